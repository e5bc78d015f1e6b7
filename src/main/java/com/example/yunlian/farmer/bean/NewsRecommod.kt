/*
 * Holds one recommended goods entry as nullable string fields, except rank_socke, a Float that
 * defaults to 0.
 */
package com.example.yunlian.farmer.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so entries can be
 * passed in a Bundle or Intent.
 */
@Parcelize
data class NewsRecommod(
    var goods_id: String? = null,

    var goods_name: String? = null,

    var goods_img: String? = null,

    var shop_price: String? = null,

    var goods_price: String? = null,

    var area_name: String? = null,

    var rank_socke: Float = 0.0F,

    var shop_num: String?=null
) : Parcelable
