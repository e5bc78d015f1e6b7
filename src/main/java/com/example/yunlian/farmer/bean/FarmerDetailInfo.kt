/*
 * Parcelable record of one product's detail fields. Parcelize generates the parcel writing and
 * reading code for every constructor property, including the nested FarmerProductOptions list, so
 * that type must be one Parcelize can write.
 */
package com.example.yunlian.farmer.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Most fields default to null, so partial data still builds an instance. is_collect defaults to 1,
 * and farmer_tel and headimg default to empty strings, so these three are never null. Prices and
 * counts are strings that callers must parse before doing arithmetic.
 */
@Parcelize
class FarmerDetailInfo(
    var goods_id: String? = null,
    var goods_name: String? = null,
    var goods_num: String? = null,
    var goods_price: String? = null,
    var goods_cat: String? = null,
    var shop_price:String? = null,
    var area_name: String? = null,
    var goods_img: String? = null,
    var sales_limit: String? = null,
    var unit_id: String? = null,
    var unit_name: String? = null,
    var shop_num: Int? = null,
    var goods_attr_values: String? = null,
    var free_send: Int? = null,
    var area_address: String? = null,
    var district_id: Int? = null,
    var city_id: Int? = null,
    var province_id: Int? = null,
    var rank_socke: Double? = null,
    var goods_desc:String?=null,
    var goods_images:ArrayList<String>?=null,
    var product_id:String?=null,
    var stock_alarm:String?=null,
    var user_id:String?=null,
    var goods_attr_options:ArrayList<FarmerProductOptions>?=null,
    var goods_contents:String?=null,
    var is_collect:Int=1,
    var goods_attr:String?=null,
    var farmer_tel:String="",
    var headimg:String=""
) : Parcelable
