/*
 * Builds one child view per adapter item and places them in rows that wrap. setAdapter attaches a
 * data observer, and both the observer and setAdapter call drawLayout, which rebuilds every child.
 * onMeasure and onLayout apply the same wrapping rule: a tag starts a new line when it would pass
 * the right padding edge. onMeasure sums the tallest tag of each line into the height, and
 * onLayout places each tag at those positions. The layout-param overrides ensure every child
 * carries MarginLayoutParams, which both passes cast to.
 */
package com.example.yunlian.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * Tag container: shows one view per adapter item, placed left to right and wrapped onto a new
 * line when a row is full. It rebuilds its tags whenever the adapter reports a data change.
 * Tapping a tag reports its position, unless the adapter's view already handles its own clicks.
 */
public class FlowTagView extends ViewGroup {
    private BaseAdapter mAdapter;
    private TagItemClickListener mListener;
    /**
     * The observer is registered on the current adapter. Both callbacks rebuild all tag views from
     * scratch, so no view is reused across changes.
     */
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            drawLayout();
        }

        @Override
        public void onInvalidated() {
            drawLayout();
        }
    };

    public interface TagItemClickListener {
        void itemClick(int position);
    }

    public FlowTagView(Context context) {
        super(context);
    }

    public FlowTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(BaseAdapter adapter) {
        if (mAdapter != null) {
            // Unregistering from the previous adapter stops its changes from rebuilding this view.
            // Because this runs first, passing the same adapter again does not register the
            // observer twice, which Android's Observable would reject with an exception.
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        mAdapter.registerDataSetObserver(mObserver);
        drawLayout();
    }

    public void setItemClickListener(TagItemClickListener listener) {
        this.mListener = listener;
    }

    private void drawLayout() {
        // Every child is dropped and getView gets a null convertView, so each tag is inflated
        // fresh.
        removeAllViews();
        if (mAdapter == null) {
            return;
        }
        for (int i = 0; i < mAdapter.getCount(); i++) {
            final int position = i;
            View child = mAdapter.getView(i, null, this);
            // A view that already has its own click listener keeps it, and this listener is not
            // added. mListener is read at click time, so a listener set after setAdapter still
            // receives taps.
            if (!child.hasOnClickListeners()) {
                child.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.itemClick(position);
                        }
                    }
                });
            }
            if (child.getLayoutParams() == null) {
                // Views inflated without a parent have no params: give each tag a small gap.
                int gap = (int) (4 * getResources().getDisplayMetrics().density);
                MarginLayoutParams lp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                lp.setMargins(gap, gap, gap, gap);
                child.setLayoutParams(lp);
            }
            // addView checks the params with checkLayoutParams and converts any that are not
            // margin params through generateLayoutParams(p). That conversion is what keeps the
            // later casts valid.
            addView(child);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // When the width is UNSPECIFIED the line limit is effectively infinite, so every tag stays
        // on one line.
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int totalHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // widthUsed is 0, so each tag may measure up to the full width minus padding and its
            // own margins. Placement on a line is decided only afterwards.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The lineWidth > 0 guard puts a tag wider than the row on its own line instead of
            // emitting an empty line. For example, with a 300 px limit and three 120 px tags, the
            // first two make 240 and the third would reach 360, so it starts line two. The height
            // is then the tallest tag of line one plus the tallest of line two.
            if (lineWidth > 0 && lineWidth + childWidth > maxLineWidth) {
                usedWidth = Math.max(usedWidth, lineWidth);
                totalHeight += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
        // The loop only closes a line when a later tag overflows it, so the last line is added
        // here.
        usedWidth = Math.max(usedWidth, lineWidth);
        totalHeight += lineHeight;
        // With EXACTLY the given width is used. Otherwise the width is the widest line plus
        // padding, capped at the given size under AT_MOST.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : usedWidth + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the same break rule as onMeasure, with the right edge at width minus right padding.
        // Rows therefore break at the same tags whenever the final width equals the measured one.
        int maxRight = r - l - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (left > getPaddingLeft() && left + childWidth > maxRight) {
                left = getPaddingLeft();
                top += lineHeight;
                lineHeight = 0;
            }
            // The margins lie inside each tag's slot. The view is offset by its left and top
            // margins, while left advances by the full width including both margins.
            int childLeft = left + lp.leftMargin;
            int childTop = top + lp.topMargin;
            child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(),
                    childTop + child.getMeasuredHeight());
            left += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Only margin params pass this check; any other kind is converted by
        // generateLayoutParams(LayoutParams).
        return p instanceof MarginLayoutParams;
    }
}
