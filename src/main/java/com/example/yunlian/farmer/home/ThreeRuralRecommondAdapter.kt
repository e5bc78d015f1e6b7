/*
 * Shows recommended goods as rows with an image, name, area, rating, sales count, sale price and
 * struck-through original price, and opens ActivityFarmerProductDetail for the tapped item's
 * goods_id. Rows are inflated from three_rarul_recommond_item into ThreeRuralRecommondHolder, and
 * setDatas swaps in a new list reference and redraws every row.
 */
package com.example.yunlian.farmer.home

import android.content.Context
import android.graphics.Paint
import android.text.TextPaint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.yunlian.R
import com.example.yunlian.farmer.bean.FarmerHomeAdGoodsBean
import com.example.yunlian.farmer.detail.ActivityFarmerProductDetail
import com.example.yunlian.utils.ImageLoader

//三农--首页推荐Adapter
class ThreeRuralRecommondAdapter(
    var mContext: Context,
    data: List<FarmerHomeAdGoodsBean>
) : RecyclerView.Adapter<ThreeRuralRecommondHolder>() {

    var data = data
    private var mInflater : LayoutInflater? = null
    init {
        mInflater = LayoutInflater.from(mContext)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ThreeRuralRecommondHolder {
        val view: View? =
            mInflater?.inflate(R.layout.three_rarul_recommond_item, parent, false)
        return ThreeRuralRecommondHolder(view!!)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ThreeRuralRecommondHolder, position: Int) {

        ImageLoader.load(data.get(position).goods_img,holder.headerImg,R.drawable.icon_default)
        holder.mTitle.text = data.get(position).goods_name
        holder.mArea.text = data.get(position).area_name
        // rank_socke must be non-null for every bound item, or the !! throws during binding.
        holder.mStar.rating = data.get(position).rank_socke!!
        holder.mSaleNum.text = "销量： ${data.get(position).shop_num}"
        holder.mSalesPrice.text = "￥ ${data.get(position).shop_price}"
        holder.mOriginPrice.text = "￥ ${data.get(position).goods_price}"
        // OR-ing in the flag keeps the other paint flags, and re-adding it on each bind of a
        // reused view changes nothing once it is set.
        val paint: TextPaint = holder.mOriginPrice.paint
        //设置中划线
        paint.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG

        holder.itemView.setOnClickListener {
            ActivityFarmerProductDetail.gotoActivity(mContext,data.get(position).goods_id!!,false)
        }
    }

    fun setDatas(datas: List<FarmerHomeAdGoodsBean>){
        // Stores the caller's list reference without copying, so binding reads whatever that list
        // holds at the time.
        this.data = datas
        notifyDataSetChanged()

    }
}
