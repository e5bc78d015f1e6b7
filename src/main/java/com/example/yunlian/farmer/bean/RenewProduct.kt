package com.example.yunlian.farmer.bean

/** 重新审核
 * @param goods_id:String      //原产品ID
 * @param password:String      //支付密码
 * @param token:String         //用户认证
 * */
data class RenewProduct(var goods_id:String , var password:String ,var token:String)
