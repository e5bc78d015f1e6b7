/*
 * Holds a nullable CatDetailBean list, which stays null until something assigns it.
 */
package com.example.yunlian.farmer.bean

class CatChiledBean {
    var lists:List<CatDetailBean> ?= null
}
