/*
 * Declares the callbacks FarmerHomePresenter uses to hand each loaded result to the screen, one
 * for each request type, on top of IBaseView.
 */
package com.example.yunlian.farmer.home.presenter

import com.example.yunlian.farmer.base.IBaseView
import com.example.yunlian.farmer.bean.FarmerConfigBean
import com.example.yunlian.farmer.bean.FarmerHomeBean
import com.example.yunlian.farmer.bean.FarmerRecommondBean

interface FarmerHomeView: IBaseView {
    fun updateData(farmerHomeBean: FarmerHomeBean)
    fun updateConfig(config: FarmerConfigBean)
    fun updateRecommond(recommondBean: FarmerRecommondBean)
}
