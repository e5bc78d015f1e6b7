/*
 * Lets a logged-in user top up their balance by a multiple of 100 and pay for it through Alipay or
 * WeChat. The next button starts disabled, and EditChangedListener watches the amount box with
 * that button. A click validates the amount and opens the pay-way dialog. The chosen way and the
 * amount are then posted to the account-pay endpoint by loadAccountToPay. Substring checks on the
 * server reply pick the next step: an Alipay order goes to apiPay, a WeChat order to initWechat,
 * token failures to the login screen, and other messages to a toast.
 */
package com.example.yunlian.activity.person;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.AliPay.MyAliPay;
import com.example.yunlian.AliPay.OrderInfoUtil2_0;
import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.bean.AliPayBean;
import com.example.yunlian.bean.MessageBean;
import com.example.yunlian.bean.ShoppingErroeBean;
import com.example.yunlian.bean.TokenBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.bean.WxpayBean;
import com.example.yunlian.dialog.DialogChoosePayWay;
import com.example.yunlian.utils.ContextUtil;
import com.example.yunlian.utils.EditChangedListener;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

public class TopUpActivity extends BaseActivity {

    @Bind(R.id.top_up_input_amount_edt)
    EditText topUpInputAmountEdt;
    @Bind(R.id.top_up_next_btn)
    Button topUpNextBtn;
    @Bind(R.id.top_up_amount_close)
    ImageView topUpAmountClose;
    /**
     * Read from preferences only in onCreate. It guards both payment calls in the dialog callback,
     * because userInfo stays null when it is false.
     */
    private boolean isLogin;
    private UserInfo userInfo;
    @Bind(R.id.loading)
    MyProgressBar loading;
    @Bind(R.id.root_linear)
    LinearLayout rootLinear;
    /**
     * Text of the amount field, captured when the button is clicked. The dialog callback reads
     * this field rather than the edit text, so the amount posted is the one that passed
     * validation.
     */
    private String getAmount;
    /**
     * WeChat API handle created in onCreate; initWechat uses it to send the pay request.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_up);
        // Binding must come before initContextView, which uses the bound views; otherwise those
        // fields would still be null.
        ButterKnife.bind(this);
        initContextView();
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // The login flag and the cached user are read together here, so userInfo is set exactly
        // when isLogin is true.
        isLogin = PreUtils.getBoolean(this, "login", false);
        if (isLogin)
        {
            userInfo = (UserInfo) PreUtils.getUserFromShare(this);
        }
    }

    @Override
    public void setTitleView(View titleView) {
        super.setTitleView(titleView);
        TitleView title = (TitleView) titleView;
        title.setVisibility(View.VISIBLE);
        title.setTitle("充值");
        title.setLeftImage(R.mipmap.arrow);
    }

    /**
     * Field list handed to EditChangedListener; it holds only the amount box.
     */
    private ArrayList<EditText> dateEdit = new ArrayList<>();

