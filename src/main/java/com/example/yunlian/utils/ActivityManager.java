package com.example.yunlian.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the screens of a multi-step flow (e.g. merchant entry) so they can be closed together.
 */
public class ActivityManager {

    private static List<Activity> activitys = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activitys.add(activity);
    }

    /**
     * Finishes every kept screen that is still open and forgets them all.
     */
    public static void clearActivitys() {
        for (Activity activity : activitys) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activitys.clear();
    }
}
