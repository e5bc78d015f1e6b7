/*
 * Shows MineCollectInfo entries as search_result_item rows, each with image, name, price, sales
 * count and origin, and a tap opens the product detail screen. The adapter reads datas directly,
 * so callers change that list and then call updateData to redraw.
 */
package com.example.yunlian.farmer.mine.collect

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.yunlian.R
import com.example.yunlian.farmer.bean.MineCollectInfo
import com.example.yunlian.farmer.detail.ActivityFarmerProductDetail
import com.example.yunlian.utils.ImageLoader

class SearchResultAdapter(var mContext: Context, var datas: ArrayList<MineCollectInfo>) : RecyclerView.Adapter<SearchItemHolder>() {

    var mInflater:LayoutInflater?=null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchItemHolder {
        // The inflater is rebuilt from mContext on every holder creation rather than taken from
        // parent.
        mInflater= LayoutInflater.from(mContext)
        return SearchItemHolder(mInflater!!.inflate(R.layout.search_result_item, parent, false))
    }

    override fun getItemCount()=datas.size

    override fun onBindViewHolder(holder: SearchItemHolder, position: Int) {
        val bean = datas[position]
        ImageLoader.load(bean.goods_img,holder.mHeaderImg,R.drawable.icon_default)
        holder.mName.text=bean.goods_name
        holder.mPrice.text="￥ "+bean.shop_price
        holder.mSalesNum.text="销量："+bean.shop_num+"单"
        holder.mArea.text="产地："+bean.area_name
        holder.itemView.setOnClickListener {
            // goods_id!! throws if the tapped entry has a null id.
            ActivityFarmerProductDetail.gotoActivity(mContext,bean.goods_id!!,false)
        }
    }


    fun updateData() {
        notifyDataSetChanged()
    }
}
