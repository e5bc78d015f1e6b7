/*
 * Connects the mine screen's view to the network and a clock. getUserInfo fetches the profile
 * through launchData and passes the result to view.updateData. getCurrentSystemTime sends a
 * formatted timestamp to view.updateTime every second until dispose is called.
 */
package com.example.yunlian.farmer.mine

import com.example.yunlian.farmer.base.KBasePresenter
import com.example.yunlian.farmer.network.NetWorkManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.joda.time.format.DateTimeFormat

class FarmerMinePresenter(view: FarmerMineView) : KBasePresenter() {

    var view: FarmerMineView = view
    var mDisposable: CompositeDisposable ?= null

    fun getUserInfo(token: String) {
        // the request is started before the coroutine and only awaited inside it
        var data = NetWorkManager.getService().mineInfo(token)
        launchData(
            view,
            {
                data.await()
            },
            {
                view.updateData(it)
            }
        )
    }


    /**
     * Each call puts a new container in mDisposable, so dispose stops only the ticker from the
     * latest call; the fragment pairs them in onResume and onPause.
     */
    fun getCurrentSystemTime() {
        mDisposable = CompositeDisposable()
        val formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
        // The first tick fires immediately and then once per second, and each one reads the
        // current wall clock.
        val disposable = Observable
            .interval(0, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                view.updateTime(formatter.print(System.currentTimeMillis()))
            }

        mDisposable?.add(disposable)
    }

    fun dispose() {
        mDisposable?.dispose()
    }
}
