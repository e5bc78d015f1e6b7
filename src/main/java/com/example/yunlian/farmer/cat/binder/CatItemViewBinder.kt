/*
 * Clears the checked flag on every given category, leaving none selected.
 */
package com.example.yunlian.farmer.cat.binder

import com.example.yunlian.farmer.bean.FarmerHomeCatBean

fun resetClicks(datas: List<FarmerHomeCatBean>) {
    datas.forEach {
        it.isChecked = false
    }
}
