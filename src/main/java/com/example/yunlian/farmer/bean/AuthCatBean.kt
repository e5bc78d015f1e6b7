/*
 * Groups AuthCatInfo entries in one mutable ArrayList; equality compares the whole list.
 */
package com.example.yunlian.farmer.bean

data class AuthCatBean(var list: ArrayList<AuthCatInfo>)
