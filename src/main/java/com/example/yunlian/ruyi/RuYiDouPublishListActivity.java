/*
 * Shows a paged list from the sell-lists endpoint, with pull-to-refresh, load-more and a cancel
 * action on each row. Every load goes through getData. It reads the stored user, moves page
 * according to isRefresh, and posts the request. Its callback then replaces or appends the
 * adapter's data. A cancel starts in the adapter's remove callback and goes through a confirmation
 * dialog to cancelSellLine. On success, that reloads page 1 with a non-empty marker, so an empty
 * result clears the list.
 */
package com.example.yunlian.ruyi;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.adapter.RuYiDouPublishListAdapter;
import com.example.yunlian.adapter.RuYiHomeFragemtFangYuanRuYiAdapter;
import com.example.yunlian.bean.MySellLists;
import com.example.yunlian.bean.SellListsBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.bean.ZhuanZengResult;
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

import java.util.List;

import okhttp3.Call;

public class RuYiDouPublishListActivity extends BaseActivity {
    @Bind(R.id.loupan_business_recy)
    RecyclerView mLoupanBusinessRecy;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @Bind(R.id.loading)
    MyProgressBar mLoading;
    /**
     * Read when getData is called: true makes that request's response replace the list, false
     * appends to it, so it must be set before each getData call.
     */
    boolean isRefresh = true;
    private UserInfo userInfo;
    /**
     * Last page requested: 1 after a refresh, one higher after each load-more, and stepped back
     * when that load-more fails.
     */
    private int page = 1;
    /**
     * Sent unchanged with every list request.
     */
    private int pageSize = 10;
    private RuYiDouPublishListAdapter publishListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loupan_business);
        ButterKnife.bind(this);
        // A span count of 1 lays the items out as a single column.
        MyGridLayoutManagerHome myLinearLayoutManager = new MyGridLayoutManagerHome(this, 1);
        publishListAdapter = new RuYiDouPublishListAdapter(this);
        mLoupanBusinessRecy.setLayoutManager(myLinearLayoutManager);
        mLoupanBusinessRecy.setAdapter(publishListAdapter);
        // The adapter's remove callback only opens the confirmation dialog, and the server is
        // called only after the user confirms.
        publishListAdapter.setOnremoveListnner(new RuYiHomeFragemtFangYuanRuYiAdapter.OnremoveListnner() {
            @Override
            @RequiresApi(api = 19)
            public void ondelect(int postion) {
               showNormalDialog(postion);
            }
        });

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                isRefresh = true;
                getData("");

            }
        });
        // Load-more must clear isRefresh before calling getData. Otherwise page would reset to 1
        // and page 1 would be appended again.
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                getData("");
            }
        });
        // The first load runs with isRefresh true, so it fetches page 1. It also fills userInfo,
        // which cancelSellLine reads for its token.
        getData("");
    }
    @Override
    public void setTitleView(View titleView) {
        super.setTitleView(titleView);
        TitleView titleView1 = (TitleView) titleView;
        titleView1.setTitle("我的如意豆");
        titleView1.setLeftImage(R.mipmap.arrow);
        titleView1.setBlod(true);
        titleView1.setRightText("发布");
        titleView1.setOnRightClickListener(new TitleView.OnRightClickListener() {
            @Override
            public void onTitleRightClick(View view) {
                Intent intent = new Intent(RuYiDouPublishListActivity.this, RuYiDouFenFaActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * str matters only when the server returns an empty page. A non-empty value, as sent after a
     * cancel, clears the adapter and shows the no-data view. An empty value keeps the rows already
     * shown.
     */
    public void getData(String str) {
        // userInfo is re-read on every call, and the token chain below needs a stored user whose
        // data is not null.
        userInfo = (UserInfo) PreUtils.getUserFromShare(this);
        mLoading.showLoading();

        // Example: after pages 1 to 3 have loaded, load-more sets page to 4, while a refresh sets
        // it back to 1.
        if (isRefresh) {
            page = 1;
        } else {
            page = page + 1;
        }
        // These copies let the callback act on this request's mode and page, even if a later
        // getData call changes the fields before the response arrives.
        final boolean refresh = isRefresh;
        final int requestPage = page;
        OkHttpUtils.post().url(NetUtil.getBuildSellListsUrl())
                .addParams("token", userInfo.getData().getToken())
                .addParams("page", page + "")
                .addParams("pageSize", pageSize + "")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                mLoading.hide();
                if (refresh) {
                    mRefreshLayout.finishRefresh(false);
                } else {
                    // Steps back only if no later call has moved page. Example: a request for page
                    // 4 fails while page is still 4, so page returns to 3 and the next load-more
                    // asks for 4 again.
                    if (page == requestPage) {
                        page = page - 1;
                    }
                    mRefreshLayout.finishLoadMore(false);
                }
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("", response);
                mLoading.hide();
                // The refresh or load-more indicator is finished before parsing, so it stops even
                // when the server code is not 1.
                if (refresh) {
                    mRefreshLayout.finishRefresh(true);
                } else {
                    if (refresh == false) {
                        mRefreshLayout.finishLoadMore(true);
                    }
                }
                MySellLists mySellLists = JsonParse.getFromMessageJson(response, MySellLists.class);

                // Only code 1 is treated as data, and any other code shows the server's msg as a
                // toast. A null lists value skips every branch and leaves the list as it was.
                if (mySellLists.getCode() == 1) {
                    List<SellListsBean> listsBeans = mySellLists.getData().getLists();
                    if (listsBeans != null) {
                        if (listsBeans.size() > 0) {
                            if (refresh) {
                                publishListAdapter.setDate(listsBeans);
                            } else {
                                publishListAdapter.addDate(listsBeans);
                            }

                        } else {
                            // After a cancel removes the last remaining row, the empty page 1
                            // clears the adapter. Without this, the cancelled row would stay on
                            // screen.
                            if (!TextUtils.isEmpty(str)) {
                                publishListAdapter.clear();
                                mLoading.setLoadError("暂无更多数据", R.drawable.nodata_img);
                            } else {
                                // An empty page while rows are shown marks the end of paging, and
                                // setNoMoreData stops further load-more. With no rows, the no-data
                                // view is shown instead.
                                if (publishListAdapter.getItemCount() > 0) {
                                    mRefreshLayout.setNoMoreData(true);
                                } else {
                                    mLoading.setLoadError("暂无更多数据", R.drawable.nodata_img);
                                }
                            }
                        }
                    }
                } else {
                    UiUtils.toast(mySellLists.getMsg());
                }
            }
        });

    }
    /**
     * The positive button passes the tapped position on to cancelSellLine, and the negative button
     * only dismisses the dialog.
     */
    private void showNormalDialog(int posi){
        AlertDialog.Builder normalDialog = new AlertDialog.Builder(this);
        normalDialog.setIcon(null);
        normalDialog.setMessage("是否取消挂售?");
        normalDialog.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                       cancelSellLine(posi);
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
     * position indexes the adapter's current data, so the list must not change between the tap
     * and this call.
     */
    private void cancelSellLine(final int position) {

        // The slId is read from the adapter when the request is built, and the token comes from
        // the userInfo loaded by the last getData call.
        OkHttpUtils.post().url(NetUtil.getsellLineDelUrl())
                .addParams("token", userInfo.getData().getToken())
                .addParams("slId", publishListAdapter.getDate().get(position).getSlId() + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure only shows a toast, and the list stays unchanged.
                        UiUtils.toast("取消挂售失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        ZhuanZengResult result = JsonParse.getFromMessageJson(response, ZhuanZengResult.class);
                        if (result.getCode() == 1) {
                            UiUtils.toast(result.getMsg());
                            // A refresh with a non-empty marker reloads page 1, so the cancelled
                            // row disappears even when no rows are left.
                            isRefresh = true;
                            getData("quguan");
                        } else {
                            UiUtils.toast(result.getMsg());
                        }
                    }
                });

    }

}
