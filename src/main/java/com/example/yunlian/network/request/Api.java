/*
 * Declares the Retrofit endpoints of the shop API relative to BASE_URL, each returning an RxJava
 * Observable of either the raw ResponseBody or a Response wrapper typed with a bean. The calls
 * cover building lists and purchases, image upload, cash-out and offline store logs, addresses,
 * application info, logistics lookup, and listing, viewing and ordering redeemable goods. Most
 * methods pass their arguments, the token included, as query parameters even on POST. When a
 * response carries a new token, TokenInterceptor can therefore swap it in the URL on the retry. Of
 * the rest, one sends a url-encoded form map, one a body the caller builds, and one a multipart
 * upload.
 */
package com.example.yunlian.network.request;

import com.example.yunlian.activity.offlineshop.OfflineShopBean;
import com.example.yunlian.bean.AddressListBean;
import com.example.yunlian.bean.LogisticsBean;
import com.example.yunlian.bean.applay.ApplayInfo;
import com.example.yunlian.bean.redeem.RedeemBean;
import com.example.yunlian.bean.redeem.RedeemDetailBean;
import com.example.yunlian.bean.redeem.RedeemSuccessBean;
import com.example.yunlian.bean.turnvalue.TurnValueBean;
import com.example.yunlian.network.response.Response;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * 接口
 */
public interface Api {
    /**
     * Every relative path below resolves against this base; a path beginning with "/" replaces any
     * path the base has.
     */
    String BASE_URL = "https://www.sample-shop.example";

    /**
     * All three values travel in the URL, so the POST has no form body. On a 1001 retry,
     * TokenInterceptor only replaces the token query parameter.
     */
    @POST("/api/YbBuild/aptList")
    Observable<ResponseBody> getYbaptList(@Query("token") String token, @Query("page") String page,
                                          @Query("pageSize") String pageSize);


    /**
     * Each map entry becomes an url-encoded form field, so the body is a FormBody that
     * TokenInterceptor can rebuild with a new token.
     */
    @FormUrlEncoded
    @POST("/api/YbUct/ybBuyList")
    Observable<ResponseBody> getYbBuyList3(@FieldMap Map<String, Object> parms);

    /**
     * Same path as getYbBuyList3 and getYbBuyList2. Here the parameters are int query values, and
     * the token sits in the URL rather than in a form.
     */
    @POST("/api/YbUct/ybBuyList")
    Observable<ResponseBody> getYbBuyList(@Query("token") String token, @Query("page") int page,
                                          @Query("pageSize") int pageSize);


    /**
     * The given body is sent as is. A JsonBody passed here carries its token inside the JSON,
     * which TokenInterceptor leaves unchanged on a retry.
     */
    @POST("/api/YbUct/ybBuyList")
    Observable<ResponseBody> getYbBuyList2(@Body RequestBody requestBody);

    /**
     * 上传图片
     */
    @Multipart
    @POST("/api/YbBuild/createApt")
    Observable<ResponseBody> createApt(@Part("aName") RequestBody aName,
                                       @Part("token") RequestBody token,
                                       @Part MultipartBody.Part img);

    /**
     * 兑现
     */
    @POST("/api/logs/Logs_AccountReceive")
    Observable<Response<TurnValueBean>> getTurnValueDetail(@Query("token") String token, @Query("page") int page,
                                                           @Query("log_state") int log_state);

    /**
     * 地址列表
     */
    @POST("/api/Addr/getUserAddrList")
    Observable<Response<AddressListBean.DataBean>> getAddress(@Query("token") String token);


    /**
     * 线下店买单明细
     */
    @POST("/api/logs/Logs_underStorePayLog")
    Observable<Response<OfflineShopBean>> getOfflineDetail(@Query("token") String token, @Query("page") int page,
                                                           @Query("log_type") int log_type);

    /**
     * 申请信息
     */
    @GET("/api/Apply/applyInfo")
    Observable<Response<ApplayInfo>> getApplayInfo(@Query("token") String token);


    /**
     * 根据物流单号获取物流信息
     */
    @POST("/express/expInfo")
    Observable<Response<LogisticsBean>> getExpList(@Query("exp_sn") String exp_sn);

    /**
     * 获取全部兑换数据
     */
    @GET("/api/Sales/feeLists")
    Observable<Response<RedeemBean>> getAllRedeemData(@Query("page") int page, @Query("pageSize") int pageSize,
                                                      @Query("sales_type") int sales_type);

    /**
     * 获取兑换详情数据
     */
    @POST("api/Sales/salesDetail")
    Observable<Response<RedeemDetailBean>> getRedeemDetailData(@Query("sales_goods_id") String id,
                                                               @Query("version_id") String version_id);

    /**
     * 获取兑换数据
     */
    @GET("/api/Sales/feeLists")
    Observable<Response<RedeemBean>> getRedeemData(@Query("page") int page, @Query("pageSize") int pageSize,
                                                   @Query("cat_id") String cat_id,
                                                   @Query("sales_type") int sales_type);

    /**
     * 提交兑换
     */
    @POST("/api/Sales/submitOrder")
    Observable<Response<RedeemSuccessBean>> submitOrder(@Query("id") String sales_id,
                                                        @Query("goods_num") String sales_num,
                                                        @Query("address_id") String addr_id,
                                                        @Query("pay_passwd") String pay_pwd,
                                                        @Query("token") String token,
                                                        @Query("remark") String mark);
}
