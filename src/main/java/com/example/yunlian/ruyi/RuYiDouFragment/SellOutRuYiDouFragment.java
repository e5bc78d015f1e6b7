/*
 * Lists records from the URL that NetUtil.getybSellListUrl returns, one page of pageSize rows per
 * POST, authenticated with the saved user's token. onVisible and pull-to-refresh fetch page 1 and
 * replace the rows. Load-more fetches page + 1 and appends. loadData moves the shared page counter
 * before sending, and each callback works from the values captured at send time. A failed
 * load-more may roll the counter back.
 */
package com.example.yunlian.ruyi.RuYiDouFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.adapter.ShellOutRuYiDouAdapter;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.bean.YbBuyBean1;
import com.example.yunlian.bean.YbBuyListBean;
import com.example.yunlian.fragment.BaseFragment;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.MyGridLayoutManagerHome;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.RecyclerViewItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

public class SellOutRuYiDouFragment extends BaseFragment  {
    @Bind(R.id.buy_ruyidou_reclview)
    RecyclerView mBuyRuyidouReclview;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @Bind(R.id.loading)
    MyProgressBar mLoading;
    private UserInfo userInfo;
    /**
     * Page last requested, starting at 1. A successful empty page does not change it.
     */
    private int page = 1;
    /**
     * Sent as pageSize on every request. It is never changed.
     */
    private int pageSize = 10;
    View view;
    ShellOutRuYiDouAdapter sellOutAdapter;
    /**
     * loadData copies this flag when the request is sent, and the callback uses that copy. It
     * picks finishRefresh or finishLoadMore and replace or append.
     */
    boolean isRefresh = true;

    /**
     * Binds the views and loads the saved user once. Every loadData call reads the token through
     * userInfo.getData(), so that data must be present.
     */
    @Override
    public View onCreateCachedView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.buyruyidou_fragment, null);
        ButterKnife.bind(this, view);
        userInfo = (UserInfo) PreUtils.getUserFromShare(getActivity());
        return view;
    }

    /**
     * Wires the list to sellOutAdapter. The adapter has to exist before onVisible's first response
     * is handled, because both branches of onResponse call it. Each listener records which gesture
     * fired, then loads.
     */
    @Override
    public void initContent(View view) {
        final MyGridLayoutManagerHome gridLayoutManager = new MyGridLayoutManagerHome(getActivity(), 1);
        RecyclerViewItemDecoration decoration = new RecyclerViewItemDecoration(10);
        sellOutAdapter = new ShellOutRuYiDouAdapter(getActivity());
        mBuyRuyidouReclview.setLayoutManager(gridLayoutManager);
        mBuyRuyidouReclview.addItemDecoration(decoration);
        mBuyRuyidouReclview.setAdapter(sellOutAdapter);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                loadData();
            }

        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                loadData();
            }
        });
    }
    /**
     * Becoming visible always forces a refresh, so returning to this tab refetches page 1.
     */
    @Override
    public void onVisible() {
        super.onVisible();
        isRefresh = true;
        loadData();
    }

    /**
     * Starts one request. A refresh resets page to 1. A load-more increments it, for example from
     * 2 to 3.
     */
    private void loadData() {
        mLoading.showLoading();
        if (isRefresh)
            page = 1;
        else
            page++;
        // Frozen copies for the callback. A later gesture can flip isRefresh or move page while
        // this request is in flight.
        final boolean refresh = isRefresh;
        final int requestPage = page;
        OkHttpUtils.post()
                .url(NetUtil.getybSellListUrl())
                .addParams("token", userInfo.getData().getToken())
                .addParams("page", page + "")
                .addParams("pageSize", pageSize + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mLoading.hide();
                        if (refresh) {
                            mRefreshLayout.finishRefresh(false);
                        } else {
                            mRefreshLayout.finishLoadMore(false);
                            // Roll back only the increment this request made. If a refresh or
                            // another load-more changed page in the meantime, page no longer
                            // equals requestPage and is kept. Example: page 3 fails and page
                            // returns to 2.
                            if (page == requestPage) {
                                page--;
                            }
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The spinner and the gesture animation end as successful before parsing,
                        // whatever the body holds.
                        mLoading.hide();
                        if (refresh) {
                            mRefreshLayout.finishRefresh(true);
                        } else if (!refresh) {
                            mRefreshLayout.finishLoadMore(true);
                        }

                        // Rows change only for a non-empty, well-formed JSON body whose code is 1.
                        // Otherwise the screen keeps its current rows.
                        if (!UiUtils.isStringEmpty(response)) {
                            if (JsonParse.isGoodJson(response)) {
                                YbBuyBean1 gsonBean = JsonParse.getFromMessageJson(response, YbBuyBean1.class);
                                if (gsonBean.getCode() == 1) {
                                    // Unlike the other list screens, a null data object here is
                                    // checked and silently ignored.
                                    YbBuyListBean listsBeans = gsonBean.getData();
                                    if (listsBeans != null) {
                                        ArrayList<YbBuyListBean.ListsBean> data = (ArrayList<YbBuyListBean.ListsBean>) listsBeans.getLists();
                                        // Refresh replaces the adapter contents and load-more
                                        // appends the new rows.
                                        if (data != null && data.size() > 0) {
                                            if (refresh) {
                                                sellOutAdapter.setDate(data);
                                            } else {
                                                sellOutAdapter.addDate(data);
                                            }
                                        } else {
                                            if (sellOutAdapter.getItemCount() > 0) {
                                                mRefreshLayout.setNoMoreData(true);
                                            } else {
                                                mLoading.setLoadError("暂无更多数据", R.drawable.nodata_img);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                });

    }
}
