/*
 * Sends a multipart body to the need-tools upload endpoint and tells the view once the upload
 * finishes.
 */
package com.example.yunlian.farmer.employ.needtools

import com.example.yunlian.farmer.base.KBasePresenter
import com.example.yunlian.farmer.network.NetWorkManager
import okhttp3.MultipartBody

class NeedToolsPresenter(var view: NeedToolsView) : KBasePresenter() {
    fun uploadInfo(parm: MultipartBody) {
        // The request is obtained here, before launchData runs, and only its await happens inside
        // the first block.
        val data = NetWorkManager.service.addNeedTools(parm)
        launchData(view, {
            data.await()
        }, {
            view.updateUploadFile()
        })
    }
}
