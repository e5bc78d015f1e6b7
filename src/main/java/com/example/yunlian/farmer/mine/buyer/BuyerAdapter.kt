/*
 * Shows a list of orders as rows from buyer_order_item, with shop, order number, payment time,
 * total and status. Each row shows only the order's first goods item. The isSeller flag picks the
 * status wording and is passed on when a row opens ActivityFarmerOrderDetail.
 */
package com.example.yunlian.farmer.mine.buyer

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.yunlian.R
import com.example.yunlian.farmer.bean.BuyerOrderInfo
import com.example.yunlian.utils.ImageLoader
import com.example.yunlian.utils.TimeUtil

import java.util.ArrayList

class BuyerAdapter(var mContext: Context, var mData: ArrayList<BuyerOrderInfo>, var
isSeller: Boolean): RecyclerView.Adapter<BuyerHolder>() {

    /**
     * Built once from the adapter's context and reused for every row.
     */
    private val mInflater: LayoutInflater = LayoutInflater.from(mContext)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BuyerHolder {
        val view =
                mInflater.inflate(R.layout.buyer_order_item, parent, false)
        return BuyerHolder(view)
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: BuyerHolder, position: Int) {
        val orderBean = mData[position]
        // firstOrNull gives null for an order with no goods, so the goods fields bind null values
        // instead of throwing.
        val goodsBean = mData[position].goods_infos.firstOrNull()
        ImageLoader.load(orderBean.headimg, holder.mShopImg, R.drawable.icon_default)
        holder.mShopName.text = orderBean.username
        holder.mOrderSn.text = orderBean.order_sn
        ImageLoader.load(goodsBean?.goods_img, holder.mGoodsImg)
        holder.mGoodsDes.text = goodsBean?.goods_name
        holder.mGoodsPrice.text = "￥ ${goodsBean?.total_price}"
        holder.mGoodsNum.text = "X ${goodsBean?.goods_num}"
        // Multiplies pay_time by 1000, treating it as seconds; 1600000000 becomes 1600000000000.
        holder.mOrderTime.text = TimeUtil.convertTime(orderBean.pay_time * 1000)
        holder.mGoodsTags.text = goodsBean?.goods_spec
        holder.mTotalPrice.text = "合计 ￥${orderBean.total_amount}"
        // The count comes from the first goods item's quantity, not a sum over all items.
        holder.mTotalCount.text = "共计${goodsBean?.goods_num}件商品"
        // States 2 and 3 use different wording for sellers and buyers, and any state other than 2
        // or 3 shows the same label as state 1.
        when (orderBean.order_state) {
            1 -> holder.mOrderStatus.text = "待发货"
            2 -> holder.mOrderStatus.text = if (isSeller) "待用户确定" else "待收货"
            3 -> holder.mOrderStatus.text = if (isSeller) "已完成" else "已收货"
            else -> holder.mOrderStatus.text = "待发货"
        }
        holder.itemView.setOnClickListener {
            // isSeller is passed along so the detail page uses the same role as this list.
            ActivityFarmerOrderDetail.gotoActivity(mContext, orderBean.order_id, isSeller)
        }
    }
}
