/*
 * Holds one task record as a mutable data class whose generated equality, hashing and copy cover
 * every constructor property.
 */
package com.example.yunlian.farmer.bean

/**
 * Only the last three properties have defaults (empty text and 0), so callers may leave them out.
 */
data class EmployInfo(
    var task_id: String,
    var task_title: String,
    var task_type: String,
    var task_desc: String,
    var task_cover: String,
    var resource_type: String,
    var start_time: String,
    var end_time: String,
    var province_id: String,
    var city_id: String,
    var district_id: String,
    var pcd_str: String,
    var address: String,
    var rent_num: String,
    var rent_price: String,
    var distance: String,
    var update_time: Long,
    var rent_day: String = "",
    var status: Int = 0,
    var over_time: String = ""
)
