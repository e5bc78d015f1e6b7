/*
 * Shows a list backed by MyAssetsListAdapter under the title 全部, with paging and refreshing
 * switched off. onCreate inflates the layout, binds the views and then builds the list, whose item
 * clicks open the asset detail screen through IntentClassChangeUtils.
 */
package com.example.yunlian.activity.person;

import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.adapter.MyAssetsListAdapter;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.view.TitleView;
import com.jimi_wu.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;

public class MyAssetsAllListActivity extends BaseActivity {

    @Bind(R.id.my_assets_recyclerview)
    PullToLoadRecyclerView myAssetsRecyclerview;

    private MyAssetsListAdapter myAssetsListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_assets_list);
        // Binding must come after setContentView, because the views it looks up exist only once
        // the layout is inflated. initContextView then relies on myAssetsRecyclerview already
        // being set.
        ButterKnife.bind(this);
        initContextView();
    }

    @Override
    public void setTitleView(View view) {
        super.setTitleView(view);
        TitleView titleView = (TitleView) view;
        titleView.setVisibility(View.VISIBLE);
        titleView.setTitle("全部");
        titleView.setLeftImage(R.mipmap.arrow);
    }

    private void initContextView() {
        // Pull-to-load and pull-to-refresh are both off, so the list shows only what the adapter
        // holds when it is created.
        myAssetsRecyclerview.setLoadEnable(false);
        myAssetsRecyclerview.setRefreshEnable(false);
        myAssetsListAdapter = new MyAssetsListAdapter(MyAssetsAllListActivity.this);
        myAssetsRecyclerview.setAdapter(myAssetsListAdapter);
        // onItemClick receives no position and the start call passes only this activity, so every
        // row opens the same detail screen without saying which row was tapped.
        myAssetsListAdapter.setmOnItemClickListener(new MyAssetsListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                IntentClassChangeUtils.startMyAssetsDetailActivity(MyAssetsAllListActivity.this);
            }
        });
    }
}
