/*
 * Holds the view for one left-column category row and exposes its label TextView, which
 * ProductPublishCatItemViewBinder fills.
 */
package com.example.yunlian.farmer.cat.publishproduct.binder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.yunlian.R
import com.example.yunlian.farmer.base.bindView

class ProductPublishCatHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val mLeftTv by bindView<TextView>(R.id.three_rural_left_tv)

}
