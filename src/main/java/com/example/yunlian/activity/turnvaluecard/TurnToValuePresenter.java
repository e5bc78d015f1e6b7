/*
 * Loads one page of data from the Repo off the main thread and pushes the result or an error to
 * the View. Each request's subscription goes into mDisposable, and dispose cancels every request
 * still running.
 */
package com.example.yunlian.activity.turnvaluecard;

import com.example.yunlian.bean.turnvalue.TurnValueBean;
import com.example.yunlian.network.response.Response;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class TurnToValuePresenter extends TurnValueCardContract.Presenter {
    private TurnValueCardContract.View mView;
    private TurnValueCardContract.Repo mRepo;
    /**
     * Once disposed, a CompositeDisposable immediately disposes anything added later, so requests
     * made after dispose never reach the view.
     */
    public CompositeDisposable mDisposable;
    public TurnToValuePresenter(TurnValueCardContract.View view, TurnValueCardContract.Repo repo){
        mView = view;
        mRepo = repo;
        mDisposable = new CompositeDisposable();

    }

    public void dispose() {
        mDisposable.dispose();
    }

    @Override
    public void getRedeemDetailData(String token, int currentPage, int turnType) {
        // Work runs on the io scheduler and results arrive on the main thread; doOnSubscribe sits
        // after observeOn, so showLoading runs on the calling thread when subscription starts.
        Disposable disposable = mRepo.getRedeemData(token,currentPage,turnType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mView.showLoading();
                    }
                }).subscribe(new Consumer<Response<TurnValueBean>>() {
                    @Override
                    public void accept(Response<TurnValueBean> turnValueCardInfoResponse) throws Exception {
                       mView.hideLoading();
                       // Loading is hidden before the data is handed over, on success and on error
                       // alike.
                       mView.updateData(turnValueCardInfoResponse.getData());
                    }
                },new Consumer<Throwable>(){
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                        mView.showError();
                    }
                });
        mDisposable.add(disposable);
    }
}
