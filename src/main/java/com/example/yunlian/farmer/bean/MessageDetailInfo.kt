package com.example.yunlian.farmer.bean

/**
 * 消息详情的数据类
 */
data class MessageDetailInfo(
    var msg_id: String = "" ,
    var msg_title: String = "" ,
    var msg_content: String = "",
    var msg_type: String ="",
    var c_id: String = "" ,
    var user_id: String = "",
    var from_id: String = "" ,
    var from_nickname: String = "" ,
    var send_time: Long = 0L ,
    var msg_state: String = "" ,
    var goods_id: String = "",
    var goods_name: String = "",
    var goods_price: String = "",
    var goods_img: String = "" ,
    var resource_type: String = "" ,
    var is_redirect :Int = 0
)
