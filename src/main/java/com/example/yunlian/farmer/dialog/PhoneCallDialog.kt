/*
 * Centered confirmation dialog, 70% of the screen width, that shows a phone number. On confirm it
 * asks for the CALL_PHONE permission through RxPermissions and, when that is granted, places the
 * call directly with ACTION_CALL. The number comes from setPhoneData, not from the arguments, so
 * it must be set before the dialog is created: initRv copies it into the TextView during
 * onCreateDialog. callPhone reads the field again when the user taps, so a number changed later is
 * the one dialed, even though the label is not updated.
 */
package com.example.yunlian.farmer.dialog

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.DialogFragment

import com.example.yunlian.R
import com.example.yunlian.utils.ScreenUtil
import com.example.yunlian.utils.UiUtils
import com.luck.picture.lib.permissions.RxPermissions

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class PhoneCallDialog  : DialogFragment() {

    private var topImg: ImageView? = null
    private var phoneNumTv: TextView? = null
    private var mSure: TextView? = null
    private var mCancel: TextView? = null
    private var picUrl = ""
    /**
     * Defaults to empty, and callPhone refuses to dial an empty number.
     */
    private var phoneNum = ""

    companion object{
        fun newInstance() : PhoneCallDialog {
            return  PhoneCallDialog()
        }
    }

    /**
     * Not saved in the arguments, so a fragment recreated by the framework starts with both values
     * empty.
     */
    fun setPhoneData(picUrl:String,phoneNum:String){
        this.picUrl = picUrl
        this.phoneNum = phoneNum
    }

    private fun initRv(contentView: View) {
       mSure = contentView.findViewById(R.id.sure)
        mCancel = contentView.findViewById(R.id.cancel)
        phoneNumTv = contentView.findViewById(R.id.phone_num)
        mSure?.setOnClickListener {
            needPhoneCallPermission()
        }
        mCancel?.setOnClickListener {
            dismiss()
        }
        // The label is set once here; later calls to setPhoneData do not refresh it.
        phoneNumTv?.text = phoneNum
    }




    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(activity,R.style.BottomDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_call_phone,null)
        dialog.setContentView(contentView)
        dialog.setCanceledOnTouchOutside(false)
        setDialogParms(dialog)
        initRv(contentView)
        return dialog
    }

    private fun setDialogParms(dialog: Dialog){
        val window = dialog.window
        val parms = window!!.attributes               //设置对话框位置
        window.setBackgroundDrawableResource(R.color.transparent)
        parms.height = WindowManager.LayoutParams.WRAP_CONTENT          //设置对话框高度
        parms.width = (ScreenUtil.getScreenWidth(activity) * 0.7).toInt()                       //设置对话框宽度
        parms.gravity = Gravity.CENTER
        window.attributes = parms
    }

    /**********************************************需要拨打电话权限************************************************/
    private fun needPhoneCallPermission(){
        // Requires the fragment to be attached to an activity when the confirm button is tapped.
        val rxPermissions = RxPermissions(activity!!)
        // Only the call permission is asked for. onNext receives a single Boolean, which is
        // true only when that permission is granted.
        rxPermissions.request(
            Manifest.permission.CALL_PHONE
        )
            .subscribe(object : Observer<Boolean> {
                override fun onSubscribe(d: Disposable) {
                }

                // When permission is denied, only a toast built from a string resource is shown
                // and the dialog stays open.
                override fun onNext(aBoolean: Boolean) {
                    if (aBoolean) {
                        callPhone()
                    } else {
                        Toast.makeText(activity, getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show()
                    }
                }

                // Errors from the permission request are ignored, so nothing is shown to the user
                // in that case.
                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }
            })
    }

    private fun callPhone(){
        if(phoneNum.isNotEmpty()){
            // The dialog is dismissed first so it is gone before the call screen opens.
            dismiss()
            // ACTION_CALL dials immediately without the dialer's own confirmation step, which is
            // why the CALL_PHONE permission has to be granted first.
            val intent = Intent(Intent.ACTION_CALL)
            val data = Uri.parse("tel:$phoneNum")
            intent.data = data
            activity!!.startActivity(intent)
        }else{
            UiUtils.toast("电话号码不能为空")
        }
    }
}
