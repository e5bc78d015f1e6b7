/*
 * Runs a form for publishing a work-seeking post. The user fills text fields, picks a sex through
 * a dialog that returns its choice as an EventBus event, picks a region through a popup, gets
 * coordinates from another activity and chooses one photo. On commit, setParm validates the fields
 * into parm, and a password dialog then calls overInput, which sends parm plus the photo as a
 * multipart body through the presenter. The presenter reports success through updateUploadFile,
 * which shows a completion dialog whose confirm closes the screen. EventBus registration in
 * initData is paired with unregistration in onDestroy.
 */
package com.example.yunlian.farmer.employ.imfarmer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import com.example.yunlian.R
import com.example.yunlian.activity.RequesetLocationActivity3
import com.example.yunlian.farmer.TokenUtil
import com.example.yunlian.farmer.base.KBaseActivity
import com.example.yunlian.farmer.base.bindView
import com.example.yunlian.farmer.bean.SelectSexEvent
import com.example.yunlian.farmer.bean.SexBean
import com.example.yunlian.farmer.dialog.CompletePublishDialog
import com.example.yunlian.farmer.dialog.DialogOverInputListener
import com.example.yunlian.farmer.dialog.PasswordDialog
import com.example.yunlian.farmer.dialog.SexSelectDialog
import com.example.yunlian.popup.AddressPopwindowNew
import com.example.yunlian.utils.ImageLoader
import com.example.yunlian.utils.PreUtils
import com.example.yunlian.utils.UiUtils
import com.example.yunlian.widget.BottomMenu
import com.example.yunlian.widget.MultipleStatusView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.example.yunlian.farmer.file.MultipartBuilder
import okhttp3.MediaType

class ActivityIamFarmer : KBaseActivity(), ImFarmerView ,DialogOverInputListener ,CompletePublishDialog.OnSureClickListener{

    /**
     * Presenter callbacks switch the status view between its loading state and the form content;
     * the empty and error states do nothing here.
     */
    override fun showLoading() {
        multipleStatusView.showLoading()
    }

    override fun hideLoading() {
        multipleStatusView.showContent()
    }

    override fun showEmpty() {
    }

    override fun showError() {
    }

    private val mBack: ImageView by bindView(R.id.back_iv)
    private val mTitle: TextView by bindView(R.id.title_tv)
    private val mCommitTv: TextView by bindView(R.id.commit_tv)

    private val mRootView : View by bindView(R.id.root_rl)
    private val multipleStatusView: MultipleStatusView by bindView(R.id.multipleStatusView)

    //选择图片img
    private val mFirstImg: ImageView by bindView(R.id.photo_first_img)
    private val mInfoTitle: EditText by bindView(R.id.title)
    private val mNeedNo: EditText by bindView(R.id.person_no)
    private val mPrice: EditText by bindView(R.id.price)
    private val mPhoneNo: EditText by bindView(R.id.phone_no)
    private val mProvince: TextView by bindView(R.id.province_tv)
    private val mRealName: TextView by bindView(R.id.task_true_name)
    private val mDetailAddress: EditText by bindView(R.id.detail_address_tv)
    private val mSexText: TextView by bindView(R.id.sex_text)
    private val mRemark: TextView by bindView(R.id.mark)
    private val mSexGroup: RadioGroup by bindView(R.id.sex_group)
    /**
     * Region IDs stay empty until the address popup reports a choice, and setParm rejects
     * submission while any of them is empty.
     */
    private var provinceId = ""
    private var cityId = ""
    private var districtId = ""
    /**
     * Set only by the location activity result. If no location is picked, both stay empty and
     * setParm still sends lng_lat as a single comma.
     */
    private var longitude = ""
    private var latitude = ""
    private val publish_farmer_lin: LinearLayout by bindView(R.id.publish_farmer_lin)
    private val text_la: TextView by bindView(R.id.text_la)

    /**
     * The one chosen photo, from camera or gallery; setParm requires its path, and overInput
     * uploads from that path.
     */
    private var mIndexPhoto: LocalMedia? = null
    private var mIndexBottomMenu: BottomMenu? = null

    /**
     * Set only by selectSexSuccess; while it is null, setParm blocks submission.
     */
    private var mSexBean: SexBean? = null

