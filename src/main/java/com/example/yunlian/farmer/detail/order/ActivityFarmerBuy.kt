/*
 * Order-confirmation screen for one farmer goods order: it reads a FarmerOrderBean from the
 * launching intent, fills the price, shop and goods views, and asks FarmerBuyPresenter to load the
 * user's addresses. The shown address comes from updeteAddress or from the address picked in
 * AddressActivity. The commit button opens a PasswordDialog, and its overInput callback builds a
 * PostOrderBean from the stored goods id, count, address id, password and token. When
 * updeteOderInfo is called, the completion screen opens and this one finishes.
 */
package com.example.yunlian.farmer.detail.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.example.yunlian.R
import com.example.yunlian.activity.person.AddressActivity
import com.example.yunlian.bean.AddressListBean
import com.example.yunlian.farmer.TokenUtil
import com.example.yunlian.farmer.base.KBaseActivity
import com.example.yunlian.farmer.base.bindView
import com.example.yunlian.farmer.bean.FarmerOrderBean
import com.example.yunlian.farmer.bean.FarmerToken
import com.example.yunlian.farmer.bean.OrderSuccessBean
import com.example.yunlian.farmer.bean.PostOrderBean
import com.example.yunlian.farmer.dialog.DialogOverInputListener
import com.example.yunlian.farmer.dialog.PasswordDialog
import com.example.yunlian.utils.ImageLoader
import com.example.yunlian.utils.UiUtils

class ActivityFarmerBuy : KBaseActivity(), OrderView, DialogOverInputListener {

    private var mPresenter: FarmerBuyPresenter? = null
    /**
     * Address used for the order; while null, setAddress shows the add-address prompt and
     * sendOrder refuses to post.
     */
    private var mAddressInfo: AddressListBean.ListsBean? = null
    var orderInfo: FarmerOrderBean? = null

    private val mBack: ImageView by bindView(R.id.back_iv)
    private val mTitle: TextView by bindView(R.id.title_tv)
    private val mName: TextView by bindView(R.id.name)
    private val mAdView: View by bindView(R.id.ad_rl)
    private val mAddAddress: View by bindView(R.id.add_address_view)

    private val mAdDefault: View by bindView(R.id.ad_default)
    private val mAddressContent: TextView by bindView(R.id.address_content)
    private val mShopImg: ImageView by bindView(R.id.shop_img)
    private val mShopName: TextView by bindView(R.id.shop_name)

    private val mGoodsImg: ImageView by bindView(R.id.goods_img)
    private val mGoodsName: TextView by bindView(R.id.goods_name)
    private val mGoodsPrice: TextView by bindView(R.id.goods_price)
    private val mGoodsNum: TextView by bindView(R.id.good_num)
    private val mGoodsStoreNum: TextView by bindView(R.id.store_num)
    private val mGoodsSalesNum: TextView by bindView(R.id.sales_num)

    private val mGoodsAddress: TextView by bindView(R.id.goods_shop_address)
    private val mTags: TextView by bindView(R.id.tags)

    private val mAllPrice: TextView by bindView(R.id.all_price)
    private val mEmsPrice: TextView by bindView(R.id.ems_price)
    private val mTotalPrice: TextView by bindView(R.id.total_price)
    private val mCommit: TextView by bindView(R.id.buy_commit)

    /**
     * Set only in setOrderInfo from the first goods item of the first shop, so it stays "" when
     * the order has no such item.
     */
    private var goodsId = ""

    private var goodsNum = ""

    private var addressId = ""


    override fun layoutResId(): Int = R.layout.activity_farmer_pre_order

    /**
     * Request code matched in onActivityResult to take the address chosen in AddressActivity.
     */
    private val SELECT_ADDRESS_CODE = 100

    override fun initData() {
        mPresenter = FarmerBuyPresenter(this)
        // updeteAddress, the OrderView callback, receives the address list for this request.
        mPresenter?.loadAddress(FarmerToken(TokenUtil.getToken(this)))

        // The !! throws if the activity was started without extras; gotoActivity always puts the
        // order under "ORDER_INFO".
        orderInfo = intent.extras!!.getParcelable("ORDER_INFO")
        setOrderInfo()
    }

    override fun initView() {
        setStatusColor()
        mTitle.text = "提交订单"

        mBack.setOnClickListener { finish() }

        mAddAddress.setOnClickListener { toAddressList() }

        mAdView.setOnClickListener { toAddressList() }

        mCommit.setOnClickListener { showPasswordDialog() }
    }

    private fun toAddressList() {
        val intent = Intent(this@ActivityFarmerBuy, AddressActivity::class.java)
        // The chosen address comes back in onActivityResult under SELECT_ADDRESS_CODE.
        intent.putExtra("addressType", "MakeSure")
        startActivityForResult(intent, SELECT_ADDRESS_CODE)
    }

