/*
 * Asks the network service for the product list, then gives the result to its view.
 */
package com.example.yunlian.farmer.found.selectproduct

import com.example.yunlian.farmer.base.KBasePresenter
import com.example.yunlian.farmer.bean.SelectProductParm
import com.example.yunlian.farmer.network.NetWorkManager

class SelectProductPresenter(var view: SelectProductView):KBasePresenter() {

    fun getMineProductData(queryParms: SelectProductParm) {
        // The request is made here, and its result is awaited in the first block passed to
        // launchData.
        val data = NetWorkManager.getService().selectProductList(queryParms)
        launchData(view, {
            data.await()
        }, {

            view.updateSearchData(it)
        })
    }

}
