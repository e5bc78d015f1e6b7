/*
 * A screen for publishing a request for farm tools. The user fills in a title, headcount, price,
 * phone number, region, detailed address, cover photo, map location and an optional remark. The
 * photo comes back through the bottom-menu picker, and the location through a separate picker
 * activity, both via onActivityResult. On commit, setParm checks every field and fills the shared
 * parm map, then a password dialog opens. Its overInput callback adds the password and hands a
 * multipart body to NeedToolsPresenter. When updateUploadFile is called, a completion dialog
 * appears, and confirming it closes the screen.
 */
package com.example.yunlian.farmer.employ.needtools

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
import com.example.yunlian.farmer.base.bindView
import com.example.yunlian.farmer.base.KBaseActivity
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
import com.example.yunlian.farmer.file.MultipartBuilder
import okhttp3.MediaType

class ActivityNeedTools : KBaseActivity(), NeedToolsView, DialogOverInputListener, CompletePublishDialog.OnSureClickListener {
    companion object {
        /**
         * Starts this screen with an explicit intent on the caller's context. No extras are
         * passed, so the form always opens empty.
         */
        fun goToActivity(context: Context) {
            var intent = Intent();
            intent.setClass(context, ActivityNeedTools::class.java);
            context.startActivity(intent);
        }
    }

    /**
     * Called when the completion dialog from updateUploadFile is confirmed, which ends the flow by
     * closing the screen.
     */
    override fun onSureClick() {
        finish()
    }

    /**
     * Loading and content states are switched on the shared MultipleStatusView rather than on
     * individual views.
     */
    override fun showLoading() {
        multipleStatusView.showLoading()
    }

    override fun hideLoading() {
        multipleStatusView.showContent()
    }

    private var mPresenter: NeedToolsPresenter? = null;
    private var mIndexBottomMenu: BottomMenu? = null;
    private val mBack by bindView<ImageView>(this, R.id.back_iv);
    private val mTitle by bindView<TextView>(this, R.id.title_tv);
    private val mCommitTv by bindView<TextView>(this, R.id.commit_tv);
    private val mRootView by bindView<View>(this, R.id.root_rl);
    private val multipleStatusView by bindView<MultipleStatusView>(this, R.id.multipleStatusView);
    private val mFirstImg by bindView<ImageView>(this, R.id.photo_first_img);
    private val mInfoTitle by bindView<EditText>(this, R.id.title);
    private val mNeedNo by bindView<EditText>(this, R.id.person_no);
    private val mPrice by bindView<EditText>(this, R.id.price);
    private val mPhoneNo by bindView<EditText>(this, R.id.phone_no);
    internal val mProvince by bindView<TextView>(this, R.id.province_tv);
    internal val mDetailAddress by bindView<EditText>(this, R.id.detail_address_tv);
    private val mRemark by bindView<TextView>(this, R.id.mark);
    /**
     * The three region ids stay empty until the address popup reports a pick, and setParm treats
     * any empty id as no address chosen.
     */
    internal var provinceId = "";
    internal var cityId = "";
    internal var districtId = "";
    private var token = "";
    /**
     * The parameter map is kept across commits, so each successful setParm overwrites the same
     * keys, and overInput adds password to it.
     */
    private var parm: HashMap<String, String> = HashMap();
    /**
     * Longitude and latitude are filled only from the location picker result (request code 10).
     * Empty strings make setParm refuse to submit.
     */
    private var longitude = ""
    private var latitude = ""
    override fun initData() {
        mPresenter = NeedToolsPresenter(this)
    }

    /**
     * Shows the completion dialog with this activity as its confirm listener.
     */
    override fun updateUploadFile() {
        CompletePublishDialog.newInstance().apply {
            setSureListener(this@ActivityNeedTools)
            show(supportFragmentManager, "");
        }
    }

    override fun initView() {
        setStatusColor()
        mTitle.text = "需求农具";
        mBack.setOnClickListener { finish() }
        mFirstImg.setOnClickListener { initIndexBottom() }
        // A commit only goes on if setParm passes. The stored price under farm_task_price_3
        // (default "0") is passed to the password dialog, and the keyboard is hidden first.
        mCommitTv.setOnClickListener {
            if (setParm() ) {
                val price = PreUtils.getString(this, "farm_task_price_3", "0");
                if (price != "0") {
                    hideKeyBord(mNeedNo,this);
                    showPasswordDialog(price);
                } else {
                    hideKeyBord(mNeedNo,this);
                    showPasswordDialog(price)
                }
            }
        }
        // Opens the region popup at the bottom. Its callback stores the three region ids and shows
        // the names joined by spaces in the province field.
        mProvince.setOnClickListener { view: View? ->
            var apn = AddressPopwindowNew(this)
            hideKeyBord(mDetailAddress,this);
            apn.showAtLocation(view, Gravity.BOTTOM, 0, 0)
            apn.setAddresskListener { province, city, area ->
                provinceId = province.region_id
                cityId = city.region_id
                districtId = area.region_id
                mProvince.text = province.region_name + " " + city.region_name + " " + area.region_name
            }
        }
        // Launches the location picker with request code 10, which onActivityResult matches to
        // read latitude and longitude.
        publish_farmer_lin.setOnClickListener {
            var intent=Intent(this,RequesetLocationActivity3::class.java)
            startActivityForResult(intent,10);
        }
    }

