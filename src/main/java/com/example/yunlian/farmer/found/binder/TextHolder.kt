/*
 * Holds the views of a text-only list item: title, content, time, view and like counts and two
 * status labels, resolved through bindView by layout id.
 */
package com.example.yunlian.farmer.found.binder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.yunlian.R
import com.example.yunlian.farmer.base.bindView

class TextHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


    val mTitle:TextView by bindView(R.id.title)
    val mContent:TextView by bindView(R.id.content)
    /**
     * Uses new_time, so its layout differs from OneHolder's.
     */
    val mTime:TextView by bindView(R.id.new_time)
    val mViews:TextView by bindView(R.id.views_tv)
    val mLike:TextView by bindView(R.id.like_tv)
    val employ_status:TextView by bindView(R.id.employ_status)
    val day_status:TextView by bindView(R.id.day_status)
}
