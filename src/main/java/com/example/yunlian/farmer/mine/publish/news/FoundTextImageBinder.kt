/*
 * Multitype binder that renders a text-only news item in the published list. It sets the title,
 * description and status label, and opens the text detail screen for the item when tapped.
 */
package com.example.yunlian.farmer.mine.publish.news

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.example.yunlian.R
import com.example.yunlian.farmer.bean.NewsBean
import com.example.yunlian.farmer.found.ActivityNewsTextDetail

import me.drakeet.multitype.ItemViewBinder

class FoundTextImageBinder(var mContext: Context)  : ItemViewBinder<NewsBean, TextHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): TextHolder {
        val view = inflater.inflate(R.layout.publish_news_text_item, parent, false)
        return TextHolder(view)
    }


    override fun onBindViewHolder(holder: TextHolder, item: NewsBean) {
        holder.mTitle.text = item.article_title
        holder.mContent.text = item.article_desc
        // Unlike the one-image binder, status 3 maps to the expired label just as 2 does. An
        // unknown status leaves the label empty instead of falling back to not-online.
        holder.mNewsStatus.text = when (item.status) {
            0 -> "未上线"
            1 -> "通过审核"
            2 -> "过期下架"
            3 -> "过期下架"
            else -> ""
        }
        holder.itemView.setOnClickListener {
            ActivityNewsTextDetail.goToActivity(mContext, item, true)
        }
    }
}
