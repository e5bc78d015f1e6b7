/*
 * Fetches one message's detail from the network service; launchData runs the await block and
 * passes its result to the view's updateData.
 */
package com.example.yunlian.farmer.mine.msg

import com.example.yunlian.farmer.base.KBasePresenter
import com.example.yunlian.farmer.network.NetWorkManager

class MessageDetailPresenter(var view : MsgDetailView) : KBasePresenter(){
    fun getMessageDetail(msgId : String,token: String){
        val data = NetWorkManager.service.msgDetail(msgId,token)
        launchData(view,{
            data.await()
        },{
            view.updateData(it)
        })
    }

}
