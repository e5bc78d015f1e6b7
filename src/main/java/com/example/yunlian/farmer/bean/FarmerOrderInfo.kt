/*
 * Pairs an order's user fields with its list of goods entries. The list's elements are themselves
 * Parcelable, so the whole order can be put into an Intent or Bundle.
 */
package com.example.yunlian.farmer.bean

import android.os.Parcelable

import java.util.ArrayList

import kotlinx.android.parcel.Parcelize

@Parcelize
data class FarmerOrderInfo(var user_id: String? = null, var goods_amount: String? = null, var username: String? = null,
                           var headimg: String? = null, var lists: ArrayList<FarmerOrderGoodsInfo>? = null,
                           var exp_amount: String? = null) : Parcelable
