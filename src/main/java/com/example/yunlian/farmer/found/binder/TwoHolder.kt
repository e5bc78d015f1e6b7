/*
 * Holds one list item's views: a title, two images, time, view and like counts and two status
 * labels, resolved through bindView by layout id; like ThreeHolder, it has no content text view.
 */
package com.example.yunlian.farmer.found.binder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.yunlian.R
import com.example.yunlian.farmer.base.bindView

class TwoHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val mTitle:TextView by bindView(R.id.title)
    val mFirstImg:ImageView by bindView(R.id.news_img_first)
    val mSecondImg:ImageView by bindView(R.id.news_img_second)
    val mTime:TextView by bindView(R.id.new_time)
    val mViews:TextView by bindView(R.id.views_tv)
    val mLike:TextView by bindView(R.id.like_tv)
    val employ_status:TextView by bindView(R.id.employ_status)
    val day_status:TextView by bindView(R.id.day_status)
}
