/*
 * Holds one category row's image and text views, each supplied by the bindView delegate for its
 * view id in three_rural_cat_item.
 */
package com.example.yunlian.farmer.home

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.yunlian.R
import com.example.yunlian.farmer.base.bindView

class ThreeRuralCatHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val mHomeCatIv: ImageView by bindView(R.id.home_cat_iv)
    val mHomeCatTv: TextView by bindView(R.id.home_cat_tv)

}
