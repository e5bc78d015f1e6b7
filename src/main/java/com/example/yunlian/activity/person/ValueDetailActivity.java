/*
 * Shows the redemption details of a stored-value card as a paged list that supports
 * pull-to-refresh and pull-to-load. onCreate reads the logged-in user, sets up the list and
 * requests page 1. Refreshing resets page to 1 and loading more increments it, and both then call
 * loadValueDetail, which posts page, pageSize and the user token. The shared page counter, read
 * when the response arrives, decides whether results replace the adapter's data or are appended to
 * it. An empty first page shows a no-data view, and an empty later page marks the list as
 * finished.
 */
package com.example.yunlian.activity.person;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.adapter.AllDetailAdapter;
import com.example.yunlian.bean.AllDetailBean;
import com.example.yunlian.bean.ShoppingErroeBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.jimi_wu.ptlrecyclerview.PullToLoad.OnLoadListener;
import com.jimi_wu.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;
import com.jimi_wu.ptlrecyclerview.PullToRefresh.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

//    储值卡兑出明细
public class ValueDetailActivity extends BaseActivity {

    @Bind(R.id.account_listview)
    PullToLoadRecyclerView listView;
    @Bind(R.id.loading)
    MyProgressBar loading;
    /**
     * A 1-based page number shared by the two list listeners and the response callback. It is read
     * when the response arrives, not when the request is sent.
     */
    private int page = 1;
    private boolean isLogin;
    private UserInfo userInfo;
    private AllDetailBean allDetailBean;
    /**
     * A single adapter instance that is set on the list in initView and set again whenever a first
     * page arrives.
     */
    private AllDetailAdapter allDetailAdapter = new AllDetailAdapter(this);
    /**
     * Sent as is and also parsed with Integer.parseInt to detect a short last page, so it must
     * stay a decimal number.
     */
    private String pageSize = "10";
    private TitleView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_value_detail);
        ButterKnife.bind(this);
        isLogin = PreUtils.getBoolean(this, "login", false);
        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(this);
        }
        initView();
        loadValueDetail();
    }

    private void initView() {
        listView.setLoadEnable(true);
        listView.setPullLoadRatio(1);
        listView.setRefreshEnable(true);
        listView.setAdapter(allDetailAdapter);
        listView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onStartRefreshing() {
                // Clears the no-more flag so that loading more works again after a refresh that
                // follows reaching the end.
                listView.setNoMore(false);
                page = 1;
                loadValueDetail();
            }
        });
        listView.setOnLoadListener(new OnLoadListener() {
            @Override
            public void onStartLoading(int mode) {
                // The page advances before the request is sent; a failed request lowers it
                // again.
                page++;
                loadValueDetail();
            }
        });
    }

    // 创建详细金额获取网络请求
    public void loadValueDetail() {
        // With no saved user, the refresh spinner is stopped and no request is sent, so the list
        // stays empty.
        if (userInfo == null) {
            listView.completeRefresh();
            return;
        }
        loading.showLoading();
        OkHttpUtils.post()
                .url(NetUtil.ValueDetail())
                .addParams("page", String.valueOf(page))
                .addParams("pageSize", pageSize)
                .addParams("token", userInfo.getData().getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loading.hide();
                        // Undoes the increment from onStartLoading. For example, if loading page 3
                        // fails, page goes back to 2 and the next pull asks for page 3 again; page
                        // 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                        listView.completeRefresh();
                        UiUtils.toast("网络请求失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("New", "兑出明细" + response);
                        try {
                            loading.hide();
                            // An empty or non-JSON body returns after hiding the loader and leaves
                            // the list as it is.
                            if (UiUtils.isStringEmpty(response) || !JsonParse.isGoodJson(response)) {
                                return;
                            }

                            // Success is detected by the substring "success" anywhere in the raw
                            // body; any other JSON is parsed as an error message in the else
                            // branch.
                            if (response.contains("success")) {
                                AllDetailBean allDetailBean = JsonParse.getFromMessageJson(response, AllDetailBean.class);
                                // An empty first page clears the adapter and switches the loading
                                // view to the no-data message.
                                if (allDetailBean.getData().getLists().size() == 0 && page == 1) {
                                    allDetailAdapter.setData(allDetailBean.getData().getLists());
                                    listView.setAdapter(allDetailAdapter);
                                    listView.completeRefresh();
                                    loading.setLoadError("没有兑出明细", R.mipmap.loding_no_date);
                                } else if (allDetailBean.getData().getLists().size() == 0 && page != 1) {
                                    UiUtils.toast("没有更多了...");
                                    listView.setNoMore(true);
                                } else {
                                    if (page == 1) {
                                        if (allDetailBean.getData() == null || allDetailBean.getData().getLists().size() <= 0) {
                                        } else {
                                            Log.e("信息！！！！！！！", allDetailBean.getData().getLists().toString() + "报错原因");
                                            allDetailAdapter.setData(allDetailBean.getData().getLists());
                                            listView.setAdapter(allDetailAdapter);
                                            listView.completeRefresh();
                                        }
                                    } else if (page != 1) {
                                        if (allDetailAdapter != null) {
                                            allDetailAdapter.addData(allDetailBean.getData().getLists());
                                            listView.completeRefresh();
                                            // 不足一页时说明已无更多数据
                                            if (allDetailBean.getData().getLists().size() < Integer.parseInt(pageSize)) {
                                                listView.setNoMore(true);
                                            } else {
                                                listView.setNoMore(false);
                                            }
                                        }
                                    }
                                }
                            } else {
                                ShoppingErroeBean shoppingErroeBean = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                                // A non-success reply on a later page just stops further loading.
                                // On the first page, a message containing "没有更多了" shows the
                                // no-data view and any other message is shown as a toast.
                                if (page != 1) {
                                    listView.setNoMore(true);
                                } else {
                                    if (shoppingErroeBean.getMsg().contains("没有更多了")) {
                                        listView.completeRefresh();
                                        loading.setLoadError("没有兑出明细", R.mipmap.loding_no_date);
                                    } else {
                                        UiUtils.toast(shoppingErroeBean.getMsg());
                                    }
                                }
                            }
                        } catch (Exception w) {
                            // A parse failure logs the exception, stops the refresh spinner and
                            // shows a format-error toast, without changing the list data or the
                            // page number.
                            Log.e("New", "兑出明细", w);
                            listView.completeRefresh();
                            UiUtils.toast("数据格式错误");
                        }

                    }
                });
    }


    @Override
    public void setTitleView(View parentView) {
        super.setTitleView(parentView);
        // Kept in a field, whereas the transfer screen uses a local; this sets the title and back
        // arrow on the shared title bar.
        titleView = (TitleView) parentView;
        titleView.setVisibility(View.VISIBLE);
        titleView.setTitle("兑出明细");
        titleView.setLeftImage(R.mipmap.arrow);
    }
}
