/*
 * Shows a finished order's serial number and amount, which arrive as an OrderSuccessBean parcelled
 * into the launching intent; the confirm button only closes the screen.
 */
package com.example.yunlian.farmer.detail.order

import android.content.Context
import android.content.Intent
import android.widget.TextView

import com.example.yunlian.R
import com.example.yunlian.farmer.base.KBaseActivity
import com.example.yunlian.farmer.base.bindView
import com.example.yunlian.farmer.bean.OrderSuccessBean

class ActivityOrderComplete : KBaseActivity() {
    private val mOrderSn by bindView<TextView>(R.id.pay_sure_sn)
    private val mOrderPrice by bindView<TextView>(R.id.pay_sure_price)
    private val mCommit by bindView<TextView>(R.id.pay_sure_over)


    var infoBean: OrderSuccessBean? = null

    companion object {
        /**
         * Stores the bean under the "DATA" key, which initData reads back, so both places must use
         * the same key.
         */
        fun gotoActivity(context: Context, bean: OrderSuccessBean) {
            Intent(context, ActivityOrderComplete::class.java).apply {
                putExtra("DATA", bean)
            }.also {
                context.startActivity(it)
            }
        }
    }

    override fun loadData() {
    }

    override fun initData() {
        // If no "DATA" extra was supplied, the bean stays null and both text views keep whatever
        // text the layout gives them.
        infoBean = intent.getParcelableExtra("DATA")
        infoBean?.also {
            mOrderSn.text = it.merge_sn
            mOrderPrice.text = it.amount
        }
    }

    override fun initView() {
        setStatusColor()
        mCommit.setOnClickListener {
            finish()
        }
    }

    override fun layoutResId(): Int = R.layout.activity_complete_order


}
