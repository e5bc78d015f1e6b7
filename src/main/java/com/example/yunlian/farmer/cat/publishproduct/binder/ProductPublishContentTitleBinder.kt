/*
 * Draws title rows in the content list by inflating three_rural_cat_content_title_item and showing
 * the FarmerContentTitleBean's name. These rows get no click handling.
 */
package com.example.yunlian.farmer.cat.publishproduct.binder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.example.yunlian.R
import com.example.yunlian.farmer.bean.FarmerContentTitleBean

import me.drakeet.multitype.ItemViewBinder

class ProductPublishContentTitleBinder : ItemViewBinder<FarmerContentTitleBean, ProductPublishContentTitleHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ProductPublishContentTitleHolder {
        // Passing parent with attachToRoot false applies the parent's layout params and leaves the
        // attaching to RecyclerView.
        val contentView = inflater.inflate(R.layout.three_rural_cat_content_title_item, parent, false)
        return ProductPublishContentTitleHolder(contentView)
    }
    override fun onBindViewHolder(holder: ProductPublishContentTitleHolder, item: FarmerContentTitleBean) {
        holder.mLeftTv.text = item.name
    }
}
