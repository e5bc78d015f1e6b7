/*
 * Passes the token, page and turn type straight to the shared network request interface and
 * returns its Observable unsubscribed, leaving threading and disposal to the caller.
 */
package com.example.yunlian.activity.offlineshop;

import com.example.yunlian.network.NetWorkManager;
import com.example.yunlian.network.response.Response;

import io.reactivex.Observable;

public class OfflineShopRepo implements OfflineShopContract.Repo {

    @Override
    public Observable<Response<OfflineShopBean>> getOfflineData(String token, int currentPage, int turnType) {
        return NetWorkManager.getRequest().getOfflineDetail(token, currentPage, turnType);
    }
}
