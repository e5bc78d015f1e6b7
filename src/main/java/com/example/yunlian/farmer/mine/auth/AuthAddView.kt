/*
 * Callbacks that AuthAddPresenter uses to deliver categories and confirm submission.
 */
package com.example.yunlian.farmer.mine.auth

import com.example.yunlian.farmer.base.IBaseView
import com.example.yunlian.farmer.bean.AuthCatBean

interface AuthAddView : IBaseView {
    fun updateCatData(catBean: AuthCatBean)
    fun addAuthSuccess()
}
