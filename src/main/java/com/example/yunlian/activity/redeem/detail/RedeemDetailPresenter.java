/*
 * Fetches redeem detail data through the repo and hands it to the view. The request runs on the io
 * scheduler and results come back on the Android main thread. The view is told to show loading on
 * subscription and to hide it before either the data or the error arrives. Every request's
 * Disposable is collected in one CompositeDisposable, and dispose cancels them all together.
 */
package com.example.yunlian.activity.redeem.detail;

import com.example.yunlian.bean.redeem.RedeemDetailBean;
import com.example.yunlian.network.response.Response;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class RedeemDetailPresenter extends RedeemDetailContract.Presenter {

    private RedeemDetailContract.View mView;
    private RedeemDetailContract.Repo mRepo;
    /**
     * Shared by all requests. Once disposed, a CompositeDisposable disposes anything added later
     * at once, so any request made after dispose is cancelled immediately.
     */
    public CompositeDisposable mDisposable;

    public RedeemDetailPresenter(RedeemDetailContract.View mView, RedeemDetailContract.Repo mRepo) {
        this.mView = mView;
        this.mRepo = mRepo;
        mDisposable = new CompositeDisposable();
    }


    @Override
    public void getRedeemDetailData(String goodsId, String versionId) {
        // Each call starts a new request and does not cancel earlier ones, so two quick calls can
        // both reach updateData, in the order they complete.
        Disposable subscribe = mRepo.getRedeemData(goodsId,versionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // doOnSubscribe sits below subscribeOn, so showLoading runs on the thread
                        // that calls getRedeemDetailData, not on io.
                        mView.showLoading();
                    }
                })
                .subscribe(new Consumer<Response<RedeemDetailBean>>() {
                    @Override
                    public void accept(Response<RedeemDetailBean> response) throws Exception {
                        mView.hideLoading();
                        // getData is passed on as is, whatever the response reports, so the view
                        // must handle whatever it contains.
                        mView.updateData(response.getData());

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Runs for a failed request, and also when updateData above throws,
                        // because RxJava routes an exception from the success consumer into this
                        // error consumer.
                        mView.hideLoading();
                        mView.showError();
                    }
                });
        mDisposable.add(subscribe);
    }

    /**
     * Cancels every pending request so that no result reaches the view afterwards. After this
     * call, new requests on this presenter are cancelled as soon as they are added.
     */
    public void dispose(){
        mDisposable.dispose();
    }
}
