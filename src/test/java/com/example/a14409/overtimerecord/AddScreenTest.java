/*
 * Drives the screen for adding or changing a day's hours, opened from the calendar page, and
 * checks what the calendar shows afterwards. Each test starts MainActivity through AppTest and
 * taps a day cell. It then builds the add screen with openAdd from the intent that the tap
 * started, so the add screen gets the same extras as in the app. Saving finishes the add screen.
 * comeBack brings the calendar back to the front, and waitFor lets the month totals arrive from
 * the background before the checks.
 */
package com.example.a14409.overtimerecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.example.a14409.overtimerecord.entity.DB;
import com.example.a14409.overtimerecord.ui.activity.HourWorkActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;

/** The add screen, opened from the calendar as a user would, and the month arrows. */
public class AddScreenTest extends AppTest {
    private HourWorkActivity add;

    private void openAdd(Intent intent) {
        add = Robolectric.buildActivity(HourWorkActivity.class, intent).setup().get();
    }

    private void fill(int id, String text) {
        ((EditText) add.findViewById(id)).setText(text);
    }

    private String field(int id) {
        return ((EditText) add.findViewById(id)).getText().toString();
    }

    private static String selectDate(int day) {
        return new SimpleDateFormat("yyyy-MM-dd").format(day(day, 0));
    }

    @Test
    public void tapOnADayOpensTheAddScreenOnceWithItsDate() {
        start();
        // Day cells are found by their yyyyMMdd tag, while the add screen receives the date as
        // yyyy-MM-dd.
        cell(day(7, 0)).performClick();
        Intent intent = nextStarted();
        assertEquals(HourWorkActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(selectDate(7), intent.getStringExtra("selectDate"));
        // While the add screen is still in front, neither the add button nor another day starts a
        // second screen. The tap on day 8 still selects that day, as the check after comeBack
        // shows.
        click(R.id.tv_hour_add);
        cell(day(8, 0)).performClick();
        assertNull(nextStarted());

        comeBack();
        click(R.id.tv_hour_add);
        assertEquals(selectDate(8), nextStarted().getStringExtra("selectDate"));
    }

    @Test
    public void savingANewDayShowsOnTheCalendar() {
        start();
        cell(day(7, 0)).performClick();
        openAdd(nextStarted());
        fill(R.id.et_work_time, "7.5");
        fill(R.id.et_price, "24");
        fill(R.id.et_subsidy, "30");
        add.findViewById(R.id.btn_save).performClick();
        assertTrue(add.isFinishing());
        // The entry is keyed by the start of the day in milliseconds, stored as a string.
        assertEquals(String.valueOf(day(7, 0)), DB.workDao().selectTime(day(7, 0)).get(0).getTime());

        comeBack();
        // The subsidy typed on the add screen counts in the month's subsidy total, and waiting on
        // it lets the background totals arrive.
        waitFor(() -> text(R.id.tv_month_subsidy).equals("30.00元"));
        assertEquals("7\n7.5h", cell(day(7, 0)).getText().toString());
        // 7.5 × 24 = 180.00, and the subsidy of 30 is not part of this income line.
        assertEquals("180.00元", text(R.id.tv_income_month));
        assertEquals("7.50小时", text(R.id.tv_month_work_time));
        // The day card shows the price as typed, with no added decimals, but shows the day's pay
        // with two decimals.
        assertEquals("24元", text(R.id.tv_money_today));
        assertEquals("7.5小时", text(R.id.tv_hour_time_today));
        assertEquals("¥180.00", text(R.id.tv_hour_money));
        assertEquals("修改", text(R.id.tv_hour_add));
    }

    @Test
    public void modifyingADayChangesItsEntry() {
        work(day(7, 0), 7.5, "24");
        start();
        cell(day(7, 0)).performClick();
        comeBack();
        click(R.id.tv_hour_add);
        openAdd(nextStarted());
        assertEquals("7.5", field(R.id.et_work_time));
        assertEquals("24", field(R.id.et_price));
        fill(R.id.et_work_time, "8");
        add.findViewById(R.id.btn_save).performClick();

        comeBack();
        // 8 × 24 = 192.00, and the day still has one row, so saving a day that already has an
        // entry updates it.
        waitFor(() -> text(R.id.tv_income_month).equals("192.00元"));
        assertEquals("7\n8.0h", cell(day(7, 0)).getText().toString());
        assertEquals(1, DB.workDao().selectTime(day(7, 0)).size());
    }

    @Test
    public void emptyOrWrongFieldsAreRefused() {
        start();
        cell(day(7, 0)).performClick();
        openAdd(nextStarted());
        fill(R.id.et_price, "24");
        // With no hours the save is refused with a toast, which settle lets appear.
        add.findViewById(R.id.btn_save).performClick();
        settle();
        assertEquals("请填写正确的工时和单价", latestToast());
        assertFalse(add.isFinishing());

        fill(R.id.et_work_time, "8");
        // A subsidy that is not a number also blocks the save, so nothing is written for the day.
        fill(R.id.et_subsidy, "abc");
        add.findViewById(R.id.btn_save).performClick();
        assertFalse(add.isFinishing());
        assertTrue(DB.workDao().selectTime(day(7, 0)).isEmpty());
    }

    @Test
    public void monthArrowsMoveTheMonth() {
        work(day(3, 9), 8, "25");
        start();
        click(R.id.iv_hour_work_next_month);
        // The next month holds no entries, so all its totals are zero.
        waitFor(() -> text(R.id.tv_income_month).equals("0.00元"));
        assertEquals(title(1), text(R.id.tv_hour_work_show_month));
        assertEquals("0.00小时", text(R.id.tv_month_work_time));

        click(R.id.iv_hour_work_top_month);
        // Back in this month, 8 hours at 25 give 200.00.
        waitFor(() -> text(R.id.tv_income_month).equals("200.00元"));
        assertEquals(title(0), text(R.id.tv_hour_work_show_month));
    }
}
