/*
 * Shows the shop-location screen, which only inflates its layout and sets a visible title with a
 * back arrow.
 */
package com.example.yunlian.activity.person;

import android.os.Bundle;
import android.view.View;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.view.TitleView;

/**
 * 获取商家定位
 *
 */
public class MerchantsMapActivity extends BaseActivity {



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mapactivity);

    }



    @Override
    public void setTitleView(View contentView) {
        super.setTitleView(contentView);
        // The cast relies on BaseActivity passing in a TitleView.
        TitleView titleView = (TitleView) contentView;
        titleView.setVisibility(View.VISIBLE);
        titleView.setTitle("获取店铺坐标");
        titleView.setLeftImage(R.mipmap.arrow);
    }

}
