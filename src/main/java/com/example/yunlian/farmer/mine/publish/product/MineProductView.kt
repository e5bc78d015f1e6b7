/*
 * A screen implements this to receive the product list that MineProductPresenter fetches.
 */
package com.example.yunlian.farmer.mine.publish.product

import com.example.yunlian.farmer.base.IBaseView
import com.example.yunlian.farmer.bean.FarmerSearchBean

interface MineProductView : IBaseView{

    fun updateSearchData(searchData: FarmerSearchBean)

}
