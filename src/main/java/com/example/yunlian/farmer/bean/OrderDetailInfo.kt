/*
 * Carries the fields of one order's detail as a mutable data class whose properties are all
 * non-null.
 */
package com.example.yunlian.farmer.bean

import java.util.ArrayList

/**
 * Amounts stay String while pay_time and exp_time are Long, so any arithmetic on amounts needs
 * parsing first.
 */
data class OrderDetailInfo(
    var order_id:String,
    var user_id:String,
    var sale_user_id:String,
    var order_sn:String,
    var goods_amount:String,
    var exp_amount:String,
    var total_amount:String,
    var order_state:Int,
    var order_close:Int,
    var address:String,
    var addr_info:String,
    var mobile:String,
    var consignee:String,
    var order_remark:String,
    var pay_type:String,
    var pay_time:Long,
    var exp_name:String,
    var exp_sn:String,
    var exp_time:Long,
    var order_handle:String,
    var username:String,
    var headimg:String,
    var goods_info:ArrayList<BuyerGoodsInfo>
)
