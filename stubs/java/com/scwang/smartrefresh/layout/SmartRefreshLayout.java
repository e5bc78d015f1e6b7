/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), not the real one: a container
 * that lays out its content child at full size and calls its OnLoadMoreListener once when the
 * content (or the first scrolling view inside it) is scrolled to its end, until finishLoadMore or
 * setNoMoreData. A downward drag of more than 64dp while that content is at its top calls the
 * OnRefreshListener once on release (refresh enabled), until finishRefresh; only such a drag is taken
 * from the content. There is no header or footer view and no animation: the default header/footer
 * creators are only kept.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.view.ScrollingView;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Refresh and load-more state lives in flags that checkLoadMore and trackPull read, and only child
 * 0 counts as content. The library places a header above the content and a footer below it. Here
 * every child is measured and placed at the top-left padding corner, so any child after the first
 * just lies over it.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = true;
    private boolean mNoMoreData;
    private boolean mLoading;
    private boolean mRefreshing;
    private boolean mPulling;
    private float mPullStartY;
    private final int mTouchSlop;
    private final float mRefreshDistance;
    private int[] mPrimaryColorsId;

    private final ViewTreeObserver.OnScrollChangedListener mScrollChangedListener = this::checkLoadMore;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mRefreshDistance = 64 * context.getResources().getDisplayMetrics().density;
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    /**
     * The colours are only stored here, while the library passes them on to its header and footer
     * through setPrimaryColors.
     */
    @Override
    public SmartRefreshLayout setPrimaryColorsId(int... primaryColorId) {
        mPrimaryColorsId = primaryColorId;
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        mLoading = false;
        return this;
    }

    public SmartRefreshLayout finishRefresh() {
        mRefreshing = false;
        return this;
    }

    /**
     * The success flag is ignored here, while the library hands it to the header's onFinish so the
     * header can show whether the refresh worked.
     */
    public SmartRefreshLayout finishRefresh(boolean success) {
        return finishRefresh();
    }

    public SmartRefreshLayout finishLoadMore() {
        mLoading = false;
        return this;
    }

    /**
     * The success flag is ignored as in finishRefresh(boolean), while the library passes it to the
     * footer's onFinish.
     */
    public SmartRefreshLayout finishLoadMore(boolean success) {
        return finishLoadMore();
    }

    private void checkLoadMore() {
        if (!mEnableLoadMore || mNoMoreData || mLoading || mLoadMoreListener == null || getChildCount() == 0) {
            return;
        }
        View scrolling = findScrollingView(getChildAt(0));
        if (scrolling != null && scrolling.canScrollVertically(-1) && !scrolling.canScrollVertically(1)) {
            mLoading = true;
            mLoadMoreListener.onLoadMore(this);
        }
    }

    private boolean canPull() {
        if (!mEnableRefresh || mRefreshing || mRefreshListener == null || getChildCount() == 0) {
            return false;
        }
        View content = getChildAt(0);
        View scrolling = findScrollingView(content);
        return !(scrolling != null ? scrolling : content).canScrollVertically(-1);
    }

    /**
     * Follows a touch; true once it is a downward drag past the touch slop with the content at its
     * top. Released more than 64dp below where it started, it calls the refresh listener.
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
                    mRefreshListener.onRefresh(this);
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

    private static View findScrollingView(View view) {
        if (view instanceof ScrollingView || view instanceof AbsListView || view instanceof ScrollView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollingView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(mScrollChangedListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mScrollChangedListener);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                width = Math.max(width, child.getMeasuredWidth());
                height = Math.max(height, child.getMeasuredHeight());
            }
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.layout(getPaddingLeft(), getPaddingTop(),
                        getPaddingLeft() + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
            }
        }
    }
}
