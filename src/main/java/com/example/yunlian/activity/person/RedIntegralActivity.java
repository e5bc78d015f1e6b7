/*
 * Shows the signed-in user's red integral balance and sends its buttons to other screens through
 * IntentClassChangeUtils. onCreate binds the views and wires the click handlers once. onResume
 * re-reads the login flag and the stored user on every return to the screen. When logged in, it
 * calls loadPersonMessage, which posts the token to the person-message endpoint and writes the
 * balance into two text views. isLogin, set in onResume, is the state the four handlers other than
 * back check before navigating; when it is false they open the login screen instead.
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

public class RedIntegralActivity extends BaseActivity {


    @Bind(R.id.red_integral_back)
    ImageView redIntegralBack;
    @Bind(R.id.red_integral_jifen)
    TextView redIntegralJifen;
    @Bind(R.id.write_integral_dajiesuan_tv)
    TextView writeIntegralDajiesuanTv;
    @Bind(R.id.red_integral_zhuan_value_card_tv)
    TextView redIntegralZhuanValueCardTv;
    @Bind(R.id.red_integral_message_tv)
    TextView redIntegralMessageTv;
    @Bind(R.id.red_integral_tichu_tv)
    TextView redIntegralTichuTv;
    @Bind(R.id.red_integral_zhuan_value_dou)
    TextView redIntegralZhuanDou;
    @Bind(R.id.red_integral_shuoming)
    TextView redIntegralShuoming;
    @Bind(R.id.red_integral_question)
    TextView redIntegralQuestion;
    @Bind(R.id.loading)
    MyProgressBar loading;
    private String isValidated;
    /**
     * Refreshed on every onResume, so returning from the login screen enables the buttons without
     * recreating the activity.
     */
    private boolean isLogin;
    /**
     * Loaded from shared preferences in onResume, and only when logged in. loadPersonMessage reads
     * the token from it, so that method must run only after this load.
     */
    private UserInfo userInfo;
    private GetUserInfo getUserInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_integral);
        // Must follow setContentView, because binding looks up the @Bind ids in the layout just
        // inflated.
        ButterKnife.bind(this);
        setTitleVisibility(View.GONE);
        initView();
    }

    private void initView() {
        redIntegralBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The four action handlers share one pattern. Each reads isLogin as the latest onResume
        // left it and opens its target screen if true. Otherwise it toasts a not-logged-in notice
        // and opens the login screen.
        redIntegralZhuanValueCardTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLogin) {
                    IntentClassChangeUtils.startRedIntegralTurnAddActivity(RedIntegralActivity.this);
                } else {
                    UiUtils.toast("您还未登录，请先登录");
                    IntentClassChangeUtils.startLoginActivity(RedIntegralActivity.this);
                }

            }
        });
        redIntegralMessageTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLogin) {
                    IntentClassChangeUtils.startAccount(RedIntegralActivity.this, "redIntegral");
                } else {
                    UiUtils.toast("您还未登录，请先登录");
                    IntentClassChangeUtils.startLoginActivity(RedIntegralActivity.this);
                }
            }
        });
        redIntegralTichuTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLogin) {
                    IntentClassChangeUtils.startWithdrawalActivity(RedIntegralActivity.this, "redIntegral");
                } else {
                    UiUtils.toast("您还未登录，请先登录");
                    IntentClassChangeUtils.startLoginActivity(RedIntegralActivity.this);
                }
            }
        });
        redIntegralZhuanDou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLogin) {
                    IntentClassChangeUtils.startExchangeActivity(RedIntegralActivity.this, "redIntegral");
                } else {
                    UiUtils.toast("您还未登录，请先登录");
                    IntentClassChangeUtils.startLoginActivity(RedIntegralActivity.this);
                }
            }
        });

    }

    /**
     * Posts the stored token and updates the views from the reply. The progress bar is shown first
     * and hidden on both the error and the response path. A failed request only hides the bar,
     * leaving the previous text on screen with no message to the user.
     */
    public void loadPersonMessage() {
        loading.showLoading();
        OkHttpUtils
                .post()
                .url(NetUtil.getPersonMessage())
                .addParams("token", userInfo.getData().getToken()).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loading.hide();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            loading.hide();
                            // Empty or malformed bodies are dropped without a toast or redirect,
                            // and the old balance stays visible.
                            if (!UiUtils.isStringEmpty(response)) {
                                boolean goodJson = JsonParse.isGoodJson(response);
                                if (goodJson) {
                                    // the server reports success with an escaped message in the raw body
                                    if (response.contains("\\u83b7\\u53d6\\u6210\\u529f")) {
                                        // Parsed only after the success text was found in the raw
                                        // body, so the nested data is expected to be present; a
                                        // null along the chain falls into the catch below.
                                        getUserInfo = JsonParse.getFromMessageJson(response, GetUserInfo.class);
                                        // The same red_int value fills both the main balance and
                                        // the pending-settlement line.
                                        redIntegralJifen.setText(getUserInfo.getData().getAccount_info().getRed_int());
                                        writeIntegralDajiesuanTv.setText("待结算红包：" + getUserInfo.getData().getAccount_info().getRed_int() + "");
                                        isValidated = getUserInfo.getData().getUsers_info().getIs_validated();
                                    } else {
                                        // Any well-formed reply without the success text is
                                        // treated as an expired session: the user is asked to log
                                        // in again and sent to the login screen.
                                        UiUtils.toast("请重新登录");
                                        IntentClassChangeUtils.startLoginActivity(RedIntegralActivity.this);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Parse errors and nulls anywhere in the data chain end here; the
                            // error is logged and the user is told the balance was not refreshed.
                            e.printStackTrace();
                            UiUtils.toast("获取数据失败，请稍后重试");
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        // Read before super.onResume and before any click can fire, so the handlers see the
        // current login state. When logged out, userInfo keeps whatever it held before and no
        // request is made.
        isLogin = PreUtils.getBoolean(RedIntegralActivity.this, "login", false);
        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(this);
            // Re-fetches on every resume, so a balance changed on the screens this one opens is
            // shown again on return.
            loadPersonMessage();
        }
        super.onResume();
    }
}
