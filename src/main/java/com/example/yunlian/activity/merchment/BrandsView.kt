/*
 * Callbacks that BrandsPresenter uses to deliver recommended brands and a page of all brands.
 */
package com.example.yunlian.activity.merchment

import com.example.yunlian.bean.AllBrandBean
import com.example.yunlian.farmer.base.IBaseView

interface BrandsView :IBaseView{
    fun showRecommondBrands(data: AllBrandBean.DataBean)
    fun showAllBrands(data: AllBrandBean.BrandsAll)
}
