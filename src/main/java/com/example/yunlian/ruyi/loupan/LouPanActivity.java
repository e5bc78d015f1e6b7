/*
 * Opens a menu screen whose three images each launch a separate screen: the business list, the
 * building list and the unit-type list. It loads no data and keeps no state; each tap builds a
 * fresh Intent.
 */
package com.example.yunlian.ruyi.loupan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.ruyi.PublishLouPan.HuXingListActivity;
import com.example.yunlian.view.TitleView;

public class LouPanActivity extends BaseActivity{


    @Bind(R.id.loupan_business_license_img)
    ImageView mLoupanBusinessLicenseImg;
    @Bind(R.id.loupan_business_img)
    ImageView mLoupanBusinessImg;
    @Bind(R.id.loupan_business_huixng)
    ImageView mLoupanBusinessHuixng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loupan);
        // Must follow setContentView so the three images exist when their click listeners are set
        // below.
        ButterKnife.bind(this);

        mLoupanBusinessLicenseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LouPanActivity.this, LouPanBusinessListActivity.class);
                // Only this launch carries an extra, the "from" key set to "LouPanActivity"; the
                // other two start their screens with no extras.
                intent.putExtra("from","LouPanActivity");
                LouPanActivity.this.startActivity(intent);
            }
        });

        mLoupanBusinessImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LouPanActivity.this, LouPanListActivity.class);
                LouPanActivity.this.startActivity(intent);
            }
        });
        mLoupanBusinessHuixng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LouPanActivity.this, HuXingListActivity.class);
                LouPanActivity.this.startActivity(intent);
            }
        });
    }

    @Override
    public void setTitleView(View view) {
        // Sets a bold title with an arrow image on the left of the shared title bar.
        super.setTitleView(view);
        ((TitleView) view).setTitle("我的房源信息");
        ((TitleView) view).setLeftImage(R.mipmap.arrow);
        ((TitleView) view).setBlod(true);
    }
}
