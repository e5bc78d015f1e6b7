/*
 * Shows one order's details to either its buyer or its seller, chosen by an order id and a seller
 * flag carried in the launching Intent. initData reads those extras and creates the presenter,
 * handing it this activity as its OrderDetailView. onResume then requests the detail each time the
 * screen returns to the foreground, and updateOrderDetail passes the result to setOrderData.
 * setOrderData fills the goods, order, address and price fields, then picks the status texts and
 * action buttons from the order state and the role. Cancelling and confirming receipt also go
 * through the presenter: a successful cancel closes the screen, while a confirmed receipt reloads
 * the detail.
 */
package com.example.yunlian.farmer.mine.buyer

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.example.yunlian.R
import com.example.yunlian.farmer.TokenUtil
import com.example.yunlian.farmer.base.KBaseActivity
import com.example.yunlian.farmer.base.bindView
import com.example.yunlian.farmer.bean.FarmerOrderDetailBean
import com.example.yunlian.farmer.bean.OrderDetailParm
import com.example.yunlian.utils.ImageLoader
import com.example.yunlian.utils.TimeUtil
import com.example.yunlian.utils.UiUtils
import com.example.yunlian.widget.MultipleStatusView

class ActivityFarmerOrderDetail : KBaseActivity(), OrderDetailView {

    private val mOrderStatus: TextView by bindView(R.id.order_status)
    private val mOrderPrompt: TextView by bindView(R.id.order_prompt)
    private val mOrderEms: TextView by bindView(R.id.order_ems)

    private val mSellerView: View by bindView(R.id.seller_rl)

    private val mSellerCancelOrder: TextView by bindView(R.id.seller_cancel_order)
    private val mSellerShip: TextView by bindView(R.id.seller_ship)

    private val mBuyerSure: TextView by bindView(R.id.buyer_sure)


    private val mShopImg: ImageView by bindView(R.id.shop_img)
    private val mShopName: TextView by bindView(R.id.shop_name)
    private val mGoodsImg: ImageView by bindView(R.id.goods_img)
    private val mGoodsName: TextView by bindView(R.id.goods_name)
    private val mGoodsPrice: TextView by bindView(R.id.goods_price)
    private val mGoodsNum: TextView by bindView(R.id.good_num)
    private val mGoodsShopAddress: TextView by bindView(R.id.goods_shop_address)
    private val mGoodsTags: TextView by bindView(R.id.goods_shop_tags)

    private val mOrderSn: TextView by bindView(R.id.order_num)
    private val mOrderTime: TextView by bindView(R.id.order_time)
    private val mOrderPayWay: TextView by bindView(R.id.order_pay_way)
    private val mOrderPayTime: TextView by bindView(R.id.order_pay_time)

    private val mNameAndPhone: TextView by bindView(R.id.order_person_name)
    private val mAddress: TextView by bindView(R.id.order_address)


    private val mOrderPrice: TextView by bindView(R.id.order_price)
    private val mEmsPrice: TextView by bindView(R.id.ems_price)
    private val mTotalPrice: TextView by bindView(R.id.total_price)

    private val mTitle:TextView by bindView(R.id.title_tv)

    private val mBack:ImageView by bindView(R.id.back_iv)
    private val mRootView:View by bindView(R.id.root_view)

    /**
     * Replaced by the ORDER_ID extra in initData. Every presenter request pairs it with the
     * current token.
     */
    private var orderId: String = ""
    /**
     * Stays false when the IS_SELLER extra is missing, so that case gets the buyer texts and
     * buttons in setOrderData.
     */
    private var isSeller = false

    /**
     * Nullable, and every call goes through ?., so a click or resume before initData sends no
     * request.
     */
    private var mPresenter: OrderDetailPresenter? = null


    private val multipleStatusView: MultipleStatusView by bindView(R.id.multipleStatusView)

    /**
     * Left empty because fetching happens in onResume, which also covers coming back from other
     * screens.
     */
    override fun loadData() {
    }

    override fun layoutResId(): Int {
        return R.layout.farmer_order_detail

    }

    override fun showError() {
        multipleStatusView.showError()

    }

    override fun showLoading() {
        multipleStatusView.showLoading()

    }

    /**
     * Ending the loading state switches the status view to its content.
     */
    override fun hideLoading() {
        multipleStatusView.showContent()

    }

    override fun showEmpty() {
        multipleStatusView.showEmpty()

    }

    override fun initData() {

        // The !! throws if the extra is absent. gotoActivity always supplies it.
        orderId = intent.getStringExtra("ORDER_ID")!!
        isSeller = intent.getBooleanExtra("IS_SELLER", false)

        mPresenter = OrderDetailPresenter(this)
    }

