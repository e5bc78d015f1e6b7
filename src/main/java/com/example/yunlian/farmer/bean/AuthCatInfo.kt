/*
 * Pairs a cat_id with a cat_name; @Parcelize generates the Parcelable implementation.
 */
package com.example.yunlian.farmer.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class AuthCatInfo(var cat_id: String, var cat_name: String): Parcelable
