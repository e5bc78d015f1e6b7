/*
 * Centred confirmation dialog shown after publishing. onCreateDialog inflates
 * publish_complete_dialog, sizes it and then wires the OK button, whose click is forwarded to the
 * OnSureClickListener given through setSureListener. The dialog neither dismisses itself on that
 * click nor closes on an outside touch, so the listener decides what happens next.
 */
package com.example.yunlian.farmer.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.example.yunlian.R
import com.example.yunlian.utils.ScreenUtil

/**
 * 发布完成dialog
 */
class CompletePublishDialog : DialogFragment() {

    private var mSure: TextView? = null
    /**
     * Null until setSureListener is called; a click with no listener does nothing.
     */
    private var mListener: OnSureClickListener? = null

    fun setSureListener(listner: OnSureClickListener) {
        this.mListener = listner
    }

    companion object {
        fun newInstance() = CompletePublishDialog()
    }

    private fun initRv(view: View) {
        mSure = view.findViewById(R.id.btn_ok)
        mSure?.setOnClickListener {
            // Closing the dialog is left to the listener.
            mListener?.onSureClick()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(activity!!, R.style.BottomDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val view = LayoutInflater.from(activity!!).inflate(R.layout.publish_complete_dialog, null)
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(false)
        setDialogParms(dialog)
        initRv(view)
        return dialog
    }

    private fun setDialogParms(dialog: Dialog) {
        val window = dialog.window!!
        val attributes = window.attributes
        window.setBackgroundDrawableResource(R.color.transparent)
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Width is 80% of the screen, e.g. 1080 px gives 864 px, and height follows the content.
        attributes.width = (ScreenUtil.getScreenWidth(activity!!) * 0.8).toInt()
        attributes.gravity = Gravity.CENTER
        window.attributes = attributes
    }

    /**
     * Callback for the OK button, implemented by the host that shows the dialog.
     */
    interface OnSureClickListener {
        fun onSureClick()
    }

}
