/*
 * All three text values must be supplied, because none of them has a default.
 */
package com.example.yunlian.farmer.bean

data class MineCollectParm (
    var goods_id: String,
    var collect_type: String,
    var token:String
)
