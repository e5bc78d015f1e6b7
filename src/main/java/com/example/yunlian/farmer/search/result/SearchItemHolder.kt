/*
 * Holds the views of one search result row, looked up lazily by bindView from the row layout's
 * ids.
 */
package com.example.yunlian.farmer.search.result

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.yunlian.R
import com.example.yunlian.farmer.base.bindView

class SearchItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val mHeaderImg: ImageView by bindView(R.id.search_item_img)
    val mName: TextView by bindView(R.id.search_item_name)
    val mPrice: TextView by bindView(R.id.search_item_price)
    /**
     * Shows the sales count, which the adapter fills from shop_num.
     */
    val mSalesNum: TextView by bindView(R.id.search_sales_num)
    val mArea: TextView by bindView(R.id.search_item_area)

}
