/*
 * Wraps one required detail object; info has no default and cannot be null.
 */
package com.example.yunlian.farmer.bean

data class FarmerOrderDetailBean (
    var info: OrderDetailInfo
)
