package com.example.yunlian.utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The seven days starting today, as dates and as weekday names.
 */
public class DateUtils {

    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * Today and the next six days as "MM-dd".
     */
    public static List<String> getSevendate() {
        List<String> dates = new ArrayList<>();
        SimpleDateFormat format = new SimpleDateFormat("MM-dd", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < 7; i++) {
            dates.add(format.format(calendar.getTime()));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return dates;
    }

    /**
     * The weekday names of the same seven days; today is "今天".
     */
    public static List<String> get7week() {
        List<String> weeks = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < 7; i++) {
            weeks.add(i == 0 ? "今天" : WEEK[calendar.get(Calendar.DAY_OF_WEEK) - 1]);
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return weeks;
    }
}
