/*
 * Pairs an order_id with a token; both are mutable, non-null Strings.
 */
package com.example.yunlian.farmer.bean

data class OrderDetailParm (
    var order_id:String,
    var token: String
)