    private lateinit var mPresenter: ImFarmerPresenter

    /**
     * Shared between setParm, which writes the form fields, and overInput, which adds the password
     * and uploads the map.
     */
    private var parm = HashMap<String, String>()

    override fun layoutResId(): Int {
        return R.layout.activity_im_farmer
    }

    private val mRentDay : TextView by bindView(R.id.time)
    override fun initData() {
        // 注册订阅者
        EventBus.getDefault().register(this)
        // overInput calls the presenter, so it must be created before any commit can reach the
        // password dialog.
        mPresenter = ImFarmerPresenter(this)

    }

    override fun loadData() {

    }

    override fun initView() {
        setStatusColor()
        mTitle.text = "我要务工"
        mBack.setOnClickListener {
          finish()
        }

        mFirstImg.setOnClickListener {
            initIndexBottom()
        }


            publish_farmer_lin.setOnClickListener {

                val  intent =  Intent(this,RequesetLocationActivity3::class.java)
                // Request code 10 is matched in onActivityResult to read the coordinates.
                startActivityForResult(intent,10)
            }

        mCommitTv.setOnClickListener {

            if (setParm()) {
                // The fee stored under this key defaults to "0" and is passed to the password
                // dialog as its displayed price.
                var price = PreUtils.getString(this, "farm_task_price_2", "0")
                if (price != "0") {
                    hideKeyBord(mNeedNo,this)
                    showPasswordDialog(price)
                }else {
                    hideKeyBord(mNeedNo,this)
                    showPasswordDialog(price)
                }
            }
        }

        mSexText.setOnClickListener {
            // The choice does not come back from this call; it arrives as a SelectSexEvent in
            // selectSexSuccess.
            SexSelectDialog.newInstance().show(supportFragmentManager, "")
        }

        mProvince.setOnClickListener { v ->

            val apn = AddressPopwindowNew(this)
            hideKeyBord(mDetailAddress,this)
            apn.showAtLocation(v, Gravity.BOTTOM, 0, 0)
            // The callback stores the three region IDs for parm and shows the joined names, for
            // example "A B C".
            apn.setAddresskListener { province, city, area ->
                provinceId = province.region_id
                cityId = city.region_id
                districtId = area.region_id
                mProvince.text = province.region_name + " " + city.region_name + " " + area.region_name
            }
        }
    }

    /**
     * Checks fields in a fixed order and stops at the first missing one with a toast and false;
     * only when all pass does it write every field into parm and return true. The remark may be
     * empty, and rent_day is sent as typed even when blank. Example: a blank title with everything
     * else filled gives only the title toast, and parm is left unchanged.
     */
    private fun setParm(): Boolean {
        // 标题
        var title = mInfoTitle.getText().toString()
        if (title.isEmpty()) {
            UiUtils.toast("请先输入标题")
            return false
        }

        // 需求人数
        var rent_num = mNeedNo.getText().toString()
        if (rent_num.isEmpty()) {
            UiUtils.toast("请先输入需求人数")
            return false
        }
        if (mSexBean == null) {UiUtils.toast("请先选择性别");return false}

        // 价格
        var price = mPrice.getText().toString()
        if (price.isEmpty()) {
            UiUtils.toast("请先输入价格")
            return false
        }

        // 联系方式
        var phoneNo = mPhoneNo.getText().toString()
        if (phoneNo.isEmpty()) {
            UiUtils.toast("请先输入联系方式")
            return false
        }

        //备注
        var mark = mRemark.getText().toString()

        // 姓名
        var task_true_name = mRealName.getText().toString()
        if (task_true_name.isEmpty()) {
            UiUtils.toast("请先填写您的姓名")
            return false
        }

        //选择性别
        val type = mSexGroup.checkedRadioButtonId

        // 工龄为空时只提示，不阻止提交
        var rent_day = mRentDay.text.toString()
        if (rent_day.isEmpty()){
            UiUtils.toast("请先填写您的工龄")
        }
        //地址
        if (provinceId.isEmpty() || cityId.isEmpty() || districtId.isEmpty()) {

            UiUtils.toast("请先选择地址")
            return false
        }
        // 详细地址
        val address = mDetailAddress.getText().toString()
        if (address.isEmpty()) {
            UiUtils.toast("请先输入详细地址")
            return false
        }

        //图片
        if (mIndexPhoto == null || mIndexPhoto!!.path.isNullOrEmpty()) {
            UiUtils.toast("请先选择图片")
            return false
        }
        parm.put("task_title", title)
        parm.put("task_content", mark)
        parm.put("task_true_name", task_true_name)
        parm.put("user_sex", mSexBean!!.key)
        parm.put("province_id", provinceId)
        parm.put("city_id", cityId)
        parm.put("district_id", districtId)
        parm.put("address", address)
        parm.put("rent_num", rent_num)
        parm.put("rent_price", price)
        parm.put("mobile_phone",phoneNo)
        parm.put("rent_day",rent_day)

        // The token is read at validation time and sent with the other fields.
        parm.put("token", TokenUtil.getToken(this))
        // Longitude comes first: longitude 116.4 and latitude 39.9 give "116.4,39.9".
        parm.put("lng_lat",longitude+","+latitude)

        return true
    }

