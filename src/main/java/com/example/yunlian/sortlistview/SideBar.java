/*
 * Draws a vertical letter index as 27 equal rows, A to Z then "#". dispatchTouchEvent maps the
 * finger's y to a row, reports a change of row to the listener and shows the letter in the
 * optional TextView. It also records the row in choose, so onDraw paints that letter red. Lifting
 * or cancelling clears choose and hides the TextView. The view consumes every touch event itself.
 */
package com.example.yunlian.sortlistview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Letter index at the side of the city list: A to Z and "#" from top to bottom. Touching or
 * sliding over it reports the letter under the finger and shows it in the given TextView until
 * the finger lifts.
 */
public class SideBar extends View {
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;
    /**
     * Row index of the highlighted letter; -1 means none, so the first touch always counts as a
     * change.
     */
    private int choose = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TextView textDialog;

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    public SideBar(Context context) {
        super(context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTextView(TextView textDialog) {
        this.textDialog = textDialog;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.onTouchingLetterChangedListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Integer division, so leftover pixels below the last row stay empty; e.g. height 540
        // gives 20 px rows.
        int singleHeight = getHeight() / LETTERS.length;
        // Text is 80% of a row, capped at 14dp: e.g. 20 px rows at density 2 give min(16, 28) = 16
        // px.
        paint.setTextSize(Math.min(singleHeight * 0.8f, 14 * getResources().getDisplayMetrics().density));
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#f02b2b") : Color.parseColor("#666666"));
            float x = getWidth() / 2f - paint.measureText(LETTERS[i]) / 2f;
            // y is the text baseline, placed at the bottom of row i.
            float y = singleHeight * i + singleHeight;
            canvas.drawText(LETTERS[i], x, y, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // E.g. y 270 on a 540 px bar gives 0.5 * 27 = 13.5, truncated to 13, "N"; indexes outside
        // 0..26 are ignored below.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            choose = -1;
            if (textDialog != null) {
                textDialog.setVisibility(View.INVISIBLE);
            }
            invalidate();
            return true;
        }
        // Only a change of row fires the listener, so sliding within one row calls it once.
        if (index != choose && index >= 0 && index < LETTERS.length) {
            if (onTouchingLetterChangedListener != null) {
                onTouchingLetterChangedListener.onTouchingLetterChanged(LETTERS[index]);
            }
            if (textDialog != null) {
                textDialog.setText(LETTERS[index]);
                textDialog.setVisibility(View.VISIBLE);
            }
            choose = index;
            invalidate();
        }
        return true;
    }
}
