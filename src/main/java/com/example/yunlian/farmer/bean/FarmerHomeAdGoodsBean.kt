/*
 * Mutable, non-parcelable holder for one product entry. All fields are nullable and start null.
 */
package com.example.yunlian.farmer.bean

class FarmerHomeAdGoodsBean {
    var goods_id: String? = null
    var goods_name: String? = null
    var goods_num: String? = null
    var goods_price: String? = null
    var area_name: String? = null
    var goods_img: String? = null
    var sales_limit: String? = null
    var unit_id: String? = null
    var unit_name: String? = null
    /**
     * shop_num is a String here, while FarmerDetailInfo declares it as an Int.
     */
    var shop_num: String? = null
    var shop_price: String? = null
    var rank_socke: Float? = null
}
