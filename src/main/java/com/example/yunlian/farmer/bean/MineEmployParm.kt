package com.example.yunlian.farmer.bean

/**
 * All four values are required; page and pageSize are integers, type and token text.
 */
data class MineEmployParm (
    var page: Int,
    var pageSize: Int,
    var type: String,
    var token:String
)
