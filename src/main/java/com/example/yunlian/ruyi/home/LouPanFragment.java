/*
 * Shows a paged list of building entries loaded from NetUtil.getbuildList() with a token, page and
 * pageSize POST. Pull to refresh and every onVisible reload page 1 and hand the result to the
 * adapter's setDate. Load more asks for the next page and hands it to addDate. loadData depends on
 * userInfo, which onVisible reads from preferences only when the stored login flag is true;
 * without it loadData just stops the refresh animations. Tapping an item opens
 * LouPanDetailedActivity with its id, and tapping the search field opens RuYiDouSearchActivity.
 */
package com.example.yunlian.ruyi.home;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.adapter.RuYiHomeFragemtFangYuanRuYiAdapter;
import com.example.yunlian.bean.BuildListsBean;
import com.example.yunlian.bean.FangYuanBean;
import com.example.yunlian.bean.HomeIndexBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.fragment.BaseFragment;
import com.example.yunlian.fragment.home.MainHomeView;
import com.example.yunlian.ruyi.LouPanDetailedActivity;
import com.example.yunlian.ruyi.RuYiDouSearchActivity;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.MyGridLayoutManagerHome;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.RecyclerViewItemDecoration;
import com.handmark.pulltorefresh.library.GradationPullToScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.jetbrains.annotations.NotNull;

public class LouPanFragment extends BaseFragment implements View.OnClickListener, MainHomeView {


    @Bind(R.id.ruyi_fragment_main_home_news_fangyuan_recycle)
    RecyclerView mRuyiFragmentMainHomeNewsFangyuanRecycle;
    @Bind(R.id.home_nsvb_linear)
    LinearLayout mHomeNsvbLinear;
    @Bind(R.id.scroll_view)
    GradationPullToScrollView mScrollView;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @Bind(R.id.home_root_linear)
    LinearLayout mHomeRootLinear;
    @Bind(R.id.loupan_title)
    TextView mLoupanTitle;
    @Bind(R.id.home_title_seach)
    EditText mHomeTitleSeach;
    @Bind(R.id.home_title_address)
    TextView mHomeTitleAddress;
    @Bind(R.id.home_title_linear)
    LinearLayout mHomeTitleLinear;

    /**
     * Receives each page of entries and reports item clicks back through the listener set in
     * initView.
     */
    private RuYiHomeFragemtFangYuanRuYiAdapter ruYiHomeFragemtFangYuanRuYiAdapter;
    /**
     * Root view inflated once in onCreateCachedView and returned to the caller.
     */
    View view;
    private String addStr;
    private UserInfo userInfo;
    @Bind(R.id.loading)
    MyProgressBar mLoading;
    /**
     * Refreshed from the "login" preference in onCreateCachedView, onVisible and onResume. Only
     * onVisible acts on it, by loading userInfo.
     */
    private boolean isLogin;
    /**
     * Holds only the most recent non-empty page; each successful response replaces it.
     */
    private List<BuildListsBean> mBuildListsBeans = new ArrayList<>();
    /**
     * Read in loadData to pick the page and kept with each request to pick replace or append.
     * Each trigger sets it before calling loadData.
     */
    boolean isRefresh = true;
    /**
     * Last page requested. It is 1 after a refresh, grows by one on each load more, and drops back
     * by one when a load more fails.
     */
    private int page = 1;
    private int pageSize = 10;

