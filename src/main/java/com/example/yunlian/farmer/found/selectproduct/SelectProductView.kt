/*
 * Receives the search result for the product selection screen.
 */
package com.example.yunlian.farmer.found.selectproduct

import com.example.yunlian.farmer.base.IBaseView
import com.example.yunlian.farmer.bean.FarmerSearchBean

interface SelectProductView:IBaseView {

    fun updateSearchData(searchData: FarmerSearchBean)
}
