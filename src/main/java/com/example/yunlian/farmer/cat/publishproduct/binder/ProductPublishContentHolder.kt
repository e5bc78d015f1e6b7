/*
 * Holds the view for one content row and exposes the name TextView found by home_cat_tv, which
 * ProductPublishContentBinder fills.
 */
package com.example.yunlian.farmer.cat.publishproduct.binder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.yunlian.R
import com.example.yunlian.farmer.base.bindView

class ProductPublishContentHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val mHomeCatTv by bindView<TextView>(R.id.home_cat_tv)

}
