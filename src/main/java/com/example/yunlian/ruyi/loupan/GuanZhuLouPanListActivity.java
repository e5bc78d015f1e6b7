/*
 * Shows the signed-in user's followed buildings as a paged list of 10 rows per request, with
 * pull-to-refresh, load-more and an unfollow action on each row. Every load goes through loadData,
 * which uses the shared isRefresh flag and page counter to choose between two modes: fetch page 1
 * and replace the rows, or fetch the next page and append it. Tapping a row opens the building's
 * detail screen with its bId. The remove action asks for confirmation, then toCollect posts the
 * unfollow. On success it reloads page 1 in unfollow mode, so an emptied list shows the no-data
 * view.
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
import com.example.yunlian.bean.GuanZhuFangYuanBean;
import com.example.yunlian.bean.ShoppingErroeBean;
import com.example.yunlian.bean.UserInfo;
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

import java.util.List;

import okhttp3.Call;

public class GuanZhuLouPanListActivity extends BaseActivity{

    @Bind(R.id.loupan_business_recy)
    RecyclerView mLoupanBusinessRecy;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Holds every row shown. toCollect reads bIds from its list by position, so those positions
     * must match what the user sees.
     */
    private RuYiHomeFragemtFangYuanRuYiAdapter buildListAdapter;
    private UserInfo userInfo;
    private List<BuildListsBean> mBuildListsBeans;
    @Bind(R.id.loading)
    MyProgressBar mLoading;

    /**
     * Mode of the next loadData call: true restarts at page 1 and replaces the rows, false asks
     * for the following page and appends it. Each caller sets it just before loading.
     */
    boolean isRefresh = true;
    /**
     * One-based number of the page most recently requested; it is moved back after a failed
     * load-more.
     */
    private int page = 1;
    private int pageSize = 10;
    private String from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loupan_business);
        ButterKnife.bind(this);
        // Stored user read from preferences; every request sends its token.
        userInfo = (UserInfo) PreUtils.getUserFromShare(this);

        MyGridLayoutManagerHome gridLayoutManager = new MyGridLayoutManagerHome(this, 1);
        buildListAdapter = new RuYiHomeFragemtFangYuanRuYiAdapter(this);
        mLoupanBusinessRecy.setLayoutManager(gridLayoutManager);
        buildListAdapter.setmOnItemClickListener(new RuYiHomeFragemtFangYuanRuYiAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BuildListsBean bean) {   //bid
                Intent intent = new Intent(GuanZhuLouPanListActivity.this,LouPanDetailedActivity.class);

                // The detail screen receives the bId as a string under the BID key.
                intent.putExtra(MainRuYiHomeFragment.BID,bean.getBId()+"");
                startActivity(intent);
            }
        });
        mLoupanBusinessRecy.setAdapter(buildListAdapter);

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                loadData("");
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                loadData("");
            }
        });

        buildListAdapter.setOnremoveListnner(new RuYiHomeFragemtFangYuanRuYiAdapter.OnremoveListnner() {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void ondelect(int id) {
                // The value is used as a position in the adapter's list, not as an id. Once the
                // user confirms, toCollect indexes getDate() with it.
                showNormalDialog(id);

            }
        });
        // First load: isRefresh starts true, so page 1 is fetched and the progress view shows
        // until a reply arrives.
        loadData("");
    }

    @Override
    public void setTitleView(View view) {
        super.setTitleView(view);
        ((TitleView) view).setTitle("我的关注");
        ((TitleView) view).setLeftImage(R.mipmap.arrow);
        ((TitleView) view).setBlod(true);
    }

    /**
     * Fetches one page of followed buildings. A non-empty quguan marks a reload after unfollowing,
     * which changes only how an empty page is shown.
     */
    public void loadData(String quguan)
    {

        mLoading.showLoading();
        // Example: after pages 1 and 2, a load-more sets page to 3. A refresh sets it back to 1
        // whatever its value.
        if (isRefresh) {
            page = 1;
        }else {
            page = page+1;
        }
        // Captured so the error branch ends the right animation and rolls back the right page,
        // even if another load changes the fields first.
        final boolean refresh = isRefresh;
        final int requestPage = page;
        OkHttpUtils.post()
                .url(NetUtil.getcollectListList())
                .addParams("token", userInfo.getData().getToken())
                .addParams("page", page+"")
                .addParams("pageSize", pageSize+"")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mLoading.hide();
                        if (refresh) {
                            mRefreshLayout.finishRefresh(false);
                        } else {
                            mRefreshLayout.finishLoadMore(false);
                            // Rolls back only if no later call moved page. Example: a load-more
                            // for page 3 fails while page is still 3, so page returns to 2 and the
                            // next load-more retries 3. If a refresh reset page to 1 in the
                            // meantime, it is left alone.
                            if (page == requestPage) {
                                page = page - 1;
                            }
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            mLoading.hide();
                            // Ends the pull or load-more animation as successful, whatever the
                            // body holds.
                            if (isRefresh) {
                                mRefreshLayout.finishRefresh(true);
                            } else if (!isRefresh){
                                mRefreshLayout.finishLoadMore(true);
                            }
                            // An empty body leaves the list untouched.
                            if (!UiUtils.isStringEmpty(response)) {
                                GuanZhuFangYuanBean guanZhuBean = JsonParse.getFromMessageJson(response,  GuanZhuFangYuanBean.class);
                                // Code 1 is success; any other code, or a null parse, changes no
                                // rows.
                                if (guanZhuBean != null && guanZhuBean.getCode() == 1) {
                                    if (guanZhuBean.getData().getMsg() != null) {
                                        if (guanZhuBean.getData().getMsg().size() > 0) {
                                            // Holds only the page just received, not every row
                                            // shown. toCollect looks up bIds in the adapter's rows.
                                            mBuildListsBeans = guanZhuBean.getData().getMsg();
                                            // Refresh replaces the adapter's rows with this page;
                                            // load-more appends it.
                                            if (isRefresh) {
                                                buildListAdapter.setDate( mBuildListsBeans);
                                            } else {
                                                buildListAdapter.addDate(mBuildListsBeans);
                                            }
                                        }else {//无更多数据
                                            // An empty page after unfollowing means the last
                                            // followed building was removed, so the rows are
                                            // cleared and the no-data view is shown.
                                            if (!TextUtils.isEmpty(quguan)){
                                                buildListAdapter.clear();
                                                mLoading.setLoadError("暂无更多数据", R.drawable.nodata_img);
                                            }else if ( buildListAdapter.getItemCount() > 0) {
                                                mRefreshLayout.setNoMoreData(true);
                                            } else {
                                                // Nothing shown and nothing returned: show the
                                                // no-data view instead of an empty list.
                                                mLoading.setLoadError("暂无更多数据", R.drawable.nodata_img);
                                            }
                                        }
                                    }
                                }
                                // Code 1000 only prompts a fresh login; the list is not changed.
                                if (guanZhuBean != null && guanZhuBean.getCode() == 1000){
                                    UiUtils.toast("请重新登录");
                                }
                            }
                        }catch (Exception e) {

                        }
                    }
                });
    }

    /**
     * Asks to confirm the unfollow. Only the positive button calls toCollect; the negative one
     * just closes the dialog.
     */
    private void showNormalDialog(int  position){
        final AlertDialog.Builder normalDialog = new AlertDialog.Builder(GuanZhuLouPanListActivity.this);
        normalDialog.setIcon(null);
        normalDialog.setMessage("是否取消关注?");
        normalDialog.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        toCollect(position);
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
     * Sends cType 0 with the bId of the item at po. A code 1 reply shows the success toast and
     * reloads from page 1 in unfollow mode; another shows the server's message. An error does
     * nothing.
     */
    private void toCollect(int po)
    {
            OkHttpUtils
                    .post()
                    .url(NetUtil.getBuildCollectUrl())
                    .addParams("token", userInfo.getData().getToken())
                    .addParams("cType", 0+"")
                    .addParams("bId", (buildListAdapter.getDate().get(po).getBId())+"")
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            UiUtils.toast("网络异常，请稍后重试");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            ShoppingErroeBean result = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                            if (result == null || result.getCode() != 1) {
                                // Shows the server's msg when there is one, and a generic failure
                                // text otherwise.
                                UiUtils.toast(result != null && result.getMsg() != null ? result.getMsg() : "操作失败");
                                return;
                            }
                            UiUtils.toast( "取关成功");
                            // Forces a page-1 reload so the list drops the unfollowed building;
                            // the "quguan" tag lets an emptied list show the no-data view.
                            isRefresh = true;
                            loadData("quguan");
                        }

                    });
    }
}
