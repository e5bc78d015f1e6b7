/*
 * Parcelable holder for one product attribute: its id, name and value, all nullable.
 */
package com.example.yunlian.farmer.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
class FarmerProductOptions(
    var attr_id: String? = null,
    var attr_name: String? = null,
    var goods_attr_value: String? = null
) : Parcelable
