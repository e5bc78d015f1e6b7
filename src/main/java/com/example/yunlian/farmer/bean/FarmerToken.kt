/*
 * Wraps one non-null token string; unlike the search bean, it is not Parcelable.
 */
package com.example.yunlian.farmer.bean

data class FarmerToken(
    var token: String
)
