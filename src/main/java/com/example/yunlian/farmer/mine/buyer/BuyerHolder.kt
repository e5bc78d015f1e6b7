/*
 * Holds the child views of one order row in a RecyclerView list, so the code that binds a row can
 * set its shop, order, goods and total fields through named properties.
 */
package com.example.yunlian.farmer.mine.buyer

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.yunlian.R
import com.example.yunlian.farmer.base.bindView

/**
 * Each property gets its view through the bindView delegate, using an id from R.
 */
class BuyerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val mShopImg by bindView<ImageView>(R.id.shop_img)
    val mShopName by bindView<TextView>(R.id.shop_name)
    val mOrderSn by bindView<TextView>(R.id.order_sn)
    val mOrderStatus by bindView<TextView>(R.id.order_status)
    val mGoodsImg by bindView<ImageView>(R.id.goods_img)
    val mGoodsDes by bindView<TextView>(R.id.goods_des)
    val mGoodsPrice by bindView<TextView>(R.id.goods_price)
    val mGoodsNum by bindView<TextView>(R.id.goods_num)
    val mOrderTime by bindView<TextView>(R.id.order_time)
    val mGoodsTags by bindView<TextView>(R.id.tags)
    val mTotalPrice by bindView<TextView>(R.id.total_price)
    val mTotalCount by bindView<TextView>(R.id.total_count)
}
