/*
 * Holds discovery categories, articles and a String total count; each field defaults to null.
 */
package com.example.yunlian.farmer.bean

import java.util.ArrayList

data class FoundBean (
        /*发现分类*/
        var cat: ArrayList<FoundCatInfo>? = null,
        /*文章信息*/
        var list: ArrayList<NewsBean>? = null,
        /*总数*/
        var count: String? = null
)
