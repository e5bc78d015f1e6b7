/*
 * Shows a payment success screen with no title bar and one button that closes it. The title is
 * hidden both when the base class hands over the title view and through setTitleVisibility. The
 * setTitleVisibility override also removes the content's top margin.
 */
package com.example.yunlian.activity.person;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.view.TitleView;

public class PaySuccessActivity extends BaseActivity {
    @Bind(R.id.pay_success_finish)
    TextView paySuccessFinish;
    @Bind(R.id.pay_success_amount)
    TextView paySuccessAmount;
    @Bind(R.id.pay_success_way)
    TextView paySuccessWay;
    @Bind(R.id.pay_success_linear)
    LinearLayout paySuccessLinear;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_success);
        ButterKnife.bind(this);
        initContextView();
        // This must come after ButterKnife.bind, because the override below reads
        // paySuccessLinear.
        setTitleVisibility(View.GONE);
    }

    @Override
    public void setTitleView(View titleView) {
        super.setTitleView(titleView);
        TitleView title = (TitleView) titleView;
        title.setVisibility(View.GONE);
    }

    @Override
    public void setTitleVisibility(int visibility) {
        super.setTitleVisibility(visibility);
        if (visibility == View.GONE) {
            // The cast requires paySuccessLinear's parent to give it margin layout params. Setting
            // topMargin to 0 and reapplying the params moves the content flush to the top.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) paySuccessLinear.getLayoutParams();
            layoutParams.topMargin = 0;
            paySuccessLinear.setLayoutParams(layoutParams);
        }
    }

    private void initContextView() {
        paySuccessFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
