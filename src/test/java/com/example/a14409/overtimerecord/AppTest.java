package com.example.a14409.overtimerecord;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.example.a14409.overtimerecord.bean.PriceTypeBean;
import com.example.a14409.overtimerecord.entity.DB;
import com.example.a14409.overtimerecord.entity.original.HourlyWorkBean;
import com.snmi.lib.ad.AdManager;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.function.BooleanSupplier;

/** Starts the app as a user would, through MainActivity, and waits for its background answers. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected ActivityController<MainActivity> controller;
    protected MainActivity main;

    @Before
    public void resetAds() {
        AdManager.isAdFree = false;
    }

    protected void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        settle();
    }

    /** Leaves the page and comes back to it, as after another screen. */
    protected void comeBack() {
        controller.pause().stop().restart().start().resume();
        settle();
    }

    /** Runs the main looper until the background answers (database, server) have arrived. */
    protected void settle() {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void waitFor(BooleanSupplier condition) {
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end && !condition.getAsBoolean(); ) {
            settle();
        }
    }

    protected <T extends View> T view(int id) {
        return main.findViewById(id);
    }

    protected String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    protected void click(int id) {
        view(id).performClick();
        settle();
    }

    protected Intent nextStarted() {
        return shadowOf(main).getNextStartedActivity();
    }

    /** The text of the latest toast, utilcodex's custom toast view included. */
    protected static String latestToast() {
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null) return text;
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    protected static void work(long time, double hours, String price) {
        HourlyWorkBean bean = new HourlyWorkBean();
        bean.setTime(String.valueOf(time));
        bean.setWorkTime(hours);
        bean.setPrice(new BigDecimal(price));
        DB.workDao().insert(bean);
    }

    protected static void price(long day, String category, String amount) {
        PriceTypeBean bean = new PriceTypeBean();
        bean.setDate(String.valueOf(day));
        bean.setCategory(category);
        bean.setPrice(amount);
        DB.priceTypeDao().insert(bean);
    }

    /** The calendar's cell of the day of time: its number and marks. */
    protected TextView cell(long time) {
        return view(R.id.cv_hour).findViewWithTag(new SimpleDateFormat("yyyyMMdd").format(new Date(time)));
    }

    /** The calendar's title of the month of the given offset from this one, e.g. "12.01 — 12.31". */
    protected static String title(int months) {
        Calendar month = Calendar.getInstance();
        month.add(Calendar.MONTH, months);
        return String.format("%1$tm.01 — %1$tm.%2$d", month, month.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /** The given hour of the given day of this month; day -1 is the month's last day. */
    protected static long day(int day, int hour) {
        Calendar calendar = Calendar.getInstance();
        int last = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, day > 0 ? day : last + 1 + day);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
