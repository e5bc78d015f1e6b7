/*
 * Fetches postage details for a page and token parameter and passes them to the view.
 */
package com.example.yunlian.farmer.mine.postage

import com.example.yunlian.farmer.base.KBasePresenter
import com.example.yunlian.farmer.bean.PageAndTokenParm
import com.example.yunlian.farmer.network.NetWorkManager

/**
 * 邮费详情页面的presenter
 */
class PostagePresenter(var view: PostageView) : KBasePresenter() {
    fun loadPostageData(parm: PageAndTokenParm) {
        // The call is awaited inside launchData, whose success callback hands the result to
        // updatePostageInfo.
        val data = NetWorkManager.getService().postageDetail(parm)
        launchData(view, { data.await() }, { view.updatePostageInfo(it) })
    }
}
