/*
 * Sends order-detail, cancel and finish requests through NetWorkManager.service and passes each
 * one to launchData with the view, which awaits it and calls the matching OrderDetailView callback
 * with the result.
 */
package com.example.yunlian.farmer.mine.buyer

import com.example.yunlian.farmer.base.KBasePresenter
import com.example.yunlian.farmer.bean.OrderDetailParm
import com.example.yunlian.farmer.network.NetWorkManager

class OrderDetailPresenter(var view: OrderDetailView) : KBasePresenter() {

    fun getOderDetail(parm: OrderDetailParm) {
        // the request is started before launching; the coroutine only awaits it
        val data = NetWorkManager.service.getOrderDetail(parm)
        launchData(
                view, { data.await() }, { view.updateOrderDetail(it) }
        )

    }

    /**
     * Success is reported only through view.cancleOrder(); the response body is not passed on.
     */
    fun cancelOrder(parm: OrderDetailParm) {
        val data = NetWorkManager.service.cancleOrder(parm)
        launchData(
                view, { data.await() }, { view.cancleOrder() })
    }

    fun finishOrder(parm: OrderDetailParm) {
        val data = NetWorkManager.service.orderFinish(parm)
        launchData(
                view, { data.await() }, { view.finishOrder() })
    }
}
