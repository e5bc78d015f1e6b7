/*
 * Groups four String values, token included, into a data class whose equality and toString cover
 * all four.
 */
package com.example.yunlian.farmer.bean

data class SendOrderParm(var token:String,var order_id:String,var exp_id:String,var exp_sn:String)
