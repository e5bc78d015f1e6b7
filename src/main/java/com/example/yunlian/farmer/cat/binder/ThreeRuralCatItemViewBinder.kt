/*
 * Renders the left category list as a single-selection column. Tapping a row posts its bean on the
 * EventBus, unchecks every item in the adapter, checks the tapped one, and redraws the whole list
 * so the highlight moves. The selected state is stored in each bean's isChecked flag, not in the
 * views.
 */
package com.example.yunlian.farmer.cat.binder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.example.yunlian.R
import com.example.yunlian.farmer.bean.FarmerHomeCatBean

import org.greenrobot.eventbus.EventBus

import me.drakeet.multitype.ItemViewBinder

/**
 * 三农智库--分类左边
 */
class ThreeRuralCatItemViewBinder : ItemViewBinder<FarmerHomeCatBean, ThreeRuralCatHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ThreeRuralCatHolder {
        val root = inflater.inflate(R.layout.three_rural_cat_left_item, parent, false)
        return ThreeRuralCatHolder(root)
    }

    override fun onBindViewHolder(holder: ThreeRuralCatHolder, item: FarmerHomeCatBean) {
        holder.mLeftTv.text = item.cat_name
        // The cast treats the adapter's items as FarmerHomeCatBean. The click listener keeps this
        // list so it can reset all rows when tapped.
        var datas = adapter.items as MutableList<FarmerHomeCatBean>
        holder.itemView.setOnClickListener {
            EventBus.getDefault().post(item)
            // Resetting before checking the tapped item keeps exactly one row checked.
            // notifyDataSetChanged then rebinds every row, so the row that was highlighted before
            // loses its style.
            resetClicks(datas)
            item.isChecked = true
            adapter.notifyDataSetChanged()
        }

        // Holders are recycled, so both branches set the icon, text colour and background. This
        // way a reused holder never keeps the previous item's look.
        if (item.isChecked) {
            holder.mSelectView.visibility = View.VISIBLE
            holder.mLeftTv.setTextColor(Color.parseColor("#D70C19"))
            holder.mRootView.setBackgroundColor(Color.parseColor("#FFFFFF"))
        } else {
            holder.mSelectView.visibility = View.GONE
            holder.mLeftTv.setTextColor(Color.parseColor("#646464"))
            holder.mRootView.setBackgroundColor(Color.parseColor("#f1f1f1"))
        }
    }
}
