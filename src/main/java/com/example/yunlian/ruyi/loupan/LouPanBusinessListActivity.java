/*
 * Loads a paged list of building license records for the saved user's token, parses it into
 * LouPanZiZhiListBean and feeds it to LouPanBusinessLicenseAdapter. Pull-to-refresh and a
 * completed delete both call getData. isRefresh decides whether getData resets page and replaces
 * the rows or advances page and appends them. arrayList keeps the rows of the latest non-empty
 * response, and deleteLicense reads an item's id from it by adapter position. onCreate must bind
 * the views and read userInfo before the first getData, because getData uses both.
 */
package com.example.yunlian.ruyi.loupan;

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
import com.example.yunlian.adapter.LouPanBusinessLicenseAdapter;
import com.example.yunlian.adapter.RuYiHomeFragemtFangYuanRuYiAdapter;
import com.example.yunlian.bean.LouPanZiZhiListBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.bean.ZhuanZengResult;
import com.example.yunlian.network.NetWorkManager;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.MyGridLayoutManagerHome;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

public class LouPanBusinessListActivity extends BaseActivity {

    @Bind(R.id.loupan_business_recy)
    RecyclerView mLoupanBusinessRecy;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @Bind(R.id.loading)
    MyProgressBar mLoading;
    /**
     * Also picks which refresh-layout finish call onNext makes, either finishRefresh or
     * finishLoadMore.
     */
    boolean isRefresh = true;//是否是刷新
    private LouPanBusinessLicenseAdapter licenseAdapter;

