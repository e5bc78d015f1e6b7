/*
 * Runs the screen where a user publishes a farm-tool lease listing: form fields, an address popup,
 * two date pickers, a cover-photo menu and a location screen each fill this activity's fields. On
 * commit, setParm checks those fields and copies them into parm, then a password dialog opens. Its
 * overInput callback adds the password and sends parm with the cover image through
 * LeaseToolsPresenter.uploadInfo. The presenter's updateUploadFile callback then shows a
 * completion dialog, and confirming it closes the activity.
 */
package com.example.yunlian.farmer.employ.leasetools

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.example.yunlian.R
import com.example.yunlian.activity.RequesetLocationActivity3
import com.example.yunlian.farmer.TokenUtil
import com.example.yunlian.farmer.base.KBaseActivity
import com.example.yunlian.farmer.base.bindView
import com.example.yunlian.farmer.dialog.CompletePublishDialog
import com.example.yunlian.farmer.dialog.DialogOverInputListener
import com.example.yunlian.farmer.dialog.PasswordDialog
import com.example.yunlian.popup.AddressPopwindowNew
import com.example.yunlian.utils.ImageLoader
import com.example.yunlian.utils.PreUtils
import com.example.yunlian.utils.UiUtils
import com.example.yunlian.widget.BottomMenu
import com.example.yunlian.widget.MultipleStatusView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia

import org.joda.time.format.DateTimeFormat
import com.example.yunlian.farmer.file.MultipartBuilder
import okhttp3.MediaType

class ActivityLeaseTools : KBaseActivity(), LeaseToolsView, DialogOverInputListener, CompletePublishDialog.OnSureClickListener {


    private val mBack by bindView<ImageView>(R.id.back_iv)
    private val mTitle by bindView<TextView>(R.id.title_tv)
    private val mCommitTv by bindView<TextView>(R.id.commit_tv)
    private val mRootView by bindView<View>(R.id.root_rl)
    private val multipleStatusView by bindView<MultipleStatusView>(R.id.multipleStatusView)

    private val mFirstImg by bindView<ImageView>(R.id.photo_first_img)


    private val mInfoTitle by bindView<EditText>(R.id.title)
    private val mNeedNo by bindView<EditText>(R.id.person_no)
    private val mPrice by bindView<EditText>(R.id.price)
    private val mPhoneNo by bindView<EditText>(R.id.phone_no)


    private val mProvince by bindView<TextView>(R.id.province_tv)
    private val mDetailAddress by bindView<EditText>(R.id.detail_address_tv)


    private val mStartTime by bindView<TextView>(R.id.start_time)
    private val mEndTime by bindView<TextView>(R.id.end_time)

    private val mRemark by bindView<TextView>(R.id.mark)

    /**
     * Created on the first cover-photo tap and reused after that; onActivityResult dismisses it
     * once a photo comes back.
     */
    private var mIndexBottomMenu: BottomMenu? = null
    /**
     * The picked cover photo, set only by the 188 and 909 results; setParm refuses to continue
     * while it is null or its path is empty.
     */
    private var mIndexPhoto: LocalMedia? = null


    /**
     * Region ids from the address popup, and dates as yyyy-MM-dd strings from the pickers; all
     * four start empty until the user picks them.
     */
    var provinceId = ""
    var cityId = ""
    var districtId = ""
    var startTime = ""
    var endTime = ""
    /**
     * Filled only by the request-code-10 result from the location screen; setParm fails while
     * either one is empty.
     */
    private var longitude: String = ""
    private var latitude: String = ""

    private val publish_farmer_lin by bindView<LinearLayout>(R.id.publish_farmer_lin)
    private val text_la by bindView<TextView>(R.id.text_la)

    /**
     * Created in initData, before any upload can be sent.
     */
    private var mPresenter: LeaseToolsPresenter? = null
    // 下一步传递的参数
    private val parm = hashMapOf<String, String>()


    override fun overInput(password: String) {
        // The dialog opens only after setParm succeeded, so parm already holds the form values and
        // mIndexPhoto was set then. The upload uses the photo's path field, not compressPath.
        parm["password"] = password
        mPresenter?.uploadInfo(MultipartBuilder().fileToMultipartBody("task_cover", mIndexPhoto!!.path, MediaType.parse("image/png")!!, parm))
    }

