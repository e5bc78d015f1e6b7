/*
 * Runs redeem requests for a RedeemContract.View. Each call takes the repo's observable, does the
 * work on an I/O thread and delivers results on the main thread, with showLoading at the start and
 * hideLoading on completion. A success passes the response's data to updateData and a failure
 * calls showError. Every subscription is added to one CompositeDisposable, which dispose cancels.
 * The activity and each category fragment create their own presenter.
 */
package com.example.yunlian.activity.redeem;

import com.example.yunlian.bean.redeem.RedeemBean;
import com.example.yunlian.network.response.Response;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class RedeemPresenter extends RedeemContract.Presenter {

    private CompositeDisposable mDisposable;
    private RedeemContract.View mView;
    private RedeemContract.RedeemRepo mRepo;


    public RedeemPresenter(RedeemContract.View view, RedeemContract.RedeemRepo redeemRepo) {
        mView = view;
        mRepo = redeemRepo;
        mDisposable = new CompositeDisposable();
    }

    @Override
    public void getRedeemData(int pageNum, int pageSie, int SalesType, String caId) {
        // catId is passed before SalesType here to match the repo's parameter order.
        Disposable disposable = mRepo.getRedeemData(pageNum, pageSie, caId, SalesType).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer<Disposable>() {
                    // Runs when the subscription starts, so the progress view appears before any
                    // network work.
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mView.showLoading();
                    }
                }).subscribe(new Consumer<Response<RedeemBean>>() {
                    @Override
                    public void accept(Response<RedeemBean> RedeemBeanResponse) throws Exception {
                        mView.hideLoading();
                        mView.updateData(RedeemBeanResponse.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                        throwable.getMessage();
                        mView.showError();
                    }
                });
        // Keeping the handle lets dispose cancel this request if the screen closes first.
        mDisposable.add(disposable);
    }

    @Override
    public void getAllRedeemData(int pageNum, int pageSie, int SalesType) {
        // Same pipeline as getRedeemData, but without a category filter.
        Disposable disposable = mRepo.getAllRedeemData(pageNum, pageSie, SalesType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mView.showLoading();
                    }
                })
                .subscribe(new Consumer<Response<RedeemBean>>() {
                    @Override
                    public void accept(Response<RedeemBean> response) throws Exception {
                        mView.hideLoading();
                        mView.updateData(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                        throwable.getMessage();
                        mView.showError();
                    }
                });
        mDisposable.add(disposable);
    }

    /**
     * Cancels every pending request, so a closed screen gets no more callbacks.
     */
    public void dispose() {
        // A CompositeDisposable stays disposed, so any request started on this presenter
        // afterwards is cancelled at once; a new screen needs a new presenter.
        mDisposable.dispose();
    }
}
