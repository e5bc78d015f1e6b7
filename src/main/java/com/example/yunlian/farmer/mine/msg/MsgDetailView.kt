/*
 * Callback contract through which MessageDetailPresenter delivers a loaded message detail.
 */
package com.example.yunlian.farmer.mine.msg

import com.example.yunlian.farmer.base.IBaseView
import com.example.yunlian.farmer.bean.MessageDetailBean

interface MsgDetailView : IBaseView{
    fun updateData(msgBean: MessageDetailBean)
}
