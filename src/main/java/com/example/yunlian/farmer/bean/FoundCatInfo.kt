package com.example.yunlian.farmer.bean

/**
 * 发现列表各种分类
 */
data class FoundCatInfo (
        var cat_id : String,
        var cat_name : String
)
