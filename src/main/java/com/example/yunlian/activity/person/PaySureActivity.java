/*
 * Shows a checkout screen with the sn and price passed in the intent, and one button to move on.
 * Tapping it calls startOrder, posts an EventRedeemFinish on the default EventBus for any
 * subscribers, and closes this screen.
 */
package com.example.yunlian.activity.person;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.bean.event.EventRedeemFinish;
import com.example.yunlian.utils.Define;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.view.TitleView;

import org.greenrobot.eventbus.EventBus;

public class PaySureActivity extends BaseActivity {
    private String getsn;
    private String getpay;
    @Bind(R.id.pay_sure_price)
    TextView paySurePrice;
    @Bind(R.id.pay_sure_sn)
    TextView paySureSn;
    @Bind(R.id.pay_sure_over)
    TextView paySureOver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_sure);
        Intent intent = getIntent();
        // The extras are read before binding. inViews runs only after bind, so the TextViews exist
        // when it fills them. A missing extra leaves its field blank.
        getsn = intent.getStringExtra(Define.IntentParams.paySureSn);
        getpay = intent.getStringExtra(Define.IntentParams.paySurePay);
        ButterKnife.bind(this);
        inViews();
    }

    @Override
    public void setTitleView(View titleView) {
        super.setTitleView(titleView);
        TitleView title = (TitleView) titleView;
        title.setVisibility(View.VISIBLE);
        title.setTitle("收银台");
        title.setLeftImage(R.mipmap.arrow);
    }

    private void inViews() {
        paySureSn.setText(getsn);
        paySurePrice.setText(getpay);
        paySureOver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "2" argument is passed through unchanged. The event is posted before finish,
                // so it goes out while this screen still exists.
                IntentClassChangeUtils.startOrder(PaySureActivity.this, "2");
                EventBus.getDefault().post(new EventRedeemFinish());
                finish();
            }
        });
    }
}
