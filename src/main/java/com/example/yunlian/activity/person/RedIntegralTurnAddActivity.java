/*
 * Lets a logged-in user turn red-packet balance into stored-value credit. It loads the profile to
 * show the balance, checks typed amounts against it, asks for a pay password in a dialog and posts
 * the exchange. onCreate and onResume read the login flag and token from preferences and call
 * loadPersonMessage, whose response fills getUserInfo. The text watcher and the two label buttons
 * do nothing with the balance until that field is set. The confirm button opens
 * DialogPayPasswordZhuanZeng, whose password callback passes the typed amount to
 * loadChangeRedToMoney, and a success reply sends the user to the main screen.
 */
package com.example.yunlian.activity.person;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.application.BaseApplication;
import com.example.yunlian.bean.GetUserInfo;
import com.example.yunlian.bean.ShoppingErroeBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.dialog.DialogPayPasswordZhuanZeng;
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

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

/**
 * 红包兑换储值卡
 */

public class RedIntegralTurnAddActivity extends BaseActivity {

    @Bind(R.id.red_integral_turn_amount_et)
    EditText redIntegralTurnAmountEt;
    @Bind(R.id.red_integral_turn_cloose_image)
    ImageView redIntegralTurnClooseImage;
    @Bind(R.id.red_integral_turn_amount_tv)
    TextView redIntegralTurnAmountTv;
    @Bind(R.id.red_integral_turn_all_tv)
    TextView redIntegralTurnAllTv;
    @Bind(R.id.red_integral_turn_next_make_sure)
    Button redIntegralTurnNextMakeSure;
    @Bind(R.id.loading)
    MyProgressBar loading;
    @Bind(R.id.activity_red_ad_txt)
    TextView mActivityRedAdTxt;

    /**
     * Copied from the "login" preference in onCreate and in each onResume; the confirm button
     * refuses to go on while it is false.
     */
    private boolean isLogin;
    /**
     * Keeps onResume from opening the login screen again on every resume while still logged out;
     * it is reset to false once a login is seen.
     */
    private boolean loginRequested;

    /**
     * Fields the watcher checks for emptiness; initView adds only the amount field, so getRedFen
     * ends up holding that field's text.
     */
    private ArrayList<EditText> dateEdit = new ArrayList<>();

