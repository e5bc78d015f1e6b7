/*
 * Holds two string values, farm_article_about_id and system_kefu, each defaulting to an empty
 * string.
 */
package com.example.yunlian.farmer.bean

data class MineAboutInfo(
    var farm_article_about_id: String = "",
    var system_kefu: String = ""
)
