/*
 * Holds the views of one product row for a RecyclerView, so the adapter can fill image, name,
 * price, sales count, origin and review status without looking up views again.
 */
package com.example.yunlian.farmer.found.selectproduct

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.yunlian.R
import com.example.yunlian.farmer.base.bindView

class PublishProductItemHolder(itemView: View):RecyclerView.ViewHolder(itemView) {
    /**
     * Each property delegates to bindView with a layout id from select_product_item.
     */
    val mHeaderImg: ImageView by bindView(R.id.search_item_img)
    val mName: TextView by bindView(R.id.search_item_name)
    val mPrice: TextView by bindView(R.id.search_item_price)
    val mSalesNum: TextView by bindView(R.id.search_sales_num)
    val mArea: TextView by bindView(R.id.search_item_area)
    val mStatus: TextView by bindView(R.id.search_sales_status)
}
