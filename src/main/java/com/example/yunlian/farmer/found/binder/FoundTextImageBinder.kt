/*
 * Binds a NewsBean with no pictures into a row inflated from news_text_item, showing title,
 * description, time and counters. It follows the same bind path as the picture binders: frome, set
 * at construction, controls the status labels. A tap opens ActivityNewsTextDetail with the item
 * and whether frome is 1.
 */
package com.example.yunlian.farmer.found.binder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.example.yunlian.R
import com.example.yunlian.farmer.bean.NewsBean
import com.example.yunlian.farmer.found.ActivityNewsTextDetail
import com.example.yunlian.utils.TimeUtil

import me.drakeet.multitype.ItemViewBinder

class FoundTextImageBinder(var mContext: Context, var frome:Int) : ItemViewBinder<NewsBean, TextHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): TextHolder {
        val view = inflater.inflate(R.layout.news_text_item, parent, false)
        return TextHolder(view)
    }

    override fun onBindViewHolder(holder: TextHolder, item: NewsBean) {
        holder.mTitle.text = item.article_title
        holder.mContent.text = item.article_desc
        // The timestamp is multiplied by 1000 before conversion; for example, 1500000000 becomes
        // 1500000000000.
        holder.mTime.text = TimeUtil.convertTime(item.create_at * 1000)
        holder.mViews.text = item.click_num
        holder.mLike.text = item.comment_num

        // Only 0 and 1 are handled. For other frome values the labels keep their prior visibility
        // and text from a recycled row.
        if (frome == 0) {
            holder.employ_status.visibility = View.GONE
            holder.day_status.visibility = View.GONE
        } else if (frome == 1) {
            holder.employ_status.visibility = View.VISIBLE
            holder.day_status.visibility = View.VISIBLE
            // Unknown goods_verify codes share the label used for 0.
            holder.employ_status.text =
                when (item.goods_verify) {
                    0 -> "未上线"
                    1 -> "通过审核"
                    2 -> "过期下架"
                    else -> "未上线"
                }
            holder.day_status.text = "剩余：" + item.over_time + "天"
        }

        holder.itemView.setOnClickListener {
            // Any frome other than 1, including 0, sends false.
            ActivityNewsTextDetail.goToActivity(mContext, item,frome == 1)
        }
    }
}
