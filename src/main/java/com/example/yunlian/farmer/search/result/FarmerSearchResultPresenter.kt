/*
 * Fetches farmer search results through the network service using the given query map, and passes
 * the response to the view's updateSearchData callback.
 */
package com.example.yunlian.farmer.search.result

import com.example.yunlian.farmer.base.KBasePresenter
import com.example.yunlian.farmer.network.NetWorkManager

class FarmerSearchResultPresenter : KBasePresenter {
    var view: SearchResultView

    constructor(view: SearchResultView) {
        this.view = view
    }

    fun getSearchData(queryParms: HashMap<String, String>) {
        // The request is created before launchData, and its first block awaits that result.
        val data = NetWorkManager.service.searchFarmerCat(queryParms)
        launchData(view, {
            data.await()
        }, {
            view.updateSearchData(it)
        })
    }

}
