/*
 * Builds a bottom popup of tappable text rows in code: one row per DISTANCES entry, then a final
 * cancel row. Each distance row captures its own index, dismisses the popup and then passes that
 * index to the listener, if one is set.
 */
package com.example.yunlian.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Bottom popup for the search distance of the employment list: "10公里", "15公里" or "20公里".
 * Tapping one closes the popup and reports its index (0, 1 or 2); "取消" only closes it.
 */
public class DistancePopwindowNew extends PopupWindow {
    /**
     * Row order here defines the reported index: 0 is the first entry and 2 the last.
     */
    private static final String[] DISTANCES = {"10公里", "15公里", "20公里"};
    private OnDistanceClickListener distanceListener;

    public interface OnDistanceClickListener {
        void onClick(int i);
    }

    public DistancePopwindowNew(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        for (int i = 0; i < DISTANCES.length; i++) {
            // Copied into a final local so the anonymous listener captures a fixed value; each row
            // then keeps its own index.
            final int index = i;
            addRow(context, root, DISTANCES[i], new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (distanceListener != null) {
                        distanceListener.onClick(index);
                    }
                }
            });
        }
        // Added after the loop so it sits below the distance rows; it only dismisses and reports
        // nothing.
        addRow(context, root, "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // Having a background drawable and outside touch enabled means a tap outside also
        // dismisses without reporting.
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    public void setDistanceListener(OnDistanceClickListener distanceListener) {
        this.distanceListener = distanceListener;
    }

    private void addRow(Context context, LinearLayout root, String text, View.OnClickListener listener) {
        // 14dp converted to pixels by screen density, e.g. 28 px at density 2.0.
        int padding = (int) (14 * context.getResources().getDisplayMetrics().density);
        TextView row = new TextView(context);
        row.setText(text);
        row.setTextSize(16);
        row.setTextColor(Color.parseColor("#333333"));
        row.setGravity(Gravity.CENTER);
        row.setPadding(padding, padding, padding, padding);
        row.setOnClickListener(listener);
        root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
