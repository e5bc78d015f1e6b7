/*
 * Callbacks the presenter uses to deliver the fetched user profile and each formatted clock tick.
 */
package com.example.yunlian.farmer.mine

import com.example.yunlian.farmer.base.IBaseView
import com.example.yunlian.farmer.bean.FarmerUserBean

interface FarmerMineView : IBaseView {

    fun updateData(userBean: FarmerUserBean)

    fun updateTime(time: String)
}
