/*
 * RecyclerView adapter that creates one row per string in datas and inflates the employ_item
 * layout into EmployItemHolder instances.
 */
package com.example.yunlian.farmer.found

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.yunlian.R
import com.example.yunlian.farmer.employ.EmployItemHolder

class FoundItemAdapter(var mContext: Context, var datas: List<String>) : RecyclerView.Adapter<EmployItemHolder>() {
    var mInflater: LayoutInflater? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmployItemHolder {
        // The inflater is rebuilt from mContext each time a holder is created. Parent is used only
        // for layout params, and attachToRoot stays false as RecyclerView requires.
        mInflater = LayoutInflater.from(mContext)
        val view: View = mInflater!!.inflate(R.layout.employ_item, parent, false)
        return EmployItemHolder(view)
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    override fun onBindViewHolder(holder: EmployItemHolder, position: Int) {

    }

}
