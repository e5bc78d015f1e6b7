/*
 * Requests login through the network service and hands a successful result to the view's
 * loginSuccess.
 */
package com.example.yunlian.activity.account

import com.example.yunlian.farmer.base.KBasePresenter
import com.example.yunlian.farmer.bean.LoginParm
import com.example.yunlian.farmer.network.NetWorkManager

class LoginPresenter(var view: LoginView) : KBasePresenter() {

    fun login(parm: LoginParm) {
        val data = NetWorkManager.service.login(parm)
        launchData(view, { data.await() }, { view.loginSuccess(it) })
    }
}
