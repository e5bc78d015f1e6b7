/*
 * Holds one list item's views: title, content, time, one image, view and like counts and two
 * status labels, each resolved through bindView by layout id.
 */
package com.example.yunlian.farmer.found.binder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.yunlian.R
import com.example.yunlian.farmer.base.bindView

class OneHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


    val mTitle:TextView by bindView(R.id.title)
    val mContent:TextView by bindView(R.id.content)
    /**
     * Reads the id time, not new_time as the other holders here do.
     */
    val mTime:TextView by bindView(R.id.time)
    val mImg:ImageView by bindView(R.id.news_img)
    val mViews:TextView by bindView(R.id.views_tv)
    val mLike:TextView by bindView(R.id.like_tv)
    val employ_status:TextView by bindView(R.id.employ_status)
    val day_status:TextView by bindView(R.id.day_status)
}
