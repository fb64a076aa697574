package com.example.a14409.overtimerecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.example.a14409.overtimerecord.ui.fragment.HourWorkCalendarFragment;

import org.junit.Test;

public class MainActivityTest extends AppTest {

    @Test
    public void startsOnTheCalendarAndSwitchesToMyTab() {
        start();
        assertEquals(HourWorkCalendarFragment.getTitleDate(System.currentTimeMillis()), text(R.id.tv_hour_work_show_month));
        assertTrue(view(R.id.cv_hour).isShown());
        assertNotNull(view(R.id.cv_hour).findViewWithTag(new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date())));
        assertFalse(view(R.id.tv_vip).isShown());

        click(R.id.tab_my);
        assertTrue(view(R.id.tv_vip).isShown());
        assertFalse(view(R.id.cv_hour).isShown());
        click(R.id.tab_work);
        assertTrue(view(R.id.cv_hour).isShown());
    }

    @Test
    public void recommendStripClosesWithItsIcon() {
        start();
        click(R.id.iv_recommend);
        assertEquals(View.GONE, view(R.id.rl_recommend).getVisibility());
    }
}
