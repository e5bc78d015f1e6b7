/*
 * Helpers for drawing content under a translucent status bar. setStatusBarTrans makes the status
 * and navigation bars translucent. setPaddingSmart pushes a view down by the status bar height so
 * its content clears the bar. Both do nothing below KitKat. getStatusBarHeight reads the system
 * dimension, or uses 24 dp when the system has none.
 */
package com.example.yunlian.farmer

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.view.WindowManager

class StatusBarUtil {

    companion object {

        fun setPaddingSmart(context: Context, view: View) {
            //沉浸式状态栏
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                val lp = view.layoutParams
                // Only a fixed positive height grows. MATCH_PARENT and WRAP_CONTENT are negative,
                // so those views keep their size and only gain padding.
                if (lp != null && lp.height > 0) {
                    lp.height += getStatusBarHeight(context)//增高
                }
                // The padding adds to the current padding, so calling this twice on one view
                // shifts its content down twice.
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop + getStatusBarHeight(context),
                    view.paddingRight,
                    view.paddingBottom
                )
            }
        }

        fun getStatusBarHeight(context: Context): Int {
            var result = 0
            val resourceId =
                context.resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                result = context.resources.getDimensionPixelSize(resourceId)
            } else {
                // In this fallback, 24 dp at density 3 gives 72 pixels.
                result = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 24f,
                    Resources.getSystem().displayMetrics
                ).toInt()
            }
            return result
        }

        fun setStatusBarTrans(window: Window) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            }
        }

    }
}
