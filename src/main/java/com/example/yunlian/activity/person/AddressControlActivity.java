/*
 * Shows a list of addresses backed by AddressControlAdapter, with a title bar and an add view that
 * opens the add-address screen. onCreate sets the layout and binds the views before initView,
 * since initView attaches the adapter to the bound listView. The item and title-bar callbacks are
 * registered but have empty bodies.
 */
package com.example.yunlian.activity.person;

import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.adapter.AddressControlAdapter;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.view.TitleView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * 地址管理页面
 */
public class AddressControlActivity extends BaseActivity {
    @Bind(R.id.address_control_listview)
    PullToRefreshListView listView;

    /**
     * Created in initView, which registers its item listener before attaching it to the list.
     */
    AddressControlAdapter addressControlAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_control);
        ButterKnife.bind(this);
        initView();

    }

    @Override
    public void setTitleView(View titleView) {
        super.setTitleView(titleView);
        TitleView title = (TitleView) titleView;
        // Shows the bar with a title and a back arrow. No right-side text or image is set here.
        title.setVisibility(View.VISIBLE);
        title.setTitle("收货地址管理");
        title.setLeftImage(R.mipmap.arrow);
        title.setOnRightClickListener(new TitleView.OnRightClickListener() {
            @Override
            public void onTitleRightClick(View v) {

            }
        });

    }

    /**
     * 初始化view
     */
    public void initView() {
        // The listener is set before setAdapter, so rows are created with it already registered.
        addressControlAdapter = new AddressControlAdapter(AddressControlActivity.this);
        addressControlAdapter.setItemCLickLinstener(new AddressControlAdapter.ItemClickLinstener() {
            @Override
            public void itemDeleteOnClick() {

            }

            @Override
            public void itemOnClick() {

            }

            @Override
            public void itemWriteOnClick() {

            }
        });
        listView.setAdapter(addressControlAdapter);
    }

    /**
     * 执行添加地址操作
     */
    @OnClick(R.id.address_control_add)
    void addOnClick(){
        // Opens the same add-address screen that AddressActivity uses from its add view and title
        // bar.
        IntentClassChangeUtils.startAddressAdd(AddressControlActivity.this);
    }
}
