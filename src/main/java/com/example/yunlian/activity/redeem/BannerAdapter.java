/*
 * Pager adapter that holds a field for banner ad records; it reports zero pages and matches no
 * view to any page object.
 */
package com.example.yunlian.activity.redeem;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;

import com.example.yunlian.bean.redeem.RedeemBean;

import java.util.List;

public class BannerAdapter extends PagerAdapter {
    private List<RedeemBean.RedeemAd> mDatas;



    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return false;
    }
}
