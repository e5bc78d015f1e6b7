/*
 * Describes one message with its sender, send time, state and an attached product; every field has
 * a default, so the class can be built without arguments.
 */
package com.example.yunlian.farmer.bean

data class MsgInfo(
    var msg_id: String = "",
    var msg_title: String = "",
    var msg_type: String = "", //类型
    var c_id: String = "",
    var from_id: String = "", //用户id
    var from_nickname: String = "", //用户昵称
    var send_time: Long = 0,
    var msg_state: String = "",
    var goods_id: String = "",
    var goods_name: String = "", //商品名称
    var goods_price: String = "", //商品价格
    var goods_img: String = "" //商品图片

)
