package com.example.yunlian.dialog;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.core.widget.PopupWindowCompat;

import com.example.yunlian.view.Local;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 解决7.0以上不兼容PopupWindow的问题
 */
public class RelativePopupWindow extends PopupWindow {

    /**
     * Fired at the start of every showOnAnchor, before the content is measured, so it can still
     * change the popup's size.
     */
    public interface onShowingListener {
        void onShowing();
    }

    /**
     * Source retention only: lint checks the values, but at runtime any int is accepted, and an
     * unknown value leaves that offset unchanged.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({VerticalPosition.CENTER, VerticalPosition.ABOVE, VerticalPosition.BELOW, VerticalPosition.ALIGN_TOP, VerticalPosition.ALIGN_BOTTOM})
    public @interface VerticalPosition {
        int CENTER = 0;
        int ABOVE = 1;
        int BELOW = 2;
        int ALIGN_TOP = 3;
        int ALIGN_BOTTOM = 4;
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({HorizontalPosition.CENTER, HorizontalPosition.LEFT, HorizontalPosition.RIGHT, HorizontalPosition.ALIGN_LEFT, HorizontalPosition.ALIGN_RIGHT})
    public @interface HorizontalPosition {
        int CENTER = 0;
        int LEFT = 1;
        int RIGHT = 2;
        int ALIGN_LEFT = 3;
        int ALIGN_RIGHT = 4;
    }

    private onShowingListener mShowingListener;

    /**
     * Create a new empty, non focusable popup window of dimension (0,0)
     */
    public RelativePopupWindow(Context context) {
        super(context);
    }

    /**
     * Create a new, empty popup window capable of hosting the *content view.
     * None of the dimensions are set but the popup window has a background
     * drawable defined.
     * <p/>
     * The popup windows width and height are determined by the size of the
     * content view.
     * <p/>
     * The content view must not be null.
     *
     * @param contentView The popup's content
     */
    public RelativePopupWindow(View contentView) {
        super(contentView);
    }


    //<editor-fold desc="Construct, Constructs the popup window">

    /**
     * Create a new empty, non focusable popup window of dimension (0,0)
     * <p/>
     * The popup does provide a background.
     */
    public RelativePopupWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Create a new empty, non focusable popup window of dimension (0,0)
     * <p/>
     * The popup does provide a background.
     */
    public RelativePopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Create a new empty, non focusable popup window of dimension (0,0)
     * <p/>
     * The popup does provide a background.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public RelativePopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Create an empty, unusable popup window.
     */
    public RelativePopupWindow() {
    }

    /**
     * Create a new non focusable popup window which can display the
     * *contentView. The dimension of the window must be passed to this
     * constructor.
     * <p/>
     * The popup does not provide any background. This should be handled by the
     * content view.
     *
     * @param width  the popup's width
     * @param height the popup's height
     */
    public RelativePopupWindow(int width, int height) {
        super(width, height);
    }

    /**
     * Create a new non focusable popup window which can display the
     * *contentView. The dimension of the window must be passed to this
     * constructor.
     * <p/>
     * The popup does not provide any background. This should be handled by the
     * content view.
     *
     * @param contentView the popup's content
     * @param width       the popup's width
     * @param height      the popup's height
     */
    public RelativePopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    /**
     * Create a new popup window which can display the *contentView. The
     * dimension of the window must be passed to this constructor.
     * <p/>
     * The popup does not provide any background. This should be handled by the
     * content view.
     *
     * @param contentView the popup's content
     * @param width       the popup's width
     * @param height      the popup's height
     * @param focusable   true if the popup can be focused, false otherwise
     */
    public RelativePopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    //</editor-fold>

    public void setShowingListener(onShowingListener listener) {
        mShowingListener = listener;
    }

    /**
     * Same as the full overload with no extra offset.
     */
    public void showOnAnchor(@NonNull View anchor, int vertPos, int horizPos) {
        showOnAnchor(anchor, vertPos, horizPos, 0, 0);
    }

    /**
     * x and y are extra offsets, added on top of the position computed relative to the anchor's
     * bottom-left corner, as showAsDropDown uses.
     */
    public void showOnAnchor(@NonNull View anchor, int vertPos, int horizPos, int x, int y) {
        if (mShowingListener != null) mShowingListener.onShowing();

        int[] location = new int[2];
        View contentView = getContentView();
        // MeasureSpec 0 means UNSPECIFIED, so the content reports its wrap-content size;
        // MATCH_PARENT content does not measure to the screen here.
        contentView.measure(0, 0);
        int popupWidth = contentView.getMeasuredWidth();
        int popupHeight = contentView.getMeasuredHeight();

        switch (vertPos) {
            case VerticalPosition.CENTER:
                // e.g. popup height 200, anchor height 40: y -= 100 + 20 = 120, centring the popup
                // on the anchor's middle.
                y -= popupHeight / 2 + anchor.getHeight() / 2;
                break;
            case VerticalPosition.BELOW:
                break;
            case VerticalPosition.ABOVE:
                // e.g. popup 200, anchor 40: y -= 240, so the popup's bottom meets the anchor's
                // top.
                y -= popupHeight + anchor.getHeight();
                break;
            case VerticalPosition.ALIGN_TOP:
                y -= anchor.getHeight();
                break;
            case VerticalPosition.ALIGN_BOTTOM:
                y -= popupHeight;
                break;
        }

        switch (horizPos) {
            case HorizontalPosition.CENTER:
                // e.g. anchor width 300, popup 100: x += 150 - 50 = 100. Integer division
                // truncates odd sizes.
                x += anchor.getWidth() / 2 - popupWidth / 2;
                break;
            case HorizontalPosition.LEFT:
                x -= popupWidth;
                break;
            case HorizontalPosition.RIGHT:
                x += anchor.getWidth();
                break;
            case HorizontalPosition.ALIGN_LEFT:
                break;
            case HorizontalPosition.ALIGN_RIGHT:
                // Lines up the right edges: the popup shifts left by how much wider it is than the
                // anchor.
                x -= popupWidth - anchor.getWidth();
                break;
        }

        // On API 24 and up, BELOW is shown with showAtLocation in screen coordinates. The computed
        // x and y still apply as offsets.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && vertPos == VerticalPosition.BELOW) {
            anchor.getLocationOnScreen(location);
            int anchorX = location[0];
            int anchorY = location[1];
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                // e.g. Local.getHeightPx() 1920, anchor top 300, anchor height 100 gives a height
                // of 1520. This applies only when the height is MATCH_PARENT.
                if (getHeight() == ViewGroup.LayoutParams.MATCH_PARENT)     // N_MR1及以上将MATCH_PARENT高度改为锚点下方的剩余高度
                    setHeight(Local.getHeightPx() - anchorY - anchor.getHeight());
            }
            showAtLocation(anchor, Gravity.NO_GRAVITY, anchorX + x, anchorY + anchor.getHeight() + y);
        } else {
            // Every other case goes through showAsDropDown, with x and y relative to the anchor's
            // bottom-left corner.
            PopupWindowCompat.showAsDropDown(this, anchor, x, y, Gravity.NO_GRAVITY);
        }
    }
}
