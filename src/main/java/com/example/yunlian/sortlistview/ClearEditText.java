/*
 * Adds a tap-to-clear icon to an EditText. The constructor takes the right compound drawable as
 * the icon, or a system close icon when there is none. Focus and text listeners show the icon only
 * while the field is focused and not empty. onTouchEvent empties the text when a lift lands inside
 * the icon's horizontal strip, and the text listener then hides the icon because the text is now
 * empty.
 */
package com.example.yunlian.sortlistview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * Search box with a clear button at its right end: the button shows while the box has focus and
 * text, and tapping it empties the box.
 */
public class ClearEditText extends EditText {
    private Drawable clearDrawable;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 2 is the right-hand drawable, in the order left, top, right, bottom; one set in
        // the layout becomes the clear icon.
        clearDrawable = getCompoundDrawables()[2];
        if (clearDrawable == null) {
            clearDrawable = getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        }
        // setCompoundDrawables draws each drawable at its own bounds, unlike the
        // WithIntrinsicBounds variant, so without these bounds the icon would not show at its
        // size.
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        // Starts hidden, which also removes a layout-set right drawable until focus and text call
        // for it.
        setClearIconVisible(false);
        setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(android.view.View v, boolean hasFocus) {
                setClearIconVisible(hasFocus && getText().length() > 0);
            }
        });
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Uses the new text s, so the icon hides as soon as a clear tap empties the field.
                setClearIconVisible(hasFocus() && s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Reads the current right drawable, so taps in that area do nothing while the icon is
        // hidden.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The icon strip lies between the right edge of the text area and the right padding:
            // e.g. width 400, total right padding 60 and padding 10 give x from 340 to 390.
            boolean onButton = event.getX() > getWidth() - getTotalPaddingRight()
                    && event.getX() < getWidth() - getPaddingRight();
            if (onButton) {
                setText("");
            }
        }
        // The event still goes to EditText so its focus and cursor handling run after a clear.
        return super.onTouchEvent(event);
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], visible ? clearDrawable : null, drawables[3]);
    }
}
