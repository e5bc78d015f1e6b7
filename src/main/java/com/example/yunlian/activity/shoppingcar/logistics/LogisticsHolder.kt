/*
 * Holds the views of one logistics row for a RecyclerView adapter, each bound by the bindView
 * delegate to its id in the item layout.
 */
package com.example.yunlian.activity.shoppingcar.logistics

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.yunlian.R
import com.example.yunlian.farmer.base.bindView

class LogisticsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * dotTop and dotBottom are images, while the middle dot is a TextView.
     */
    val dotTop: ImageView by bindView<ImageView>(R.id.dot_top)

    val dotBottom: ImageView by bindView<ImageView>(R.id.dot_bottom)

    val dot: TextView by bindView<TextView>(R.id.dot)

    val mLogisticsInfo: TextView by bindView<TextView>(R.id.logistics_info)

    val mLogisticsTime: TextView by bindView<TextView>(R.id.logistics_time)

}
