/*
 * The callback the presenter uses to deliver a fetched AuthBean.
 */
package com.example.yunlian.farmer.mine.auth

import com.example.yunlian.farmer.base.IBaseView
import com.example.yunlian.farmer.bean.AuthBean

interface AuthListView:IBaseView {
    fun updateData(info: AuthBean)

}
