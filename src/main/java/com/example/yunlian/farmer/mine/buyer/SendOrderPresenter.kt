/*
 * Fetches the express rules and submits orders through the network service, and reports each reply
 * to SendOrderView. Each method creates its request before calling launchData, passing it the
 * view, a block that awaits the request, and a callback that updates the view.
 */
package com.example.yunlian.farmer.mine.buyer

import com.example.yunlian.farmer.base.KBasePresenter
import com.example.yunlian.farmer.bean.FarmerToken
import com.example.yunlian.farmer.bean.SendOrderParm
import com.example.yunlian.farmer.network.NetWorkManager

class SendOrderPresenter(var view: SendOrderView) : KBasePresenter() {
    fun getExpRule(parm: FarmerToken) {
        val data = NetWorkManager.getService().getExpRule(parm)
        launchData(view, { data.await() }, {
            view.updateExpInfo(it)
        })
    }

    fun sendOrder(parm: SendOrderParm) {
        val data = NetWorkManager.getService().sendOrder(parm)
        launchData(view, { data.await() }, {
            // The order reply's content is not passed on, so the view only learns that the
            // submission finished.
            view.updateOrder()
        })
    }
}
