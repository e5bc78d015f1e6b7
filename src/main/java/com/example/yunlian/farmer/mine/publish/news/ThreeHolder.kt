/*
 * Row holder for a news item with three images in a row, plus title, time, view count and like
 * count text.
 */
package com.example.yunlian.farmer.mine.publish.news

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.yunlian.R
import com.example.yunlian.farmer.base.bindView

/**
 *  @Description: 三列图片
 */
class ThreeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Uses the plain title id, unlike the news_title id bound in TextHolder and VideoHolder.
     */
    val mTitle:TextView by bindView(R.id.title)
    val mFirstImg:ImageView by bindView(R.id.news_img_first)
    val mSecondImg:ImageView by bindView(R.id.news_img_second)
    val mThirdImg:ImageView by bindView(R.id.news_img_third)
    val mTime:TextView by bindView(R.id.new_time)
    val mViews:TextView by bindView(R.id.views_tv)
    val mLike:TextView by bindView(R.id.like_tv)
}
