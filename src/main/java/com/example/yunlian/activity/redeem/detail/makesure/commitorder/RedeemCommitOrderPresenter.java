/*
 * Submits a redemption order and turns the response into view calls. submitOrders subscribes to
 * the repository request on the io scheduler and shows loading when the subscription starts. It
 * hides loading on every outcome, on the main thread. A response with code 1 counts as success and
 * passes its message and order number to the view. Any other code, and any thrown error, goes to
 * submitOrderError with a message.
 */
package com.example.yunlian.activity.redeem.detail.makesure.commitorder;

import com.example.yunlian.bean.redeem.RedeemSuccessBean;
import com.example.yunlian.network.response.Response;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class RedeemCommitOrderPresenter extends RedeemCommitOrderContract.Presenter {

    private RedeemCommitOrderContract.Repo mRepo;
    private RedeemCommitOrderContract.View mView;
    private Disposables mDisposables;

    public RedeemCommitOrderPresenter(RedeemCommitOrderContract.View view, RedeemCommitOrderContract.Repo repo) {
        this.mView = view;
        this.mRepo = repo;
    }

    @Override
    public void submitOrders(String goods_id, String goods_num, String address_id,
                             String password, String token, String remark) {
        mRepo.submitOrder(goods_id, goods_num, address_id, password, token, remark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mView.showLoading();
                    }
                })
                .subscribe(new Consumer<Response<RedeemSuccessBean>>() {
                    @Override
                    public void accept(Response<RedeemSuccessBean> response) throws Exception {
                        mView.hideLoading();
                        // Only code 1 counts as success; for example, code 0 with message M leads
                        // to submitOrderError(M). The response data is read only in the code-1
                        // branch.
                        if (response.getCode() == 1) {
                            mView.submitOrderSuccess(response.getMsg(), response.getData().order_sn);
                        } else {
                            mView.submitOrderError(response.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                        // Network or parsing failures carry the throwable's own message, which can
                        // be null.
                        mView.submitOrderError(throwable.getMessage());
                    }
                });
    }

}
