/*
 * Holds the views of one employ_item row, each resolved from itemView through the bindView
 * delegate, so EmployItemAdapter can fill title, quantity, price, publish time, address and
 * distance.
 */
package com.example.yunlian.farmer.employ

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.yunlian.R
import com.example.yunlian.farmer.base.bindView

class EmployItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Cover image, filled by ImageLoader with a default icon as fallback.
     */
    val mHeardImg: ImageView by bindView(R.id.employ_item_img)

    //标题
    val mName: TextView by bindView(R.id.employ_item_name)
    //人员需要等
    val mPersonNum: TextView by bindView(R.id.employ_person_num)
    //价格
    val mPrice: TextView by bindView(R.id.price)
    //发布时间
    val mPublishTime: TextView by bindView(R.id.publish_time)
    //地址
    val mPosition: TextView by bindView(R.id.employ_position)
    //距离
    val employ_position_distance: TextView by bindView(R.id.employ_position_distance)

}
