/*
 * Draws the left-column category rows, with selected beans on a white background and the rest on
 * grey. A tap clears isSelect on every bean in the adapter's list, marks the tapped bean and then
 * redraws the whole list.
 */
package com.example.yunlian.farmer.cat.publishproduct.binder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import com.example.yunlian.R
import com.example.yunlian.farmer.bean.FarmerCatBean

import me.drakeet.multitype.ItemViewBinder

class ProductPublishCatItemViewBinder : ItemViewBinder<FarmerCatBean, ProductPublishCatHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ProductPublishCatHolder {
        val contentView = inflater.inflate(R.layout.three_rural_cat_left_item, parent, false)
        return ProductPublishCatHolder(contentView)
    }

    override fun onBindViewHolder(holder: ProductPublishCatHolder, item: FarmerCatBean) {
        holder.mLeftTv.text = item.name
        if (item.isSelect) {
            holder.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"))
        } else {
            holder.itemView.setBackgroundColor(Color.parseColor("#f1f1f1"))
        }
        // The click handler reads the adapter's list through this reference, so the reset reaches
        // every bean and not only the rows on screen.
        val datas = adapter.items as MutableList<FarmerCatBean>
        holder.itemView.setOnClickListener {
            datas.resetClicks()
            item.isSelect = true
            holder.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"))
            // A full refresh is needed because the row that was selected before may be anywhere in
            // the list and must be drawn grey again.
            adapter.notifyDataSetChanged()
        }
    }
}

/**
 * Only the flags change, and the list's order and size stay the same. An empty list is left as it
 * is.
 */
fun List<FarmerCatBean>.resetClicks() {
    for (bean in this) {
        bean.isSelect = false
    }
}
