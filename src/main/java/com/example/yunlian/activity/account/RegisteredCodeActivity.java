/*
 * Second step of the forgotten-password flow: it shows the phone number passed in the "phone"
 * extra, lets the user request an SMS code, then checks the code typed in. Tapping send posts the
 * number to the send-code endpoint. A reply with code 1 starts a Timer that feeds a 60-second
 * countdown to mHandler, which keeps the send button disabled until the count drops below zero.
 * Tapping next posts phone and code to the check endpoint, and an exact "验证码正确" message opens the
 * password page with both values. Both requests show loading before posting and hide it in each
 * callback.
 */
package com.example.yunlian.activity.account;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.bean.RegisterCodeBen;
import com.example.yunlian.utils.EditChangedListener;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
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
 * 验证密码
 */

public class RegisteredCodeActivity  extends BaseActivity {


    @Bind(R.id.registered_code_edit_code)
    EditText codeEdit;
    @Bind(R.id.registered_code_send_code_btn)
    Button btnSendCode;
    @Bind(R.id.registered_code_next_btn)
    Button btnCodeNext;
    @Bind(R.id.registered_code_phone)
    TextView phoneText;
    @Bind(R.id.loading)
    MyProgressBar loading;
    //屏幕上的数据集合
    private ArrayList<EditText> dateEdittext = new ArrayList<>();

