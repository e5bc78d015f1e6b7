/*
 * Third step of the forgotten-password flow: it takes the phone number and verified code from the
 * "phone" and "code" extras, collects a new password twice, and posts everything to the
 * change-password endpoint. initView hooks both fields to EditChangedListener with the finish
 * button, wires the clear icons, and lets the CheckTextView switch both fields between hidden and
 * plain text. setFinishClick validates the inputs in a fixed order, stops at the first failure
 * with a toast, and then calls loadChagePassword. A reply whose message contains "修改成功" opens a
 * DialogRegistered popup whose confirm button leads to the login page and finishes this activity.
 */
package com.example.yunlian.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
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

import okhttp3.Call;

/**
 * 注册 第三步
 *
 */

public class RegisteredPasswordActivity extends BaseActivity {

    //清除按钮
    @Bind(R.id.registered_password_clear_image)
    ImageView clearImg;
    //输入密码
    @Bind(R.id.registered_password_edittext)
    EditText settingPasswordEditext;
    //是否显示密码
    @Bind(R.id.registered_password_checked)
    CheckTextView checkTextView;
    //提示文本
    @Bind(R.id.registered_password_prompt_text)
    TextView promptTv;
    //确认按钮
    @Bind(R.id.registered_password_finish_btn)
    Button finishBtn;
    //再次输入的密码
    @Bind(R.id.registered_password_again_edittext)
    EditText registeredPasswordAgainEdittext;

    @Bind(R.id.registered_password_again_clear_image)
    ImageView registeredPasswordAgainClearImage;
    //转圈圈
    @Bind(R.id.loading)
    MyProgressBar loading;

    //屏幕上的数据集合
    private ArrayList<EditText> dateEtList = new ArrayList<>();


    /**
     * Set once in onCreate from the intent and forwarded unchanged in the change request.
     */
    String getCode;//从上一频道接收过的验证码
    String getPhone;//从上一频道得到的手机号码
    /**
     * Filled from the fields on each finish tap, before validation runs.
     */
    String getPassword;//获取设置的密码
    String getPasswordAgain;//获取再次输入的密码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registered_password);
        // Binding has to come before initView, which dereferences the bound fields.
        ButterKnife.bind(this);
        //获取从上一频道传递来的
        Intent intent = getIntent();
        getPhone = intent.getStringExtra("phone");
        getCode = intent.getStringExtra("code");

