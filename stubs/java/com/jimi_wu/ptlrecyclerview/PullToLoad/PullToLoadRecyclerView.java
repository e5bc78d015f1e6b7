/*
 * Stand-in for PullToLoadRecyclerView of PTLRecyclerView (com.jimi_wu.ptlrecyclerview), not the real
 * one: a RecyclerView that calls its OnLoadListener once when it is scrolled to the end (loading
 * enabled and not "no more"), until completeRefresh or setNoMore; header views are shown above the
 * adapter's items. There is no pull gesture, no refresh or load-more indicator: the OnRefreshListener,
 * refresh flag and pull ratio are only kept.
 */
package com.jimi_wu.ptlrecyclerview.PullToLoad;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ConcatAdapter;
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
    private float mPullLoadRatio = 1f;

    public PullToLoadRecyclerView(Context context) {
        this(context, null);
    }

    public PullToLoadRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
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
