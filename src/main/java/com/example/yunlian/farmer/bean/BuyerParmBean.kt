/*
 * Groups page, pageSize, an integer type and a token into one value object.
 */
package com.example.yunlian.farmer.bean

data class BuyerParmBean (
    var  page:Int,
    var  pageSize:Int,
    var  type:Int,
    var  token:String
)
