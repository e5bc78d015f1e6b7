/*
 * Wraps a single message's detail, which is null by default.
 */
package com.example.yunlian.farmer.bean

data class MessageDetailBean (
        /*单个消息*/
        var info : MessageDetailInfo? = null
)
