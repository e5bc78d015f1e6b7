/*
 * Parcelable wrapper whose only property is an optional FarmerDetailInfo, null by default.
 */
package com.example.yunlian.farmer.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
class FarmerDetailBean(var info: FarmerDetailInfo? = null) :Parcelable{
}
