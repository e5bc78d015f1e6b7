package com.example.yunlian.farmer.bean

/**
 * As a data class, equality and toString cover all six fields, token included.
 */
data class SelectProductParm(var page:Int,var pageSize:Int,var type:String,var token:String,var orderBy:String,var sort:String)
