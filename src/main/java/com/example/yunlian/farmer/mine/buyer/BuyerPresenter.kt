/*
 * Loads order lists for the screen behind BuyerView. Each method builds a service call, gives
 * launchData the view and a block that awaits the call, and passes the result to updateOrderData.
 */
package com.example.yunlian.farmer.mine.buyer

import com.example.yunlian.farmer.base.KBasePresenter
import com.example.yunlian.farmer.bean.BuyerParmBean
import com.example.yunlian.farmer.network.NetWorkManager

class BuyerPresenter(view: BuyerView) : KBasePresenter() {

    var view: BuyerView

    init {
        this.view = view
    }

    fun getBuyerOrder(parm: BuyerParmBean) {
        val data = NetWorkManager.getService().getBuyerOrder(parm)
        launchData(view, { data.await() }, {
            view.updateOrderData(it)
        })
    }

    /**
     * Seller results reach the same updateOrderData callback as buyer results.
     */
    fun getSellerOrder(parm: BuyerParmBean) {
        val data = NetWorkManager.getService().getSellerOrder(parm)
        launchData(view, { data.await() }, {
            view.updateOrderData(it)
        })
    }
}
