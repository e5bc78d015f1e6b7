/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), not the real library: written from this
 * app's callers only. Callback of TimePickerView: receives the picked date when the user presses OK.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
