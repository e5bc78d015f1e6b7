/*
 * Describes one collected goods entry. Every field has a default of empty text or zero, so an
 * entry built without arguments has no null values.
 */
package com.example.yunlian.farmer.bean

/**
 * Only create_at is numeric; the price, counts and is_ flags are all kept as text.
 */
data class MineCollectInfo (
    var id: String = "",
    var goods_id: String = "",
    var create_at: Long = 0L,
    var goods_sn: String = "",
    var goods_name: String = "",
    var goods_img: String = "",
    var shop_price: String = "",
    var is_best: String = "",
    var is_new: String = "",
    var is_hot: String = "",
    var is_real: String = "",
    var rank_socke: String = "",
    var shop_num: String = "",
    var area_name: String = ""
)
