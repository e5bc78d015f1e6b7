package com.example.yunlian.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.TextView;

import java.lang.reflect.InvocationTargetException;

/**
 * TextView with a checked state. The state is exposed as state_checked for drawable selectors and
 * flips on every click.
 */
@SuppressLint("AppCompatCustomView")
public class CheckTextView extends TextView implements Checkable {
    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};
    private boolean mChecked;
    private boolean mBroadcasting;

    private OnCheckedChangeListener mOnCheckedChangeListener;
    private OnCheckedChangeListener mOnCheckedChangeWidgetListener;

    public CheckTextView(Context context) {
        super(context);
    }

    public CheckTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // attrs must not be null. Only the first "checked" attribute is read, and only the exact
        // string "true" counts as checked.
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("checked".equals(attrs.getAttributeName(i))) {
                mChecked = attrs.getAttributeValue(i).equals("true");
                break;
            }
        }
        // setChecked acts only on a change, so an unchecked start triggers no listeners.
        setChecked(mChecked);
        refreshDrawableState();
        // Always clickable, so that taps reach performClick and therefore toggle.
        setClickable(true);
    }

    /**
     * This constructor is used by the layout inflater
     *
     * @param context
     * @param attrs
     */
    public CheckTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    @Override
    public boolean performClick() {
        // Toggles first, so the click listener already sees the new state.
        toggle();

        return super.performClick();
    }

    /**
     * Sets the checked state of the CheckTextView.
     *
     * @param checked Should the CheckTextView be checked or not
     */
    @Override
    public void setChecked(boolean checked) {

        if (mChecked != checked) {
            mChecked = checked;
            refreshDrawableState();
            try {
                // Reflection on the runtime class. Any failure is ignored and the change still
                // goes ahead.
                getClass().getMethod("notifyAccessibilityStateChanged").invoke(this);
            } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                // 方法不可用时忽略
            }

            // Re-entry guard: a listener calling setChecked changes the state without getting
            // nested callbacks.
            if (mBroadcasting) {
                return;
            }

            mBroadcasting = true;
            if (mOnCheckedChangeListener != null) {
                mOnCheckedChangeListener.onCheckedChanged(this, mChecked);
            }
            if (mOnCheckedChangeWidgetListener != null) {
                mOnCheckedChangeWidgetListener.onCheckedChanged(this, mChecked);
            }
            mBroadcasting = false;
        }
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // Reserves one extra slot for state_checked.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

    /**
     * Returns the checked state of the CheckTextView.
     *
     * @return true if the button is checked, false otherwise.
     */
    @Override
    public boolean isChecked() {
        return mChecked;
    }

    /**
     * Change the checked state of the view.
     */
    @Override
    public void toggle() {
        setChecked(!mChecked);
    }

    /**
     * Interface definition for a callback to be invoked when the checked state
     * of a CheckTextView changed.
     */
    public interface OnCheckedChangeListener {
        /**
         * Called when the checked state of a CheckTextView has changed.
         *
         * @param checkTextView The CheckTextView whose state has changed.
         * @param isChecked     The new checked state of CheckTextView.
         */
        void onCheckedChanged(CheckTextView checkTextView, boolean isChecked);
    }

    /**
     * Register a callback to be invoked when the checked state of this button
     * changes.
     *
     * @param listener the callback to call on checked state change
     */
    public void setOnCheckedChangeListener(CheckTextView.OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
    }

    /**
     * Internal listener.
     *
     * @param listener
     */
    void setOnCheckedChangeWidgetListener(CheckTextView.OnCheckedChangeListener listener) {
        mOnCheckedChangeWidgetListener = listener;
    }
}
