/*
 * Stand-in for PullToRefreshBase of the Android-PullToRefresh library fork
 * (com.handmark.pulltorefresh.library), not the real one: a vertical container that holds one
 * refreshable view at full size and puts the children given to it (e.g. from a layout) into that
 * view. A downward drag of more than 64dp while that view is at its top calls the OnRefreshListener
 * once on release, until onRefreshComplete; only such a drag is taken from the view. There is no
 * header and no animation.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public interface OnRefreshListener<V extends View> {

        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T mRefreshableView;
    private OnRefreshListener<T> mOnRefreshListener;
    private boolean mRefreshing;
    private boolean mPulling;
    private float mPullStartY;
    private final int mTouchSlop;
    private final float mRefreshDistance;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mRefreshDistance = 64 * context.getResources().getDisplayMetrics().density;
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
        mRefreshing = false;
    }

    private boolean canPull() {
        return !mRefreshing && mOnRefreshListener != null && !mRefreshableView.canScrollVertically(-1);
    }

    /**
     * Follows a touch; true once it is a downward drag past the touch slop with the refreshable view
     * at its top. Released more than 64dp below where it started, it calls the refresh listener.
     */
    private boolean trackPull(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mPullStartY = ev.getY();
                mPulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mPulling) {
                    if (canPull()) {
                        mPulling = ev.getY() - mPullStartY > mTouchSlop;
                    } else {
                        mPullStartY = ev.getY();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mPulling && ev.getY() - mPullStartY > mRefreshDistance && canPull()) {
                    mRefreshing = true;
                    mOnRefreshListener.onRefresh(this);
                }
                mPulling = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                mPulling = false;
                break;
        }
        return mPulling;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return trackPull(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        trackPull(ev);
        return ev.getActionMasked() != MotionEvent.ACTION_DOWN || canPull();
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        ((ViewGroup) mRefreshableView).addView(child, index, params);
    }
}
