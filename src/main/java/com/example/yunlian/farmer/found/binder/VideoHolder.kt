/*
 * Holds one list item's views: one video image, a title, time, view and like counts and two status
 * labels, each resolved through bindView by layout id.
 */
package com.example.yunlian.farmer.found.binder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.yunlian.R
import com.example.yunlian.farmer.base.bindView

class VideoHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Uses its own id, news_img_video, not news_img.
     */
    val videoImg: ImageView by bindView(R.id.news_img_video)
    val mTitle: TextView by bindView(R.id.title)
    val mTime: TextView by bindView(R.id.new_time)
    val mViews: TextView by bindView(R.id.views_tv)
    val mLike: TextView by bindView(R.id.like_tv)
    val employ_status: TextView by bindView(R.id.employ_status)
    val day_status: TextView by bindView(R.id.day_status)
}
