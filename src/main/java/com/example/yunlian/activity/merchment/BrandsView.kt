package com.example.yunlian.activity.merchment

import com.example.yunlian.bean.AllBrandBean
import com.example.yunlian.farmer.base.IBaseView

interface BrandsView :IBaseView{
    /**
     * Recommended brands arrive as AllBrandBean.DataBean, while the full list arrives as
     * BrandsAll.
     */
    fun getRecommondBrands(data: AllBrandBean.DataBean)
    fun getAllBrands(data: AllBrandBean.BrandsAll)
}
