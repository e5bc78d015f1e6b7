/*
 * Loads article categories and uploads a multipart article via NetWorkManager.service, passing
 * results to the view through launchData.
 */
package com.example.yunlian.farmer.found.publish

import com.example.yunlian.farmer.base.KBasePresenter
import com.example.yunlian.farmer.network.NetWorkManager
import okhttp3.MultipartBody

class PublishAticlePresenter(var view: FoundPublishCatView): KBasePresenter(){

    fun getFoundCat(){
        // The request is obtained here, before launchData; its first block only awaits it.
        val data = NetWorkManager.service.getArticleCatList()

        launchData (view, {
                data.await()
        },{
            view.updateData(it)
        })
    }

    fun publishArticle(parm: MultipartBody){
        val data = NetWorkManager.service.publishArticle(parm)
        launchData(view, {
            data.await()
        },{
            // The awaited response goes unused; the view only learns that publishing succeeded.
            view.publishSuccess()
        })
    }

}
