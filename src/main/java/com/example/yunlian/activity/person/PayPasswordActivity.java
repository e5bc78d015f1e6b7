/*
 * Walks the user through six-digit pay password entry, one input at a time, and submits the result
 * to the server. onCreate reads the mode code from the intent and the saved login state.
 * initContextView then shows the first input for that mode and chains the inputs: a finished
 * original password reveals the new-password input, and a finished new password reveals the
 * confirm input. The confirm listener calls loadDate, which posts the collected values with the
 * user's token. The getXxxPassword fields carry values from one listener to the next.
 */
package com.example.yunlian.activity.person;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.bean.ShoppingErroeBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import lsp.com.lib.PasswordInputEdt;

import okhttp3.Call;

public class PayPasswordActivity extends BaseActivity {
    @Bind(R.id.pay_original_password_edt)
    PasswordInputEdt payOriginalPasswordEdt;
    @Bind(R.id.pay_new_password_edt)
    PasswordInputEdt payNewPasswordEdt;
    @Bind(R.id.pay_agine_password_edt)
    PasswordInputEdt payAginePasswordEdt;
    @Bind(R.id.pay_pay_password_title)
    TextView payPayPasswordTitle;
    private TitleView titleView;
    private UserInfo userInfo;
    private String payPasswordState;//获取从上个页面传过来的代表状态的参数
    /**
     * These fill in as each step completes. Mode "9" skips the original step, so getOldPassword
     * still holds its initial value when loadDate sends it.
     */
    private String getOldPassword = "";
    private String getNewPassword = "";
    private String getAgainPassword = "";
    /**
     * Read once in onCreate. When false, userInfo is never loaded, and the final step goes to
     * login instead of submitting.
     */
    private boolean isLogin;
    @Bind(R.id.loading)
    MyProgressBar loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_password);
        ButterKnife.bind(this);
        payPasswordState = getIntent().getStringExtra("payPasswordState");
        isLogin = PreUtils.getBoolean(this, "login", false);
        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(this);
        }
        initContextView();
    }

    @Override
    public void setTitleView(View titleView) {
        super.setTitleView(titleView);
        // titleView is assigned only here, so this must run before initContextView calls setTitle
        // on it.
        this.titleView = (TitleView) titleView;
        this.titleView.setVisibility(View.VISIBLE);
        this.titleView.setLeftText("取消");
    }

    private void initContextView() {
        payOriginalPasswordEdt = (PasswordInputEdt) findViewById(R.id.pay_original_password_edt);
        payNewPasswordEdt = (PasswordInputEdt) findViewById(R.id.pay_new_password_edt);
        payAginePasswordEdt = (PasswordInputEdt) findViewById(R.id.pay_agine_password_edt);
        // "9" starts at the new-password step and "0" at the original-password step. These match
        // the 0/9 status codes that PaySettingActivity fetches. Any other code keeps the layout's
        // own visibility and prompt text.
        if (payPasswordState.equals("9")) {//设置支付密码
            titleView.setTitle("设置支付密码");
            payOriginalPasswordEdt.setVisibility(View.GONE);
            payNewPasswordEdt.setVisibility(View.VISIBLE);
            payAginePasswordEdt.setVisibility(View.GONE);
            payPayPasswordTitle.setText("请输入密码，用于支付认证");
        } else if (payPasswordState.equals("0")) {//修改支付密码
            titleView.setTitle("修改支付密码");
            payOriginalPasswordEdt.setVisibility(View.VISIBLE);
            payNewPasswordEdt.setVisibility(View.GONE);
            payAginePasswordEdt.setVisibility(View.GONE);
            payPayPasswordTitle.setText("请输入原密码，用于支付认证");
        }
        Log.e("yunlina", payPasswordState + "getcode==============");
        // Only a six-character result moves the flow forward: it stores the old password and swaps
        // in the new-password input. A shorter result leaves this input on screen.
        payOriginalPasswordEdt.setOnInputOverListener(new PasswordInputEdt.onInputOverListener() {
            @Override
            public void onInputOver(String inputOverString) {
                if (inputOverString.length() == 6) {
                    payOriginalPasswordEdt.setVisibility(View.GONE);
                    payNewPasswordEdt.setVisibility(View.VISIBLE);
                    payAginePasswordEdt.setVisibility(View.GONE);
                    payPayPasswordTitle.setText("请输入新密码，用于支付认证");
                    getOldPassword = inputOverString;
                }
            }
        });
        // The same six-character check applies here; a full entry stores the new password and
        // hands over to the confirm input.
        payNewPasswordEdt.setOnInputOverListener(new PasswordInputEdt.onInputOverListener() {
            @Override
            public void onInputOver(String inputOverString) {
                if (inputOverString.length() == 6) {
                    payOriginalPasswordEdt.setVisibility(View.GONE);
                    payNewPasswordEdt.setVisibility(View.GONE);
                    payAginePasswordEdt.setVisibility(View.VISIBLE);
                    payPayPasswordTitle.setText("请再次输入密码，用于支付认证");
                    getNewPassword = inputOverString;
                }
            }
        });
        // Unlike the earlier steps, this listener stores any result. When logged in, it submits
        // only if both the new and confirm values are non-empty.
        payAginePasswordEdt.setOnInputOverListener(new PasswordInputEdt.onInputOverListener() {
            @Override
            public void onInputOver(String inputOverString) {
                getAgainPassword = inputOverString;
                if (isLogin) {
                    if (!UiUtils.isStringEmpty(getNewPassword) && !UiUtils.isStringEmpty(getAgainPassword)) {
                        loadDate(getOldPassword, getNewPassword, getAgainPassword);
                    }
                } else {
                    UiUtils.toast("您还没有登录，请先登录");
                    IntentClassChangeUtils.startLoginActivity(PayPasswordActivity.this);
                    finish();
                }
            }
        });
    }

    /**
     * Posts the old, new and confirm values with the stored token, and always sends
     * is_surplus_open as 1. Needs isLogin to be true, because userInfo is set only then.
     */
    public void loadDate(String oldPayPassword, String newPayPassword, String agaoinPayPassword) {
        loading.showLoading();
        OkHttpUtils
                .post()
                .url(NetUtil.setPayPassword())
                .addParams("token", userInfo.getData().getToken())
                .addParams("is_surplus_open", "1")
                .addParams("old_password", oldPayPassword)
                .addParams("surplus_password", newPayPassword)
                .addParams("confirm_password", agaoinPayPassword)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loading.hide();
                        UiUtils.toast("网络请求失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loading.hide();
                        Log.e("New", response + "=======================");
                        try {
                            // An empty or non-JSON body is ignored and the screen stays open. A
                            // parsed reply shows the server's msg and closes the screen whether
                            // code is 1 or not.
                            if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response)) {
                                ShoppingErroeBean shoppingErroeBean = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                                if (shoppingErroeBean.getCode() == 1) {
                                    UiUtils.toast(shoppingErroeBean.getMsg());
                                    finish();
                                } else {
                                    UiUtils.toast(shoppingErroeBean.getMsg());
                                    finish();
                                }
                            }
                        } catch (Exception e) {
                            e.fillInStackTrace();
                            UiUtils.toast("数据格式错误");
                        }
                    }
                });
    }
}
