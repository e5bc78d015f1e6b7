/*
 * Row holder for a news item with two images, sharing the title, time, views and like ids with
 * ThreeHolder but without the third image.
 */
package com.example.yunlian.farmer.mine.publish.news

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.yunlian.R
import com.example.yunlian.farmer.base.bindView

/**
 *  @Description: 两列图片
 */
class TwoHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val mTitle:TextView by bindView(R.id.title)
    /**
     * Both image ids match the first two in ThreeHolder.
     */
    val mFirstImg:ImageView by bindView(R.id.news_img_first)
    val mSecondImg:ImageView by bindView(R.id.news_img_second)
    val mTime:TextView by bindView(R.id.new_time)
    val mViews:TextView by bindView(R.id.views_tv)
    val mLike:TextView by bindView(R.id.like_tv)
}
