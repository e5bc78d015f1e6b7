/*
 * Shows the search history as a numbered list and reports taps through EventBus, not callbacks.
 * Tapping the delete icon posts DeleteHistoryItem, and tapping the row posts KeyWordsSearchItem,
 * each with that row's keyword.
 */
package com.example.yunlian.farmer.search

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.yunlian.R
import com.example.yunlian.farmer.bean.DeleteHistoryItem
import com.example.yunlian.farmer.bean.KeyWordsSearchItem

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus

class HotHistoryWordsAdapter(var mContext: Context,var datas: ArrayList<String>):RecyclerView.Adapter<HistoryWordsHolder>(){

    val mInflater= LayoutInflater.from(mContext)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryWordsHolder {
        val view=mInflater.inflate(R.layout.history_keyword_item,parent,false)
        return HistoryWordsHolder(view)
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    override fun onBindViewHolder(holder: HistoryWordsHolder, position: Int) {
        if(datas.isNotEmpty()){
            // Numbering starts at 1. For example, position 0 holding "apple" shows "1 . apple".
            holder.keyWordsTv.text=(position+1).toString()+" . "+datas[position]
            holder.deleteHistory.setOnClickListener {
                // datas[position] is read when the click happens, not when the row is bound.
                EventBus.getDefault().post(DeleteHistoryItem(datas[position]))
            }
            holder.itemView.setOnClickListener {
                EventBus.getDefault().post(KeyWordsSearchItem(datas[position]))
            }
        }

    }

    fun setData(data: ArrayList<String>?){
        if(data!=null){
            // Keeps the caller's list object, not a copy, so later changes to that list show here.
            // A null list is ignored, and an empty list clears the rows.
            datas=data
            notifyDataSetChanged()
        }

    }
}
