/*
 * Callbacks through which the login presenter reports success with user data, or failure.
 */
package com.example.yunlian.activity.account

import com.example.yunlian.bean.UserInfo
import com.example.yunlian.farmer.base.IBaseView

interface LoginView : IBaseView {
    fun loginSuccess(info: UserInfo.DataBean)
    fun loginFail()
}
