/*
 * Declares the three roles of the redeem detail screen. The Repo supplies an Observable of the
 * wrapped RedeemDetailBean for a goods id and version id, the Presenter fetches it on request, and
 * the View receives either the bean or an error signal.
 */
package com.example.yunlian.activity.redeem.detail;

import com.example.yunlian.base.BasePresenter;
import com.example.yunlian.base.BaseView;
import com.example.yunlian.bean.redeem.RedeemDetailBean;
import com.example.yunlian.network.response.Response;

import io.reactivex.Observable;

public interface RedeemDetailContract {

    interface View extends BaseView {
        void updateData(RedeemDetailBean detailBean);
        /**
         * Takes no argument, so the view learns that a request failed but not why.
         */
        void showError();
    }

    interface Repo {
        Observable<Response<RedeemDetailBean>> getRedeemData(String goodsId, String versionId);
    }

    abstract class Presenter extends BasePresenter {
        public abstract void getRedeemDetailData(String goodsId,String versionId);
    }
}
