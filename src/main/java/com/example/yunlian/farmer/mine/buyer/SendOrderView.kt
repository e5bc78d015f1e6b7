/*
 * Callbacks for the send-order presenter: one receives express rule data, the other marks a
 * finished order.
 */
package com.example.yunlian.farmer.mine.buyer

import com.example.yunlian.farmer.base.IBaseView
import com.example.yunlian.farmer.bean.ExpressRuleBean

interface SendOrderView : IBaseView {
    fun  updateExpInfo(dataBean:ExpressRuleBean)

    fun updateOrder()
}
