/*
 * Callback through which the search presenter delivers a search response.
 */
package com.example.yunlian.farmer.search.result

import com.example.yunlian.farmer.base.IBaseView
import com.example.yunlian.farmer.bean.FarmerSearchBean

interface SearchResultView : IBaseView {
    fun updateSearchData(searchData: FarmerSearchBean)
}
