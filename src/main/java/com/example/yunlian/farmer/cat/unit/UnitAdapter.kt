/*
 * Binds each UnitBean's unit_name into an inflated tag_item row and turns a tap into a
 * SendUnitEvent on the default EventBus, so the adapter holds no reference to the screen that
 * consumes the choice.
 */
package com.example.yunlian.farmer.cat.unit

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.yunlian.R
import com.example.yunlian.farmer.bean.SendUnitEvent
import com.example.yunlian.farmer.bean.UnitBean

import org.greenrobot.eventbus.EventBus

class UnitAdapter(
        var mContext: Context,
        var datas: List<UnitBean>?) : RecyclerView.Adapter<UnitHolder>() {

    val mInflater: LayoutInflater = LayoutInflater.from(mContext)!!

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UnitHolder {
        val view = mInflater.inflate(R.layout.tag_item, parent, false)
        return UnitHolder(view)
    }

    override fun getItemCount(): Int {
        // Throws if datas is null; ActivityProductUnit passes a non-null list.
        return datas!!.size
    }

    override fun onBindViewHolder(holder: UnitHolder, position: Int) {
        holder.tagName.text = datas!![position].unit_name
        // The chosen unit is delivered to ActivityProductUnit via EventBus
        holder.tagName.setOnClickListener {
            // The item is looked up at click time using the position captured when this holder was
            // bound.
            EventBus.getDefault().post(SendUnitEvent(datas!![position]))
        }
    }
}