    @Override
    public View onCreateCachedView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the view is not attached here; the caller attaches the
        // returned view.
        view = inflater.inflate(R.layout.loupan_fragment, null);
        // Binding has to happen before initView, which uses the bound RecyclerView and refresh
        // layout.
        ButterKnife.bind(this, view);
        initView();
        isLogin = PreUtils.getBoolean(getActivity(), "login", false);
        return view;
    }

    @Override
    public void initTitle(View view) {
        ((BaseActivity) getActivity()).setTitleVisibility(View.GONE);
    }

    public void initView() {
        // Single-column layout manager with scrolling turned off.
        final MyGridLayoutManagerHome linearLayoutManager = new MyGridLayoutManagerHome(getActivity(), 1);
        linearLayoutManager.setScrollEnabled(false);
        RecyclerViewItemDecoration recyclerViewItemDecoration = new RecyclerViewItemDecoration(10);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRuyiFragmentMainHomeNewsFangyuanRecycle.setLayoutManager(linearLayoutManager);
        mRuyiFragmentMainHomeNewsFangyuanRecycle.addItemDecoration(recyclerViewItemDecoration);
        ruYiHomeFragemtFangYuanRuYiAdapter = new RuYiHomeFragemtFangYuanRuYiAdapter(getActivity());
        mRuyiFragmentMainHomeNewsFangyuanRecycle.setAdapter(ruYiHomeFragemtFangYuanRuYiAdapter);

        ruYiHomeFragemtFangYuanRuYiAdapter.setmOnItemClickListener(new RuYiHomeFragemtFangYuanRuYiAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BuildListsBean proListBean) {
                Intent intent = new Intent(getActivity(), LouPanDetailedActivity.class);
                // The id is turned into a String by appending "", so the extra under
                // MainRuYiHomeFragment.BID is a String.
                intent.putExtra(MainRuYiHomeFragment.BID,proListBean.getBId()+"");
                startActivity(intent);
            }
        });
        listenerClick();
    }

    @Override
    public void setLazyLoad() {
        super.setLazyLoad();
        Log.e("LouPanFragment", "setLazyLoad第一次可见");
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        Log.e("LouPanFragment", "onInvisible不可见");
    }

    @Override
    public void onVisible() {
        super.onVisible();
        Log.e("LouPanFragment", "onVisible可见");
        // userInfo is assigned only when the flag is true.
        isLogin = PreUtils.getBoolean(getActivity(), "login", false);
        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(getActivity());
        }
        // Every time the fragment becomes visible it reloads from page 1 and replaces the list.
        isRefresh = true;
        loadData();
    }

    public void loadData() {
        // With no user there is no token to send. The method ends any running refresh or load-more
        // animation so the layout does not keep spinning.
        if (userInfo == null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
            return;
        }
        // The loading view is hidden again in both onResponse and onError.
        mLoading.showLoading();
        // Example: a refresh sets page to 1, and two load mores then request 2 and 3. If the
        // request for 3 fails, onError sets page back to 2.
        if (isRefresh) {
            page = 1;
        } else {
            page++;
        }
        // The callback uses these copies because isRefresh and page may change before the response
        // comes back, for example when a refresh starts during a load more.
        final boolean refresh = isRefresh;
        final int requestPage = page;
        OkHttpUtils
                .post()
                .url(NetUtil.getbuildList())
                .addParams("token", userInfo.getData().getToken())
                .addParams("page", page + "")
                .addParams("pageSize", pageSize + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The rollback applies only to a failed load more, and only when no later
                        // call has moved page. If a refresh reset page to 1 meanwhile, page stays
                        // 1.
                        if (!refresh && page == requestPage) {
                            page--;
                        }
                        // After onDestroyView unbinds the views, a late error returns here without
                        // touching them. The page rollback above has already happened by then.
                        if (mLoading == null) {
                            return;
                        }
                        mLoading.hide();
                        // Passing false ends the refresh or load-more animation as failed.
                        if (refresh)
                            mRefreshLayout.finishRefresh(false);
                        else
                            mRefreshLayout.finishLoadMore(false);
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        try {
                            // Any exception in this block, including a parse failure or a view
                            // already unbound, ends in the catch below.
                            mLoading.hide();
                            // Ends whichever animation matches this request type. The type is
                            // the one captured when the request was sent.
                            if (refresh)
                                mRefreshLayout.finishRefresh(true);
                            else {
                                if (!refresh)
                                    mRefreshLayout.finishLoadMore(true);
                            }
                            if (!UiUtils.isStringEmpty(response)) {
                                FangYuanBean fangYuanBean = JsonParse.getFromMessageJson(response, FangYuanBean.class);
                                if (fangYuanBean != null) {
                                    // Only code 1 updates the list and code 1000 shows a toast.
                                    // Any other code leaves the list unchanged, although the
                                    // animation has already ended.
                                    if (fangYuanBean.getCode() == 1) {
                                        if (fangYuanBean.getData().getMsg() != null) {
                                            if (fangYuanBean.getData().getMsg().size() > 0) {
                                                {
                                                    mBuildListsBeans = fangYuanBean.getData().getMsg();

                                                    // Refresh hands the page to setDate and load more
                                                    // hands it to addDate. For example, a refresh with
                                                    // 10 entries followed by a load more with 4 passes
                                                    // those 10 and then those 4.
                                                    if (refresh) {
                                                        ruYiHomeFragemtFangYuanRuYiAdapter.setDate(mBuildListsBeans);
                                                    } else {
                                                        ruYiHomeFragemtFangYuanRuYiAdapter.addDate(mBuildListsBeans);
                                                    }
                                                }
                                            } else {
                                                // Empty page: a refresh first passes the empty list
                                                // to setDate. If the adapter still has items, the
                                                // footer is switched to no more data. Otherwise the
                                                // loading view shows the empty state with the nodata
                                                // image.
                                                if (refresh) {
                                                    ruYiHomeFragemtFangYuanRuYiAdapter.setDate(fangYuanBean.getData().getMsg());
                                                }
                                                if (ruYiHomeFragemtFangYuanRuYiAdapter.getItemCount() > 0) {
                                                    mRefreshLayout.setNoMoreData(true);
                                                } else {
                                                    mLoading.setLoadError("暂无更多数据", R.drawable.nodata_img);
                                                }
                                            }
                                        }
                                    }
                                    // Code 1000 shows the same re-login toast that the catch below
                                    // uses.
                                    if (fangYuanBean.getCode() == 1000) {
                                        UiUtils.toast("请重新登录");
                                    }
                                }
                            }
                        } catch (Exception e) {
                            UiUtils.toast("请重新登录");
                        }
                    }
                });
    }

    private void listenerClick() {

        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // The flag must be set before loadData runs, because loadData reads it to choose the
            // page and the callback keeps it to choose between replacing and appending.
            isRefresh = true;
            loadData();
        });

        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            isRefresh = false;
            loadData();
        });

    }

    @Override
    public void onClick(View v) {

    }


    @Override
    public void initContent(View view) {
        // With the cursor and focus turned off, tapping the field does not open the keyboard. The
        // click listener below opens the search screen instead.
        mHomeTitleSeach.setCursorVisible(false);
        mHomeTitleSeach.setFocusable(false);
        mHomeTitleSeach.setFocusableInTouchMode(false);

        mHomeTitleSeach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), RuYiDouSearchActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            // The city extra is kept in addStr and written to the log.
            addStr = data.getStringExtra("city");//得到新Activity 关闭后返回的数据
            Log.e("New", addStr + "=======addStr=======");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isLogin = PreUtils.getBoolean(getActivity(), "login", false);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields, so network callbacks that arrive after this see null views.
        ButterKnife.unbind(this);
    }

    /**
     * 首页-最新商品
     */
    @Override
    public void getNewsGoodsSuccess(@NotNull HomeIndexBean.HomeNewGoods newGoodslist) {
        // Only ends the refresh and load-more animations; the goods passed in are not used.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }


    /**
     * These view callbacks do nothing in this fragment.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void getHomeDataSuccess(@NotNull HomeIndexBean.DataBean data) {
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError() {
    }
}
