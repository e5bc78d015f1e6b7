/*
 * Requests the home data or one page of new goods from the network service, awaits that request
 * inside the inherited launchData and passes the result to the matching view callback.
 */
package com.example.yunlian.fragment.home

import com.example.yunlian.farmer.base.KBasePresenter
import com.example.yunlian.farmer.network.NetWorkManager

class MainHomePresenter(var view: MainHomeView) : KBasePresenter() {

    fun getHomeData(version_id: String) {
        val data = NetWorkManager.service.getHomeData(version_id)
        launchData(view, { data.await() }, { view.getHomeDataSuccess(it) })
    }

    fun getNewData(page: Int, pageSize: Int) {
        val data = NetWorkManager.service.getHomeNewGoods(page, pageSize)
        launchData(view, { data.await() }, { view.getNewsGoodsSuccess(it) })
    }
}
