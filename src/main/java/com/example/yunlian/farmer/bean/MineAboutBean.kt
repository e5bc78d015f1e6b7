/*
 * Wraps an optional MineAboutInfo under options, which defaults to null when not set.
 */
package com.example.yunlian.farmer.bean

data class MineAboutBean(
    var options: MineAboutInfo? = null
)
