/*
 * Shows a paged, sortable result list in a pull-to-refresh RecyclerView. When the shoppId extra is
 * empty it uses loadDate, which posts to NetUtil.getSellerByName(); otherwise it uses
 * loadShopDate, which posts to NetUtil.searchGoods(). Every trigger sets the shared pageIndex and
 * orderBy fields and then calls the loader for the current mode: the first load, pull-down
 * refresh, scroll-to-load, the sort headers and the layout toggle. Each response callback reads
 * pageIndex again to decide whether to replace the list, append to it or mark it finished. A
 * request therefore needs pageIndex set before it is sent, and a failed request rolls it back.
 */
package com.example.yunlian.activity.classifyActivity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.adapter.ClassifyListAdapter;
import com.example.yunlian.adapter.ClassifyListShopAdapter;
import com.example.yunlian.bean.ClassifyListBean;
import com.example.yunlian.bean.ClassifyListShopBean;
import com.example.yunlian.utils.Define;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.MyGridLayoutManager;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.jimi_wu.ptlrecyclerview.PullToLoad.OnLoadListener;
import com.jimi_wu.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;
import com.jimi_wu.ptlrecyclerview.PullToRefresh.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * The listeners and both loaders share all list state through fields. The loaders read pageIndex
 * both when they build a request and inside its callback, so the callback sees the value at
 * response time, not at send time.
 */
public class SearChClassifyListActivity extends BaseActivity {


    @Bind(R.id.classify_list_new_tv)
    TextView newTv;
    @Bind(R.id.classify_list_sales_tv)
    TextView salesTv;
    @Bind(R.id.classify_list_update_tv)
    TextView updateTV;
    @Bind(R.id.classify_list_layout_image)
    ImageView layoutImage;
    @Bind(R.id.classify_list_recyclerview)
    PullToLoadRecyclerView recyclerView;
    @Bind(R.id.loading)
    MyProgressBar loading;
    @Bind(R.id.classify_list_price_tv)
    TextView classifyListPriceTv;
    @Bind(R.id.classify_list_price_linear)
    LinearLayout classifyListPriceLinear;

    /**
     * Adapter for rows parsed as ClassifyListBean, and both loaders write into it. The layout
     * toggle replaces it with a new instance when shoppId is empty.
     */
    private ClassifyListAdapter classifyListAdapter;
    /**
     * Adapter for ClassifyListShopBean rows. It is created only when shoppId is non-empty, and in
     * that case it is the one first attached to the list.
     */
    private ClassifyListShopAdapter classifyListShopAdapter;

    //布局管理器标志
    private boolean isList = false;
    //价格标志
    private boolean isPrice = true;
    //关键字
    private String keywords = "";
    //排序
    private String orderBy = "";
    //分类id
    private String cat_id = "";
    //当前页
    private int pageIndex = 1;
    //每页显示的条数
    private String pageSize = "10";
    //点击店铺跳转商品
    private String shoppId;

    /**
     * Bound to classify_linearLayout. onCreate hides it, and nothing in this class makes it
     * visible again.
     */
    @Bind(R.id.classify_linearLayout)
    LinearLayout getClassifyListPriceLinear;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view must be set before ButterKnife.bind, because bind looks up every @Bind
        // id in it and fails on any id it cannot find.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classify_list);
        ButterKnife.bind(this);

        // Three string extras drive the screen: productId fills cat_id, seachTiaojian fills
        // keywords, and a non-empty shoppId selects the goods request. A missing extra leaves its
        // field null in place of the empty-string default.
        Intent intent = getIntent();
        cat_id = intent.getStringExtra("productId");
        keywords = intent.getStringExtra("seachTiaojian");
        shoppId = intent.getStringExtra("shoppId");

