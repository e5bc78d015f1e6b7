/*
 * Callbacks the order presenter uses to deliver a loaded address and the result of a submitted
 * order.
 */
package com.example.yunlian.farmer.detail.order

import com.example.yunlian.bean.AddressListBean
import com.example.yunlian.farmer.base.IBaseView
import com.example.yunlian.farmer.bean.OrderSuccessBean

interface OrderView : IBaseView {
    fun updeteAddress(address: AddressListBean.DataBean)
    fun updeteOderInfo(infoBean: OrderSuccessBean)
}