    /**
     * Last amount text read, written by the watcher and by the confirm button, then passed
     * unchanged as red_fen to the exchange request.
     */
    private String getRedFen;
    /**
     * Profile from the last successful loadPersonMessage; it is null until then, and each handler
     * that reads the balance returns early while it is null.
     */
    private GetUserInfo getUserInfo;
    private Double getAmoutInt, getRenfen;
    private UserInfo userInfo;
    /**
     * getUserJiFen and getJiFen hold the balance and the requested amount as ints, set only on a
     * successful exchange.
     */
    int getUserJiFen, getJiFen, i1, i;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_integral_turn_add);
        ButterKnife.bind(this);
        
        initView();
        // The profile request needs the stored token, so it is sent only when the flag says a user
        // is logged in.
        isLogin = PreUtils.getBoolean(this, "login", false);
        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(this);
            loadPersonMessage();
        }
    }

    private void initView() {
        dateEdit.add(redIntegralTurnAmountEt);
        redIntegralTurnNextMakeSure.setEnabled(true);

        //弹出输入法
        redIntegralTurnAmountEt.requestFocus();
        // Toggles the soft keyboard once, 200 ms after the focus request, on a Timer thread;
        // cancelling inside the task ends the timer after that single run.
        final Timer keyboardTimer = new Timer();
        keyboardTimer.schedule(new TimerTask() {
            public void run() {
                keyboardTimer.cancel();
                InputMethodManager inputMethodManager = (InputMethodManager) getApplication().getSystemService(INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 200);

        redIntegralTurnAmountEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // flag becomes true if any field in dateEdit is empty.
                Boolean flag = false;
                for (int i = 0; i < dateEdit.size(); i++) {
                    getRedFen = dateEdit.get(i).getText().toString();
                    if (UiUtils.isStringEmpty(getRedFen)) {
                        flag = true;
                    }
                }
                // An empty field only calls enableConfirmButton; the red styling and the balance
                // check run only for non-empty input.
                if (flag) {
                    enableConfirmButton();
                } else {
                    redIntegralTurnNextMakeSure.setBackgroundResource(R.drawable.button_red_soild_bg);
                    redIntegralTurnNextMakeSure.setTextColor(getResources().getColor(R.color.white));
                    redIntegralTurnNextMakeSure.setEnabled(true);


                    // Without a loaded profile there is no balance to compare, so the label is
                    // left as it is.
                    if (getUserInfo == null) {
                        return;
                    }
                    // Both the typed text and red_int must be numeric text here, since
                    // Double.parseDouble and Integer.valueOf throw otherwise.
                    getAmoutInt = Double.parseDouble(getRedFen);
                    getRenfen = Double.parseDouble(getUserInfo.getData().getAccount_info().getRed_int());
                    // Integer division floors the balance to a multiple of 100 before comparing.
                    // With red_int "1250" the limit is 1200, so 1200 passes, while 1201 or 1250
                    // shows the over-limit message in red.
                    if (getAmoutInt - (Integer.valueOf(getUserInfo.getData().getAccount_info().getRed_int())) / 100 * 100 > 0) {
                        redIntegralTurnAmountTv.setText("您没有那么多可兑换的红包");
                        redIntegralTurnAmountTv.setTextColor(Color.RED);
                        enableConfirmButton();
                    } else {
                        redIntegralTurnAmountTv.setText("可用红包：" + getUserInfo.getData().getAccount_info().getRed_int());
                        redIntegralTurnAmountTv.setTextColor(Color.parseColor("#757575"));
                    }
                }
            }
        });

        redIntegralTurnAllTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setText fires afterTextChanged at once, so the label set below overwrites
                // whatever the watcher wrote. This fills in the balance floored to a multiple of
                // 100.
                if (getUserInfo == null) {
                    return;
                }
                redIntegralTurnAmountEt.setText(String.valueOf(Integer.valueOf(getUserInfo.getData().getAccount_info().getRed_int()) / 100 * 100));
                redIntegralTurnAmountTv.setText("可用红包：" + getUserInfo.getData().getAccount_info().getRed_int()
                        + "(平台收取10%手续费)");
                redIntegralTurnAmountTv.setTextColor(Color.parseColor("#757575"));
            }
        });
        redIntegralTurnClooseImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the field fires the watcher's empty branch, which leaves the label
                // alone, so the label is reset to the balance here after the profile check.
                redIntegralTurnAmountEt.setText("");
                if (getUserInfo == null) {
                    return;
                }
                redIntegralTurnAmountTv.setText("可用红包：" + getUserInfo.getData().getAccount_info().getRed_int()
                        + "(平台收取10%手续费)");
                redIntegralTurnAmountTv.setTextColor(Color.parseColor("#757575"));
            }
        });

        redIntegralTurnNextMakeSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the field again instead of using the watcher's copy, so the dialog shows
                // the current text.
                getRedFen = redIntegralTurnAmountEt.getText().toString();//用户输入框的数据
                if (!isLogin) {
                    UiUtils.toast("请先登录");
                } else if (UiUtils.isStringEmpty(getRedFen)) {
                    UiUtils.toast("请输入需要兑换的红包");
                } else {
                    // The dialog takes 80% of the screen width and wraps its height, with the
                    // typed amount as its amount text.
                    View inflate = ContextUtil.inflate(RedIntegralTurnAddActivity.this, R.layout.dialog_pay_password, null);
                    double width = BaseApplication.sScreenWidth * 0.8;
                    final DialogPayPasswordZhuanZeng popDialog = new DialogPayPasswordZhuanZeng(inflate, "红包兑换储值卡 ￥", "" + getRedFen,
                            RedIntegralTurnAddActivity.this, (int) width, ViewGroup.LayoutParams.WRAP_CONTENT);
                    popDialog.setCanceledOnTouchOutside(true);//点击旁边取消
                    popDialog.setCancelable(true);
                    popDialog.show();
                    // The request is sent only from this callback, after a password is entered.
                    // getRedFen is read when the callback runs, so an edit to the field while the
                    // dialog is open, passed through the watcher, changes the amount sent.
                    popDialog.setBtnClickListener(new DialogPayPasswordZhuanZeng.OnBtnClickListener() {
                        @Override
                        public void onPasswordEntered(String payPwd) {
                            loadChangeRedToMoney(getRedFen, payPwd);
                        }
                    });
                }
            }
        });
    }

    /**
     * Only enables the button; it changes neither its background nor its text colour.
     */
    private void enableConfirmButton() {
        redIntegralTurnNextMakeSure.setEnabled(true);
    }

    @Override
    public void setTitleView(View view) {
        super.setTitleView(view);
        // The cast requires the view passed in to be a TitleView.
        TitleView titleView = (TitleView) view;
        titleView.setVisibility(View.VISIBLE);
        titleView.setTitle("红包兑换储值卡");
        titleView.setLeftImage(R.mipmap.arrow);
    }

    @Override
    protected void onResume() {
        // This runs on every return to the screen, so coming back from login reloads the profile.
        // Without a login it opens the login screen, unless it has already been opened since the
        // user was last seen logged in.
        isLogin = PreUtils.getBoolean(this, "login", false);
        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(this);
            loginRequested = false;
            loadPersonMessage();
        } else if (!loginRequested) {
            IntentClassChangeUtils.startLoginActivity(this);
            loginRequested = true;
        }
        super.onResume();
    }


    //获取用户信息
    public void loadPersonMessage() {
        // Shows the spinner, which both callbacks hide first. userInfo must already be set, since
        // the token comes from it.
        loading.showLoading();
        OkHttpUtils.post()
                .url(NetUtil.getPersonMessage())
                .addParams("token", userInfo.getData().getToken())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loading.hide();
                Log.e("New", e + "错误");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("New", response + "获取信息");
                try {
                    loading.hide();
                    if (!UiUtils.isStringEmpty(response)) {
                        //判断是否是json结构
                        boolean goodJson = JsonParse.isGoodJson(response);
                        if (goodJson) {
                            // Success is recognised only by this fixed escaped text in the raw
                            // body, and any other valid JSON opens the login screen. An empty body
                            // or invalid JSON does nothing beyond hiding the spinner.
                            if (response.contains("\\u83b7\\u53d6\\u6210\\u529f")) {
                                getUserInfo = JsonParse.getFromMessageJson(response, GetUserInfo.class); //json解析
                                redIntegralTurnAmountTv.setText("可用红包：" + getUserInfo.getData().getAccount_info().getRed_int()
                                        + "(平台收取10%手续费)");
                                // 向下取整到 100 的倍数
                                int exchangeable = Integer.valueOf(getUserInfo.getData().getAccount_info().getRed_int()) / 100 * 100;
                                // Shows the floored amount as the exchangeable total; for example,
                                // red_int "1250" shows 1200.
                                mActivityRedAdTxt.setVisibility(View.VISIBLE);
                                mActivityRedAdTxt.setText("" + exchangeable);
                            } else {
                                UiUtils.toast("请重新登录");
                                IntentClassChangeUtils.startLoginActivity(RedIntegralTurnAddActivity.this);
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    //红包兑换储值卡
    public void loadChangeRedToMoney(String red_fen, String password) {
        // Sends the typed amount as text, along with the token and the pay password.
        loading.showLoading();
        OkHttpUtils.post()
                .url(NetUtil.changeRedToMoney())
                .addParams("token", userInfo.getData().getToken())
                .addParams("red_fen", red_fen)
                .addParams("password", password)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loading.hide();
                UiUtils.toast("网络错误，兑换失败");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    loading.hide();
                    if (!UiUtils.isStringEmpty(response)) {
                        //判断是否是json结构
                        boolean goodJson = JsonParse.isGoodJson(response);
                        if (goodJson) {
                            ShoppingErroeBean shoppingErroeBean = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                            // The server's message is always shown first, before either check
                            // below.
                            UiUtils.toast(shoppingErroeBean.getMsg());
                            // Both checks run on the same message, so one reply can open the login
                            // screen and also take the success path.
                            if (shoppingErroeBean.getMsg().contains("用户身份验证错误")) {
                                UiUtils.toast("请重新登录");
                                IntentClassChangeUtils.startLoginActivity(RedIntegralTurnAddActivity.this);
                            }
                            if (shoppingErroeBean.getMsg().contains("成功")) {
                                // The remaining balance is computed locally from the profile
                                // loaded earlier, not fetched again: with red_int 1250 and red_fen
                                // 1200 the label shows 50. An amount with a decimal point makes
                                // Integer.valueOf throw, which falls into the catch below.
                                getUserJiFen = Integer.valueOf(getUserInfo.getData().getAccount_info().getRed_int());    //本地的红包数据
                                getJiFen = Integer.valueOf(red_fen);                                                             //转换成int的输入框红包数据
                                redIntegralTurnAmountTv.setText("可用兑换" + (getUserJiFen - getJiFen));
                                IntentClassChangeUtils.startMainActivity(RedIntegralTurnAddActivity.this, "", 2);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception while handling the reply, such as a null message or a
                    // non-integer amount, ends in the re-login prompt and the login screen.
                    UiUtils.toast("请重新登录");
                    IntentClassChangeUtils.startLoginActivity(RedIntegralTurnAddActivity.this);
                }
            }
        });
    }
}
