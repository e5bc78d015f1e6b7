/*
 * Keeps up to nine adapter views as children and lays them out in three columns. setAdapter reuses
 * the child already at each index where the adapter returns it, and trims any surplus children.
 * onMeasure computes a single cell size from the available width and the caller's default width
 * and height, then measures every child to exactly that size. onLayout places child i at row i/3
 * and column i%3, with a fixed gap of 5 dp between cells. The default sizes should be set before
 * the measure pass, because onMeasure reads them.
 */
package com.example.yunlian.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.example.yunlian.adapter.NineGridAdapter;

/**
 * Grid of up to nine images, three to a row, drawn from a NineGridAdapter. Each cell is the
 * default width and height set by the caller (pixels), shrunk if three cells with gaps do not
 * fit the width. A recycled view of a cell is passed back to the adapter's getView.
 */
public class NineGridLayout extends ViewGroup {
    private static final int MAX_COUNT = 9;
    private static final int COLUMNS = 3;
    private NineGridAdapter adapter;
    private int defaultWidth;
    private int defaultHeight;
    private int gap;

    public NineGridLayout(Context context) {
        this(context, null);
    }

    public NineGridLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineGridLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gap = (int) (5 * getResources().getDisplayMetrics().density);
    }

    public void setDefaultWidth(int defaultWidth) {
        this.defaultWidth = defaultWidth;
    }

    public void setDefaultHeight(int defaultHeight) {
        this.defaultHeight = defaultHeight;
    }

    public void setAdapter(NineGridAdapter adapter) {
        this.adapter = adapter;
        // Items past the ninth are never shown.
        int count = Math.min(adapter.getCount(), MAX_COUNT);
        for (int i = 0; i < count; i++) {
            View old = i < getChildCount() ? getChildAt(i) : null;
            // Passes the child currently at this index so the adapter can rebind it. Only when a
            // different view comes back is the old one removed and the new one inserted at the
            // same index.
            View view = adapter.getView(i, old);
            if (view != old) {
                if (old != null) {
                    removeViewAt(i);
                }
                addView(view, i, generateDefaultLayoutParams());
            }
        }
        // Removes children left over from a longer earlier list; for example, six children
        // followed by four items loses the last two.
        while (getChildCount() > count) {
            removeViewAt(getChildCount() - 1);
        }
        requestLayout();
    }

    private int cellWidth(int widthMeasureSpec) {
        int available = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // Space for one cell when three cells and two gaps share the inner width. For example, 330
        // px available with a 15 px gap gives (330 - 30) / 3 = 100.
        int fit = (available - gap * (COLUMNS - 1)) / COLUMNS;
        // With an UNSPECIFIED width, or no room at all, the default width is used, which is 0 if
        // it was never set.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED || fit <= 0) {
            return defaultWidth;
        }
        return defaultWidth > 0 ? Math.min(defaultWidth, fit) : fit;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getChildCount();
        int cellW = cellWidth(widthMeasureSpec);
        // A shrunk cell keeps the default proportions; with no defaults cells are square.
        int cellH = cellW;
        if (defaultHeight > 0) {
            // A shrunk cell keeps the default ratio. For example, defaults of 120x120 with cellW
            // 100 give a cellH of 100. With only a default height, that height is used unchanged.
            cellH = defaultWidth > 0 ? defaultHeight * cellW / defaultWidth : defaultHeight;
        }
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cellW, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cellH, MeasureSpec.EXACTLY));
        }
        // The row count rounds up: 4 images give 2 rows and 3 columns, and 2 images give 1 row and
        // 2 columns. With no children, only the padding remains.
        int rows = (count + COLUMNS - 1) / COLUMNS;
        int columns = Math.min(count, COLUMNS);
        int width = columns * cellW + Math.max(columns - 1, 0) * gap + getPaddingLeft() + getPaddingRight();
        int height = rows * cellH + Math.max(rows - 1, 0) * gap + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int row = i / COLUMNS;
            int column = i % COLUMNS;
            // Every cell has the same measured size, so position follows from the index alone; for
            // example, i = 4 lands in row 1, column 1.
            int left = getPaddingLeft() + column * (child.getMeasuredWidth() + gap);
            int top = getPaddingTop() + row * (child.getMeasuredHeight() + gap);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }
}
