/*
 * Shows a home screen whose banner and two lists are filled from one POST request sent with the
 * signed-in user's token. onCreateCachedView inflates and binds the view, and initView sets up
 * both lists with their adapters and click handlers. loadData runs each time the fragment becomes
 * visible and on pull-to-refresh; its callback writes the banner image, the banner's page address
 * and the list contents. userInfo is shared state read from preferences at view creation and again
 * in onResume, and it decides whether any request is sent. Taps on list items, the banner and the
 * "more" texts open other activities or switch tabs of the main activity.
 */
package com.example.yunlian.ruyi.home;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.adapter.RuYiHomeFragemtFangYuanRuYiAdapter;
import com.example.yunlian.adapter.RuYiHomeFragemtNewsRuYiAdapter;
import com.example.yunlian.bean.BuildListsBean;
import com.example.yunlian.bean.HomeIndexBean;
import com.example.yunlian.bean.RuYiDouHomeInfo;
import com.example.yunlian.bean.SellListsBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.common.CommonWebViewActivity;
import com.example.yunlian.fragment.BaseFragment;
import com.example.yunlian.fragment.home.MainHomeView;
import com.example.yunlian.ruyi.LouPanDetailedActivity;
import com.example.yunlian.ruyi.RuYiDouSearchActivity;
import com.example.yunlian.utils.ImageLoader;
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

/**
 * Acts as the MainHomeView and as a click listener, but its own onClick and most of the view
 * callbacks do nothing; data arrives through loadData instead.
 */
