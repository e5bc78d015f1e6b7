/*
 * Shows one paged account ledger: red packets, stored-value card or points, depending on the
 * "detailType" extra. The ledger covers a date range that starts as the current month. onCreate
 * binds the views and builds the adapter. If the user is logged in, it loads page 1.
 * Pull-to-refresh resets pageIndex to 1, and pull-to-load increments it. A date picked in
 * ChooseTimeActivity comes back through onActivityResult and reloads page 1. Each of the three
 * loaders posts token, page, range and a fixed version to its own endpoint. Its callback then
 * replaces the adapter data on page 1 or appends it on later pages. All of them share pageIndex,
 * startTime, endTime, userInfo and the one adapter.
 */
package com.example.yunlian.activity.person;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.adapter.AccountListAdapter;
import com.example.yunlian.bean.AccountWriteBean;
import com.example.yunlian.bean.ShoppingErroeBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.utils.IntentClassChangeUtils;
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

import java.util.ArrayList;

import okhttp3.Call;

/**
 * 红包、储值卡与积分的明细界面
 */
public class AccountActivity extends BaseActivity {
    @Bind(R.id.account_listview)
    PullToLoadRecyclerView listView;
    @Bind(R.id.loading)
    MyProgressBar loading;
    @Bind(R.id.account_time_textvie)
    TextView accountTimeTextvie;
    @Bind(R.id.account_total_textvie)
    TextView accountTotalTextvie;
    /**
     * Page counter shared by the listeners and all three loaders. Response handling reads this
     * field, not the page the request was sent with.
     */
    private int pageIndex = 1;
    private AccountListAdapter acountListAdapter;
    /**
     * startTime and endTime are the range sent with every request. onActivityResult replaces both.
     */
    private String startTime;
    /**
     * Set once to the month's last day and used only for the first range label. endTime can later
     * change independently.
     */
    private String getEndTimeHms;
    private String endTime;
    private UserInfo userInfo;
    /**
     * Read once in onCreate. When it is false, userInfo stays null, and the refresh and load
     * listeners then end immediately.
     */
    private boolean isLogin;
    private TitleView titleView;
    private String userType;
    private ArrayList<AccountWriteBean.ListsBean> dataBeen;
    /**
     * One of "redIntegral", "valueCard" or "whiteIntegral". It picks the title, the loader and the
     * type passed to the adapter. Any other value loads nothing.
     */
    private String getDetailType;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);
        // Must run before any field view is used. initView and the range label below rely on the
        // bound views.
        ButterKnife.bind(this);
        getDetailType = getIntent().getStringExtra("detailType");
        isLogin = PreUtils.getBoolean(this, "login", false);
        // Creates the adapter before any loader runs, because page-1 callbacks call setDate on it.
        initView();
        // The default range is the current month, from UiUtils' first-day and last-day strings.
        startTime = UiUtils.getMouthFrist();
        getEndTimeHms = UiUtils.getMouthLast();
        endTime = UiUtils.getMouthLast();
        // The label joins the two range ends with "至".
        accountTimeTextvie.setText(startTime + "至" + getEndTimeHms);

        Log.e("New","开始时间:"+startTime+"结束时间！"+getEndTimeHms+"结束"+endTime);

        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(this);
            // userType comes from the stored user's rank. It is passed to the value-card loader,
            // to the adapter and to ChooseTimeActivity.
            userType = userInfo.getData().getUsers_info().getUser_rank();
            // The same three-way dispatch appears in the refresh listener and in onActivityResult.
            // Only this one also sets the title.
            if (getDetailType.equals("redIntegral")) {
                titleView.setTitle("红包明细");
                loadRedDate(pageIndex, startTime, endTime);
            } else if (getDetailType.equals("valueCard")) {
                titleView.setTitle("储值卡明细");
                Log.e("白积分级别",userType);
                loadValueCardDate(pageIndex, startTime, endTime,userType);
            } else if (getDetailType.equals("whiteIntegral")) {
                titleView.setTitle("积分明细");
                loadWriteDate(pageIndex, startTime, endTime);
            }
        }
    }

    @Override
    public void setTitleView(View navigationView) {
        // The cast below needs navigationView to be a TitleView. Any other view type throws
        // ClassCastException.
        super.setTitleView(navigationView);
        titleView = (TitleView) navigationView;
        titleView.setLeftImage(R.mipmap.arrow);
        // The right title button opens the bank-card screen through IntentClassChangeUtils.
        titleView.setOnRightClickListener(new TitleView.OnRightClickListener() {
            public void onTitleRightClick(View i) {
                IntentClassChangeUtils.startMyBackCardActivity(AccountActivity.this);
            }
        });
    }


    public void initView() {
        acountListAdapter = new AccountListAdapter(this);
        listView.setAdapter(acountListAdapter);
        // Tapping the range label opens the date picker with request code 0. Its result is handled
        // in onActivityResult.
        accountTimeTextvie.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(AccountActivity.this,ChooseTimeActivity.class);
                intent.putExtra("detailType",getDetailType);
                intent.putExtra("userType",userType);
                startActivityForResult(intent,0);
            }
        });

        listView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onStartRefreshing() {
                // With no logged-in user, there is no token to send, so the spinner is stopped and
                // nothing is requested.
                if (userInfo == null) {
                    listView.completeRefresh();
                    return;
                }
                // Resetting to 1 makes the response replace the list. Clearing no-more lets
                // pull-to-load work again after an earlier last page.
                pageIndex = 1;
                listView.setNoMore(false);
                if (getDetailType.equals("redIntegral")) {
                    loadRedDate(pageIndex, startTime, endTime);
                } else if (getDetailType.equals("valueCard")) {
                    loadValueCardDate(pageIndex, startTime, endTime,userType);
                } else if (getDetailType.equals("whiteIntegral")) {
                    loadWriteDate(pageIndex, startTime, endTime);
                }
            }
        });

        listView.setOnLoadListener(new OnLoadListener() {
            @Override
            public void onStartLoading(int end) {
                if (userInfo == null) {
                    // Load-more also ends through completeRefresh when there is no user.
                    listView.completeRefresh();
                    return;
                }
                // The counter is raised before the request. If the request fails, onError lowers
                // it again, so the same page is retried. For example, 2 becomes 3, page 3 fails,
                // the counter goes back to 2, and the next pull asks for 3 again.
                pageIndex++;
                Log.e("上拉刷新", pageIndex + "");
                if (getDetailType.equals("redIntegral")) {
                    loadRedDate(pageIndex, startTime, endTime);
                } else if (getDetailType.equals("valueCard")) {
                    loadValueCardDate(pageIndex, startTime, endTime,userType);
                } else if (getDetailType.equals("whiteIntegral")) {
                    loadWriteDate(pageIndex, startTime, endTime);
                }
            }
        });
    }

    //请求白积分

    public void loadWriteDate(final int page, final String startTime, final String endTime) {
        // Fetches one page of the white points ledger within the chosen range.
        loading.showLoading();

        // The request carries the token, the page number as a string, both range ends and
        // version_no "1".
        OkHttpUtils
                .post()
                .url(NetUtil.account())
                .addParams("token", userInfo.getData().getToken())
                .addParams("page", String.valueOf(page))
                .addParams("start_time", startTime)
                .addParams("end_time", endTime)
                .addParams("version_no", "1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e,int id) {
                        loading.hide();
                        UiUtils.toast("网络请求失败");
                        listView.completeRefresh();
                        // The counter is rolled back only for a failed later page that is still
                        // the current one. If pageIndex is 4 and page 4 fails, it drops to 3. If a
                        // refresh has since reset it to 1, a failed page 3 leaves it at 1.
                        if (page > 1 && page == pageIndex) {
                            pageIndex--;
                        }
                    }

                    @Override
                    public void onResponse(String response,int id) {
                        Log.e("New",response+"白积分明细");
                        loading.hide();
                        try {
                            // An empty or malformed body only hides the spinner, and the rest of
                            // the handling is skipped.
                            if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response)) {
                                // Success is detected by the substring "success" anywhere in the
                                // raw body, not by a parsed field.
                                if (response.contains("success")) {
                                    listView.setVisibility(View.VISIBLE);
                                    AccountWriteBean accountWriteBean = JsonParse.getFromMessageJson(response, AccountWriteBean.class);
                                    // The in and out totals are shown for every successful page,
                                    // including empty ones.
                                    accountTotalTextvie.setText("收入："+accountWriteBean.getData().getAccount_in()+"    支出："+accountWriteBean.getData().getAccount_out());
                                    // An empty first page hides the list and shows the empty-state
                                    // message and image in the loading view.
                                    if (accountWriteBean.getData().getLists().size() == 0 && pageIndex == 1) {
                                        listView.removeAllViews();
                                        listView.setVisibility(View.GONE);
                                        loading.setLoadError("还没有积分明细", R.mipmap.loding_baijifen);
                                    } else if (accountWriteBean.getData().getLists().size() == 0 && pageIndex != 1) {
                                        listView.completeRefresh();
                                        listView.setNoMore(true);
                                    } else {
                                        // On page 1 the adapter data is replaced and the adapter
                                        // reattached. The no-more flag stays as the refresh or the
                                        // date change left it.
                                        if (pageIndex == 1) {
                                            if (accountWriteBean.getData().getLists() != null && accountWriteBean.getData().getLists().size() > 0) {
                                                acountListAdapter.setDate(accountWriteBean.getData().getLists(),getDetailType,userType);
                                                listView.setAdapter(acountListAdapter);
                                                listView.completeRefresh();
                                            }
                                        } else if (pageIndex != 1 && acountListAdapter != null) {
                                            Log.e("上拉刷新", accountWriteBean.getData().getLists() + "@@@@@@@@@@@@@@@@@@@详情");
                                            acountListAdapter.addDate(accountWriteBean.getData().getLists(),getDetailType,userType);
                                            listView.completeRefresh();
                                            // The size is compared with 15. A full page of 15
                                            // keeps load-more on, while a short page of 7 is
                                            // treated as the last one.
                                            if (accountWriteBean.getData().getLists().size()<15){
                                                listView.setNoMore(true);
                                            }else{
                                                listView.setNoMore(false);
                                            }
                                        }
                                    }

                                } else {
                                    // For a non-success body, page 1 shows the empty state and a
                                    // later page stops further loading.
                                    ShoppingErroeBean shoppingErroeBean = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                                    if (pageIndex == 1) {
                                        listView.removeAllViews();
                                        listView.setVisibility(View.GONE);
                                        loading.setLoadError("还没有积分明细", R.mipmap.loding_baijifen);
                                    } else {
                                        listView.setNoMore(true);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Parse and view errors here show a toast, as in the red ledger.
                            e.fillInStackTrace();
                            // The refresh indicator is stopped so that a bad page does not leave
                            // the list spinning.
                            listView.completeRefresh();
                            UiUtils.toast("数据格式错误");
                        }
                    }
                });

    }

    //请求红包
    public void loadRedDate(final int page, final String startData, final String endDate) {
        // Red-packet loader. It has the same flow as loadWriteDate but uses the redLogs endpoint
        // and its own empty-state text.
        loading.showLoading();
        OkHttpUtils
                .post()
                .url(NetUtil.redLogs())
                .addParams("token", userInfo.getData().getToken())
                .addParams("page", String.valueOf(page))
                .addParams("start_time", startData)
                .addParams("end_time", endDate)
                .addParams("version_no", "1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e,int id) {
                        loading.hide();
                        UiUtils.toast("网络请求失败");
                        listView.completeRefresh();
                        // Same rollback rule as the points loader: only a failed later page that
                        // is still current lowers the counter.
                        if (page > 1 && page == pageIndex) {
                            pageIndex--;
                        }
                    }

                    @Override
                    public void onResponse(String response,int id) {
                        Log.e("New",response+"红积分明细");
                        loading.hide();
                        try {
                            // As in the other loaders, an empty or malformed body is ignored once
                            // the spinner is hidden.
                            if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response)) {
                                if (response.contains("success")) {
                                    listView.setVisibility(View.VISIBLE);
                                    AccountWriteBean accountWriteBean = JsonParse.getFromMessageJson(response, AccountWriteBean.class);
                                    accountTotalTextvie.setText("收入："+accountWriteBean.getData().getAccount_in()+"    支出："+accountWriteBean.getData().getAccount_out());
                                    // An empty first page shows the red-packet empty state, while
                                    // an empty later page turns off load-more.
                                    if (accountWriteBean.getData().getLists().size() == 0 && pageIndex == 1) {
                                        listView.removeAllViews();
                                        listView.setVisibility(View.GONE);
                                        loading.setLoadError("还没有红包明细", R.mipmap.loding_baijifen);
                                    } else if (accountWriteBean.getData().getLists().size() == 0 && pageIndex != 1) {
                                        listView.completeRefresh();
                                        listView.setNoMore(true);
                                    } else {
                                        // Page 1 replaces the list. Later pages append and use the
                                        // same 15-item rule for the last page.
                                        if (pageIndex == 1) {
                                            if (accountWriteBean.getData().getLists() != null && accountWriteBean.getData().getLists().size() > 0) {
                                                acountListAdapter.setDate(accountWriteBean.getData().getLists(),getDetailType,userType);
                                                listView.setAdapter(acountListAdapter);
                                                listView.completeRefresh();
                                            }
                                        } else if (pageIndex != 1 && acountListAdapter != null) {
                                            acountListAdapter.addDate(accountWriteBean.getData().getLists(),getDetailType,userType);
                                            listView.completeRefresh();
                                            if (accountWriteBean.getData().getLists().size()<15){
                                                listView.setNoMore(true);
                                            }else{
                                                listView.setNoMore(false);
                                            }
                                        }
                                    }

                                } else {
                                    ShoppingErroeBean shoppingErroeBean = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                                    // A non-success body on page 1 clears the list. On a later
                                    // page it only stops load-more.
                                    if (pageIndex == 1) {
                                        listView.removeAllViews();
                                        listView.setVisibility(View.GONE);
                                        loading.setLoadError("还没有红包明细", R.mipmap.loding_baijifen);
                                    } else {
                                        listView.setNoMore(true);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Any exception while parsing or updating the views shows a
                            // format-error toast.
                            e.fillInStackTrace();
                            UiUtils.toast("数据格式错误");
                        }
                    }
                });
    }

    //请求储值卡
    public void loadValueCardDate(final int page, final String startData, final String endDate,final String userType) {
        // The userType parameter shadows the field and is the value passed to the adapter. The
        // request itself does not send it.
        loading.showLoading();
        OkHttpUtils
                .post()
                .url(NetUtil.accountLogs())
                .addParams("token", userInfo.getData().getToken())
                .addParams("page", String.valueOf(page))
                .addParams("start_time", startData)
                .addParams("end_time", endDate)
                .addParams("version_no", "1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e,int id) {
                        loading.hide();
                        UiUtils.toast("网络请求失败");
                        listView.completeRefresh();
                        // Same rollback as the other loaders: 3 becomes 2 only if the failed page
                        // 3 is still the current page.
                        if (page > 1 && page == pageIndex) {
                            pageIndex--;
                        }
                    }

                    @Override
                    public void onResponse(String response,int id) {
                        Log.e("New",response+"储值卡");

                        loading.hide();
                        if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response)) {
                            if (response.contains("success")) {
                                listView.setVisibility(View.VISIBLE);
                                AccountWriteBean accountWriteBean = JsonParse.getFromMessageJson(response, AccountWriteBean.class);
                                // A success body that parses to null, or has null data, shows zero
                                // totals and the empty state. It returns before the list is read.
                                if (accountWriteBean==null||accountWriteBean.getData()==null){
                                    accountTotalTextvie.setText("收入："+0.0+"    支出："+0.0);
                                    listView.removeAllViews();
                                    listView.setVisibility(View.GONE);
                                    loading.setLoadError("还没有积分明细", R.mipmap.loding_baijifen);
                                    return;
                                }

                                accountTotalTextvie.setText("收入："+accountWriteBean.getData().getAccount_in()+"    支出："+accountWriteBean.getData().getAccount_out());
                                // The rest follows the same rules as the other two loaders: the
                                // empty-page cases, replace or append, and the 15-item last page.
                                if (accountWriteBean.getData().getLists().size() == 0 && pageIndex == 1) {
                                    listView.removeAllViews();
                                    listView.setVisibility(View.GONE);
                                    loading.setLoadError("还没有积分明细", R.mipmap.loding_baijifen);
                                } else if (accountWriteBean.getData().getLists().size() == 0 && pageIndex != 1) {
                                    listView.completeRefresh();
                                    listView.setNoMore(true);
                                } else {
                                    if (pageIndex == 1) {
                                        if (accountWriteBean.getData().getLists() != null && accountWriteBean.getData().getLists().size() > 0) {
                                            acountListAdapter.setDate(accountWriteBean.getData().getLists(),getDetailType,userType);
                                            listView.setAdapter(acountListAdapter);
                                            listView.completeRefresh();
                                        }
                                    } else if (pageIndex != 1 && acountListAdapter != null) {
                                        Log.e("上拉刷新", accountWriteBean.getData().getLists() + "@@@@@@@@@@@@@@@@@@@详情");
                                        acountListAdapter.addDate(accountWriteBean.getData().getLists(),getDetailType,userType);
                                        listView.completeRefresh();
                                        if (accountWriteBean.getData().getLists().size()<15){
                                            listView.setNoMore(true);
                                        }else{
                                            listView.setNoMore(false);
                                        }
                                    }
                                }

                            } else {
                                ShoppingErroeBean shoppingErroeBean = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                                // A non-success body clears the list on page 1 and only stops
                                // load-more on later pages.
                                if (pageIndex == 1) {
                                    listView.removeAllViews();
                                    listView.setVisibility(View.GONE);
                                    loading.setLoadError("还没有积分明细", R.mipmap.loding_baijifen);
                                } else {
                                    listView.setNoMore(true);
                                }
                            }
                        }
                    }
                });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request and result codes are not checked, so any returned Intent resets the range and
        // reloads.
        if (data !=null){
            startTime = data.getStringExtra("startTime");
            endTime = data.getStringExtra("endTime");

            // Both values go through UiUtils.stringToDate, so the chosen end can be compared with
            // the current month's first day as a number.
            long firstTime = UiUtils.stringToDate(UiUtils.getMouthFrist());
            long lastTime = UiUtils.stringToDate(endTime);
            // The label shows the end exactly as picked, before any substitution below.
            accountTimeTextvie.setText(startTime + "至" + endTime);

            // If the picked end equals the current month's first day, the request instead uses the
            // month's last day.
            if (firstTime == lastTime){
                endTime = UiUtils.getMouthLast();
            }

            // Reloads from the first page, so the response replaces the list.
            pageIndex = 1;
            // Clearing no-more here lets paging resume for the new range after an earlier last
            // page.
            listView.setNoMore(false);
            // Only the loader that matches detailType runs, with the new range and the reset page.
            if (getDetailType.equals("redIntegral")) {
                loadRedDate(pageIndex, startTime,endTime);
            } else if (getDetailType.equals("valueCard")) {
                loadValueCardDate(pageIndex, startTime,endTime,userType);
            } else if (getDetailType.equals("whiteIntegral")) {
                loadWriteDate(pageIndex, startTime,endTime);
            }
        }
    }
}
