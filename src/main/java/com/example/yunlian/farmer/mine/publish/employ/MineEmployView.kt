/*
 * This is the callback contract through which the employ presenter hands the fetched list to its
 * screen.
 */
package com.example.yunlian.farmer.mine.publish.employ

import com.example.yunlian.farmer.base.IBaseView
import com.example.yunlian.farmer.bean.EmployBean

interface MineEmployView : IBaseView {

    fun updateSearchData(info: EmployBean)
}
