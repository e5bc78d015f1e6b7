/*
 * Declares the three roles of the Applay screen: a View that receives the ApplayInfo, a Presenter
 * that fetches it by id, and a Repo returning the observable the Presenter subscribes to.
 */
package com.example.yunlian.activity.applay;

import com.example.yunlian.base.BasePresenter;
import com.example.yunlian.base.BaseView;
import com.example.yunlian.bean.applay.ApplayInfo;
import com.example.yunlian.network.response.Response;

import io.reactivex.Observable;

public interface ApplayContract {

    interface View extends BaseView{

        void showData(ApplayInfo info);
    }

    abstract class Presenter extends BasePresenter{

        public abstract void getApplayInfo(String id);
    }

    interface Repo{

        Observable<Response<ApplayInfo>> getApplayInfo(String id);

    }
}
