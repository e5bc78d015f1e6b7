/*
 * Wraps a single mutable name string as a Parcelable.
 */
package com.example.yunlian.farmer.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
class FarmerContentTitleBean(var name:String):Parcelable{}
