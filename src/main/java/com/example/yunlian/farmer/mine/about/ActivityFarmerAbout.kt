/*
 * Shows the about screen, with a title, a back button, the local version, a support phone number
 * and an entry that opens a web page. A FarmerAboutPresenter fetches the about data, and the
 * result comes back through updateFarmerData. That method stores the options in mInfo and fills in
 * the phone number. The about entry opens the web page only once mInfo holds a non-empty article
 * id.
 */
package com.example.yunlian.farmer.mine.about

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView

import com.example.yunlian.R
import com.example.yunlian.common.CommonWebViewActivity
import com.example.yunlian.farmer.base.KBaseActivity
import com.example.yunlian.farmer.base.bindView
import com.example.yunlian.farmer.bean.MineAboutBean
import com.example.yunlian.farmer.bean.MineAboutInfo
import com.example.yunlian.utils.Util

/**
 * 关于我们
 */
class ActivityFarmerAbout : KBaseActivity(), FarmerAboutView {

    companion object {
        fun gotoActivity(context: Context) {
            context.startActivity(Intent(context, ActivityFarmerAbout::class.java))
        }
    }

    private val mTitle: TextView by bindView(R.id.title_tv)
    private val mBack: ImageView by bindView(R.id.back_iv)
    private val mAboutRl: TextView by bindView(R.id.about_rl)
    private val mVersion: TextView by bindView(R.id.version)
    private val mPhone: TextView by bindView(R.id.about_phone)
    private var mInfo: MineAboutInfo? = null

    private var mPresenter: FarmerAboutPresenter? = null

    override fun layoutResId() = R.layout.activity_farmer_about

    override fun initData() {
        mPresenter = FarmerAboutPresenter(this)
    }

    override fun initView() {
        setStatusColor()
        // The text is the prefix followed by the local version name, so a version name of 1.2
        // shows 当前版本 V1.2.
        mVersion.text = "当前版本 V" + Util.getLocalVersionName(this)
        mAboutRl.setOnClickListener {
            // If mInfo or its id is null, it becomes an empty string, so a tap before the data
            // arrives, or with no id, does nothing.
            if (mInfo?.farm_article_about_id.orEmpty().isNotEmpty()) {
                CommonWebViewActivity.start(
                    this@ActivityFarmerAbout,
                    "关于示例应用",
                    mInfo?.farm_article_about_id
                )
            }
        }
        mTitle.text = "关于示例应用"
        mBack.setOnClickListener {
            finish()
        }
    }

    override fun loadData() {
        mPresenter?.getAboutData()
    }

    /**
     * This replaces any earlier info. A null options value leaves mInfo null, which blanks the
     * phone text and turns off the about entry.
     */
    override fun updateFarmerData(farmerData: MineAboutBean) {
        mInfo = farmerData.options
        mPhone.text = mInfo?.system_kefu
    }

    /**
     * The loading, error and empty states do nothing visible on this screen.
     */
    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showError() {
    }

    override fun showEmpty() {
    }
}
