/*
 * Passes each redeem request straight to the network request interface from NetWorkManager and
 * keeps the argument order: page number, page size, then catId and sales type for the category
 * call.
 */
package com.example.yunlian.activity.redeem;

import com.example.yunlian.bean.redeem.RedeemBean;
import com.example.yunlian.network.NetWorkManager;
import com.example.yunlian.network.response.Response;

import io.reactivex.Observable;

public class RedeemRepo implements RedeemContract.RedeemRepo{
    @Override
    public Observable<Response<RedeemBean>> getRedeemData(int pageNum, int pageSize, String catId, int SalesType) {
        return NetWorkManager.getRequest().getRedeemData(pageNum, pageSize,catId, SalesType);
    }

    @Override
    public Observable<Response<RedeemBean>> getAllRedeemData(int pageNum, int pageSize, int SalesType) {
        return NetWorkManager.getRequest().getAllRedeemData(pageNum, pageSize, SalesType);
    }
}
