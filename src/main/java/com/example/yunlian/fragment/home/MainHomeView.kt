/*
 * Callbacks through which the presenter hands the home data and new-goods results to the screen.
 */
package com.example.yunlian.fragment.home

import com.example.yunlian.bean.HomeIndexBean
import com.example.yunlian.farmer.base.IBaseView

interface MainHomeView : IBaseView {
    fun getHomeDataSuccess(data: HomeIndexBean.DataBean)
    fun getNewsGoodsSuccess(data: HomeIndexBean.HomeNewGoods)
}
