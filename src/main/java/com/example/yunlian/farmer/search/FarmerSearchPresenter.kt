/*
 * Loads hot search keywords from the network service and hands them to the view. It also reads and
 * writes the search history list in shared preferences.
 */
package com.example.yunlian.farmer.search

import android.content.Context

import com.example.yunlian.farmer.base.KBasePresenter
import com.example.yunlian.farmer.network.NetWorkManager
import com.example.yunlian.utils.PreUtils

import java.util.ArrayList

class FarmerSearchPresenter(var view: FarmerSearchView) : KBasePresenter() {

    //获取热搜关键词
    fun getHotSearchData(){
        // The request is started here. launchData's first lambda awaits it, and the result goes to
        // view.updateHotSearch.
        val data= NetWorkManager.service.searchHotKeyWords()
        launchData(view,{data.await()},{
            view.updateHotSearch(it)
        })
    }

    //获取搜索历史记录
    fun getLocalHistoryData(context: Context):ArrayList<String>{
        // Uses the same "hotSearchHistory" key that setLocalHistoryData writes, so the two keys
        // must stay identical.
        return PreUtils.getSharedPreference(context,"hotSearchHistory")
    }

    fun setLocalHistoryData(context: Context,datas:ArrayList<String>){
        PreUtils.setSharedPreference(context,"hotSearchHistory",datas)
    }
}
