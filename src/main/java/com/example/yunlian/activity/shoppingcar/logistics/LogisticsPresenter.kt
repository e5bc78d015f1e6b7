/*
 * Fetches the logistics list for an expInfo string from the network API, then passes the data, or
 * an error message, to the view.
 */
package com.example.yunlian.activity.shoppingcar.logistics

import com.example.yunlian.network.NetWorkManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LogisticsPresenter(var mView: LogisticsContract.View) : LogisticsContract.Presenter {

    override fun getExpDatas(expInfo: String) {

        NetWorkManager.getRequest().getExpList(expInfo)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({

                mView.showData(it.data!!)

            }, {
                mView.showError(it.message ?: it.toString())
            })

    }
}
