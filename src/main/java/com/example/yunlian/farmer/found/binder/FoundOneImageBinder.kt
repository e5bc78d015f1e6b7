/*
 * Binds a single-picture NewsBean into a list row inflated from news_one_item for the multitype
 * ItemViewBinder framework. onCreateViewHolder builds a holder for a new row, and onBindViewHolder
 * refills that holder each time the row shows an item. The frome value is fixed at construction.
 * It decides whether the audit and remaining-days labels appear, and it is passed as a boolean to
 * the image detail screen on tap.
 */
package com.example.yunlian.farmer.found.binder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.example.yunlian.R
import com.example.yunlian.farmer.bean.NewsBean
import com.example.yunlian.farmer.found.ActivityNewsImageDetail
import com.example.yunlian.utils.ImageLoader
import com.example.yunlian.utils.TimeUtil

import me.drakeet.multitype.ItemViewBinder

/**
 * frome 0 hides both status labels and 1 shows them; any other value changes neither view, so they
 * keep whatever visibility the layout or an earlier bind left.
 */
class FoundOneImageBinder(var mContext: Context, var frome:Int) : ItemViewBinder<NewsBean, OneHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): OneHolder {
        val view = inflater.inflate(R.layout.news_one_item, parent, false)
        return OneHolder(view)
    }

    override fun onBindViewHolder(holder: OneHolder, item: NewsBean) {

        holder.mTitle.text = item.article_title
        holder.mContent.text = item.article_desc
        // Only the first url is shown. firstOrNull gives null for a null or empty list, and the
        // default drawable goes along for that case.
        ImageLoader.load(item.resource_url?.firstOrNull(), holder.mImg,R.drawable.icon_default)
        // create_at is scaled by 1000 before formatting, so 1600000000 reaches convertTime as
        // 1600000000000.
        holder.mTime.text = TimeUtil.convertTime(item.create_at * 1000)
        holder.mViews.text = item.click_num
        holder.mLike.text = item.comment_num

        if (frome == 0) {
            holder.employ_status.visibility = View.GONE
            holder.day_status.visibility = View.GONE
        } else if (frome == 1) {
            holder.employ_status.visibility = View.VISIBLE
            holder.day_status.visibility = View.VISIBLE
            // Codes 0, 1 and 2 each pick their own label, and any unknown code falls back to the
            // same label as 0.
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
            ActivityNewsImageDetail.goToActivity(mContext, item,frome == 1)
        }

    }
}