    override fun initData() {
        mPresenter = LeaseToolsPresenter(this)
    }

    override fun showEmpty() {
    }

    override fun showError() {
    }

    override fun loadData() {

    }

    override fun initView() {
        setStatusColor()
        mTitle.text = "出租农具"
        mBack.setOnClickListener { finish() }
        mFirstImg.setOnClickListener {
            initIndexBottom()
        }
        mCommitTv.setOnClickListener {
            if (setParm()) {
                // The stored price string, "0" if the key was never saved, is only passed on as
                // the password dialog's argument. Both branches hide the keyboard and open the
                // same dialog.
                val price = PreUtils.getString(this, "farm_task_price_4", "0")
                if (price != "0") {
                    hideKeyBord(mNeedNo, this)
                    showPasswordDialog(price)
                } else {
                    hideKeyBord(mNeedNo, this)
                    showPasswordDialog(price)
                }
            }
        }

        mProvince.setOnClickListener { view ->
            var apn = AddressPopwindowNew(this)
            hideKeyBord(mDetailAddress, this)
            apn.showAtLocation(view, Gravity.BOTTOM, 0, 0)
            apn.setAddresskListener { p, c, d ->
                provinceId = p.region_id
                cityId = c.region_id
                districtId = d.region_id
                mProvince.text = p.region_name + " " + c.region_name + " " + d.region_name
            }
        }

        mStartTime.setOnClickListener {
            // date.time is epoch milliseconds, and Joda prints it in the device's default time
            // zone, e.g. as 2020-05-01. The text view and startTime always receive the same
            // string.
            var tpb = TimePickerBuilder(this, OnTimeSelectListener { date, v ->
                var fmt = DateTimeFormat.forPattern("yyyy-MM-dd")
                mStartTime.text = fmt.print(date.time)
                startTime = fmt.print(date.time)
            })
            tpb.build().show()
        }
        publish_farmer_lin.setOnClickListener {
            // Request code 10 is matched in onActivityResult, which reads the latitude and
            // longitude extras from the result.
            var intent = Intent(this, RequesetLocationActivity3::class.java)
            startActivityForResult(intent, 10)
        }
        mEndTime.setOnClickListener {
            var tpb = TimePickerBuilder(this, OnTimeSelectListener { date, v ->
                var fmt = DateTimeFormat.forPattern("yyyy-MM-dd")
                mEndTime.text = fmt.print(date.time)
                endTime = fmt.print(date.time)
            })
            tpb.build().show()
        }
    }

    override fun layoutResId(): Int {
        return R.layout.activity_leasetools_new
    }

    companion object {
        fun goToActivity(context: Context) {
            var intent = Intent()
            intent.setClass(context, ActivityLeaseTools::class.java)
            context.startActivity(intent)
        }

    }

    /**
     * 生成参数
     */
    private fun setParm(): Boolean {
        // 标题
        var title = mInfoTitle.text.toString()
        // Checks run in form order and stop at the first failure with a toast. Nothing is written
        // to parm until every check passes, so a failed attempt keeps the previous values.
        if (title.isEmpty()) {
            UiUtils.toast("请先输入标题")
            return false
        }
        var price = mPrice.text.toString()
        if (price.isEmpty()) {
            UiUtils.toast("请先输入价格")
            return false
        }

        // 出租数量
        var needNo = mNeedNo.text.toString()
        if (needNo.isEmpty()) {
            UiUtils.toast("请先输入数量")
            return false
        }

        // 出租联系方式
        var phoneNo = mPhoneNo.text.toString()
        if (phoneNo.isEmpty()) {
            UiUtils.toast("请先输入联系方式")
            return false
        }


        // 地址
        if (provinceId.isEmpty() || cityId.isEmpty() || districtId.isEmpty()) {

            UiUtils.toast("请先选择地址")
            return false
        }
        // 地址详细信息
        var deatailAddress = mDetailAddress.text.toString()
        if (deatailAddress.isEmpty()) {
            UiUtils.toast("请先输入详细地址")
            return false
        }

        // 封面照片
        if (mIndexPhoto == null || mIndexPhoto?.path.isNullOrEmpty()) {

            UiUtils.toast("请先选择图片")
            return false
        }
        // 经纬度
        if (longitude.isNullOrEmpty() || latitude.isNullOrEmpty()) {
            UiUtils.toast("请先选择位置")
            return false
        }

        // The remark, start time and end time are not checked, so they are sent as empty strings
        // when left blank.
        var remark = mRemark.text.toString()

        parm["task_title"] = title
        parm["task_content"] = remark
        parm["province_id"] = provinceId
        parm["city_id"] = cityId
        parm["district_id"] = districtId
        parm["address"] = deatailAddress
        parm["rent_num"] = needNo
        parm["rent_price"] = price
        parm["start_time"] = startTime
        parm["end_time"] = endTime
        parm["mobile_phone"] = phoneNo
        // The value is "longitude,latitude", e.g. longitude 113.2 and latitude 23.1 give
        // "113.2,23.1". text_la shows the same pair in reverse order.
        parm["token"] = TokenUtil.getToken(this)
        parm["lng_lat"] = longitude + "," + latitude
        return true
    }