    private UserInfo userInfo;
    /**
     * Page numbers start at 1. getData sends page and pageSize as strings, for example "1" and
     * "10".
     */
    private int page = 1;
    private int pageSize = 10;
    private ArrayList<LouPanZiZhiListBean.DataBean.ListsBean> arrayList = new ArrayList<>();
    /**
     * Each getData call overwrites this with the newest subscription. onDestroy disposes only that
     * one.
     */
    private Disposable mDisposable;
    /**
     * Names the screen that opened this one. The item click handler uses it to decide whether to
     * return a result or open a detail screen.
     */
    private String from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loupan_business);
        from=getIntent().getStringExtra("from");
        // Binding has to come before any use of the @Bind fields below; until then they are null.
        ButterKnife.bind(this);
        // With load-more off, the refresh gesture is the only user action here that starts
        // getData.
        mRefreshLayout.setEnableLoadMore(false);
        // Both requests read the token through userInfo.getData(), so this user has to be present
        // before getData runs.
        userInfo = (UserInfo) PreUtils.getUserFromShare(this);
        // A span count of 1 lays the grid out as a single column.
        MyGridLayoutManagerHome manager = new MyGridLayoutManagerHome(this, 1);
        licenseAdapter = new LouPanBusinessLicenseAdapter(this);
        mLoupanBusinessRecy.setLayoutManager(manager);
        mLoupanBusinessRecy.setAdapter(licenseAdapter);
        // The adapter passes the tapped row's position. The dialog forwards it unchanged to
        // deleteLicense.
        licenseAdapter.setOnremoveListnner(new RuYiHomeFragemtFangYuanRuYiAdapter.OnremoveListnner() {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void ondelect(int position) {
                showNormalDialog(position);

            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                // An empty quguan marks an ordinary reload, so an empty response keeps the
                // existing rows instead of clearing them.
                getData("");
            }
        });
        licenseAdapter.setmOnItemClickListener(new LouPanBusinessLicenseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(LouPanZiZhiListBean.DataBean.ListsBean listsBean) {
                Log.e("onItemClick", "onItemClick");
                // 单项数据点击事件
                if (TextUtils.isEmpty(from)){
                    return;
                }
                if (from.equals("LouPanInfoActivity")){
                    Intent intent=new Intent();
                    // The id is sent as a string, so an aId of 12 becomes "12". The caller reads
                    // it together with the name under RESULT_OK.
                    intent.putExtra("aid",""+listsBean.getAId());
                    intent.putExtra("name",listsBean.getAName());
                    setResult(RESULT_OK,intent);
                    finish();
                }else if (from.equals("LouPanActivity")){
                    // The detail screen gets the id under the key "aId", which is not the same key
                    // as the "aid" used in the returned result.
                    Intent intent = new Intent(LouPanBusinessListActivity.this, LouPanZhiZhaoActivity.class);
                    intent.putExtra("aId",""+listsBean.getAId());
                    startActivity(intent);
                }

            }
        });

        // First load. isRefresh starts as true, so this fetches page 1.
        getData("");
    }

    @Override
    public void setTitleView(View view) {
        super.setTitleView(view);
        TitleView titleView = (TitleView) view;
        titleView.setTitle("楼盘营业执照");
        titleView.setLeftImage(R.mipmap.arrow);

        titleView.setBlod(true);
        titleView.setRightText("发布");
        titleView.setOnRightClickListener(new TitleView.OnRightClickListener() {
            @Override
            public void onTitleRightClick(View view) {
                Intent intent = new Intent(LouPanBusinessListActivity.this, PublishLouPanBusiness.class);
                startActivity(intent);
            }
        });
    }


    /**
     * quguan is non-empty only when deleteLicense calls this. In that case an empty response
     * clears the list instead of marking no more data.
     */
    public void getData(String quguan) {
        mLoading.showLoading();
        // If isRefresh is true, page is set to 1. Otherwise it grows by one, for example from 1 to
        // 2.
        if (isRefresh) {
            page = 1;
        } else {
            page = page + 1;
        }


        // The request runs on the io scheduler and results come back on the main thread, where the
        // views are updated.
        NetWorkManager.getRequest().getYbaptList(userInfo.getData().getToken(), page + "", pageSize + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            mLoading.hide();
                            if (isRefresh) {
                                mRefreshLayout.finishRefresh(true);
                            } else if (!isRefresh) {
                                mRefreshLayout.finishLoadMore(true);
                            }
                            // value.string() reads the whole body and can throw IOException. That
                            // case is caught below and only printed, and the rows stay as they
                            // were.
                            LouPanZiZhiListBean result = JsonParse.getFromMessageJson(value.string(), LouPanZiZhiListBean.class);
                            if (result.getCode() == 1) {
                                // This field is replaced by the newest page. deleteLicense looks
                                // rows up here by adapter position, so positions line up only while
                                // the adapter shows exactly this page.
                                ArrayList<LouPanZiZhiListBean.DataBean.ListsBean> lists = (ArrayList<LouPanZiZhiListBean.DataBean.ListsBean>) result.getData().getLists();
                                if (lists != null && lists.size() > 0) {
                                    arrayList = lists;
                                    // If isRefresh is true, setDate replaces the adapter rows with
                                    // this page. Otherwise addDate appends it.
                                    if (isRefresh)
                                        licenseAdapter.setDate(arrayList);
                                    else
                                        licenseAdapter.addDate(arrayList);
                                } else {
                                    // After a delete removes the last row, the next load comes
                                    // back empty. The list is then cleared and the no-data image
                                    // is shown.
                                    if (!TextUtils.isEmpty(quguan)) {
                                        licenseAdapter.clear();
                                        mLoading.setLoadError("暂无更多数据", R.drawable.nodata_img);

                                    } else {
                                        // On an ordinary reload, an empty page with rows already
                                        // shown only marks the end of the data. An empty page with
                                        // no rows shows the no-data image.
                                        if (licenseAdapter.getItemCount() > 0)
                                            mRefreshLayout.setNoMoreData(true);
                                        else
                                            mLoading.setLoadError("暂无更多数据", R.drawable.nodata_img);
                                    }
                                }
                            } else {
                                // Any code other than 1 shows the server's message and leaves the
                                // rows unchanged.
                                UiUtils.toast(result.getMsg());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // This runs after every branch above, including the IOException path, so
                        // the refresh header closes whatever the response was.
                        mRefreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a failed request the loading overlay is hidden and the refresh ends;
                        // the current rows stay.
                        mLoading.hide();
                        mRefreshLayout.finishRefresh(false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Asks before deleting. Only the positive button calls deleteLicense; the negative one just
     * closes the dialog.
     */
    private void showNormalDialog(final int position) {
        final AlertDialog.Builder normalDialog =
                new AlertDialog.Builder(this);
        normalDialog.setIcon(null);
        normalDialog.setMessage("是否删除?");
        normalDialog.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteLicense(position);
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Disposing the latest request stops its callbacks from reaching views after the activity
        // is destroyed.
        mDisposable.dispose();
    }

    /**
     * Posts the token and the aId of the row at this position. On code 1 it reloads page 1 with a
     * non-empty quguan.
     */
    private void deleteLicense(int position) {
        OkHttpUtils.post()
                .url(NetUtil.getdelAptUrl())
                .addParams("token", userInfo.getData().getToken())
                .addParams("aId", arrayList.get(position).getAId() + "")

                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure only shows a toast. Nothing is reloaded.
                        UiUtils.toast("删除失败");

                    }

                    @Override
                    public void onResponse(String s, int id) {

                        ZhuanZengResult result = JsonParse.getFromMessageJson(s, ZhuanZengResult.class);
                        if (result.getCode() == 1) {
                            UiUtils.toast(result.getMsg());
                            // Setting isRefresh makes the reload start again from page 1 and
                            // replace the adapter rows.
                            isRefresh = true;
                            getData("quguan");
                        } else {
                            UiUtils.toast(result.getMsg());
                        }
                    }
                });
    }
}
