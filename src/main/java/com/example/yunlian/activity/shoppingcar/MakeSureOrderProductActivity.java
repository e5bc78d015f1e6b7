/*
 * Shows the goods of an order being confirmed, in one of two modes chosen by an intent extra.
 * onCreate reads the extras, then initView sets up a one-column list with loading and refresh
 * turned off. With id "2" the list shows every good in the passed GoodsBean, and the title shows
 * the passed total. With id "1" a single row shows one GoodsDetailsBean's picture, name,
 * attributes, price and count. setTitleView stores the title bar that initView later writes the
 * count into.
 */
package com.example.yunlian.activity.shoppingcar;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.adapter.MakeSureAdapter;
import com.example.yunlian.adapter.MakeSureOrderProductAdapter;
import com.example.yunlian.bean.GoodsBean;
import com.example.yunlian.utils.Define;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.MyGridLayoutManager;
import com.example.yunlian.view.TitleView;
import com.jimi_wu.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;
import com.squareup.picasso.Picasso;

/**
 * 检查订单页面，商品的详情
 */

public class MakeSureOrderProductActivity extends BaseActivity {
    @Bind(R.id.classify_list_recyclerview)
    PullToLoadRecyclerView makeOrderProductLise;
    @Bind(R.id.make_order_product_url)
    ImageView makeOrderProductUrl;
    @Bind(R.id.make_order_product_name)
    TextView makeOrderProductName;
    @Bind(R.id.make_order_product_type)
    TextView makeOrderProductType;
    @Bind(R.id.make_order_product_price)
    TextView makeOrderProductPrice;
    @Bind(R.id.make_order_product_number)
    TextView makeOrderProductNumber;
    @Bind(R.id.make_sure_item)
    LinearLayout makeSureItem;
    @Bind(R.id.make_sure_linearLayout)
    LinearLayout makeSureLinearLayout;

    private MakeSureOrderProductAdapter makeSureOrderProductAdapter;
    private MakeSureAdapter makeSureAdapter;
    private GoodsBean makeSureBean;
    private TitleView titleView;
    /**
     * getCount is the total shown in mode "2"; getId selects the mode.
     */
    private String getCount, getId;
    private GoodsBean.GoodsDetailsBean makeBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_sure_order_product);
        ButterKnife.bind(this);

        // Which extras must be present depends on the id. Mode "2" reads only makeSureBean and the
        // count string, and mode "1" reads only makeBean.
        Intent intent = getIntent();
        makeSureBean = (GoodsBean) intent.getSerializableExtra("makeSureBean");
        makeBean = (GoodsBean.GoodsDetailsBean) intent.getSerializableExtra(Define.IntentParams.makeBean);
        getCount = intent.getStringExtra("makeSureOrderTotal");
        getId = intent.getStringExtra(Define.IntentParams.makeSureId);

        Log.e("New", "购物车分类：" + getId);
        initView();
    }

    /**
     * initView writes into titleView, which only setTitleView assigns, so that call must already
     * have happened.
     */
    private void initView() {
        makeSureOrderProductAdapter = new MakeSureOrderProductAdapter(this);
        // Loading more and refresh are both turned off, so the list shows only what the adapter is
        // given.
        makeOrderProductLise.setLoadEnable(false);
        makeOrderProductLise.setPullLoadRatio(1);
        makeOrderProductLise.setRefreshEnable(false);

        // A span count of 1 lays the grid out as a single column.
        MyGridLayoutManager gridLayoutManager2=new MyGridLayoutManager(this,1);
        makeOrderProductLise.setLayoutManager(gridLayoutManager2);

        // An id other than "1" or "2" runs neither branch, leaving both sections and the title's
        // right text as the layout defines them.
        if (getId.equals("2")) {
            // With getCount "3", the right text reads 共3件.
            titleView.setRightText("共"+getCount+"件");

            makeSureItem.setVisibility(View.GONE);
            makeSureLinearLayout.setVisibility(View.VISIBLE);
            makeSureOrderProductAdapter.setDate(makeSureBean.getGoods());
            makeOrderProductLise.setAdapter(makeSureOrderProductAdapter);
        }else if (getId.equals("1")) {
            titleView.setRightText("共"+makeBean.getGoodsNum()+"件");

            makeSureItem.setVisibility(View.VISIBLE);
            makeSureLinearLayout.setVisibility(View.GONE);
            // The picture is requested only for a non-empty URL, and the placeholder shows while
            // Picasso loads it.
            if (!UiUtils.isStringEmpty(makeBean.getGoodsUrl())) {
                Picasso.with(this).load(makeBean.getGoodsUrl()).placeholder(R.mipmap.banner_defult).into(makeOrderProductUrl);
            }
            makeOrderProductName.setText(makeBean.getGoodsName());
            makeOrderProductType.setText(makeBean.getGoods_attr());
            makeOrderProductPrice.setText(makeBean.getGoodsPrice());
            // A count of 2 displays as "X 2".
            makeOrderProductNumber.setText("X "+makeBean.getGoodsNum());
        }
    }

    @Override
    public void setTitleView(View v) {
        super.setTitleView(v);
        titleView=(TitleView) v;
        titleView.setVisibility(View.VISIBLE);
        titleView.setTitle("商品清单");
        titleView.setLeftImage(R.mipmap.arrow);
    }
}
