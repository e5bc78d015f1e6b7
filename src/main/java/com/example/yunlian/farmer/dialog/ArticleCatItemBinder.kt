/*
 * Draws each FoundCatInfo as a row showing its cat_name, and on tap posts an ArticleCatEvent
 * carrying that item to the default EventBus. Any subscriber, not the dialog holding the list,
 * then handles the choice.
 */
package com.example.yunlian.farmer.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.yunlian.R
import com.example.yunlian.farmer.base.bindView
import com.example.yunlian.farmer.bean.ArticleCatEvent
import com.example.yunlian.farmer.bean.FoundCatInfo

import me.drakeet.multitype.ItemViewBinder

import org.greenrobot.eventbus.EventBus

class ArticleCatItemBinder : ItemViewBinder<FoundCatInfo, ArticleCatItemBinder.GoodItemHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): GoodItemHolder {
        val view = inflater.inflate(R.layout.goods_cat_choose_item, parent, false)
        return GoodItemHolder(view)
    }


    override fun onBindViewHolder(holder: GoodItemHolder, item: FoundCatInfo) {
        holder.mItemName.text = item.cat_name
        // A new listener is set on each bind, so a recycled row posts the item it currently shows.
        holder.itemView.setOnClickListener {
            EventBus.getDefault().post(ArticleCatEvent(item))
        }
    }

    class GoodItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mItemName by bindView<TextView>(R.id.goods_cat_choose_item)
    }

}
