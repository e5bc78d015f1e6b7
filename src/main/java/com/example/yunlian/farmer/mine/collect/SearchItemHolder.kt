/*
 * Holds the views of one search_result_item row for SearchResultAdapter. Each view is resolved by
 * its resource id through the bindView property delegate.
 */
package com.example.yunlian.farmer.mine.collect

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.yunlian.R
import com.example.yunlian.farmer.base.bindView

class SearchItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
    /**
     * The adapter sets every one of these views on each bind.
     */
    val mHeaderImg by bindView<ImageView>(R.id.search_item_img)
    val mName by bindView<TextView>(R.id.search_item_name)
    val mPrice by bindView<TextView>(R.id.search_item_price)
    val mSalesNum by bindView<TextView>(R.id.search_sales_num)
    val mArea by bindView<TextView>(R.id.search_item_area)
}
