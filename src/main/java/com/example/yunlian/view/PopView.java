package com.example.yunlian.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Drop-down menu under a title-bar button: one row per name, each with its icon on the left.
 * Tapping a row closes the menu and reports the row's position.
 */
public class PopView {
    private final PopupWindow popupWindow;
    private PopItemOnclick popItemOnclick;

    public interface PopItemOnclick {
        void setOnclickLister(int position);
    }

    /**
     * @param names    row texts
     * @param resIds   icon of each row (same order as names)
     * @param textSize row text size in sp
     */
    public PopView(Context context, String[] names, int[] resIds, int textSize) {
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (12 * density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        for (int i = 0; i < names.length; i++) {
            final int position = i;
            TextView item = new TextView(context);
            item.setText(names[i]);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            item.setTextColor(Color.parseColor("#333333"));
            item.setGravity(Gravity.CENTER_VERTICAL);
            item.setPadding(padding, padding, padding * 2, padding);
            if (resIds != null && i < resIds.length) {
                item.setCompoundDrawablesWithIntrinsicBounds(resIds[i], 0, 0, 0);
                item.setCompoundDrawablePadding(padding / 2);
            }
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    if (popItemOnclick != null) {
                        popItemOnclick.setOnclickLister(position);
                    }
                }
            });
            content.addView(item);
        }
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    public void setPopItemOnclick(PopItemOnclick popItemOnclick) {
        this.popItemOnclick = popItemOnclick;
    }

    /**
     * Opens the menu just below the given view.
     */
    public void showPop(View anchor) {
        popupWindow.showAsDropDown(anchor);
    }
}
