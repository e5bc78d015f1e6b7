/*
 * Runs user registration by phone number in two network steps. The code button validates the phone
 * and asks the server to send a verification code. On success it locks the phone field and starts
 * a 60-second countdown, driven by a Timer thread that posts to mHandler. The finish button
 * validates code, passwords and the agreement checkbox in order. It then posts the registration
 * and, if the reply message matches the expected success text, shows a dialog that leads to login.
 * The timer, the handler and the phone field's enabled state are shared between these paths, and
 * onDestroy tears down the timer and the handler.
 */
package com.example.yunlian.activity.account;

import android.app.ActionBar;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.bean.MessageBean;
import com.example.yunlian.bean.RegisterCodeBen;
import com.example.yunlian.dialog.DialogRegistered;
import com.example.yunlian.utils.ContextUtil;
import com.example.yunlian.utils.EditChangedListener;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.CheckTextView;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

/**
 * 注册
 */
public class RegisteredActivity extends BaseActivity {

    @Bind(R.id.register_phone)
    EditText registerPhone;
    @Bind(R.id.register_code)
    EditText registerCode;
    @Bind(R.id.register_code_btn)
    Button registerCodeBtn;
    @Bind(R.id.regoster_password)
    EditText regosterPassword;
    @Bind(R.id.register_password_again)
    EditText registerPasswordAgain;
    @Bind(R.id.register_user)
    EditText registerUser;
    @Bind(R.id.regidter_checked)
    CheckTextView regidterChecked;
    @Bind(R.id.register_agreement)
    TextView registerAgreement;
    @Bind(R.id.register_finish_btn)
    Button registerFinishBtn;
    @Bind(R.id.loading)
    MyProgressBar loading;
    /**
     * These four inputs are given to every EditChangedListener together with the finish button;
     * registerUser is not in the list.
     */
    private ArrayList<EditText> dateEditText = new ArrayList<>();