    override fun updeteAddress(address: AddressListBean.DataBean) {
        // the default address is preferred, otherwise the first one
        for (bean in address.lists!!) {
            // Each pass resets to the first entry and only a default entry breaks out, so for
            // [A(is_def 0), B(is_def 1)] the result is B, and with no default it stays A. An empty
            // list skips the loop and keeps the previous value; a null list throws at the !!.
            mAddressInfo = address.lists?.firstOrNull()
            if (bean.is_def == 1) {
                mAddressInfo = bean
                break
            }
        }
        setAddress()
    }

    override fun updeteOderInfo(infoBean: OrderSuccessBean) {
        // Finishing keeps the back button from returning to an order that was already submitted.
        ActivityOrderComplete.gotoActivity(this, infoBean)
        finish()
    }

    override fun loadData() {
    }

    /**
     * Fills the name, phone and address views, then shows either the address card or the
     * add-address prompt depending on whether an address is set.
     */
    private fun setAddress() {
        mAddressInfo?.apply {
            mName.text = consignee + "  " + mobile
            if (is_def == 1) {
                mAdDefault.visibility = View.VISIBLE
            } else {
                mAdDefault.visibility = View.GONE
            }

            // Parts are joined with no separator.
            mAddressContent.text = province_name + city_name + district_name + address
        }

        if (mAddressInfo == null) {
            mAdView.visibility = View.GONE
            mAddAddress.visibility = View.VISIBLE
        } else {
            mAdView.visibility = View.VISIBLE
            mAddAddress.visibility = View.GONE

        }


    }

    private fun setOrderInfo() {

        orderInfo?.apply {
            // Goods total and shipping are shown apart; order_amount is the total the password
            // dialog also receives.
            mAllPrice.text = "￥ $goods_amount"
            mEmsPrice.text = "+ ￥ $total_exp"
            mTotalPrice.text = "￥ $order_amount"
        }
        orderInfo?.goods_list?.firstOrNull()?.let {
            ImageLoader.load(it.headimg, mShopImg, R.drawable.icon_default)
            mShopName.text = it.username
        }


        orderInfo?.goods_list?.firstOrNull()?.lists?.firstOrNull()?.let {
            // Throws if goods_id is null; buy_goods_num is kept as a string because PostOrderBean
            // takes it that way.
            goodsId = it.goods_id!!
            goodsNum = "" + it.buy_goods_num
            ImageLoader.load(it.goods_img, mGoodsImg, R.drawable.icon_default)
            mGoodsName.text = it.goods_name
            mGoodsPrice.text = "￥ ${it.shop_price}"

            mGoodsNum.text = "X ${it.buy_goods_num}"
            mGoodsStoreNum.text = "剩余 ${it.goods_num}件"
            mGoodsSalesNum.text = "销量 ${it.shop_num}单"
            mGoodsAddress.text = "商家地址 ${it.area_name}"

            mTags.text = it.goods_attr_values
        }


    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun showError() {

    }

    override fun showEmpty() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SELECT_ADDRESS_CODE) {
            // resultCode is not checked; the address is replaced whenever an "address" extra is
            // present, and the cast expects a ListsBean.
            if (data?.getSerializableExtra("address") != null) {
                mAddressInfo = (data?.getSerializableExtra("address")) as AddressListBean.ListsBean
                setAddress()
            }
        }

    }

    private fun showPasswordDialog() {
        // Throws if orderInfo or its order_amount is null.
        val dialog = PasswordDialog.newInstance(orderInfo?.order_amount!!)
        dialog.setOverListener(this)
        dialog.show(supportFragmentManager, "")
    }

    override fun overInput(password: String) {
        // Called by the dialog with the entered password.
        sendOrder(password)
    }


    private fun sendOrder(password: String) {
        // An empty id means no address is set, so the order is not sent and the user is asked to
        // pick one.
        addressId = mAddressInfo?.let { "" + it.id } ?: ""
        if (addressId.isEmpty()) {
            UiUtils.toast("请先选择收货地址")
            return
        }
        mPresenter?.postOrder(
                PostOrderBean(
                        goodsId, goodsNum,
                        addressId,
                        password, TokenUtil.getToken(this@ActivityFarmerBuy)

                )
        )

    }

    companion object {
        /**
         * Entry point that packs the order into the extras that initData reads back.
         */
        fun gotoActivity(context: Context, info: FarmerOrderBean) {
            val intent = Intent(context, ActivityFarmerBuy::class.java)
            val bundle = Bundle()
            bundle.putParcelable("ORDER_INFO", info)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
