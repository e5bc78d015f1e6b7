/*
 * Implements the repo by passing the goods id and version id straight to the shared network
 * request interface and returning its Observable unchanged.
 */
package com.example.yunlian.activity.redeem.detail;

import com.example.yunlian.bean.redeem.RedeemDetailBean;
import com.example.yunlian.network.NetWorkManager;
import com.example.yunlian.network.response.Response;

import io.reactivex.Observable;

public class RedeemDetailRepo implements RedeemDetailContract.Repo {
    @Override
    public Observable<Response<RedeemDetailBean>> getRedeemData(String goodsId, String versionId) {
        return NetWorkManager.getRequest().getRedeemDetailData(goodsId,versionId);
    }
}
