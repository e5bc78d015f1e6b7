/*
 * Holds a token, weight and price settings as Doubles, and is_def as an Int; the data class
 * supplies equals and copy.
 */
package com.example.yunlian.farmer.bean

data class PostageAddParm(var token:String,
                          var start_weight:Double,
                          var start_price:Double,
                          var add_weight:Double,
                          var add_price:Double,
                          var free_amount:Double,
                          var is_def:Int)
