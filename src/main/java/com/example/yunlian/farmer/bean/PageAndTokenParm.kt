/*
 * Like PageAndSizeAndTokenParm without pageSize: holds only a page number and token.
 */
package com.example.yunlian.farmer.bean

data class PageAndTokenParm(var page:Int,
                            var token:String)
