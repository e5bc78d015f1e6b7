/*
 * Drives the article detail screen. Each method first creates its network service call, then hands
 * launchData a lambda that awaits that call and a callback that invokes the matching
 * FoundDetailView method.
 */
package com.example.yunlian.farmer.found

import com.example.yunlian.farmer.base.KBasePresenter
import com.example.yunlian.farmer.bean.LikeArticleParm
import com.example.yunlian.farmer.network.NetWorkManager
import java.util.HashMap

class FoundDetailPresenter(var view: FoundDetailView) : KBasePresenter() {

    fun getArticleDetail(parm: HashMap<String, String>) {
        val data = NetWorkManager.getService().getArticleDetail(parm)
        launchData(view, { data.await() }, { it -> view.updateDetail(it) })
    }

    fun likeArticle(body: LikeArticleParm) {
        val data = NetWorkManager.getService().likeArticle(body)
        // The response value is not forwarded, so the view hears only that the like call finished.
        launchData(view, { data.await() }, { view.likeArticleSuccess() })
    }

    fun renewArticle(parm: HashMap<String, String>) {
        val data = NetWorkManager.getService().renewArticle(parm)
        launchData(view, { data.await() }, { view.renewSuccess() })
    }
}
