/*
 * Holds the goods fields of one search result. Every field is nullable and defaults to null,
 * except goods_verify, which is a non-null Int that starts at 0.
 */
package com.example.yunlian.farmer.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so any field added to
 * the constructor is also written to the parcel.
 */
@Parcelize
data class FarmerSearchDataBean(
    var goods_id : String?=null,
    var goods_cat :String?=null,
    var product_id : String?=null,
    var goods_name : String?=null,
    var goods_img : String?=null,
    var goods_num: Int?=null,
    var sales_limit: Int?=null,
    var goods_price: Double?=null,
    var shop_price: Double?=null,
    var unit_name: String?=null,
    var shop_num: Int?=null,
    var rank_socke: Double?=null,
    var province_id: Int?=null,
    var city_id: Int?=null,
    var district_id: Int?=null,
    var area_name: String?=null,
    var over_time: String?=null,
    var goods_verify: Int =0
):Parcelable
