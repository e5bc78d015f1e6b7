/*
 * Shows a bottom sheet that offers to share one web page to QQ, WeChat chat, WeChat moments or
 * Weibo through the Umeng share API. setShareData stores the title, thumbnail URL, description and
 * page URL, and createShare reads them when a platform is tapped, so they must be set before the
 * user picks a target. Each platform button first checks that the matching app is installed and
 * shows a toast otherwise. The dialog is dismissed in both cases.
 */
package com.example.yunlian.farmer.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.example.yunlian.R
import com.example.yunlian.utils.ScreenUtil
import com.example.yunlian.utils.UiUtils
import com.example.yunlian.utils.Util
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

class FarmerShareDialog : DialogFragment() {
    private var dialogShareQq: TextView? = null
    private var dialogShareWechat: TextView? = null
    private var dialogShareFriend: TextView? = null
    private var dialogShareSine: TextView? = null
    private var dialogShareCancel: Button? = null

    /**
     * These default to empty strings. An empty mThumbUrl makes createShare fall back to the
     * launcher icon.
     */
    private var mTitle: String = ""
    private var mThumbUrl: String = ""
    private var description: String = ""
    private var contentUrl: String = ""


    fun setShareData(title: String, thumbUrl: String, description: String, contentUrl: String) {
        this.mTitle = title
        this.mThumbUrl = thumbUrl
        this.description = description
        this.contentUrl = contentUrl

    }

    private fun initRv(view: View) {
        dialogShareQq = view.findViewById(R.id.dialog_share_qq)
        dialogShareWechat = view.findViewById(R.id.dialog_share_wechat)
        dialogShareFriend = view.findViewById(R.id.dialog_share_friend)
        dialogShareSine = view.findViewById(R.id.dialog_share_sine)
        dialogShareCancel = view.findViewById(R.id.dialog_share_cancel)

        dialogShareQq?.setOnClickListener {
            if (Util.isQQClientAvailable(context)) {
                createShare(SHARE_MEDIA.QQ)
            } else {
                UiUtils.toast("请先安装QQ")
            }
            // This dismiss() sits after the if/else, so the sheet closes whether the share started
            // or the toast was shown.
            dismiss()
        }
        dialogShareWechat?.setOnClickListener {
            if (Util.isWeixinAvilible(context)) {
                createShare(SHARE_MEDIA.WEIXIN)
            } else {
                UiUtils.toast("请先安装微信")
            }
            dismiss()
        }
        dialogShareFriend?.setOnClickListener {
            // This button shares to WEIXIN_CIRCLE but uses the same WeChat install check as the
            // chat button.
            if (Util.isWeixinAvilible(context)) {
                createShare(SHARE_MEDIA.WEIXIN_CIRCLE)
            } else {
                UiUtils.toast("请先安装微信")
            }
            dismiss()
        }
        dialogShareSine?.setOnClickListener {
            if (Util.isWeiboInstalled(context)) {
                createShare(SHARE_MEDIA.SINA)
            } else {
                UiUtils.toast("请先安装微博")
            }
            dismiss()
        }
        dialogShareCancel?.setOnClickListener { dismiss() }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        var dialog = Dialog(activity, R.style.BottomDialog)
        // The no-title feature is requested before setContentView, because window features must be
        // set before content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        var view = LayoutInflater.from(activity).inflate(R.layout.dialog_share_farmer, null)
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(false)

        setDialogParms(dialog)
        initRv(view)
        return dialog
    }

    private fun setDialogParms(dialog: Dialog) {
        // If the dialog has no window, sizing is skipped and the dialog keeps the defaults from
        // its style.
        val window = dialog.window ?: return
        val lp = window.attributes
        window.setBackgroundDrawableResource(R.color.transparent)
        // The height wraps the share buttons, while the width spans the full screen, anchored to
        // the bottom.
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.width = ScreenUtil.getScreenWidth(activity)
        lp.gravity = Gravity.BOTTOM
        window.attributes = lp
    }

    //分享到第三方
    private fun createShare(plat: SHARE_MEDIA) {

        val thumb = if (mThumbUrl.isEmpty()) UMImage(activity, R.mipmap.ic_launcher_item)
        else UMImage(activity, mThumbUrl)

        // The page URL, title, thumbnail and description travel together as one UMWeb, and plat
        // selects which app receives it.
        val web = UMWeb(contentUrl)
        web.title = mTitle
        web.setThumb(thumb)
        web.description = description

        ShareAction(activity)
                .withMedia(web)
                .setPlatform(plat)
                .share()

    }

    companion object {

        fun newInstance(): FarmerShareDialog {
            return FarmerShareDialog()
        }
    }
}
