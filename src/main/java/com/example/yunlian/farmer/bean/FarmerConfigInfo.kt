/*
 * Holds six price values as strings: goods publish, article and four numbered task prices.
 */
package com.example.yunlian.farmer.bean

data class FarmerConfigInfo(
    var farm_goods_publish_price: String,
    var farm_article_price: String,
    var farm_task_price_1: String,
    var farm_task_price_2: String,
    var farm_task_price_3: String,
    var farm_task_price_4: String
)