    /**
     * Holds the running countdown; it is replaced on each successful send and cancelled when the
     * count runs out or the activity is destroyed.
     */
    private Timer timer;//定时器
    //使用handler刷新主线程中的内容
    private Handler mHandler = new Handler() {
        // The Handler is built without a Looper argument, so it delivers on the thread that
        // created the activity. The Timer thread only sends the count; this method is what changes
        // the button.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // msg.what carries the remaining seconds. From 60 down to 0 the button shows "(n)重新获取"
            // in gray and is unclickable. The first negative value (-1) stops the timer and
            // restores the red, clickable send button.
            if (msg.what >= 0) {
                btnSendCode.setText("(" + msg.what + ")重新获取");
                btnSendCode.setBackgroundResource(R.drawable.button_gray_solid_bg);
                btnSendCode.setClickable(false);
            } else {
                timer.cancel();
                btnSendCode.setText("获取验证码");
                btnSendCode.setBackgroundResource(R.drawable.button_red_soild_bg);
                btnSendCode.setClickable(true);

            }
        }
    };


    private String getPhone;//从上一频道得来的号码
    /**
     * Kept as a field so the check callback can pass the same code on to the next page.
     */
    private String getCode;//获取的验证码
    /**
     * Sent as msg_type with every send-code request.
     */
    private String msg_type ="3";//发送消息类型

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registered_code);
        ButterKnife.bind(this);
        //获取从上一频道传递来的手机号
        getPhone = getIntent().getStringExtra("phone");
        // Must run after ButterKnife.bind, because initView dereferences the bound views.
        initView();
    }
    /**
     * 设置标题栏
     */

    @Override

    public void setTitleView(View view) {
        super.setTitleView(view);
        // The passed view is cast, so it must be a TitleView.
        TitleView  titleView = (TitleView) view;
        titleView.setVisibility(View.VISIBLE);
        titleView.setTitle("忘记密码");
        titleView.setLeftImage(R.mipmap.arrow);
        // The right title action gets a listener that does nothing.
        TitleView.OnRightClickListener onTitleRightClick = new TitleView.OnRightClickListener() {
            @Override
            public void onTitleRightClick(View view) {
            }
        };


        titleView.setOnRightClickListener(onTitleRightClick);

    }



    /**
     * 初始化界面
     */
    private void initView() {
        //设置监听的输入框
        dateEdittext.add(codeEdit);
        //设置监听特定的按钮特定的按钮
        codeEdit.addTextChangedListener(new EditChangedListener(this,btnCodeNext,dateEdittext));
        //将从第一页频道得到的手机号放到第二页显示
        phoneText.setText(getPhone);


        //点击获取验证码按钮
        btnSendCode.setOnClickListener(new View.OnClickListener() {
            // Requests a code for the number from the intent, not one typed here. Every tap sends
            // again, because the button only becomes unclickable after a successful reply starts
            // the countdown.
            @Override
            public void onClick(View v) {
                //添加请求刷新验证码
                loadGetCode(getPhone);

            }
        });


    }
    /**
     * 下一步
     */
    @OnClick(R.id.registered_code_next_btn)
    void setCodeNestClick(View view){
        // The text is read at tap time and stored in getCode before the empty check, so an empty
        // code is never sent.
        getCode = codeEdit.getText().toString();
        if (UiUtils.isStringEmpty(getCode)){
            UiUtils.toast("请输入验证码");
            return;
        }

        //添加请求验证是否真实有效
        loadCheckForgetPwdCode(getPhone,getCode);

    }

    /**
     * 关于验证码的请求
     */
    public void loadGetCode(String mobile) {

        // Shown before posting; each callback hides it again, so a failed request does not leave
        // the spinner up.
        loading.showLoading();
        OkHttpUtils.post()
                .url(NetUtil.sendCode())
                .addParams("mobile", mobile)
                .addParams("msg_type",msg_type)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loading.hide();
                        UiUtils.toast("网络请求失败");
                    }

                    @Override
                    public void onResponse(String s, int id) {
                        Log.e("New", s + "!!!!!!!!!!!!");
                        loading.hide();
                        try {
                            // A blank or non-JSON body is dropped silently after the spinner is
                            // hidden. Exceptions from parsing or the later calls fall to the catch
                            // and show "数据错误".
                            if (!UiUtils.isStringEmpty(s) && JsonParse.isGoodJson(s)) {
                                RegisterCodeBen ben = JsonParse.getFromMessageJson(s, RegisterCodeBen.class);
                                UiUtils.toast(ben.getMsg());
                                // Only code 1 starts the countdown; any other code just shows the
                                // server message.
                                if(ben.getCode()==1){
                                    //开启定时器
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



    private void timeThread() {
        TimerTask task = new TimerTask() {
            // Starts at 60 and is decremented after each send, so the handler sees 60, 59, …, 0,
            // and then -1 one second later.
            int i = 60;


            @Override
            public void run() {

                //handel发送
                mHandler.sendEmptyMessage(i);
                i--;

            }
        };

        // Any earlier countdown is cancelled first, so two tasks never send interleaved counts to
        // the handler.
        if (timer != null) {
            timer.cancel();
        }
        // Daemon timer; the task runs immediately (delay 0) and then every 1000 ms.
        timer = new Timer(true);
        //启动TimerTask
        timer.schedule(task, 0, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
        // Drops queued count messages so handleMessage does not touch the button after destroy.
        mHandler.removeCallbacksAndMessages(null);
    }


    /**
     * 验证验证码是否真实有效
     */
    public void loadCheckForgetPwdCode(String mobile, String code) {
        loading.showLoading();
        OkHttpUtils.post()
                .url(NetUtil.checkForgetPwdCode())
                .addParams("code", code)
                .addParams("mobile_phone", mobile)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loading.hide();
                        UiUtils.toast("网络请求失败");
                    }

                    @Override
                    public void onResponse(String s, int id) {
                        Log.e("New", s + "!!!!!!!!!!!!");
                        loading.hide();
                        try {
                            if (!UiUtils.isStringEmpty(s) && JsonParse.isGoodJson(s)) {
                                RegisterCodeBen ben = JsonParse.getFromMessageJson(s, RegisterCodeBen.class);
                                UiUtils.toast(ben.getMsg());
                                // Success is judged by exact message text, not by the code field.
                                // If getMsg returns null, the resulting exception lands in the
                                // catch.
                                if (ben.getMsg().equals("验证码正确")) {
                                    // Passes the number from the intent and the code captured at
                                    // tap time; this activity stays open underneath.
                                    IntentClassChangeUtils.startRegisteredPassword(RegisteredCodeActivity.this,getPhone,getCode);
                                }
                            }

                        } catch (Exception e) {
                            e.fillInStackTrace();
                            UiUtils.toast("数据错误");

                        }
                    }
                });


    }
}
