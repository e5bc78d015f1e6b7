/*
 * Presenter contract to attach and detach a view; the in-variance lets a presenter for a general
 * view type serve narrower view types.
 */
package com.example.yunlian.farmer.base

interface IPresenter<in V : IBaseView>{
    /**
     * 绑定view
     */
    fun attachView(mRootView: V)

    /**
     * 解绑view
     */
    fun detachView()
}
