/*
 * Lists hot search keywords and posts a KeyWordsSearchItem over EventBus with the tapped keyword,
 * so subscribers receive the chosen word.
 */
package com.example.yunlian.farmer.search

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.yunlian.R
import com.example.yunlian.farmer.bean.KeyWordsSearchItem

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus

class HotKeyWordsAdapter(var mContext: Context, var datas: ArrayList<String>):RecyclerView.Adapter<HotWordsHolder>(){

    val mInflater= LayoutInflater.from(mContext)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotWordsHolder {
        val view=mInflater.inflate(R.layout.hot_keyword_item,parent,false)
        return HotWordsHolder(view)
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    override fun onBindViewHolder(holder: HotWordsHolder, position: Int) {
        holder.keyWordsTv.text=datas[position]
        holder.itemView.setOnClickListener {
            // The keyword is read from the current list at click time.
            EventBus.getDefault().post(KeyWordsSearchItem(datas[position]))
        }
    }

    fun setData(data: ArrayList<String>?){
        // A null or empty list is ignored and the old keywords stay. Any other list is copied into
        // the adapter's own list, so the caller's list is not shared.
        if(!data.isNullOrEmpty()){
            datas.clear()
            datas.addAll(data)
            notifyDataSetChanged()
        }

    }
}
