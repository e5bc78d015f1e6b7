/*
 * Shows the user's assets screen: a list, a link to the full detail list and a radio group.
 * onCreate binds the views first and then calls initContextView, which sets up the list and the
 * listeners, so that order must be kept.
 */
package com.example.yunlian.activity.person;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.adapter.MyAssetsAdapter;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.view.TitleView;
import com.jimi_wu.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;

public class MyAssetsActivity extends BaseActivity {
    @Bind(R.id.my_assets_all_detail)
    TextView myAssetsAllDetail;
    @Bind(R.id.my_assete_money)
    TextView myAsseteMoney;
    @Bind(R.id.my_tassete_tixian)
    RadioButton myTasseteTixian;
    @Bind(R.id.my_tassete_chongzhi)
    RadioButton myTasseteChongzhi;
    @Bind(R.id.my_assets_recyclerview)
    PullToLoadRecyclerView myAssetsRecyclerview;
    @Bind(R.id.my_assete_rg)
    RadioGroup myAsseteRg;
    private MyAssetsAdapter myAssetsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_assets);
        ButterKnife.bind(this);
        initContextView();
    }

    private void initContextView() {
        // Pull-to-refresh and load-more are both turned off, so the list shows only what the
        // adapter already holds.
        myAssetsRecyclerview.setRefreshEnable(false);
        myAssetsRecyclerview.setLoadEnable(false);
        myAssetsAdapter = new MyAssetsAdapter(this);
        // A GridLayoutManager with a span count of 1 lays the items out in a single column.
        myAssetsRecyclerview.setLayoutManager(new GridLayoutManager(this, 1));
        myAssetsRecyclerview.setAdapter(myAssetsAdapter);
        myAssetsAllDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The detail text opens the full asset list screen.
                IntentClassChangeUtils.startMyAssetsAllListActivity(MyAssetsActivity.this);
            }
        });
        myAsseteRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
            }
        });

    }

    @Override
    public void setTitleView(View contentView) {
        super.setTitleView(contentView);
        TitleView titleView = (TitleView) contentView;
        // The title is set here; the view is then made visible with a back arrow.
        titleView.setTitle("我的资产");
        titleView.setVisibility(View.VISIBLE);
        titleView.setLeftImage(R.mipmap.arrow);

    }
}
