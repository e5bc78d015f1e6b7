/*
 * Pairs a count with a mutable ArrayList of PostageInfo; count is stored, not derived from the
 * list size.
 */
package com.example.yunlian.farmer.bean

data class PostageBean(var count:Int,
                       var list:ArrayList<PostageInfo>)
