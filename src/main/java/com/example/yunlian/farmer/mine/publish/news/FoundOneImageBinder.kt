/*
 * Multitype binder that renders a news item as a single-image row in the user's published list. It
 * shows the title, description and a review status, and opens the image detail screen on tap.
 */
package com.example.yunlian.farmer.mine.publish.news

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.example.yunlian.R
import com.example.yunlian.farmer.bean.NewsBean
import com.example.yunlian.farmer.found.ActivityNewsImageDetail
import com.example.yunlian.utils.ImageLoader

import me.drakeet.multitype.ItemViewBinder

class FoundOneImageBinder(var mContext: Context) : ItemViewBinder<NewsBean, OneHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): OneHolder {
        val view = inflater.inflate(R.layout.publish_news_one_item, parent, false)
        return OneHolder(view)
    }

    override fun onBindViewHolder(holder: OneHolder, item: NewsBean) {
        holder.mContent.text = item.article_title
        // Only the first URL is used. A null or empty resource_url passes null to ImageLoader,
        // with icon_default given as the placeholder.
        ImageLoader.load(item.resource_url?.firstOrNull(), holder.mImg, R.drawable.icon_default)
        holder.mNewsContent.text = item.article_desc
        // Only statuses 1 and 2 get their own label. A status of 0, 3 or any other value shows the
        // not-online label.
        holder.mNewsStatus.text = when (item.status) {
            1 -> "通过审核"
            2 -> "过期下架"
            else -> "未上线"
        }
        holder.itemView.setOnClickListener {
            ActivityNewsImageDetail.goToActivity(mContext, item, true)
        }
    }
}
