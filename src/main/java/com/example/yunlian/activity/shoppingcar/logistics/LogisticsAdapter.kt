/*
 * Draws each tracking entry as a timeline row. The first row gets a black dot and dark text with
 * its upper connector hidden. Later rows get a gray dot and lighter text, and the last row hides
 * its lower connector.
 */
package com.example.yunlian.activity.shoppingcar.logistics

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.yunlian.R
import com.example.yunlian.bean.LogisticsBean

/**
 * datas is read on every bind, so in-place changes made by the activity appear after
 * notifyDataSetChanged.
 */
class LogisticsAdapter(var mContext: Context, var datas: List<LogisticsBean.ExpInfo>) : RecyclerView.Adapter<LogisticsHolder>(){
    private val mInflater= LayoutInflater.from(mContext)
    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LogisticsHolder {
        val view: View = mInflater.inflate(R.layout.logistics_item, parent, false)
        return LogisticsHolder(view)
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    public override fun onBindViewHolder(holder: LogisticsHolder, position: Int) {
        // Both branches set every property they touch, so recycled holders never keep the first
        // row's styling.
        if (position == 0) {
            holder.dotTop.visibility = View.INVISIBLE
            holder.dot.setBackgroundResource(R.drawable.dot_black)
            holder.mLogisticsInfo.setTextColor(Color.parseColor("#393939"))
        } else {
            holder.dotTop.visibility = View.VISIBLE
            holder.dot.setBackgroundResource(R.drawable.dot_gray)
            holder.mLogisticsInfo.setTextColor(Color.parseColor("#808080"))
        }
        // With a single entry, position 0 is also the last, so both connectors are hidden.
        if (position == datas.size - 1) {
            holder.dotBottom.visibility = View.INVISIBLE
        } else {
            holder.dotBottom.visibility = View.VISIBLE
        }
        holder.mLogisticsInfo.text = datas.get(position).AcceptStation
        holder.mLogisticsTime.text = datas.get(position).AcceptTime
    }
}
