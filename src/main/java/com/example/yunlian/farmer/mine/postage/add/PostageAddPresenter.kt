/*
 * Sends add and update postage requests through the shared network service and tells the view when
 * one succeeds. Each method hands the request's await to launchData, whose success block calls the
 * matching view callback.
 */
package com.example.yunlian.farmer.mine.postage.add

import com.example.yunlian.farmer.base.KBasePresenter
import com.example.yunlian.farmer.bean.PostageAddParm
import com.example.yunlian.farmer.bean.PostageUpdateParm
import com.example.yunlian.farmer.network.NetWorkManager

class PostageAddPresenter(var view: PostageAddView) : KBasePresenter() {
    fun addPostage(parm: PostageAddParm){
        // The request is created here, before launchData runs; only waiting for its result happens
        // inside the launched block.
        val data = NetWorkManager.service.addPostage(parm)
        launchData(view, { data.await() }, {
            view.addSuccess()
        })
    }

    fun updatePostageData(parm: PostageUpdateParm){
        val data = NetWorkManager.service.updatePostage(parm)
        launchData(view, { data.await() }, {
            view.updateSuccess()
        })
    }
}
