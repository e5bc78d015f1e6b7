/*
 * Lets a logged-in user reset the pay password: request an SMS verification code for the saved
 * phone, then submit that code with the new password typed twice. onCreate reads the login flag
 * and loads the saved user and phone only when it is set. Both button handlers call the network
 * methods only when that flag is true, so the user data they read is present. A successful code
 * request starts a Timer whose task posts the seconds left to mHandler, which updates the get-code
 * button on the main thread. onDestroy stops the timer and drops pending messages.
 */
package com.example.yunlian.activity.person;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.bean.ShoppingErroeBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.utils.EditChangedListener;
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

public class ForgetPasswordOneActivity extends BaseActivity {

    @Bind(R.id.forget_password_code_edittext)
    EditText forgetPasswordCodeEdittext;
    @Bind(R.id.forget_password_getcode_btn)
    Button forgetPasswordGetcodeBtn;
    @Bind(R.id.forget_password_pay_password_edittext)
    EditText forgetPasswordPayPasswordEdittext;
    @Bind(R.id.forget_password_makesure_password_edittext)
    EditText forgetPasswordMakesurePasswordEdittext;
    @Bind(R.id.forget_password_one_verify)
    Button forgetPasswordOneVerify;
    /**
     * The same list is passed to each EditChangedListener with the verify button, so every
     * listener gets all three fields and not just its own.
     */
    private ArrayList<EditText> dateEdit = new ArrayList<>();

    @Bind(R.id.loading)
    MyProgressBar loading;
    private UserInfo userInfo;
    private String getCode;
    private String getPassword;
    private String getAgainPassword;
    private boolean isLogin;
    private Timer timer;


