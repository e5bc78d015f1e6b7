/*
 * Declares three roles: a Repo that returns one page of Response-wrapped TurnValueBean for a
 * token, page and turnType; a View that receives the data or an error; and the Presenter that
 * connects them.
 */
package com.example.yunlian.activity.turnvaluecard;

import com.example.yunlian.base.BasePresenter;
import com.example.yunlian.base.BaseView;
import com.example.yunlian.bean.turnvalue.TurnValueBean;
import com.example.yunlian.network.response.Response;

import io.reactivex.Observable;

public interface TurnValueCardContract {
    interface Repo{
        Observable<Response<TurnValueBean>> getRedeemData(String token, int currentPage, int turnType);
    }

    interface View extends BaseView{
        void updateData(TurnValueBean info);
        void showError();
    }

    abstract class  Presenter extends BasePresenter{
        public abstract void getRedeemDetailData(String token, int currentPage, int turnType);
    }
}
