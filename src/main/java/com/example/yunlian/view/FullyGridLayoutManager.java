package com.example.yunlian.view;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid manager for photo grids placed inside a scrolling page. It lays out every item: with
 * wrap_content the RecyclerView measures to the full height of all rows (GridLayoutManager's
 * auto-measure), so the whole grid shows and the page does the scrolling.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
