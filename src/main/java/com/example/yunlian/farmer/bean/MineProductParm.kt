package com.example.yunlian.farmer.bean

/**
 * No defaults here: every caller must pass page, pageSize, token and the order explicitly.
 */
data class MineProductParm(
    var page: Int,
    var pageSize: Int,
    var token: String,
    var orderBy: String,
    var sort: String
)
