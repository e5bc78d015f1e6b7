/*
 * Supplies the Applay request for an id by handing it straight to the request object from
 * NetWorkManager, with no caching or mapping.
 */
package com.example.yunlian.activity.applay;

import com.example.yunlian.bean.applay.ApplayInfo;
import com.example.yunlian.network.NetWorkManager;
import com.example.yunlian.network.response.Response;

import io.reactivex.Observable;

public class ApplayRepo implements ApplayContract.Repo {

    @Override
    public Observable<Response<ApplayInfo>> getApplayInfo(String id) {
        return NetWorkManager.getRequest().getApplayInfo(id);
    }
}
