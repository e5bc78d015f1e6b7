/*
 * Shows the details of one posting, loaded by its id, and lets the user either call the poster or
 * renew the posting with a password. gotoActivity passes the id and a renew flag as extras,
 * initData reads them and creates the presenter, and loadData asks the presenter for the detail.
 * The presenter answers through updateEmployDetailData, which stores employInfo and the location
 * fields and fills the one section that matches task_type. On renewal, the renew button opens
 * PasswordDialog. The dialog hands the password back through overInput, which sends it to
 * renewEmploy, and success ends in renewSuccess. The click listeners read employInfo, lat, lng and
 * addressTitle, which are only filled once a response with info has arrived.
 */
package com.example.yunlian.farmer.employ.detail

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.example.yunlian.R
import com.example.yunlian.activity.EmployShowAddLocationActivity
import com.example.yunlian.farmer.FarmerConfigUtil
import com.example.yunlian.farmer.TokenUtil
import com.example.yunlian.farmer.base.KBaseActivity
import com.example.yunlian.farmer.base.bindView
import com.example.yunlian.farmer.bean.EmployDetailBean
import com.example.yunlian.farmer.bean.EmployDetailInfo
import com.example.yunlian.farmer.dialog.DialogOverInputListener
import com.example.yunlian.farmer.dialog.PasswordDialog
import com.example.yunlian.farmer.dialog.PhoneCallDialog
import com.example.yunlian.utils.ImageLoader
import com.example.yunlian.utils.TimeUtil
import com.example.yunlian.utils.UiUtils
import com.example.yunlian.widget.MultipleStatusView

/**
 * The class is both the presenter's EmployDetailView and the password dialog's listener, so the
 * loaded detail and the renewal result both come back here.
 */
class ActivityEmployDetail : KBaseActivity(), EmployDetailView, DialogOverInputListener {
    override fun layoutResId(): Int {
        return R.layout.activity_employ_detail
    }

    /**
     * Created in initData; calls go through ?. so any presenter call made before initData runs
     * does nothing.
     */
    private var mPresenter: EmployDetailPresenter? = null
    private val mTitle: TextView by bindView(R.id.title_tv)
    private val mBack: ImageView by bindView(R.id.back_iv)
    private val mRootView: View by bindView(R.id.root_view)
    private val multipleStatusView: MultipleStatusView by bindView(R.id.multipleStatusView)

    private val mCallPhone: TextView by bindView(R.id.call_phone)
    private val mBannerImg: ImageView by bindView(R.id.banner_img)
    private val mNewsTitle: TextView by bindView(R.id.emp_title)
    private val mPriceValue: TextView by bindView(R.id.price_value)
    private val mNumValue: TextView by bindView(R.id.need_number_value)
    private val mViewNumValue: TextView by bindView(R.id.view_num_value)
    /**
     * The label text of this view is replaced per task_type in updateEmployDetailData.
     */
    private val mNeedFarmerNumKey: TextView by bindView(R.id.need_number_name)
    private val mRenewView: TextView by bindView(R.id.renew_employ)

    /**
     * There are four section roots (need-farmer, im-farmer, need-tools, lease-tools), and
     * updateEmployDetailData makes only the one matching task_type visible.
     */
    private val mNeedFarmerRootView: View by bindView(R.id.need_farmer_root)
    private val mNeedFarmerTime: TextView by bindView(R.id.need_farmer_time)
    private val mNeedFarmerPhone: TextView by bindView(R.id.need_farmer_phone)
    private val mNeedFarmerAddress: TextView by bindView(R.id.need_farmer_address)
    private val mNeedFarmerContent: TextView by bindView(R.id.need_farmer_content)
    private val mImFarmerRootView: View by bindView(R.id.am_farmer_root)
    private val mImFarmerName: TextView by bindView(R.id.im_farmer_name)
    private val mImFarmerSex: TextView by bindView(R.id.im_farmer_sex)
    private val mImFarmerPhone: TextView by bindView(R.id.im_farmer_phone)
    private val mImFarmerAddress: TextView by bindView(R.id.im_farmer_address)
    private val mImFarmerContent: TextView by bindView(R.id.im_farmer_detail)
    private val mNeedToolsRootView: View by bindView(R.id.need_tools_root)
    private val mNeedToolsNum: TextView by bindView(R.id.need_tools_num)
    private val mNeedToolsPhone: TextView by bindView(R.id.need_tools_phone)
    private val mNeedToolsAddress: TextView by bindView(R.id.need_rools_address)
    private val mNeedTollsContent: TextView by bindView(R.id.need_tools_content)
    private val mLeaseToolsRootView: View by bindView(R.id.lease_tools_root)
    private val mLeaseToolsTime: TextView by bindView(R.id.lease_tools_time)
    private val mLeaseToolsPhone: TextView by bindView(R.id.lease_tools_phone)
    private val mNeedLeaseAddress: TextView by bindView(R.id.lease_tools_address)
    private val mLeaseTollsContent: TextView by bindView(R.id.lease_tools_content)
    //招聘详情定位

