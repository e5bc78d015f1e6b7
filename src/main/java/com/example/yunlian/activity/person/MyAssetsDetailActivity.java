/*
 * Shows a detail screen titled 收支详情 with seven text views for one entry's fields. onCreate only
 * inflates and binds them, and nothing in this class sets their text.
 */
package com.example.yunlian.activity.person;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.view.TitleView;

public class MyAssetsDetailActivity extends BaseActivity {

    @Bind(R.id.my_assete_detail_number)
    TextView myAsseteDetailNumber;
    @Bind(R.id.my_assete_detail_type)
    TextView myAsseteDetailType;
    @Bind(R.id.my_assete_detail_pay_out_money)
    TextView myAsseteDetailPayOutMoney;
    @Bind(R.id.my_assete_detail_pay_way)
    TextView myAsseteDetailPayWay;
    @Bind(R.id.my_assete_detail_date)
    TextView myAsseteDetailDate;
    @Bind(R.id.my_assete_detail_yue)
    TextView myAsseteDetailYue;
    @Bind(R.id.my_assete_detail_remake)
    TextView myAsseteDetailRemake;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_assets_detail);
        ButterKnife.bind(this);
    }

    /**
     * Receives a view that is cast to TitleView, so a view of any other type throws
     * ClassCastException. The title bar is made visible and given a back-arrow icon.
     */
    @Override
    public void setTitleView(View view) {
        super.setTitleView(view);
        TitleView titleView = (TitleView) view;
        titleView.setVisibility(View.VISIBLE);
        titleView.setLeftImage(R.mipmap.arrow);
        titleView.setTitle("收支详情");
    }
}
