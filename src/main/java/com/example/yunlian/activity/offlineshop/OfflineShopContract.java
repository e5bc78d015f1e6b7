/*
 * Groups the three roles of the offline shop list. The view receives a page or an error. The
 * presenter requests a page for a given token, page number and turnType. The repo returns that
 * page as an Observable response.
 */
package com.example.yunlian.activity.offlineshop;

import com.example.yunlian.base.BasePresenter;
import com.example.yunlian.base.BaseView;
import com.example.yunlian.network.response.Response;

import io.reactivex.Observable;

public interface OfflineShopContract {

    interface View extends BaseView {
        void updateData(OfflineShopBean shopBean);
        void showError();
    }

    abstract class Presenter extends BasePresenter {
        public abstract void getOfflineData(String token, int page, int turnType);

    }


    interface Repo {
        Observable<Response<OfflineShopBean>> getOfflineData(String token,int page,int turnType);
    }

}
