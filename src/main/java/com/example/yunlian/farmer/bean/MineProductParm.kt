package com.example.yunlian.farmer.bean

/**
 * No defaults here: every caller must pass page, pageSize and token explicitly.
 */
data class MineProductParm(
    var page: Int,
    var pageSize: Int,
    var token: String
)
