/*
 * Fetches collected items from the network service and hands the loaded MineCollectBean to the
 * attached CollectView.
 */
package com.example.yunlian.farmer.mine.collect

import com.example.yunlian.farmer.base.KBasePresenter
import com.example.yunlian.farmer.bean.PageAndSizeAndTokenParm
import com.example.yunlian.farmer.network.NetWorkManager

class CollectPresenter(var view: CollectView) : KBasePresenter() {
    fun getCollectList(parm: PageAndSizeAndTokenParm) {
        val data = NetWorkManager.getService().mineCollectList(parm)
        // launchData receives the view, a block that awaits the request, and the callback that
        // delivers the result.
        launchData(view, { data.await() }, {
            view.updateData(it)
        })
    }
}
