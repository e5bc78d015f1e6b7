/*
 * Shows the logged-in user's team: a header with referrer, avatar and two counts sits above a
 * paged list of direct members fetched from the team endpoint. onCreate binds the views, builds
 * the list and header in initView, and requests page 1 only when the stored login flag is true.
 * Pull-to-refresh resets pageIndex to 1 and pull-to-load increments it, and both then call
 * loadDate with the new page. The pageIndex field is shared between those listeners and the
 * network callbacks: each callback compares it with the page it asked for and drops the reply when
 * they differ, and a failed load steps it back.
 */
package com.example.yunlian.activity.person;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.adapter.MyTeamAdapter;
import com.example.yunlian.bean.MyTeamBean;
import com.example.yunlian.bean.ShoppingErroeBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.utils.ImageLoader;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.CircleImageView;
import com.example.yunlian.view.MyGridLayoutManager;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.jimi_wu.ptlrecyclerview.PullToLoad.OnLoadListener;
import com.jimi_wu.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;
import com.jimi_wu.ptlrecyclerview.PullToRefresh.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class MyTeamActivity extends BaseActivity {
    /**
     * Read once in onCreate from preferences; it gates both the first request and whether the list
     * allows refresh and load-more.
     */
    private boolean isLogin;

    CircleImageView myTeamIcon;
    TextView myTeamTuijianren;
    TextView myTeamJifenNumber;
    TextView myTeamWodeHuiyuan;
    @Bind(R.id.my_team_list_listview)
    PullToLoadRecyclerView myTeamListListview;
    @Bind(R.id.loading)
    MyProgressBar loading;
    private String imgurl;

    private MyTeamAdapter myTeamAdapter;
    private UserInfo userInfo;
    /**
     * Page currently shown or being requested, starting at 1; a page 1 reply replaces the adapter
     * contents and higher pages append.
     */
    private int pageIndex = 1;
    private String son_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_team);
        // Must run before initView, which dereferences the bound myTeamListListview.
        ButterKnife.bind(this);
        isLogin = PreUtils.getBoolean(this, "login", false);
        initView();
        if (isLogin) {
            // userInfo has to be set before loadDate, which reads the token from it.
            userInfo = (UserInfo) PreUtils.getUserFromShare(this);
            loadDate(String.valueOf(pageIndex), son_id);
        }
    }

    private void initView() {
        // The header layout is inflated without a parent and handed to the list as its header view
        // further down.
        View v = View.inflate(this, R.layout.layout_my_team, null);
        myTeamIcon = (CircleImageView) v.findViewById(R.id.my_team_icon);
        myTeamTuijianren = (TextView) v.findViewById(R.id.my_team_tuijianren);
        myTeamJifenNumber = (TextView) v.findViewById(R.id.my_team_jifen_number);
        myTeamWodeHuiyuan = (TextView) v.findViewById(R.id.my_team_wode_huiyuan);

        // Refresh and load-more are enabled only for a logged-in user, matching the guarded first
        // request in onCreate.
        myTeamListListview.setLoadEnable(isLogin);
        myTeamListListview.setRefreshEnable(isLogin);
        myTeamAdapter = new MyTeamAdapter(this);
        // A grid layout manager with a span count of 1 lays the items out as a single column.
        MyGridLayoutManager layoutManager = new MyGridLayoutManager(this, 1);
        myTeamListListview.setLayoutManager(layoutManager);
        myTeamListListview.setAdapter(myTeamAdapter);
        myTeamListListview.addHeaderView(v);
        myTeamListListview.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onStartRefreshing() {
                // Clears any end-of-list flag before going back to page 1, so load-more works
                // again after a refresh.
                myTeamListListview.setNoMore(false);
                pageIndex = 1;
                loadDate(String.valueOf(pageIndex), son_id);
            }
        });
        myTeamListListview.setOnLoadListener(new OnLoadListener() {
            @Override
            public void onStartLoading(int offset) {
                Log.e("New", offset + "===============myteam");
                // The page is advanced before the request; a failed request steps it back.
                pageIndex++;
                loadDate(String.valueOf(pageIndex), son_id);
            }
        });
    }

    @Override
    public void setTitleView(View titleView) {
        super.setTitleView(titleView);
        TitleView tv = (TitleView) titleView;
        tv.setVisibility(View.VISIBLE);
        tv.setTitle("我的团队");
        tv.setLeftImage(R.mipmap.arrow);
    }

    /**
     * 数据请求
     *
     * @param pageIndex
     * @param son_id
     */
    public void loadDate(final String pageIndex, String son_id) {
        // Posts the user's token and the page as a string. The page argument shadows the field, so
        // inside the callbacks MyTeamActivity.this.pageIndex is the current page and pageIndex is
        // the requested one. The callbacks run after the request returns, and by then a refresh or
        // a further load may have changed the field.
        loading.showLoading();
        OkHttpUtils.post().url(NetUtil.userTeam())
                .addParams("token", userInfo.getData().getToken())
                .addParams("page", pageIndex)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A reply for a page that is no longer current is dropped; for example, if
                        // page 3 was requested and a refresh then set the field to 1, the page 3
                        // error compares "1" with "3" and returns.
                        if (!String.valueOf(MyTeamActivity.this.pageIndex).equals(pageIndex)) {
                            return;
                        }
                        // Stepping back undoes the load listener's increment, so the next load
                        // asks for the same page again: a failed page 3 leaves the field at 2, and
                        // the next load requests 3 once more. Page 1 is never stepped below 1.
                        if (MyTeamActivity.this.pageIndex > 1) {
                            MyTeamActivity.this.pageIndex--;
                        }
                        myTeamListListview.completeRefresh();
                        loading.hide();
                        UiUtils.toast("网络请求失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("New", response + "我的团队");
                        // Same staleness check as in onError, so a late reply cannot overwrite or
                        // append to a list that has since been refreshed.
                        if (!String.valueOf(MyTeamActivity.this.pageIndex).equals(pageIndex)) {
                            return;
                        }
                        // Refresh is completed for every delivered response to the current page,
                        // even an empty body, before any parsing.
                        myTeamListListview.completeRefresh();
                        loading.hide();
                        if (UiUtils.isStringEmpty(response)) {
                            return;
                        }
                        if (!JsonParse.isGoodJson(response)) {

                        } else {
                            // A reply containing this fixed escaped marker text is treated as a
                            // successful fetch and parsed as MyTeamBean; any other valid JSON goes
                            // to the error branch below.
                            if (response.contains("\\u83b7\\u53d6\\u6210\\u529f")) {
                                // Whether invit_code appears in the raw text decides the referrer
                                // label: with it, the name comes from the data's tops entry;
                                // without it, a fixed label is shown. Both paths fill the avatar
                                // and both counts in the same way.
                                if (response.contains("invit_code")) {
                                    MyTeamBean myTeamBean = JsonParse.getFromMessageJson(response,
                                            MyTeamBean.class);
                                    imgurl = myTeamBean.getData().getTops().getHeadimg();
                                    ImageLoader.loadAvatar(imgurl, myTeamIcon, "");
                                    myTeamTuijianren.setText("推荐人：" + myTeamBean.getData().getTops().getUsername());
                                    // Concatenating with an empty string matters here, because
                                    // passing an int straight to setText would be taken as a
                                    // resource id.
                                    myTeamJifenNumber.setText(myTeamBean.getData().getSum_count() + "");
                                    myTeamWodeHuiyuan.setText("我的直接会员（" + myTeamBean.getData().getTotal() + "人）");
                                    // An empty first page returns and leaves the adapter as it
                                    // was; an empty later page means the end was reached, so
                                    // load-more is closed.
                                    if (myTeamBean.getData().getLists().size() == 0 && MyTeamActivity.this.pageIndex == 1) {
                                        return;
                                    } else if (myTeamBean.getData().getLists().size() == 0 && MyTeamActivity.this.pageIndex != 1) {
                                        myTeamListListview.setNoMore(true);
                                        return;
                                    }

                                    // Page 1 replaces the adapter data through setDate; later
                                    // pages are appended through addDate.
                                    if (MyTeamActivity.this.pageIndex == 1) {
                                        if (myTeamBean.getData().getLists() != null && myTeamBean.getData().getLists().size() > 0) {
                                            myTeamAdapter.setDate(myTeamBean.getData().getLists());
                                        }
                                    } else if (MyTeamActivity.this.pageIndex != 1) {
                                        if (myTeamAdapter != null) {
                                            myTeamAdapter.addDate(myTeamBean.getData().getLists());
                                            if (myTeamBean.getData().getLists().size() == 0) {
                                                myTeamListListview.setNoMore(true);
                                            } else {
                                                myTeamListListview.setNoMore(false);
                                            }
                                        }
                                    }
                                } else {
                                    MyTeamBean myTeamBean = JsonParse.getFromMessageJson(response,
                                            MyTeamBean.class);
                                    imgurl = myTeamBean.getData().getTops().getHeadimg();
                                    ImageLoader.loadAvatar(imgurl, myTeamIcon, "");
                                    myTeamTuijianren.setText("推荐人：" + "示例优选");
                                    myTeamJifenNumber.setText(myTeamBean.getData().getSum_count() + "");
                                    myTeamWodeHuiyuan.setText("我的直接会员（" + myTeamBean.getData().getTotal() + "人）");
                                    // In this branch, a list that UiUtils.isListEmpty reports
                                    // empty returns right after the header is filled, whatever the
                                    // page.
                                    if (UiUtils.isListEmpty(myTeamBean.getData().getLists())) {
                                        return;
                                    }
                                    if (myTeamBean.getData().getLists().size() == 0 && MyTeamActivity.this.pageIndex == 1) {
                                        return;
                                    } else if (myTeamBean.getData().getLists().size() == 0 && MyTeamActivity.this.pageIndex != 1) {
                                        myTeamListListview.completeRefresh();
                                        myTeamListListview.setNoMore(true);
                                        return;
                                    }

                                    // Same replace-or-append rule as in the invit_code branch.
                                    if (MyTeamActivity.this.pageIndex == 1) {
                                        if (myTeamBean.getData().getLists() != null && myTeamBean.getData().getLists().size() > 0) {
                                            myTeamAdapter.setDate(myTeamBean.getData().getLists());
                                        }
                                    } else if (MyTeamActivity.this.pageIndex != 1) {
                                        if (myTeamAdapter != null) {
                                            myTeamAdapter.addDate(myTeamBean.getData().getLists());
                                            myTeamListListview.setNoMore(false);
                                        } else {
                                            if (myTeamBean.getData().getLists().isEmpty()) {
                                                myTeamListListview.setNoMore(false);
                                            } else {
                                                myTeamListListview.setNoMore(true);
                                            }
                                        }
                                    }
                                }
                            } else {
                                // Without the marker, the referrer label falls back to the fixed
                                // text and the body is read as ShoppingErroeBean for its msg.
                                myTeamTuijianren.setText("推荐人：" + "示例优选");
                                ShoppingErroeBean erroeBean = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                                // On a later page any such reply ends load-more; on page 1 the
                                // message is toasted unless it contains 没有更多了.
                                if (MyTeamActivity.this.pageIndex != 1) {
                                    myTeamListListview.setNoMore(true);
                                } else {
                                    if (!erroeBean.getMsg().contains("没有更多了")) {
                                        UiUtils.toast(erroeBean.getMsg());
                                    }
                                }
                            }
                        }
                    }
                });
    }

}
