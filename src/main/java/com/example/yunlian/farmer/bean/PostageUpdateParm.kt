/*
 * PostageInfo's fields plus a token, in a plain data class that is not Parcelable.
 */
package com.example.yunlian.farmer.bean

data class PostageUpdateParm(
    var token: String,
    var start_weight: Double,
    var start_price: Double,
    var add_weight: Double,
    var add_price: Double,
    var free_amount: Double,
    var is_def: Int,
    var exp_blade_id: String
) {

}
