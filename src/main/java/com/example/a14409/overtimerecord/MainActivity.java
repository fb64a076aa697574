package com.example.a14409.overtimerecord;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.example.a14409.overtimerecord.ui.fragment.HourWorkCalendarFragment;
import com.example.a14409.overtimerecord.ui.fragment.NewMyFragment;

/**
 * The start: a bottom bar of two tabs, "工时" (the calendar, shown first) and "我的". The pages are
 * added once and switched with show/hide, which keeps their views. The page not shown is held below
 * RESUMED, so that each page's own onResume (its reload) runs when its tab is shown.
 */
public class MainActivity extends FragmentActivity {
    private final Fragment work = new HourWorkCalendarFragment();
    private final Fragment my = new NewMyFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The pages are built anew rather than restored, so that each is added once.
        super.onCreate(null);
        setContentView(R.layout.activity_main);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.main_container, work)
                .add(R.id.main_container, my)
                .commitNow();
        findViewById(R.id.tab_work).setOnClickListener(v -> select(work));
        findViewById(R.id.tab_my).setOnClickListener(v -> select(my));
        select(work);
    }

    private void select(Fragment page) {
        Fragment other = page == work ? my : work;
        getSupportFragmentManager().beginTransaction().hide(other).show(page)
                .setMaxLifecycle(other, Lifecycle.State.STARTED).setMaxLifecycle(page, Lifecycle.State.RESUMED).commitNow();
        findViewById(R.id.tab_work).setSelected(page == work);
        findViewById(R.id.tab_my).setSelected(page == my);
        // The My page refreshes its login views when it becomes the visible one.
        my.setUserVisibleHint(page == my);
    }
}
