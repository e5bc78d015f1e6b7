/*
 * Requests the about data from the network service and hands the awaited result, through
 * launchData, to the view's updateFarmerData.
 */
package com.example.yunlian.farmer.mine.about

import com.example.yunlian.farmer.base.KBasePresenter
import com.example.yunlian.farmer.network.NetWorkManager

class FarmerAboutPresenter(
        var view: FarmerAboutView
) : KBasePresenter() {

    /**
     * 获取关于我们信息
     */
    fun getAboutData() {
        val data = NetWorkManager.service.mineAbout()
        launchData(view, { data.await() }, {
            view.updateFarmerData(it)
        })
    }
}
