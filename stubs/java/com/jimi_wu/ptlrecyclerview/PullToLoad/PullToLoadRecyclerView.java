/*
 * Stand-in for PullToLoadRecyclerView of PTLRecyclerView (com.jimi_wu.ptlrecyclerview), not the real
 * one: a RecyclerView that calls its OnLoadListener once when it is scrolled to the end (loading
 * enabled and not "no more"), until completeRefresh or setNoMore; header views are shown above the
 * adapter's items. A downward drag of more than 64dp while it is at its top calls the OnRefreshListener
 * once on release (refresh enabled), until completeRefresh; such a drag is taken from the items. There
 * is no refresh or load-more indicator: the pull ratio is only kept. Until the app sets a layout
 * manager, the items are laid out in a vertical list (most of the app's lists set none).
 */
package com.jimi_wu.ptlrecyclerview.PullToLoad;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jimi_wu.ptlrecyclerview.PullToRefresh.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class PullToLoadRecyclerView extends RecyclerView {

    private final HeaderAdapter mHeaderAdapter = new HeaderAdapter();
    private Adapter mAdapter;
    private ConcatAdapter mConcatAdapter;
    private OnRefreshListener mRefreshListener;
    private OnLoadListener mLoadListener;
    private boolean mRefreshEnable = true;
    private boolean mLoadEnable = true;
    private boolean mNoMore;
    private boolean mLoading;
    private boolean mRefreshing;
    private boolean mPulling;
    private float mPullStartY;
    private final int mTouchSlop;
    private final float mRefreshDistance;
    private float mPullLoadRatio = 1f;

    public PullToLoadRecyclerView(Context context) {
        this(context, null);
    }

    public PullToLoadRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mRefreshDistance = 64 * context.getResources().getDisplayMetrics().density;
        setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public void setAdapter(Adapter adapter) {
        ConcatAdapter old = mConcatAdapter;
        mAdapter = adapter;
        mConcatAdapter = adapter != null && mHeaderAdapter.getItemCount() > 0
                ? new ConcatAdapter(mHeaderAdapter, adapter) : null;
        super.setAdapter(mConcatAdapter != null ? mConcatAdapter : adapter);
        if (old != null) {
            // the old wrapper would otherwise keep watching the header and item adapters
            for (Adapter<? extends ViewHolder> part : old.getAdapters()) {
                old.removeAdapter(part);
            }
        }
    }

    public void addHeaderView(View view) {
        mHeaderAdapter.headers.add(view);
        mHeaderAdapter.notifyItemInserted(mHeaderAdapter.headers.size() - 1);
        if (mAdapter != null && mHeaderAdapter.getItemCount() == 1) {
            setAdapter(mAdapter);
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadListener(OnLoadListener listener) {
        mLoadListener = listener;
    }

    public void setRefreshEnable(boolean enable) {
        mRefreshEnable = enable;
    }

    public void setLoadEnable(boolean enable) {
        mLoadEnable = enable;
    }

    public void setPullLoadRatio(float ratio) {
        mPullLoadRatio = ratio;
    }

    public void setNoMore(boolean noMore) {
        mNoMore = noMore;
        mLoading = false;
    }

    public void completeRefresh() {
        mLoading = false;
        mRefreshing = false;
    }

    private boolean canPull() {
        return mRefreshEnable && !mRefreshing && mRefreshListener != null && !canScrollVertically(-1);
    }

    /**
     * Follows each touch: a downward pull counts from where the list reached its top, is taken from
     * the items and calls the refresh listener on release.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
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
        }
        boolean handled = super.dispatchTouchEvent(ev);
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && mPulling
                && ev.getY() - mPullStartY > mRefreshDistance && canPull()) {
            mRefreshing = true;
            mRefreshListener.onStartRefreshing();
        }
        return handled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev) || mPulling;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (dy > 0 && mLoadEnable && !mNoMore && !mLoading && mLoadListener != null && mAdapter != null
                && !canScrollVertically(1)) {
            mLoading = true;
            mLoadListener.onStartLoading(mAdapter.getItemCount());
        }
    }

    /**
     * One item per header view, each with its own view type.
     */
    private static class HeaderAdapter extends Adapter<ViewHolder> {

        final List<View> headers = new ArrayList<>();

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = headers.get(viewType);
            if (view.getLayoutParams() == null) {
                view.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            return new ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return headers.size();
        }
    }
}
