/*
 * Stand-in for PullToRefreshBase of the Android-PullToRefresh library fork
 * (com.handmark.pulltorefresh.library), not the real one: a vertical container that holds one
 * refreshable view at full size and puts the children given to it (e.g. from a layout) into that
 * view. There is no pull gesture, header or animation: the OnRefreshListener is only kept and
 * onRefreshComplete has nothing to end.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public interface OnRefreshListener<V extends View> {

        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T mRefreshableView;
    private OnRefreshListener<T> mOnRefreshListener;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mRefreshableView = createRefreshableView(context, attrs);
        super.addView(mRefreshableView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        mOnRefreshListener = listener;
    }

    public final void onRefreshComplete() {
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        ((ViewGroup) mRefreshableView).addView(child, index, params);
    }
}