    private fun showPasswordDialog(price: String) {
        val dialog = PasswordDialog.newInstance(price)
        dialog.setOverListener(this)
        dialog.show(supportFragmentManager,"")
    }

    /**
     * PasswordDialog calls this after input. It relies on setParm having just succeeded, because
     * it reads mIndexPhoto with !! and uses the filled parm. The file goes in the task_cover part
     * with type image/png whatever its real format.
     */
    override fun overInput(password: String) {
        parm["password"] = password
        mPresenter?.uploadInfo(MultipartBuilder().fileToMultipartBody("task_cover", mIndexPhoto!!.path, MediaType.parse("image/png")!!, parm))
    }

    /**
     * Presenter callback after a successful upload. The completion dialog's confirm reaches
     * onSureClick.
     */
    override fun updateUploadFile() {

        val dialog = CompletePublishDialog.newInstance()
        dialog.setSureListener(this)
        dialog.show(supportFragmentManager,"")
    }

    /**
     * Reuses a single BottomMenu in single-choice, compressed mode. Codes 188 for the gallery and
     * 909 for the camera are matched in onActivityResult.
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

        if (resultCode == Activity.RESULT_OK) {
            var path: String?
            if (requestCode == 909) {
                mIndexBottomMenu?.dismiss()
                // Only the first item is taken. compressPath, when present, is used for the
                // preview only.
                this.mIndexPhoto = PictureSelector.obtainMultipleResult(data)[0]
                path = if (mIndexPhoto!!.isCompressed) {
                    mIndexPhoto?.compressPath
                } else {
                    mIndexPhoto?.path
                }

                ImageLoader.load(path, mFirstImg)
            } else if (requestCode == 188) {
                mIndexBottomMenu?.dismiss()
                this.mIndexPhoto = PictureSelector.obtainMultipleResult(data)[0]
                path = if (mIndexPhoto!!.isCompressed) {
                    mIndexPhoto?.compressPath
                } else {
                    mIndexPhoto?.path
                }

                ImageLoader.load(path, mFirstImg)
            }

            if (requestCode == 10 && Activity.RESULT_OK == resultCode) {

                // The location activity returns both values as string extras. The label shows
                // latitude first, the reverse of the lng_lat order.
                latitude = data!!.getStringExtra("latitude")
                longitude = data!!.getStringExtra("longitude")
                text_la.text = latitude+","+longitude
            }
        }
    }


    /**
     * Confirming the completion dialog closes the form.
     */
    override fun onSureClick() {
        finish()
    }




    companion object {
        /**
         * Starts the form with no extras, so it always opens blank.
         */
        fun goToActivity(context: Context) {
            var intent = Intent()
            intent.setClass(context, ActivityIamFarmer::class.java)
            context.startActivity(intent)
        }
    }


    /**
     * Delivered on the main thread because it updates mSexText. The bean's key is sent as user_sex
     * and its value is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun selectSexSuccess(event :SelectSexEvent) {
        mSexBean = event.info
        mSexText.text = mSexBean?.value
    }

    override fun onDestroy() {
        // The isRegistered check keeps onDestroy from unregistering a subscriber that was never
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }
}
