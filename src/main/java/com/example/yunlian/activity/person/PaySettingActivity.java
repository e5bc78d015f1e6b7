/*
 * Shows the pay settings menu and decides whether its first entry sets or changes the pay
 * password. For a logged-in user, onCreate fetches the password status. The reply relabels that
 * entry and is kept in messageObjectBean. Clicking the entry forwards the stored status code to
 * the password screen. The forget entry opens the recovery flow.
 */
package com.example.yunlian.activity.person;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.bean.MessageObjectBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.CheckTextView;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class PaySettingActivity extends BaseActivity {
    @Bind(R.id.pay_setting_update)
    TextView paySettingUpdate;
    @Bind(R.id.pay_setting_forget)
    TextView paySettingForget;
    @Bind(R.id.pay_setting_fingerprint_check)
    com.example.yunlian.view.CheckTextView paySettingFingerprintCheck;
    @Bind(R.id.pay_setting_fingerprint)
    LinearLayout paySettingFingerprint;
    @Bind(R.id.loading)
    MyProgressBar loading;
    private TitleView titleView;
    /**
     * Stays null until a status reply parses, and is reset to null if handling throws. While it is
     * null, the update entry ignores clicks.
     */
    private MessageObjectBean messageObjectBean;
    private boolean isLogin;
    private UserInfo userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_setting);
        ButterKnife.bind(this);
        isLogin = PreUtils.getBoolean(this, "login",
                false);
        // Logged-out users never fetch the status, so messageObjectBean stays null and the update
        // entry does nothing.
        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(this);
            loadPayPasswordState();
        }
        intiContextView();
    }

    @Override
    public void setTitleView(View titleView) {
        super.setTitleView(titleView);
        this.titleView = (TitleView) titleView;
        this.titleView.setVisibility(View.VISIBLE);
        this.titleView.setTitle("支付设置");
        this.titleView.setLeftImage(R.mipmap.arrow);
    }

    private void intiContextView() {
        paySettingUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (messageObjectBean == null) {
                    return;
                }
                Log.e("yunlina", messageObjectBean.getData() + "======messageObjectBean.getData()===========" + messageObjectBean.getData());
                // The status number is passed on as text; for example, data 9 becomes "9". This
                // matches the "9" and "0" modes that PayPasswordActivity checks.
                IntentClassChangeUtils.startPayPasswordActivity(PaySettingActivity.this, String.valueOf(messageObjectBean.getData()));
            }
        });
        paySettingForget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentClassChangeUtils.startForgetPasswordOneActivity(PaySettingActivity.this);
            }
        });
        paySettingFingerprintCheck.setOnCheckedChangeListener(new CheckTextView.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CheckTextView checkTextView, boolean isChecked) {

            }
        });
    }

    /**
     * Fetches the status with a GET that carries no parameters. The loading view stays up until
     * either callback hides it.
     */
    public void loadPayPasswordState() {
        loading.showLoading();
        OkHttpUtils
                .get()
                .url(NetUtil.PayPasswordState())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loading.hide();
                        UiUtils.toast("网络请求失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            loading.hide();
                            if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response)) {
                                messageObjectBean = JsonParse.getFromMessageJson(response, MessageObjectBean.class);
                                // 0 labels the entry and title for changing the password, and 9
                                // for setting one. Any other value keeps the current labels, but
                                // it is still stored and forwarded on click.
                                if (messageObjectBean.getData() == 0) {
                                    paySettingUpdate.setText("修改支付密码");
                                    titleView.setTitle("修改密码");
                                } else if (messageObjectBean.getData() == 9) {
                                    paySettingUpdate.setText("设置支付密码");
                                    titleView.setTitle("设置密码");
                                }
                            }
                        } catch (Exception e) {
                            // If getData throws after the bean was assigned, the bean would
                            // otherwise stay set. Clearing it keeps the update entry inert.
                            messageObjectBean = null;
                            Log.e("yunlina", "pay password state parse failed", e);
                        }
                    }
                });
    }

}
