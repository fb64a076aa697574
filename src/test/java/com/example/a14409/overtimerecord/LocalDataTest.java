/*
 * Checks that the calendar page and the My tab mark and total the current month from rows written
 * straight into the local database. It also checks that clearing the database empties every table.
 * seedMonth gives most tests one month of data, plus one entry just before the month so that the
 * month's start bound is exercised. Most tests seed before start, so the first load already sees
 * the rows, and then wait for the totals that come back from background work.
 */
package com.example.a14409.overtimerecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.view.View;

import com.example.a14409.overtimerecord.entity.DB;
import com.example.a14409.overtimerecord.ui.activity.HourWorkActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** With no server running, the pages show the month from the local database. */
public class LocalDataTest extends AppTest {

    private void seedMonth() {
        work(day(3, 9), 8, "25");
        work(day(10, 18), 2.5, "30");
        work(day(-1, 20), 1, "20");
        price(day(3, 0), "补贴", "50");
        price(day(3, 0), "扣款", "12.5");
        // This is one millisecond before this month's first day, so it falls in last month and
        // must stay out of every total.
        work(day(1, 0) - 1, 5, "99");
    }

    @Test
    public void calendarMarksDaysAndTotalsTheMonth() {
        seedMonth();
        start();
        // Income is 8×25 + 2.5×30 + 1×20 = 200 + 75 + 20 = 295.00. Last month's 5×99 entry is left
        // out, and the subsidy and deduction do not change this line.
        waitFor(() -> text(R.id.tv_income_month).equals("295.00元"));
        assertEquals("3\n8.0h", cell(day(3, 0)).getText().toString());
        assertEquals("10\n2.5h", cell(day(10, 0)).getText().toString());
        // Only the end is checked, because the last day's number depends on how long the month is.
        assertTrue(cell(day(-1, 0)).getText().toString().endsWith("\n1.0h"));
        assertEquals("295.00元", text(R.id.tv_income_month));
        // 8 + 2.5 + 1 = 11.5 hours, shown with two decimals.
        assertEquals("11.50小时", text(R.id.tv_month_work_time));
    }

    @Test
    public void calendarShowsTheMonthsSubsidyAndDeduction() {
        seedMonth();
        start();
        // The 50 and the 12.5 were both seeded on day 3 and are totalled apart from the income.
        waitFor(() -> text(R.id.tv_month_deduction).equals("12.50元"));
        assertEquals("50.00元", text(R.id.tv_month_subsidy));
        assertEquals("12.50元", text(R.id.tv_month_deduction));
    }

    @Test
    public void emptyMonthShowsZero() {
        start();
        // With no rows every total is zero, and waiting on the subsidy lets the background answer
        // arrive.
        waitFor(() -> text(R.id.tv_month_subsidy).equals("0.00元"));
        assertEquals("0.00元", text(R.id.tv_income_month));
        assertEquals("0.00小时", text(R.id.tv_month_work_time));
    }

    @Test
    public void dayCardShowsTheSelectedDaysEntry() {
        seedMonth();
        start();
        cell(day(3, 0)).performClick();
        assertEquals(HourWorkActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The day card updates after returning from the add screen that the tap opened.
        comeBack();
        waitFor(() -> text(R.id.tv_hour_add).equals("修改"));
        assertEquals("25元", text(R.id.tv_money_today));
        assertEquals("8.0小时", text(R.id.tv_hour_time_today));
        // 25 × 8.0 = 200.00.
        assertEquals("¥200.00", text(R.id.tv_hour_money));
        assertEquals(View.VISIBLE, view(R.id.ll_hourinfo_today).getVisibility());

        // Day 5 has no entry, so the button offers to record hours and the day card is hidden.
        cell(day(5, 0)).performClick();
        comeBack();
        waitFor(() -> text(R.id.tv_hour_add).equals("记工时"));
        assertEquals(View.GONE, view(R.id.ll_hourinfo_today).getVisibility());
    }

    @Test
    public void myTabShowsThisMonthsMoneyAndHours() {
        seedMonth();
        start();
        click(R.id.tab_my);
        // The My tab shows the same 295.00 and 11.50 as the calendar, but without units.
        waitFor(() -> text(R.id.tv_month_top_money).equals("295.00"));
        assertEquals("295.00", text(R.id.tv_month_top_money));
        assertEquals("11.50", text(R.id.tv_month_center_hours));
    }

    @Test
    public void clearAllTablesEmptiesEveryTableAndTheFileReopens() throws Exception {
        start();
        seedMonth();
        String[] tables = {"HourlyWorkBean", "Overtime", "SalarySetting", "RootVersionInfo", "PriceTypeBean"};
        // The other tables each get one row by raw SQL, so that every listed table has something
        // to clear.
        DB.getDB().getOpenHelper().getWritableDatabase().execSQL("INSERT INTO Overtime (hour, minute, type, hourMoney, LastVersion, Version) VALUES (?, ?, ?, ?, ?, ?)", new Object[]{2, 0, "work", 30, 0, 0});
        DB.getDB().getOpenHelper().getWritableDatabase().execSQL("INSERT INTO SalarySetting (LastVersion, Version) VALUES (?, ?)", new Object[]{0, 0});
        DB.getDB().getOpenHelper().getWritableDatabase().execSQL("INSERT INTO RootVersionInfo (overTimeLocalVersion, overTimeServiceVersion, hourlyWorkLocalVersion, hourlyWorkServiceVersion, salaryLocalVersion, salaryServiceVersion, wageSettingLocalVersion, wageSettingServiceVersion, planLocalVersion, planServiceVersion, planTypeLocalVersion, planTypeServiceVersion, attendanceLocalVersion, attendanceServiceVersion) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", new Object[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0});
        // clearAllTables runs on its own thread because Room refuses it on the main thread, and
        // join waits until it has finished.
        Thread clear = new Thread(() -> DB.getDB().clearAllTables());
        clear.start();
        clear.join();
        for (String table : tables) {
            try (Cursor cursor = DB.getDB().query("SELECT COUNT(*) FROM " + table, null)) {
                cursor.moveToFirst();
                assertEquals(table, 0, cursor.getInt(0));
            }
        }

        // After clearing, the database still takes writes, and the row survives closing and
        // reopening the file.
        work(day(3, 9), 8, "25");
        DB.getDB().close();
        DB.init(RuntimeEnvironment.getApplication());
        assertEquals(1, DB.workDao().selectTime(day(3, 0)).size());
    }
}
