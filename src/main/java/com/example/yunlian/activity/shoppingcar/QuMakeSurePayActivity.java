/*
 * Shows an order's consignee, address, phone, exp amount and order amount on a checkout screen,
 * then pays the order with a password. The order id and order bean arrive as intent extras in
 * onCreate. A click on the pay button opens a password dialog, and its callback hands the password
 * to loadBuy. loadBuy posts the password with the stored login token and, on a success reply,
 * opens the payment result screen and closes this one.
 */
package com.example.yunlian.activity.shoppingcar;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.application.BaseApplication;
import com.example.yunlian.bean.OrderListBean;
import com.example.yunlian.bean.PayMessageBean;
import com.example.yunlian.bean.ShoppingErroeBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.dialog.DialogPayPassword;
import com.example.yunlian.utils.ContextUtil;
import com.example.yunlian.utils.Define;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class QuMakeSurePayActivity extends BaseActivity {
    @Bind(R.id.pay_adress)
    TextView payAdress;
    @Bind(R.id.pay_money)
    TextView payMoney;
    @Bind(R.id.pay_name)
    TextView payName;
    @Bind(R.id.pay_phone)
    TextView payPhone;
    @Bind(R.id.pay_exp)
    TextView payExp;
    @Bind(R.id.pay_true)
    TextView payTrue;
    @Bind(R.id.loading)
    MyProgressBar loading;
    private PayMessageBean  payMessage;
    /**
     * Order id read from the intent and sent as order_id when paying.
     */
    private String getid;
    /**
     * Order details from the intent; every label and the success navigation read from it, so it
     * must be present before inViews runs.
     */
    private OrderListBean.DataBean.ListsBean dateBean;

    /**
     * Read from the "login" preference; userInfo is loaded only when it is true, and loadBuy takes
     * the token from userInfo.
     */
    private boolean isLogin;
    private UserInfo userInfo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_sure_pay);
        Intent intent = getIntent();
       getid = intent.getStringExtra(Define.IntentParams.makeSureOrderQuId);
        dateBean = (OrderListBean.DataBean.ListsBean) intent.getSerializableExtra(Define.IntentParams.makeSureOrderQuDateBean);
        // Views are bound before inViews fills them; any field used before this line is still
        // null.
        ButterKnife.bind(this);
        isLogin = PreUtils.getBoolean(this, "login", false);
        if (isLogin){
            userInfo = (UserInfo) PreUtils.getUserFromShare(this);
        }

        inViews();
    }
    /**
     * Whole-number part of the summed price, kept only for the log line in the password callback.
     */
    int getPriceInt;
    private void inViews() {
        payName.setText(dateBean.getConsignee());
        payAdress.setText(dateBean.getAddr_info());
        payExp.setText(dateBean.getExp_amount());
        payPhone.setText(dateBean.getMobile());
        payMoney.setText(dateBean.getOrder_amount());
        // The button label shows the pay amount, while the dialog opened on click shows order
        // amount plus exp amount; the two can differ.
        payTrue.setText("需支付"+dateBean.getPay_amount()+"元");
        payTrue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View view1 = ContextUtil.inflate(QuMakeSurePayActivity.this, R.layout.dialog_pay_password, null);
                // Dialog width is 80% of the screen width held by BaseApplication, e.g. 1080 px
                // gives 864.
                int width = (int) (0.8 * BaseApplication.sScreenWidth);
                // Both amounts must parse as doubles; e.g. "100.50" and "10" give 110.5, and the
                // cast below truncates it to 110.
                double  getPrice=Double.parseDouble(dateBean.getOrder_amount())+Double.parseDouble(dateBean.getExp_amount());
                getPriceInt=  (int)(getPrice);
                DialogPayPassword dialogPayPassword = new DialogPayPassword(view1, "支付金额 ￥", UiUtils.StringTodouble(getPrice+""),QuMakeSurePayActivity.this, width, RadioGroup.LayoutParams.WRAP_CONTENT);
                dialogPayPassword.showPopAtLocation(v, Gravity.CENTER);
                dialogPayPassword.setBtnClickListener(new DialogPayPassword.OnBtnClickListener() {
                    @Override
                    public void onPasswordEntered(String password) {
                        Log.e("New",getid+"Sn值"+getPriceInt);
                        loadBuy(password,getid);
                    }

                });

            }
        });

    }

    /**
     * Posts the payment request and hides the progress bar on every outcome; only a reply
     * containing "success" leads to the result screen, and every other outcome shows a toast.
     */
    private void loadBuy(String password,String orderId) {
        loading.showLoading();
        // pay_type is sent as the fixed value "4"; the token comes from userInfo, which onCreate
        // sets only when the login flag is true.
        OkHttpUtils.post().url(NetUtil.PayMerge()).addParams("order_id",orderId).addParams("password",password).addParams("pay_type","4").addParams("token",userInfo.getData().getToken())
                .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                            loading.hide();
                            UiUtils.toast("支付失败，请稍后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loading.hide();
                        Log.e("New","去付款"+response);
                        try {
                            if (!UiUtils.isStringEmpty(response)){
                                if (JsonParse.isGoodJson(response)){
                                    // This is a substring test on the raw body, so the word
                                    // appearing anywhere in the reply counts as success.
                                    if (response.contains("success")){
                                        IntentClassChangeUtils.startPaySureActivity(QuMakeSurePayActivity.this,dateBean.getOrder_sn(),dateBean.getPay_amount());
                                        // Finishing keeps the back button from returning to this
                                        // screen after payment.
                                        finish();
                                    }else {
                                        // The server's msg is shown when the error bean parses and
                                        // its msg is non-empty; otherwise the generic failure text
                                        // is shown.
                                        ShoppingErroeBean shoppingErroeBean = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                                        UiUtils.toast(shoppingErroeBean != null && !UiUtils.isStringEmpty(shoppingErroeBean.getMsg()) ? shoppingErroeBean.getMsg() : "支付失败，请稍后重试");
                                    }
                                } else {
                                    UiUtils.toast("支付失败，请稍后重试");
                                }

                            } else {
                                UiUtils.toast("支付失败，请稍后重试");
                            }
                        } catch (Exception e) {
                            // Any exception while parsing or starting the next screen ends in the
                            // same failure toast.
                            e.printStackTrace();
                            UiUtils.toast("支付失败，请稍后重试");
                        }

                    }
                });

    }

    /**
     * Makes the title bar visible with its title text and a back-arrow image.
     */
    @Override
    public void setTitleView(View titleView) {
        super.setTitleView(titleView);
        TitleView title = (TitleView) titleView;
        title.setVisibility(View.VISIBLE);
        title.setTitle("收银台");
        title.setLeftImage(R.mipmap.arrow);
    }
}
