/*
 * Shows a store's new products in a two-column list with pull-to-refresh and pull-to-load.
 * onCreateView and the refresh listener request page 1, and the load listener requests the next
 * page. Each request posts the store id from ShoppingDetailActivity with page, page size and
 * is_new. pageIndex is shared by the listeners and the callbacks: a reply is applied only while
 * its page still equals pageIndex. Page 1 goes to setDate, later pages to addDate, and an empty or
 * short later page ends paging.
 */
package com.example.yunlian.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.merchment.ShoppingDetailActivity;
import com.example.yunlian.adapter.ShoppingNewListAdapter;
import com.example.yunlian.bean.ShoppingErroeBean;
import com.example.yunlian.bean.ShoppingNewBean;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.MyGridLayoutManager;
import com.example.yunlian.view.MyProgressBar;
import com.jimi_wu.ptlrecyclerview.PullToLoad.OnLoadListener;
import com.jimi_wu.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;
import com.jimi_wu.ptlrecyclerview.PullToRefresh.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class ShoppingNewProductFragment extends Fragment {

    /**
     * 1-based number of the newest requested page; the listeners move it, and both callbacks
     * compare their own page against it.
     */
    private int pageIndex = 1;
    @Bind(R.id.shipping_new_recyclerview)
    PullToLoadRecyclerView shippingNewRecyclerview;
    @Bind(R.id.loading)
    MyProgressBar loading;
    //接口需要的参数
    private String type = "2";
    /**
     * Kept as a string because it is sent as a request parameter; it is parsed back to 10 when
     * deciding whether a later page was the last one.
     */
    private String pageSize = "10";
    private ShoppingNewListAdapter classifyListAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shopping_new_product, null);
        ButterKnife.bind(this, view);
        initView();
        // A rebuilt view starts with an empty list, so paging restarts from page 1.
        pageIndex = 1;
        loadNewProduct(ShoppingDetailActivity.getShoppId, type, Integer.toString(pageIndex), "1");
        return view;
    }

    /**
     * 初始化
     */
    private void initView() {
        //开启上拉加载
        shippingNewRecyclerview.setLoadEnable(true);
        //上拉加载比例
        shippingNewRecyclerview.setPullLoadRatio(1);
        //开启下拉刷新
        shippingNewRecyclerview.setRefreshEnable(true);


        classifyListAdapter = new ShoppingNewListAdapter(getActivity(), false);
        MyGridLayoutManager layoutManager = new MyGridLayoutManager(getActivity(), 2);
        shippingNewRecyclerview.setLayoutManager(layoutManager);
        shippingNewRecyclerview.setAdapter(classifyListAdapter);
        classifyListAdapter.setmOnItemClickListener(new ShoppingNewListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ShoppingNewBean.ListsBean dataBean) {
                //产品ID
                IntentClassChangeUtils.startProductDetail(getActivity(), String.valueOf(dataBean.getGoods_id()));
            }
        });
        // setNoMore(false) runs before the request so that pull-up loading works again after an
        // earlier page had ended the list.
        shippingNewRecyclerview.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onStartRefreshing() {
                //刷新时将page标志重置为第一页
                shippingNewRecyclerview.setNoMore(false);
                pageIndex = 1;

                loadNewProduct(ShoppingDetailActivity.getShoppId, type, Integer.toString(pageIndex), "1");


            }
        });
        shippingNewRecyclerview.setOnLoadListener(new OnLoadListener() {
            @Override
            public void onStartLoading(int loadedPageCount) {
                // Incremented before the request. onResponse drops a response whose page no
                // longer matches pageIndex, so a refresh in between discards the older page.
                pageIndex++;
                loadNewProduct(ShoppingDetailActivity.getShoppId, type, Integer.toString(pageIndex), "1");
            }
        });

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls loading and shippingNewRecyclerview; onError checks loading for null so
        // that a late failure does not touch a destroyed view.
        ButterKnife.unbind(this);
    }

    /**
     * 加载新品
     */
    public void loadNewProduct(String getShoppId, String type, final String page, String isNew) {
        // Hides the progress view held statically by ShoppingDetailActivity before this fragment
        // shows its own.
        ShoppingDetailActivity.loading.hide();
        loading.showLoading();
        OkHttpUtils.post().addParams("store_id", getShoppId).addParams("page", page)
                .addParams("pageSize", pageSize).addParams("is_new", "1").url(NetUtil.grepStoreGoods()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Rolls the counter back only if the failed page is still the current one and is
                // past page 1, so the next pull-up asks for the same page again. For example, a
                // failed page 3 leaves pageIndex at 2, and the retry requests page 3. A page
                // already replaced by a refresh is left alone.
                if (pageIndex > 1 && page.equals(Integer.toString(pageIndex))) {
                    pageIndex--;
                }
                if (loading == null) {
                    return;
                }
                loading.hide();
                UiUtils.toast("网络请求失败");
                shippingNewRecyclerview.completeRefresh();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("New", response + "======================新品");
                // Stale replies are dropped before anything is hidden. If page 3 was pending when
                // a refresh set pageIndex to 1, its reply carries page 3 and is ignored, and the
                // refresh's own reply hides the spinner.
                if (!page.equals(Integer.toString(pageIndex))) {
                    return;
                }
                try {
                    loading.hide();
                    if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response)) {
                        if (response.contains("success")) {
                            ShoppingNewBean shippingNewBean = JsonParse.getFromMessageJson(response, ShoppingNewBean.class);
                            // An empty first page is still passed to setDate and the adapter is
                            // set again; then the list stops refreshing and the progress view
                            // shows the no-product error.
                            if (shippingNewBean.getData().getLists().size() == 0 && pageIndex == 1) {//第一页没有数据
                                classifyListAdapter.setDate(shippingNewBean.getData().getLists());
                                shippingNewRecyclerview.setAdapter(classifyListAdapter);
                                shippingNewRecyclerview.completeRefresh(); //下拉完成，内部会停止刷新
                                loading.setLoadError("没有商家产品", R.mipmap.loding_no_date);
                            } else if (shippingNewBean.getData().getLists().size() == 0 && pageIndex != 1) {
                                // An empty later page only ends paging; nothing is passed to the
                                // adapter.
                                shippingNewRecyclerview.setNoMore(true);
                            } else {
                                if (pageIndex == 1) {
                                    // Page 1 with items goes to setDate and the adapter is set
                                    // again, while later pages go to addDate below.
                                    if (shippingNewBean.getData() != null && shippingNewBean.getData().getLists().size() > 0) {
                                        classifyListAdapter.setDate(shippingNewBean.getData().getLists());
                                        shippingNewRecyclerview.setAdapter(classifyListAdapter);
                                        shippingNewRecyclerview.completeRefresh(); //下拉完成，内部会停止刷新
                                    }
                                } else if (pageIndex != 1) {
                                    // For later pages, completeRefresh also ends the pull-up load.
                                    // With pageSize 10, a page of 7 items marks the end. A page of
                                    // exactly 10 keeps paging open even if the next page turns out
                                    // empty, and the empty-page branch above then closes it.
                                    if (classifyListAdapter != null) {
                                        //添加数据和完成加载，内部会停止加载
                                        classifyListAdapter.addDate(shippingNewBean.getData().getLists());
                                        shippingNewRecyclerview.completeRefresh();
                                        // Fewer than pageSize items counts as the last page. A
                                        // full page leaves paging open.
                                        if (shippingNewBean.getData().getLists().size() < Integer.parseInt(pageSize)) {
                                            //设置没有更多的数据
                                            shippingNewRecyclerview.setNoMore(true);
                                        } else {
                                            //设置有更多的数据
                                            shippingNewRecyclerview.setNoMore(false);
                                        }
                                    }
                                }
                            }

                        } else {
                            // On a non-success reply, the body is read as an error bean. On page
                            // 1, a msg containing the no-more phrase becomes the empty-store error
                            // view, and any other msg is shown as a toast.
                            ShoppingErroeBean errorResult = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                            if (pageIndex != 1) { //错误在第一页以后，都认为是没有更多了
                                shippingNewRecyclerview.setNoMore(true);
                            } else {
                                if (errorResult.getMsg().contains("没有更多了")) {
                                    //提示没有更多信息
                                    shippingNewRecyclerview.completeRefresh();
                                    loading.setLoadError("店铺没有产品", R.mipmap.loding_no_date);
                                } else {
                                    UiUtils.toast(errorResult.getMsg());
                                }
                            }
                        }
                    }
                } catch (Exception e) {

                    // Reached on parse failures or on nulls along getData().getLists(); the
                    // spinner was already hidden at the top of the try, so only a toast is shown.
                    e.fillInStackTrace();
                    UiUtils.toast("数据格式错误");
                }
            }
        });

    }
}
