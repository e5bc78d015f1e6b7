/*
 * Groups collected items with a count; the list stays null until assigned.
 */
package com.example.yunlian.farmer.bean

import java.util.ArrayList

data class MineCollectBean (
    var list: ArrayList<MineCollectInfo>? = null,
    var count: String = ""
)
