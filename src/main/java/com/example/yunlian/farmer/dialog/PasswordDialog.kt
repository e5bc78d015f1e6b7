/*
 * Centered payment-password dialog, 80% of the screen width, that shows an amount passed to
 * newInstance under "OVERAGE". It hands a completed 6-character password to a
 * DialogOverInputListener. onCreateDialog sizes the window, binds the views and hooks the input
 * listener in initView, then picks the prompt text in initData. The listener lives in a plain
 * field set through setOverListener, not in the arguments, so it must be set on each instance.
 */
package com.example.yunlian.farmer.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.example.yunlian.R
import com.example.yunlian.utils.ScreenUtil

import lsp.com.lib.PasswordInputEdt

class PasswordDialog : DialogFragment() {

    private var dialogOverage : TextView? = null
    private var dialogClose:ImageView? = null
    private var password: PasswordInputEdt? = null
    private var overage = ""
    /**
     * When this is null, a completed password still dismisses the dialog but is passed to no one.
     */
    private var listener: DialogOverInputListener? = null

    companion object{
        fun newInstance(overage: String) : PasswordDialog {
            val dialog = PasswordDialog()
            val bundle = Bundle()
            bundle.putString("OVERAGE",overage)
            dialog.arguments = bundle
            return  dialog
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(activity,R.style.BottomDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val contentView = LayoutInflater.from(activity).inflate(R.layout.farmer_pay_password,null)
        dialog.setContentView(contentView)
        dialog.setCanceledOnTouchOutside(false)
        setDialogParms(dialog)
        initView(contentView)
        initData()
        return dialog
    }

    private fun setDialogParms(dialog: Dialog){
        val window = dialog.window
        val parms = window!!.attributes               //设置对话框位置
        window.setBackgroundDrawableResource(R.color.transparent)
        parms.height = WindowManager.LayoutParams.WRAP_CONTENT          //设置对话框高度
        parms.width = (ScreenUtil.getScreenWidth(activity) * 0.8).toInt()                //设置对话框宽度
        parms.gravity = Gravity.CENTER
        window.attributes = parms
    }

    private fun initView(view: View){
        dialogOverage = view.findViewById(R.id.dialog_overage)
        password = view.findViewById(R.id.dialog_password_edt)
        dialogClose = view.findViewById(R.id.dialog_close)
        dialogClose?.setOnClickListener {
            dialog?.dismiss()
        }

        password?.setOnInputOverListener(object : PasswordInputEdt.onInputOverListener{
            override fun onInputOver(str: String) {
                // Only a 6-character input acts; anything shorter leaves the dialog open.
                if(str.length == 6){
                    // The dialog is dismissed before the listener runs, so the listener's work
                    // happens after the dialog closes.
                    dismiss()
                    listener?.let {
                        it.overInput(str)
                    }
                }
            }
        })
    }

    private fun initData(){
        // The argument is required here; newInstance always sets it.
        overage = arguments?.getString("OVERAGE")!!
        // The check is an exact string match, so "0.00" takes the else branch. Both branches show
        // the amount after ￥ on a second line.
        if(overage == "0"){
            dialogOverage?.text = "输入支付密码确认信息\n￥" +overage
        }else{
            dialogOverage?.text = "支付金额\n￥" +overage
        }
    }

    fun setOverListener(listener: DialogOverInputListener){
        this.listener = listener
    }
}
