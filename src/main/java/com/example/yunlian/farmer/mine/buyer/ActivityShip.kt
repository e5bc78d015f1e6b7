/*
 * Lets a seller confirm shipment of one order by choosing a courier and entering a tracking
 * number. initData registers this page with EventBus, creates SendOrderPresenter and reads the
 * order id. loadData asks the presenter for the courier list, which returns through updateExpInfo
 * and fills ExpressDialog. A SendOrderEvent delivered on the main thread to selectExp records the
 * chosen courier. The confirm button then validates the input and calls sendOrder, and updateOrder
 * closes the page on success.
 */
package com.example.yunlian.farmer.mine.buyer

import android.content.Context
import android.content.Intent
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.example.yunlian.R
import com.example.yunlian.farmer.TokenUtil
import com.example.yunlian.farmer.base.KBaseActivity
import com.example.yunlian.farmer.base.bindView
import com.example.yunlian.farmer.bean.ExpressInfo
import com.example.yunlian.farmer.bean.ExpressRuleBean
import com.example.yunlian.farmer.bean.FarmerToken
import com.example.yunlian.farmer.bean.SendOrderEvent
import com.example.yunlian.farmer.bean.SendOrderParm
import com.example.yunlian.farmer.dialog.ExpressDialog
import com.example.yunlian.utils.UiUtils
import com.example.yunlian.widget.MultipleStatusView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 确认发货页
 *
 */
class ActivityShip: KBaseActivity(), SendOrderView {

    private val mBack by bindView<ImageView>(R.id.back_iv)

    private val mTitle by bindView<TextView>(R.id.title_tv)

    //请选择快递
    private val mExpName by bindView<TextView>(R.id.exp_tv)

    //输入快递单号
    private val mExpNo by bindView<EditText>(R.id.num_et)

    //确认发货
    private val mSureOrder by bindView<TextView>(R.id.sure_order)

    private val multipleStatusView by bindView<MultipleStatusView>(R.id.multipleStatusView)

    private var mPresenter: SendOrderPresenter? = null

    /**
     * Filled from the "ORDER_ID" extra that gotoActivity puts on the Intent.
     */
    private var orderId = ""

    //选择的快递
    private var info: ExpressInfo? = null

    //快递单
    private var mDialog: ExpressDialog? = null

    override fun layoutResId(): Int {
        return R.layout.activity_ship
    }

    override fun initData() {
        // Paired with the unregister in onDestroy; without this registration selectExp never
        // receives the courier choice.
        EventBus.getDefault().register(this)
        mPresenter = SendOrderPresenter(this)
        orderId = intent.getStringExtra("ORDER_ID")
    }

    override fun initView() {
        setStatusColor()
        mTitle.text = "确认发货"
        // One dialog instance is reused, so the courier list set in updateExpInfo stays on it
        // between openings.
        mDialog = ExpressDialog.newInstance()
        mExpName.setOnClickListener {
            mDialog?.show(supportFragmentManager, "")
        }
        mSureOrder.setOnClickListener {
            // Trimmed, so a number made only of spaces counts as empty.
            val no = mExpNo.text.toString().trim()
            // A courier is checked before the number, so the courier warning shows first when both
            // are missing.
            if (info == null) {
                UiUtils.toast("请先选择快递")
                return@setOnClickListener
            }
            if (no.isEmpty()) {
                UiUtils.toast("请输入快递单号")
                return@setOnClickListener
            }
            // The request carries the token, the order id, the chosen courier's id and the
            // tracking number.
            mPresenter?.sendOrder(SendOrderParm(TokenUtil.getToken(this), orderId, info?.id!!, no))
        }
        mBack.setOnClickListener {
            finish()
        }
    }

    override fun onDestroy() {
        // Unregisters only when registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    companion object {

        /**
         * Entry point for other pages; the order id travels as the "ORDER_ID" extra that initData
         * reads.
         */
        fun gotoActivity(context: Context, orderId: String) {
            context.startActivity(Intent(context,
                    ActivityShip::class.java).also { it.putExtra("ORDER_ID", orderId) })
        }
    }

    override fun loadData() {
        // Requests the courier list with the current token; the result arrives in updateExpInfo.
        mPresenter?.getExpRule(FarmerToken(TokenUtil.getToken(this)))
    }

    override fun updateExpInfo(dataBean: ExpressRuleBean) {
        // Passes only the exp list from the rule bean to the dialog.
        mDialog?.setDatas(dataBean.exp)
    }

    override fun showLoading() {
        multipleStatusView.showLoading()
    }

    override fun hideLoading() {
        // Ends loading by switching the status view back to the page content.
        multipleStatusView.showContent()
    }

    override fun showError() {
        multipleStatusView.showError()
    }

    override fun showEmpty() {
        multipleStatusView.showEmpty()
    }

    //接收eventBus消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun selectExp(event: SendOrderEvent) {
        // Storing the selection is what lets the confirm button pass its courier check.
        info = event.info
        mDialog?.dismiss()
        mExpName.text = info?.company_name
    }

    override fun updateOrder() {
        // Closes the page once the presenter reports the shipment was accepted.
        UiUtils.toast("发货成功")
        finish()
    }

}
