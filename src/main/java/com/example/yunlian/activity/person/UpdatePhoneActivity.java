/*
 * Shows a screen titled for changing the phone number, with one button that opens the next
 * phone-update step and closes this screen. onCreate keeps the "getPhone" and "getCode" intent
 * extras in fields before wiring the button.
 */
package com.example.yunlian.activity.person;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.view.TitleView;

public class UpdatePhoneActivity extends BaseActivity {

    @Bind(R.id.update_phone_btn)
    Button updatePhoneBtn;
    private String getPhone;
    private String getCode;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_phone);
        ButterKnife.bind(this);
        // Extras that the caller did not supply come back as null from getStringExtra.
        Intent intent = getIntent();
        getPhone = intent.getStringExtra("getPhone");
        getCode = intent.getStringExtra("getCode");
        initContextView();
    }

    @Override
    public void setTitleView(View view) {
        super.setTitleView(view);
        TitleView tv = (TitleView) view;
        tv.setTitle("更换手机号码");
        tv.setLeftImage(R.mipmap.arrow);
    }

    private void initContextView() {
        updatePhoneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentClassChangeUtils.startUpdatePhone(UpdatePhoneActivity.this);
                // Finishing after starting the next screen drops this one from the back stack, so
                // pressing back there does not return here.
                finish();
            }
        });
    }
}
