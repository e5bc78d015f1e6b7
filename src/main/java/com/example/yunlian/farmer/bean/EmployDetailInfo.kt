/*
 * Holds one employment detail record, the value of EmployDetailBean.info; every property has a
 * default, so an instance can be built with no arguments.
 */
package com.example.yunlian.farmer.bean

/**
 * Unlike the other fields, the Long fields default to 0 and headimg to an empty string, so they
 * are never null.
 */
data class EmployDetailInfo(
    var task_id: String? = null,
    var task_type: String? = null,
    var task_title: String? = null,
    var task_desc: String? = null,
    var task_cover: String? = null,
    var resource_type: String? = null,
    var user_nickname: String? = null,
    var start_time: Long = 0,
    var end_time: Long = 0,
    var mobile_phone: String? = null,
    var pcd_str: String? = null,
    var address: String? = null,
    var status: String? = null,
    var rent_num:String?=null,
    var rent_price: String? = null,
    var task_content: String? = null,
    var task_true_name: String? = null,
    var user_picture: String? = null,
    var user_sex: String? = null,
    var rent_day: String? = null,
    var resource_url: String? = null,
    var click_num: String? = null,
    var update_at: Long = 0,
    var create_at: Long = 0,
    var headimg:String="",
    var lng: String? = null,
    var lat: String? = null
)
