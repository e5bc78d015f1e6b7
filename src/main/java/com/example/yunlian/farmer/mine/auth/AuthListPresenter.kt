/*
 * Requests one page of the auth list and hands the decoded result to the view.
 */
package com.example.yunlian.farmer.mine.auth

import com.example.yunlian.farmer.base.KBasePresenter
import com.example.yunlian.farmer.bean.PageAndSizeAndTokenParm
import com.example.yunlian.farmer.network.NetWorkManager

class AuthListPresenter(var view: AuthListView) :KBasePresenter() {

    fun loadAuthList(parm:PageAndSizeAndTokenParm) {
        // The request is created before launchData; launchData gets one block that awaits it and
        // one that passes the result to updateData.
        val data = NetWorkManager.service.getAuthList(parm)
        launchData(
            view,
            {data.await()},
            {view.updateData(it)}
        )

    }
}
