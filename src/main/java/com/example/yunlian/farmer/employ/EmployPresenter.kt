/*
 * Loads data for the recruitment screen and hands results to an EmployView. getEmployList fetches
 * jobs through the network service inside the base launchData helper and passes the result to
 * updateSearchData. getLocationData reads the bundled city JSON off the main thread, then parses
 * it on the main thread. dispose cancels any pending city read.
 */
package com.example.yunlian.farmer.employ

import com.example.yunlian.application.BaseApplication
import com.example.yunlian.bean.LocationAddress
import com.example.yunlian.farmer.base.KBasePresenter
import com.example.yunlian.farmer.bean.EmployBean
import com.example.yunlian.farmer.bean.EmployParm
import com.example.yunlian.farmer.network.NetWorkManager
import com.example.yunlian.utils.JsonParse

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class EmployPresenter(var view: EmployView) : KBasePresenter() {

    var mDisposable: CompositeDisposable? = null
    fun getEmployList(parm: EmployParm) {
        var data = NetWorkManager.getService().getEmployList(parm)
        launchData(view, {
            data.await()
        }, {
            view.updateSearchData(it)
        })

    }


    /**
     * 获取本地的json数据
     */
    fun getLocationData() {

        // Reuses the container unless it is missing or already disposed, since a disposed
        // CompositeDisposable immediately disposes anything added to it.
        mDisposable = mDisposable?.takeIf { !it.isDisposed } ?: CompositeDisposable()

        val disposable = Observable.create<String>
        {
            val s = BaseApplication.context!!.classLoader.getResourceAsStream("assets/city")
                .bufferedReader().use { reader -> reader.readText() }

            it.onNext(s)
        }.subscribeOn(Schedulers.io())
            .doOnSubscribe {
                view.showLoading()
            }.observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                //解析
                val jsonToArrayList =
                    JsonParse.jsonToArrayList(it, LocationAddress::class.java)

                view.readCityDataSucess(jsonToArrayList)
            }
        mDisposable?.add(disposable)
    }


    fun dispose() {
        mDisposable?.dispose()
    }
}
