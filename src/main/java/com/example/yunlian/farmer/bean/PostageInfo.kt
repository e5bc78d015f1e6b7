/*
 * Postage weight and price fields in a data class; @Parcelize generates the Parcelable code for
 * passing it in Intents.
 */
package com.example.yunlian.farmer.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PostageInfo(
    var exp_blade_id: String,
    var start_weight: Double,
    var start_price: Double,
    var add_weight: Double,
    var add_price: Double,
    var free_amount: Double,
    var is_def: Int
) : Parcelable {

}
