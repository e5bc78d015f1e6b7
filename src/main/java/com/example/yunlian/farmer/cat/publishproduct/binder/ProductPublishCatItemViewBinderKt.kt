@file:JvmName("ProductPublishCatItemViewBinderKt")

package com.example.yunlian.farmer.cat.publishproduct.binder

import com.example.yunlian.farmer.bean.FarmerCatBean

/**
 * Sets isSelect to false on every bean; an empty list is left unchanged.
 */
fun List<FarmerCatBean>.resetClicks() {
    for (bean in this) {
        bean.isSelect = false
    }
}
