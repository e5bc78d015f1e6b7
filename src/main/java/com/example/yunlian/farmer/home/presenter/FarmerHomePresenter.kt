/*
 * Loads the farmer home screen's data. Each method asks NetWorkManager.service for a deferred
 * result, then gives launchData the view, a lambda that awaits that result, and a callback that
 * passes it to the matching FarmerHomeView update method.
 */
package com.example.yunlian.farmer.home.presenter

import com.example.yunlian.farmer.base.KBasePresenter
import com.example.yunlian.farmer.bean.FarmerConfigBean
import com.example.yunlian.farmer.bean.FarmerHomeBean
import com.example.yunlian.farmer.bean.FarmerRecommondBean
import com.example.yunlian.farmer.network.NetWorkManager

class FarmerHomePresenter(var view: FarmerHomeView) : KBasePresenter() {

    fun getFarmerHomeData() {
        val data = NetWorkManager.service.getFarmerHomeData()
        launchData(view,{data.await()},{
            view?.updateData(it)
        })
    }

    fun getConfig(){
        val data = NetWorkManager.service.getConfig()
        launchData(view,{data.await()},{
            view.updateConfig(it)
        })
    }

    /**
     * The page and pageSize values go unchanged to getFarmHomeAdGoods, and the result reaches
     * view.updateRecommond.
     */
    fun getHomeRecommond(page:Int,pageSize:Int){
        val data = NetWorkManager.service.getFarmHomeAdGoods(page, pageSize)
        launchData(view,{data.await()},{
            view.updateRecommond(it)
        })
    }
}
