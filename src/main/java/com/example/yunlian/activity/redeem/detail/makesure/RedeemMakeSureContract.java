/*
 * Ties the redeem confirmation screen to its presenter and repository. Repo returns an Observable
 * with the address list for a token. Presenter.getAddressData requests that list. View then gets a
 * success call with the data, or an error call.
 */
package com.example.yunlian.activity.redeem.detail.makesure;

import com.example.yunlian.base.BasePresenter;
import com.example.yunlian.base.BaseView;
import com.example.yunlian.bean.AddressListBean;
import com.example.yunlian.network.response.Response;

import io.reactivex.Observable;

public interface RedeemMakeSureContract {
    interface Repo{
        Observable<Response<AddressListBean.DataBean>> getAdressData(String token);
    }
    interface View extends BaseView{

        void getAddressSucess(AddressListBean.DataBean data);
        void getAddressError();

    }

    abstract class Presenter extends BasePresenter{

        public abstract void getAddressData(String token);
    }
}
