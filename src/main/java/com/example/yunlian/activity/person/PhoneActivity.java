/*
 * Lets a logged-in user confirm a phone number by SMS code and then move to a follow-up screen.
 * onCreate reads the login flag and stored user, then fetches the profile. One click validates the
 * typed number, starts a 59-second countdown and asks the server to send a code. The other click
 * posts that number, the entered code and the user's token to the old-phone check endpoint.
 * phoneNumber carries the number from the send step to the check step, so a code must be requested
 * before checking; on success the number and code are passed on and the activity finishes.
 */
package com.example.yunlian.activity.person;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.bean.GetUserInfo;
import com.example.yunlian.bean.ShoppingErroeBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.RegxUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;

public class PhoneActivity extends BaseActivity {
    private UserInfo userInfo;
    private boolean isLogin;
    /**
     * Fixed msg_type value sent with every send-code request.
     */
    private String msg_type = "6";
    @Bind(R.id.phone_country)
    TextView phoneCountry;
    @Bind(R.id.phone_country_code)
    TextView phoneCountryCode;
    @Bind(R.id.phone_tv)
    EditText phoneTv;
    /**
     * getCode is the phone_clear_image view and acts as the send-code trigger; updatePhoneNumber
     * is the phone_get_code button and submits the entered code.
     */
    @Bind(R.id.phone_clear_image)
    TextView getCode;
    @Bind(R.id.phone_get_code)
    Button updatePhoneNumber;
    @Bind(R.id.phone_code_et)
    EditText codeEt;
    @Bind(R.id.loading)
    MyProgressBar loading;
    private GetUserInfo getUserInfo;
    /**
     * Holds the last number that passed validation in getPhoneCode. It stays empty until a code
     * has been requested, and it is the number loadBindCheckPhoneCode submits.
     */
    String phoneNumber = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone);
        ButterKnife.bind(this);
        // Only when the stored login flag is true are the user and profile loaded; otherwise
        // userInfo stays null, which loadBindCheckPhoneCode later handles by sending the user to
        // login.
        isLogin = PreUtils.getBoolean(PhoneActivity.this, "login", false);
        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(PhoneActivity.this);
            loadPersonMessage();
        }
        setClickViews(getCode, updatePhoneNumber);
    }

    @Override
    public void setTitleView(View view) {
        super.setTitleView(view);
        ((TitleView) view).setVisibility(View.VISIBLE);
        ((TitleView) view).setTitle("更换手机号");
        ((TitleView) view).setLeftImage(R.mipmap.arrow);
    }

    @Override
    public void onViewClick(View v) {
        super.onViewClick(v);
        // Clicked views are matched by identity against the bound fields.
        if (v == getCode) {
            getPhoneCode();

        } else if (v == updatePhoneNumber) {
            updatePhone();
        }
    }

    //获取验证码
    private void getPhoneCode() {
        // Empty input, and numbers that fail RegxUtils.phoneReg, get a toast and nothing is sent.
        String number = phoneTv.getText().toString();
        if (TextUtils.isEmpty(number)) {
            UiUtils.toast("电话号码不能为空");
        } else if (RegxUtils.phoneReg(number) == false) {
            UiUtils.toast("请输入正确的电话号码");
        } else {
            // The countdown starts before the request goes out and runs whatever the server
            // answers.
            phoneNumber = number;
            setTimeDown();
            loadBindPhoneCode();
        }
    }

    //修改电话号码
    private void updatePhone() {
        String code = codeEt.getText().toString();
        if (TextUtils.isEmpty(code)) {
            UiUtils.toast("验证码不能为空");
        } else {
            loadBindCheckPhoneCode(code);
        }
    }

    //发送验证码
    public void loadBindPhoneCode() {
        // Both callbacks hide the loading bar. The server's message is toasted in every parsed
        // case, and a code field of 1 adds the code-sent toast.
        loading.showLoading();
        OkHttpUtils
                .post()
                .url(NetUtil.sendCode())
                .addParams("mobile", phoneNumber)
                .addParams("msg_type", msg_type)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loading.hide();
                        UiUtils.toast("网络请求失败");

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("New", response + "=====================ggg");
                        loading.hide();
                        try {
                            // Empty or malformed responses are dropped without a message; any
                            // exception while parsing only shows a generic data-error toast.
                            if (!UiUtils.isStringEmpty(response)) {
                                if (JsonParse.isGoodJson(response)) {
                                    ShoppingErroeBean messageBean = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                                    UiUtils.toast(messageBean.getMsg());
                                    if (messageBean.getCode() == 1) {
                                        UiUtils.toast("验证码已发送，注意查收");
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.fillInStackTrace();
                            UiUtils.toast("数据错误");
                        }
                    }
                });
    }

    //验证验证码
    public void loadBindCheckPhoneCode(String code) {
        // Without a stored user there is no token, so the user is sent to login instead of
        // posting.
        if (userInfo == null) {
            UiUtils.toast("请重新登录");
            IntentClassChangeUtils.startLoginActivity(PhoneActivity.this);
            return;
        }
        loading.showLoading();
        OkHttpUtils
                .post()
                .url(NetUtil.checkOldPhone())
                .addParams("old_code", code)
                .addParams("old_mobile", phoneNumber)
                .addParams("token", userInfo.getData().getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loading.hide();
                        UiUtils.toast("网络请求失败");

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("New", response + "==============检验=======ggg");
                        loading.hide();
                        try {
                            if (!UiUtils.isStringEmpty(response)) {
                                if (JsonParse.isGoodJson(response)) {
                                    ShoppingErroeBean messageBean = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                                    // Success here depends on the msg text being exactly
                                    // "success", while the send request checks code == 1. On
                                    // success the number and code go to the next screen and this
                                    // activity finishes; any other message is shown as is.
                                    if (messageBean.getMsg().equals("success")) {
                                        UiUtils.toast("手机号修改成功");
                                        IntentClassChangeUtils.startNewPhoneAcivity(PhoneActivity.this, phoneNumber, code);
                                        finish();
                                    } else {
                                        UiUtils.toast(messageBean.getMsg());
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.fillInStackTrace();
                            UiUtils.toast("数据错误");
                        }
                    }
                });
    }

    /**
     * Kept so onDestroy can stop the countdown; it refers to the most recently started timer.
     */
    private Disposable mDisposable;//用于结束计时

    //开始倒计时，倒计时期间不能再次获取验证码
    private void setTimeDown() {
        // Disabling the view blocks further code requests until the countdown completes.
        getCode.setEnabled(false);
        // intervalRange(0, 59, 0, 1, SECONDS) emits 0 through 58, one value per second with no
        // initial delay. The label therefore counts from 59s down to 1s: aLong 0 shows 59s and
        // aLong 58 shows 1s. Completion then re-enables the view and restores its text.
        mDisposable = Flowable.intervalRange(0, 59, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        getCode.setText("重新获取(" + (59 - aLong) + "s)");
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        getCode.setEnabled(true);
                        getCode.setText("获取验证码");
                    }
                })
                .subscribe();

    }

    //获取个人消息
    public void loadPersonMessage() {
        loading.showLoading();
        OkHttpUtils
                .post()
                .url(NetUtil.getPersonMessage())
                .addParams("token", userInfo.getData().getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed profile request only hides the bar and shows nothing to the
                        // user.
                        loading.hide();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("New", response + "绑定手机号获取用户信息");
                        try {
                            loading.hide();
                            if (!UiUtils.isStringEmpty(response)) {
                                if (JsonParse.isGoodJson(response)) {
                                    // The profile counts as fetched only when the raw response
                                    // contains this fixed escaped-text marker, and only then is
                                    // getUserInfo filled; any other parsed reply sends the user
                                    // back to login.
                                    if (response.contains("\\u83b7\\u53d6\\u6210\\u529f")) {
                                        getUserInfo = JsonParse.getFromMessageJson(response, GetUserInfo.class);

                                    } else {
                                        UiUtils.toast("请重新登录");
                                        IntentClassChangeUtils.startLoginActivity(PhoneActivity.this);
                                    }
                                }
                            }
                        } catch (Exception exc) {
                            exc.fillInStackTrace();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mDisposable is null if no code was ever requested. Disposing it stops the timer from
        // updating views after the activity is destroyed.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }
}
