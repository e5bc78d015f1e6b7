/*
 * Fetches one page of offline shop data through the repo, running the request on the IO scheduler
 * and delivering results to the view on the Android main thread. The view gets showLoading when
 * the request is subscribed and hideLoading on either outcome, followed by updateData or
 * showError. Every request's Disposable goes into one CompositeDisposable, so dispose() cancels
 * all pending requests, and any request started afterwards is disposed as soon as it is added.
 */
package com.example.yunlian.activity.offlineshop;

import com.example.yunlian.network.response.Response;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class OfflineShopPresenter extends OfflineShopContract.Presenter {

    private OfflineShopContract.View mView;

    private OfflineShopContract.Repo mRepo;

    public CompositeDisposable mDisposable;

    public OfflineShopPresenter(OfflineShopContract.View view, OfflineShopContract.Repo repo) {
        this.mView = view;
        this.mRepo = repo;
        mDisposable = new CompositeDisposable();
    }

    public void dispose() {
        mDisposable.dispose();
    }

    @Override
    public void getOfflineData(String token, int currentPage, int turnType) {
        // doOnSubscribe sits below subscribeOn, so showLoading runs on the thread that calls this
        // method rather than on the IO thread.
        Disposable disposable = mRepo.getOfflineData(token, currentPage, turnType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                mView.showLoading();
            }
        }).subscribe(new Consumer<Response<OfflineShopBean>>() {
            @Override
            public void accept(Response<OfflineShopBean> response) throws Exception {
                mView.hideLoading();
                mView.updateData(response.getData());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mView.hideLoading();
                mView.showError();
            }
        });
        mDisposable.add(disposable);
    }
}
