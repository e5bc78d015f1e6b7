/*
 * Keeps one RadioButton checked among all the RadioButtons found at any depth under this layout.
 * Once inflation finishes, collect walks the child tree depth-first, records each RadioButton and
 * gives every one the same listener. When a recorded button turns checked, that listener unchecks
 * each other recorded button.
 */
package com.example.yunlian.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import java.util.ArrayList;
import java.util.List;

/**
 * A RadioGroup whose RadioButtons may sit at any depth (e.g. each inside its own layout with an
 * icon). Checking one of them, by a tap or by setChecked(true), unchecks all the others.
 */
public class XRadioGroup extends LinearLayout {
    private final List<RadioButton> buttons = new ArrayList<>();
    private boolean switching;

    private final CompoundButton.OnCheckedChangeListener checkedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Unchecks fire this callback with isChecked false and return here. While the loop
            // below runs, switching also makes any nested callback return at once.
            if (!isChecked || switching) {
                return;
            }
            switching = true;
            for (RadioButton button : buttons) {
                if (button != buttonView) {
                    button.setChecked(false);
                }
            }
            switching = false;
        }
    };

    public XRadioGroup(Context context) {
        super(context);
    }

    public XRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        collect(this);
    }

    /**
     * Only children present when inflation finishes are collected; buttons added later are not
     * tracked. A caller that later sets its own OnCheckedChangeListener on a button replaces this
     * one.
     */
    private void collect(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // A RadioButton is not searched further, since it is not a ViewGroup.
            if (child instanceof RadioButton) {
                buttons.add((RadioButton) child);
                ((RadioButton) child).setOnCheckedChangeListener(checkedListener);
            } else if (child instanceof ViewGroup) {
                collect((ViewGroup) child);
            }
        }
    }
}
