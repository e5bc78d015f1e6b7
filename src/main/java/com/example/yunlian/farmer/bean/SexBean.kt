/*
 * Pairs a key string with a value string; data class equality compares both.
 */
package com.example.yunlian.farmer.bean

data class SexBean(var key:String,var value:String)
