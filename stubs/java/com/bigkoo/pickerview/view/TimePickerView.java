/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), not the real library: written from this
 * app's callers only. show() opens a dialog with the platform DatePicker on today (year, month, day; the
 * callers only use dates, so there is no time wheel) and an OK button; OK passes the picked day
 * (at 00:00 local time) and the DatePicker view to OnTimeSelectListener. No wheel styling, no
 * ranges, no other options.
 */
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final Context context;
    private final OnTimeSelectListener listener;

    public TimePickerView(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void show() {
        final DatePicker datePicker = new DatePicker(context);
        Calendar today = Calendar.getInstance();
        datePicker.updateDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        new AlertDialog.Builder(context)
                .setView(datePicker)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.clear();
                        calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                        if (listener != null) {
                            listener.onTimeSelect(calendar.getTime(), datePicker);
                        }
                    }
                })
                .show();
    }
}
