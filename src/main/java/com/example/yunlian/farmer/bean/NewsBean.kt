/*
 * Holds one article record, with every property defaulted so an instance can be built empty, and
 * Parcelable so it can be passed between Android components.
 */
package com.example.yunlian.farmer.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class NewsBean(
    var article_id: String? = null,
    var article_title: String? = null,
    var article_desc: String? = null,
    var article_cover: String? = null,
    var resource_type: Int? = null,
    var resource_url: ArrayList<String>? = null,
    var agree_num: String? = null,
    var click_num: String? = null,
    var comment_num: String? = null,
    var create_at: Long = 0,
    var goods_verify: Int = 0,
    var article_cat: String? = null,
    var user_id: String? = null,
    var over_time: String? = null,
    var user_nickname: String? = null,
    var head_img: String? = null,
    var admin_id: String? = null,
    var admin_notes: String? = null,
    var status: Int? = null,
    var link_goods: String? = null,
    var update_at: Long? = 0,
    var is_like: Int = 0,
    var article_content: String = "",
    var share_link: String = ""
): Parcelable
