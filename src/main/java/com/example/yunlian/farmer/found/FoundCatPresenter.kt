/*
 * Fetches the article category list from the network service and passes the result to the view's
 * updateData through launchData.
 */
package com.example.yunlian.farmer.found

import com.example.yunlian.farmer.base.KBasePresenter
import com.example.yunlian.farmer.network.NetWorkManager

class FoundCatPresenter(var view: FoundCatView) : KBasePresenter() {

    fun getFoundCat() {
        val data = NetWorkManager.getService().getArticleCatList()
        launchData(view, { data.await() }, { it -> view.updateData(it) })
    }
}
