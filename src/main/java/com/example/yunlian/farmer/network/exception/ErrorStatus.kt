/*
 * Integer status codes exposed as static Java fields through @JvmField: 0 and 1 are operation
 * results, and the values from 1002 up name where an error came from.
 */
package com.example.yunlian.farmer.network.exception

import kotlin.jvm.JvmField

object ErrorStatus {
    @JvmField val SUCCESS_ERROR : Int = 0       // 操作失败
    @JvmField val SUCCESS : Int = 1             // 操作成功
    @JvmField var UNKNOWN_ERROR : Int = 1002    // 未知错误
    @JvmField var SERVER_ERROR : Int = 1003     // 服务运行异常
    @JvmField var NETWORK_ERROR : Int = 1004    // 网络问题
    @JvmField val API_ERROR : Int = 1005        // api接口报错
}
