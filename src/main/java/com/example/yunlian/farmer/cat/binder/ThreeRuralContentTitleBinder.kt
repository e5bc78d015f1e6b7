/*
 * Binds section titles by inflating a title layout and showing only the CatDetailBean's category
 * name. It attaches no click listener.
 */
package com.example.yunlian.farmer.cat.binder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.example.yunlian.R
import com.example.yunlian.farmer.bean.CatDetailBean

import me.drakeet.multitype.ItemViewBinder

/**
 * 标题
 */
class ThreeRuralContentTitleBinder : ItemViewBinder<CatDetailBean, ThreeRuralContentTitleHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ThreeRuralContentTitleHolder {
        val root = inflater.inflate(R.layout.three_rural_cat_content_title_item, parent, false)
        return ThreeRuralContentTitleHolder(root)
    }

    /**
     * Only the text is set on each bind, so a recycled holder simply shows the new name.
     */
    override fun onBindViewHolder(holder: ThreeRuralContentTitleHolder, item: CatDetailBean) {
        //显示
        holder.mLeftTv.text = item.cat_name
    }
}
