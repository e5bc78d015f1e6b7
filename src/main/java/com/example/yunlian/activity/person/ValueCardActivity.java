/*
 * Shows the user's stored-value card balance and offers the transfer, account-detail and
 * withdrawal screens. onCreate hides the title, binds the views, reads the login state and sets up
 * the click listeners. onResume reads the login flag and stored user again, and when logged in
 * calls loadPersonMessage, which posts the token and fills the balance texts from the reply. Each
 * action button opens its screen only when logged in and otherwise sends the user to login, so the
 * state read on resume decides what a click does.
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

public class ValueCardActivity extends BaseActivity {


    @Bind(R.id.value_crad_back)
    ImageView valueCradBack;
    @Bind(R.id.value_crad_jifen)
    TextView valueCradJifen;
    @Bind(R.id.value_crad_daijiesuan_tv)
    TextView valueCradDaijiesuanTv;
    @Bind(R.id.value_card_turn_add_tv)
    TextView valueCardTurnAddTv;
    @Bind(R.id.value_card_message_tv)
    TextView valueCardMessageTv;
    @Bind(R.id.value_card_red_back_tv)
    TextView valueCardRedBackTv;
    @Bind(R.id.value_crad_shuoming)
    TextView valueCradShuoming;
    @Bind(R.id.value_crad_question)
    TextView valueCradQuestion;
    @Bind(R.id.loading)
    MyProgressBar loading;
    private UserInfo userInfo;
    private GetUserInfo getUserInfo;
    private boolean isLogin;
    private String isValidated;
    private String userType;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_value_card);
        // The shared title bar is hidden here, and the back image bound below closes the screen
        // instead.
        setTitleVisibility(View.GONE);
        ButterKnife.bind(this);
        // Also read again in onResume. The value from here is used until the first resume.
        isLogin = PreUtils.getBoolean(this,"login",false);
        if(isLogin==true){
            userInfo = (UserInfo)PreUtils.getUserFromShare(this);
        }
        // Registers listeners only. No data is loaded here, because onResume always follows
        // onCreate and handles that.
        initView();
    }
    private void initView() {
            valueCradBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            valueCardTurnAddTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // isLogin holds the flag from the latest onResume, so logging in and coming
                    // back enables the action.
                    if(isLogin==true){
                        IntentClassChangeUtils.startTransMoreCardActivity(ValueCardActivity.this);
                    }else {
                        UiUtils.toast("您还未登录，请先登录");
                        IntentClassChangeUtils.startLoginActivity(ValueCardActivity.this);
                    }
                }
            });
            valueCardMessageTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(isLogin==true){
                        // "valueCard" tells the account and withdrawal screens which account this
                        // request comes from.
                        IntentClassChangeUtils.startUserAccount(ValueCardActivity.this,"valueCard");
                    }else {
                        UiUtils.toast("您还未登录，请先登录");
                        IntentClassChangeUtils.startLoginActivity(ValueCardActivity.this);
                    }

                }
            });
            valueCardRedBackTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(isLogin==true){
                        IntentClassChangeUtils.startWithdrawalActivity(ValueCardActivity.this,"valueCard");
                    }else {
                        UiUtils.toast("您还未登录，请先登录");
                        IntentClassChangeUtils.startLoginActivity(ValueCardActivity.this);
                    }

                }
            });
    }

    /**
     * Requires a non-null userInfo, since its token is read without a check. The only caller,
     * onResume, calls it after loading the user.
     */
    public void loadPersonMessage(){
        loading.showLoading();
        String url= NetUtil.getPersonMessage();
        OkHttpUtils.post()
                .url(url)
                .addParams("token", userInfo.getData().getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failure only hides the spinner. The balance texts keep whatever they
                        // showed before.
                        loading.hide();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            loading.hide();
                            if(UiUtils.isStringEmpty(response)){
                                return;
                            }
                            if (JsonParse.isGoodJson(response)){
                                // the raw response carries the success message as escaped unicode
                                if(response.contains("\\u83b7\\u53d6\\u6210\\u529f")){
                                    getUserInfo = JsonParse.getFromMessageJson(response, GetUserInfo.class);
                                    // The same balance feeds both the large figure and the
                                    // pending-settlement line, each converted by
                                    // UiUtils.StringTodouble.
                                    valueCradJifen.setText(UiUtils.StringTodouble(getUserInfo.getData().getAccount_info().getBalance()));
                                    valueCradDaijiesuanTv.setText("待结算储值卡："+UiUtils.StringTodouble(getUserInfo.getData().getAccount_info().getBalance()));
                                    isValidated = getUserInfo.getData().getUsers_info().getIs_validated();
                                }else {
                                    UiUtils.toast("请重新登录");
                                    IntentClassChangeUtils.startLoginActivity(ValueCardActivity.this);
                                }
                            }
                        }catch (Exception e){
                            // Parse or UI errors are swallowed with no message. The spinner was
                            // already hidden before parsing began.
                            e.fillInStackTrace();
                        }
                    }
                });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing the flag and user here means that returning from the login screen reloads the
        // balance. When logged out, no request is sent.
        isLogin = PreUtils.getBoolean(this,"login",false);
        if(isLogin==true){
            userInfo = (UserInfo)PreUtils.getUserFromShare(this);
            loadPersonMessage();
        }

    }
}
