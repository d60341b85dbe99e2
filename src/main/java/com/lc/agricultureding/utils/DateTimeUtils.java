/*
 * Formats dates as text with fixed patterns in the Chinese locale; the today helpers pass the
 * current date.
 */
package com.lc.agricultureding.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtils {

    /**
     * yyyy-MM-dd, e.g. 2024-05-09.
     */
    public static String getYYMMDD(Date date) {
        // A new formatter is made on each call, because SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    /**
     * Month of the date, e.g. 05.
     */
    public static String getMM(Date date) {
        return new SimpleDateFormat("MM", Locale.CHINA).format(date);
    }

    public static String getTodayStr() {
        return getYYMMDD(new Date());
    }

    public static String getTodayMM() {
        return getMM(new Date());
    }
}
