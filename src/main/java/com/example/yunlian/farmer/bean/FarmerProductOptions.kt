package com.example.yunlian.farmer.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

// The body properties are not part of the primary constructor, so they are not written to the parcel.
@Parcelize
class FarmerProductOptions : Parcelable {
    /**
     * After unparcelling, all three properties are null, whatever was set before.
     */
    var attr_id: String? = null
    var attr_name: String? = null
    var goods_attr_value: String? = null
}
