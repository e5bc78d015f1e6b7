/*
 * Shows the user's profile screen. lazyLoad asks the presenter for user info with the stored
 * token, and updateData caches the result and fills the avatar, name and account values. A
 * one-second clock label runs from onResume until onPause. initView makes each row open its own
 * activity. The lifecycle methods call a nullable presenter, so they do nothing until initData has
 * created it.
 */
package com.example.yunlian.farmer.mine

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.example.yunlian.R
import com.example.yunlian.farmer.TokenUtil
import com.example.yunlian.farmer.base.KBaseFragment
import com.example.yunlian.farmer.base.bindView
import com.example.yunlian.farmer.bean.FarmerUserBean
import com.example.yunlian.farmer.mine.about.ActivityFarmerAbout
import com.example.yunlian.farmer.mine.auth.ActivityAuthList
import com.example.yunlian.farmer.mine.buyer.ActivityBuyer
import com.example.yunlian.farmer.mine.collect.ActivityMineCollect
import com.example.yunlian.farmer.mine.msg.ActivityMineMsg
import com.example.yunlian.farmer.mine.postage.ActivityPostageTemplate
import com.example.yunlian.farmer.mine.publish.employ.ActivityMinePublish
import com.example.yunlian.utils.ImageLoader

class FragmentMine : KBaseFragment(), FarmerMineView {

    //UI
    val mBack: ImageView by bindView(this, R.id.back_iv)
    val mPersonImg: ImageView by bindView(this, R.id.mine_person_img)
    val mUserName: TextView by bindView(this, R.id.user_name)
    val mSystemTime: TextView by bindView(this, R.id.system_time)
    val mCardValue: TextView by bindView(this, R.id.card_value)
    val mIntegralValue: TextView by bindView(this, R.id.integral_value)
    val mRedEnvelopeValue: TextView by bindView(this, R.id.red_envelope_value)
    val titleBar: View by bindView(this, R.id.title_bar_layout)
    val mMineMsgRl: RelativeLayout by bindView(this, R.id.mine_msg_rl)
    val mBuyerRl: View by bindView(this, R.id.mine_buyer)
    val mSellerRl: View by bindView(this, R.id.seller_rl)

    val mPostage: View by bindView(this, R.id.postage_rl)
    val mCollect: View by bindView(this, R.id.mine_collect)

    val mAuthRl: View by bindView(this, R.id.auth_rl)
    val mPublish: View by bindView(this, R.id.mine_publish_rl)
    val mAboutFarmer: View by bindView(this, R.id.about_farmer)


    //Data
    private var mPresenter: FarmerMinePresenter?= null
    /**
     * Keeps the last profile received from the presenter so that setData can read it.
     */
    private var mUserInfo: FarmerUserBean ?= null


    override fun initView() {
        mMineMsgRl.setOnClickListener {
            ActivityMineMsg.gotoActivity(context!!)
        }
        mBuyerRl.setOnClickListener {
            // The buyer and seller rows open the same activity, and the flag tells them apart:
            // false for the buyer row, true for the seller row.
            ActivityBuyer.gotoActivity(activity!!, false)
        }
        mSellerRl.setOnClickListener {
            ActivityBuyer.gotoActivity(activity!!, true)
        }
        mPostage.setOnClickListener {
            ActivityPostageTemplate.gotoActivity(activity!!)
        }
        mAuthRl.setOnClickListener {
            ActivityAuthList.gotoActivity(activity!!)
        }
        mPublish.setOnClickListener {
            ActivityMinePublish.gotoActivity(activity!!)
        }
        mAboutFarmer.setOnClickListener {
            ActivityFarmerAbout.gotoActivity(activity!!)
        }
        mCollect.setOnClickListener {
            ActivityMineCollect.gotoActivity(activity!!)
        }
    }


    override fun initData()  {
        mPresenter = FarmerMinePresenter(this)
    }


    override fun lazyLoad() {
        // activity!! throws if the fragment has no activity attached when lazyLoad runs.
        mPresenter?.getUserInfo(TokenUtil.getToken(activity!!))
    }


    override fun updateData(userBean: FarmerUserBean) {
        mUserInfo = userBean
        setData()
    }


    override fun updateTime(time: String) {
        // Ticks keep arriving for as long as the fragment is resumed, so the label is only written
        // while the fragment is marked visible to the user.
        if (userVisibleHint) {
            mSystemTime?.text = time
        }
    }


    override fun onResume() {
        // Starts a new ticker on every resume, and onPause disposes it, so the clock only updates
        // while the fragment is in the foreground.
        mPresenter?.getCurrentSystemTime()
        super.onResume()
    }


    override fun onPause() {
        mPresenter?.dispose()
        super.onPause()
    }


    private fun setData() {
        // If the user or account_info is missing, the matching values are null, and setting a
        // TextView's text to null leaves that field blank.
        val user = mUserInfo?.user
        val accountInfo = mUserInfo?.account_info
        ImageLoader.loadRoundAvatar(user?.getHeadimg(), mPersonImg, R.mipmap.person_default_icon)
        mUserName.text = user?.getUsername()
        mCardValue.text = accountInfo?.getBalance()
        mIntegralValue.text = accountInfo?.getWhite_int()
        mRedEnvelopeValue.text = accountInfo?.getRed_int()
    }


    companion object {
        fun getInstance() : FragmentMine {
            // An empty Bundle is attached so that arguments is non-null for this fragment.
            val fragment = FragmentMine()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun getLayoutResId(): Int {
        // Every bindView lookup above expects its id in this layout.
        return R.layout.fragment_tree_rural_mine
    }

    /**
     * The loading, empty and error states from IBaseView have no visible effect on this screen.
     */
    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showEmpty() {
    }

    override fun showError() {
    }
}
