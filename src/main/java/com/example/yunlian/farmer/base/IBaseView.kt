/*
 * Contract a screen implements so shared code can show error, empty and loading states and hide
 * loading.
 */
package com.example.yunlian.farmer.base

interface IBaseView {

    /**
     * 显示错误
     */
    fun showError()

    /**
     * 显示空
     */
    fun showEmpty()

    /**
     * 显示加载
     */
    fun showLoading()

    /**
     * 隐藏加载
     */
    fun hideLoading()
}
