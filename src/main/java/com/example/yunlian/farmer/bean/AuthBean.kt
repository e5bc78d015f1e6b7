/*
 * Groups AuthInfo records in one mutable ArrayList, with data-class equality over the list.
 */
package com.example.yunlian.farmer.bean

data class AuthBean(var list: ArrayList<AuthInfo>)