public class MainRuYiHomeFragment extends BaseFragment implements View.OnClickListener, MainHomeView {
    public MainRuYiHomeFragment() {
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void getHomeDataSuccess(@NotNull HomeIndexBean.DataBean result) {

    }

    /**
     * The only view callback that acts: it ends the pull-to-refresh animation.
     */
    @Override
    public void getNewsGoodsSuccess(@NotNull HomeIndexBean.HomeNewGoods result) {
        mRefreshLayout.finishRefresh();
    }

    private int mPageSize = 10;//默认每一页数据数量
    /**
     * Read in onResponse to decide whether to end the refresh as successful; the refresh listener
     * sets it to true before each reload.
     */
    private boolean isRefresh = true;//是否是下拉刷新状态
    private boolean isLogin;
    /**
     * City taken from the last activity result; it is only logged.
     */
    private String addStr;
    private UserInfo userInfo;
    /**
     * Page opened by a banner tap. It is null until a response with code 1 arrives, so a tap
     * before then passes null to CommonWebViewActivity.
     */
    private String webViewUrl;
    private int mCurrentPage = 1;//当前页

    @Override
    public View onCreateCachedView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout parameters are not resolved against a
        // container.
        view = inflater.inflate(R.layout.ruyi_fragment_main_home, null);
        // Must run before initView and the banner listener below, because both use bound fields,
        // which are null until this call.
        ButterKnife.bind(this, view);
        initView();
        // Only pull-down refresh is offered; loadData sends no page number.
        mRefreshLayout.setEnableLoadMore(false);
        // The login state and user are read when the view is created. A later login sets userInfo
        // in onResume.
        isLogin = PreUtils.getBoolean(getActivity(), "login", false);
        // When not logged in, userInfo keeps its earlier value. On a fresh fragment that value is
        // null, so loadData sends nothing.
        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(getActivity());
        }
        mRuyiFragmentMainHomeBannerImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonWebViewActivity.start(getActivity(),
                        "如意豆实时价格分析", webViewUrl);
            }
        });
        return view;
    }

    View view;

    @Override
    public void onVisible() {
        super.onVisible();
        // Reloads on every show, so returning to this screen refreshes the banner and both lists.
        loadData();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


    }

    @Override
    public void onInvisible() {
        super.onInvisible();
    }

    /**
     * Intent extra keys. BID carries the building id as a String, and HOTGOODSBEAN carries the
     * selected SellListsBean.
     */
    public static final String BID = "bid";
    public static final String HOTGOODSBEAN = "hotGoodsBean";
    private String topImg = "";
    RuYiHomeFragemtNewsRuYiAdapter ruYiHomeFragemtNewsRuYiAdapter;
    RuYiHomeFragemtFangYuanRuYiAdapter ruYiHomeFragemtFangYuanRuYiAdapter;
    /**
     * Replaced wholesale by the lists in each response, never appended to.
     */
    private List<SellListsBean> mSellListsBeans = new ArrayList<>();
    private List<BuildListsBean> mBuildListsBeans = new ArrayList<>();

    /**
     * Sends the request only when a user is known. Otherwise it only ends a running refresh, so
     * the pull-down spinner does not stay on screen. The token is the only parameter, and
     * NetUtil.ybCom() supplies the address.
     */
    public void loadData() {
        if (userInfo != null) {
            mLoading.showLoading();
            OkHttpUtils
                    .post()
                    .url(NetUtil.ybCom())
                    .addParams("token", userInfo.getData().getToken())
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // mLoading is null once onDestroyView has unbound the views, so a failure that
                    // arrives after that point touches nothing.
                    if (mLoading != null) {
                        mLoading.hide();
                        mRefreshLayout.finishRefresh(false);
                    }
                }

                @Override
                public void onResponse(String response, int id) {
                    // Any exception while parsing or applying the response is caught and dropped,
                    // leaving the screen as it was; examples are a missing priceUrl or a view
                    // already unbound.
                    try {
                        mLoading.hide();
                        if (isRefresh) {
                            mRefreshLayout.finishRefresh(true);
                        }
                        if (!UiUtils.isStringEmpty(response)) {
                            RuYiDouHomeInfo homeInfo = JsonParse.getFromMessageJson(response, RuYiDouHomeInfo.class);
                            // Code 1 is handled as success and code 1000 as a login that must be
                            // repeated. Any other code changes nothing beyond the loading state
                            // already cleared above.
                            if (homeInfo != null && homeInfo.getCode() == 1) {
                                RuYiDouHomeInfo.DataBean.PriceUrlBean priceUrl = homeInfo.getData().getPriceUrl();
                                topImg = priceUrl.getAdImg().getAd_url();
                                webViewUrl = priceUrl.getWebViewUrl();
                                ImageLoader.load(topImg, mRuyiFragmentMainHomeBannerImg, R.drawable.icon_default);
                                // A null or empty list keeps the adapter's previous items: if 3
                                // items are shown and the response holds none, the 3 stay.
                                if (homeInfo.getData().getSellLists() != null && homeInfo.getData().getSellLists().size() > 0) {
                                    mSellListsBeans = homeInfo.getData().getSellLists();
                                    ruYiHomeFragemtNewsRuYiAdapter.setDate(mSellListsBeans);
                                }
                                if (homeInfo.getData().getBuildLists() != null && homeInfo.getData().getBuildLists().size() > 0) {
                                    mBuildListsBeans = homeInfo.getData().getBuildLists();
                                    ruYiHomeFragemtFangYuanRuYiAdapter.setDate(mBuildListsBeans);
                                }
                            }
                            if (homeInfo != null && homeInfo.getCode() == 1000) {
                                UiUtils.toast("请重新登录");
                            }
                        }
                    } catch (Exception e) {

                    }
                }
            });
        } else if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onClick(View v) {

    }


    /**
     * Hides the host's title bar; the host must be a BaseActivity or the cast fails.
     */
    @Override
    public void initTitle(View view) {
        ((BaseActivity) getActivity()).setTitleVisibility(View.GONE);

    }

    @Bind(R.id.home_nsvb_linear)
    LinearLayout mHomeNsvbLinear;
    @Bind(R.id.scroll_view)
    GradationPullToScrollView mScrollView;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @Bind(R.id.home_root_linear)
    LinearLayout mHomeRootLinear;
    @Bind(R.id.home_title_address)
    TextView mHomeTitleAddress;
    @Bind(R.id.home_title_seach)
    EditText mHomeTitleSeach;
    @Bind(R.id.home_title_scan)
    ImageView mHomeTitleScan;
    @Bind(R.id.home_title_linear)
    LinearLayout mHomeTitleLinear;
    /**
     * Progress view shown while loadData waits for the response, and hidden by both callbacks.
     */
    @Bind(R.id.loading)
    MyProgressBar mLoading;

    @Bind(R.id.ruyi_fragment_main_home_banner_img)
    ImageView mRuyiFragmentMainHomeBannerImg;
    @Bind(R.id.ruyi_fragment_main_home_news_recycle)
    RecyclerView mRuyiFragmentMainHomeNewsRecycle;
    @Bind(R.id.ruyi_fragment_main_home_news_fangyuan_recycle)
    RecyclerView mRuyiFragmentMainHomeNewsFangyuanRecycle;
    @Bind(R.id.mroe_ruyidou_txt)
    TextView mMroeRuyidouTxt;
    @Bind(R.id.mroe_fangyuan_txt)
    TextView mMroeFangyuanTxt;

    /**
     * Sets up a horizontal sell list and a building list, each with its adapter and a click
     * handler that opens a detail screen with the item passed as an extra, then wires the
     * remaining listeners.
     */
    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mRuyiFragmentMainHomeNewsRecycle.setLayoutManager(linearLayoutManager);
        ruYiHomeFragemtNewsRuYiAdapter = new RuYiHomeFragemtNewsRuYiAdapter(getActivity());
        RecyclerViewItemDecoration recyclerViewItemDecoration = new RecyclerViewItemDecoration(25);
        mRuyiFragmentMainHomeNewsRecycle.addItemDecoration(recyclerViewItemDecoration);
        mRuyiFragmentMainHomeNewsRecycle.setAdapter(ruYiHomeFragemtNewsRuYiAdapter);
        ruYiHomeFragemtNewsRuYiAdapter.setmOnItemClickListener(new RuYiHomeFragemtNewsRuYiAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(SellListsBean sellListsBean) {
                Intent intent = new Intent(getActivity(), RuYiDouBusinessActivity.class);
                intent.putExtra(HOTGOODSBEAN, sellListsBean);
                startActivity(intent);
            }
        });
        // A grid of one column with scrolling turned off lays the building list out as a single
        // column.
        MyGridLayoutManagerHome gridLayoutManager = new MyGridLayoutManagerHome(getActivity(), 1);
        gridLayoutManager.setScrollEnabled(false);
        RecyclerViewItemDecoration recyclerViewItemDecoration1 = new RecyclerViewItemDecoration(10);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity());
        mRuyiFragmentMainHomeNewsFangyuanRecycle.setLayoutManager(gridLayoutManager);
        mRuyiFragmentMainHomeNewsFangyuanRecycle.addItemDecoration(recyclerViewItemDecoration1);
        ruYiHomeFragemtFangYuanRuYiAdapter = new RuYiHomeFragemtFangYuanRuYiAdapter(getActivity());
        mRuyiFragmentMainHomeNewsFangyuanRecycle.setAdapter(ruYiHomeFragemtFangYuanRuYiAdapter);
        ruYiHomeFragemtFangYuanRuYiAdapter.setmOnItemClickListener(new RuYiHomeFragemtFangYuanRuYiAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BuildListsBean buildListsBean) {
                Intent intent = new Intent(getActivity(), LouPanDetailedActivity.class);
                // Concatenation turns the id into text, so the receiving activity must read BID as
                // a String.
                intent.putExtra(BID, "" + buildListsBean.getBId());
                startActivity(intent);
            }
        });
        listenerClick();
    }


    private void listenerClick() {
        mHomeTitleAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the address text closes the host activity.
                getActivity().finish();
            }
        });
        // Pull-down resets the page counter to 1 and reloads through loadData, which ends the
        // refresh in every branch.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            isRefresh = true;
            mCurrentPage = 1;
            loadData();
        });
        mMroeRuyidouTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches the tab and also checks the matching radio button, so the bottom bar
                // shows the same tab. Both are static fields of MainActivity, so that activity
                // must already have set them up.
                MainActivity.mTabHost.setCurrentTabByTag(MainActivity.Merchant_TAB);
                MainActivity.radiogroup.check(R.id.merchant);
            }
        });
        mMroeFangyuanTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.mTabHost.setCurrentTabByTag(MainActivity.Classif_TAB);
                MainActivity.radiogroup.check(R.id.classify);
            }
        });
    }

    @Override
    public void initContent(View view) {
        // Makes the search box unfocusable, so a tap opens RuYiDouSearchActivity instead of
        // bringing up the keyboard.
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
        // A result without data leaves addStr unchanged.
        if (data != null) {
            addStr = data.getStringExtra("city");
            Log.e("New", addStr + "=======addStr=======");
        }
    }


    @Override
    public void onResume() {
        // Read before super.onResume(), which reloads through onVisible when the screen returns.
        isLogin = PreUtils.getBoolean(getActivity(), "login", false);
        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(getActivity());
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super, so every bound field becomes null; loadData callbacks that arrive
        // later see those nulls.
        ButterKnife.unbind(this);
    }
}
