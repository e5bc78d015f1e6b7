/*
 * Pairs one news item with a list of linked recommended goods; both default to null.
 */
package com.example.yunlian.farmer.bean

data class NewsDetailBean(var info: NewsBean? = null, var link: ArrayList<NewsRecommod>? = null)
