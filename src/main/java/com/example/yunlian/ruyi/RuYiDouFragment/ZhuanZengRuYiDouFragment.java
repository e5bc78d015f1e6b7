/*
 * Presents a paged list loaded by POST from the URL that NetUtil.getYbybSendListUrl returns, with
 * the saved user's token, page and pageSize. The refresh gesture and onVisible load page 1 and
 * replace the list. The load-more gesture loads the following page and appends it. Control always
 * passes through loadData, which updates the shared page counter and snapshots the mode and page
 * for the asynchronous callbacks.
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
import com.example.yunlian.adapter.ZhuanZengRuYiDouAdapter;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.bean.ZhuanZengListBean;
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

import java.util.List;

import okhttp3.Call;

public class ZhuanZengRuYiDouFragment extends BaseFragment  {
    @Bind(R.id.buy_ruyidou_reclview)
    RecyclerView mBuyRuyidouReclview;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @Bind(R.id.loading)
    MyProgressBar mLoading;
    private UserInfo userInfo;
    /**
     * Current page, starting at 1. It is reset on refresh, advanced on load-more, and reduced
     * after a failed load-more when no later request has moved it.
     */
    private int page = 1;
    private int pageSize = 10;
    View view;
    ZhuanZengRuYiDouAdapter zhuanZengAdapter;
    /**
     * Each request captures this flag when it is sent. It decides the finish call and whether
     * rows are replaced or appended.
     */
    boolean isRefresh = true;

    /**
     * Inflates the shared list layout, binds its views and caches the saved user. The user must be
     * present with data, because loadData reads the token from it.
     */
    @Override
    public View onCreateCachedView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.buyruyidou_fragment, null);
        ButterKnife.bind(this, view);
        userInfo = (UserInfo) PreUtils.getUserFromShare(getActivity());
        return view;
    }

    /**
     * Sets up the list and the adapter that onResponse fills, then hooks both gestures to loadData
     * after recording which one fired.
     */
    @Override
    public void initContent(View view) {
        final MyGridLayoutManagerHome gridLayoutManager = new MyGridLayoutManagerHome(getActivity(), 1);
        RecyclerViewItemDecoration decoration = new RecyclerViewItemDecoration(10);
        zhuanZengAdapter = new ZhuanZengRuYiDouAdapter(getActivity());
        mBuyRuyidouReclview.setLayoutManager(gridLayoutManager);
        mBuyRuyidouReclview.addItemDecoration(decoration);
        mBuyRuyidouReclview.setAdapter(zhuanZengAdapter);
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
     * Shows the loading view, moves page, and posts. The loading view is hidden in both callbacks.
     */
    private void loadData() {
        mLoading.showLoading();
        // Example: after page 1, a load-more sends page 2. A later refresh sends page 1.
        if (isRefresh)
            page = 1;
        else
            page++;
        // Captured so the callback acts on this request's mode and page even if a later gesture
        // changes the fields first.
        final boolean refresh = isRefresh;
        final int requestPage = page;
        OkHttpUtils.post()
                .url(NetUtil.getYbybSendListUrl())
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
                            // Give back the page this request took, but only if page still equals
                            // it. Example: a failed page 2 returns page to 1, so the next
                            // load-more retries page 2.
                            if (page == requestPage)
                                page--;
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                            // Ends the gesture animation as a success first. An empty body, bad
                            // JSON or a code other than 1 then leaves the list as it was.
                            mLoading.hide();
                        if (refresh) {
                            mRefreshLayout.finishRefresh(true);
                        } else if (!refresh) {
                            mRefreshLayout.finishLoadMore(true);
                        }

                        if (!UiUtils.isStringEmpty(response)) {
                            if (JsonParse.isGoodJson(response)) {
                                ZhuanZengListBean gsonBean = JsonParse.getFromMessageJson(response, ZhuanZengListBean.class);
                                if (gsonBean.getCode() == 1) {
                                    List<ZhuanZengListBean.DataBean.ListsBean> listsBeans = gsonBean.getData().getLists();
                                    // New rows replace the list on refresh and are appended on
                                    // load-more.
                                    if (listsBeans != null && listsBeans.size()>0){
                                        if (refresh) {
                                            zhuanZengAdapter.setDate(listsBeans);
                                        }else {
                                            zhuanZengAdapter.addDate(listsBeans);
                                        }
                                    }else {
                                        // An empty result with rows already shown sets the
                                        // no-more-data state. With nothing shown, the no-data
                                        // image and message appear instead.
                                        if (zhuanZengAdapter.getItemCount()>0) {
                                            mRefreshLayout.setNoMoreData(true);
                                        }else {
                                            mLoading.setLoadError("暂无更多数据", R.drawable.nodata_img);
                                        }
                                    }
                                }
                            }
                        }
                    }
                });

    }

    /**
     * Reloads from page 1 whenever the fragment becomes visible.
     */
    @Override
    public void onVisible() {
        super.onVisible();
        isRefresh=true;
        loadData();
    }
}
