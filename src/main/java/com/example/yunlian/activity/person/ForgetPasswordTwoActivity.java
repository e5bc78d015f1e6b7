/*
 * Shows the screen for recovering a pay password. It inflates its layout, binds four views through
 * ButterKnife, and attaches click listeners to its two buttons. setTitleView shows the shared
 * title bar with this screen's title and a back arrow.
 */
package com.example.yunlian.activity.person;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.view.TitleView;

public class ForgetPasswordTwoActivity extends BaseActivity {

    @Bind(R.id.forget_password_two_phone)
    TextView forgetPasswordTwoPhone;
    @Bind(R.id.forget_password_two_getcode)
    Button forgetPasswordTwoGetcode;
    @Bind(R.id.forget_password_two_input_ocde)
    EditText forgetPasswordTwoInputOcde;
    @Bind(R.id.forget_password_two_makesure)
    Button forgetPasswordTwoMakesure;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password_two);
        // Must follow setContentView, because the views are looked up in the layout inflated
        // there.
        ButterKnife.bind(this);
        initContextView();
    }

    @Override
    public void setTitleView(View view) {
        // The base title setup runs first, then the bar is cast to TitleView and made visible.
        super.setTitleView(view);
        TitleView titleView = (TitleView) view;
        titleView.setVisibility(View.VISIBLE);
        titleView.setTitle("找回支付密码");
        titleView.setLeftImage(R.mipmap.arrow);
    }


    private void initContextView() {
        forgetPasswordTwoGetcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        forgetPasswordTwoMakesure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }
}
