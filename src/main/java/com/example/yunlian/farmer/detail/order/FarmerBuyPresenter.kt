/*
 * Loads the user's address and submits orders through the shared network service, passing each
 * awaited result to the OrderView it was built with.
 */
package com.example.yunlian.farmer.detail.order

import com.example.yunlian.farmer.base.KBasePresenter
import com.example.yunlian.farmer.bean.FarmerToken
import com.example.yunlian.farmer.bean.PostOrderBean
import com.example.yunlian.farmer.network.NetWorkManager

class FarmerBuyPresenter(var view: OrderView) : KBasePresenter() {
    fun loadAddress(token: FarmerToken) {
        // The request is started here; launchData awaits the deferred and hands its result to the
        // view.
        val defrred = NetWorkManager.service.getUserAddress(token)
        launchData(view, { defrred.await() }, { view.updeteAddress(it) })
    }

    fun postOrder(orderParms: PostOrderBean) {
        val defrred = NetWorkManager.service.submitOrder(orderParms)
        launchData(view, { defrred.await() }, { view.updeteOderInfo(it) })
    }


}
