/*
 * Parcelize generates the Parcelable code for the three fields, and data class equality compares
 * them.
 */
package com.example.yunlian.farmer.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class TagBean(var id:String,var tagName:String,var isDefault:Int):Parcelable