    override fun initView() {

        setStatusColor()
        mTitle.text="订单详情"

        // This button sits inside the seller panel, which setOrderData shows only to the seller
        // while the order is in state 1.
        mSellerCancelOrder.setOnClickListener {
            mPresenter?.cancelOrder(OrderDetailParm(orderId, TokenUtil.getToken(this)))
        }
        // After shipping, returning here triggers onResume, which reloads the detail so the new
        // state is shown.
        mSellerShip.setOnClickListener {
            ActivityShip.gotoActivity(this@ActivityFarmerOrderDetail, orderId)
        }
        mOrderEms.setOnClickListener {
        }


        mBuyerSure.setOnClickListener {
            mPresenter?.finishOrder(OrderDetailParm(orderId, TokenUtil.getToken(this)))

        }

        mBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Reloads on every resume, including the first start and every return from ActivityShip.
     */
    override fun onResume() {
        loadDetailData()
        super.onResume()
    }

    private fun loadDetailData() {
        mPresenter?.getOderDetail(OrderDetailParm(orderId, TokenUtil.getToken(this)))
    }

    override fun updateOrderDetail(dataBean: FarmerOrderDetailBean) {
        // The root view is revealed only once data arrives.
        mRootView.visibility=View.VISIBLE
        setOrderData(dataBean)
    }

    /**
     * Called after a successful cancel. The screen closes instead of reloading.
     */
    override fun cancleOrder() {
        UiUtils.toast("订单取消成功")
        finish()
    }

    private fun setOrderData(dataBean: FarmerOrderDetailBean) {
        val info = dataBean.info
        // Only the first goods item is shown. If the list is empty, the goods fields keep their
        // earlier text.
        val goodsInfo = dataBean.info.goods_info.firstOrNull()


        if (goodsInfo != null) {
            ImageLoader.load(goodsInfo.goods_img, mGoodsImg, R.drawable.icon_default)
            mGoodsName.text = goodsInfo.goods_name
            mGoodsPrice.text = "￥ " + goodsInfo.shop_price
            mGoodsNum.text = "X " + goodsInfo.goods_num
            mGoodsShopAddress.text = goodsInfo.area_name
            mGoodsTags.text = goodsInfo.goods_spec
        }


        if (info != null) {
            ImageLoader.load(info.headimg, mShopImg, R.drawable.icon_default)
            mShopName.text = info.username
            mOrderSn.text = info.order_sn
            mOrderPayWay.text = "商品储值卡支付"
            // pay_time is multiplied by 1000 before formatting, which treats it as seconds, e.g.
            // 1600000000 becomes 1600000000000 milliseconds.
            mOrderPayTime.text = TimeUtil.convertTime(info.pay_time.times(1000L))

            mOrderTime.text = TimeUtil.convertTime(info.pay_time.times(1000L))

            mNameAndPhone.text = info.consignee + " " + info.mobile
            // The two address parts are joined with no separator between them.
            mAddress.text = info.address + info.addr_info

            mOrderPrice.text = "￥ " + info.goods_amount
            // The shipping fee is shown as an addition to the goods amount above.
            mEmsPrice.text = "+ ￥ " + info.exp_amount
            mTotalPrice.text = "￥ " + info.total_amount


            // 1: awaiting shipment, 2: shipped, 3: finished
            when (info.order_state) {
                // State 1 (awaiting shipment): the seller gets the cancel and ship panel, while
                // the buyer gets no action.
                1 -> {
                    if (isSeller) {
                        mOrderStatus.text = "待发货"
                        mOrderPrompt.text = "请确认无误后，即时给买家发货哟"
                        mSellerView.visibility = View.VISIBLE

                        mBuyerSure.visibility = View.GONE

                        mOrderEms.visibility = View.GONE
                    } else {
                        mOrderStatus.text = "待发货"
                        mOrderPrompt.text = "请等待商家给你发货哟"

                        mSellerView.visibility = View.GONE
                        mOrderEms.visibility = View.GONE
                        mBuyerSure.visibility = View.GONE

                    }
                }
                // State 2 (shipped): only the buyer gets the confirm-receipt button. mOrderEms is
                // not touched here, so it keeps its current visibility.
                2 -> {
                    if (isSeller) {
                        mOrderStatus.text = "已发货"
                        mOrderPrompt.text = "等待用户确认收货"

                        mBuyerSure.visibility = View.GONE
                        mSellerView.visibility = View.GONE
                    } else {
                        mOrderStatus.text = "已发货"
                        mOrderPrompt.text = "订单已发货，注意查收"
                        mBuyerSure.visibility = View.VISIBLE

                    }
                }
                // State 3 (finished): no action buttons. Any other state value matches no branch,
                // so the status texts and buttons keep their current values.
                3 -> {
                    if (isSeller) {
                        mOrderStatus.text = "完成"
                        mOrderPrompt.text = "订单已完成"

                        mBuyerSure.visibility = View.GONE

                        mSellerView.visibility = View.GONE

                    } else {
                        mOrderStatus.text = "完成"
                        mOrderPrompt.text = "订单已完成,欢迎您下次继续购买!"

                        mBuyerSure.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Called after receipt is confirmed. Reloading should bring back state 3, which hides the
     * confirm button.
     */
    override fun finishOrder() {
        UiUtils.toast("收货成功")
        loadDetailData()
    }

    companion object {
        /**
         * Puts both extras that initData reads, so screens that open this one should go through
         * here.
         */
        fun gotoActivity(context: Context, orderId: String, isSeller: Boolean) {
            val intent = Intent(context, ActivityFarmerOrderDetail::class.java)
            intent.putExtra("ORDER_ID", orderId)
            intent.putExtra("IS_SELLER", isSeller)
            context.startActivity(intent)
        }
    }
}
