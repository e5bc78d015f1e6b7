/*
 * Builds the redeem screen. It binds its views, asks a RedeemPresenter for the first page of all
 * items, and when the data arrives it fills the ad banner and creates one RedeemCatFragment tab
 * per category, plus a leading tab that covers every category. The presenter calls back through
 * the RedeemContract.View methods to show or hide the progress bar, deliver data or report an
 * error. The presenter is disposed when the activity is destroyed.
 */
package com.example.yunlian.activity.redeem;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.example.yunlian.R;
import com.example.yunlian.bean.redeem.RedeemBean;
import com.example.yunlian.utils.ImageLoader;
import com.example.yunlian.view.MyProgressBar;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.util.List;

public class ActivityRedeem extends AppCompatActivity implements RedeemContract.View {


    @Bind(R.id.banner_guide_content)
    BGABanner mBGABanner;

    @Bind(R.id.redeem_viewpager_tab)
    SmartTabLayout mSmartTabLayout;

    @Bind(R.id.viewpager)
    ViewPager mViewPager;

    @Bind(R.id.cat_layout)
    View mCatLayout;

    @Bind(R.id.back_iv)
    ImageView mBack;

    @Bind(R.id.title_tv)
    TextView mTitle;

    @Bind(R.id.loading)
    MyProgressBar loading;
    private RedeemPresenter mRedeemPresenter;
    private FragmentPagerItemAdapter mItemAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redeem);
        // Binding has to happen before the request below, because the presenter's subscribe hook
        // calls showLoading on the bound progress bar.
        ButterKnife.bind(this);
        mRedeemPresenter = new RedeemPresenter(this, new RedeemRepo());
        // This asks for page 1 with 20 items and the same sales type of 4 that RedeemCatFragment
        // sends. Only the banner ads and the category list of this response are used here.
        mRedeemPresenter.getAllRedeemData(1, 20, 4);
        initView();

    }

    private void initView() {
        mTitle.setText("积分商城");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.parseColor("#000000"));
        }

        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void updateData(RedeemBean redeemBean) {

        //设置bannner的数据
        mCatLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        setBannerData(redeemBean);

        //title加载
        FragmentPagerItems items = new FragmentPagerItems(ActivityRedeem.this);
        Bundle newsBundle = new Bundle();
        newsBundle.putString("catId", "");
        // The first tab carries an empty catId, which RedeemCatFragment treats as a request for
        // all categories. For example, a response with two categories yields three tabs.
        items.add(FragmentPagerItem.of("全部", RedeemCatFragment.class, newsBundle));

        if (redeemBean != null && redeemBean.cat_lists != null) {
            List<RedeemBean.RedeemCatList> cat_lists = redeemBean.cat_lists;
            for (int i = 0; i < cat_lists.size(); i++) {
                Bundle bundle = new Bundle();
                bundle.putString("catId", cat_lists.get(i).cat_id);
                items.add(FragmentPagerItem.of(cat_lists.get(i).cat_name, RedeemCatFragment.class, bundle));
            }
        }

        // A new adapter replaces the old one on each call, so the tab strip is rebuilt from
        // scratch.
        mItemAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), items);
        mViewPager.setAdapter(mItemAdapter);
        mSmartTabLayout.setViewPager(mViewPager);
    }

    @Override
    public void showError() {
        // On error only the progress view changes, and no tabs are created.
        loading.setLoadError("没有商家产品", R.mipmap.loding_no_date);
    }

    @Override
    public void showLoading() {
        loading.showLoading();
    }

    @Override
    public void hideLoading() {
        loading.hide();
    }


    public static void start(Context context) {
        Intent intent = new Intent(context, ActivityRedeem.class);
        context.startActivity(intent);
    }

    private void setBannerData(RedeemBean redeemBean) {

        // With no bean or no ad list, the banner is left without an adapter or data.
        if (redeemBean == null || redeemBean.ad_lists == null) {

            return;
        }
        mBGABanner.setAdapter(new BGABanner.Adapter<ImageView, RedeemBean.RedeemAd>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable RedeemBean.RedeemAd model, int position) {
                ImageLoader.load(
                        model.ad_url, itemView, R.drawable.icon_default);
            }
        });
        mBGABanner.setData(redeemBean.ad_lists, null);
    }

    @Override
    protected void onDestroy() {
        // Disposing before super stops pending requests from calling back into this destroyed
        // activity.
        if (mRedeemPresenter != null) {
            mRedeemPresenter.dispose();
        }
        super.onDestroy();
    }
}
