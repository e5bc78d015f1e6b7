/*
 * Requests the user's published employ list and delivers the awaited result to the attached view
 * through the shared launchData helper.
 */
package com.example.yunlian.farmer.mine.publish.employ

import com.example.yunlian.farmer.base.KBasePresenter
import com.example.yunlian.farmer.bean.MineEmployParm
import com.example.yunlian.farmer.network.NetWorkManager

class MineEmployPresenter(var view: MineEmployView) : KBasePresenter() {

    fun getEmployList(parm: MineEmployParm) {
        // The request object is created here, before launchData runs. Only the await happens
        // inside the block given to launchData, and its result goes to updateSearchData.
        val data = NetWorkManager.service.mineEmployList(parm)
        launchData(this.view, {
            data.await()
        }, {
            view.updateSearchData(it)
        })
    }

}
