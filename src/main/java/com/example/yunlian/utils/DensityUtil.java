/*
 * Converts dp to pixels with the display density, and reads the screen width in pixels.
 */
package com.example.yunlian.utils;

import android.content.Context;

/**
 * Density and screen-size helpers.
 */
public class DensityUtil {

    /**
     * Density-independent pixels to pixels, rounded.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds positive results: e.g. 7dp at density 1.5 is 10.5 +
        // 0.5 = 11.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int screenWidthInPix(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
