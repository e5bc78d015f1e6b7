/*
 * Holds the seven views of one recommended-goods row, each supplied by the bindView delegate for
 * the view id it names.
 */
package com.example.yunlian.farmer.home

import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.yunlian.R
import com.example.yunlian.farmer.base.bindView

class ThreeRuralRecommondHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val headerImg: ImageView by bindView(R.id.rcommond_item_iv)
    val mTitle: TextView by bindView(R.id.home_rc_name)
    val mArea: TextView by bindView(R.id.home_rc_area)
    /**
     * This is a RatingBar, so the adapter sets its rating from rank_socke instead of text.
     */
    val mStar: RatingBar by bindView(R.id.home_rc_rating)
    val mSaleNum: TextView by bindView(R.id.three_rural_sale_volume)
    val mSalesPrice: TextView by bindView(R.id.home_rc_sale_price)
    val mOriginPrice: TextView by bindView(R.id.home_rc_original_price)
}
