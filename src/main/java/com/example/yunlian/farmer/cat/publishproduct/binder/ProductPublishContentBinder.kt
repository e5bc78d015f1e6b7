/*
 * Binds content rows by inflating farmer_product_cat_content_item and showing each
 * FarmerContentBean's name. A helper can also walk the adapter's items and clear isChecked on the
 * content beans among them.
 */
package com.example.yunlian.farmer.cat.publishproduct.binder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.example.yunlian.R
import com.example.yunlian.farmer.bean.FarmerContentBean

import me.drakeet.multitype.ItemViewBinder

class ProductPublishContentBinder : ItemViewBinder<FarmerContentBean, ProductPublishContentHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ProductPublishContentHolder {
        val contentView = inflater.inflate(R.layout.farmer_product_cat_content_item, parent, false)
        return ProductPublishContentHolder(contentView)
    }

    override fun onBindViewHolder(holder: ProductPublishContentHolder, item: FarmerContentBean) {
        holder.mHomeCatTv.text = item.name
        holder.itemView.setOnClickListener {
        }
    }

    /**
     * The adapter's items are not typed to FarmerContentBean, so each entry is type-checked before
     * isChecked is cleared.
     */
    private fun resetClicks() {
        for (item in adapter.items) {
            if (item is FarmerContentBean) {
                item.isChecked = false
            }
        }
    }
}
