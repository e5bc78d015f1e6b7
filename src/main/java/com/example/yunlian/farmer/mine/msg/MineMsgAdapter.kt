/*
 * Shows the messages in datas as RecyclerView rows, inflating each row and filling it through
 * MineMsgHolder. Tapping a row opens the detail screen with that message's id.
 */
package com.example.yunlian.farmer.mine.msg

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.yunlian.R
import com.example.yunlian.farmer.bean.MsgInfo
import com.example.yunlian.utils.TimeUtil

class MineMsgAdapter(var mContext : Context, var datas: ArrayList<MsgInfo>) : RecyclerView.Adapter<MineMsgHolder>(){
    private val mInflater: LayoutInflater = LayoutInflater.from(mContext)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MineMsgHolder {
        val view = mInflater.inflate(R.layout.mine_msg_item,parent,false)
        return MineMsgHolder(view)
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    override fun onBindViewHolder(holder: MineMsgHolder, position: Int) {
        val info = datas[position]
        holder.msgTitle.text = info.msg_title
        // send_time is in seconds
        holder.msgTime.text = TimeUtil.convertTime(info.send_time * 1000)
        holder.itemView.setOnClickListener {
            ActivityMineMsgDetail.gotoActivity(mContext,info.msg_id)
        }
    }



}
