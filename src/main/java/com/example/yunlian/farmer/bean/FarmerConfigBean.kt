/*
 * Wraps a single FarmerConfigInfo in the FarmConfig property.
 */
package com.example.yunlian.farmer.bean

data class FarmerConfigBean(
    var FarmConfig: FarmerConfigInfo
)
