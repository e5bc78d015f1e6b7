/*
 * Lets a user enter an account phone number as the first step of a password reset. onCreate
 * inflates the layout, binds the fields, then runs initView, so the views exist before listeners
 * are attached. The next button starts disabled. The input field, inside a one-element list, and
 * the button go to an EditChangedListener that reacts to each text change. On click, the text is
 * checked for emptiness and then for phone format, each failure showing a toast. Only a number
 * that passes both checks is handed on to startRegisteredCode.
 */
package com.example.yunlian.activity.account;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.utils.EditChangedListener;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;

import java.util.ArrayList;

//用户忘记密码
public class ForgetUserPasswordActivity extends BaseActivity{

    @Bind(R.id.forget_user_password)
    EditText forgetUserPassword;
    @Bind(R.id.forget_password_next_btn)
    Button forgetPasswordNextBtn;
    @Bind(R.id.loading)
    MyProgressBar loading;

    /**
     * Holds the inputs watched for the next button; here it only ever holds forgetUserPassword.
     */
    ArrayList<EditText> dateEdittext=new ArrayList<>();

    private String getPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_user_password);
        // Must follow setContentView, since the bound views are looked up in the inflated layout;
        // initView after it relies on the fields being set.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void setTitleView(View titleView) {
        super.setTitleView(titleView);
        TitleView tv=(TitleView)titleView;
        tv.setVisibility(View.VISIBLE);
        tv.setTitle("忘记密码");
        tv.setLeftImage(R.mipmap.arrow);
    }

    private void initView() {
        // Kept disabled until the text listener changes it.
        forgetPasswordNextBtn.setEnabled(false);
        dateEdittext.add(forgetUserPassword);
        forgetUserPassword.addTextChangedListener(new EditChangedListener(this,forgetPasswordNextBtn,dateEdittext));

        forgetPasswordNextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time, so the check uses the current text rather than any value
                // seen earlier.
                getPhone = forgetUserPassword.getText().toString();
                if (UiUtils.isStringEmpty(getPhone)){
                    UiUtils.toast("请输入账号");
                    return;
                }else if (!UiUtils.isPhoneNumber(getPhone)){
                    UiUtils.toast("账号格式不正确");
                    return;
                }
                IntentClassChangeUtils.startRegisteredCode(ForgetUserPasswordActivity.this,getPhone);
            }
        });
    }


}
