/*
 * Pairs a nullable message list with a count defaulting to zero.
 */
package com.example.yunlian.farmer.bean

data class MsgBean(
    var list: ArrayList<MsgInfo>? = null,
    var count: Int = 0
)
