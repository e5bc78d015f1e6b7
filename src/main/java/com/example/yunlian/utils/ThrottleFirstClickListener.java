package com.example.yunlian.utils;

import android.view.View;

/**
 * Click listener that passes on only the first click of each burst: clicks within 500 ms of the
 * last accepted one are dropped.
 */
public abstract class ThrottleFirstClickListener implements View.OnClickListener {

    private static final long INTERVAL = 500;
    private long lastClickTime;

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= INTERVAL) {
            lastClickTime = now;
            onViewClick(v);
        }
    }

    public abstract void onViewClick(View view);
}
