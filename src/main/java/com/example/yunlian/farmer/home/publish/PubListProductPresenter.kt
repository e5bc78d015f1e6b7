/*
 * Connects publishing screens to the network service: each method creates a request, passes its
 * await to launchData with the view, and supplies a lambda that calls back into
 * PublishProductView. Options go to updateOptions; both multipart uploads end in
 * publishProductSuccess.
 */
package com.example.yunlian.farmer.home.publish

import com.example.yunlian.farmer.base.KBasePresenter
import com.example.yunlian.farmer.bean.ProductAttr
import com.example.yunlian.farmer.bean.ProductOptionParm
import com.example.yunlian.farmer.network.NetWorkManager
import okhttp3.MultipartBody

class PubListProductPresenter(var view: PublishProductView) : KBasePresenter() {


    fun getOptions(parm: ProductOptionParm) {
        // The request is created here, before launchData runs; only the await happens inside the
        // block handed to it.
        val data = NetWorkManager.service.getPublishOptions(parm)
        launchData(view, { data.await() }, { attrInfo: ProductAttr ->
            view.updateOptions(attrInfo)
        })

    }

    fun publishProduct(parm: MultipartBody) {
        val data = NetWorkManager.service.publishProduct(parm)
        launchData(view, { data.await() }, {
            view.publishProductSuccess()
        })
    }

    fun publishRoom(parm: MultipartBody) {
        // Reports through the same publishProductSuccess callback as publishProduct.
        val data = NetWorkManager.service.publishRoom(parm)
        launchData(view, { data.await() }, {
            view.publishProductSuccess()
        })
    }
}
