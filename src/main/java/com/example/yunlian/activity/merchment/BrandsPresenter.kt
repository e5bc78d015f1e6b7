/*
 * Asks the network service for recommended brands or one page of all brands. The request is
 * obtained first, then launchData awaits it and hands the result to the matching BrandsView
 * callback.
 */
package com.example.yunlian.activity.merchment

import com.example.yunlian.farmer.base.KBasePresenter
import com.example.yunlian.farmer.network.NetWorkManager

class BrandsPresenter (var view: BrandsView): KBasePresenter(){
    fun getRecommondBrands(){
        val async = NetWorkManager.getService().getBrandsRecommond()
        launchData(view, {async.await()}, {
            view.showRecommondBrands(it)
        })
    }
    fun getAllBrands(page:Int,pageSize:Int){
        val async = NetWorkManager.getService().getAllBrands(page,pageSize)
        launchData(view,{async.await()}, {
            view.showAllBrands(it)
        })
    }
}
