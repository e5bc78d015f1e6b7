package com.example.yunlian.farmer.network.exception

import android.util.Log
import com.google.gson.JsonParseException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

/**
 * Sorts a failure of a Kotlin-side request into one of the ErrorStatus codes and a message, and
 * logs both. The latest code and message stay readable in errorCode / errorMsg.
 */
object ExceptionHandle {

    var errorCode = ErrorStatus.UNKNOWN_ERROR
    var errorMsg = "请求失败，请稍后重试"

    fun handleException(e: Throwable): String {
        if (e is SocketTimeoutException || e is ConnectException || e is UnknownHostException) {
            errorCode = ErrorStatus.NETWORK_ERROR
            errorMsg = "网络连接异常"
        } else if (e is HttpException) {
            errorCode = ErrorStatus.SERVER_ERROR
            errorMsg = "服务器异常"
        } else if (e is JsonParseException) {
            errorCode = ErrorStatus.SERVER_ERROR
            errorMsg = "数据解析异常"
        } else if (e is ApiException) {
            errorCode = ErrorStatus.API_ERROR
            errorMsg = "接口返回错误"
        } else {
            errorCode = ErrorStatus.UNKNOWN_ERROR
            errorMsg = "未知错误"
        }
        Log.e("ExceptionHandle", "$errorCode $errorMsg", e)
        return errorMsg
    }
}
