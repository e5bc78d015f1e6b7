/*
 * Row holder for a text-only news item, exposing its title, content and status views by layout id.
 */
package com.example.yunlian.farmer.mine.publish.news

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.yunlian.R
import com.example.yunlian.farmer.base.bindView

/**
 *  @Description: 纯文字
 */
class TextHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Each view here comes from the bindView delegate.
     */
    val mTitle:TextView by bindView(R.id.news_title)
    val mContent:TextView by bindView(R.id.news_content)
    val mNewsStatus:TextView by bindView(R.id.news_status)
}
