package com.example.yunlian.farmer.base

import com.example.yunlian.application.BaseApplication
import com.example.yunlian.farmer.api.KResponse
import com.example.yunlian.farmer.bean.AuthCatInfo
import com.example.yunlian.farmer.mine.auth.ActivityAddAuth
import com.example.yunlian.farmer.network.exception.ApiException
import com.example.yunlian.farmer.network.exception.ErrorStatus
import com.example.yunlian.farmer.network.exception.ExceptionHandle
import com.example.yunlian.utils.Define
import com.example.yunlian.utils.IntentClassChangeUtils
import com.example.yunlian.utils.UiUtils
import kotlinx.coroutines.CoroutineScope

open class KBasePresenter:KAbsPresenter() {
    /**
     * Shows loading, runs task, then routes on response.code: 1 delivers data, 1000 opens login,
     * 7000 opens add-auth for Define's category, 2000 opens authentication, and any other code
     * toasts msg. A thrown exception shows the error view; a cancellation, when the screen is
     * destroyed, is passed on and shows nothing.
     */
    protected fun <V : IBaseView, T> launchData(view: V?, task: suspend CoroutineScope.() -> KResponse<T>, action: (T) -> Unit) {
        launchOnUiTryCatch({
            view?.showLoading()
            val response = task.invoke(this)
            when (response.code) {
                ErrorStatus.SUCCESS -> {
                    view?.hideLoading()
                    val result: T? = response.data
                    // Code 1 with null data shows the empty view, so action only ever receives
                    // non-null data.
                    if (result != null) {
                        action(result)
                    } else {
                        view?.showEmpty()
                    }
                }
                1000 -> {
                    IntentClassChangeUtils.startLoginActivity(BaseApplication.context)
                    view?.hideLoading()
                }
                7000 -> {
                    ActivityAddAuth.gotoActivity(BaseApplication.context, AuthCatInfo(Define.authCatId, Define.authCatName))
                    view?.hideLoading()
                }
                2000->{
                    IntentClassChangeUtils.starAuthentication(BaseApplication.context)
                    view?.hideLoading()
                }
                else -> {
                    UiUtils.toast(response.msg)
                    // Any other non-null code also goes through ExceptionHandle after the server message is
                    // toasted.
                    response.code?.let { ExceptionHandle.handleException(ApiException(Exception(), it)) }
                    view?.hideLoading()
                }
            }
        }, { e ->
            view?.hideLoading()
            view?.showError()
        }, {
        }, false)
    }

    fun launchTokenData() {

    }
}
