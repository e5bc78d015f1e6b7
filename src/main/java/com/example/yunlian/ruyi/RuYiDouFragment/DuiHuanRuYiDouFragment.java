/*
 * Shows a paged list fetched by POST from the URL that NetUtil.getYbybConvertList returns, sending
 * the stored user's token with page and pageSize. Pull-to-refresh and becoming visible both reload
 * page 1 and replace the adapter's rows. Load-more asks for the next page and appends. The
 * isRefresh flag and page counter are shared by the three triggers and the async callbacks, so
 * each request snapshots both when it is sent.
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
import com.example.yunlian.adapter.DuiHuanRuYiDouAdapter;
import com.example.yunlian.bean.RuYiDouDuiHuanListBean;
import com.example.yunlian.bean.UserInfo;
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

public class DuiHuanRuYiDouFragment extends BaseFragment {
    private UserInfo userInfo;
    @Bind(R.id.buy_ruyidou_reclview)
    RecyclerView mBuyRuyidouReclview;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @Bind(R.id.loading)
    MyProgressBar mLoading;
    /**
     * One-based index of the last page requested. loadData resets it or advances it, and a failed
     * load-more steps it back.
     */
    private int page = 1;
    private int pageSize = 10;
    View view;
    DuiHuanRuYiDouAdapter duiHuanAdapter;
    /**
     * loadData copies this flag when the request is sent, and the response callback uses that copy.
     * It picks the finish call and whether the adapter replaces or appends.
     */
    boolean isRefresh=true;

    @Override
    public View onCreateCachedView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.buyruyidou_fragment, null);
        ButterKnife.bind(this, view);
        userInfo = (UserInfo) PreUtils.getUserFromShare(getActivity());
        return view;
    }

    /**
     * Creates the adapter that the response callbacks fill, so this must run before any response
     * arrives. The refresh listener and the load-more listener each only set isRefresh and call
     * loadData.
     */
    @Override
    public void initContent(View view) {
        final MyGridLayoutManagerHome gridLayoutManager = new MyGridLayoutManagerHome(getActivity(), 1);
        RecyclerViewItemDecoration decoration = new RecyclerViewItemDecoration(10);
        duiHuanAdapter = new DuiHuanRuYiDouAdapter(getActivity());
        mBuyRuyidouReclview.setLayoutManager(gridLayoutManager);
        mBuyRuyidouReclview.addItemDecoration(decoration);
        mBuyRuyidouReclview.setAdapter(duiHuanAdapter);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh=true;
                loadData();
            }

        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh=false;
                loadData();
            }
        });
    }

    /**
     * The loading view is shown for every request, and both callbacks hide it again.
     */
    private void loadData() {
        mLoading.showLoading();
        // Example: the first load sets page 1. Two load-more gestures then send page 2 and page 3.
        // A refresh sends page 1 again.
        if (isRefresh)
            page = 1;
        else
            page++;
        // Snapshots are needed because isRefresh and page may change before this response arrives,
        // for example if the user pulls to refresh during a load-more.
        final boolean refresh = isRefresh;
        final int requestPage = page;
        OkHttpUtils.post()
                .url(NetUtil.getYbybConvertList())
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
                            // Undo the advance only if no newer request has moved page since.
                            // Example: a load-more for page 3 fails, page goes back to 2, and the
                            // next load-more asks for 3 again. If a refresh had reset page to 1,
                            // it is left alone.
                            if (page == requestPage)
                                page--;
                            mRefreshLayout.finishLoadMore(false);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                            // The refresh or load-more animation is finished as a success before
                            // the body is examined. An empty body, invalid JSON or a code other
                            // than 1 leaves the rows unchanged.
                            mLoading.hide();
                        if (refresh) {
                            mRefreshLayout.finishRefresh(true);
                        } else if (!refresh) {
                            mRefreshLayout.finishLoadMore(true);
                        }

                        if (!UiUtils.isStringEmpty(response)) {
                            if (JsonParse.isGoodJson(response)) {
                                RuYiDouDuiHuanListBean gsonBean = JsonParse.getFromMessageJson(response, RuYiDouDuiHuanListBean.class);
                                if (gsonBean.getCode() == 1) {
                                    List<RuYiDouDuiHuanListBean.DataBean.ListsBean> listsBeans = gsonBean.getData().getLists();
                                    // A non-empty page replaces the rows on refresh and appends
                                    // them on load-more.
                                    if (listsBeans != null && listsBeans.size()>0){
                                        if (refresh) {
                                            duiHuanAdapter.setDate(listsBeans);
                                        }else {
                                            duiHuanAdapter.addDate(listsBeans);
                                        }
                                    }else {
                                        if (duiHuanAdapter.getItemCount()>0) {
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
     * Every time the fragment becomes visible it reloads from page 1.
     */
    @Override
    public void onVisible() {
        super.onVisible();
        isRefresh=true;
        loadData();
    }
}
