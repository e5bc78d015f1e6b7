/*
 * Shows a list of farmer search beans as rows with image, name, price, sales count and origin, and
 * opens the product detail screen when a row is tapped. Because updateData only calls
 * notifyDataSetChanged, the caller changes datas first and then calls it so every row is bound
 * again.
 */
package com.example.yunlian.farmer.search.result

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.yunlian.R
import com.example.yunlian.farmer.bean.FarmerSearchDataBean
import com.example.yunlian.farmer.detail.ActivityFarmerProductDetail
import com.example.yunlian.utils.ImageLoader

class SearchResultAdapter : RecyclerView.Adapter<SearchItemHolder> {
    var mContext: Context
    var datas: ArrayList<FarmerSearchDataBean>
    var mInflater: LayoutInflater? = null

    constructor(mContext: Context, datas: ArrayList<FarmerSearchDataBean>) {
        this.mContext = mContext
        this.datas = datas
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchItemHolder {
        // The inflater is created again on each call and is used only here.
        mInflater = LayoutInflater.from(mContext)
        var view = mInflater!!.inflate(R.layout.search_result_item, parent, false)
        return SearchItemHolder(view)
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    override fun onBindViewHolder(holder: SearchItemHolder, position: Int) {
        var bean = datas[position]
        ImageLoader.load(bean.goods_img, holder.mHeaderImg, R.drawable.icon_default)
        holder.mName.text = bean.goods_name
        holder.mPrice.text = "￥ ${bean.shop_price}"
        holder.mSalesNum.text = "销量：${bean.shop_num}单"
        holder.mArea.text = "产地：${bean.area_name}"
        holder.itemView.setOnClickListener {
            // goods_id is forced non-null, so a bean without an id throws when its row is tapped.
            ActivityFarmerProductDetail.gotoActivity(mContext, bean.goods_id!!, false)
        }
    }

    fun updateData() {
        notifyDataSetChanged()
    }
}
