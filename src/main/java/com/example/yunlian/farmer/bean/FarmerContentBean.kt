/*
 * Named entry with a mutable checked flag, parcelable through Parcelize.
 */
package com.example.yunlian.farmer.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
class FarmerContentBean(var name:String,var isChecked:Boolean) :Parcelable{}
