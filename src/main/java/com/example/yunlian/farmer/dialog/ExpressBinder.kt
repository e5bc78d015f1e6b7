/*
 * Renders each ExpressInfo as a list row that shows its company_name. When a row is tapped, it
 * posts a SendOrderEvent carrying that item on the default EventBus, so any subscriber to that
 * event receives the chosen company.
 */
package com.example.yunlian.farmer.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.yunlian.R
import com.example.yunlian.farmer.base.bindView
import com.example.yunlian.farmer.bean.ExpressInfo
import com.example.yunlian.farmer.bean.SendOrderEvent
import me.drakeet.multitype.ItemViewBinder
import org.greenrobot.eventbus.EventBus

class ExpressBinder:ItemViewBinder<ExpressInfo,ExpressBinder.ExpressHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ExpressHolder {
        val view = inflater.inflate(R.layout.express_dialog_item , parent, false)
        return ExpressHolder(view)
    }

    override fun onBindViewHolder(holder: ExpressHolder, item: ExpressInfo) {
        holder.mName.text = item.company_name
        // The listener is reset on every bind, so a recycled row always posts the item currently
        // bound to it.
        holder.itemView.setOnClickListener { EventBus.getDefault().post(SendOrderEvent(item)) }
    }

    class ExpressHolder(itemView:View):RecyclerView.ViewHolder(itemView){
        val mName: TextView by bindView(R.id.goods_cat_choose_item)
    }
}
