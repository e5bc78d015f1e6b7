/*
 * Lets the user send the shipping details for a return. It shows one row per returned item, loads
 * the courier list from the server into a bottom popup, and records the courier id the user picks.
 * It then checks that both a tracking number and a courier are present before posting them with
 * the return id and the user's token. When the response carries the success marker, it opens the
 * tracking-time screen. The picked courier id and the refund data passed in the intent are shared
 * between the click handlers and both network callbacks.
 */
package com.example.yunlian.activity.person;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.bean.OrderExpBean;
import com.example.yunlian.bean.OrderRefundBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.utils.ContextUtil;
import com.example.yunlian.utils.Define;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.DialogOrderExpChoice;
import com.example.yunlian.view.OrderRefundView;
import com.example.yunlian.view.TitleView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class OrderExpActivity extends BaseActivity {
    @Bind(R.id.order_exp_linear)
    LinearLayout orderExpLinear;
    @Bind(R.id.order_exp_btn)
    TextView orderExpBtn;
    @Bind(R.id.order_exp_choice)
    TextView orderExpChoice;
    @Bind(R.id.order_exp_context)
    EditText orderExpContext;
    private boolean isLogin;
    private UserInfo userInfo;
    private OrderRefundBean orderRefundBean;
    private OrderExpBean orderExpBean;
    private String orderExpSn;
    private String orderExp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_exp);
        // The refund data is required: inViews reads its item list and return info immediately.
        orderRefundBean = (OrderRefundBean) getIntent().getSerializableExtra(Define.IntentParams.ordertrue);
        isLogin = PreUtils.getBoolean(this, "login", false);
        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(OrderExpActivity.this);
        }
        inViews();
    }

    private void inViews() {
        // One OrderRefundView is added per item, and each gets its index and the total count. With
        // three items, the views are built for indexes 0, 1 and 2, each with a count of 3.
        for (int i = 0; i < orderRefundBean.getData().getList().size(); i++) {
            OrderRefundView orderRefundView = new OrderRefundView(this, orderRefundBean.getData().getInfo().getReturn_type(), orderRefundBean.getData().getList().size(), i, orderRefundBean.getData().getList().get(i));
            orderExpLinear.addView(orderRefundView);
        }
        orderExpChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The courier list is fetched every time the field is tapped, using the token of
                // the user loaded in onCreate.
                loadExp(userInfo.getData().getToken());
            }
        });
        orderExpBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tracking number is checked first, so an empty number is reported even when
                // no courier has been chosen either.
                orderExpSn = orderExpContext.getText().toString();
                if (UiUtils.isStringEmpty(orderExpSn)) {
                    UiUtils.toast("请输入快递运单号码");
                    return;
                }
                // orderExp is set only by the popup's confirm callback, so submitting requires a
                // courier to have been picked.
                if (UiUtils.isStringEmpty(orderExp)) {
                    UiUtils.toast("请选择物流公司");
                    return;
                }
                loadExpTrue(orderExpSn, orderExp, orderRefundBean.getData().getInfo().getReturn_id());
            }
        });
    }

    private void loadExp(String token) {
        OkHttpUtils
                .post()
                .url(NetUtil.orderExp())
                .addParams("token", token)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                UiUtils.toast("网络请求失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("New", "获取快递列表" + response);
                if (!UiUtils.isStringEmpty(response)) {
                    if (JsonParse.isGoodJson(response)) {
                        orderExpBean = JsonParse.getFromMessageJson(response, OrderExpBean.class);
                        // The popup opens only when the parsed message contains "success"; any
                        // other reply is silently ignored.
                        if (orderExpBean.getMsg().contains("success")) {
                            View content = ContextUtil.inflate(OrderExpActivity.this, R.layout.dialog_orderexp_choice, null);
                            Log.e("New", "获取快递列表" + orderExpBean);
                            DialogOrderExpChoice dialogOrderExpChoice = new DialogOrderExpChoice(content, OrderExpActivity.this, orderExpBean, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                            //自定义打开和关闭的动画，也可以使用默认的
                            dialogOrderExpChoice.setPopAnim(R.style.MyPopupWindow_anim_style);
                            //选择popup布局中的位置
                            dialogOrderExpChoice.showPopAtLocation(orderExpChoice, Gravity.BOTTOM);
                            // The courier id is kept for submission, and its display name replaces
                            // the field's text and its compound icon.
                            dialogOrderExpChoice.setBtnClickListener(new DialogOrderExpChoice.OnBtnClickListener() {
                                @Override
                                public void btnMakeSUre(String exp, String exp_id) {
                                    orderExp = exp_id;
                                    Log.e("New", "快递" + orderExp);
                                    orderExpChoice.setCompoundDrawables(null, null, null, null);
                                    orderExpChoice.setText(exp);
                                }
                            });
                        }
                    }
                }
            }
        });
    }

    /**
     * The parameter names shadow the fields, so the values checked in the click handler are what
     * get sent.
     */
    private void loadExpTrue(String orderExpSn, String orderExp, int return_id) {
        OkHttpUtils
                .post()
                .url(NetUtil.orderExpTrue())
                .addParams("return_id", String.valueOf(return_id))
                .addParams("exp_id", orderExp)
                .addParams("exp_sn", orderExpSn)
                .addParams("token", userInfo.getData().getToken())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                UiUtils.toast("网络请求失败");
                Log.e("New", "网络请求失败" + e);
            }

            @Override
            public void onResponse(String response, int id) {

                Log.e("New", "提交快递信息" + response);
                if (!UiUtils.isStringEmpty(response)) {
                    if (JsonParse.isGoodJson(response)) {
                        if (response.contains("\\u53d1\\u8d27\\u4fe1\\u606f\\u63d0\\u4ea4\\u6210\\u529f")) {
                            IntentClassChangeUtils.startOrderExpTimeActivity(OrderExpActivity.this, orderRefundBean.getData().getInfo().getReturn_type(), String.valueOf(orderRefundBean.getData().getInfo().getReturn_id()));
                        }
                        // This check is independent of the success check, so a reply containing
                        // neither marker shows no feedback.
                        if (response.contains("\\u53d1\\u8d27\\u5931\\u8d25")) {
                            UiUtils.toast("发货失败");
                        }

                    }
                }
            }
        });
    }

    @Override
    public void setTitleView(View titleView) {
        super.setTitleView(titleView);
        // The cast assumes BaseActivity passes a TitleView as the header.
        TitleView mtitleView = (TitleView) titleView;
        mtitleView.setTitle("退款详情");
        mtitleView.setLeftImage(R.mipmap.arrow);
    }
}
