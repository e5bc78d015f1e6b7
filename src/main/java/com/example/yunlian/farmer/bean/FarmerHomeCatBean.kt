/*
 * Holds one category record as nullable strings plus a boolean flag that defaults to false.
 */
package com.example.yunlian.farmer.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcel write and read code from the constructor properties.
 */
@Parcelize
data class FarmerHomeCatBean(
  var cat_id: String? = null,
  var cat_name: String? = null,
  var cat_m_name: String? = null,
  var p_id: String? = null,
  var cat_level: String? = null,
  var cat_img: String? = null,
  var cat_path: String? = null,
  var isChecked: Boolean = false

): Parcelable
