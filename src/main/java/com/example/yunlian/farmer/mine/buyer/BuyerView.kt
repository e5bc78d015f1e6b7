/*
 * Contract a screen implements to receive a loaded BuyerOrderBean from the presenter.
 */
package com.example.yunlian.farmer.mine.buyer

import com.example.yunlian.farmer.base.IBaseView
import com.example.yunlian.farmer.bean.BuyerOrderBean

interface BuyerView : IBaseView {

    fun updateOrderData(data:BuyerOrderBean)
}
