/*
 * Shows the signed-in user's room entries as a paged, single-column list with pull-to-refresh and
 * load-more, and lets the user delete an entry after confirming. onCreate wires the adapter and
 * both refresh listeners, then requests page 1. Each refresh or load-more sets isRefresh and calls
 * loadData, which posts the page request with the stored token and then either replaces or appends
 * the adapter's rows. A confirmed delete posts the row's brId and, on success, reloads from page
 * 1. The title bar's right button opens LouPanHuXingActivity.
 */
package com.example.yunlian.ruyi.PublishLouPan;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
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
import com.example.yunlian.adapter.LouPanHuXingAdapter;
import com.example.yunlian.adapter.RuYiHomeFragemtFangYuanRuYiAdapter;
import com.example.yunlian.bean.BuildListsBean;
import com.example.yunlian.bean.HuXingListBean;
import com.example.yunlian.bean.RoomsBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.bean.ZhuanZengResult;
import com.example.yunlian.ruyi.HuXingDetailedActivity;
import com.example.yunlian.ruyi.LouPanDetailedActivity;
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

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 户型列表
 */
public class HuXingListActivity extends BaseActivity {
    @Bind(R.id.loupan_business_recy)
    RecyclerView mLoupanBusinessRecy;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @Bind(R.id.loading)
    MyProgressBar mLoading;
    /**
     * Read once in onCreate; its token is sent with every list and delete request.
     */
    private UserInfo userInfo;
    private String brId;
    private LouPanHuXingAdapter huXingAdapter;