    /**
     * Created on the thread that builds the activity, so counts posted from the Timer thread are
     * handled there and may touch views. msg.what carries the seconds left.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A count of 0 or more is shown on the gray, unclickable button, and a negative count
            // ends the countdown. Example: a task starting at 60 posts 60, 59 … 0, then -1 about
            // 61 seconds in, which takes the else branch.
            if (msg.what >= 0) {
                forgetPasswordGetcodeBtn.setText("(" + msg.what + ")重新获取");
                forgetPasswordGetcodeBtn.setBackgroundResource(R.drawable.button_gray_solid_bg);
                forgetPasswordGetcodeBtn.setClickable(false);
            } else {
                // Stopping the timer here keeps the task from posting more negative counts. The
                // button is then made red, clickable and enabled again.
                timer.cancel();
                forgetPasswordGetcodeBtn.setText("获取验证码");
                forgetPasswordGetcodeBtn.setBackgroundResource(R.drawable.button_red_soild_bg);
                forgetPasswordGetcodeBtn.setClickable(true);
                forgetPasswordGetcodeBtn.setEnabled(true);
            }
        }
    };
    private String getPhone;
    private String msg_type = "7";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password_one);
        ButterKnife.bind(this);
        // Read before initContextView so the click handlers see it. userInfo and getPhone stay
        // null when it is false.
        isLogin = PreUtils.getBoolean(this, "login", false);
        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(this);
            getPhone = userInfo.getData().getUsers_info().getMobile_phone();
        }
        initContextView();
    }

    @Override
    public void setTitleView(View view) {
        super.setTitleView(view);
        TitleView titleView = (TitleView) view;
        titleView.setVisibility(View.VISIBLE);
        titleView.setTitle("设置支付密码");
        titleView.setLeftImage(R.mipmap.arrow);
    }


    private void initContextView() {
        dateEdit.add(forgetPasswordCodeEdittext);
        dateEdit.add(forgetPasswordPayPasswordEdittext);
        dateEdit.add(forgetPasswordMakesurePasswordEdittext);
        // Starts disabled, and each text listener below is given this button along with the field
        // list.
        forgetPasswordOneVerify.setEnabled(false);
        forgetPasswordCodeEdittext.addTextChangedListener(new EditChangedListener(this, forgetPasswordOneVerify, dateEdit));
        forgetPasswordPayPasswordEdittext.addTextChangedListener(new EditChangedListener(this, forgetPasswordOneVerify, dateEdit));
        forgetPasswordMakesurePasswordEdittext.addTextChangedListener(new EditChangedListener(this, forgetPasswordOneVerify, dateEdit));

        forgetPasswordGetcodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLogin) {
                    loadGetPasswordDate();
                }
            }
        });

        forgetPasswordOneVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCode = forgetPasswordCodeEdittext.getText().toString();
                getPassword = forgetPasswordPayPasswordEdittext.getText().toString();
                getAgainPassword = forgetPasswordMakesurePasswordEdittext.getText().toString();

                // Checks run in order and only the first failure is toasted. Example: code 1234
                // with passwords 111111 and 111112 passes the three empty checks and stops at the
                // mismatch toast. The request is sent only when all checks pass and the user is
                // logged in.
                if (UiUtils.isStringEmpty(getCode)) {
                    UiUtils.toast("请输入验证码");
                } else if (UiUtils.isStringEmpty(getPassword)) {
                    UiUtils.toast("请输入支付密码");
                } else if (UiUtils.isStringEmpty(getAgainPassword)) {
                    UiUtils.toast("请再次输入支付密码");
                } else if (!getPassword.equals(getAgainPassword)) {
                    UiUtils.toast("两次输入的密码不一致");
                } else if (isLogin) {
                    loadDate(getCode, getPassword, getAgainPassword);
                }
            }
        });


    }

    /**
     * 获取忘记支付密码验证码
     */
    public void loadGetPasswordDate() {
        loading.showLoading();
        OkHttpUtils
                .post()
                .url(NetUtil.sendCode())
                .addParams("mobile", getPhone)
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
                            // An empty or non-JSON reply only hides the loading bar. Otherwise the
                            // server message is toasted, and the countdown starts only when code
                            // is 1, so a refused request leaves the button usable.
                            if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response)) {
                                ShoppingErroeBean shoppingErroeBean = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                                UiUtils.toast(shoppingErroeBean.getMsg());

                                if (shoppingErroeBean.getCode() == 1) {
                                    timeThread();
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
     * 提交验证码和新的支付密码
     */
    public void loadDate(String code, String password, String againPassword) {
        loading.showLoading();
        // Sends the saved login token, the code, and both password entries.
        OkHttpUtils
                .post()
                .url(NetUtil.updatePayPwd())
                .addParams("token", userInfo.getData().getToken())
                .addParams("surplus_password", password)
                .addParams("confirm_password", againPassword)
                .addParams("code", code)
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
                            if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response)) {
                                ShoppingErroeBean shoppingErroeBean = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                                UiUtils.toast(shoppingErroeBean.getMsg());

                                // The screen closes only when the server message equals this exact
                                // text. The code field is not checked, so any other message leaves
                                // the screen open after the toast.
                                if (shoppingErroeBean.getMsg().equals("成功设置支付密码，请牢记")) {
                                    finish();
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
     * 每秒发送剩余秒数，倒计时结束后恢复获取验证码按钮
     */
    private void timeThread() {
        // seconds belongs to this task, so each new countdown starts again at 60. run executes on
        // the Timer thread and only posts the value before counting down.
        TimerTask task = new TimerTask() {
            int seconds = 60;

            public void run() {

                mHandler.sendEmptyMessage(seconds);
                seconds--;
            }

        };
        // Cancelling the previous timer keeps only one countdown running, because two live tasks
        // would post interleaved counts to the same button.
        if (timer != null) {
            timer.cancel();
        }
        // A daemon timer, with the first run immediate and each later run 1000 ms after the one
        // before.
        timer = new Timer(true);
        timer.schedule(task, 0, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown and discards queued messages, so handleMessage does not run against
        // this activity's buttons after it is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        mHandler.removeCallbacksAndMessages(null);
    }
}
