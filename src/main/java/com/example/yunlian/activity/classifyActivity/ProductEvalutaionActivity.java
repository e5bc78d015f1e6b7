/*
 * Shows the paged review list for one product, whose id arrives in the launching intent under
 * "goods_id". onCreate binds the views, wires the pull-to-refresh and load-more listeners, then
 * requests page 1. Each listener adjusts pageIndex before calling loadEvaluation. The response
 * callbacks read the shared pageIndex field, not the page argument. That field decides whether
 * items replace or extend the list, whether the no-reviews state is shown, and whether a failed
 * request steps the page back.
 */
package com.example.yunlian.activity.classifyActivity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.adapter.MyEvaluateListAdapter;
import com.example.yunlian.bean.EvaluationBean;
import com.example.yunlian.bean.ShoppingErroeBean;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.jimi_wu.ptlrecyclerview.PullToLoad.OnLoadListener;
import com.jimi_wu.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;
import com.jimi_wu.ptlrecyclerview.PullToRefresh.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * @Description: 某个商品评价活动页
 */

public class ProductEvalutaionActivity extends BaseActivity {

    @Bind(R.id.product_evalutate_recyclerview)
    PullToLoadRecyclerView productEvalutateRecyclerview;
    @Bind(R.id.loading)
    MyProgressBar loading;

    /**
     * Filled with setDate on page 1 and extended with addDate on later pages.
     */
    private MyEvaluateListAdapter myEvaluateListAdapter;
    private String goods_id;
    /**
     * Page number of the latest request, starting at 1. The load-more listener raises it before a
     * request, and a failed request lowers it again, so a retry asks for the same page.
     */
    private  int  pageIndex=1;
    /**
     * Kept as a string because it is sent as a form parameter. It is parsed to int only to compare
     * with the size of a returned page.
     */
    private String pageSize="10";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_evalutaion);
        ButterKnife.bind(this);
        goods_id = getIntent().getStringExtra("goods_id");
        initView();
        // initView runs first so the adapter that the callback fills is already attached to the
        // list.
        loadEvaluation(goods_id,String.valueOf(pageIndex));
    }

    @Override
    public void setTitleView(View view) {
        super.setTitleView(view);
        TitleView fragmentTitleView = (TitleView) view;
        fragmentTitleView.setVisibility(View.VISIBLE);
        fragmentTitleView.setTitle("评价");
        fragmentTitleView.setLeftImage(R.mipmap.arrow);
    }

    private void initView() {
        myEvaluateListAdapter = new MyEvaluateListAdapter(this,true);
        productEvalutateRecyclerview.setLoadEnable(true);
        productEvalutateRecyclerview.setRefreshEnable(true);
        productEvalutateRecyclerview.setAdapter(myEvaluateListAdapter);
        productEvalutateRecyclerview.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onStartRefreshing() {
                // A refresh restarts at page 1, so the response replaces the adapter contents
                // instead of appending to them.
                pageIndex = 1;
                loadEvaluation(goods_id,String.valueOf(pageIndex));
            }
        });
        productEvalutateRecyclerview.setOnLoadListener(new OnLoadListener() {
            @Override
            public void onStartLoading(int i) {
                // The field is advanced before the request, and onError undoes this for pages
                // above 1.
                pageIndex++;
                loadEvaluation(goods_id,String.valueOf(pageIndex));
            }
        });

    }

    /*** 请求评价列表* @param id*/
    public void loadEvaluation(String id,String page) {
        // showLoading is called only when the overlay is gone, so a request started while it is
        // visible does not call it again.
        if (loading.getVisibility() == View.GONE) {
            loading.showLoading();
        }
        OkHttpUtils.post()
                .url(NetUtil.goodsDetailEvaluation())
                .addParams("goods_id",id)
                .addParams("page",page)
                .addParams("pageSize",pageSize)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        UiUtils.toast("网络请求失败");
                        if (loading.getVisibility() == View.VISIBLE) {  loading.hide();  }
                        productEvalutateRecyclerview.completeRefresh();
                        // Rolls back the load-more increment and re-enables load-more so the user
                        // can retry. For example, a failed request for page 3 leaves pageIndex at
                        // 2.
                        if (pageIndex > 1) {
                            pageIndex--;
                            productEvalutateRecyclerview.setNoMore(false);
                        }
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("New", response + "========评价列表=======");
                        if (loading.getVisibility() == View.VISIBLE) {   loading.hide();
                        }
                        try {
                            if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response)) {
                                // Only bodies containing the text success are read as a list; any
                                // other body falls through to the marker check below.
                                if (response.contains("success")){
                                    EvaluationBean evaluationBean = JsonParse.getFromMessageJson(response, EvaluationBean.class);
                                    // An empty first page means the product has no reviews, so the
                                    // list is hidden and the overlay shows the no-reviews message.
                                    // An empty later page takes the else branch, where its size of
                                    // 0 is below pageSize and load-more stops.
                                    if (evaluationBean.getData().getLists().size() == 0 && pageIndex == 1) {
                                        productEvalutateRecyclerview.completeRefresh();
                                        productEvalutateRecyclerview.setVisibility(View.GONE);
                                        loading.setLoadError("该商品没有评价", R.mipmap.loding_no_date);
                                    }else{
                                        productEvalutateRecyclerview.completeRefresh();
                                        // Page 1 replaces the adapter data, so a refresh discards
                                        // pages that were appended earlier.
                                        if (pageIndex == 1) {
                                            myEvaluateListAdapter.setDate(evaluationBean.getData().getLists());
                                        } else {
                                            myEvaluateListAdapter.addDate(evaluationBean.getData().getLists());
                                            // A later page with fewer than pageSize items stops further
                                            // load-more; a full page keeps it enabled.
                                            if (evaluationBean.getData().getLists().size() < Integer.parseInt(pageSize)) {
                                                productEvalutateRecyclerview.setNoMore(true);
                                            } else {
                                                productEvalutateRecyclerview.setNoMore(false);
                                            }
                                        }
                                    }
                                }else {
                                    // A non-success body carrying this marker ends paging. On page
                                    // 1 it is shown as no reviews; on later pages it disables
                                    // load-more.
                                    if (response.contains("^_^\\u6ca1\\u6709\\u66f4\\u591a\\u4e86...")){
                                        productEvalutateRecyclerview.completeRefresh();
                                        ShoppingErroeBean errorMessage = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                                        if (pageIndex == 1) {
                                            productEvalutateRecyclerview.setVisibility(View.GONE);
                                            loading.setLoadError("该商品没有评价", R.mipmap.loding_no_date);
                                        } else {
                                            productEvalutateRecyclerview.setNoMore(true);
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Parse errors, such as a missing data object, stop the refresh
                            // spinner and show a toast, while pageIndex stays as it is.
                            Log.e("New", "评价列表解析失败", e);
                            productEvalutateRecyclerview.completeRefresh();
                            UiUtils.toast("数据加载失败");
                        }
                    }
                });
    }

}
