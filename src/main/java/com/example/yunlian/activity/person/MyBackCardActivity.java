/*
 * Shows a list backed by MyBackCardListAdapter under the title 我的银行卡, with a right-hand title icon
 * that opens the add-card screen. onCreate inflates and binds the layout before calling
 * initContextView, which needs the bound recycler view. The title bar is set up separately in
 * setTitleView.
 */
package com.example.yunlian.activity.person;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.adapter.MyBackCardListAdapter;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.view.TitleView;
import com.jimi_wu.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;

public class MyBackCardActivity extends BaseActivity {

    @Bind(R.id.my_back_card_recyclerview)
    PullToLoadRecyclerView myBackCardRecyclerview;
    @Bind(R.id.my_back_card_no)
    LinearLayout myBackCardNo;

    private MyBackCardListAdapter myBackCardListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_back_card);
        ButterKnife.bind(this);
        initContextView();
    }

    @Override
    public void setTitleView(View view) {
        super.setTitleView(view);
        TitleView titleView = (TitleView) view;
        titleView.setTitle("我的银行卡");
        titleView.setVisibility(View.VISIBLE);
        titleView.setLeftImage(R.mipmap.arrow);
        titleView.setRightImage(R.mipmap.back_add);
        // A tap on the right icon starts the add-card screen through IntentClassChangeUtils and
        // passes only this activity as the context.
        titleView.setOnRightClickListener(new TitleView.OnRightClickListener() {
            @Override
            public void onTitleRightClick(View v) {
                IntentClassChangeUtils.startAddBackCardActivity(MyBackCardActivity.this);
            }
        });
    }

    private void initContextView() {
        // With loading and refreshing both disabled, the adapter's contents at creation are all
        // the list shows.
        myBackCardRecyclerview.setLoadEnable(false);
        myBackCardRecyclerview.setRefreshEnable(false);
        myBackCardListAdapter = new MyBackCardListAdapter(MyBackCardActivity.this);
        myBackCardRecyclerview.setAdapter(myBackCardListAdapter);
    }
}
