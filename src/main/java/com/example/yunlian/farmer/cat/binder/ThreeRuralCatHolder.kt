/*
 * Holds the views of one left-column category row, each obtained through the bindView delegate
 * from the row's view.
 */
package com.example.yunlian.farmer.cat.binder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.yunlian.R
import com.example.yunlian.farmer.base.bindView

class ThreeRuralCatHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val mLeftTv: TextView by bindView(R.id.three_rural_left_tv)
    val mSelectView: ImageView by bindView(R.id.select_img_view)
    /**
     * This root view gets the background colour that marks the row as selected or not.
     */
    val mRootView: View by bindView(R.id.cat_root)
}
