/*
 * Data class holding one token string; its generated toString includes the token.
 */
package com.example.yunlian.farmer.bean

data class UserToken(var token:String)
