package com.example.yunlian.farmer.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * 商品属性选项
 */

@Parcelize
data class ProductAttrOption(var g_attr_id:String, var attr_id :String, var goods_attr_value :String, var is_check:Int): Parcelable
