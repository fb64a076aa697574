/*
 * Stand-in for the calendar view library's month view (not served by a package registry): the
 * selected day's month as a grid of day cells, each with its number and its marks. Today is
 * selected at first; a tap selects a day, and the month moves keep the listener told.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends LinearLayout {
    private final java.util.Calendar today = java.util.Calendar.getInstance();
    private Calendar selected;
    private Map<String, Calendar> schemes = new HashMap<>();
    private OnCalendarSelectListener selectListener;
    private OnYearChangeListener yearChangeListener;

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        selected = day(today);
        draw();
    }

    public int getCurYear() {
        return today.get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return today.get(java.util.Calendar.MONTH) + 1;
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearChangeListener = listener;
    }

    /** Marks the days keyed by Calendar.toString() with their schemes. */
    public void setSchemeDate(Map<String, Calendar> map) {
        schemes = map;
        draw();
    }

    public void scrollToPre() {
        moveMonth(-1);
    }

    public void scrollToNext() {
        moveMonth(1);
    }

    /** Shows the month step months away, with its 1st (today in today's month) selected. */
    private void moveMonth(int step) {
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(selected.getYear(), selected.getMonth() - 1 + step, 1);
        boolean yearChanged = first.get(java.util.Calendar.YEAR) != selected.getYear();
        boolean thisMonth = first.get(java.util.Calendar.YEAR) == getCurYear()
                && first.get(java.util.Calendar.MONTH) + 1 == getCurMonth();
        selected = day(thisMonth ? today : first);
        // The new month appears at once and the listeners are called within this call, whereas the
        // library scrolls its pager and tells them when the page changes.
        draw();
        if (yearChanged && yearChangeListener != null) yearChangeListener.onYearChange(selected.getYear());
        if (selectListener != null) selectListener.onCalendarSelect(selected, false);
    }

    private static Calendar day(java.util.Calendar date) {
        Calendar calendar = new Calendar();
        calendar.setYear(date.get(java.util.Calendar.YEAR));
        calendar.setMonth(date.get(java.util.Calendar.MONTH) + 1);
        calendar.setDay(date.get(java.util.Calendar.DAY_OF_MONTH));
        return calendar;
    }

    /** One row of week days, then the month's day cells, each tagged with its day's key. */
    private void draw() {
        removeAllViews();
        LinearLayout row = newRow();
        for (String name : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            row.addView(cell(name));
        }
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.clear();
        date.set(selected.getYear(), selected.getMonth() - 1, 1);
        int column = date.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        row = newRow();
        // This stub leaves the days of the neighbouring months as blank cells, while the library's
        // month view shows them by default.
        for (int i = 0; i < column; i++) row.addView(cell(""));
        int days = date.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int d = 1; d <= days; d++, column++) {
            if (column == 7) {
                row = newRow();
                column = 0;
            }
            date.set(java.util.Calendar.DAY_OF_MONTH, d);
            Calendar calendar = day(date);
            String key = calendar.toString();
            Calendar marked = schemes.get(key);
            StringBuilder text = new StringBuilder().append(d);
            if (marked != null) {
                if (marked.getScheme() != null && !marked.getScheme().isEmpty()) text.append('\n').append(marked.getScheme());
                for (Calendar.Scheme scheme : marked.getSchemes()) text.append('\n').append(scheme.getScheme());
            }
            TextView cell = cell(text.toString());
            cell.setTag(key);
            boolean isSelected = key.equals(selected.toString());
            // Every marked day gets one fixed tint and the scheme color set on a Calendar is
            // ignored, while the library's default month view paints each day's scheme color.
            cell.setBackgroundColor(isSelected ? Color.rgb(0x1E, 0x6F, 0xD9) : marked != null ? Color.rgb(0xEE, 0xF3, 0xFB) : Color.WHITE);
            cell.setTextColor(isSelected ? Color.WHITE : Color.rgb(0x22, 0x22, 0x22));
            cell.setOnClickListener(v -> {
                selected = calendar;
                draw();
                if (selectListener != null) selectListener.onCalendarSelect(calendar, true);
            });
            row.addView(cell);
        }
        for (; column < 7; column++) row.addView(cell(""));
    }

    private LinearLayout newRow() {
        LinearLayout row = new LinearLayout(getContext());
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    private TextView cell(String text) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        cell.setMinHeight((int) (48 * getResources().getDisplayMetrics().density));
        cell.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return cell;
    }
}
