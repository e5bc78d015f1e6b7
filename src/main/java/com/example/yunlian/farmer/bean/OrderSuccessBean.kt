/*
 * Holds merge_sn and a nullable amount; @Parcelize generates Parcelable code for Bundles.
 */
package com.example.yunlian.farmer.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
class OrderSuccessBean(var merge_sn:String,var amount:String?)
    : Parcelable
