/*
 * Shows a paged list of building entries for the stored user's token, fetched ten at a time, with
 * pull-to-refresh and load-more. onCreate binds the views, wires the adapter's click and remove
 * callbacks and the refresh layout, then loads page 1. The shared fields isRefresh and page decide
 * whether a response replaces or extends the adapter data. Tapping an entry either hands its id
 * and name back to the caller or opens the detail screen, depending on the "from" extra. The
 * title's right button checks with the server before the publish screen opens. Removing an entry
 * asks for confirmation, posts status "0" and reloads from page 1.
 */
package com.example.yunlian.ruyi.loupan;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.adapter.RuYiHomeFragemtFangYuanRuYiAdapter;
import com.example.yunlian.bean.BuildListsBean;
import com.example.yunlian.bean.CheckAptAuthBean;
import com.example.yunlian.bean.FangYuanBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.bean.ZhuanZengResult;
import com.example.yunlian.ruyi.LouPanDetailedActivity;
import com.example.yunlian.ruyi.home.MainRuYiHomeFragment;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.MyGridLayoutManagerHome;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class LouPanListActivity extends BaseActivity {

    @Bind(R.id.loupan_business_recy)
    RecyclerView mLoupanBusinessRecy;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @Bind(R.id.loading)
    MyProgressBar mLoading;

    private UserInfo userInfo;

    private RuYiHomeFragemtFangYuanRuYiAdapter buildListAdapter;

    /**
     * When true, the next loadData starts at page 1 and replaces the adapter data. When false, it
     * moves to the next page and appends. The callbacks read this field when the response arrives,
     * not when the request was sent.
     */
    boolean isRefresh = true;

    /**
     * 1-based number of the page last requested. Refresh resets it to 1, load-more raises it
     * before sending, and a failed load-more lowers it again.
     */
    private int page = 1;

    private int pageSize = 10;

    /**
     * Holds only the most recent non-empty page received. The adapter keeps the accumulated rows.
     */
    private List<BuildListsBean> mBuildListsBeans = new ArrayList<>();

    /**
     * "1" makes a tap return the entry to the caller. Any other value, or no extra, opens the
     * detail screen.
     */
    private String from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loupan_business);
        // Must run after setContentView and before the bound fields are used below, or
        // mLoupanBusinessRecy and the others are still null.
        ButterKnife.bind(this);

        from = getIntent().getStringExtra("from");

        // Every request below reads the token from userInfo.getData(), so both must be non-null
        // before any request is built.
        userInfo = (UserInfo) PreUtils.getUserFromShare(this);

        // A span count of 1 lays the grid out as a single column.
        MyGridLayoutManagerHome mGridLayoutManager = new MyGridLayoutManagerHome(this,1);


        buildListAdapter = new RuYiHomeFragemtFangYuanRuYiAdapter(LouPanListActivity.this);
        mLoupanBusinessRecy.setLayoutManager(mGridLayoutManager);


        buildListAdapter.setmOnItemClickListener(new RuYiHomeFragemtFangYuanRuYiAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BuildListsBean buildListsBean) {
                // With from equal to "1" the screen acts as a picker: it sets result code 11 with
                // bId and buildName as strings, then closes. Every other case starts
                // LouPanDetailedActivity with the id under MainRuYiHomeFragment.BID.
                if(!TextUtils.isEmpty(from)){
                    if(from.equals("1")){
                        Intent intent = new Intent();
                        intent.putExtra("bId",""+buildListsBean.getBId());
                        intent.putExtra("buildName",""+buildListsBean.getBuildName());
                        setResult(11,intent);
                        finish();
                    }else{
                        Intent intent = new Intent(LouPanListActivity.this, LouPanDetailedActivity.class);
                        intent.putExtra(MainRuYiHomeFragment.BID,""+buildListsBean.getBId());
                        startActivity(intent);
                    }
                }else{
                    Intent intent = new Intent(LouPanListActivity.this, LouPanDetailedActivity.class);
                    intent.putExtra(MainRuYiHomeFragment.BID,""+buildListsBean.getBId());
                    startActivity(intent);
                }

            }
        });



        mLoupanBusinessRecy.setAdapter(buildListAdapter);


        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-down resets to page 1 so the response replaces the list.
                isRefresh = true;
                loadData("");
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Pull-up asks for the following page so the response is appended.
                isRefresh = false;
                loadData("");
            }
        });

        buildListAdapter.setOnremoveListnner(new RuYiHomeFragemtFangYuanRuYiAdapter.OnremoveListnner() {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void ondelect(int position) {

                // Nothing is sent here. The request only goes out if the dialog's positive button
                // is pressed.
                showNormalDialog(position);

        }
        });
        // isRefresh starts true, so the first load asks for page 1.
        loadData("");
    }

    @Override
    public void setTitleView(View titleView) {
        super.setTitleView(titleView);
        TitleView tv = (TitleView) titleView;
        tv.setTitle("楼盘列表");
        tv.setLeftImage(R.mipmap.arrow);
        tv.setBlod(true);
        tv.setRightText("发布楼盘");
        tv.setOnRightClickListener(new TitleView.OnRightClickListener() {
            @Override
            public void onTitleRightClick(View v) {
               // Publishing is gated by the server check in getZiZhi rather than opening the
               // publish screen directly.
               getZiZhi();
            }
        });
    }


    /**
     * Asks the server whether publishing is allowed and acts on the returned code. Code 1 opens
     * PublishLouPanActivity. Code 3000 shows the server message, opens LouPanBusinessListActivity
     * and finishes this screen. Code 1000 only shows a toast. Other codes, an empty body or JSON
     * that fails isGoodJson do nothing, and an exception while parsing shows the same toast as
     * code 1000.
     */
    public void getZiZhi(){
        OkHttpUtils.post().url(NetUtil.getcheckAptAuthUrl())
                .addParams("token",userInfo.getData().getToken())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                UiUtils.toast("网络请求失败，请稍后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    CheckAptAuthBean checkAptAuthBean;
                    if(!UiUtils.isStringEmpty(response)){
                        if(JsonParse.isGoodJson(response)){
                            checkAptAuthBean= JsonParse.getFromMessageJson(response, CheckAptAuthBean.class);

                            if(checkAptAuthBean!=null&&checkAptAuthBean.getCode()==1000){
                                UiUtils.toast("请重新登录");
                            }
                            if(checkAptAuthBean!=null&&checkAptAuthBean.getCode()==1){
                                Intent intent = new Intent(LouPanListActivity.this,PublishLouPanActivity.class);
                                startActivity(intent);
                            }
                            if(checkAptAuthBean!=null&&checkAptAuthBean.getCode()==3000){
                                UiUtils.toast(checkAptAuthBean.getMsg());
                                Intent intent = new Intent(LouPanListActivity.this,LouPanBusinessListActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        }
                    }
                }catch (Exception e){
                    UiUtils.toast("请重新登录");
                }
            }
        });
    }

    /**
     * Normal loads pass an empty xiajia. With a non-empty one (takeOffShelf passes "quguan"), an
     * empty page clears the adapter instead of only marking that there is no more data.
     */
    public void loadData(final String xiajia){
        mLoading.showLoading();
        // The page changes before the request is built. A load-more made while page is 2 therefore
        // sends page 3, and a refresh always sends page 1.
        if(isRefresh){
            page = 1;
        }else{
            page++;
        }

        OkHttpUtils.post().url(NetUtil.getMybuildList())
                .addParams("token",userInfo.getData().getToken())
                .addParams("page",""+page)
                .addParams("pageSize",""+pageSize)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                            // On failure the loading view is hidden and the refresh layout is told
                            // the action failed. Load-more undoes its increment so the next try
                            // asks for the same page, e.g. a failed page 3 sets page back to 2 and
                            // the next pull asks for 3 again.
                            mLoading.hide();
                            if(isRefresh){
                                mRefreshLayout.finishRefresh(false);
                            }else{
                                page--;
                                mRefreshLayout.finishLoadMore(false);
                            }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            final FangYuanBean fangYuanBean;
                            mLoading.hide();
                            // The refresh or load-more indicator is finished as successful as soon
                            // as any response arrives, before the body is checked.
                            if(isRefresh){
                                mRefreshLayout.finishRefresh(true);
                            }else{
                                if(!isRefresh){
                                    mRefreshLayout.finishLoadMore(true);
                                }
                            }
                            if(!UiUtils.isStringEmpty(response)){
                                fangYuanBean= JsonParse.getFromMessageJson(response, FangYuanBean.class);
                                // Only code 1 with a non-empty msg list changes the adapter:
                                // setDate replaces the rows on refresh, addDate appends them on
                                // load-more.
                                if(fangYuanBean!=null&&fangYuanBean.getCode()==1){
                                    if(fangYuanBean.getData().getMsg()!=null){
                                        if(fangYuanBean.getData().getMsg().size()>0){
                                            mBuildListsBeans = fangYuanBean.getData().getMsg();
                                            if(isRefresh){
                                                buildListAdapter.setDate(mBuildListsBeans);
                                            }else{
                                                buildListAdapter.addDate(mBuildListsBeans);
                                            }
                                        }else{
                                            // With an empty xiajia, an empty page marks no more
                                            // data if rows are already shown, or shows the empty
                                            // state if there are none. With a non-empty xiajia the
                                            // adapter is cleared first. After the last remaining
                                            // entry is taken off, page 1 comes back empty and
                                            // setDate is never reached, so clearing is what
                                            // removes the old row.
                                            if(TextUtils.isEmpty(xiajia)){
                                                if(buildListAdapter.getItemCount()>0){
                                                    mRefreshLayout.setNoMoreData(true);
                                                }else{
                                                    mLoading.setLoadError("暂无更多数据",R.drawable.nodata_img);
                                                }
                                            }else{
                                                buildListAdapter.clear();
                                                mLoading.setLoadError("暂无更多数据",R.drawable.nodata_img);
                                            }

                                        }
                                    }
                                }
                                // Code 1000 only shows a toast; the list and loading view are left
                                // as they are.
                                if(fangYuanBean!=null&&fangYuanBean.getCode()==1000){
                                    UiUtils.toast("请重新登录");
                                }
                            }
                        }catch (Exception e){
                            // Any exception ends here, including a code 1 response whose data is
                            // null.
                            UiUtils.toast("请重新登录");
                        }
                    }
                });
    }


    /**
     * The position is captured when the dialog is built. The positive button runs takeOffShelf
     * with it, and the negative button only lets the dialog close.
     */
    private void showNormalDialog(final int position) {
        AlertDialog.Builder normalDialog = new AlertDialog.Builder(this);
        normalDialog.setIcon(null);

        normalDialog.setMessage("是否下架楼盘?");
        normalDialog.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        takeOffShelf(position);
                    }
                });
        normalDialog.setNegativeButton("关闭",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        // 显示
        normalDialog.show();
    }

    /**
     * The building id is read from the given adapter position when the request is built. The
     * position must still match the adapter data at that moment. Status "0" is sent.
     */
    private void takeOffShelf(int position) {
        OkHttpUtils.post().url(NetUtil.getbuildStatuUrl())
                .addParams("token", userInfo.getData().getToken())
                .addParams("bId",""+buildListAdapter.getDate().get(position).getBId())
                .addParams("status", "0")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                UiUtils.toast("网络请求失败，请稍后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                ZhuanZengResult zhuanZengResult = JsonParse.getFromMessageJson(response, ZhuanZengResult.class);
                if (zhuanZengResult == null) {
                    return;
                }
                // On success, isRefresh is set and the list reloads from page 1 with "quguan", so
                // an empty result clears the adapter. A failure code only shows the server
                // message, and a null parse result is ignored.
                if (zhuanZengResult.getCode() == 1) {
                    UiUtils.toast(zhuanZengResult.getMsg());
                    isRefresh = true;
                    loadData("quguan");
                } else {
                    UiUtils.toast(zhuanZengResult.getMsg());
                }

            }
        });
    }


}
