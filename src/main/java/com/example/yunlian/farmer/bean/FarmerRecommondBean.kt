/*
 * Wraps a nullable list of FarmerHomeAdGoodsBean; being a data class, it compares by value.
 */
package com.example.yunlian.farmer.bean

data class FarmerRecommondBean(
        var lists: List<FarmerHomeAdGoodsBean>? = null
)
