/*
 * Lets a user change the login password through three input fields: the current password, the new
 * one and its repeat. Each field has a toggle that shows or masks its text, and a confirm button
 * submits them. onCreate binds the views, reads the login flag and, when it is set, the cached
 * user from preferences, then wires the listeners. The confirm click validates the inputs, stores
 * them in fields and calls loadPassword, which posts them with the user's token. On the message
 * 修改成功, ActivityManager.clearActivitys is called and this screen finishes; the server's message is
 * shown as a toast in either case.
 */
package com.example.yunlian.activity.person;

import android.os.Bundle;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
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
import com.example.yunlian.utils.ActivityManager;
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

/**
 * 修改登录密码
 */
public class LoginPasswordActivity extends BaseActivity {

    @Bind(R.id.login_passwoed_original)
    EditText loginPasswoedOriginal;
    @Bind(R.id.login_passwoed_new)
    EditText loginPasswoedNew;
    @Bind(R.id.login_passwoed_again)
    EditText loginPasswoedAgain;
    @Bind(R.id.login_password_makesure)
    Button loginPasswordMakesure;
    @Bind(R.id.loading)
    MyProgressBar loading;
    @Bind(R.id.login_password_see)
    CheckTextView mLoginPasswordSee;
    @Bind(R.id.login_password_see2)
    CheckTextView mLoginPasswordSee2;
    @Bind(R.id.login_password_see3)
    CheckTextView mLoginPasswordSee3;
    /**
     * Hold the three inputs as read at the last confirm click. loadPassword reads these fields
     * instead of the views, so it must run only after the click handler has filled them.
     */
    private String getOriginal;
    private String newPassword;
    private String againPassword;
    private boolean islogin;
    /**
     * Loaded in onCreate only when islogin is true and otherwise left null; loadPassword takes the
     * request token from it.
     */
    private UserInfo userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_password2);
        // Binding has to follow setContentView so the views exist, and precede initContextView,
        // which sets listeners on the bound fields.
        ButterKnife.bind(this);
        islogin = PreUtils.getBoolean(this, "login", false);
        if(islogin){
            userInfo = (UserInfo) PreUtils.getUserFromShare(this);
        }
        initContextView();
    }

    @Override
    public void setTitleView(View view) {
        super.setTitleView(view);
        TitleView titleView = (TitleView) view;
        titleView.setVisibility(View.VISIBLE);
        titleView.setTitle("修改密码");
        titleView.setLeftImage(R.mipmap.arrow);
    }

    private void initContextView() {

        // Checked shows the plain text of the current-password field and unchecked masks it; the
        // two listeners below do the same for the new and repeated fields.
        mLoginPasswordSee.setOnCheckedChangeListener(new CheckTextView.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CheckTextView view, boolean isChecked) {
                if (isChecked) {
                    //设置EditText文本为可见的
                    loginPasswoedOriginal.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    //设置EditText文本为隐藏的
                    loginPasswoedOriginal.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                loginPasswoedOriginal.postInvalidate();
                //切换后将EditText光标置于末尾
                CharSequence charSequence = loginPasswoedOriginal.getText();
                // getText of an EditText is normally Spannable, which Selection needs. Placing
                // both ends of the selection at the length puts the caret after the last
                // character, e.g. at index 8 for an 8-character password.
                if (charSequence instanceof Spannable) {
                    Spannable spanText = (Spannable) charSequence;
                    Selection.setSelection(spanText, charSequence.length());
                }
            }
        });
        mLoginPasswordSee2.setOnCheckedChangeListener(new CheckTextView.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CheckTextView view, boolean isChecked) {
                if (isChecked) {
                    //设置EditText文本为可见的
                    loginPasswoedNew.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    //设置EditText文本为隐藏的
                    loginPasswoedNew.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                loginPasswoedNew.postInvalidate();
                //切换后将EditText光标置于末尾
                CharSequence charSequence = loginPasswoedNew.getText();
                if (charSequence instanceof Spannable) {
                    Spannable spanText = (Spannable) charSequence;
                    Selection.setSelection(spanText, charSequence.length());
                }
            }
        });
        mLoginPasswordSee3.setOnCheckedChangeListener(new CheckTextView.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CheckTextView view, boolean isChecked) {
                if (isChecked) {
                    //设置EditText文本为可见的
                    loginPasswoedAgain.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    //设置EditText文本为隐藏的
                    loginPasswoedAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                loginPasswoedAgain.postInvalidate();
                //切换后将EditText光标置于末尾
                CharSequence charSequence = loginPasswoedAgain.getText();
                if (charSequence instanceof Spannable) {
                    Spannable spanText = (Spannable) charSequence;
                    Selection.setSelection(spanText, charSequence.length());
                }
            }
        });
        loginPasswoedOriginal.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
        loginPasswoedNew.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
        loginPasswoedAgain.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

            }
        });
        loginPasswordMakesure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //原密码
                getOriginal = loginPasswoedOriginal.getText().toString();
                //新密码
                newPassword = loginPasswoedNew.getText().toString();
                //再次输入新密码
                againPassword = loginPasswoedAgain.getText().toString();
                //判断原密码是否为空
                if(UiUtils.isStringEmpty(getOriginal)){
                    // Checks run in order and each failure toasts and returns, so only the first
                    // problem is reported and loadPassword is reached only when all of them pass.
                    UiUtils.toast("请输入原密码");
                    return;
                }
                if(!UiUtils.isPassWord(getOriginal)){
                    UiUtils.toast("原密码格式不正确");
                    return;
                }
               // Either new field being empty gives the same message, so the user is not told
               // which one is blank.
               if(UiUtils.isStringEmpty(newPassword)||UiUtils.isStringEmpty(againPassword)){

                    UiUtils.toast("请新输入原密码");
                    return;
                }
                //判断两次输入密码是否一致
                if(!newPassword.equals(againPassword)){
                    UiUtils.toast("两次输入的密码不一致");
                    return;
                }
                loadPassword();
            }
        });
    }

    //修改登录密码
    public void loadPassword() {
        // The progress bar is shown before the request and hidden at the start of both callbacks,
        // so it disappears on success and on failure alike.
        loading.showLoading();
        // Sends a form POST to the address from NetUtil.hangeUserPassword with the three stored
        // inputs and the token of the cached user.
        OkHttpUtils.post()
                .url(NetUtil.hangeUserPassword())
                .addParams("old_password", getOriginal)
                .addParams("new_password", newPassword)
                .addParams("confirm_password", againPassword)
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
                Log.e("New",response+"hhhhhhhhhhhhhhh");
                loading.hide();

                try {
                    // An empty or malformed body is ignored without any message; only well-formed
                    // JSON is mapped to ShoppingErroeBean.
                    if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response)) {

                        ShoppingErroeBean shoppingErroeBean = JsonParse.getFromMessageJson(response,ShoppingErroeBean.class);
                        // Success is recognised only by this exact message text. There is no
                        // return after finish, so the toast below shows the server message in both
                        // cases.
                        if(shoppingErroeBean.getMsg().equals("修改成功")) {
                            ActivityManager.clearActivitys();
                            finish();
                        }

                        UiUtils.toast(shoppingErroeBean.getMsg());

                    }
                } catch (Exception e) {
                    // Any exception from parsing or reading the message, such as a null msg, ends
                    // here and is reported as a data format error.
                    e.fillInStackTrace();
                    UiUtils.toast("数据格式错误");
                }

            }
        });
    }
}
