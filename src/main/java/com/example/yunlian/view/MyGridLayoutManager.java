/*
 * A grid layout manager whose vertical scrolling can be switched off. setScrollEnabled stores a
 * flag, and canScrollVertically returns that flag in place of the parent's answer. Scrolling
 * starts enabled.
 */
package com.example.yunlian.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

public class MyGridLayoutManager extends GridLayoutManager {
    private boolean isScrollEnabled = true;

    public MyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public MyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public MyGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        // The parent's result is ignored; whatever the orientation, only the flag decides.
        super.canScrollVertically();
        //自己在这里用flag判断是否需要滚动

        return isScrollEnabled;
    }
}
