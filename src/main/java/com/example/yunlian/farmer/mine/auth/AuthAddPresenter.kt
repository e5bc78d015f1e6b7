/*
 * Each method gets its request from NetWorkManager.service before calling launchData. launchData
 * is given a block that awaits the request and a callback that passes the result to the view.
 */
package com.example.yunlian.farmer.mine.auth

import com.example.yunlian.farmer.base.KBasePresenter
import com.example.yunlian.farmer.network.NetWorkManager

import okhttp3.MultipartBody

class AuthAddPresenter(view: AuthAddView) : KBasePresenter() {
    var view = view
    fun getAuthCat(){
        val data = NetWorkManager.service.getAuthCat()
        launchData(view,{data.await()},{view.updateCatData(it)})
    }
    fun addAuth(parm : MultipartBody){
        val data = NetWorkManager.service.addAuth(parm)
        launchData(view,{data.await()},{view.addAuthSuccess()})
    }
}
