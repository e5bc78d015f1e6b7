/*
 * Holds goods ids and counts, address, password and token, all as Strings, so callers encode
 * multiple goods.
 */
package com.example.yunlian.farmer.bean

data class PostOrderBean(var goods_ids: String,
                         var goods_nums: String,
                         var address_id: String,
                         var password: String,
                         var token: String
)
