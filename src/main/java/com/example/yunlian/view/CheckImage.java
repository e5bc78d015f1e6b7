package com.example.yunlian.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.ImageView;

import java.lang.reflect.InvocationTargetException;

/**
 * ImageView with a checked state. The state is exposed as state_checked for drawable selectors and
 * flips on every click.
 */
@SuppressLint("AppCompatCustomView")
public class CheckImage extends ImageView implements Checkable {

    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};
    private boolean mChecked;
    private boolean mClickable = true;

    private boolean mBroadcasting;

    private OnCheckedChangeListener mOnCheckedChangeListener;
    private OnCheckedChangeListener mOnCheckedChangeWidgetListener;

    public CheckImage(Context context) {
        super(context);
        setClickable(mClickable);
    }

    public CheckImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        int count = 0; //计算当前属性值的个数,如果等于需要设置的属性值个数则不需要继续遍历
        // attrs must not be null here. A value counts as true only when it is exactly the string
        // "true".
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("checked".equals(attrs.getAttributeName(i))) {
                mChecked = attrs.getAttributeValue(i).equals("true");
                count++;
            }
            if ("clickable".equals(attrs.getAttributeName(i))) {
                mClickable = attrs.getAttributeValue(i).equals("true");
                count++;
            }
            // Stops once two matches are counted. A repeated name also counts toward the two.
            if (count == 2) {
                break;
            }
        }

        // setChecked acts only on a change, so false leaves the state as it is. Clickable is
        // applied either way.
        setChecked(mChecked);
        refreshDrawableState();
        setClickable(mClickable);
    }

    /**
     * This constructor is used by the layout inflater
     *
     * @param context
     * @param attrs
     */
    public CheckImage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    @Override
    public boolean performClick() {
        // Toggles before the click listener runs, so the listener sees the new state.
        toggle();

        return super.performClick();
    }

    /**
     * Sets the checked state of the CheckImage.
     *
     * @param checked Should the CheckImage be checked or not
     */
    @Override
    public void setChecked(boolean checked) {

        if (mChecked != checked) {
            mChecked = checked;
            // Rebuilds the drawable state so that selectors redraw.
            refreshDrawableState();
            try {
                // Looked up by reflection on the runtime class. If the call fails, the failure is
                // ignored and the state change still proceeds.
                getClass().getMethod("notifyAccessibilityStateChanged").invoke(this);
            } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                // 方法不可用时忽略
            }

            // Re-entry guard: a listener that calls setChecked still changes the state but
            // triggers no nested callbacks.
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
        // One extra slot is reserved so that state_checked can be merged in.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

    /**
     * Returns the checked state of the CheckImage.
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
     * of a CheckImage changed.
     */
    public interface OnCheckedChangeListener {
        /**
         * Called when the checked state of a CheckImage has changed.
         *
         * @param checkImageView The CheckImage whose state has changed.
         * @param isChecked      The new checked state of CheckImage.
         */
        void onCheckedChanged(CheckImage checkImageView, boolean isChecked);
    }

    /**
     * Register a callback to be invoked when the checked state of this button
     * changes.
     *
     * @param listener the callback to call on checked state change
     */
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
    }

    /**
     * Internal listener.
     *
     * @param listener
     */
    void setOnCheckedChangeWidgetListener(OnCheckedChangeListener listener) {
        mOnCheckedChangeWidgetListener = listener;
    }
}
