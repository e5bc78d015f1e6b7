/*
 * Holds the views of one product row for PublishProductAdapter, which fills them in
 * onBindViewHolder. Each view is found by id through the bindView delegate.
 */
package com.example.yunlian.farmer.mine.publish.product

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.yunlian.R
import com.example.yunlian.farmer.base.bindView

class PublishProductItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val mHeaderImg by bindView<ImageView>(R.id.search_item_img)
    val mName by bindView<TextView>(R.id.search_item_name)
    val mPrice by bindView<TextView>(R.id.search_item_price)
    val mSalesNum by bindView<TextView>(R.id.search_sales_num)
    val mArea by bindView<TextView>(R.id.search_item_area)
    /**
     * Shows the label that the adapter derives from goods_verify, while days_status shows the
     * remaining days.
     */
    val mStatus by bindView<TextView>(R.id.search_sales_status)
    val days_status by bindView<TextView>(R.id.days_status)
}
