package com.example.yunlian.view;

import android.content.res.Resources;

/**
 * Screen facts that need no Context.
 */
public class Local {

    /**
     * Height of the display in pixels, e.g. 1920 on a 1080x1920 phone.
     */
    public static int getHeightPx() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
