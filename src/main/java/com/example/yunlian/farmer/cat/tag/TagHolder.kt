/*
 * Holds one attribute row: the attribute name label and the nested RecyclerView that
 * ProductTagAdapter fills with that attribute's option chips.
 */
package com.example.yunlian.farmer.cat.tag

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.yunlian.R
import com.example.yunlian.farmer.base.bindView

class TagHolder(view:View):RecyclerView.ViewHolder(view) {
    val mCatName:TextView by bindView(R.id.cat_name)
    val mTagRv:RecyclerView by bindView(R.id.product_tag_item_rv)
}
