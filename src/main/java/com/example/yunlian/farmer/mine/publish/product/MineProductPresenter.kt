/*
 * Fetches a product list for the given query parameters and passes the result to the view it was
 * built with.
 */
package com.example.yunlian.farmer.mine.publish.product

import com.example.yunlian.farmer.base.KBasePresenter
import com.example.yunlian.farmer.bean.MineProductParm
import com.example.yunlian.farmer.network.NetWorkManager

class MineProductPresenter(var view: MineProductView) : KBasePresenter(){

    fun getMineProductData(queryParms: MineProductParm){
        val data = NetWorkManager.service.mineProductList(queryParms)
        // The await and the view update are handed to launchData as two lambdas.
        launchData(view,{data.await()},{ view.updateSearchData(it) })
    }
}
