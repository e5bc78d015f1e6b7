/*
 * Shows two tabs of fragments, CollectionMerchantFragment and CollectionProductFragment, under the
 * title 我的收藏. The tabs are switched by two custom header layouts. onCreate binds the views, sets
 * up the FragmentTabHost to place fragments in realtabcontent and adds both tabs. It then selects
 * the first tab with its header highlighted. Each header's click selects its tab and swaps text
 * colours and strip backgrounds, so exactly one header shows the highlight colour.
 */
package com.example.yunlian.activity.person;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.fragment.app.FragmentTabHost;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.fragment.CollectionMerchantFragment;
import com.example.yunlian.fragment.CollectionProductFragment;
import com.example.yunlian.view.TitleView;

public class MyCollectionActivity extends BaseActivity {

    @Bind(android.R.id.tabcontent)
    FrameLayout tabcontent;
    @Bind(R.id.realtabcontent)
    FrameLayout realtabcontent;
    @Bind(android.R.id.tabs)
    TabWidget tabs;
    @Bind(android.R.id.tabhost)
    FragmentTabHost tabhost;
    @Bind(R.id.collection_merchant_tv)
    TextView collectionMerchantTv;
    @Bind(R.id.collection_product_tv)
    TextView collectionProductTv;
    @Bind(R.id.collection_merchant_linear)
    LinearLayout collectionMerchantLinear;
    @Bind(R.id.collection_product_linear)
    LinearLayout collectionProductLinear;
    @Bind(R.id.collection_merchant)
    TextView collectionMerchant;
    @Bind(R.id.collection_product)
    TextView collectionProduct;

    /**
     * The tags identify tabs in setCurrentTabByTag and also serve as indicator text, so renaming
     * one changes both.
     */
    public static final String MERCHANT_TAB = "MERCHANT_TAB";
    public static final String PRODUCT_TAB = "PRODUCT_TAB";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collection);
        ButterKnife.bind(this);

        // setup must run before addTab. It ties the host to this activity's fragment manager and
        // makes realtabcontent, not tabcontent, the frame that holds the fragments.
        tabhost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);

        // The null argument means each fragment is created without an arguments bundle.
        tabhost.addTab(tabhost.newTabSpec(MERCHANT_TAB).setIndicator(MERCHANT_TAB), CollectionMerchantFragment.class, null);
        tabhost.addTab(tabhost.newTabSpec(PRODUCT_TAB).setIndicator(PRODUCT_TAB), CollectionProductFragment.class, null);

        // The initial highlight repeats the merchant click handler's colour steps, so the first
        // screen matches the selected MERCHANT_TAB. For example, the merchant label gets
        // word_f02b2b, the product label word_737373 and the product strip transparent.
        collectionProductTv.setBackgroundColor(getResources().getColor(R.color.transparent));
        collectionMerchantTv.setBackgroundColor(getResources().getColor(R.color.word_f02b2b));
        collectionMerchant.setTextColor(getResources().getColor(R.color.word_f02b2b));
        collectionProduct.setTextColor(getResources().getColor(R.color.word_737373));
        tabhost.setCurrentTabByTag(MERCHANT_TAB);

        collectionMerchantLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tabhost.setCurrentTabByTag(MERCHANT_TAB);
                collectionMerchant.setTextColor(getResources().getColor(R.color.word_f02b2b));
                collectionProduct.setTextColor(getResources().getColor(R.color.word_737373));
                collectionProductTv.setBackgroundColor(getResources().getColor(R.color.transparent));
                collectionMerchantTv.setBackgroundColor(getResources().getColor(R.color.word_f02b2b));
            }
        });

        // Mirrors the merchant handler with every colour swapped, so after any sequence of taps
        // the highlight follows the last header tapped.
        collectionProductLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tabhost.setCurrentTabByTag(PRODUCT_TAB);
                collectionMerchant.setTextColor(getResources().getColor(R.color.word_737373));
                collectionProduct.setTextColor(getResources().getColor(R.color.word_f02b2b));
                collectionMerchantTv.setBackgroundColor(getResources().getColor(R.color.transparent));
                collectionProductTv.setBackgroundColor(getResources().getColor(R.color.word_f02b2b));
            }
        });
    }

    @Override
    public void setTitleView(View view) {
        super.setTitleView(view);
        TitleView titleView = (TitleView) view;
        titleView.setTitle("我的收藏");
        titleView.setLeftImage(R.mipmap.arrow);
    }
}
