/*
 * Holds the view for a content title row and exposes its TextView through the three_rural_left_tv
 * id, the same id the category row uses.
 */
package com.example.yunlian.farmer.cat.publishproduct.binder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.yunlian.R
import com.example.yunlian.farmer.base.bindView

class ProductPublishContentTitleHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val mLeftTv by bindView<TextView>(R.id.three_rural_left_tv)

}