    private val mActivityEmployDetailAddsRel: RelativeLayout by bindView(R.id.activity_employ_detail_adds_rel)
    //无工详情
    private val activity_employ_detail_wugong_adds_rel: RelativeLayout by bindView(R.id.activity_employ_detail_wugong_adds_rel)
    //出租农具
    private val activity_employ_detail_chuzunongju_adds_rel: RelativeLayout by bindView(R.id.activity_employ_detail_chuzunongju_adds_rel)
    //求租农具
    private val activity_employ_detail_xunqiunongju_adds_rel: RelativeLayout by bindView(R.id.activity_employ_detail_xunqiunongju_adds_rel)


    /**
     * Empty until initData; sent as "id" when loading and as "task_id" when renewing.
     */
    private var mId = ""
    /**
     * Decides whether updateEmployDetailData reveals the renew button or the call button.
     */
    var isRenew: Boolean = false
    /**
     * Set only from a response whose info is non-null; both the call and renew listeners read it.
     */
    var employInfo: EmployDetailInfo? = null

    override fun initData() {
        // The keys "ID" and "IS_RENEW" must match the ones gotoActivity writes.
        mId = intent.getStringExtra("ID")
        isRenew = intent.getBooleanExtra("IS_RENEW", false)
        mPresenter = EmployDetailPresenter(this)
    }

    override fun initView() {
        setStatusColor()
        mBack.setOnClickListener { finish() }
        mCallPhone.setOnClickListener {
            val dialog = PhoneCallDialog.newInstance()
            // The !! operators require both headimg and mobile_phone to be non-null when the
            // button is tapped.
            dialog.setPhoneData(employInfo?.headimg!!, employInfo?.mobile_phone!!)
            dialog.show(supportFragmentManager, "")
        }
        //招聘详情定位
        mActivityEmployDetailAddsRel.setOnClickListener {
            // All four location rows open the same screen with the same lat, lng and title taken
            // from the last loaded response; before a load these are still "".
            val intent = Intent(this, EmployShowAddLocationActivity::class.java)
            intent.putExtra("lat", lat)
            intent.putExtra("lng", lng)
            intent.putExtra("title", addressTitle)
            startActivity(intent)
        }
        //无工定位详情
        activity_employ_detail_wugong_adds_rel.setOnClickListener {
            val intent = Intent(this, EmployShowAddLocationActivity::class.java)
            intent.putExtra("lat", lat)
            intent.putExtra("lng", lng)
            intent.putExtra("title", addressTitle)
            startActivity(intent)
        }
        //出租农具
        activity_employ_detail_chuzunongju_adds_rel.setOnClickListener {
            val intent = Intent(this, EmployShowAddLocationActivity::class.java)
            intent.putExtra("lat", lat)
            intent.putExtra("lng", lng)
            intent.putExtra("title", addressTitle)
            startActivity(intent)
        }
        //求租农具
        activity_employ_detail_xunqiunongju_adds_rel.setOnClickListener {
            val intent = Intent(this, EmployShowAddLocationActivity::class.java)
            intent.putExtra("lat", lat)
            intent.putExtra("lng", lng)
            intent.putExtra("title", addressTitle)
            startActivity(intent)
        }
        mRenewView.setOnClickListener {
            if (employInfo != null) {
                // The price depends only on task_type through FarmerConfigUtil.employPrice; both
                // branches below show the same dialog, so a price of "0" still asks for the
                // password.
                val price = FarmerConfigUtil.employPrice(employInfo?.task_type!!)
                if (price == "0") {
                    showPasswordDialog(price);
                } else {
                    showPasswordDialog(price)
                }
            }
        }
    }

    private fun showPasswordDialog(price: String) {
        // Because the listener is this activity, the entered password arrives in overInput.
        val dialog = PasswordDialog.newInstance(price)
        dialog.setOverListener(this)
        dialog.show(supportFragmentManager, "")
    }

    override fun loadData() {
        // The token is added only for a logged-in user, so a detail request can go out with just
        // the id.
        val map = HashMap<String, String>()
        map["id"] = mId
        if (TokenUtil.isLogin(this)) {
            map["token"] = TokenUtil.getToken(this)
        }
        mPresenter?.getEmployDetail(map)
    }

