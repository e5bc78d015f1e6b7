/*
 * Callback contract through which MsgPresenter delivers a loaded message list.
 */
package com.example.yunlian.farmer.mine.msg

import com.example.yunlian.farmer.base.IBaseView
import com.example.yunlian.farmer.bean.MsgBean

interface MsgView :IBaseView{
    fun updateData(msgBean: MsgBean)
}
