package com.example.a14409.overtimerecord.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    public static String dateToString(Date date, String format) {
        return new SimpleDateFormat(format).format(date);
    }

    /** The date that the string holds in the given format, or null when it holds none. */
    public static Date stringToDate(String date, String format) {
        try {
            return new SimpleDateFormat(format).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String l2s(long time, String format) {
        return dateToString(new Date(time), format);
    }

    /**
     * The milliseconds of a date read in the given format, e.g. the day's start for "yyyy-MM-dd".
     * A string of milliseconds, as the app stores times, is read at the same precision.
     */
    public static long getLongDate(String date, String format) {
        if (TextUtils.isDigitsOnly(date)) {
            date = l2s(Long.parseLong(date), format);
        }
        return stringToDate(date, format).getTime();
    }
}
