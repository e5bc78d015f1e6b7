package com.example.yunlian.farmer.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**商品属性信息*/
@Parcelize
data class ProductAttrInfo(var attr_id: String, var cat_id: String? = null, var attr_name: String, var options: ArrayList<ProductAttrOption>? = null) : Parcelable
