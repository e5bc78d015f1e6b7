/*
 * Shows an account value, read through getWhite_int, for the signed-in user. onCreate inflates the
 * layout, binds the views, hides the shared title bar and wires the back and message taps. Each
 * onResume re-reads the stored login flag. Only when that flag is true does it load the saved user
 * and call loadPersonMessage. That call posts the user's token to the person-message endpoint and
 * writes the value into two text views, or sends the user to login when the reply lacks the
 * expected marker. The loading bar is shown before each request and hidden on both error and
 * response.
 */
package com.example.yunlian.activity.person;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.bean.GetUserInfo;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.MyProgressBar;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class WhiteIntegralActivity extends BaseActivity {
    @Bind(R.id.write_integral_back)
    ImageView writeIntegralBack;
    @Bind(R.id.write_integral_jifen)
    TextView writeIntegralJifen;
    @Bind(R.id.write_integral_dajiesuan_tv)
    TextView writeIntegralDajiesuanTv;
    @Bind(R.id.write_integral_message_tv)
    TextView writeIntegralMessageTv;
    @Bind(R.id.loading)
    MyProgressBar loading;
    @Bind(R.id.write_integral_shuoming)
    TextView writeIntegralShuoming;
    @Bind(R.id.write_integral_question)
    TextView writeIntegralQuestion;
    private boolean isLogin;
    private UserInfo userInfo;
    private GetUserInfo getUserInfo;
    private String userType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_white_integral);
        // Binding must come after setContentView, because the finder looks up views in the layout
        // that call inflates.
        ButterKnife.bind(this);
        setTitleVisibility(View.GONE);
        initView();
    }

    private void initView() {
        writeIntegralBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        writeIntegralMessageTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentClassChangeUtils.startAccount(WhiteIntegralActivity.this, "whiteIntegral");
            }
        });
    }

    /**
     * Precondition: userInfo must already hold the stored user, which onResume sets just before
     * calling; its token is the only request parameter.
     */
    public void loadPersonMessage() {
        loading.showLoading();
        OkHttpUtils.post().url(NetUtil.getPersonMessage())
                .addParams("token", userInfo.getData().getToken())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loading.hide();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    loading.hide();
                    if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response)) {
                        // The Java literal keeps its backslashes, so this matches the escape
                        // sequence as it appears in the raw response text, not decoded characters.
                        // A non-empty, valid JSON reply without it leads to the toast and the
                        // login screen.
                        if (response.contains("\\u83b7\\u53d6\\u6210\\u529f")) {
                            getUserInfo = JsonParse.getFromMessageJson(response, GetUserInfo.class);
                            // Both views show the same account value; the second has a label
                            // string in front of it.
                            writeIntegralJifen.setText(getUserInfo.getData().getAccount_info().getWhite_int());
                            writeIntegralDajiesuanTv.setText("待结算积分：" + getUserInfo.getData().getAccount_info().getWhite_int());
                        } else {
                            UiUtils.toast("请重新登录");
                            IntentClassChangeUtils.startLoginActivity(WhiteIntegralActivity.this);
                        }
                    }

                } catch (Exception e) {
                    e.fillInStackTrace();
                }
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Loading in onResume rather than onCreate refreshes the value each time the screen
        // returns to the foreground, for instance after the screen opened from
        // writeIntegralMessageTv closes. When the flag is false, no request is made and the views
        // keep their layout contents.
        isLogin = PreUtils.getBoolean(WhiteIntegralActivity.this, "login", false);
        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(WhiteIntegralActivity.this);
            loadPersonMessage();
        }
    }
}