    override fun showError() {

    }

    override fun showEmpty() {
    }

    override fun layoutResId(): Int = R.layout.activity_need_tools_new
    override fun loadData() {

    }

    /**
     * Fields are checked in a fixed order: title, headcount, price, phone, region, address, photo,
     * location. The first empty one shows a prompt and returns false without touching parm. The
     * remark is the only optional field.
     */
    private fun setParm(): Boolean {
        var title = mInfoTitle.text.toString()
        if (title.isEmpty()) {
            UiUtils.toast("请先输入标题");
            return false;
        }
        var personNo = mNeedNo.text.toString()
        if (personNo.isEmpty()) {
            UiUtils.toast("请先输入需求人数");
            return false;
        }
        var price = mPrice.text.toString()
        if (price.isEmpty()) {
            UiUtils.toast("请先输入价格");
            return false;
        }
        var phoneNo = mPhoneNo.text.toString()
        if (phoneNo.isEmpty()) {
            UiUtils.toast("请先输入联系方式");
            return false;
        }
        if (provinceId.isEmpty() || cityId.isEmpty() || districtId.isEmpty()) {
            UiUtils.toast("请先选择地址");
            return false;
        }
        var detailAddress = mDetailAddress.text.toString()
        if (detailAddress.isEmpty()) {
            UiUtils.toast("请先输入详细地址");
            return false;
        }
        // A photo must have been picked, which later lets overInput dereference mIndexPhoto
        // without a null check.
        if (mIndexPhoto == null || mIndexPhoto!!.path.isNullOrEmpty()) {
            UiUtils.toast("请先选择图片");
            return false;
        }
        if (longitude.isEmpty()||latitude.isEmpty()){
            UiUtils.toast("请先选择位置");
            return false;
        }
        var remark = mRemark.text.toString()
        parm.put("task_title", title)
        parm.put("task_content", remark)
        parm.put("province_id", provinceId)
        parm.put("city_id", cityId)
        parm.put("district_id", districtId)
        parm.put("address", detailAddress)
        parm.put("rent_num", personNo)
        parm.put("rent_price", price)
        parm.put("mobile_phone", phoneNo)
        parm.put("token", TokenUtil.getToken(this))
        // For example, longitude "120.1" and latitude "30.2" are sent as "120.1,30.2".
        parm.put("lng_lat",longitude+","+latitude)
        return true;
    }

    /**
     * Runs after the user enters the password. The picked photo's path is sent as file part
     * task_cover with type image/png, together with every entry in parm.
     */
    override fun overInput(password: String) {
        parm["password"] = password
        mPresenter?.uploadInfo(MultipartBuilder().fileToMultipartBody("task_cover", mIndexPhoto!!.path, MediaType.parse("image/png")!!, parm))
    }

    private fun showPasswordDialog(price: String) {
        var dialog = PasswordDialog.newInstance(price)
        dialog.setOverListener(this@ActivityNeedTools)
        dialog.show(supportFragmentManager, "")
    }


    /**
     * One bottom menu is created lazily and reused. Request codes 188 and 909 must match the ones
     * onActivityResult checks, or picked photos are ignored.
     */
    private fun initIndexBottom() {
        if (mIndexBottomMenu == null) {
            mIndexBottomMenu = BottomMenu()
        }
        mIndexBottomMenu?.isChooseMuti = false
        mIndexBottomMenu?.isCompress = true
        mIndexBottomMenu?.chooseRequestCode = 188
        mIndexBottomMenu?.cameraRequstCode = 909
        mIndexBottomMenu?.show(fragmentManager, "");
    }

    private var mIndexPhoto: LocalMedia? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == 188 || requestCode == 909) {
                mIndexBottomMenu?.dismiss()
                // Single selection is set, so only the first returned item is kept.
                mIndexPhoto = PictureSelector.obtainMultipleResult(data)[0]
                var path: String?
                if (mIndexPhoto!!.isCompressed) {
                    path = mIndexPhoto!!.compressPath
                } else
                    path = mIndexPhoto!!.path
                ImageLoader.load(path, mFirstImg)
            }
            // result of the location picker
            if (requestCode == 10  && resultCode == RESULT_OK) {
                latitude = data!!.getStringExtra("latitude")
                longitude = data!!.getStringExtra("longitude")

                // The label shows latitude first, the reverse of the lng_lat order sent to the
                // server.
                text_la.text = "$latitude,$longitude"
            }
        }
    }
    private val publish_farmer_lin by bindView<LinearLayout>(this, R.id.publish_farmer_lin);
    private val text_la by bindView<TextView>(this,R.id.text_la)
}
