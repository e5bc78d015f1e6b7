/*
 * Fetches ApplayInfo for an id from ApplayRepo and passes it to the view, with the request on an
 * IO thread and results on the Android main thread. Each subscription is held in one
 * CompositeDisposable until dispose() cancels them all. After that the composite stays disposed,
 * so later calls to getApplayInfo are cancelled as soon as they are added.
 */
package com.example.yunlian.activity.applay;

import android.util.Log;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ApplayPresenter extends ApplayContract.Presenter{

    private ApplayContract.View mView;
    private ApplayRepo mApplayRepo;
    private CompositeDisposable mDisposable;

    public ApplayPresenter(ApplayContract.View rootView,ApplayRepo repo) {
        this.mView = rootView;
        this.mApplayRepo = repo;
        mDisposable = new CompositeDisposable();
    }

    @Override
    public void getApplayInfo(String id) {
        Disposable disposable = mApplayRepo.getApplayInfo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable1 -> mView.showLoading())
                .subscribe(applayInfoResponse -> {
                    mView.hideLoading();
                    mView.showData(applayInfoResponse.getData());
                }, throwable -> {
                    // A failure only calls hideLoading and logs. showData is not called, so the
                    // view keeps what it showed before.
                    mView.hideLoading();
                    Log.i("HTTP", "accept: 网络请求错误");
                });
        mDisposable.add(disposable);
    }

    /**
     * Cancels every pending request, so a closed screen gets no more callbacks.
     */
    public void dispose() {
        mDisposable.dispose();
    }
}
