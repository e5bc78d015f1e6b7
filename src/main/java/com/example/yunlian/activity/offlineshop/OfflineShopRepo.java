package com.example.yunlian.activity.offlineshop;

import com.example.yunlian.network.NetWorkManager;
import com.example.yunlian.network.response.Response;

import io.reactivex.Observable;

public class OfflineShopRepo implements OfflineShopContract.Repo {

    @Override
    public Observable<Response<OfflineShopBean>> getOfflineData(String cityId, int currentPage, int pageCount) {
        return NetWorkManager.getRequest().getOfflineDetail(cityId, currentPage, pageCount);
    }
}
