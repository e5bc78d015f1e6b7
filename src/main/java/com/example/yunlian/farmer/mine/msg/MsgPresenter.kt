/*
 * Loads one page of messages using the page, size and token parameter, then launchData hands the
 * awaited MsgBean to the view's updateData.
 */
package com.example.yunlian.farmer.mine.msg

import com.example.yunlian.farmer.base.KBasePresenter
import com.example.yunlian.farmer.bean.PageAndSizeAndTokenParm
import com.example.yunlian.farmer.network.NetWorkManager

class MsgPresenter(var view: MsgView) : KBasePresenter() {
    fun getMsgList(parm: PageAndSizeAndTokenParm){
        val data = NetWorkManager.service.msgList(parm)
        launchData(view,{
            data.await()
        },{
            view.updateData(it)
        })
    }

}
