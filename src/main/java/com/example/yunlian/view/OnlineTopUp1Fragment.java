/*
 * A LinearLayout that lets a logged-in user top up an account by Alipay or WeChat. Tapping one of
 * five fixed-amount fields, or typing in the free-amount field, stores the chosen text in
 * getAmout, and the radio group stores payType. The confirm button validates both, then
 * loadAccountToPay posts them with the user's token. The server's reply decides the next step: a
 * success reply goes to apiPay for Alipay or initWechat for WeChat, while other replies are shown
 * as toasts, some with a login redirect. getAmout and payType are the state the listeners share,
 * so the confirm checks see only what earlier taps left there.
 */
package com.example.yunlian.view;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.AliPay.MyAliPay;
import com.example.yunlian.AliPay.OrderInfoUtil2_0;
import com.example.yunlian.R;
import com.example.yunlian.bean.AliPayBean;
import com.example.yunlian.bean.MessageBean;
import com.example.yunlian.bean.ShoppingErroeBean;
import com.example.yunlian.bean.TokenBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.bean.WxpayBean;
import com.example.yunlian.utils.ContextUtil;
import com.example.yunlian.utils.Define;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.utils.Util;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

public class OnlineTopUp1Fragment extends LinearLayout{
    @Bind(R.id.online_jine_500)
    EditText onlineJine500;
    @Bind(R.id.online_jine_1000)
    EditText onlineJine1000;
    @Bind(R.id.online_jine_2000)
    EditText onlineJine2000;
    @Bind(R.id.online_jine_3000)
    EditText onlineJine3000;
    @Bind(R.id.online_jine_5000)
    EditText onlineJine5000;
    @Bind(R.id.online_jine_other)
    EditText onlineJineOther;
    @Bind(R.id.dialog_choose_pay_yuebao)
    RadioButton dialogChoosePayYuebao;
    @Bind(R.id.dialog_choose_pay_wechat)
    RadioButton dialogChoosePayWechat;
    @Bind(R.id.dialog_choose_pay_alipay)
    RadioButton dialogChoosePayAlipay;
    @Bind(R.id.dialog_choose_pay_card)
    RadioButton dialogChoosePayCard;
    @Bind(R.id.dialog_choose_pay_rg)
    RadioGroup dialogChoosePayRg;
    @Bind(R.id.online_makesure_btn)
    Button onlineMakesureBtn;
    @Bind(R.id.root_linear)
    LinearLayout rootLinear;
    /**
     * Shown for the length of each top-up request and hidden in both request callbacks.
     */
    @Bind(R.id.loading)
    MyProgressBar loading;
    @Bind(R.id.online_top_up_rule)
    TextView onlineTopUpRule;


    private View view;
    /**
     * Holds the five fixed-amount tiles in order; the highlight loops walk this list to restyle
     * them.
     */
    private ArrayList<EditText> dateEd = new ArrayList<>();
    private Context context;//上下文
    /**
     * Raw amount text, taken from a tile or from the free-amount field, and possibly ending in 元
     * until confirm strips it.
     */
    private String getAmout;
    /**
     * "1" for Alipay and "2" for WeChat. It is null unless one of those two radio buttons is
     * checked.
     */
    private String payType;
    private boolean isLogin;
    /**
     * loadAccountToPay reads its token, so it must be set before that call; the confirm handler
     * reloads it on every tap.
     */
    private UserInfo userInfo;
    /**
     * Created once in the constructor and used only by initWechat.
     */
    private IWXAPI api;//微信支付

