/*
 * Groups page, pageSize and token into one value; none has a default, so callers must supply all
 * three.
 */
package com.example.yunlian.farmer.bean

data class MineArticleParm(
    var page: Int,
    var pageSize: Int,
    var token: String
)