        initView();

    }
    /**
     * 设置标题栏
     */
    @Override
    public void setTitleView(View view) {
        // Only the title and back arrow are set; no right-click listener is installed here.
        super.setTitleView(view);
        TitleView  titleView = (TitleView) view;
        titleView.setVisibility(View.VISIBLE);
        titleView.setTitle("忘记密码");
        titleView.setLeftImage(R.mipmap.arrow);

    }
    /**
     * 初始化界面
     */
    private void initView() {
        //添加进需要监听的输入框list里
        dateEtList.add(settingPasswordEditext);
        // Both fields go into one list, and each field's EditChangedListener receives that same
        // list together with finishBtn.
        dateEtList.add(registeredPasswordAgainEdittext);
        //设置监听的输入框
        settingPasswordEditext.addTextChangedListener(new EditChangedListener(this,finishBtn,dateEtList));
        //设置监听的输入框
        registeredPasswordAgainEdittext.addTextChangedListener(new EditChangedListener(this,finishBtn,dateEtList));
        //点击清楚文本按钮
        clearImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears only the first field; the repeat field has its own icon below.
                settingPasswordEditext.setText("");
            }
        });
        //点击清楚文本按钮
        registeredPasswordAgainClearImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                registeredPasswordAgainEdittext.setText("");
            }
        });
        //设置可以设置文本框是否可见
        checkTextView.setOnCheckedChangeListener(new CheckTextView.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CheckTextView checkTextView, boolean isChecked) {
                // Checked shows plain text using HideReturnsTransformationMethod; unchecked masks
                // it using PasswordTransformationMethod. Both fields always switch together.
                if (isChecked) {
                    //设置EditText文本为可见的
                    settingPasswordEditext.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    registeredPasswordAgainEdittext.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    //设置EditText文本为隐藏的
                    settingPasswordEditext.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    registeredPasswordAgainEdittext.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                //刷新
                settingPasswordEditext.postInvalidate();
                //获取EditText中的文本信息
                CharSequence charSequence = settingPasswordEditext.getText();

                //刷新
                registeredPasswordAgainEdittext.postInvalidate();
                //获取EditText中的文本信息
                CharSequence charSequenceAgain = registeredPasswordAgainEdittext.getText();
                // After the transformation changes, the caret is put back at the end of each
                // field's text. The instanceof check skips text that is not Spannable.
                if (charSequence instanceof Spannable) {
                    Spannable spanText = (Spannable) charSequence;
                    /*设置光标：移到文本末尾*/
                    Selection.setSelection(spanText, charSequence.length());
                }
                if (charSequenceAgain instanceof Spannable) {
                    Spannable spanText = (Spannable) charSequenceAgain;
                    /*设置光标：移到文本末尾*/
                    Selection.setSelection(spanText, charSequenceAgain.length());
                }
            }
        });
    }

    /**
     * 点击完成按钮
     */
    @OnClick(R.id.registered_password_finish_btn)
    void setFinishClick(View view) {
        // Both texts are read up front so the final check can compare them.
        getPassword = settingPasswordEditext.getText().toString();
        getPasswordAgain = registeredPasswordAgainEdittext.getText().toString();

        // Checks run in order and stop at the first failure: empty first field, its format, empty
        // second field, its format, then equality. For example, an empty first field shows "请输入密码"
        // even if the second is filled. Two well-formed but different entries pass every check
        // except the last and show "输入的密码不一致".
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
        // equals is exact and case-sensitive, so any differing character, including a space,
        // counts as a mismatch.
        if (!getPassword.equals(getPasswordAgain)){
            UiUtils.toast("输入的密码不一致");
            return;
        }
            //请求修改密码
            loadChagePassword(getPhone,getCode, getPassword,getPasswordAgain);


    }



    /**
     * 修改密码
     */
    public void loadChagePassword(String mobile_phone,String code, String password,
                                  String password1) {
        // The spinner is shown here, and both callbacks hide it.
        loading.showLoading();
        // password1 carries the repeated entry, which by now equals password. code is the one
        // checked on the previous page.
        OkHttpUtils.post()
                .url(NetUtil.changeUserPassword())
                .addParams("mobile_phone", mobile_phone)
                .addParams("password", password)
                .addParams("password1", password1)
                .addParams("code", code)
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
                            // A blank or non-JSON reply is dropped after the spinner is hidden.
                            // Any exception while parsing or building the dialog shows "数据错误".
                            if (!UiUtils.isStringEmpty(s) && JsonParse.isGoodJson(s)) {
                                RegisterCodeBen ben = JsonParse.getFromMessageJson(s, RegisterCodeBen.class);
                                UiUtils.toast(ben.getMsg());
                                // Success is judged by the message containing "修改成功", not by a
                                // code field; the server message is toasted in every case.
                                if (ben.getMsg().contains("修改成功")){
                                    //加载修改成功dialog
                                    View view = ContextUtil.inflate(RegisteredPasswordActivity.this, R.layout.dialog_registered, null);
                                      // The popup is sized to wrap its content and is shown with
                                      // finishBtn as the anchor and Gravity.CENTER.
                                      final DialogRegistered dialogRegistered = new DialogRegistered(view,RegisteredPasswordActivity.this,"恭喜您！修改成功！", LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                              dialogRegistered.showPopAtLocation(finishBtn, Gravity.CENTER);
                                    //设置确定按钮的回调
                                         dialogRegistered.setBtnClickListener(new DialogRegistered.onBtnClickListener() {
                                        // Confirm opens the login page, closes the popup and
                                        // finishes this activity, so going back does not return to
                                        // the password form.
                                        @Override
                                        public void btnMakeSure() {
                                            //跳转到登录页面
                                            IntentClassChangeUtils.startLoginActivity(RegisteredPasswordActivity.this);
                                             dialogRegistered.dismiss();
                                            RegisteredPasswordActivity.this.finish();

                                        }
                                        // Close only dismisses the popup, leaving the user on this
                                        // page with the fields as entered.
                                        @Override
                                        public void btnClose() {
                                            dialogRegistered.dismiss();

                                        }
                                    });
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
