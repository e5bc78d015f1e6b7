package com.example.yunlian.farmer.bean

/**
 * All six values are required; page and pageSize are integers, the others text.
 */
data class MineEmployParm (
    var page: Int,
    var pageSize: Int,
    var type: String,
    var token:String,
    var order: String,
    var sort: String
)
