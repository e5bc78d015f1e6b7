/*
 * Loads an article list for the given parameters and passes the result to the MineNewsView
 * supplied at construction.
 */
package com.example.yunlian.farmer.mine.publish.news

import com.example.yunlian.farmer.base.KBasePresenter
import com.example.yunlian.farmer.bean.MineArticleParm
import com.example.yunlian.farmer.network.NetWorkManager

class PublishNewsPresenter : KBasePresenter {

    var view:MineNewsView

    constructor(view: MineNewsView) : super() {
        this.view = view
    }

    fun getAriticleList(parm:MineArticleParm){
        val data = NetWorkManager.service.mineArticle(parm)
        // Waiting on data happens inside the block handed to launchData, not here.
        launchData(view,{data.await()},{
            view.updateData(it)
        })
    }
}
