/*
 * Displays a withdrawal-detail screen whose layout holds five bound text views. onCreate inflates
 * and binds it, and setTitleView customises the shared title bar.
 */
package com.example.yunlian.activity.person;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.view.TitleView;

public class WitndrwalMessageActivity extends BaseActivity {


    @Bind(R.id.withdraw_message_back_name)
    TextView withdrawMessageBackName;
    @Bind(R.id.withdraw_message_back_userName)
    TextView withdrawMessageBackUserName;
    @Bind(R.id.withdraw_message_poundage)
    TextView withdrawMessagePoundage;
    @Bind(R.id.winthdrwal_message_order_number)
    TextView winthdrwalMessageOrderNumber;
    @Bind(R.id.winthdrwal_message_order_amount)
    TextView winthdrwalMessageOrderAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_witndrwal_message);
        ButterKnife.bind(this);
        initContextView();
    }

    @Override
    public void setTitleView(View view) {
        super.setTitleView(view);
        TitleView titleView = (TitleView) view;
        titleView.setVisibility(View.VISIBLE);
        titleView.setTitle("提现详情");
        titleView.setLeftImage(R.mipmap.arrow);
        titleView.setOnLeftClickListener(new TitleView.OnLeftClickListener() {
            @Override
            public void onTitleLeftClick(View v) {
                // The left action opens the main activity with an empty string and index 2 instead
                // of simply finishing this screen.
                IntentClassChangeUtils.startMainActivity(WitndrwalMessageActivity.this,"",2);
            }
        });
    }

    private void initContextView() {

    }

}