    public OnlineTopUp1Fragment(Context context) {
        super(context);
        this.context = context;
        // Inflates into this layout itself, then binds the fields against the inflated root.
        // displayViews needs those fields, so it runs last.
        view = ContextUtil.inflate(context, R.layout.layout_online_top_up1, this);
        ButterKnife.bind(view);

        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        // Login state is read here and again on confirm. userInfo is set only when logged in.
        isLogin = PreUtils.getBoolean(context, "login", false);
        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(context);
        }
        displayViews();
    }


    private void displayViews() {//设置数据

        // Only the five fixed tiles go in dateEd. The free-amount field is kept out, so the
        // highlight loops never restyle it.
        dateEd.add(onlineJine500);
        dateEd.add(onlineJine1000);
        dateEd.add(onlineJine2000);
        dateEd.add(onlineJine3000);
        dateEd.add(onlineJine5000);
        //将一般充值金额添加集合
        onlineJine500.setOnClickListener(new MyButtonListener());
        onlineJine1000.setOnClickListener(new MyButtonListener());
        onlineJine2000.setOnClickListener(new MyButtonListener());
        onlineJine3000.setOnClickListener(new MyButtonListener());
        onlineJine5000.setOnClickListener(new MyButtonListener());
        //固定充值金额
        onlineJineOther.setOnClickListener(new View.OnClickListener() {//其它充值金额
            @Override
            public void onClick(View view) {
                // Taking the current text means tapping an empty free field clears a tile's
                // amount. The loop then un-highlights every tile, setting focusability again on
                // each pass.
                getAmout = onlineJineOther.getText().toString();
                for (int i = 0; i < dateEd.size(); i++) {
                    onlineJineOther.setFocusable(true);//设置edittext可聚焦
                    onlineJineOther.setFocusableInTouchMode(true);//触摸聚焦
                    dateEd.get(i).setBackgroundResource(R.mipmap.online_top_up_jine_nomal);
                    dateEd.get(i).setTextColor(context.getResources().getColor(R.color.color_d70c19));
                }
            }
        });
        onlineJineOther.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Emptying the field clears the amount, unless a tile tap emptied it (the field is
                // unfocusable then) and the tile's amount is the choice.
                if (editable.length() != 0 || onlineJineOther.isFocusable()) {
                    getAmout = editable.toString();
                }
            }
        });
        onlineMakesureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Login is rechecked here because it may have changed since construction; when
                // logged out, nothing else is validated.
                isLogin = PreUtils.getBoolean(context, "login", false);
                Log.e("登录", isLogin + "");
                if (!isLogin) {
                    UiUtils.toast("你还没有登录请先登录");
                    return;
                }
                userInfo = (UserInfo) PreUtils.getUserFromShare(context);
                Log.e("New", getAmout + "====================金额");
                if (UiUtils.isStringEmpty(getAmout)) {
                    UiUtils.toast("请选择或输入提现金额");
                } else {
                    // Tile text can carry the 元 unit, e.g. "500元" becomes "500". The stripped
                    // value is written back to getAmout and is what gets sent.
                    if (getAmout.contains("元")) {
                        getAmout = getAmout.replace("元", "");
                    }

                    double amount;
                    try {
                        // e.g. "500" gives 500.0 and passes the next check, while "250" leaves
                        // remainder 50 and "100.5" leaves 0.5, so both are rejected. Non-numeric
                        // text stops here with a toast.
                        amount = Double.valueOf(Double.parseDouble(getAmout));
                    } catch (NumberFormatException e) {
                        UiUtils.toast("请输入正确的金额");
                        return;
                    }
                    if (amount % 100 != 0) {
                        UiUtils.toast("输入金额必须是100的倍数");
                    } else {
                        // The balance and card choices leave payType null, so they are stopped
                        // here as well.
                        if (UiUtils.isStringEmpty(payType)) {
                            UiUtils.toast("请选择购买方式");
                        } else {
                            // Each branch checks that the matching app is installed before any
                            // request is sent.
                            if (payType.equals("2")) {
                                if (!Util.isWeixinAvilible(context)) {
                                    UiUtils.toast("没有安装微信");
                                    return;
                                }
                                loadAccountToPay("2", getAmout);
                            } else if (payType.equals("1")) {
                                if (!Util.checkAliPayInstalled(context)) {
                                    UiUtils.toast("没有安装支付宝");
                                    return;
                                }
                                loadAccountToPay("1", getAmout);
                            }

                        }
                    }
                }


            }
        });
        dialogChoosePayRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Only the WeChat and Alipay buttons map to a type. Any other checked id,
                // including the balance and card buttons, resets payType to null.
                switch (checkedId) {
                    case R.id.dialog_choose_pay_wechat:
                        payType = "2";
                        break;
                    case R.id.dialog_choose_pay_alipay:
                        payType = "1";
                        break;
                    default:
                        payType = null;
                        break;
                }
            }
        });
        onlineTopUpRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //充值规则界面
                IntentClassChangeUtils.startTopUpRuleActivity(getContext());
            }
        });
    }

    /**
     * One instance per tile. It finds the tapped tile by comparing v with each element of dateEd,
     * stores that tile's text as the amount, highlights it and restores the normal style on the
     * rest.
     */
    private class MyButtonListener implements OnClickListener {//一般金额充值点击事件

        @Override
        public void onClick(View v) {
            // Focus is turned off before the free field is cleared, so its watcher sees an
            // unfocusable empty field and leaves getAmout alone. In the other order, the clearing
            // calls later in the loop would overwrite the tile's amount with an empty string.
            onlineJineOther.setFocusable(false);//设置edittext不可聚焦
            onlineJineOther.setFocusableInTouchMode(false);//触摸不聚焦

            for (int i = 0; i < dateEd.size(); i++) {
                onlineJineOther.setText("");//设置其它充值金额为空
                if (v.equals(dateEd.get(i))) {
                    getAmout = dateEd.get(i).getText().toString();//获取当前选中的充值金额
                    Log.e("New", getAmout + "============getAmout");
                    dateEd.get(i).setBackgroundResource(R.mipmap.online_top_up_jine_select);
                    dateEd.get(i).setTextColor(context.getResources().getColor(R.color.white));
                } else {
                    dateEd.get(i).setBackgroundResource(R.mipmap.online_top_up_jine_nomal);
                    dateEd.get(i).setTextColor(context.getResources().getColor(R.color.color_d70c19));
                }
            }
        }
    }

    /**
     * 充值
     *
     * @param pay_type
     * @param amount
     */
    public void loadAccountToPay(final String pay_type, final String amount) {
        // The progress view stays up until one of the two callbacks hides it.
        loading.showLoading();
        // Posts token, amount, pay_type and a fixed note to the accountToPay endpoint. userInfo
        // must already hold logged-in data, since its token is read right here before the request
        // starts.
        OkHttpUtils.post().url(NetUtil.accountToPay())
                .addParams("token", userInfo.getData().getToken())
                .addParams("amount", amount)
                .addParams("pay_type", pay_type)
                .addParams("note", "支付")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loading.hide();
                UiUtils.toast("网络请求失败");
            }

            @Override
            public void onResponse(String response, int id) {
                loading.hide();
                Log.e("New", response + "===================充值");
                AliPayBean aliPayBean = null;
                WxpayBean wxpayBean = null;
                String s = "";
                try {
                    //返回的原始文本中中文为 unicode 转义形式
                    if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response)) {
                        // The success marker is tested first. Within it, the words alipay and
                        // wxpay in the raw text pick the payment flow, and the two tests are
                        // separate ifs, not else-if.
                        if (response.contains("\\u4e0b\\u5355\\u6210\\u529f")) {
                            if (response.contains("alipay")) {
                                aliPayBean = JsonParse.getFromMessageJson(response, AliPayBean.class);
                                apiPay(amount, aliPayBean.getData().getResponse());
                            }
                            if (response.contains("wxpay")) {
                                wxpayBean = JsonParse.getFromMessageJson(response, WxpayBean.class);
                                initWechat(wxpayBean);
                            }
                        } else if (response.contains("token\\u8fc7\\u671f") ||
                                response.contains("\\u7528\\u6237\\u8eab\\u4efd\\u9a8c\\u8bc1\\u9519\\u8bef")) {
                            s = JsonParse.getFromMessageJson(response, TokenBean.class).getMsg() + ",请重新登录";
                            UiUtils.toast(s);
                            IntentClassChangeUtils.startLoginActivity(context);
                        } else if (response.contains("\\u6700\\u5c0f\\u5145\\u503c\\u91d1\\u989d\\u4e3a100.00\\u5143")) {
                            s = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class).getMsg();
                            UiUtils.toast(s);
                        } else {
                            s = JsonParse.getFromMessageJson(response, MessageBean.class).getMsg();
                            UiUtils.toast(s);
                        }
                    }
                } catch (Exception e) {
                    e.fillInStackTrace();
                }
            }
        });
    }


    public void apiPay(String otherprice, String AlipaySign) {
        // context is cast to Activity, so this view must have been created with an Activity
        // context.
        MyAliPay.Builder builder = new MyAliPay().build((Activity) context);
        String subTitle = "商旅易购在线充值";
        builder.setSubTitle(subTitle);//设置标题
        builder.setOrderMessage("手机充值");//设置等多信息
        builder.setPrice(otherprice);//设置金额
        // A new local trade number is made on each call; pay receives rootLinear and the
        // server-signed string.
        String outTradeNo = OrderInfoUtil2_0.getOutTradeNo();
        builder.setOutTradeNo(outTradeNo);          //单号不能重复
        builder.pay(rootLinear, AlipaySign);
        // 9000 shows success, 8000 shows that the result is still being confirmed, 0 shows
        // failure, and any other status shows nothing.
        builder.setPayCallBackListener(new MyAliPay.Builder.PayCallBackListener() {
            @Override
            public void onPayCallBack(int status, String resultStatus, String memo) {
                Log.e("status", status + "");
                if (status == 9000) {
                    //成功
                    UiUtils.toast("充值成功");
                } else if (status == 8000) {
                    //结果确认中
                    UiUtils.toast("充值结果确认中");
                } else if (status == 0) {
                    //支付失败
                    UiUtils.toast("支付失败");
                }
            }
        });
    }

    private void initWechat(WxpayBean wxpayBeans) {

        // Writes the shared static Define.payPurpose before sending, so code that reads it later
        // sees this value.
        Define.payPurpose = "chongzhi";
        PayReq req = new PayReq();
        req.appId = wxpayBeans.getData().getResponse().getAppid();
        req.partnerId = wxpayBeans.getData().getResponse().getPartnerid();
        req.prepayId = wxpayBeans.getData().getResponse().getPrepayid();
        req.nonceStr = wxpayBeans.getData().getResponse().getNoncestr();
        // timeStamp is a String in PayReq, so the bean's value is turned into text by
        // concatenation.
        req.timeStamp = wxpayBeans.getData().getResponse().getTimestamp() + "";
        req.packageValue = wxpayBeans.getData().getResponse().getPackageX();
        req.sign = wxpayBeans.getData().getResponse().getSign();
        // sendReq hands the filled request to the WeChat SDK; no payment result comes back through
        // this method.
        api.sendReq(req);
    }
}
