/*
 * Holds one goods entry of a farmer order as mutable fields that are nullable and default to null,
 * so an instance can be built empty and filled in later.
 */
package com.example.yunlian.farmer.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
class FarmerOrderGoodsInfo(var goods_id: String? = null, var goods_name: String? = null, var goods_sn: String? = null,
                           var goods_img: String? = null, var sales_limit: String? = null, var user_id: String? = null,
                           var free_send: String? = null, var exp_blade_id: String? = null, var goods_attr_values: String? = null,
                           var goods_weight: Double? = null, var goods_num: String? = null, var goods_price: String? = null,
                           var shop_price: String? = null, var buy_goods_num: Int? = null, var shop_num: Int = 0,
                           var area_name: String? = null) : Parcelable
