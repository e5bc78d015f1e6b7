/*
 * Shows a paged, pull-to-refresh list of room layouts for the building id passed in the launching
 * intent, and opens a detail screen for a tapped row. onCreate wires the adapter and the refresh
 * and load-more listeners, then requests page 1. Each listener sets isRefresh before calling
 * loadData, and that flag decides both which page is sent and whether the results replace or
 * extend the adapter's rows. A confirmation dialog leads to deleteRoom, which on success reloads
 * from page 1 with a non-empty marker so an empty reply clears the list.
 */
package com.example.yunlian.ruyi.PublishLouPan;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.adapter.LouPanHuXingAdapter;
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
 * 更多户型列表
 */
public class MoreHuXingListActivity extends BaseActivity {
    /**
     * Filled by the companion view binder during ButterKnife.bind in onCreate, so these fields are
     * null before that call.
     */
    @Bind(R.id.loupan_business_recy)
    RecyclerView mLoupanBusinessRecy;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @Bind(R.id.loading)
    MyProgressBar mLoading;

    private LouPanHuXingAdapter huXingAdapter;
    private UserInfo userInfo;
    /**
     * Set by the refresh and load-more listeners and by deleteRoom before each loadData call. True
     * means start again at page 1 and replace the rows.
     */
    boolean isRefresh=true;
    private int page=1;
    private int pageSize=10;
    private List<BuildListsBean> mBuildListsBeans=new ArrayList<BuildListsBean>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loupan_business);
        ButterKnife.bind(this);
        // Must be read before the first loadData call at the end of onCreate, because every
        // request sends it as bId.
        bid=getIntent().getStringExtra("bid");
        // loadData and deleteRoom read userInfo.getData().getToken() with no null check, so a
        // stored user with data is required here.
        userInfo= (UserInfo) PreUtils.getUserFromShare(this);
        MyGridLayoutManagerHome layoutManagerHome = new MyGridLayoutManagerHome(this,1);
        huXingAdapter = new LouPanHuXingAdapter(this);
        // Tapping a row passes that row's RoomsBean to HuXingDetailedActivity under the
        // LouPanDetailedActivity.ROOMSBEAN key.
        huXingAdapter.setmOnItemClickListener(new LouPanHuXingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RoomsBean roomsBean) {
                Intent intent=new Intent(MoreHuXingListActivity.this,HuXingDetailedActivity.class);
                intent.putExtra(LouPanDetailedActivity.ROOMSBEAN,roomsBean);
                startActivity(intent);
            }
        });
        mLoupanBusinessRecy.setLayoutManager(layoutManagerHome);
        mLoupanBusinessRecy.setAdapter(huXingAdapter);
        // Pull-down restarts at page 1. The empty string marks this as an ordinary reload, not one
        // that follows a delete.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh=true;
                loadData("");
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh=false;
                loadData("");
            }
        });
        // First load: isRefresh still holds its initial true, so page 1 is requested.
        loadData("");
    }

    /**
     * Casts the supplied view to TitleView, so the base class must pass one of that type, then
     * sets the heading, back-arrow image and bold style.
     */
    @Override
    public void setTitleView(View titleView) {
        super.setTitleView(titleView);
        TitleView mTitleView= (TitleView) titleView;
        mTitleView.setTitle("更多户型");
        mTitleView.setLeftImage(R.mipmap.arrow);
        mTitleView.setBlod(true);
    }

    private String bid;
    /**
     * shanchu is a marker that changes how an empty page is handled: it is empty for refresh and
     * load-more and non-empty after a delete. Example: after two load-mores page is 3, and a third
     * sends page=4. If page 4 comes back empty while rows are shown, the no-more-data state is set
     * instead of clearing the rows.
     */
    public void loadData(final String shanchu){
        mLoading.showLoading();
        // The page number changes before the request is sent; onError undoes a load-more step.
        if (isRefresh){
            page=1;
        }else {
            page=page+1;
        }
        // Form-encoded POST of token, page, pageSize (fixed at 10) and bId.
        OkHttpUtils.post().url(NetUtil.getroomList())
                .addParams("token",userInfo.getData().getToken())
                .addParams("page",""+page)
                .addParams("pageSize",pageSize+"")
                .addParams("bId",bid+"")
                .build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                // Hides the spinner and ends whichever gesture started the request, reporting
                // failure to the refresh layout.
                mLoading.hide();
                if (isRefresh){
                    mRefreshLayout.finishRefresh(false);
                }else {
                    page=page-1;
                    mRefreshLayout.finishLoadMore(false);
                }
            }

            @Override
            public void onResponse(String response, int id) {
                // Any exception in this block, including a parse failure or a null inside a getter
                // chain, ends in the toast asking the user to log in again.
                try {
                    mLoading.hide();
                    if (isRefresh){
                        mRefreshLayout.finishRefresh(true);
                    }else if (!isRefresh){
                        mRefreshLayout.finishLoadMore(true);
                    }
                    Log.e("getroomList","getroomList");
                    if (!UiUtils.isStringEmpty(response)) {
                        HuXingListBean mHuXingListBean = JsonParse.getFromMessageJson(response, HuXingListBean.class);
                        // Rows change only when the reply parses, has code 1, and carries non-null
                        // data with a non-null msg list. Any other reply leaves the current rows
                        // as they are.
                        if (mHuXingListBean.getCode() == 1) {
                            if (mHuXingListBean.getData() != null) {
                                if (mHuXingListBean.getData().getMsg() != null) {
                                    if (mHuXingListBean.getData().getMsg().size() > 0) {
                                        // Page 1 replaces the adapter's rows, and later pages are
                                        // appended after them.
                                        if (isRefresh){
                                            huXingAdapter.setDate(mHuXingListBean.getData().getMsg());
                                        }else {
                                            huXingAdapter.addDate(mHuXingListBean.getData().getMsg());
                                        }
                                    } else {
                                        // After a delete or a refresh, an empty page 1 means nothing
                                        // is left, so the old rows are dropped.
                                        if (!TextUtils.isEmpty(shanchu) || isRefresh){
                                            huXingAdapter.clear();
                                            mLoading.setLoadError("暂无更多数据", R.drawable.nodata_img);
                                        }else {
                                            // A load-more past the end keeps the existing rows and
                                            // tells the footer there is no more data. With no rows
                                            // at all, the empty-state image is shown instead.
                                            if (huXingAdapter.getItemCount()>0){
                                                mRefreshLayout.setNoMoreData(true);
                                            }else {
                                                mLoading.setLoadError("暂无更多数据", R.drawable.nodata_img);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }catch (Exception e){
                    UiUtils.toast("请重新登录");
                }
            }
        });
    }

    /**
     * 是否删除户型dialog
     */
    private void showNormalDialog(final int position) {
        // Asks for confirmation before deleting the row at position. Only the confirm button acts,
        // and the close button just dismisses the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(null);
        builder.setMessage("是否删除户型?");
        builder.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        deleteRoom(position);
                    }
                });
        builder.setNegativeButton("关闭",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {

                    }
                });
        builder.show();
    }

    /**
     * position indexes the adapter's current rows, so it must still be in range when this runs.
     * That row's brId tells the server which room to delete.
     */
    private void deleteRoom(final int position){
        OkHttpUtils.post().url(NetUtil.getroomDeletetUrl())
                .addParams("token",userInfo.getData().getToken())
                .addParams("brId",huXingAdapter.getDate().get(position).getBrId()+"")
                .build().execute(new StringCallback() {

            @Override
            public void onResponse(String response, int id) {
                ZhuanZengResult result= JsonParse.getFromMessageJson(response, ZhuanZengResult.class);
                // The server's message is shown either way. On code 1 the list reloads from page 1
                // with the marker "quguan", so deleting the last row clears the adapter instead of
                // leaving it on screen.
                if (result.getCode()==1){
                    UiUtils.toast(result.getMsg());
                    isRefresh=true;
                    loadData("quguan");
                }else {
                    UiUtils.toast(result.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // A network failure leaves the list untouched.
                UiUtils.toast("删除失败");

            }
        });
    }
}
