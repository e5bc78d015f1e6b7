/*
 * Holds the image and text views of one employ list row, found by id through bindView delegates,
 * so an adapter can fill name, headcount, position and status fields when it binds the row.
 */
package com.example.yunlian.farmer.mine.publish.employ

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.yunlian.R
import com.example.yunlian.farmer.base.bindView

class EmployItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val mHeardImg: ImageView by bindView(R.id.employ_item_img)
    val mName: TextView by bindView(R.id.employ_item_name)
    val mPersonNum: TextView by bindView(R.id.employ_person_num)
    val mPosition: TextView by bindView(R.id.employ_position)
    val mEmployStatus: TextView by bindView(R.id.employ_status)
    val day_status: TextView by bindView(R.id.day_status)

}
