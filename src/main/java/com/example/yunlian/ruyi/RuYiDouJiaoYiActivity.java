/*
 * Shows four tabbed pages (buy, sell, transfer and exchange records), each one a fragment class.
 * onCreate builds a FragmentPagerItemAdapter over those classes and sets it on the ViewPager. It
 * then hands the pager to the SmartTabLayout so that tabs and pages stay in step.
 */
package com.example.yunlian.ruyi;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.ruyi.RuYiDouFragment.BuyRuYiDouFragment;
import com.example.yunlian.ruyi.RuYiDouFragment.DuiHuanRuYiDouFragment;
import com.example.yunlian.ruyi.RuYiDouFragment.SellOutRuYiDouFragment;
import com.example.yunlian.ruyi.RuYiDouFragment.ZhuanZengRuYiDouFragment;
import com.example.yunlian.view.TitleView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class RuYiDouJiaoYiActivity extends BaseActivity {

    @Bind(R.id.viewpagertab)
    SmartTabLayout mViewpagertab;
    @Bind(R.id.ruyidou_jiaoyi_pager)
    ViewPager mRuyidouJiaoyiPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ruyidou_jiaoyi);
        ButterKnife.bind(this);

        // Tab order follows the add calls, so the first page added is shown first. The adapter
        // creates each fragment from its class through the support fragment manager.
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(), FragmentPagerItems.with(this)
                .add("买入", BuyRuYiDouFragment.class)
                .add("卖出", SellOutRuYiDouFragment.class)
                .add("转赠", ZhuanZengRuYiDouFragment.class)
                .add("兑换记录", DuiHuanRuYiDouFragment.class)
                .create());
        mRuyidouJiaoyiPager.setAdapter(adapter);

        // Must come after setAdapter, because the tab strip builds its tabs from the pager's
        // adapter.
        mViewpagertab.setViewPager(mRuyidouJiaoyiPager);
    }

    @Override
    public void setTitleView(View titleView) {
        super.setTitleView(titleView);
        TitleView titleView1 = (TitleView) titleView;
        titleView1.setTitle("如意豆交易记录");
        titleView1.setLeftImage(R.mipmap.arrow);
    }
}
