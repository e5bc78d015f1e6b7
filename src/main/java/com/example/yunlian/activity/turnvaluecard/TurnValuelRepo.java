/*
 * Implements the contract's data source by passing the token, page number and card type to the
 * shared network request's value-card detail call and returning its Observable unchanged.
 */
package com.example.yunlian.activity.turnvaluecard;

import com.example.yunlian.bean.turnvalue.TurnValueBean;
import com.example.yunlian.network.NetWorkManager;
import com.example.yunlian.network.response.Response;

import io.reactivex.Observable;

public class TurnValuelRepo implements TurnValueCardContract.Repo {
    @Override
    public Observable<Response<TurnValueBean>> getRedeemData(String token,int currentPage, int turnType) {
        // Nothing subscribes here, so the request runs only when the caller subscribes.
        return NetWorkManager.getRequest().getTurnValueDetail(token,currentPage,turnType);
    }
}
