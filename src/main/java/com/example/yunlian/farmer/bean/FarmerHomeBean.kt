/*
 * Parcelable container holding one FarmerMiddleAdBean plus lists of ad and category beans. All
 * three are declared in the class body, nullable and initially null.
 */
package com.example.yunlian.farmer.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
class FarmerHomeBean :Parcelable{
    var ad_m: FarmerMiddleAdBean? = null
    var ad_lists: List<FarmerHomeAdBean>? = null
    var cat_lists: List<FarmerHomeCatBean>? = null
}
