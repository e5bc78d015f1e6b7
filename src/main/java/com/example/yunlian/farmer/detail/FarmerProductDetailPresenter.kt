/*
 * Drives a product detail screen: each method starts a request through NetWorkManager.service,
 * passes its await to launchData along with the view, and hands the result to a matching view
 * callback.
 */
package com.example.yunlian.farmer.detail

import com.example.yunlian.farmer.base.KBasePresenter
import com.example.yunlian.farmer.bean.MineCollectParm
import com.example.yunlian.farmer.network.NetWorkManager
import java.util.HashMap

/**
 * The callbacks read this var when they run, so reassigning it before a response arrives sends the
 * result to the new view.
 */
class FarmerProductDetailPresenter(var view: FarmerDetailView) : KBasePresenter() {

    fun getProductDetail(parm: HashMap<String, String>) {
        // The request is started here; the coroutine only awaits its result
        var data = NetWorkManager.service.getFarmerProductDetail(parm)
        launchData(view, task = {
            data.await()
        }) {
            view.updateProductView(it)
        }
    }

    fun getPreOrder(goodsIds: String, goodsNum: Int, token: String) {
        var data = NetWorkManager.service.getPrepOrder(goodsIds, goodsNum, token)
        launchData(view, task = {
            data.await()
        }) {
            view.updatePreOrderInfo(it)
        }
    }

    fun collectProduct(parm: MineCollectParm) {
        var data = NetWorkManager.service.collectProduct(parm)
        launchData(view, task = {
            data.await()
        }) {
            // The response is dropped here, and renewProduct below does the same; the view gets
            // only a signal.
            view.collectSuccess()
        }
    }

    fun renewProduct(parm: HashMap<String, String>) {
        var data = NetWorkManager.service.renewProduct(parm)
        launchData(view, task = {
            data.await()
        }) {
            view.renewSuccess() //续期完成
        }
    }

}
