/*
 * Screen for publishing a labour-hiring task. It gathers a title, headcount, price, phone, region,
 * street address, start and end dates, a cover photo and a map position, then uploads them as one
 * multipart request once a password is entered. A commit tap runs setParm, which checks the fields
 * and fills parm. The password dialog then calls overInput, which adds the password and passes the
 * multipart body to the presenter. The updateUploadFile callback opens a completion dialog, and
 * confirming it closes the screen. The photo and position arrive through onActivityResult and are
 * kept in fields that setParm and overInput read later.
 */
package com.example.yunlian.farmer.employ.needfarmer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.example.yunlian.R
import com.example.yunlian.activity.RequesetLocationActivity3
import com.example.yunlian.bean.LocationAddress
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
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import org.joda.time.format.DateTimeFormat
import java.util.Date
import com.example.yunlian.farmer.file.MultipartBuilder
import okhttp3.MediaType

/**
 * Acts as the presenter's view, the password dialog's listener and the completion dialog's confirm
 * listener, so every step of publishing calls back into this one activity.
 */
class ActivityNeedFarmer : KBaseActivity(), NeedFarmerView, DialogOverInputListener, CompletePublishDialog.OnSureClickListener {
    companion object {
        /**
         * Starts the screen with a plain explicit intent and no extras; all form state starts
         * empty.
         */
        fun goToActivity(context: Context) {
            val intent = Intent()
            intent.setClass(context, ActivityNeedFarmer::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Set in initData; calls go through ?. so nothing is sent before it exists.
     */
    private var mPresenter: NeedFarmerPresenter? = null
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
    internal val mProvince by bindView<TextView>(R.id.province_tv)
    internal val mDetailAddress by bindView<EditText>(R.id.detail_address_tv)
    internal val mStartTime by bindView<TextView>(R.id.start_time)
    internal val mEndTime by bindView<TextView>(R.id.end_time)
    private val mRemark by bindView<TextView>(R.id.mark)
    private val publish_farmer_lin by bindView<LinearLayout>(R.id.publish_farmer_lin)
    private val text_la by bindView<TextView>(R.id.text_la)
    /**
     * Region ids stay empty until a region is chosen in the address popup; setParm rejects the
     * form while any of the three is empty.
     */
    var provinceId = ""
    var cityId = ""
    var districtId = ""
    /**
     * Dates are stored as yyyy-MM-dd strings, the same text shown in the date labels.
     */
    var startTime = ""
    var endTime = ""
    /**
     * Coordinates arrive as strings from the location picker (request code 10) and are sent
     * together as a "longitude,latitude" pair.
     */
    private var longitude = ""
    private var latitude = ""

    private var mIndexBottomMenu: BottomMenu? = null
    /**
     * The single chosen cover image; its uncompressed path is the file uploaded in overInput.
     */
    private var mIndexPhoto: LocalMedia? = null
    /**
     * Reused across attempts: each successful setParm overwrites every key, and overInput adds the
     * password just before upload.
     */
    private val parm = HashMap<String, String>()


    override fun layoutResId(): Int {
        return R.layout.activity_need_farmer
    }

    override fun initData() {
        mPresenter = NeedFarmerPresenter(this)

    }

    override fun initView() {
        setStatusColor()
        this.mTitle.text = "招劳务工"
        this.mBack.setOnClickListener {
            finish()
        }
        this.mFirstImg.setOnClickListener {
            initIndexBottom()
        }
        // Request code 10 is the one matched by the location branch of onActivityResult.
        publish_farmer_lin.setOnClickListener {
            var intent = Intent(this, RequesetLocationActivity3::class.java)
            this.startActivityForResult(intent, 10)
        }

        //发布
        this.mCommitTv.setOnClickListener {
            // The price is read from preferences with a default of "0" and passed to the password
            // dialog; both branches hide the keyboard and open the same dialog.
            if (setParm()) {
                val price = PreUtils.getString(this, "farm_task_price_1", "0")
                if (price != "0") {
                    hideKeyBord(mNeedNo,this)
                    showPasswordDialog(price)
                } else {
                    hideKeyBord(mNeedNo,this)
                    showPasswordDialog(price)
                }
            }
        }
        // The popup returns province, city and district objects; their ids are kept for the
        // request, and their names are shown joined by spaces.
        this.mProvince.setOnClickListener { v ->
            val apn = AddressPopwindowNew(this)
            hideKeyBord(mDetailAddress, this)
            apn.showAtLocation(v, Gravity.BOTTOM, 0, 0)
            apn.setAddresskListener(object : AddressPopwindowNew.OnAddressCListener {
                override fun onClick(province: LocationAddress.ChildsBeanXX, city: LocationAddress.ChildsBeanXX.ChildsBeanX, area: LocationAddress.ChildsBeanXX.ChildsBeanX.ChildsBean) {
                    provinceId = province.region_id
                    cityId = city.region_id
                    districtId = area.region_id
                    mProvince.text = "${province.region_name} ${city.region_name} ${area.region_name}"
                }
            })
        }
        // The date picker result is formatted with Joda; date!! assumes the picker always passes a
        // date.
        this.mStartTime.setOnClickListener { v ->
            TimePickerBuilder(this, object : OnTimeSelectListener {
                override fun onTimeSelect(date: Date?, v: View) {
                    val fmt = DateTimeFormat.forPattern("yyyy-MM-dd")
                    mStartTime.text = fmt.print(date!!.time)
                    startTime = fmt.print(date.time)
                }
            }).build().show()
        }
        this.mEndTime.setOnClickListener { v ->
            TimePickerBuilder(this, object : OnTimeSelectListener {
                override fun onTimeSelect(date: Date?, v: View) {
                    val fmt = DateTimeFormat.forPattern("yyyy-MM-dd")
                    mEndTime.text = fmt.print(date!!.time)
                    endTime = fmt.print(date.time)
                }
            }).build().show()
        }
    }

    /**
     * Checks fields in a fixed order, shows a toast for the first missing one and returns false,
     * so parm is only filled when every check passes. The checks use isEmpty, so text made only of
     * spaces counts as filled in.
     */
    private fun setParm(): Boolean {
        if (this.startTime.isEmpty()) {
            UiUtils.toast("请先选择开始时间")
            return false
        }
        if (this.endTime.isEmpty()) {
            UiUtils.toast("请先选择结束时间")
            return false
        }
        val title = mInfoTitle.text.toString()
        if (title.isEmpty()) {
            UiUtils.toast("请先输入标题")
            return false
        }
        val rentNum = mNeedNo.text.toString()
        if (rentNum.isEmpty()) {
            UiUtils.toast("请先输入需求人数")
            return false
        }
        val rentPrice = mPrice.text.toString()
        if (rentPrice.isEmpty()) {
            UiUtils.toast("请先输入价格")
            return false
        }
        val mobilePhone = mPhoneNo.text.toString()
        if (mobilePhone.isEmpty()) {
            UiUtils.toast("请先输入联系方式")
            return false
        }
        if (provinceId.isEmpty() || cityId.isEmpty() || districtId.isEmpty()) {
            UiUtils.toast("请先选择地址")
            return false
        }
        val address = mDetailAddress.text.toString()

        if (address.isEmpty()) {
            UiUtils.toast("请先输入详细地址")
            return false
        }
        // Passes only when a photo was picked and its path is non-empty; this lets overInput use
        // mIndexPhoto!! later.
        if (mIndexPhoto?.path.isNullOrEmpty()) {
            UiUtils.toast("请先选择图片")
            return false
        }
        if(longitude.isEmpty()||latitude.isEmpty()){
            UiUtils.toast("请先选择位置")
            return false
        }

        // The remark is optional, so an empty string is sent when it is blank.
        val content = mRemark.text.toString()
        parm["task_title"] = title
        parm["task_content"] = content
        parm["province_id"] = provinceId
        parm["city_id"] = cityId
        parm["district_id"] = districtId
        parm["address"] = address
        parm["rent_num"] = rentNum
        parm["rent_price"] = rentPrice
        parm["start_time"] = startTime
        parm["end_time"] = endTime
        parm["mobile_phone"] = mobilePhone
        parm["token"] = TokenUtil.getToken(this)
        // Longitude comes first here, while the on-screen label shows latitude first.
        parm["lng_lat"] = "$longitude,$latitude"
        return true
    }


    /**
     * Left empty: this form loads nothing, and the empty and error states do nothing.
     */
    override fun loadData() {

    }

    override fun showEmpty() {

    }

    override fun showError() {
    }


    /**
     * Runs only after setParm succeeded, because the dialog opens only then. It builds the body
     * from a "task_cover" file part, typed image/png, plus every entry of parm.
     */
    override fun overInput(password: String) {
        parm["password"] = password
        mPresenter?.uploadInfo(MultipartBuilder().fileToMultipartBody("task_cover", mIndexPhoto!!.path, MediaType.parse("image/png")!!, parm))
    }

    /**
     * The price is given to the dialog to display; its input returns through overInput.
     */
    private fun showPasswordDialog(price: String) {
        val pds = PasswordDialog.newInstance(price)
        pds.setOverListener(this)
        pds.show(supportFragmentManager, "")
    }

    /**
     * Confirming the completion dialog calls onSureClick, which closes the screen.
     */
    override fun updateUploadFile() {
        val cd = CompletePublishDialog.newInstance()
        cd.setSureListener(this)
        cd.show(supportFragmentManager, "")
    }

    /**
     * Loading and content states are switched on the shared MultipleStatusView around the upload.
     */
    override fun showLoading() {
        multipleStatusView.showLoading()
    }

    override fun hideLoading() {
        multipleStatusView.showContent()
    }

    /**
     * One BottomMenu is created once and reused. Each time it is set to single, compressed
     * selection, with 188 for the gallery and 909 for the camera, and both codes are handled the
     * same way below.
     */
    private fun initIndexBottom() {
        if (mIndexBottomMenu == null) {
            mIndexBottomMenu = BottomMenu()
        }
        mIndexBottomMenu?.isChooseMuti = false
        mIndexBottomMenu?.isCompress = true
        mIndexBottomMenu?.chooseRequestCode = 188
        mIndexBottomMenu?.cameraRequstCode = 909
        mIndexBottomMenu?.show(fragmentManager, "")
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Photo results are handled only when the result is RESULT_OK; a cancelled pick keeps the
        // previous photo.
        when (resultCode) {
            RESULT_OK -> {
                when (requestCode) {
                    188 -> {
                        mIndexBottomMenu?.dismiss()
                        // Only the first item of the returned list is kept. The preview shows
                        // compressPath when the item was compressed and path otherwise.
                        mIndexPhoto = PictureSelector.obtainMultipleResult(data).get(0)
                        ImageLoader.load(if (mIndexPhoto?.isCompressed as Boolean) mIndexPhoto?.compressPath else mIndexPhoto?.path, mFirstImg)
                    }
                    909 -> {
                        mIndexBottomMenu?.dismiss()
                        mIndexPhoto = PictureSelector.obtainMultipleResult(data).get(0)
                        ImageLoader.load(if (mIndexPhoto?.isCompressed as Boolean) mIndexPhoto?.compressPath else mIndexPhoto?.path, mFirstImg)
                    }
                    else -> {
                    }
                }
            }
        }

        // result of the location picker
        when (requestCode) {
            // The location result is checked on its own, after and apart from the photo branch,
            // and also requires RESULT_OK.
            10 -> {
                if (Activity.RESULT_OK == resultCode) {
                    // data!! assumes an OK result always carries an intent with both coordinate
                    // extras.
                    latitude = data!!.getStringExtra("latitude")
                    longitude = data.getStringExtra("longitude")
                    text_la.text = "$latitude,$longitude"
                }
            }
        }
    }

    /**
     * Closes the screen once the user confirms that publishing finished.
     */
    override fun onSureClick() {
        this.finish()
    }
}
