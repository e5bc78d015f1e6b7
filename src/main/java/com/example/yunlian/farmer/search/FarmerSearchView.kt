/*
 * Callback the presenter uses to deliver fetched hot keywords.
 */
package com.example.yunlian.farmer.search

import com.example.yunlian.farmer.base.IBaseView
import com.example.yunlian.farmer.bean.HotWords

interface FarmerSearchView:IBaseView {
    fun updateHotSearch(hotWords: HotWords)
}