    /**
     * Set only when the code button is tapped; loadRegister sends this stored value, not the phone
     * field's current text.
     */
    private String getPhone;
    private String getCode;
    /**
     * Sent as msg_type to the send-code endpoint; it never changes here.
     */
    private String msg_type = "2";
    /**
     * At most one live timer: timeThread replaces it, mHandler cancels it at the end of the
     * countdown, and onDestroy cancels it.
     */
    private Timer timer;
    private String getPassword;
    private String getPasswordAgain;
    private String getUserName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registered);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void setTitleView(View titleView) {
        super.setTitleView(titleView);
        TitleView view = (TitleView) titleView;
        view.setVisibility(View.VISIBLE);
        view.setTitle("用户注册");
        view.setLeftImage(R.mipmap.arrow);
        view.setOnRightClickListener(new TitleView.OnRightClickListener() {
            @Override
            public void onTitleRightClick(View view) {
            }
        });
    }

    private void initView() {
        // Starts disabled. The EditChangedListener instances added at the end of this method
        // receive later text changes.
        registerFinishBtn.setEnabled(false);

        dateEditText.add(registerPhone);
        dateEditText.add(registerCode);
        dateEditText.add(regosterPassword);
        dateEditText.add(registerPasswordAgain);


        registerCodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The phone is checked for emptiness first, then for format; only a value passing
                // both reaches loadSengCode.
                getPhone = registerPhone.getText().toString();
                if (!UiUtils.isStringEmpty(getPhone)) {
                    if (UiUtils.isPhoneNumber(getPhone)) {
                        loadSengCode(getPhone, msg_type);
                    } else {
                        UiUtils.toast("手机号码的格式不正确");
                    }
                } else {
                    UiUtils.toast("请输入手机号码");
                }


            }
        });
        registerAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentClassChangeUtils.startRegistereRuleActivity(RegisteredActivity.this);

            }
        });
        //点击注册
        registerFinishBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The keyboard is hidden before validation so the toasts are not covered by
                    // it.
                    InputMethodManager imm = (InputMethodManager) RegisteredActivity.this.getSystemService(INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        //强制关闭输入法
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                    }
                    getCode = registerCode.getText().toString();
                    getPassword = regosterPassword.getText().toString();
                    getPasswordAgain = registerPasswordAgain.getText().toString();
                    getUserName = registerUser.getText().toString();
                    // The checks run in order and each stops at the first failure with its own
                    // toast. For example, if the code is filled but isPassWord rejects the first
                    // password, only "密码格式不正确" shows and no request is sent.
                    if (UiUtils.isStringEmpty(getCode)) {
                        UiUtils.toast("请输入验证码");
                        return;
                    }
                    if (UiUtils.isStringEmpty(getPassword)) {
                        UiUtils.toast("请输入密码");
                        return;
                    }
                    if (!UiUtils.isPassWord(getPassword)) {
                        UiUtils.toast("密码格式不正确");
                        return;
                    }
                    if (UiUtils.isStringEmpty(getPasswordAgain)) {
                        UiUtils.toast("请再次输入密码");
                        return;
                    }
                    if (!UiUtils.isPassWord(getPasswordAgain)) {
                        UiUtils.toast("密码格式不正确");
                        return;
                    }
                    // The two passwords are compared only after both have passed the format check.
                    if (!getPassword.equals(getPasswordAgain)) {
                        UiUtils.toast("密码输入不一致");
                        return;
                    }
                    if (!regidterChecked.isChecked()) {
                        UiUtils.toast(" 请选择已阅读商旅易购协议");
                        return;
                    }
                    //取消键盘
                    imm.hideSoftInputFromWindow(registerFinishBtn.getWindowToken(), 0);
                    // Name, code and passwords are read at this tap, while the phone comes from
                    // the last code-button tap.
                    loadRegister(getUserName, getPhone, getCode, getPassword, getPasswordAgain);
                } catch (Exception e) {
                    e.printStackTrace();
                    loading.hide();
                    UiUtils.toast("请输入正确信息");
                }
            }
        });

        // Each field gets its own listener, but all four share the same button and list.
        registerPhone.addTextChangedListener(new EditChangedListener(this, registerFinishBtn, dateEditText));
        registerCode.addTextChangedListener(new EditChangedListener(this, registerFinishBtn, dateEditText));
        regosterPassword.addTextChangedListener(new EditChangedListener(this, registerFinishBtn, dateEditText));
        registerPasswordAgain.addTextChangedListener(new EditChangedListener(this, registerFinishBtn, dateEditText));

    }

    /**
     * 获取验证码的数据
     */
    public void loadSengCode(String phone, String messageType) {
        // The spinner is hidden at the start of both callbacks.
        loading.showLoading();
        // Stays locked until the request fails, the server refuses it, or the countdown ends.
        // This keeps the number from changing between sending the code and registering.
        registerPhone.setEnabled(false);
        OkHttpUtils.post()
                .url(NetUtil.sendCode())
                .addParams("mobile", phone)
                .addParams("msg_type", messageType)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loading.hide();
                        registerPhone.setEnabled(true);
                        UiUtils.toast("网络请求失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Parsing happens only for a non-empty reply that JsonParse.isGoodJson
                        // accepts; otherwise control falls through to unlock the phone field.
                        loading.hide();
                        Log.e("New", response + "!!!!!!!!!!!!注册验证码");
                        try {
                            if (!UiUtils.isStringEmpty(response)) {
                                Log.e("验证码", "" + response);
                                if (JsonParse.isGoodJson(response)) {
                                    RegisterCodeBen codeBen = JsonParse.getFromMessageJson(response, RegisterCodeBen.class);
                                    UiUtils.toast(codeBen.getMsg());
                                    // Only code 1 starts the countdown. Any other reply shows the
                                    // server's message and unlocks the phone field.
                                    if (codeBen.getCode() == 1) {
                                        timeThread();
                                        return;
                                    }

                                }
                            }
                        } catch (Exception e) {
                            e.fillInStackTrace();
                            UiUtils.toast("数据错误");
                        }
                        // Reached for an empty reply, non-JSON, a code other than 1, or a parse
                        // error.
                        registerPhone.setEnabled(true);
                    }

                });
    }

    /**
     * 注册的加载数据
     */
    public void loadRegister(String user_name, String phone, String code, String password1, String password2) {
        // The user name is sent as from_code; both passwords are sent so the server receives the
        // confirmation too.
        loading.showLoading();
        OkHttpUtils.post()
                .url(NetUtil.registerUser())
                .addParams("from_code", user_name)
                .addParams("mobile_phone", phone)
                .addParams("code", code)
                .addParams("password", password1)
                .addParams("password1", password2)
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
                        Log.e("New", response + "!!!!!!!!!!!!");
                        try {
                            if (!UiUtils.isStringEmpty(response)) {
                                if (JsonParse.isGoodJson(response)) {
                                    MessageBean bean = JsonParse.getFromMessageJson(response, MessageBean.class);
                                    // Success is detected only by the exact message text "注册成功".
                                    // Any other message, including errors, closes the spinner and
                                    // shows nothing.
                                    if (bean.getMsg().equals("注册成功")) {
                                        final View view = ContextUtil.inflate(RegisteredActivity.this, R.layout.dialog_registered, null);
                                        // The dialog is inflated from dialog_registered and wraps
                                        // its content in both directions; it is anchored at the
                                        // finish button and centered.
                                        final DialogRegistered poRegistered = new DialogRegistered(view,RegisteredActivity.this,"恭喜您！注册成功！",ActionBar.LayoutParams.WRAP_CONTENT,ActionBar.LayoutParams.WRAP_CONTENT);
                                        poRegistered.showPopAtLocation(registerFinishBtn, Gravity.CENTER);
                                        poRegistered.setBtnClickListener(new DialogRegistered.onBtnClickListener() {
                                            @Override
                                            public void btnMakeSure() {
                                                // Opens login, then dismisses the dialog and
                                                // finishes this screen.
                                                IntentClassChangeUtils.startLoginActivity(RegisteredActivity.this);
                                                poRegistered.dismiss();
                                                finish();
                                            }

                                            @Override
                                            public void btnClose() {
                                                // Closing only dismisses the dialog; the user stays
                                                // on the filled-in form.
                                                poRegistered.dismiss();
                                            }
                                        });

                                    }
                                }
                            }
                        } catch (Exception e) {
                            // A parse or display failure shows "数据失败" instead of crashing.
                            e.fillInStackTrace();
                            UiUtils.toast("数据失败");
                        }
                    }

                });
    }




    /* 获取验证码子线程
  */
    private void timeThread() {
        // Each new task starts its own count at 60. run executes on the Timer thread, so it only
        // posts the number and leaves UI updates to mHandler.
        final TimerTask task = new TimerTask() {
            int countdown = 60;

            @Override
            public void run() {
                mHandler.sendEmptyMessage(countdown);
                countdown--;
            }
        };
        // Cancelling any earlier timer keeps two countdowns from posting interleaved numbers.
        if (timer != null) {
            timer.cancel();
        }
        // The daemon timer runs the task at once and then every 1000 ms. It posts 60, 59, … 0 over
        // about 60 seconds, then -1 at about 61 seconds, which ends the countdown.
        timer = new Timer(true);
        timer.schedule(task, 0, 1000);
    }



    /**
     * Created while the activity is constructed on the main thread, so handleMessage runs there
     * and may touch views. msg.what carries the seconds left.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // From 60 down to 0 the button shows the remaining seconds, turns gray and ignores
            // clicks.
            if (msg.what >= 0) {
                registerCodeBtn.setText("(" + msg.what + ")重新获取");
                registerCodeBtn.setBackgroundResource(R.drawable.button_gray_solid_bg);
                registerCodeBtn.setClickable(false);
            } else {
                // At -1 the timer is cancelled so no further ticks arrive. The button and the
                // phone field are then restored.
                timer.cancel();
                registerCodeBtn.setText("获取验证码");
                registerCodeBtn.setBackgroundResource(R.drawable.button_red_soild_bg);
                registerCodeBtn.setClickable(true);
                registerPhone.setEnabled(true);
            }
        }
    };

    @Override
    protected void onDestroy() {
        // The timer is cancelled and pending messages are removed so no tick reaches views after
        // the screen is gone.
        if (timer != null) {
            timer.cancel();
        }
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
