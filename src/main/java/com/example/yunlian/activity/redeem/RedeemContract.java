/*
 * Ties the redeem screens together: a View receives data, errors and loading state, a RedeemRepo
 * returns the request observables, and a Presenter starts requests with paging arguments. The
 * argument order differs between them: the repo takes catId before SalesType, and the presenter
 * takes it after.
 */
package com.example.yunlian.activity.redeem;

import com.example.yunlian.base.BasePresenter;
import com.example.yunlian.base.BaseView;
import com.example.yunlian.bean.redeem.RedeemBean;
import com.example.yunlian.network.response.Response;

import io.reactivex.Observable;

public interface RedeemContract {

    interface View extends BaseView{
        void updateData(RedeemBean redeemBean);

        void showError();
    }


    interface RedeemRepo {

        Observable<Response<RedeemBean>> getRedeemData(int pageNum, int pageSize, String catId, int SalesType);

        Observable<Response<RedeemBean>> getAllRedeemData(int pageNum, int pageSize, int SalesType);

    }
    
    abstract class Presenter extends BasePresenter {
       public abstract void getRedeemData(int pageNum, int pageSie, int SalesType, String caId);

       public abstract void getAllRedeemData(int pageNum, int pageSize, int SalesType);
    }
}