    private fun showPasswordDialog(str: String) {
        // The listener is this activity, so the entered password comes back through overInput.
        var publishDialog = PasswordDialog.newInstance(str)
        publishDialog.setOverListener(this)
        publishDialog.show(supportFragmentManager, "")


    }

    override fun updateUploadFile() {
        // Called by the presenter after an upload succeeds. The sure listener is this activity,
        // and its onSureClick finishes the screen.
        var p = CompletePublishDialog.newInstance()
        p.setSureListener(this)
        p.show(supportFragmentManager, "")
    }

    override fun showLoading() {
        // Loading and content are views of the same MultipleStatusView. hideLoading switches back
        // to the content view and does not restore an earlier state.
        multipleStatusView.showLoading()

    }

    override fun hideLoading() {
        multipleStatusView.showContent()
    }

    /**
     * 封面照片选择
     */
    private fun initIndexBottom() {
        // Single choice with compression. Codes 188 for the gallery and 909 for the camera must
        // match the branches in onActivityResult.
        if (mIndexBottomMenu == null) {
            mIndexBottomMenu = BottomMenu()
        }
        mIndexBottomMenu?.isChooseMuti = false
        mIndexBottomMenu?.isCompress = true
        mIndexBottomMenu?.chooseRequestCode = 188
        mIndexBottomMenu?.cameraRequstCode = 909
        mIndexBottomMenu?.show(fragmentManager, "")
    }

    /**
     * Results that are not RESULT_OK are ignored, so a cancelled pick leaves the previous photo or
     * location as it was.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                188 -> {
                    mIndexBottomMenu?.dismiss()
                    // Only the first selected item is kept. The preview shows compressPath when
                    // the picker compressed the image and the original path otherwise.
                    mIndexPhoto = PictureSelector.obtainMultipleResult(data).get(0)
                    var path = if (mIndexPhoto?.isCompressed!!) {
                        mIndexPhoto?.compressPath
                    } else {
                        mIndexPhoto?.path
                    }
                    ImageLoader.load(path, mFirstImg)
                }

                909 -> {
                    mIndexBottomMenu?.dismiss()
                    mIndexPhoto = PictureSelector.obtainMultipleResult(data).get(0)
                    var path = if (mIndexPhoto?.isCompressed!!) {
                        mIndexPhoto?.compressPath
                    } else {
                        mIndexPhoto?.path
                    }
                    ImageLoader.load(path, mFirstImg)
                }
            }
            // The location branch sits inside the RESULT_OK check, so the repeated resultCode test
            // always passes here. Missing extras would make the strings null.
            if (requestCode == 10 && resultCode == RESULT_OK) {
                latitude = data!!.getStringExtra("latitude")
                longitude = data!!.getStringExtra("longitude")
                text_la.text = latitude + "," + longitude
            }
        }
    }

    /**
     * The completion dialog's confirmation closes the screen and discards the form.
     */
    override fun onSureClick() {
        finish()
    }

}
