package com.example.yunlian.farmer.mine.collect

import com.example.yunlian.farmer.base.IBaseView
import com.example.yunlian.farmer.bean.MineCollectBean

/**
 * updateData receives the whole MineCollectBean that CollectPresenter.getCollectList gets back.
 */
interface CollectView:IBaseView{
    fun updateData(collectBean: MineCollectBean)
}
