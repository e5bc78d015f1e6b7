/*
 * Shows an oil-card package detail screen: it sets the layout, configures the shared title bar
 * with a title, a back arrow and a "more" icon, and attaches an OilCardDetailAdapter to the
 * pull-to-refresh list.
 */
package com.example.yunlian.activity.person;

import android.os.Bundle;
import android.view.View;

import butterknife.Bind;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.adapter.OilCardDetailAdapter;
import com.example.yunlian.view.TitleView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class OilCardDetialActivity extends BaseActivity {

    private OilCardDetailAdapter oilCardDetailAdapter;
    @Bind(R.id.oil_card_detail_listview)
    PullToRefreshListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oil_card_detial);

        initView();
    }

    @Override
    public void setTitleView(View view) {
        super.setTitleView(view);
        TitleView titleView = (TitleView) view;
        titleView.setVisibility(View.VISIBLE);
        titleView.setTitle("油卡套包详情");
        titleView.setLeftImage(R.mipmap.arrow);
        titleView.setRightImage(R.mipmap.more);

        titleView.setOnRightClickListener(new TitleView.OnRightClickListener() {
            @Override
            public void onTitleRightClick(View view) {

            }
        });
    }

    /**
     * Creates the adapter with this activity as context and hands it to the list; because it reads
     * listView, that field must be bound before this runs.
     */
    public void initView() {
        oilCardDetailAdapter = new OilCardDetailAdapter(OilCardDetialActivity.this);
        listView.setAdapter(oilCardDetailAdapter);
    }
}
