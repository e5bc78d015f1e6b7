package com.example.yunlian.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time stamps to display text.
 */
public class TimeUtil {

    /**
     * A unix time in seconds as "yyyy-MM-dd".
     */
    public static String yearMonthDaty(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(seconds * 1000));
    }

    /**
     * A time in milliseconds as "yyyy-MM-dd HH:mm".
     */
    public static String convertTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
    }
}
