/*
 * Defines the three roles for submitting a redemption order. The repository returns the submit
 * request as an observable, and the presenter starts it with the same six arguments. The view then
 * receives either the success message with the order number or an error message.
 */
package com.example.yunlian.activity.redeem.detail.makesure.commitorder;

import com.example.yunlian.base.BasePresenter;
import com.example.yunlian.base.BaseView;
import com.example.yunlian.bean.redeem.RedeemSuccessBean;
import com.example.yunlian.network.response.Response;

import io.reactivex.Observable;

public interface RedeemCommitOrderContract {

    interface Repo{
        Observable<Response<RedeemSuccessBean>> submitOrder(String goods_id, String goods_num, String address_id,
                                                                 String password, String token, String remark);
    }

    abstract class Presenter extends BasePresenter {
        public abstract void submitOrders(String goods_id, String goods_num, String address_id,
                                          String password, String token, String remark);
    }

    interface View extends BaseView {
        void submitOrderSuccess(String success, String oderSn);

        void submitOrderError(String msg);
    }


}
