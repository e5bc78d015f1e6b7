/*
 * Holds the publishing and task prices as strings, read from stored preferences when the object is
 * first used, each defaulting to "0". BaseApplication.context must already be set by then. A later
 * change to the stored values shows up only if these vars are reassigned. employPrice maps task
 * type codes "1" to "4" to their prices.
 */
package com.example.yunlian.farmer

import com.example.yunlian.application.BaseApplication
import com.example.yunlian.utils.PreUtils

object FarmerConfigUtil {

    /**
     * 商品发布价格
     */
    var farmerProductPrice =
        PreUtils.getString(BaseApplication.context, "farm_goods_publish_price", "0")

    /**
     * 新闻发布价格
     */
    var farmerNewsPrice =
        PreUtils.getString(BaseApplication.context, "farm_article_price", "0")

    /**
     * 需求农机手价格
     */
    var farmerNeedFarmerPrice =
        PreUtils.getString(BaseApplication.context, "farm_task_price_1", "0")

    /**
     * 现有农机手价格
     */
    var farmerAmFarmerPrice =
        PreUtils.getString(BaseApplication.context, "farm_task_price_2", "0")

    /**
     * 出租农机价格
     */
    var farmerLeaseToolsPrice =
        PreUtils.getString(BaseApplication.context, "farm_task_price_3", "0")

    /**
     * 需求农机价格
     */
    var farmerNeedToolsPrice =
        PreUtils.getString(BaseApplication.context, "farm_task_price_4", "0")


    /**
     * 获取费用
     */
    fun employPrice(type: String) = when (type) {

        "1" -> {
            // For example, employPrice("3") returns farmerLeaseToolsPrice, the value saved under
            // farm_task_price_3. An unknown code such as "5" returns "0".
            farmerNeedFarmerPrice
        }
        "2" -> {
            farmerAmFarmerPrice
        }
        "3" -> {
            farmerLeaseToolsPrice
        }
        "4" -> {
            farmerNeedToolsPrice
        }
        else -> {
            "0"
        }
    }

}
