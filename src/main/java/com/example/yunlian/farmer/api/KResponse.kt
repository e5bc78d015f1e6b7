/*
 * Generic reply envelope: nullable status code, message and typed payload.
 */
package com.example.yunlian.farmer.api

open class KResponse<T>{
    var code: Int? = null
    var msg: String? = null
    var data: T? = null
}
