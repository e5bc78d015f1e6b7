/*
 * A pull-to-refresh header for SmartRefreshLayout, built in code as a horizontal row: loading
 * animation, arrow, spacer, then status text. The refresh layout drives it through the
 * RefreshHeader callbacks. onStateChanged sets the text for the idle and pull states, and on
 * Refreshing it shows the spinner and hides the arrow. onStartAnimator starts the frame animation.
 * onFinish writes the result text and asks for a 500 ms pause before the header pulls back. The
 * drag, colour and initialization hooks do nothing.
 */
package com.example.yunlian.farmer

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView

import com.example.yunlian.R
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshKernel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.scwang.smartrefresh.layout.internal.ArrowDrawable
import com.scwang.smartrefresh.layout.util.DensityUtil

class CRefreshHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(
    context,
    attrs,
    0
), RefreshHeader {
    private val mHeaderText: TextView
    private val mArrowView: ImageView
    private val mProgressView: ImageView
    /**
     * Taken from mProgressView's image in init. The cast needs R.drawable.refreshloading to be an
     * animation-list, or construction throws ClassCastException.
     */
    private val mProgressDrawable: AnimationDrawable

    // implements RefreshHeader ---------------------------------------------------------------------------------------
    override fun getView(): View {
        return this//真实的视图就是自己，不能返回null
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate//指定为平移，不能null
    }

    override fun setPrimaryColors(vararg colors: Int) {

    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
    }

    override fun onStartAnimator(layout: RefreshLayout, height: Int, maxDragHeight: Int) {

        mProgressDrawable.start()
    }

    override fun onFinish(layout: RefreshLayout, success: Boolean): Int {

        if (success) {
            mHeaderText.text = "刷新完成"
        } else {
            mHeaderText.text = "刷新失败"
        }
        return 500//延迟500毫秒之后再弹回
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {

    }


    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        // Any state not listed here, such as ReleaseToRefresh, leaves the views unchanged.
        when (newState) {
            RefreshState.None, RefreshState.PullDownToRefresh -> mHeaderText.text = "下拉开始刷新"
            RefreshState.Refreshing -> {
                mProgressView!!.visibility = View.VISIBLE
                mArrowView!!.visibility = View.GONE
            }
        }
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    init {

        gravity = Gravity.CENTER
        mProgressView = ImageView(context)
        mProgressView.setImageResource(R.drawable.refreshloading)
        mProgressDrawable = mProgressView.drawable as AnimationDrawable
        mArrowView = ImageView(context)
        mArrowView.setImageDrawable(ArrowDrawable())
        // Children are added in row order. Sizes go through dp2px, so at density 2 the 40 dp
        // spinner is 80 by 80 pixels.
        addView(mProgressView, DensityUtil.dp2px(40f), DensityUtil.dp2px(40f))
        addView(mArrowView, DensityUtil.dp2px(20f), DensityUtil.dp2px(20f))
        addView(Space(context), DensityUtil.dp2px(20f), DensityUtil.dp2px(20f))
        mHeaderText = TextView(context)
        addView(mHeaderText, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The 60 dp minimum keeps the header taller than the 40 dp spinner.
        minimumHeight = DensityUtil.dp2px(60f)
        // The text and arrow start hidden, so at first only the spinner and the 20 dp spacer take
        // room in the row.
        mHeaderText.visibility = View.GONE
        mArrowView.visibility = View.GONE
    }

}
