package com.example.yunlian.network;

import com.example.yunlian.application.BaseApplication;
import com.example.yunlian.network.request.Api;
import com.example.yunlian.utils.Config;
import com.readystatesoftware.chuck.ChuckInterceptor;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit client of the Java (RxJava) side. init() builds it once, at application start;
 * getRequest() hands out the Api implementation. The OkHttp client has the same interceptors as
 * the OkHttpUtils client of BaseApplication, in the same order: token refresh, body logging, Chuck.
 */
public class NetWorkManager {

    private static NetWorkManager mInstance;
    private static Retrofit retrofit;
    private static volatile Api request = null;

    public static NetWorkManager getmInstance() {
        if (mInstance == null) {
            synchronized (NetWorkManager.class) {
                if (mInstance == null) {
                    mInstance = new NetWorkManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Builds the client. Needs BaseApplication.context, so it runs from BaseApplication.onCreate.
     */
    public void init() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new TokenInterceptor())
                .addInterceptor(loggingInterceptor)
                .addInterceptor(new ChuckInterceptor(BaseApplication.context))
                .build();
        retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(Config.server(Api.BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static Api getRequest() {
        if (request == null) {
            synchronized (Api.class) {
                if (request == null) {
                    request = retrofit.create(Api.class);
                }
            }
        }
        return request;
    }
}
