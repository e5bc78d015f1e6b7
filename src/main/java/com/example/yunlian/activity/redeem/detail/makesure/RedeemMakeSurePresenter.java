/*
 * Loads the user's address data for the redeem confirmation screen through the repository and
 * hands it to the view. getAddressData runs the request on the io scheduler, delivers the result
 * on the Android main thread, and shows the loading indicator when the subscription starts. Both
 * outcomes hide it again. On failure the view is given null instead of data, so the view has to
 * treat null as "no address".
 */
package com.example.yunlian.activity.redeem.detail.makesure;

import com.example.yunlian.bean.AddressListBean;
import com.example.yunlian.network.response.Response;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class RedeemMakeSurePresenter extends RedeemMakeSureContract.Presenter {

    private RedeemMakeSureContract.Repo mRepo;
    private RedeemMakeSureContract.View mView;
    private Disposables mDisposables;


    public RedeemMakeSurePresenter(RedeemMakeSureContract.View view, RedeemMakeSureContract.Repo repo) {
        this.mView = view;
        this.mRepo = repo;
    }

    @Override
    public void getAddressData(String token) {
        mRepo.getAdressData(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mView.showLoading();
                    }
                })
                .subscribe(new Consumer<Response<AddressListBean.DataBean>>() {
                    @Override
                    public void accept(Response<AddressListBean.DataBean> response) throws Exception {
                        mView.hideLoading();
                        mView.getAddressSucess(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                        mView.getAddressSucess(null);
                    }
                });

    }
}
