package com.example.yunlian.utils;

import android.content.Context;

/**
 * Unit conversions.
 */
public class ConvertUtils {

    /**
     * Density-independent pixels to pixels, rounded.
     */
    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
