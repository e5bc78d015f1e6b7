/*
 * Collects a qualification category and three document photos (license, business, tax), then
 * submits them as one multipart request through the presenter. The category can arrive in the
 * starting intent or be picked later: the picker's list is fetched once through the presenter,
 * cached, and the choice comes back as an EventBus event. Each image slot opens a shared bottom
 * menu tagged with that slot's request code, and the activity result routes the picked media to
 * the matching field and preview. Submitting requires the category and all three images.
 */
package com.example.yunlian.farmer.mine.auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView

import com.example.yunlian.R
import com.example.yunlian.farmer.TokenUtil
import com.example.yunlian.farmer.base.KBaseActivity
import com.example.yunlian.farmer.base.bindView
import com.example.yunlian.farmer.bean.AuthCatBean
import com.example.yunlian.farmer.bean.AuthCatInfo
import com.example.yunlian.farmer.bean.SendAuthCatEvent
import com.example.yunlian.farmer.dialog.ActivityPublishComplete
import com.example.yunlian.farmer.dialog.AuthCatDialog
import com.example.yunlian.utils.ImageLoader
import com.example.yunlian.utils.UiUtils
import com.example.yunlian.widget.BottomMenu
import com.example.yunlian.widget.MultipleStatusView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.example.yunlian.farmer.file.MultipartBuilder

class ActivityAddAuth : KBaseActivity(), AuthAddView {


    private val mBack by bindView<ImageView>(R.id.back_iv)
    private val mTitle by bindView<TextView>(R.id.title_tv)
    private val mCat by bindView<TextView>(R.id.cat_id_tv)
    private val mLicense by bindView<ImageView>(R.id.license)
    private val mLicenseAdd by bindView<ImageView>(R.id.license_img_add)
    private val mBusiness by bindView<ImageView>(R.id.business_img)
    private val mBusinessAdd by bindView<ImageView>(R.id.business_img_add)
    private val multipleStatusView by bindView<MultipleStatusView>(R.id.multipleStatusView)
    private val mTax by bindView<ImageView>(R.id.tax_img)
    private val mTaxAdd by bindView<ImageView>(R.id.tax_img_add)
    private val mCommit by bindView<TextView>(R.id.commit)


    /**
     * Each slot has one request code, used for both gallery and camera, so results can be matched
     * to a slot but not to a source.
     */
    private val mLicenseCode = 1001
    private val mBusinessCode = 1002
    private val mTaxCode = 1003

    /**
     * Stays null until that slot gets an OK result; commit refuses to submit while any of the
     * three is null.
     */
    private var mLicenseFile: LocalMedia? = null
    private var mBusinessFile: LocalMedia? = null
    private var mTaxFile: LocalMedia? = null

    private var mIndexBottomMenu: BottomMenu? = null
    private var mCatDialog: AuthCatDialog? = null
    private var mPresenter: AuthAddPresenter? = null
    /**
     * Cached after the first fetch so later taps open the dialog without a new request.
     */
    private var mAuthCatData: AuthCatBean? = null
    private var mCatInfo: AuthCatInfo? = null
    override fun layoutResId(): Int {
        return R.layout.activity_auth
    }

    /**
     * Registration here lets selectCat receive picks; onDestroy undoes it.
     */
    override fun initData() {
        EventBus.getDefault().register(this)
        mCatInfo = intent.getParcelableExtra<AuthCatInfo>("CAT_INFO")
        mPresenter = AuthAddPresenter(this)
        mCatInfo?.let {
            mCat.text = it.cat_name
        }
    }

    override fun loadData() {

    }

    override fun initView() {
        setStatusColor()
        mTitle.text = "资质认证"
        mBack.setOnClickListener { finish() }
        mLicense.setOnClickListener { initIndexBottom(mLicenseCode) }
        mLicenseAdd.setOnClickListener { initIndexBottom(mLicenseCode) }

        mBusiness.setOnClickListener { initIndexBottom(mBusinessCode) }
        mBusinessAdd.setOnClickListener { initIndexBottom(mBusinessCode) }

        mTax.setOnClickListener { initIndexBottom(mTaxCode) }
        mTaxAdd.setOnClickListener { initIndexBottom(mTaxCode) }

        // A fresh dialog is created on every tap; if no list is cached yet, it is shown later by
        // updateCatData once the presenter delivers data.
        mCat.setOnClickListener {
            mCatDialog = AuthCatDialog.newInstance()
            if (mAuthCatData == null) {
                mPresenter?.getAuthCat()
            } else {
                mCatDialog?.setDatas(mAuthCatData!!.list!!)
                mCatDialog?.show(supportFragmentManager, "")
            }
        }
        mCommit.setOnClickListener {
            commit()
        }
    }

