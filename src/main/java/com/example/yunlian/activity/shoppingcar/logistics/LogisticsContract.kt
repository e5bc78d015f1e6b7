/*
 * Pairs the logistics screen's callbacks with the presenter request that fetches tracking data for
 * an order number.
 */
package com.example.yunlian.activity.shoppingcar.logistics

import com.example.yunlian.base.BaseView
import com.example.yunlian.bean.LogisticsBean

interface LogisticsContract {
    interface View: BaseView {
        fun showData(logisticsBean: LogisticsBean)
        fun showError(msg: String)

    }
    interface Presenter{
        fun getExpDatas(expInfo: String)
    }
}
