/*
 * Shows the payment details of one order and submits the payment after the user enters a pay
 * password. The order sn arrives as an intent extra. When the stored login flag is set, onCreate
 * loads the pay info for that sn, fills the labels and keeps the parsed PayMessageBean in
 * payMessage. The confirm button does nothing until payMessage exists; after that it opens a
 * password dialog showing order amount plus shipping amount. The entered password is posted with
 * the sn, and a success response opens the screen started by
 * IntentClassChangeUtils.startPaySureActivity and closes this one.
 */
package com.example.yunlian.activity.shoppingcar;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.application.BaseApplication;
import com.example.yunlian.bean.PayMessageBean;
import com.example.yunlian.bean.ShoppingErroeBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.dialog.DialogPayPassword;
import com.example.yunlian.utils.ContextUtil;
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

public class MakeSurePayActivity extends BaseActivity {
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
    /**
     * Read once in onCreate from preferences; when false, userInfo stays null and no pay info is
     * requested.
     */
    private boolean isLogin;
    private UserInfo userInfo;
    /**
     * Order serial read from the extra named makeSureOrderTotalPrice; it is sent as the sn
     * parameter of both requests.
     */
    private String getSn;
    /**
     * Null until loadPay gets a success response; the confirm button and loadBuy's success path
     * read their amounts from it.
     */
    private PayMessageBean payMessage;
    /**
     * Total amount truncated to int when the dialog opens and only logged afterwards, e.g. 59.9 +
     * 10.0 = 69.9 becomes 69.
     */
    int getPriceInt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_sure_pay);
        getSn=getIntent().getStringExtra("makeSureOrderTotalPrice");
        // Views must be bound before loadPay runs, because loadPay calls loading.showLoading()
        // right away.
        ButterKnife.bind(this);
        isLogin =PreUtils.getBoolean(this, "login", false);
        if (isLogin) {
            userInfo =(UserInfo) PreUtils.getUserFromShare(this);
            loadPay(getSn);
        }
        inViews();
    }

    private void inViews() {
        payTrue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // Pay info is not loaded yet (request pending or failed, or a non-success
               // response), so the tap is ignored.
               if (payMessage == null) {
                   return;
               }
               final View inflate = ContextUtil.inflate(MakeSurePayActivity.this, R.layout.dialog_pay_password, null);
             // Dialog width is 80% of the screen width kept in BaseApplication, e.g. 1080 px gives
             // 864.0, passed as int 864.
             final double dialogWidth = BaseApplication.sScreenWidth * 0.8;
                // The payable total is summed here from the two string amounts, e.g. "59.90" +
                // "10.00" gives 69.9.
                double orderAmount=Double.parseDouble(payMessage.getData().getPay_info().getOrder_amount());
                double expAmount=Double.parseDouble(payMessage.getData().getPay_info().getExp_amount());
                double totalAmount=orderAmount+expAmount;
              getPriceInt =(int) totalAmount;
                // The total is formatted through UiUtils.StringTodouble before display; the dialog
                // is 80% of the screen wide and wraps its content height.
                DialogPayPassword dialogPayPassword = new DialogPayPassword(inflate,"支付金额 ￥",UiUtils.StringTodouble(totalAmount+""),MakeSurePayActivity.this, (int) dialogWidth,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                dialogPayPassword.showPopAtLocation(view, Gravity.CENTER);
                dialogPayPassword.setBtnClickListener(new DialogPayPassword.OnBtnClickListener() {
                    @Override
                    public void onPasswordEntered(String password) {
                        Log.e("New",getSn+"Sn值"+getPriceInt );
                        // Payment is submitted only after the dialog reports an entered password,
                        // using the same sn that loaded the pay info.
                        loadBuy(password,getSn);
                    }
                });

            }
        });
    }

    /**
     * Posts sn, password, pay_type 4 and the user's token to the IsBuy endpoint, showing the
     * loading view until the callback. It reads userInfo, so it depends on the login flag having
     * been set when onCreate ran.
     */
    private void loadBuy(String password,final String sn) {
        loading.showLoading();
        OkHttpUtils.post().url(NetUtil.IsBuy()).addParams("sn",sn).addParams("password",
                password).addParams("pay_type","4").addParams("token",
                userInfo.getData().getToken()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loading.hide();
                UiUtils.toast("请求网络失败");
            }

            @Override
            public void onResponse(String response, int id) {
             loading.hide();
                Log.e("New","订单支付"+response);
                try {
                    if (!UiUtils.isStringEmpty(response)&& JsonParse.isGoodJson(response)){
                        // Success is detected by the substring success anywhere in the JSON text,
                        // not by a parsed status field. On success the amount forwarded is the
                        // server's pay_amount, not the locally summed total.
                        if (response.contains("success")){
                            IntentClassChangeUtils.startPaySureActivity(MakeSurePayActivity.this,sn,payMessage.getData().getPay_info()
                                    .getPay_amount());
                            finish();
                        }else {
                            // Any other well-formed response is parsed as an error bean, and its
                            // msg is shown in a toast.
                            ShoppingErroeBean payMessageBean = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                            UiUtils.toast(payMessageBean.getMsg());
                        }
                    }
                } catch (Exception e) {
                    // Parsing or navigation exceptions end in a generic failure toast instead of
                    // propagating out of the callback.
                    e.printStackTrace();
                    UiUtils.toast("支付失败");
                }
            }
        });
    }

    @Override
    public void setTitleView(View titleView) {
        super.setTitleView(titleView);
        TitleView title = (TitleView) titleView;
        title.setVisibility(View.VISIBLE);
        title.setTitle("收银台");
        title.setLeftImage(R.mipmap.arrow);
    }

    /**
     * Fetches the pay info for sn and fills the consignee, address, shipping, phone and order
     * amount labels; the button text shows pay_amount. An empty or malformed response only hides
     * the loading view and leaves the labels unchanged.
     */
    private void loadPay(String sn) {
        loading.showLoading();
        OkHttpUtils.post().url(NetUtil.getPay()).addParams("sn",sn).addParams("token",userInfo.getData().getToken()).build().execute(
                new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On network failure the loading view shows an error message and image,
                        // and payMessage stays null, so the confirm button stays inert.
                        loading.setLoadError("请求网络失败",R.mipmap.loading_no_wang);
                        loading.hide();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loading.hide();
                        Log.e("New","获取支付信息"+response);
                        try {
                            if (!UiUtils.isStringEmpty(response)&& JsonParse.isGoodJson(response)){
                                if (response.contains("success")){
                                    payMessage = JsonParse.getFromMessageJson(response, PayMessageBean.class);
                                    payName.setText(payMessage.getData().getPay_info().getConsignee());
                                    payAdress.setText(payMessage.getData().getPay_info().getAddr_info());
                                    payExp.setText(payMessage.getData().getPay_info().getExp_amount());
                                    payPhone.setText(payMessage.getData().getPay_info().getMobile());
                                    payMoney.setText(payMessage.getData().getPay_info().getOrder_amount());
                                    payTrue.setText("需支付"+payMessage.getData().getPay_info().getPay_amount()+"元");
                                }else {
                                    ShoppingErroeBean payMessageBean= JsonParse.getFromMessageJson(response,
                                            ShoppingErroeBean.class );
                                  // A non-success response keeps payMessage null and shows the
                                  // server's msg in the loading view's error state.
                                  loading.setLoadError(payMessageBean.getMsg(),R.mipmap.loding_no_date);
                                }
                            }
                        } catch (Exception e) {
                            // Exceptions from parsing or from missing nested fields are only
                            // printed; the labels keep whatever was already set.
                            e.printStackTrace();
                        }
                    }
                }
        );
    }
}
