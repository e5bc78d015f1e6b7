/*
 * Wraps a PopupWindow around a caller-supplied content view and dims the owning Activity's window
 * while it shows. The constructor sets the popup up as focusable with keyboard support and
 * registers a dismiss listener that restores full opacity, so any dismissal undoes the dimming
 * done by backGroundAlpha. Subclasses bind their views and click handlers after calling this
 * constructor. Callers then set animation, outside touch and dimming before showing the popup.
 */
package com.example.yunlian.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.example.yunlian.R;

/**
 * 类描述：封装的popwindow
 */

public class DialogBase {

    public static Context context;
    public PopupWindow popupWindow = null;
    public View contentView;
    public int backColorState;
    /**
     * This is the Activity whose window gets dimmed. backGroundAlpha casts it to Activity, so the
     * context passed in must be an Activity or dimming throws ClassCastException.
     */
    private final Context ownerContext;
    private final ColorDrawable transparentBackground;

    public DialogBase(View mContentView, Context mContext, int mWidth, int mHeight) {
        this.context = mContext;
        this.ownerContext = mContext;
        this.contentView = mContentView;
        popupWindow = new PopupWindow(mContentView);
        popupWindow.setHeight(mHeight);
        popupWindow.setWidth(mWidth);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setTouchable(true);
        // Focus, together with INPUT_METHOD_NEEDED and SOFT_INPUT_ADJUST_RESIZE below, lets text
        // fields inside the popup take the soft keyboard, and the popup resizes around it.
        popupWindow.setFocusable(true);
        transparentBackground = new ColorDrawable(mContext.getResources().getColor(R.color.transparent));
        popupWindow.setBackgroundDrawable((Drawable) null);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.update();
        // Runs on every dismissal, including the toggle in the show methods, and resets alpha to 1
        // after a 0.4 dim.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backGroundAlpha(1f);
            }
        });
    }

    //设置背景透明
    public void backGroundAlpha(float f) {
        // Reads the window attributes, changes alpha and writes them back. For example, 0.4 leaves
        // the Activity at 40% opacity behind the popup.
        WindowManager.LayoutParams lp = ((Activity) ownerContext).getWindow()
                .getAttributes();
        lp.alpha = f;
        ((Activity) ownerContext).getWindow().setAttributes(lp);
    }

    //设置pop载入动画
    public void setPopAnim(int styleAnim) {
        popupWindow.setAnimationStyle(styleAnim);
    }

    //显示pop
    public void showPopAtLocation(View view, int gravity) {
        // Works as a toggle: calling it again while the popup shows dismisses it instead.
        if (!popupWindow.isShowing()) {
            // Any value other than 0 skips dimming, not only 1.
            if (backColorState == 0) {
                backGroundAlpha(0.4f);
            }
            popupWindow.showAtLocation(view, gravity, 0, 0);
        } else {
            popupWindow.dismiss();
        }
    }

    public void showPopAtLocationWeizhi(View view, int gravity) {
        if (!popupWindow.isShowing()) {
            if (backColorState == 0) {
                backGroundAlpha(0.4f);
            }
            popupWindow.showAsDropDown(view);

        } else {
            popupWindow.dismiss();
        }
    }

    //设置其它地方是否可点击
    public void setPopOutsideTouchable(boolean touch) {
        popupWindow.setOutsideTouchable(touch);//设置是否点击屏幕其他区域关闭
        popupWindow.setFocusable(true);
        // Switches between the single transparent drawable built in the constructor and no
        // background, following the touch flag.
        popupWindow.setBackgroundDrawable(touch ? transparentBackground : (Drawable) null);
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    //设置背景是否变暗  1是不变暗  0是变暗
    public void setBackColorState(int backColorState) {
        this.backColorState = backColorState;
    }
}
