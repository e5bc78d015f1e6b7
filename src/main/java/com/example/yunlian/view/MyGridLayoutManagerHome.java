package com.example.yunlian.view;

import android.content.Context;

/**
 * The grid manager of the home and RuYi lists: the same as MyGridLayoutManager (vertical
 * scrolling can be switched off with setScrollEnabled, so the list scrolls with its page).
 */
public class MyGridLayoutManagerHome extends MyGridLayoutManager {

    public MyGridLayoutManagerHome(Context context, int spanCount) {
        super(context, spanCount);
    }
}
