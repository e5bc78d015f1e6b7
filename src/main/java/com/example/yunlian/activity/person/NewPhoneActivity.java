/*
 * Lets a user replace the bound phone number, taking the old number and its code from the Intent
 * extras getPhone and getCode. The user types a new number, and tapping the get-code button
 * validates it and posts a send-code request; a reply with code 1 opens DialogGetCode. The
 * dialog's confirm callback posts the bind request with the new code and number, the old ones and
 * the login token, and a success reply starts the login screen and closes this one. The dialog's
 * resend callback repeats the send-code request.
 */
package com.example.yunlian.activity.person;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.application.BaseApplication;
import com.example.yunlian.bean.ShoppingErroeBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.dialog.DialogGetCode;
import com.example.yunlian.utils.ContextUtil;
import com.example.yunlian.utils.EditChangedListener;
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

import okhttp3.Call;

public class NewPhoneActivity extends BaseActivity {
    private boolean isLogin;
    @Bind(R.id.new_phone_country)
    TextView newPhoneCountry;
    @Bind(R.id.new_phone_country_code)
    TextView newPhoneCountryCode;
    @Bind(R.id.phone_tv)
    EditText phoneTv;
    @Bind(R.id.new_phone_clear_image)
    ImageView newPhoneClearImage;
    @Bind(R.id.new_phone_get_code)
    Button newPhoneGetCode;
    @Bind(R.id.new_phone_bg)
    LinearLayout newPhoneBg;
    @Bind(R.id.loading)
    MyProgressBar loading;
    /**
     * The old number and old code carried over from the previous screen; both are sent with the
     * bind request.
     */
    private String getOldPhone;
    private String getOldCode;
    /**
     * The list of input fields handed to EditChangedListener together with the get-code button;
     * only the phone field is added to it.
     */
    private ArrayList<EditText> dateEdit = new ArrayList<EditText>();
    /**
     * Set from the input on each get-code tap and read again by the dialog callbacks, so they use
     * the number current at that moment.
     */
    private String getPhone;
    /**
     * Sent as msg_type with the send-code request.
     */
    private String msg_type = "6";
    /**
     * Loaded only when the login flag is true; loadBindCheckPhoneCode reads the token from it.
     */
    private UserInfo userInfo;
    private String  phoneGetCode;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_phone);
        ButterKnife.bind(this);
        getOldPhone = getIntent().getStringExtra("getPhone");
        getOldCode = getIntent().getStringExtra("getCode");
        isLogin = PreUtils.getBoolean(this, "login", false);
        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(this);
        }
        initContextView();
    }
    @Override
    public void setTitleView(View titleViewWrapper) {
        super.setTitleView(titleViewWrapper);
        TitleView tv = (TitleView) titleViewWrapper;
        tv.setVisibility(View.VISIBLE);
        tv.setTitle("更换手机");
        tv.setLeftImage(R.mipmap.arrow);
    }
    private void initContextView() {
        dateEdit.add(phoneTv);
        // The button starts disabled; EditChangedListener receives the button and the list of
        // fields to watch.
        newPhoneGetCode.setEnabled(false);
        phoneTv.addTextChangedListener(new EditChangedListener(this, newPhoneGetCode, dateEdit));
        newPhoneClearImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phoneTv.setText("");
            }
        });
        newPhoneGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPhone = phoneTv.getText().toString();
                // An empty entry is rejected before the format check, and each check shows its own
                // toast.
                if (UiUtils.isStringEmpty(getPhone)) {
                    UiUtils.toast("请输入新手机号");
                    return;
                }
                if (!UiUtils.isPhoneNumber(getPhone)) {
                    UiUtils.toast("输入的手机格式不正确");
                    return;
                }
                loadBindPhoneCode();
            }
        });
    }
    /**
     * Asks the server to send a code to getPhone. The server's msg is toasted whatever the code;
     * only code 1 opens the code dialog at 80% of the screen width with wrapped height, so a
     * 1080-pixel-wide screen gives 864.
     */
    public void loadBindPhoneCode () {
        loading.showLoading();
        OkHttpUtils
                .post()
                .url(NetUtil.sendCode())
                .addParams("mobile", getPhone) // 手机号
                .addParams("msg_type", msg_type) // 消息类型
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loading.hide();
                        UiUtils.toast("网络请求失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("New" , response + "=====================ggg");
                        loading.hide();
                        // Errors while handling the reply are caught and reported with a generic
                        // toast, so a malformed body does not end the activity.
                        try {
                            if (UiUtils.isStringEmpty(response)) {
                                return;
                            }
                            if (!JsonParse.isGoodJson(response)){

                            } else {
                                ShoppingErroeBean sb = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                                UiUtils.toast(sb.getMsg());
                                if (sb.getCode() != 1) {
                                    return;
                                }
                                //打开获取验证码弹窗
                                View v = ContextUtil.inflate(NewPhoneActivity.this, R.layout.dialog_get_code, null);
                                int dialogWidth = (int) (BaseApplication.sScreenWidth * 0.8);
                                DialogGetCode dialogGetCode = new DialogGetCode(v, NewPhoneActivity.this, getPhone, dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                                dialogGetCode.showPopAtLocation(phoneTv, Gravity.CENTER);
                                dialogGetCode.setBtnClickListener(new DialogGetCode.OnBtnClickListener() {
                                    @Override
                                    public void btnGetCode(String code) {
                                        // The dialog hands back the typed code; the new number is
                                        // read from the getPhone field at that moment.
                                        loadBindCheckPhoneCode(code, getPhone);
                                    }

                                    @Override
                                    public void btnResend() {
                                        // Resend repeats the whole send-code request with the same
                                        // number, and a code 1 reply there opens a new dialog.
                                        loadBindPhoneCode();
                                    }
                                });
                            }
                        } catch (Exception e) {
                            e.fillInStackTrace();
                            UiUtils.toast("数据错误");
                        }
                    }
                });
    }

    /**
     * The parameters shadow the fields of the same names, so the values passed in are what gets
     * sent, along with the old code, the old number and the token.
     */
    public void loadBindCheckPhoneCode(String phoneGetCode, String getPhone) {
        loading.showLoading();
        OkHttpUtils
                .post()
                .url(NetUtil.bindPhone())
                .addParams("code", phoneGetCode) // 验证码
                .addParams("mobile_phone", getPhone) // 新手机号
                .addParams("old_code", getOldCode) // 原验证码
                .addParams("old_mobile", getOldPhone) // 原手机号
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
                        Log.e("New" , response + "==============检验=======ggg");
                        loading.hide();
                        try {
                            if (UiUtils.isStringEmpty(response)) {
                                return;
                            }
                            if (!JsonParse.isGoodJson(response)){

                            } else {
                                // Success is judged by the raw text containing success rather than
                                // by a parsed code; on success the login screen is started and
                                // this activity is finished.
                                if (response.contains("success")) {
                                    ShoppingErroeBean sb = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                                    UiUtils.toast("修改绑定手机成功");
                                    IntentClassChangeUtils.startLoginActivity(NewPhoneActivity.this);
                                    NewPhoneActivity.this.finish();
                                } else {
                                    // Otherwise the server's msg is shown.
                                    ShoppingErroeBean sb = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                                    UiUtils.toast(sb.getMsg());
                                }
                            }
                        } catch (Exception e) {
                            // Exceptions here are swallowed without a toast, unlike in the
                            // send-code reply handler.
                            e.fillInStackTrace();
                        }

                    }
                });
    }
}
