/*
 * Starts employ-detail and renewal requests and passes their results to the EmployDetailView given
 * at construction.
 */
package com.example.yunlian.farmer.employ.detail

import com.example.yunlian.farmer.base.KBasePresenter
import com.example.yunlian.farmer.network.NetWorkManager

class EmployDetailPresenter(view: EmployDetailView) : KBasePresenter() {
    var view: EmployDetailView

    init {
        this.view = view
    }

    fun getEmployDetail(parm: HashMap<String, String>){
        // The Deferred is obtained before launchData runs. The first lambda only awaits it, and
        // the second hands the result to view.
        val deferred = NetWorkManager.service.getEmployInfo(parm)
        launchData(view,{deferred.await()},{
            view.updateEmployDetailData(it)
        })
    }
    fun renewEmploy(parm: HashMap<String, String>){
        val deferred = NetWorkManager.service.renewEmploy(parm)
        launchData(view,{deferred.await()},{
            view.renewSuccess()
        })
    }
}
