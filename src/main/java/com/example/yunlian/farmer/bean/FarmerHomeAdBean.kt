/*
 * Plain mutable holder for one advertisement entry. Every field is nullable and starts null, and
 * the class is not Parcelable.
 */
package com.example.yunlian.farmer.bean

class FarmerHomeAdBean {
    var id: String? = null
    var ad_link: String? = null
    var ad_name: String? = null
    var is_show: Int? = null
    var create_at: Long? = null
    var update_at: Long? = null
    var ad_type: Int? = null
    var click_count: Int? = null
    var position_id: Int? = null
    var ad_code: String? = null
    var ad_url: String? = null
}
