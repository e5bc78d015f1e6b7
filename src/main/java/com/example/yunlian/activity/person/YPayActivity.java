/*
 * Presents a hub of tappable rows, each opening another screen through IntentClassChangeUtils.
 * onCreate inflates the layout, hides the title bar and binds the views. It then reads the stored
 * login flag and, when the flag is set, the saved user, before attaching click listeners. Six
 * rows, ypay_sao through ypay_pay, open their screen only when isLogin is true and otherwise show
 * a not-logged-in toast. ypay_phone and ypay_live only show a fixed notice, and the back image
 * finishes the activity.
 */
package com.example.yunlian.activity.person;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.MyProgressBar;

/**
 * 类描述：云付界面
 */
public class YPayActivity extends BaseActivity {
    @Bind(R.id.loading)
    MyProgressBar loading;
    @Bind(R.id.ypay_add)
    ImageView ypay_add;
    @Bind(R.id.ypay_back)
    ImageView ypay_back;
    @Bind(R.id.ypay_friends)
    ImageView ypay_friends;
    @Bind(R.id.ypay_sao)
    LinearLayout ypay_sao;
    @Bind(R.id.ypay_fukuan)
    LinearLayout ypay_fukuan;
    @Bind(R.id.ypay_shoukuan)
    LinearLayout ypay_shoukuan;
    @Bind(R.id.ypay_zeng)
    LinearLayout ypay_zeng;
    @Bind(R.id.ypay_red)
    LinearLayout ypay_red;
    @Bind(R.id.ypay_pay)
    LinearLayout ypay_pay;
    @Bind(R.id.ypay_phone)
    LinearLayout ypay_phone;
    @Bind(R.id.ypay_live)
    LinearLayout ypay_live;
    /**
     * Set once in onCreate and not re-read in this class, so a login made while this activity
     * lives is seen only when the activity is created again.
     */
    private boolean isLogin;
    private UserInfo userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ypay);
        setTitleVisibility(View.GONE);
        // Binding comes after setContentView so that the finder searches the inflated layout.
        ButterKnife.bind(this);
        isLogin = PreUtils.getBoolean(this, "login", false);
        if (isLogin) {
            // userInfo stays null when the flag is false.
            userInfo = (UserInfo) PreUtils.getUserFromShare(YPayActivity.this);
        }
        inViews();
    }

    private void inViews() {
        // Back simply finishes this activity, returning to the one below it on the stack.
        ypay_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Each gated row repeats the same check: with isLogin false, a tap yields a toast and no
        // navigation. For example, tapping ypay_fukuan while logged out never reaches
        // startTransMoreCardActivity.
        ypay_sao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLogin) {
                    IntentClassChangeUtils.startScanActivity(YPayActivity.this);
                } else {
                    UiUtils.toast("您还未登录，请先登录");
                }
            }
        });
        ypay_fukuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLogin) {
                    IntentClassChangeUtils.startTransMoreCardActivity(YPayActivity.this);
                } else {
                    UiUtils.toast("您还未登录，请先登录");
                }
            }
        });
        ypay_shoukuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLogin) {
                    IntentClassChangeUtils.startQrCodeActivity(YPayActivity.this);
                } else {
                    UiUtils.toast("您还未登录，请先登录");
                }
            }
        });
        ypay_zeng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLogin) {
                    IntentClassChangeUtils.startValueCardActivity(YPayActivity.this);
                } else {
                    UiUtils.toast("您还未登录，请先登录");
                }
            }
        });
        ypay_red.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLogin) {
                    IntentClassChangeUtils.startRedIntegralActivity(YPayActivity.this);
                } else {
                    UiUtils.toast("您还未登录，请先登录");
                }
            }
        });
        ypay_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLogin) {
                    IntentClassChangeUtils.startTopUpActivity(YPayActivity.this);
                } else {
                    UiUtils.toast("您还未登录，请先登录");
                }
            }
        });
        // ypay_phone and ypay_live show the same fixed toast whatever the login state.
        ypay_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UiUtils.toast("该功能即将上线,敬请期待");
            }
        });
        ypay_live.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UiUtils.toast("该功能即将上线,敬请期待");
            }
        });
    }

}
