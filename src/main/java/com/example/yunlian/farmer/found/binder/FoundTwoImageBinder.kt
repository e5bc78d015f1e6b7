/*
 * Binds a two-picture NewsBean into a row inflated from news_two_item. It fills the title, two
 * images, time and counters, then applies the frome mode set at construction to the audit and
 * remaining-days labels. A tap on the row hands the item to ActivityNewsImageDetail together with
 * whether frome equals 1.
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

class FoundTwoImageBinder(var mContext: Context,var frome:Int) : ItemViewBinder<NewsBean, TwoHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): TwoHolder {
        val view = inflater.inflate(R.layout.news_two_item, parent, false)
        return TwoHolder(view)
    }

    override fun onBindViewHolder(holder: TwoHolder, item: NewsBean) {
        holder.mTitle.text = item.article_title

        // The first image accepts a missing list via firstOrNull.
        ImageLoader.load(item.resource_url?.firstOrNull(), holder.mFirstImg,R.drawable.icon_default)
        // The second image uses !! and index 1, so the list must be non-null with two or more
        // entries.
        ImageLoader.load(item.resource_url!![1], holder.mSecondImg,R.drawable.icon_default)

        // A create_at of 1650000000 is passed on as 1650000000000.
        holder.mTime.text = TimeUtil.convertTime(item.create_at * 1000)
        holder.mViews.text = item.click_num
        holder.mLike.text = item.comment_num

        // With frome 0 both labels are hidden; with 1 they are shown and filled; other values
        // touch neither.
        if (frome == 0) {
            holder.employ_status.visibility = View.GONE
            holder.day_status.visibility = View.GONE
        } else if (frome == 1) {
            holder.employ_status.visibility = View.VISIBLE
            holder.day_status.visibility = View.VISIBLE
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
            // mContext is declared non-null, so this let block always runs.
            mContext?.let { it1 -> ActivityNewsImageDetail.goToActivity(it1, item,frome == 1) }
        }

    }
}