    /**
     * One BottomMenu is reused for all slots, with only its request codes changed before each
     * show; it is set to pick a single, compressed image.
     */
    private fun initIndexBottom(chooseCode: Int) {
        if (mIndexBottomMenu == null) mIndexBottomMenu = BottomMenu()
        mIndexBottomMenu?.isChooseMuti = false
        mIndexBottomMenu?.isCompress = true
        mIndexBottomMenu?.chooseRequestCode = chooseCode
        mIndexBottomMenu?.cameraRequstCode = chooseCode
        mIndexBottomMenu?.show(fragmentManager, "")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result, such as a cancel, leaves the slot's earlier file and preview
        // untouched.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == mLicenseCode) {
                mIndexBottomMenu?.dismiss()
                // Only the first item is taken, matching the single-choice menu; the preview shows
                // the compressed path when compression ran, otherwise the original path.
                mLicenseFile = PictureSelector.obtainMultipleResult(data)[0]
                var path: String? =
                    if (mLicenseFile?.isCompressed!!) mLicenseFile?.compressPath else mLicenseFile?.path
                ImageLoader.load(path, mLicense)
            } else if (requestCode == mBusinessCode) {
                mIndexBottomMenu?.dismiss()
                mBusinessFile = PictureSelector.obtainMultipleResult(data)[0]
                var path: String? =
                    if (mBusinessFile?.isCompressed!!) mBusinessFile?.compressPath else mBusinessFile?.path
                ImageLoader.load(path, mBusiness)
            } else if (requestCode == mTaxCode) {
                mIndexBottomMenu?.dismiss()
                mTaxFile = PictureSelector.obtainMultipleResult(data)[0]
                var path: String? =
                    if (mTaxFile?.isCompressed!!) mTaxFile?.compressPath else mTaxFile?.path

                ImageLoader.load(path, mTax)
            }
        }
    }

    /**
     * Presenter callback after getAuthCat succeeds: caches the list and shows the dialog created
     * by the tap that triggered the fetch.
     */
    override fun updateCatData(catBean: AuthCatBean) {
        mAuthCatData = catBean
        mCatDialog?.setDatas(mAuthCatData!!.list!!)
        mCatDialog?.show(supportFragmentManager, "")
    }

    override fun showLoading() {
        multipleStatusView.showLoading()
    }

    override fun hideLoading() {
        multipleStatusView.showContent()
    }

    override fun showError() {
        multipleStatusView.showError()
    }

    override fun showEmpty() {
        multipleStatusView.showEmpty()
    }

    override fun onDestroy() {
        // Unregisters only when registered, so a second call does not fail.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun selectCat(event: SendAuthCatEvent) {
        mCatInfo = event.info
        mCat.text = event.info.cat_name
        mCatDialog?.dismiss()
    }

    override fun addAuthSuccess() {
        // Opens the completion screen with success and review messages, then finishes so Back does
        // not return to the filled form.
        ActivityPublishComplete.gotoActivity(this,"资质上传成功","正在审核中，请耐心等待")
        finish()
    }

    private fun commit() {
        if (mCatInfo == null) {
            UiUtils.toast("请先选择资质分类")
            return
        }
        if (mLicenseFile == null || mBusinessFile == null || mTaxFile == null) {
            UiUtils.toast("请检查资质图片是否正确")
            return
        }

       // Plain form fields go in this map; the images are added separately by the multipart
       // builder.
       val map = HashMap<String, String>()

        map["cat_id"] = mCatInfo?.cat_id!!
        map["token"] = TokenUtil.getToken(this)
        // The upload uses each file's original path, not compressPath as the previews may, under
        // the fields license_img, business_img and tax_img.
        mPresenter?.addAuth(MultipartBuilder().fileToAuthBody("license_img", mLicenseFile!!.path, "business_img", mBusinessFile!!.path, "tax_img", mTaxFile!!.path, map))
    }

    companion object {
        @JvmStatic
        fun gotoActivity(context: Context, catInfo: AuthCatInfo?) {
            val intent = Intent(context, ActivityAddAuth::class.java)
            intent.putExtra("CAT_INFO", catInfo)
            context.startActivity(intent)
        }

    }
}
