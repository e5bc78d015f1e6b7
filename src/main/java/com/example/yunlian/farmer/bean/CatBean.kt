/*
 * Parcelize generates the Parcelable code, so this nullable FarmerHomeCatBean list can be written
 * to a Parcel.
 */
package com.example.yunlian.farmer.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
class CatBean(
    var  cat_lists:List<FarmerHomeCatBean> ?= null
) : Parcelable
