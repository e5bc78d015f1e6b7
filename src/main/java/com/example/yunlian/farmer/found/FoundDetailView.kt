/*
 * Callbacks used by the detail presenter: one carries the loaded article, two just signal
 * completion.
 */
package com.example.yunlian.farmer.found

import com.example.yunlian.farmer.base.IBaseView
import com.example.yunlian.farmer.bean.NewsDetailBean

interface FoundDetailView : IBaseView {
    fun updateDetail(bean: NewsDetailBean)
    fun likeArticleSuccess()
    fun renewSuccess()
}
