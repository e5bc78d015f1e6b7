/*
 * Holds one buyer order: string ids and amounts, integer state and close codes, a numeric
 * pay_time, the username and headimg, and its goods list.
 */
package com.example.yunlian.farmer.bean

data class BuyerOrderInfo (
    var order_id :String,
    var user_id:String,
    var sale_user_id:String,
    var order_sn:String,
    var merge_sn:String,
    var goods_amount:String,
    var exp_amount:String,
    var total_amount:String,
    var order_state:Int,
    var order_close:Int,
    var pay_time:Long,
    var username:String,
    var headimg:String,
    var goods_infos:ArrayList<BuyerGoodsInfo>
)
