/*
 * Shows a bottom sheet with two gender buttons and a cancel button, and reports the choice through
 * the default EventBus rather than a callback. onCreateDialog builds the window, sizes it through
 * setDialogParms, then wires the buttons in initRv. Picking a gender posts a SelectSexEvent
 * holding a SexBean code and label, then dismisses.
 */
package com.example.yunlian.farmer.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView

import com.example.yunlian.R
import com.example.yunlian.farmer.bean.SelectSexEvent
import com.example.yunlian.farmer.bean.SexBean
import com.example.yunlian.utils.ScreenUtil

import org.greenrobot.eventbus.EventBus

class SexSelectDialog : DialogFragment() {

    companion object {
        /**
         * Returns a bare instance with no arguments bundle.
         */
        fun newInstance(): SexSelectDialog {
            return SexSelectDialog()
        }
    }


    /**
     * Looks up the three buttons in the inflated content view, so it must run after inflation; the
     * man button posts code "1", the woman button posts code "2", and cancel only dismisses
     * without posting anything.
     */
    private fun initRv(view: View) {
        mBtnMan = view.findViewById<TextView>(R.id.btn_man)
        mBtnWoman = view.findViewById<TextView>(R.id.btn_women)
        mCancle = view.findViewById<TextView>(R.id.btn_cancel)
        mCancle?.setOnClickListener {
            dialog?.dismiss()
        }

        mBtnMan?.setOnClickListener {
            //传给当前的处理
            EventBus.getDefault().post(SelectSexEvent(SexBean("1", "男")))
            this.dismiss()
        }
        mBtnWoman?.setOnClickListener {
            //传给当前的处理
            EventBus.getDefault().post(SelectSexEvent(SexBean("2", "女")))
            this.dismiss()
        }
        mCancle?.setOnClickListener {
            this.dismiss()
        }
    }


    private var mBtnMan: TextView? = null
    private var mBtnWoman: TextView? = null
    private var mCancle: TextView? = null

    private var mRecyclerView: RecyclerView? = null


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(activity, R.style.BottomDialog)
        // Feature requests must come before setContentView, or Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val inflater = LayoutInflater.from(activity)
        val contentView = inflater.inflate(R.layout.sex_select_menu, null)

        dialog.setContentView(contentView)
        // Tapping the dimmed area outside the sheet does not close it, so a choice or cancel is
        // needed.
        dialog.setCanceledOnTouchOutside(false)
        setDialogParms(dialog)

        initRv(contentView)
        return dialog
    }

    /**
     * Stretches the window to the full screen width, wraps its height to the content and pins it
     * to the bottom edge over a transparent background.
     */
    private fun setDialogParms(dialog: Dialog) {
        val window = dialog.window
        val layoutParams = window.attributes
        window.setBackgroundDrawableResource(R.color.transparent)
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.width = ScreenUtil.getScreenWidth(activity)
        layoutParams.gravity = Gravity.BOTTOM
        window.attributes = layoutParams
    }
}
