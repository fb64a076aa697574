/*
 * Checks the main screen's two tabs. It opens on this month's calendar, switches to the My tab and
 * back, and rebuilds its pages when recreated. printScreen writes the visible texts to standard
 * output once each page has loaded, so a run can be read by eye.
 */
package com.example.a14409.overtimerecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

public class MainActivityTest extends AppTest {

    @Test
    public void startsOnTheCalendarAndSwitchesToMyTab() {
        start();
        assertEquals(title(0), text(R.id.tv_hour_work_show_month));
        assertTrue(view(R.id.cv_hour).isShown());
        // Today's cell exists, found by its yyyyMMdd tag.
        assertNotNull(view(R.id.cv_hour).findViewWithTag(new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date())));
        // The VIP line belongs to the My tab, so it is hidden while the calendar is in front.
        assertFalse(view(R.id.tv_vip).isShown());

        waitFor(() -> !text(R.id.tv_income_month).isEmpty());
        printScreen(main.getWindow().getDecorView());

        click(R.id.tab_my);
        assertTrue(view(R.id.tv_vip).isShown());
        assertFalse(view(R.id.cv_hour).isShown());
        waitFor(() -> !text(R.id.tv_month_top_money).isEmpty());
        printScreen(main.getWindow().getDecorView());
        click(R.id.tab_work);
        assertTrue(view(R.id.cv_hour).isShown());

        // A recreated screen builds its pages anew; the old calendar leaves the event bus.
        Object calendar = main.getSupportFragmentManager().getFragments().get(0);
        controller.recreate();
        main = controller.get();
        settle();
        assertFalse(EventBus.getDefault().isRegistered(calendar));
        assertTrue(view(R.id.cv_hour).isShown());
    }

    /** Prints the texts that the page shows, one a line, so that a start can be seen. */
    private static void printScreen(View view) {
        // Hidden views and everything under them are skipped, so only what the user sees is
        // printed.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printScreen(((ViewGroup) view).getChildAt(i));
        }
    }

    @Test
    public void recommendStripClosesWithItsIcon() {
        start();
        click(R.id.iv_recommend);
        // Tapping the strip's icon hides the whole recommend strip, not only the icon.
        assertEquals(View.GONE, view(R.id.rl_recommend).getVisibility());
    }
}
