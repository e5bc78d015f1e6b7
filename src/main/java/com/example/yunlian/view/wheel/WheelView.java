/*
 * Draws an adapter's numbers in rows of itemHeight, with the current item centred between two
 * divider lines, and lets the user drag them. Each move adds to scrollOffset, and applyOffset
 * turns every half row past the centre into one step of setCurrentItem, which wraps or clamps the
 * index and tells the listeners. On release, settle starts the Scroller toward an offset of zero,
 * and computeScroll copies its position into scrollOffset on each frame. With no adapter or no
 * items, only the lines are drawn and touches are refused.
 */
package com.example.yunlian.view.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical number wheel: five rows are visible, the middle one is the current item. Dragging
 * moves the items; on release the wheel settles on the nearest item (with the interpolator set
 * by setInterpolator). A cyclic wheel wraps from the last item to the first and back. Every
 * change of the current item is reported to the changing listeners as item indexes.
 */
public class WheelView extends View {
    /**
     * Sets the measured height to five rows. onDraw uses 5 / 2 + 1 = 3 for its half, so rows -3 to
     * 3 are drawn and rows sliding in at the edges show while dragging.
     */
    private static final int VISIBLE_ITEMS = 5;
    /**
     * Length of the settle animation in milliseconds.
     */
    private static final int SETTLE_DURATION = 400;
    private IntWheelAdapter adapter;
    /**
     * Neither setAdapter nor the adapter's setMaxValue resets this, so it can pass the last index.
     * onDraw and getCurrentItemValue clamp it with Math.min.
     */
    private int currentItem;
    private boolean cyclic;
    /** Pixel offset of the items from their resting place, positive when dragged down. */
    private int scrollOffset;
    private float lastTouchY;
    private final int itemHeight;
    private final Paint textPaint;
    private final Paint linePaint;
    private Scroller scroller;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Sizes are in dp: at density 2, a row is 80 px tall and the text is 36 px.
        float density = context.getResources().getDisplayMetrics().density;
        itemHeight = (int) (40 * density);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(18 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint = new Paint();
        linePaint.setColor(Color.parseColor("#dddddd"));
        linePaint.setStrokeWidth(density);
        scroller = new Scroller(context);
    }

    public void setAdapter(IntWheelAdapter adapter) {
        this.adapter = adapter;
        // Drops any partial drag but keeps currentItem.
        scrollOffset = 0;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setInterpolator(Interpolator interpolator) {
        // An animation in progress stops at its current offset; the new Scroller only serves later
        // releases.
        scroller.forceFinished(true);
        scroller = new Scroller(getContext(), interpolator);
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        // A listener added twice is kept once.
        if (!changingListeners.contains(listener)) {
            changingListeners.add(listener);
        }
    }

    public void removeChangingListener(OnWheelChangedListener listener) {
        changingListeners.remove(listener);
    }

    public void setCurrentItem(int index) {
        int count = itemsCount();
        if (count == 0) {
            return;
        }
        if (cyclic) {
            // Wraps in both directions: with 12 items, -1 gives ((-1 % 12) + 12) % 12 = 11, and 12
            // gives 0.
            index = ((index % count) + count) % count;
        } else {
            index = Math.max(0, Math.min(index, count - 1));
        }
        // Listeners hear only a real change. invalidate runs in every case.
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            // Iterates a copy, so a listener may add or remove listeners during the callback.
            for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
                listener.onChanged(this, old, currentItem);
            }
        }
        invalidate();
    }

    /**
     * The text of the current item, e.g. "2024" on a year wheel.
     */
    public String getCurrentItemValue() {
        int count = itemsCount();
        return count == 0 ? "" : adapter.getItem(Math.min(currentItem, count - 1));
    }

    private int itemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // Asks for five rows plus padding, e.g. 80 * 5 = 400 px at density 2. resolveSize keeps an
        // exact spec and caps at an at-most spec.
        int height = resolveSize(itemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = itemsCount();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
        if (count == 0) {
            return;
        }
        int current = Math.min(currentItem, count - 1);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // ascent is negative, so this shift puts the text's vertical middle on the row's y.
        float baselineShift = -(fm.ascent + fm.descent) / 2f;
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = current + i;
            if (cyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            // Row i's centre: with a height of 400, itemHeight 80 and an offset of 10, row 1 sits
            // at 200 + 80 + 10 = 290.
            float y = centerY + i * itemHeight + scrollOffset;
            textPaint.setColor(i == 0 ? Color.parseColor("#333333") : Color.parseColor("#aaaaaa"));
            canvas.drawText(adapter.getItem(index), centerX, y + baselineShift, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (itemsCount() == 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastTouchY = event.getY();
                // Keeps parents such as scroll views from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollOffset += (int) (event.getY() - lastTouchY);
                lastTouchY = event.getY();
                // Normalises the offset before the redraw, so the current item is always the row
                // nearest the centre.
                applyOffset();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle();
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Turns whole item heights of offset into item changes: dragging down one row shows the
     * previous item.
     */
    private void applyOffset() {
        int count = itemsCount();
        // With itemHeight 80, an offset of 50 becomes -30 and the previous item becomes current.
        // At item 0 on a non-cyclic wheel, the offset is held at 40 instead.
        while (scrollOffset > itemHeight / 2) {
            if (!cyclic && currentItem == 0) {
                scrollOffset = Math.min(scrollOffset, itemHeight / 2);
                break;
            }
            scrollOffset -= itemHeight;
            setCurrentItem(currentItem - 1);
        }
        while (scrollOffset < -itemHeight / 2) {
            if (!cyclic && currentItem == count - 1) {
                scrollOffset = Math.max(scrollOffset, -itemHeight / 2);
                break;
            }
            scrollOffset += itemHeight;
            setCurrentItem(currentItem + 1);
        }
    }

    private void settle() {
        // Animates only y, from scrollOffset back to 0. The current item is already final here, so
        // settling changes no item.
        scroller.startScroll(0, scrollOffset, 0, -scrollOffset, SETTLE_DURATION);
        invalidate();
    }

    @Override
    public void computeScroll() {
        // True while the animation runs; each invalidate leads to another draw, and so to another
        // call here, until the Scroller finishes.
        if (scroller.computeScrollOffset()) {
            scrollOffset = scroller.getCurrY();
            invalidate();
        }
    }
}
