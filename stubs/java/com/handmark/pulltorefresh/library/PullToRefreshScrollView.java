/*
 * Stand-in for PullToRefreshScrollView of the Android-PullToRefresh library fork
 * (com.handmark.pulltorefresh.library), not the real one: a PullToRefreshBase holding a ScrollView
 * that reports its scroll changes to the ScrollViewListener.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class PullToRefreshScrollView extends PullToRefreshBase<ScrollView> {

    public interface ScrollViewListener {

        void onScrollChanged(ScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    private ScrollViewListener mScrollViewListener;

    public PullToRefreshScrollView(Context context) {
        super(context);
    }

    public PullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ScrollView createRefreshableView(Context context, AttributeSet attrs) {
        // attrs is not passed to the inner ScrollView in this stub, so layout attributes meant for
        // it are dropped. The library builds its scroll view with them.
        return new ScrollView(context) {
            @Override
            protected void onScrollChanged(int x, int y, int oldx, int oldy) {
                super.onScrollChanged(x, y, oldx, oldy);
                if (mScrollViewListener != null) {
                    mScrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
                }
            }
        };
    }

    public void setScrollViewListener(ScrollViewListener listener) {
        mScrollViewListener = listener;
    }
}
