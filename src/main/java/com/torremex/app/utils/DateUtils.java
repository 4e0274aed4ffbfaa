package com.torremex.app.utils;

import android.content.Context;
import android.text.TextUtils;

import com.torremex.app.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date parsing and formatting for the lists and timetables. Dates travel as text: timestamps as
 * "yyyy-MM-dd HH:mm:ss", days as "yyyy-MM-dd".
 */
public class DateUtils {

    private static final String DAY_PATTERN = "yyyy-MM-dd";

    /**
     * Parses text with the pattern; null when the text is empty or does not match.
     */
    public static Date getDate(String text, String pattern) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Formats the date with the pattern; "" for no date.
     */
    public static String getString(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * A post time as people read it: "just now" within a minute, "n minutes ago" within an hour,
     * the time for today, "yesterday" and the time, month-day and time this year, else the date.
     * Text that does not parse is shown as it is.
     */
    public static String formatDisplayTime(Context context, String time, String pattern) {
        Date date = getDate(time, pattern);
        if (date == null) {
            return time == null ? "" : time;
        }
        long now = System.currentTimeMillis();
        long minutes = (now - date.getTime()) / 60000;
        Calendar today = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        if (minutes >= 0 && minutes < 1) {
            return context.getString(R.string.just_now);
        }
        if (minutes >= 0 && minutes < 60) {
            return context.getString(R.string.minutes_ago, (int) minutes);
        }
        if (isSameDay(today, then)) {
            return getString(date, "HH:mm");
        }
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        if (isSameDay(yesterday, then)) {
            return context.getString(R.string.yesterday) + " " + getString(date, "HH:mm");
        }
        if (today.get(Calendar.YEAR) == then.get(Calendar.YEAR)) {
            return getString(date, "MM-dd HH:mm");
        }
        return getString(date, DAY_PATTERN);
    }

    /**
     * The weekday name of the date.
     */
    public static String getStrWeek(Context context, Date date) {
        int[] names = {R.string.week_sunday, R.string.week_monday, R.string.week_tuesday, R.string.week_wednesday,
                R.string.week_thursday, R.string.week_friday, R.string.week_saturday};
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return context.getString(names[calendar.get(Calendar.DAY_OF_WEEK) - 1]);
    }

    /**
     * First day of this month, "yyyy-MM-dd".
     */
    public static String getFirstDayOfMonth() {
        return monthBound(0, true);
    }

    /**
     * Last day of this month, "yyyy-MM-dd".
     */
    public static String getFirstMonthEnd() {
        return monthBound(0, false);
    }

    /**
     * First day of next month, "yyyy-MM-dd".
     */
    public static String getNextMonthFirst() {
        return monthBound(1, true);
    }

    /**
     * Last day of next month, "yyyy-MM-dd".
     */
    public static String getNextMonthEnd() {
        return monthBound(1, false);
    }

    private static String monthBound(int monthsAhead, boolean first) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, monthsAhead);
        if (!first) {
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        }
        return getString(calendar.getTime(), DAY_PATTERN);
    }

    private static boolean isSameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
