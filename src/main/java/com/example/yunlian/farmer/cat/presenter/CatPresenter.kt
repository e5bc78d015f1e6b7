/*
 * Fetches farmer category data through the network service and hands each result to the CatView:
 * top-level categories go to updateCatData, children of one cat_id to updateCatDetailData.
 */
package com.example.yunlian.farmer.cat.presenter

import com.example.yunlian.farmer.base.KBasePresenter
import com.example.yunlian.farmer.cat.CatView
import com.example.yunlian.farmer.network.NetWorkManager

class CatPresenter(var view: CatView) : KBasePresenter() {
    fun getCatData() {
        // The service call is made before launchData; only awaiting its result runs inside the
        // block passed to launchData.
        val catData = NetWorkManager.service.getFarmerCatData()
        launchData(view, { catData.await() }) {
            view.updateCatData(it)
        }
    }

    fun getChildCat(cat_id: String) {
        val childCat = NetWorkManager.service.getFarmerCatChild(cat_id)
        launchData(view, { childCat.await() }) {
            view.updateCatDetailData(it)
        }
    }
}
