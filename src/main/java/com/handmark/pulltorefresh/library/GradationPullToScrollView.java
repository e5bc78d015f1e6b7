/*
 * A ScrollView that passes each scroll position change to one optional listener after the base
 * class has handled it. Callers register the listener with setScrollViewListener; passing null
 * stops the callbacks.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * Scroll View支持渐变
 */
public class GradationPullToScrollView extends ScrollView {

    private ScrollViewListener scrollViewListener = null;

    public GradationPullToScrollView(Context context) {
        super(context);
    }

    public GradationPullToScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GradationPullToScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        // With no listener set, the view scrolls like a plain ScrollView.
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    /**
     * Receives the view itself, the new x and y scroll offsets and the previous ones.
     */
    public interface ScrollViewListener {
        void onScrollChanged(GradationPullToScrollView scrollView, int x, int y, int oldx, int oldy);
    }

}