    private List<BuildListsBean> mBuildListsBeans = new ArrayList<>();
    /**
     * 1-based index of the last page requested. A refresh resets it to 1, a load-more advances it,
     * and a failed load-more steps it back.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Set by each caller before it calls loadData. It starts as true, so the first load in
     * onCreate fetches page 1 and replaces the list.
     */
    boolean isRefresh = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loupan_business);
        ButterKnife.bind(this);
        userInfo = (UserInfo) PreUtils.getUserFromShare(HuXingListActivity.this);
        // A span count of 1 lays the rows out as a single column.
        MyGridLayoutManagerHome gridLayoutManager = new MyGridLayoutManagerHome(HuXingListActivity.this, 1);
        huXingAdapter = new LouPanHuXingAdapter(HuXingListActivity.this);
        huXingAdapter.setmOnItemClickListener(new LouPanHuXingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RoomsBean roomsBean) {
                Intent intent = new Intent(HuXingListActivity.this, HuXingDetailedActivity.class);
                // The tapped row's RoomsBean goes to the detail screen under the ROOMSBEAN key
                // that LouPanDetailedActivity defines.
                intent.putExtra(LouPanDetailedActivity.ROOMSBEAN, roomsBean);
                startActivity(intent);
            }
        });
        mLoupanBusinessRecy.setLayoutManager(gridLayoutManager);
        mLoupanBusinessRecy.setAdapter(huXingAdapter);
        //刷新
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                // An empty argument marks an ordinary load. Only the reload after a delete passes
                // a non-empty one.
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
        // The delete callback passes an adapter position, which deleteRoom resolves to a brId.
        huXingAdapter.setOnremoveListnner(new RuYiHomeFragemtFangYuanRuYiAdapter.OnremoveListnner() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            public void ondelect(int posions) {
                showNormalDialog(posions);
            }
        });
        // isRefresh is still true here, so this call requests page 1 and fills the empty adapter.
        loadData("");
    }

    @Override
    public void setTitleView(View titleView) {
        super.setTitleView(titleView);
        ((TitleView) titleView).setTitle("户型列表");
        ((TitleView) titleView).setLeftImage(R.mipmap.arrow);
        ((TitleView) titleView).setBlod(true);
        ((TitleView) titleView).setRightText("发布户型");
        ((TitleView) titleView).setOnRightClickListener(new TitleView.OnRightClickListener() {
            @Override
            public void onTitleRightClick(View rightButton) {
                Intent intent = new Intent(HuXingListActivity.this, LouPanHuXingActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * shanchu matters only when a page comes back empty. If it is non-empty, the rows are cleared
     * and the no-data view is shown even for a load-more.
     */
    public void loadData(final String shanchu) {
        // The spinner is shown on every call and is hidden in both callbacks.
        mLoading.showLoading();
        if (isRefresh) {
            page = 1;
        } else {
            page = page + 1;
        }
        // Copies of the mode and page used by this request. Another refresh or load-more can
        // change the fields before this response arrives, and the callbacks must act on what this
        // request used.
        final boolean refresh = isRefresh;
        final int requestPage = page;

        OkHttpUtils
                .post()
                .url(NetUtil.getUctroomList())
                .addParams("token", userInfo.getData().getToken())
                .addParams("page", "" + page)
                .addParams("pageSize", "" + pageSize)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mLoading.hide();
                        if (refresh) {
                            mRefreshLayout.finishRefresh(false);
                        } else {
                            mRefreshLayout.finishLoadMore(false);
                            // Steps the page back only if no later call has moved it. For example,
                            // a failed load-more of page 3 sets page to 2, so the next load-more
                            // asks for page 3 again. If a refresh has meanwhile reset page to 1,
                            // then 1 != 3 and page stays 1.
                            if (page == requestPage) {
                                page = requestPage - 1;
                            }
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            //关闭下拉刷新，上拉加载
                            mLoading.hide();
                            // The indicator is closed on any delivered response, before the body
                            // is checked, so a parse failure or a non-1 code still ends the
                            // animation.
                            if (refresh) {
                                mRefreshLayout.finishRefresh(true);
                            } else if (!refresh) {
                                mRefreshLayout.finishLoadMore(true);
                            }
                            Log.e("getroomList", "getroomList");
                            // An empty body, a code other than 1, or null data or msg leaves the
                            // list as it is and shows no message.
                            if (!UiUtils.isStringEmpty(response)) {
                                HuXingListBean houseListBean = JsonParse.getFromMessageJson(response, HuXingListBean.class);
                                if (houseListBean.getCode() == 1) {
                                    if (houseListBean.getData() != null) {
                                        if (houseListBean.getData().getMsg() != null) {
                                            if (houseListBean.getData().getMsg().size() > 0) {
                                                // A refresh replaces the rows, and a load-more
                                                // appends the new page after the existing rows.
                                                if (refresh) {
                                                    huXingAdapter.setDate(houseListBean.getData().getMsg());
                                                } else {
                                                    huXingAdapter.addDate(houseListBean.getData().getMsg());
                                                }
                                            } else {
                                                // An empty page after a delete or on a refresh means
                                                // nothing is left to show, so the rows are cleared
                                                // and the no-data view is shown.
                                                if (!TextUtils.isEmpty(shanchu) || refresh) {
                                                    huXingAdapter.clear();
                                                    mLoading.setLoadError("暂无更多数据", R.drawable.nodata_img);
                                                } else {
                                                    // An empty load-more with rows already shown only
                                                    // turns off further load-more. For example, with 10
                                                    // rows from page 1, an empty page 2 calls
                                                    // setNoMoreData(true). With no rows, it shows the
                                                    // no-data view instead.
                                                    if (huXingAdapter.getItemCount() > 0) {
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
                        } catch (Exception e) {
                            // Any exception while the response is parsed or read ends up here and
                            // shows the re-login message.
                            UiUtils.toast("请重新登录");
                        }
                    }
                });
    }

    private void showNormalDialog(final int position) {
        // The position is captured for the confirm button. Nothing is sent unless the user
        // confirms, and the close button does nothing.
        final AlertDialog.Builder normalDialog =
                new AlertDialog.Builder(HuXingListActivity.this);
        normalDialog.setIcon(null);
        normalDialog.setMessage("是否删除户型?");
        normalDialog.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteRoom(position);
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
     * The row is read from the adapter's current list when the request is built.
     */
    private void deleteRoom(int position) {//删除户型
        // position must still index the adapter's list when the user confirms, because a reload
        // between the dialog and the tap can change that list.
        OkHttpUtils.post()
                .url(NetUtil.getroomDeletetUrl())
                .addParams("token", userInfo.getData().getToken())
                .addParams("brId", huXingAdapter.getDate().get(position).getBrId() + "")
                .build()
                .execute(new StringCallback() {

                    // Delete failures are reported with a message.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        UiUtils.toast("删除失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Code 1 means the entry was deleted. In both cases the server's msg is
                        // shown as a toast.
                        ZhuanZengResult result = JsonParse.getFromMessageJson(response, ZhuanZengResult.class);
                        if (result.getCode() == 1) {
                            UiUtils.toast(result.getMsg());
                            isRefresh = true;
                            // Forces a reload of page 1. The non-empty argument makes an empty
                            // result clear the list, so deleting the last row empties the screen
                            // instead of leaving the old row in place.
                            loadData("quguan");
                        } else {
                            UiUtils.toast(result.getMsg());
                        }
                    }

                });
    }
}
