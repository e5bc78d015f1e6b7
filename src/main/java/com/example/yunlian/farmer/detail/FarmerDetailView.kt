/*
 * Callbacks a farmer detail screen implements to receive product detail, pre-order info, and
 * success signals for collect and renew actions.
 */
package com.example.yunlian.farmer.detail

import com.example.yunlian.farmer.base.IBaseView
import com.example.yunlian.farmer.bean.FarmerDetailBean
import com.example.yunlian.farmer.bean.FarmerOrderBean

interface FarmerDetailView : IBaseView {

    fun updateProductView(detailBean: FarmerDetailBean)

    fun updatePreOrderInfo(orderInfo: FarmerOrderBean)

    fun collectSuccess()

    fun renewSuccess()
}
