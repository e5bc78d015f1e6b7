/*
 * Row holder for a video news item: one image view plus the same title, content and status ids
 * that TextHolder binds.
 */
package com.example.yunlian.farmer.mine.publish.news

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.yunlian.R
import com.example.yunlian.farmer.base.bindView

/**
 *  @Description: 视频
 */
class VideoHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * The only view id not shared with another holder in this package.
     */
    val videoImg:ImageView by bindView(R.id.news_img_video)
    val mTitle:TextView by bindView(R.id.news_title)
    val mContent:TextView by bindView(R.id.news_content)
    val mNewsStatus:TextView by bindView(R.id.news_status)

}
