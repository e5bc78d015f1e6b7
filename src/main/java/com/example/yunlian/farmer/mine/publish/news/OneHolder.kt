/*
 * Holds the views of a single-image article row: status, content, image and news text. Each one is
 * found by id through a bindView property delegate so a binder can fill it in.
 */
package com.example.yunlian.farmer.mine.publish.news

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.yunlian.R
import com.example.yunlian.farmer.base.bindView

class OneHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val mNewsStatus: TextView by bindView(this, R.id.news_status)
    val mContent: TextView by bindView(this, R.id.content)
    val mImg: ImageView by bindView(this, R.id.news_img)
    val mNewsContent: TextView by bindView(this, R.id.news_content)

}
