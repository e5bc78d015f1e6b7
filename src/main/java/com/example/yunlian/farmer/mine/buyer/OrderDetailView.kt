/*
 * Callbacks for the order-detail presenter: loaded detail data, and completion of cancel or
 * finish.
 */
package com.example.yunlian.farmer.mine.buyer

import com.example.yunlian.farmer.base.IBaseView
import com.example.yunlian.farmer.bean.FarmerOrderDetailBean

interface OrderDetailView:IBaseView {
    fun updateOrderDetail(dataBean: FarmerOrderDetailBean)
    fun cancleOrder()
    fun finishOrder()
}
