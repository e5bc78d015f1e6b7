package com.example.yunlian.farmer.home.publish

import com.example.yunlian.farmer.base.IBaseView
import com.example.yunlian.farmer.bean.ProductAttr

interface PublishProductView :IBaseView {
    /**
     * Called when either publishProduct or publishRoom succeeds; the two are indistinguishable
     * here.
     */
    fun publishProductSuccess()
    fun updateData()
    fun updateOptions(attrInfo: ProductAttr)
}
