/*
 * Shows product entries in a RecyclerView. Each row is filled from one FarmerSearchDataBean in
 * datas, and a tap on a row opens the product detail screen for that item. The rows reflect datas
 * as it currently stands, so after the list's contents change, updateData must be called to rebind
 * every row.
 */
package com.example.yunlian.farmer.mine.publish.product

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.yunlian.R
import com.example.yunlian.farmer.bean.FarmerSearchDataBean
import com.example.yunlian.farmer.detail.ActivityFarmerProductDetail
import com.example.yunlian.utils.ImageLoader

class PublishProductAdapter(var mContext: Context,
                            var datas: ArrayList<FarmerSearchDataBean>)
    : RecyclerView.Adapter<PublishProductItemHolder>(){

    var mInflater : LayoutInflater? = null

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): PublishProductItemHolder {
        // The inflater is fetched again from mContext each time a row view is created, and it is
        // used only here.
        mInflater = LayoutInflater.from(mContext)
        val view = mInflater!!.inflate(R.layout.publish_product_item, parent,false)
        return PublishProductItemHolder(view)
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    override fun onBindViewHolder(
            holder: PublishProductItemHolder, position: Int
    ) {
        val bean = datas[position]
        ImageLoader.load(bean.goods_img,holder.mHeaderImg,R.drawable.icon_default)
        holder.mName.text = bean.goods_name
        holder.mPrice.text = "￥ " + bean.shop_price
        holder.mSalesNum.text = "销量：${bean.shop_num}单"
        holder.mArea.text = "产地：${bean.area_name}"
        holder.days_status.text = "剩余： ${bean.over_time}天"

        // A goods_verify of 0 and any code other than 1 or 2 both show the same not-online label.
        holder.mStatus.text = when(bean.goods_verify){
            0 -> {
                "未上线"
            }
            1 -> {
                "通过审核"
            }
            2 -> {
                "过期下架"
            }else -> {
                "未上线"
            }
        }
        holder.itemView.setOnClickListener({
            // goods_id is asserted non-null, so a bean without an id throws when its row is
            // tapped.
            ActivityFarmerProductDetail.gotoActivity(mContext, bean.goods_id!!,true)
        })
    }

    fun updateData(){
        // Rebinds every row without item-level change information, so it works for any kind of
        // edit to datas.
        notifyDataSetChanged()
    }

}
