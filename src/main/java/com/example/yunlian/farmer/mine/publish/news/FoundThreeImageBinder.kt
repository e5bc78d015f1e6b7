/*
 * Multitype binder for a news item with three images. It fills the title, three thumbnails, a
 * formatted creation time, and the view and comment counts, and opens the image detail screen on
 * tap.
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

class FoundThreeImageBinder(var mContext: Context) : ItemViewBinder<NewsBean, ThreeHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ThreeHolder {
         val view = inflater.inflate(R.layout.news_three_item, parent,false)
        return ThreeHolder(view)
    }

    override fun onBindViewHolder(holder: ThreeHolder, item: NewsBean) {
        holder.mTitle.text = item.article_title
        ImageLoader.load(item.resource_url?.firstOrNull(), holder.mFirstImg, R.drawable.icon_default)
        // The second and third slots index resource_url directly, so the item must carry a
        // non-null list with at least three URLs. Only the first slot tolerates a missing entry.
        ImageLoader.load(item.resource_url!![1], holder.mSecondImg, R.drawable.icon_default)
        ImageLoader.load(item.resource_url!![2], holder.mThirdImg, R.drawable.icon_default)
        // create_at is multiplied by 1000 before formatting; for example, 1500 becomes 1500000.
        holder.mTime.text = TimeUtil.convertTime(item.create_at * 1000)
        holder.mViews.text = item.click_num
        // The like field is filled from comment_num.
        holder.mLike.text = item.comment_num
        holder.itemView.setOnClickListener {
            ActivityNewsImageDetail.goToActivity(mContext, item, true)
        }
    }
}
