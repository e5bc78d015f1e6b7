/*
 * Posts a multipart lease-tools form through NetWorkManager's service, then passes launchData the
 * view, a block that awaits the reply, and a view-notifying callback.
 */
package com.example.yunlian.farmer.employ.leasetools

import com.example.yunlian.farmer.base.KBasePresenter
import com.example.yunlian.farmer.network.NetWorkManager
import okhttp3.MultipartBody

class LeaseToolsPresenter(var view: LeaseToolsView) : KBasePresenter() {
    fun uploadInfo(parm: MultipartBody) {
        // The request object is created here, before launchData; only its await runs inside the
        // block.
        val data = NetWorkManager.service.addLeaseTools(parm)
        launchData(view, {
            data.await()
        }, {
            view.updateUploadFile()
        })
    }
}
