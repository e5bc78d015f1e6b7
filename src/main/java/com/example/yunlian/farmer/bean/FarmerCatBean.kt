/*
 * Pairs a name with an isSelect flag; @Parcelize generates the Parcelable code.
 */
package com.example.yunlian.farmer.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class FarmerCatBean(
    var name: String,
    var isSelect: Boolean
) :Parcelable