    override fun updateEmployDetailData(data: EmployDetailBean) {
        // A response with null info leaves employInfo and every view unchanged.
        if (data.info != null) {
            employInfo = data.info
            mRootView.visibility = View.VISIBLE
            // Only one of the two buttons is shown here; the other keeps whatever visibility it
            // already had.
            if (isRenew) {
                mRenewView.visibility = View.VISIBLE
            } else {
                mCallPhone.visibility = View.VISIBLE
            }
            //招聘详情定位
            val info = data.info
            // The !! operators require lat and lng in the response. addressTitle joins pcd_str and
            // address with no separator, so "A" and "B" give "AB".
            lat = info?.lat!!
            lng = info?.lng!!
            addressTitle = info.pcd_str + info.address
            // These four fields are filled for every task_type; the when below fills only the
            // type-specific section.
            mNewsTitle.setText(info.task_title)
            mPriceValue.setText(info.rent_price)
            mNumValue.setText(info.rent_num)
            mViewNumValue.setText(info.click_num)
            // Types "1" to "4" each set the title, relabel the number field, load task_cover into
            // the banner with icon_default as fallback, and show their own section; any other
            // value shows no section.
            when (info.task_type) {
                "1" -> {
                    mNeedFarmerNumKey.setText("需求数量")
                    mTitle.setText(info.task_title)
                    // The range is two TimeUtil.yearMonthDaty results joined with " 至 ".
                    mNeedFarmerTime.setText(TimeUtil.yearMonthDaty(info.start_time) + " 至 " + TimeUtil.yearMonthDaty(info.end_time))
                    mNeedFarmerPhone.setText(info.mobile_phone)
                    mNeedFarmerAddress.setText(info.pcd_str + info.address)
                    mNeedFarmerContent.setText("详情：" + info.task_content)
                    ImageLoader.load(info.task_cover, mBannerImg, R.drawable.icon_default)
                    mNeedFarmerRootView.visibility = View.VISIBLE
                }
                "2" -> {
                    mTitle.setText(info.task_title)
                    mNeedFarmerNumKey.setText("工龄")
                    mImFarmerName.setText(info.task_true_name)
                    // Only user_sex "1" gives 男; every other value, null included, gives 女.
                    mImFarmerSex.setText(if (info.user_sex == "1") "男" else "女")
                    mImFarmerPhone.setText(info.mobile_phone)
                    mImFarmerAddress.setText(info.pcd_str + info.address)
                    mImFarmerContent.setText("详情：" + info.task_content)
                    ImageLoader.load(info.task_cover, mBannerImg, R.drawable.icon_default)
                    mImFarmerRootView.visibility = View.VISIBLE
                }
                "3" -> {
                    mTitle.setText(info.task_title)
                    mNeedFarmerNumKey.setText("租赁时长")
                    mLeaseToolsTime.setText(TimeUtil.yearMonthDaty(info.start_time) + " 至 " + TimeUtil.yearMonthDaty(info.end_time))
                    mLeaseToolsPhone.setText(info.mobile_phone)
                    mNeedLeaseAddress.setText(info.pcd_str + info.address)
                    mLeaseTollsContent.setText("详情：" + info.task_content)
                    ImageLoader.load(info.task_cover, mBannerImg, R.drawable.icon_default)
                    mLeaseToolsRootView.visibility =
                            View.VISIBLE
                }
                "4" -> {
                    mTitle.setText(info.task_title)
                    mNeedFarmerNumKey.setText("需求数量")
                    // Type "4" also writes rent_num into its own section, in addition to mNumValue
                    // above.
                    mNeedToolsNum.setText(info.rent_num)
                    mNeedToolsPhone.setText(info.mobile_phone)
                    mNeedToolsAddress.setText(info.pcd_str + info.address)
                    mNeedTollsContent.setText("详情：" + info.task_content)
                    ImageLoader.load(info.task_cover, mBannerImg, R.drawable.icon_default)
                    mNeedToolsRootView.visibility = View.VISIBLE
                }
            }
        }

    }

    override fun showLoading() {
        // The loading, content, error and empty states all go through the single
        // MultipleStatusView.
        multipleStatusView.showLoading()
    }

    override fun hideLoading() {
        // Hiding the loader means switching the status view to its content state.
        multipleStatusView.showContent()
    }

    override fun showError() {
        multipleStatusView.showError()
    }

    override fun showEmpty() {
        multipleStatusView.showEmpty()
    }

    override fun renewSuccess() {
        // Only a toast is shown; the displayed detail is not reloaded after renewal.
        UiUtils.toast("续费成功")
    }

    /**
     * Called by PasswordDialog with the entered password. Unlike loadData, this request always
     * includes the token, with no login check.
     */
    override fun overInput(password: String) {
        val map = HashMap<String, String>()
        map["task_id"] = mId
        map["password"] = password
        map["token"] = TokenUtil.getToken(this)
        mPresenter?.renewEmploy(map)
    }

    companion object {
        /**
         * This is the entry point for opening the screen; id and isRenew become the extras that
         * initData reads back.
         */
        fun gotoActivity(context: Context, id: String, isRenew: Boolean) {
            val intent = Intent(context, ActivityEmployDetail::class.java)
            intent.putExtra("ID", id)
            intent.putExtra("IS_RENEW", isRenew)
            context.startActivity(intent)
        }
    }

    //招聘详情定位
    var lat = ""
    var lng = ""
    var addressTitle = ""
}
