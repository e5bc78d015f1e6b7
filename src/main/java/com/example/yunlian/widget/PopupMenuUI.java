/*
 * Shows a small drop-down menu with a scan entry and an add entry below an anchor view. showMenu
 * builds the PopupWindow on its first call and reuses it after that, then shows it under the
 * anchor. onClick handles taps on the two bound views and dismisses the window. The add entry
 * opens a screen when the stored "login" flag is true; otherwise it shows a toast and opens the
 * login screen. On dismissal, the activity window's alpha is reset to 1 and the anchor's animation
 * is reversed.
 */
package com.example.yunlian.widget;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.utils.AnimationUtils;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;

public class PopupMenuUI implements View.OnClickListener {
    public PopupWindow popupWindow;
    @Nullable
    @Bind(R.id.tv_pop_scan)
    View btnScan;
    @Nullable
    @Bind(R.id.tv_pop_add)
    View btnAdd;
    Activity context;
    View rootView;

    public PopupMenuUI(Activity context) {
        this.context = context;
    }

    public void showMenu(final View anchor) {
        // The layout is inflated and its views bound only on the first call.
        if (popupWindow == null) {
            popupWindow = createPopupWindow();
        }
        // The listener is replaced on every call so that it captures the latest anchor.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setAlpha(1f);
                AnimationUtils.post45Animation(false, anchor);
            }
        });
        showAsDropDown(anchor);
    }

    public void showAsDropDown(View view) {
        if (Build.VERSION.SDK_INT >= 24) {
            // On API 24+ limit the popup height to the space below the anchor
            Rect r = new Rect();
            view.getGlobalVisibleRect(r);
            // This is the space from the anchor's visible bottom edge to the bottom of the
            // display. For example, a 1920 px display with the anchor ending at 300 gives 1620.
            int h = view.getResources().getDisplayMetrics().heightPixels - r.bottom;
            popupWindow.setHeight(h);
        }
        popupWindow.showAsDropDown(view);
    }

    private void setAlpha(float alpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = alpha;
        context.getWindow().setAttributes(lp);
    }

    protected PopupWindow createPopupWindow() {
        rootView = LayoutInflater.from(context).inflate(R.layout.popup_menu_session, null);
        final PopupWindow menu = new PopupWindow(rootView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                true);
        menu.setOutsideTouchable(true);

        // Binding has to come before the listeners are set, because btnScan and btnAdd stay null
        // until then.
        ButterKnife.bind(this, rootView);
        btnScan.setOnClickListener(this);
        btnAdd.setOnClickListener(this);
        menu.setBackgroundDrawable(ContextCompat.getDrawable(context, android.R.color.transparent));
        return menu;
    }


    @Override
    public void onClick(View v) {
        if (v == btnScan) {
            IntentClassChangeUtils.startScanActivity(context);
            popupWindow.dismiss();
        } else if (v == btnAdd) {
            // The flag defaults to false when it has never been stored.
            if (PreUtils.getBoolean(context, "login", false)){
                IntentClassChangeUtils.startTransMoreCardActivity(context);
            }else {
                UiUtils.toast("您还未登录，请先登录");
                IntentClassChangeUtils.startLoginActivity(context);
            }

            popupWindow.dismiss();
        }
    }
}