        Log.e("yunlian", shoppId + "======================shopId" + shoppId);
        getClassifyListPriceLinear.setVisibility(View.GONE);
        // initView has to run before the first load, because the loaders write into
        // classifyListAdapter, which initView creates.
        initView();
        // The first load uses the same request as refresh and paging in each mode.
        if (UiUtils.isStringEmpty(shoppId)) {
            loadDate(keywords, Integer.toString(pageIndex), orderBy, cat_id);
        } else {
            loadShopDate(shoppId, Integer.toString(pageIndex), orderBy, cat_id);
        }
    }

    //重新设置头部数据
    @Override
    public void setTitleView(View titleView) {
        super.setTitleView(titleView);
        // The cast assumes the base class passes a TitleView. Only then can the search box, its
        // hint and the left image be set.
        TitleView view = (TitleView) titleView;
        view.setVisibility(View.VISIBLE);
        view.setSearchVisibility(View.VISIBLE, "请输入商品名称");
        view.setLeftImage(R.mipmap.arrow);
        view.setOnSeachEditClickListener(new TitleView.OnSeachClickListener() {
            @Override
            public void onSeachClick(View v) {
                // A tap on the search box opens the search screen through IntentClassChangeUtils
                // and does not filter this list.
                IntentClassChangeUtils.startSearchActivity(SearChClassifyListActivity.this);
            }
        });
    }

    /**
     * Wires up the list, its adapters and every listener. shoppId is assigned only in onCreate, so
     * each listener's shoppId check always takes the same branch for the life of the screen.
     */
    private void initView() {
        //设置手机适配器
        // Both loaders show their results through classifyListAdapter, so it exists in either
        // mode. The shop adapter stays null unless shoppId is set.
        classifyListAdapter = new ClassifyListAdapter(this, true);
        // The shop adapter exists only in goods mode, so any code that uses it must stay behind a
        // non-empty shoppId check.
        if (!UiUtils.isStringEmpty(shoppId)) {
            classifyListShopAdapter = new ClassifyListShopAdapter(this, true);
        }
        //打开加载更多
        recyclerView.setLoadEnable(true);
        //上拉加载的触发比例
        recyclerView.setPullLoadRatio(1.0f);
        //打开下拉刷新
        recyclerView.setRefreshEnable(true);
        //设置布局管理器
        MyGridLayoutManager linearLayoutManager = new MyGridLayoutManager(this, 2);
        // The list starts as a two-column grid, which matches isList being false. The layout
        // toggle switches it to one column and back.
        recyclerView.setLayoutManager(linearLayoutManager);

        if (UiUtils.isStringEmpty(shoppId)) {
            recyclerView.setAdapter(classifyListAdapter);
        } else {
            recyclerView.setAdapter(classifyListShopAdapter);
        }
        //开始刷新的时候
        recyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onStartRefreshing() {
                // Clearing the no-more flag lets scroll-to-load fire again after an earlier
                // response marked the last page. pageIndex then returns to 1 so that the callback
                // replaces the list.
                recyclerView.setNoMore(false);
                pageIndex = 1;
                if (UiUtils.isStringEmpty(shoppId)) {
                    loadDate(keywords, Integer.toString(pageIndex), orderBy, cat_id);
                } else {
                    loadShopDate(shoppId, Integer.toString(pageIndex), orderBy, cat_id);
                }
            }
        });
        // Item taps open product detail by goods id. In the first mode the id is concatenated with
        // an empty string to make a String, while the shop bean's id is passed as it is.
        if (UiUtils.isStringEmpty(shoppId)) {
            //商品点击事件
            classifyListAdapter.setmOnItemClickListener(new ClassifyListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(ClassifyListBean.DataBean.ListsBean list) {
                    IntentClassChangeUtils.startProductDetail(SearChClassifyListActivity.this, list.getGoods_id() + "");
                }
            });
        } else {
            classifyListShopAdapter.setmOnItemClickListener(new ClassifyListShopAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(ClassifyListShopBean.DataBean list) {
                    IntentClassChangeUtils.startProductDetail(SearChClassifyListActivity.this, list.getGoods_id());
                }
            });
        }
        //开始加载更多的时候
        recyclerView.setOnLoadListener(new OnLoadListener() {
            @Override
            public void onStartLoading(int pageNum) {
                // The page counter advances before the request and is stepped back if the
                // request fails, so the next load asks for the same page again.
                pageIndex++;
                // Example: once pages 1 and 2 have loaded, pageIndex is 2. This listener raises it
                // to 3 and requests page "3" with the current orderBy.
                if (UiUtils.isStringEmpty(shoppId)) {
                    loadDate(keywords, Integer.toString(pageIndex), orderBy, cat_id);
                } else {
                    loadShopDate(shoppId, Integer.toString(pageIndex), orderBy, cat_id);
                }

            }
        });

        //新品
        newTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //颜色变化
                newTv.setTextColor(getResources().getColor(R.color.word_f02b2b));
                // Each sort header recolours itself red and the other three labels grey. It also
                // resets the price label's right-hand icon to its unselected image.
                salesTv.setTextColor(getResources().getColor(R.color.color_6666666));
                updateTV.setTextColor(getResources().getColor(R.color.color_6666666));
                classifyListPriceTv.setTextColor(getResources().getColor(R.color.color_6666666));
                Drawable drawableTop = getResources().getDrawable(R.mipmap.private_select_no);
                // setCompoundDrawables draws a drawable using its existing bounds, and a new
                // drawable's bounds are empty. Setting the bounds to the minimum size is needed
                // for the icon to appear.
                drawableTop.setBounds(0, 0, drawableTop.getMinimumWidth(), drawableTop.getMinimumHeight());
                classifyListPriceTv.setCompoundDrawables(null, null, drawableTop, null);
                //向服务器取数据
                // orderBy changes in both modes and the page starts again from 1, so the
                // re-sorted results replace the list.
                orderBy = "new";
                pageIndex = 1;
                if (UiUtils.isStringEmpty(shoppId)) {
                    loadDate(keywords, Integer.toString(pageIndex), orderBy, cat_id);
                } else {
                    loadShopDate(shoppId, Integer.toString(pageIndex), orderBy, cat_id);
                }
            }
        });

        //更新时间
        updateTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same recolouring as the new-items header, with the update header highlighted
                // instead.
                newTv.setTextColor(getResources().getColor(R.color.color_6666666));
                salesTv.setTextColor(getResources().getColor(R.color.color_6666666));
                updateTV.setTextColor(getResources().getColor(R.color.word_f02b2b));
                classifyListPriceTv.setTextColor(getResources().getColor(R.color.color_6666666));
                classifyListPriceTv.setTextColor(getResources().getColor(R.color.color_6666666));
                Drawable drawableTop = getResources().getDrawable(R.mipmap.private_select_no);
                drawableTop.setBounds(0, 0, drawableTop.getMinimumWidth(), drawableTop.getMinimumHeight());
                classifyListPriceTv.setCompoundDrawables(null, null, drawableTop, null);
                //向服务器取数据
                orderBy = "update";
                // As with the new-items sort, restarting at page 1 makes the callback replace the
                // list with the re-sorted results instead of appending them.
                pageIndex = 1;
                if (UiUtils.isStringEmpty(shoppId)) {
                    loadDate(keywords, Integer.toString(pageIndex), orderBy, cat_id);
                } else {
                    loadShopDate(shoppId, Integer.toString(pageIndex), orderBy, cat_id);
                }
            }
        });

        //价格
        classifyListPriceLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //颜色变化
                if (isPrice) {
                    // isPrice alternates the sort direction. It starts true, so the first tap
                    // sends price_up and sets it false; the second sends price_down and sets it
                    // true, and so on.
                    newTv.setTextColor(getResources().getColor(R.color.color_6666666));
                    salesTv.setTextColor(getResources().getColor(R.color.color_6666666));
                    updateTV.setTextColor(getResources().getColor(R.color.color_6666666));
                    classifyListPriceTv.setTextColor(getResources().getColor(R.color.word_f02b2b));
                    Drawable drawableTop = getResources().getDrawable(R.mipmap.price_select);
                    drawableTop.setBounds(0, 0, drawableTop.getMinimumWidth(), drawableTop.getMinimumHeight());
                    // Both directions show the same selected icon, so only orderBy tells them
                    // apart.
                    classifyListPriceTv.setCompoundDrawables(null, null, drawableTop, null);
                    isPrice = false;
                    //向服务器取数据
                    orderBy = "price_up";
                    pageIndex = 1;
                    if (UiUtils.isStringEmpty(shoppId)) {
                        loadDate(keywords, Integer.toString(pageIndex), orderBy, cat_id);
                    } else {
                        loadShopDate(shoppId, Integer.toString(pageIndex), orderBy, cat_id);
                    }
                } else {
                    newTv.setTextColor(getResources().getColor(R.color.color_6666666));
                    salesTv.setTextColor(getResources().getColor(R.color.color_6666666));
                    updateTV.setTextColor(getResources().getColor(R.color.color_6666666));
                    classifyListPriceTv.setTextColor(getResources().getColor(R.color.word_f02b2b));
                    Drawable drawableTop = getResources().getDrawable(R.mipmap.price_select);
                    drawableTop.setBounds(0, 0, drawableTop.getMinimumWidth(), drawableTop.getMinimumHeight());
                    classifyListPriceTv.setCompoundDrawables(null, null, drawableTop, null);
                    isPrice = true;
                    //向服务器取数据
                    orderBy = "price_down";
                    pageIndex = 1;
                    if (UiUtils.isStringEmpty(shoppId)) {
                        loadDate(keywords, Integer.toString(pageIndex), orderBy, cat_id);
                    } else {
                        loadShopDate(shoppId, Integer.toString(pageIndex), orderBy, cat_id);
                    }
                }
            }
        });

        //布局选择
        layoutImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isList) {
                    // Switching to one column: the new adapter is built while isList is still
                    // false, before the flag flips below, and the layout manager drops to a single
                    // column.
                    if (UiUtils.isStringEmpty(shoppId)) {
                        classifyListAdapter = new ClassifyListAdapter(SearChClassifyListActivity.this, isList);
                        MyGridLayoutManager linearLayoutManager = new MyGridLayoutManager(SearChClassifyListActivity.this, 1);
                        //设置布局管理器
                        recyclerView.setLayoutManager(linearLayoutManager);
                        //设置Adapter
                        recyclerView.setAdapter(classifyListAdapter);
                        layoutImage.setImageResource(R.mipmap.tabulation);
                        // This reload keeps pageIndex as it stands; unlike the sort headers, it
                        // does not reset to 1. The callback therefore fills the new, empty adapter
                        // by the page-1 or later-page rule, depending on that value.
                        loadDate(keywords, Integer.toString(pageIndex), orderBy, cat_id);
                        // The item click listener must be set again because it belongs to the
                        // adapter object that was just replaced.
                        isList = true;
                        //商品点击事件
                        classifyListAdapter.setmOnItemClickListener(new ClassifyListAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(ClassifyListBean.DataBean.ListsBean list) {
                                IntentClassChangeUtils.startProductDetail(SearChClassifyListActivity.this, list.getGoods_id() + "");
                            }
                        });
                    } else {
                        // Goods mode follows the same steps with a fresh ClassifyListShopAdapter
                        // and the goods request.
                        classifyListShopAdapter = new ClassifyListShopAdapter(SearChClassifyListActivity.this, isList);
                        MyGridLayoutManager linearLayoutManager = new MyGridLayoutManager(SearChClassifyListActivity.this, 1);
                        //设置布局管理器
                        recyclerView.setLayoutManager(linearLayoutManager);
                        //设置Adapter
                        recyclerView.setAdapter(classifyListShopAdapter);
                        layoutImage.setImageResource(R.mipmap.tabulation);
                        loadShopDate(shoppId, Integer.toString(pageIndex), orderBy, cat_id);
                        isList = true;
                        classifyListShopAdapter.setmOnItemClickListener(new ClassifyListShopAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(ClassifyListShopBean.DataBean list) {
                                IntentClassChangeUtils.startProductDetail(SearChClassifyListActivity.this, list.getGoods_id());
                            }
                        });
                    }
                } else {
                    // Switching back: the adapter is built while isList is still true, the layout
                    // returns to two columns, and the icon returns to the grid image.
                    if (UiUtils.isStringEmpty(shoppId)) {
                        classifyListAdapter = new ClassifyListAdapter(SearChClassifyListActivity.this, isList);
                        MyGridLayoutManager linearLayoutManager = new MyGridLayoutManager(SearChClassifyListActivity.this, 2);
                        //设置布局管理器
                        recyclerView.setLayoutManager(linearLayoutManager);
                        //设置Adapter
                        recyclerView.setAdapter(classifyListAdapter);
                        layoutImage.setImageResource(R.mipmap.classify_list);
                        loadDate(keywords, Integer.toString(pageIndex), orderBy, cat_id);
                        isList = false;
                        //商品点击事件
                        classifyListAdapter.setmOnItemClickListener(new ClassifyListAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(ClassifyListBean.DataBean.ListsBean list) {
                                IntentClassChangeUtils.startProductDetail(SearChClassifyListActivity.this, list.getGoods_id() + "");
                            }
                        });
                    } else {
                        classifyListShopAdapter = new ClassifyListShopAdapter(SearChClassifyListActivity.this, isList);
                        MyGridLayoutManager linearLayoutManager = new MyGridLayoutManager(SearChClassifyListActivity.this, 2);
                        //设置布局管理器
                        recyclerView.setLayoutManager(linearLayoutManager);
                        //设置Adapter
                        recyclerView.setAdapter(classifyListShopAdapter);
                        layoutImage.setImageResource(R.mipmap.classify_list);
                        loadShopDate(shoppId, Integer.toString(pageIndex), orderBy, cat_id);
                        isList = false;
                        //商品点击事件
                        classifyListShopAdapter.setmOnItemClickListener(new ClassifyListShopAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(ClassifyListShopBean.DataBean list) {
                                IntentClassChangeUtils.startProductDetail(SearChClassifyListActivity.this, list.getGoods_id());
                            }
                        });
                    }
                }
            }
        });

    }


    /**
     * 返回的商家数据源
     */
    public void loadDate(String keywords, String page, String orderBy, String catId) {
        // The category is not posted: the store search takes none.
        loading.showLoading();
        // Posts keywords, page, the fixed pageSize of "10" and orderBy, plus the longitude and
        // latitude held in Define.IntentParams, as form parameters.
        OkHttpUtils.post()
                .url(NetUtil.getSellerByName())
                .addParams("keywords", keywords)
                .addParams("pageSize", pageSize)
                .addParams("page", page)
                .addParams("orderBy", orderBy)
                .addParams("lng", Define.IntentParams.Longitude)
                .addParams("lat", Define.IntentParams.Latitude)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On error the refresh is completed and a failed page load steps the
                        // page counter back.
                        loading.setLoadError("网络请求失败", R.mipmap.loading_no_wang);
                        // completeRefresh runs on both failure and success, so a pull-down refresh
                        // always ends whatever happens to the request.
                        recyclerView.completeRefresh();
                        // Example: a load-more from page 2 raises pageIndex to 3; if that request
                        // fails, pageIndex drops back to 2 and the next scroll asks for page 3
                        // again. Page 1 never goes below 1.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("New", "搜索商家" + response);
                        // The progress view is hidden before any parsing, so a parse failure below
                        // leaves only the toast to signal it.
                        loading.hide();
                        recyclerView.completeRefresh();
                        try {
                            // The body must be non-empty, valid JSON and contain a fixed marker
                            // string. If any check fails, no branch runs and the list stays as it
                            // was.
                            if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response) && response.contains("\\u83b7\\u53d6\\u6210\\u529f")) {
                                // If data or lists is null, the size checks below throw, and
                                // control moves to the catch block.
                                ClassifyListBean classifyListBean = JsonParse.getFromMessageJson(response, ClassifyListBean.class);
                                // Four outcomes, chosen by list size and pageIndex. An empty page
                                // 1 clears the list and shows the empty state; an empty later page
                                // marks the end; a non-empty page 1 replaces the list; a non-empty
                                // later page appends to it.
                                if (classifyListBean.getData().getLists().size() == 0 && pageIndex == 1) {
                                    classifyListAdapter.setDate(classifyListBean.getData().getLists());
                                    recyclerView.setAdapter(classifyListAdapter);
                                    // Because this runs after hide(), the loading view shows
                                    // again, now with the empty-state message and image. The
                                    // return skips the remaining branches.
                                    loading.setLoadError("没有商品分类", R.mipmap.loding_no_date);
                                    return;
                                } else if (classifyListBean.getData().getLists().size() == 0 && pageIndex != 1) {
                                    // An empty later page only sets the end flag. pageIndex stays
                                    // at that empty page's number.
                                    recyclerView.setNoMore(true);
                                } else {
                                    if (pageIndex == 1) {
                                        Log.e("New", "page" + pageIndex);
                                        if (classifyListBean.getData().getLists() != null && classifyListBean.getData().getLists().size() > 0) {
                                            // setDate replaces whatever was shown, so a refresh or
                                            // re-sort starts again from the new first page.
                                            classifyListAdapter.setDate(classifyListBean.getData().getLists());
                                            recyclerView.setAdapter(classifyListAdapter);
                                        }
                                    } else if (pageIndex != 1 && classifyListAdapter != null) {
                                        // addDate adds the new rows after the ones already shown.
                                        classifyListAdapter.addDate(classifyListBean.getData().getLists());
                                        // A page shorter than the pageSize sent with the request
                                        // is taken as the last page.
                                        if (classifyListBean.getData().getLists().size() < Integer.parseInt(pageSize)) {
                                            // Example: with pageSize "10", page 3 returning 7
                                            // items sets no-more. Returning exactly 10 keeps
                                            // loading enabled, and a later empty page then ends it
                                            // through the empty-page branch above.
                                            recyclerView.setNoMore(true);
                                        } else {
                                            recyclerView.setNoMore(false);
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // fillInStackTrace only resets the trace. The exception is logged and
                            // the user sees the toast.
                            e.fillInStackTrace();
                            Log.e("New", "数据格式错误", e);
                            UiUtils.toast("数据格式错误");
                        }

                    }
                });
    }

    /**
     * 返回的商品数据源
     */
    public void loadShopDate(String keywords, String page, String orderBy, String catId) {
        // Same flow as loadDate, but it posts to NetUtil.searchGoods() with no location
        // parameters. Callers pass shoppId as the first argument.
        loading.showLoading();
        // The keywords parameter here is the first argument, so the posted keywords value is the
        // shoppId. The keywords field read from the intent has no effect on this request.
        OkHttpUtils.post()
                .url(NetUtil.searchGoods())
                .addParams("keywords", keywords)
                .addParams("pageSize", pageSize)
                .addParams("page", page)
                .addParams("orderBy", orderBy)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Error handling matches loadDate: a failed page load steps pageIndex
                        // back, and page 1 stays at 1.
                        loading.setLoadError("网络请求失败", R.mipmap.loading_no_wang);
                        recyclerView.completeRefresh();
                        if (pageIndex > 1) {
                            pageIndex--;
                        }

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("New", "搜索商品" + response);
                        loading.hide();
                        recyclerView.completeRefresh();
                        try {
                            // Here success is detected by the text success in the body, not by
                            // loadDate's marker. The body is still parsed as ClassifyListBean, not
                            // as ClassifyListShopBean.
                            if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response) && response.contains("success")) {
                                ClassifyListBean classifyListBean = JsonParse.getFromMessageJson(response, ClassifyListBean.class);
                                // These branches match loadDate case for case; only the
                                // empty-state message differs.
                                if (classifyListBean.getData().getLists().size() == 0 && pageIndex == 1) {
                                    // Both handlers render into classifyListAdapter, whichever
                                    // mode the screen is in.
                                    classifyListAdapter.setDate(classifyListBean.getData().getLists());
                                    recyclerView.setAdapter(classifyListAdapter);
                                    loading.setLoadError("没有您要搜索的数据", R.mipmap.loding_no_date);
                                    return;
                                } else if (classifyListBean.getData().getLists().size() == 0 && pageIndex != 1) {
                                    recyclerView.setNoMore(true);
                                } else {
                                    if (pageIndex == 1) {
                                        Log.e("New", "page" + pageIndex);
                                        if (classifyListBean.getData().getLists() != null && classifyListBean.getData().getLists().size() > 0) {
                                            classifyListAdapter.setDate(classifyListBean.getData().getLists());
                                            recyclerView.setAdapter(classifyListAdapter);
                                        }
                                    } else if (pageIndex != 1 && classifyListAdapter != null) {
                                        // Later pages are appended after the rows already shown.
                                        classifyListAdapter.addDate(classifyListBean.getData().getLists());
                                        // A page shorter than the pageSize sent with the request
                                        // is taken as the last page.
                                        if (classifyListBean.getData().getLists().size() < Integer.parseInt(pageSize)) {
                                            recyclerView.setNoMore(true);
                                        } else {
                                            recyclerView.setNoMore(false);
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.fillInStackTrace();
                            Log.e("New", "数据格式错误", e);
                            UiUtils.toast("数据格式错误");
                        }
                    }
                });
    }
}
