/*
 * Groups an order's goods list with its amount strings, and can be written to a Parcel.
 */
package com.example.yunlian.farmer.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Not a data class, so equality is by reference and no copy method is generated.
 */
@Parcelize
class FarmerOrderBean (
    var goods_list: ArrayList<FarmerOrderInfo>? = null,
    var goods_amount: String? = null,
    var total_exp: String? = null,
    var order_amount: String? = null
) :Parcelable
