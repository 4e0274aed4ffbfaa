package com.torremex.core.utils;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date parsing and formatting, and weekday names.
 */
public class DateUtils {

    /**
     * The date the text gives in the pattern, or null when it gives none.
     */
    public static Date getDate(String text, String pattern) {
        if (text == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * The date in the pattern; "" for no date.
     */
    public static String getString(Date date, String pattern) {
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * The weekday name in the current language: 1 is Monday ... 7 (or 0) is Sunday.
     */
    public static String getStrWeek(int week) {
        return new DateFormatSymbols(Locale.getDefault()).getWeekdays()[week % 7 + 1];
    }

    public static String getStrWeek(String week) {
        return getStrWeek(Integer.parseInt(week.trim()));
    }
}
