/*
 * Supplies the order submit request for the commit presenter by passing all six arguments straight
 * to the shared network request object and returning its observable, without subscribing or
 * choosing threads.
 */
package com.example.yunlian.activity.redeem.detail.makesure.commitorder;

import com.example.yunlian.bean.redeem.RedeemSuccessBean;
import com.example.yunlian.network.NetWorkManager;
import com.example.yunlian.network.response.Response;

import io.reactivex.Observable;

public class RedeemCommitRepo implements RedeemCommitOrderContract.Repo {
    @Override
    public Observable<Response<RedeemSuccessBean>> submitOrder(String goods_id, String goods_num, String address_id,
                                                               String password, String token, String remark) {
        return NetWorkManager.getRequest().submitOrder(goods_id, goods_num, address_id, password, token, remark);
    }
}
