/*
 * Shows the detail page for one return, either a refund or an exchange, chosen by the type passed
 * in the launching intent. onCreate reads the return id and type, titles the page from the type,
 * and, when the stored login flag is set, loads the user from preferences and posts a request for
 * that return. It also sets up the recycler view with a logistics adapter in every case. The
 * response handler parses the JSON into OrderRefundBean, fills the captions, price and dates, adds
 * one OrderRefundView per returned item, and gives the message list to the adapter as a timeline.
 */
package com.example.yunlian.activity.person;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.adapter.LogisticsAdapter;
import com.example.yunlian.bean.OrderRefundBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.utils.Define;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.utils.Util;
import com.example.yunlian.view.OrderRefundView;
import com.example.yunlian.view.TitleView;
import com.jimi_wu.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * The bound fields stay package-private so that the view binder in this package can assign them.
 */
public class OrderExpTimeActivity extends BaseActivity {
    @Bind(R.id.order_refund_price)
    TextView       orderRefundPrice;//退款金额
    @Bind(R.id.order_refund_reason)
    TextView       orderRefundReason;//退款原因
    @Bind(R.id.order_refund_time)
    TextView       orderRefundTime;//申请时间
    /**
     * Receives the same formatted creation date as orderRefundTime, but without the prefix.
     */
    @Bind(R.id.order_refund_tuitime)
    TextView       orderRefundTuiTime;
    /**
     * Container that the response handler fills with one OrderRefundView per returned item.
     */
    @Bind(R.id.order_refund_linear)
    LinearLayout   orderRefundLinear;
    @Bind(R.id.order_exp_time_recyclerview)
    PullToLoadRecyclerView orderExpTimeRecyclerView;
    /**
     * Label that receives the progress heading chosen by the return type.
     */
    @Bind(R.id.order_exptime_ing)
    TextView               orderExptimeIng;
    @Bind(R.id.order_exptime_linear)
    LinearLayout           orderExptimeLinear;
    @Bind(R.id.order_exptime_title)
    TextView               orderExptimeTitle;
    @Bind(R.id.order_exptime_msg)
    TextView               orderExptimeMsg;
    @Bind(R.id.order_exptime_reason)
    TextView               orderExptimeReason;
    @Bind(R.id.order_exp_time_price)
    TextView               orderExptimePrice;
    /**
     * Assigned in setTitleView rather than by binding, and read by onCreate to set the page title.
     */
    private             TitleView      titleView; //头布局
    private             String         returnId;//退款id
    /**
     * Any value other than "1" or "2" leaves the title and all header captions at their layout
     * defaults.
     */
    private             String         returnType;//1退款，2换货
    /**
     * Read from the "login" preference, defaulting to false; when false, no request is sent and
     * the page keeps its layout text.
     */
    private             boolean        isLogin;
    private             UserInfo       userInfo; //用户信息
    /**
     * Created in inViews; the response handler later gives it the timeline data.
     */
    private             LogisticsAdapter logisticsAdapter;
    /**
     * Assigned only after a response passes every check in the callback.
     */
    private             OrderRefundBean  orderRefundBean;//本页实体类

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_exp_time);
        Intent intent= getIntent();
        // Both values come from intent extras; returnType is dereferenced with equals below, so it
        // must be present.
        returnId= intent.getStringExtra(Define.IntentParams.returnId);
        returnType= intent.getStringExtra(Define.IntentParams.returnExpType);
        Log.e("New",returnId+"退货Id");
        Log.e("New",returnType+"退换货状态");
        isLogin= PreUtils.getBoolean(this,"login",false);
        // "1" gives the refund detail title and "2" gives the exchange detail title.
        if (returnType.equals("1")){
            titleView.setTitle("退款详情");
        }else if (returnType.equals("2")){
            titleView.setTitle("换货详情");
        }
        // userInfo is loaded before loadRefund because the request reads the token from it.
        if (isLogin){
            userInfo= (UserInfo) PreUtils.getUserFromShare(this);
            loadRefund(returnId);
        }
        // The response handler reuses the adapter created here and sets it on the list again.
        inViews();
    }

    private void inViews() {
        // Pull-to-load and pull-to-refresh are both turned off, so the list only shows the single
        // timeline it is given.
        orderExpTimeRecyclerView.setLoadEnable(false);
        orderExpTimeRecyclerView.setRefreshEnable(false);
        logisticsAdapter=new LogisticsAdapter(this );
        orderExpTimeRecyclerView.setAdapter(logisticsAdapter);
    }

    /**
     * The cast requires the base activity to pass a TitleView; the reference is kept so onCreate
     * can change its text.
     */
    @Override
    public void setTitleView(View titleView) {
        super.setTitleView(titleView);
        this.titleView = (TitleView) titleView;
        this.titleView.setLeftImage(R.mipmap.arrow);
    }

    /**
     * Posts return_id and the stored token. A failed request shows a short message, and the page
     * stays as laid out.
     */
    private void loadRefund(String returnId) {
        // Sends the return id and the user's token as form parameters to the order refund
        // endpoint.
        OkHttpUtils.post()
                .url(NetUtil.orderRefund())
                .addParams("return_id",returnId)
                .addParams("token",userInfo.getData().getToken())
                .build()
                .execute(new StringCallback()
                {
                    @Override
                    public void onError(Call call, Exception e,int id)
                    {
                        Log.e("New","退款详情请求失败",e);
                        UiUtils.toast("网络异常，请稍后重试");
                    }
                    @Override
                    public void onResponse(String response,int id)
                    {
                        Log.e("New","退款详情"+response);
                        // The response must be non-empty, valid JSON, and contain "success"
                        // anywhere in its text; if any check fails, nothing on the page changes.
                        if (!UiUtils.isStringEmpty(response)) {
                            if (JsonParse.isGoodJson(response)) {
                                if (response.contains("success")) {
                                    orderRefundBean=JsonParse.getFromMessageJson(response,OrderRefundBean.class);
                                    // An empty return_desc shows "无" instead of a blank reason.
                                    if (!UiUtils.isStringEmpty(orderRefundBean.getData().getInfo().getReturn_desc())) {
                                        orderRefundReason.setText(orderRefundBean.getData().getInfo().getReturn_desc()); //退款原因

                                    }else {
                                        orderRefundReason.setText("无");
                                    }
                                    // The same type switch as in onCreate picks the header
                                    // background and six caption texts, for example "2" gives the
                                    // exchange image and exchange wording.
                                    if (returnType.equals("1")){
                                        orderExptimeLinear.setBackgroundResource(R.mipmap.order_xiangqing_img);
                                        orderExptimeTitle.setText("退款成功");
                                        orderExptimePrice.setText("退款总金额");
                                        orderExptimeMsg.setText("退货信息");
                                        orderExptimeReason.setText("退货说明:");
                                        orderExptimeIng.setText("退货进度");
                                    }else if (returnType.equals("2")){
                                        orderExptimeLinear.setBackgroundResource(R.mipmap.order_changes_img);
                                        orderExptimeTitle.setText("换货成功");
                                        orderExptimePrice.setText("换货总金额");
                                        orderExptimeMsg.setText("换货信息");
                                        orderExptimeReason.setText("换货说明:");
                                        orderExptimeIng.setText("换货进度");
                                    }
                                    // For example, a return_price of "25.00" is shown as "￥
                                    // 25.00".
                                    orderRefundPrice.setText("￥ "+orderRefundBean.getData().getInfo().getReturn_price()); //退款价格
                                    // create_at is formatted once and then used both with the
                                    // "申请时间: " prefix and on its own.
                                    String datetime=orderRefundBean.getData().getInfo().getCreate_at();
                                    String time= Util.stringDate(datetime);
                                    orderRefundTime.setText("申请时间: "+time);
                                    orderRefundTuiTime.setText(time);
                                    // Each view gets the return type, the total item count and its
                                    // own index, so three items yield indexes 0, 1 and 2 with a
                                    // size of 3. The views are appended after whatever the layout
                                    // already contains.
                                    for (int i=0;i<orderRefundBean.getData().getList().size();i++){
                                        OrderRefundView addView= new OrderRefundView(OrderExpTimeActivity.this,orderRefundBean.getData().getInfo().getReturn_type(),orderRefundBean.getData().getList().size(),i,orderRefundBean.getData().getList().get(i));
                                        orderRefundLinear.addView(addView);
                                    }
                                    Log.e("New","时间轴"+orderRefundBean.getData().getMsg_info());
                                    Log.e("New","时间轴长度"+orderRefundBean.getData().getMsg_info().size());
//                                    设置数据
                                    logisticsAdapter.setDate(orderRefundBean.getData().getMsg_info(),orderRefundBean.getData().getMsg_info().size());
                                    orderExpTimeRecyclerView.setAdapter(logisticsAdapter);
                                }
                            }
                        }
                    }
                });
    }
}
