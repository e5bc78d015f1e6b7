/*
 * Pairs a name string with a TagBean list, passable through Android Parcels.
 */
package com.example.yunlian.farmer.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcel code from the constructor properties.
 */
@Parcelize
data class ProductTagBean(var catName: String, var datas: ArrayList<TagBean>) : Parcelable
