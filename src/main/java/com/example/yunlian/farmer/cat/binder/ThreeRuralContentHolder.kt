/*
 * Holds the image and name views of one category tile, both obtained through the bindView delegate
 * from the inflated item.
 */
package com.example.yunlian.farmer.cat.binder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.yunlian.R
import com.example.yunlian.farmer.base.bindView

class ThreeRuralContentHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val mHomeCatIv: ImageView by bindView(R.id.home_cat_iv)
    val mHomeCatTv: TextView by bindView(R.id.home_cat_tv)
}
