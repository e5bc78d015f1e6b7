/*
 * The contract through which the presenter delivers fetched about data to the screen.
 */
package com.example.yunlian.farmer.mine.about

import com.example.yunlian.farmer.base.IBaseView
import com.example.yunlian.farmer.bean.MineAboutBean

interface FarmerAboutView : IBaseView {

    fun updateFarmerData(farmerData: MineAboutBean)

}
