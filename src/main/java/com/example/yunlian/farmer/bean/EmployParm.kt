/*
 * Carries query values as plain strings: keywords, region, order, sort, page, pageSize, lng, lat
 * and distance.
 */
package com.example.yunlian.farmer.bean

data class EmployParm(
    var type :String,
    var keywords :String,
    var province :String,
    var city :String,
    var district :String,
    var order :String,
    var sort :String,
    var page :String,
    var pageSize :String,
    var lng :String,
    var lat :String,
    var distance :String
)