    private void initContextView()
    {

        dateEdit.add(topUpInputAmountEdt);
        // Starts disabled; the listener added next receives this button and the field list.
        topUpNextBtn.setEnabled(false);
        topUpInputAmountEdt.addTextChangedListener(new EditChangedListener(this, topUpNextBtn, dateEdit));
        topUpNextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v)
            {
                getAmount = topUpInputAmountEdt.getText().toString();
                if (UiUtils.isStringEmpty(getAmount))
                {
                    UiUtils.toast("请输入充值金额");
                    return;
                }
                double amountValue;
                try
                {
                    amountValue = Double.parseDouble(getAmount);
                } catch (NumberFormatException e)
                {
                    UiUtils.toast("请输入充值金额");
                    return;
                }
                // Remainder on the parsed double: 300 gives 0 and passes, while 150 gives 50 and
                // 250.5 gives 50.5, and both are rejected.
                if (Double.valueOf(amountValue) % 100 != 0)
                {
                    UiUtils.toast("输入金额必须是100的倍数");
                    return;
                }
                View contentView = ContextUtil.inflate(TopUpActivity.this, R.layout.dialog_choose_pay_way, null);
                final DialogChoosePayWay dialogPop = new DialogChoosePayWay(contentView, TopUpActivity.this, -1, -2);
                dialogPop.showPopAtLocation(v, Gravity.BOTTOM);
                dialogPop.setBtnClickListener(new DialogChoosePayWay.OnBtnClickListener()
                {
                    @Override
                    public void btnMakeSUre(String payWay)
                    {
                        dialogPop.dismiss();
                        // Login is checked only after a pay way is chosen, so a logged-out user
                        // still sees the dialog before being sent to the login screen.
                        if (isLogin)
                        {
                            // Only these two labels map to a pay_type. Any other payWay string
                            // just closes the dialog.
                            if (payWay.equals("支付宝"))
                            {
                                loadAccountToPay("alipay", getAmount);
                            } else if (payWay.equals("微信"))
                            {
                                loadAccountToPay("wxpay", getAmount);
                            }
                        } else
                        {
                            UiUtils.toast("您还没有登录，请先登录");

                            IntentClassChangeUtils.startLoginActivity(TopUpActivity.this);
                        }


                    }
                });


            }
        });
        topUpAmountClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                topUpInputAmountEdt.setText("");
            }
        });
    }

    /**
     * Posts the token, amount, pay type and a fixed note, and shows the loader until either
     * callback hides it. It needs userInfo, so call it only while logged in. The branch taken on
     * the reply decides which payment client starts.
     */
    public void loadAccountToPay(final String payType, final String amount)
    {
        loading.showLoading();
        OkHttpUtils.post()
                .url(NetUtil.accountToPay())
                .addParams("token", userInfo.getData().getToken())
                .addParams("amount", amount)
                .addParams("pay_type", payType)
                .addParams("note", "发起支付")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id)
                    {
                        loading.hide();
                        UiUtils.toast("网络请求失败");
                    }

                    @Override
                    public void onResponse(String response, int id)
                    {
                        Log.e("New", response + "发起支付");
                        loading.hide();
                        try
                        {
                            // An empty or non-JSON reply falls through with no message, and the
                            // loader is already hidden.
                            if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response))
                            {
                                // Branches are tested in order and the first match wins, so any
                                // reply containing success goes to Alipay. The later patterns
                                // contain a literal backslash and u followed by hex digits, so
                                // they match escapes as they appear in the raw JSON text, not
                                // decoded characters.
                                if (response.contains("success"))
                                {
                                    AliPayBean aliPayBean = JsonParse.getFromMessageJson(response, AliPayBean.class);
                                    apiPay(amount, aliPayBean.getData().getResponse());
                                } else if (response.contains("token\\u8fc7\\u671f") || response.contains("\\u7528\\u6237\\u8eab\\u4efd\\u9a8c\\u8bc1\\u9519\\u8bef"))
                                {
                                    TokenBean tokenBean = JsonParse.getFromMessageJson(response, TokenBean.class);
                                    // Shows the server's msg plus a re-login prompt, then opens
                                    // the login screen.
                                    UiUtils.toast(tokenBean.getMsg() + ",请重新登录");
                                    IntentClassChangeUtils.startLoginActivity(TopUpActivity.this);
                                } else if (response.contains("\\u6700\\u5c0f\\u5145\\u503c\\u91d1\\u989d\\u4e3a100.00\\u5143"))
                                {
                                    ShoppingErroeBean shoppingErroeBean = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                                    UiUtils.toast(shoppingErroeBean.getMsg());
                                } else
                                {
                                    // Only replies matching none of the earlier patterns reach
                                    // here. A match is read as a WeChat order; anything else shows
                                    // the server's msg.
                                    if (response.contains("\\u4e0b\\u5355\\u6210\\u529f"))
                                    {
                                        WxpayBean wxpayBean = JsonParse.getFromMessageJson(response, WxpayBean.class);
                                        initWechat(wxpayBean);
                                    } else
                                    {
                                        MessageBean messageBean = JsonParse.getFromMessageJson(response, MessageBean.class);
                                        UiUtils.toast(messageBean.getMsg());
                                    }
                                }

                            }
                        } catch (Exception e)
                        {
                            // A parse failure or a null data object in any branch lands here and
                            // ends with a failure toast.
                            Log.e("New", "发起支付", e);
                            UiUtils.toast("支付失败");
                        }
                    }

                });
    }
    /**
     * Gives MyAliPay the server's signed order string together with a subject, body, price and a
     * fresh out-trade number. It then registers the result callback.
     */
    public void  apiPay(final String price, final String response)
    {
        MyAliPay.Builder build = new MyAliPay().build(this);
        build.setSubTitle("示例商城在线充值");
        build.setOrderMessage("手机充值");
        build.setPrice(price);
        build.setOutTradeNo(OrderInfoUtil2_0.getOutTradeNo());
        build.pay(rootLinear, response);
        build.setPayCallBackListener(new MyAliPay.Builder.PayCallBackListener() {
            @Override
            public void onPayCallBack(int payResult, String memo, String result)
            {
                // 9000 is shown as success, 8000 as pending and 0 as failure; any other code shows
                // nothing.
                if (payResult == 9000)
                {
                    UiUtils.toast("支付成功");


                } else if (payResult == 8000)
                {
                    UiUtils.toast("支付结果确认中");
                } else if (payResult == 0)
                {
                    UiUtils.toast("支付失败");

                }

            }
        });
    }

    /**
     * Copies the server's prepay fields into a PayReq and sends it through api. The timestamp
     * becomes a string by concatenation with an empty string.
     */
    private void initWechat(WxpayBean data)
    {
        //商户APP ID
        PayReq req = new PayReq();
        req.appId = data.getData().getResponse().getAppid();
        //商户号
        req.partnerId = data.getData().getResponse().getPartnerid();
        //预支付订单
        req.prepayId = data.getData().getResponse().getPrepayid();
        //随机字符串
        req.nonceStr = data.getData().getResponse().getNoncestr();

        //时间戳
        req.timeStamp = data.getData().getResponse().getTimestamp() + "";

        //扩展字段，固定值Sign=WXPay
        req.packageValue = "Sign=WXPay";

        //签名
        req.sign = data.getData().getResponse().getSign();

        //发送请求，调起微信
        api.sendReq(req);
    }
}
