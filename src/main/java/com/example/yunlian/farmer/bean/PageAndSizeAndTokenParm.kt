/*
 * Mutable data holder for page, pageSize and token, with generated equals and copy.
 */
package com.example.yunlian.farmer.bean

data class PageAndSizeAndTokenParm(var page:Int,
                             var pageSize:Int,
                             var token:String)
