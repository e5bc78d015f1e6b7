/*
 * Screen shown in the registration flow for an account that already exists, inflated from
 * activity_registered_next. onCreate sets the layout and binds the views. setTitleView shows the
 * title bar as "用户注册" with a back arrow.
 */
package com.example.yunlian.activity.account;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.view.TitleView;

/**
 * 注册 已经注册过的
 */

public class RegisteredExistActivity extends BaseActivity {


    @Bind(R.id.registered_account)
    TextView tvAccount;
    @Bind(R.id.registered_my_login)
    Button btnMyLogin;
    @Bind(R.id.registered_not_my_login)
    Button btnNotMyLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind finds views by id in this content view, so the layout must be set
        // first.
        setContentView(R.layout.activity_registered_next);
        ButterKnife.bind(this);
    }
    /**
     * 设置标题栏
     */

    @Override

    public void setTitleView(View view) {
        super.setTitleView(view);
        TitleView  titleView = (TitleView) view;
        titleView.setVisibility(View.VISIBLE);
        titleView.setTitle("用户注册");
        titleView.setLeftImage(R.mipmap.arrow);

        // Installed so the right title action has a listener, one that does nothing.
        TitleView.OnRightClickListener onTitleRightClick = new TitleView.OnRightClickListener() {
            @Override
            public void onTitleRightClick(View view) {
            }
        };
        titleView.setOnRightClickListener(onTitleRightClick);

    }

    /**
     * 点击立即登录
     */
    @OnClick(R.id.registered_my_login)
    void onRegisteredClick(View view){

    }

}
