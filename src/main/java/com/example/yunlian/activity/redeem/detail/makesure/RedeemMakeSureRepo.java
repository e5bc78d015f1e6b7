/*
 * Supplies the address request for the confirmation presenter by returning the observable from the
 * shared network request object unchanged, without choosing threads or subscribing.
 */
package com.example.yunlian.activity.redeem.detail.makesure;

import com.example.yunlian.bean.AddressListBean;
import com.example.yunlian.network.NetWorkManager;
import com.example.yunlian.network.response.Response;

import io.reactivex.Observable;

public class RedeemMakeSureRepo implements RedeemMakeSureContract.Repo {
    @Override
    public Observable<Response<AddressListBean.DataBean>> getAdressData(String token) {
        return NetWorkManager.getRequest().getAddress(token);
    }
}
