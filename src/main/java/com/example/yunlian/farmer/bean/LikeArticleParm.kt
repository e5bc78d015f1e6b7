/*
 * Pairs an article id with a token; both are non-null strings.
 */
package com.example.yunlian.farmer.bean

data class LikeArticleParm (
        var article_id : String,
        var token : String
)
