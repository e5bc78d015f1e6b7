/*
 * Callbacks through which EmployPresenter delivers the fetched job list and the parsed city list
 * to the screen.
 */
package com.example.yunlian.farmer.employ

import com.example.yunlian.bean.LocationAddress
import com.example.yunlian.farmer.base.IBaseView
import com.example.yunlian.farmer.bean.EmployBean

interface EmployView : IBaseView {

    //首页获取数据成功列表
    fun updateSearchData(info: EmployBean)


    //解析本地的json 成功
    fun readCityDataSucess(address: java.util.ArrayList<LocationAddress>)


}
