/*
 * Multitype binder for a news item with two images. It fills the title, two thumbnails, the
 * creation time, and the view and comment counts, and opens the image detail screen when the row
 * is tapped.
 */
package com.example.yunlian.farmer.mine.publish.news

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.example.yunlian.R
import com.example.yunlian.farmer.bean.NewsBean
import com.example.yunlian.farmer.found.ActivityNewsImageDetail
import com.example.yunlian.utils.ImageLoader
import com.example.yunlian.utils.TimeUtil

import me.drakeet.multitype.ItemViewBinder

class FoundTwoImageBinder(var mContext: Context) : ItemViewBinder<NewsBean, TwoHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): TwoHolder {
        val view = inflater.inflate(R.layout.news_two_item, parent, false)
        return TwoHolder(view)
    }

    override fun onBindViewHolder(holder: TwoHolder, item: NewsBean) {
        holder.mTitle.text = item.article_title
        ImageLoader.load(item.resource_url?.firstOrNull(), holder.mFirstImg, R.drawable.icon_default)
        // The second image indexes resource_url directly, so the list must be non-null and hold at
        // least two URLs.
        ImageLoader.load(item.resource_url!![1], holder.mSecondImg, R.drawable.icon_default)
        // This uses the same scaling as the three-image row: create_at is multiplied by 1000
        // before TimeUtil formats it.
        holder.mTime.text = TimeUtil.convertTime(item.create_at * 1000)
        holder.mViews.text = item.click_num
        holder.mLike.text = item.comment_num
        holder.itemView.setOnClickListener {
             ActivityNewsImageDetail.goToActivity(mContext, item, true)
        }
    }
}
