/*
 * Lists the stores of one brand, whose id and name come from the intent extras "BrandShoppingId"
 * and "BrandShoppingName". onCreate puts the name in the title bar, starts one POST request for
 * the brand's stores, then builds the one-column list and its click handler. Pull-to-refresh and
 * load-more are disabled, so the list loads once per activity start. On success the adapter is
 * filled and only then attached to the list. An absent list or a parse failure shows a no-stores
 * message in the progress bar.
 */
package com.example.yunlian.activity.merchment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.adapter.BrandShoppingAdapter;
import com.example.yunlian.bean.BrandShoppingBean;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.MyGridLayoutManager;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.jimi_wu.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 *
 * 品牌下的商家列表
 *
 */
public class BrandsShoppingActivity extends BaseActivity {
    @Bind(R.id.brand_shopping_list_listview)
    PullToLoadRecyclerView brandShoppingListListview;
    @Bind(R.id.loading)
    MyProgressBar loading;
    /**
     * Assigned only in setTitleView. onCreate reads it to set the title, so setTitleView must have
     * run by that point.
     */
    TitleView titleView;
    BrandShoppingAdapter brandShoppingAdapter;
    private String brandAllShoppingId;
    private String brandAllShoppingName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brands_shopping);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        intent.getExtras();
        brandAllShoppingId = intent.getStringExtra("BrandShoppingId");
        brandAllShoppingName = intent.getStringExtra("BrandShoppingName");
        Log.e("New",brandAllShoppingId+brandAllShoppingName);
        titleView.setTitle(brandAllShoppingName);
        // The request starts before initView creates the adapter. The response handler uses
        // brandShoppingAdapter, so initView must have run by the time the response is delivered.
        loadDate(brandAllShoppingId);
        initView();
    }

    private void initView() {
        brandShoppingListListview.setRefreshEnable(false);
        brandShoppingListListview.setLoadEnable(false);

        MyGridLayoutManager myGridLayoutManager = new MyGridLayoutManager(this,1);
        myGridLayoutManager.setScrollEnabled(false);
        brandShoppingListListview.setLayoutManager(myGridLayoutManager);
        brandShoppingAdapter = new BrandShoppingAdapter(this);

        // Tapping a store opens its detail page, passing the store id as a string.
        brandShoppingAdapter.setmOnItemClickListener(new BrandShoppingAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BrandShoppingBean.ListsBean brandsBean) {
                IntentClassChangeUtils.startShoppingDetail(BrandsShoppingActivity.this,
                        String.valueOf(brandsBean.getStore_id()));

            }


        });

    }

    @Override
    public void setTitleView(View view) {
        super.setTitleView(view);
        titleView = (TitleView) view;
        titleView.setVisibility(View.VISIBLE);
        titleView.setLeftImage(R.mipmap.arrow);

    }

    public void loadDate(String brandId) {
        loading.showLoading();
        OkHttpUtils.post()
                .url(NetUtil.getBrandShopping())
                .addParams("brand_id",brandId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loading.hide();
                        UiUtils.toast("网络请求失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The overlay is hidden for every response. An empty or malformed body
                        // then leaves the screen with neither a list nor a message.
                        loading.hide();
                        Log.e("New",response+"=========="+"品牌商家列表"+"====================");
                        try {
                            if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response)) {

                                BrandShoppingBean brandShoppingBean =JsonParse.getFromMessageJson(response, BrandShoppingBean.class);
                                // A null lists value is the no-stores case. An empty but non-null
                                // list is still attached and simply shows nothing.
                                if (brandShoppingBean.getData().getLists() != null) {
                                    brandShoppingAdapter.setDate(brandShoppingBean.getData().getLists());
                                    brandShoppingListListview.setAdapter(brandShoppingAdapter);
                                } else {
                                    loading.setLoadError("品牌没有店铺",R.mipmap.loding_no_date);
                                }
                            }
                        } catch (Exception e) {
                            e.fillInStackTrace();
                            // Any parse failure, including a missing data object, is reported to
                            // the user as the brand having no stores.
                            loading.setLoadError("品牌没有店铺",R.mipmap.loding_no_date);
                        }
                    }
                });
    }

}
