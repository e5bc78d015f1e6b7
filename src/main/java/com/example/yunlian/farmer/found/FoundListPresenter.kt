/*
 * Requests one page of articles for a category and search keys through the network service, and
 * passes the loaded FoundBean to the view.
 */
package com.example.yunlian.farmer.found

import com.example.yunlian.farmer.base.KBasePresenter
import com.example.yunlian.farmer.bean.FoundBean
import com.example.yunlian.farmer.network.NetWorkManager

class FoundListPresenter(
        var view: FoundListView
) : KBasePresenter() {
    fun getAriticleList(
            cat_id: String,
            keys: String,
            page: Int,
            pageSize: Int
    ) {
        // The request is created here, but its result is only awaited inside the block given to
        // launchData.
        val data = NetWorkManager.service.getArticleList(cat_id, keys, page, pageSize)
        launchData(view, { data.await() }) {
            view.updateData(it)
        }
    }
}
