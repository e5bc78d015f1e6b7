/*
 * Shows a product grid that loads in pages, supports pull-to-refresh, and reloads when the user
 * changes the sort order or the layout. The Intent extras fix one of three modes for the life of
 * the screen. When shoppId equals "1" the screen uses the search endpoint and hides the sort bar.
 * An empty shoppId uses loadDate, and any other value is sent as a store id through loadShopDate.
 * Start-up, refresh, load more, the sort headers and the layout toggle each update the shared
 * fields pageIndex, orderBy and sort as needed, then call a loader. The loader's callback replaces
 * the adapter's data on page 1, appends to it on later pages, and sets the list's no-more flag.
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
import com.example.yunlian.adapter.SearChClassifyListAdapter;
import com.example.yunlian.bean.ClassifyListBean;
import com.example.yunlian.bean.ClassifyListShopBean;
import com.example.yunlian.bean.SearListBean;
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

public class ClassifyListActivity extends BaseActivity{
    @Bind(R.id.classify_list_new_tv)
    TextView newTv;                                 //最新上架
    @Bind(R.id.classify_list_sales_tv)
    TextView salesTv;                               //最高销量
    @Bind(R.id.classify_list_update_tv)
    TextView updateTV;                              //最近更新
    @Bind(R.id.classify_list_layout_image)
    ImageView layoutImage;                          //布局切换
    @Bind(R.id.classify_list_recyclerview)
    PullToLoadRecyclerView recyclerView;            //商品列表
    /**
     * The full-screen state view. It is used for the spinner, is hidden on success, and shows an
     * error message with an image both when the network fails and when the first page is empty.
     */
    @Bind(R.id.loading)
    MyProgressBar loading;
    @Bind(R.id.classify_list_price_tv)
    TextView classifyListPriceTv;                  //价格排序
    @Bind(R.id.classify_list_price_linear)
    LinearLayout classifyListPriceLinear;          //价格排序
    @Bind(R.id.classify_linearLayout)
    LinearLayout getClassifyListPriceLinear;          //排序栏

    /**
     * Starts true, and refresh and load more set it to false. Nothing shown sets it back, so after
     * the first pull, loadDate and loadShopDate no longer show the spinner. loadSearCh does not
     * read it.
     */
    boolean isShowLoading = true;
    /**
     * Only search mode (shoppId "1") creates this adapter. The other two modes create the next two
     * adapters instead, so in each mode the adapters of the other mode stay null.
     */
    private SearChClassifyListAdapter searChClassifyListAdapter;
    private ClassifyListAdapter classifyListAdapter;
    private ClassifyListShopAdapter classifyListShopAdapter;
    /**
     * False while the two-column grid is showing, and true after switching to one column. The
     * layout toggle flips it after building the new adapter.
     */
    private boolean isList = false;
    /**
     * Sets the direction of the next price tap. True sends ASC, false sends DESC, and each tap
     * flips it. Example: the first tap sends ASC, the second DESC, the third ASC again.
     */
    private boolean isPrice = true;
    /**
     * Taken from the "seachTiaojian" extra. In search mode it is passed to loadSearCh as storeId
     * and sent as store_id.
     */
    private String seach_Id = "";                   //通过搜索进入
    /**
     * The sort field sent with each request. It stays empty until a header is tapped, which sets
     * it to shop_num, update_at or shop_price. Refresh and load more reuse whatever value it
     * holds.
     */
    private String orderBy = "";                      //排序字段
    /**
     * Taken from the "productId" extra. It is sent as cat_id by the two store-goods loaders and as
     * cate_id by the search loader.
     */
    private String cat_id = "";                     //分类ID
    /**
     * Empty until the price header sets ASC or DESC. No other handler clears it, so a later header
     * tap still sends the last direction. loadDate does not put it in the request.
     */
    private String sort = "";
    /**
     * Read from the "shoppId" extra and compared with equals before any emptiness check, so the
     * extra has to be present for the screen to start.
     */
    private String shoppId;
    /**
     * The 1-based page last requested. The callbacks read this field, not the page argument they
     * were called with, to decide between replacing and appending.
     */
    private int pageIndex = 1;                      //第几页
    /**
     * Sent as a string by loadShopDate and loadSearCh, and parsed back to 10 there as their
     * short-page threshold. loadDate sends "20" instead.
     */
    private String pageSize = "10";
    /**
     * This is the short-page threshold. In loadDate, a page after the first with fewer than 20
     * items marks the list as having no more.
     */
    private final int PAGE_SIZE = 20;               //加载20条


    /**
     * The order of steps matters. The views must be bound and the extras read before initView,
     * which uses both, and the first page is requested only after the adapters and listeners
     * exist.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classify_list);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        cat_id = intent.getStringExtra("productId");
        seach_Id = intent.getStringExtra("seachTiaojian");
        shoppId = intent.getStringExtra("shoppId");
        Log.e("New", cat_id + "======================店铺shopId" + shoppId);
        initView();
        // Uses the same three-way mode test as initView and fetches page 1, with empty orderBy and
        // sort.
        if(shoppId.equals("1")){
            getClassifyListPriceLinear.setVisibility(View.GONE);
            loadSearCh(seach_Id, Integer.toString(pageIndex), orderBy, cat_id,sort);
        }else{
            if (UiUtils.isStringEmpty(shoppId)) {
                Log.e("New", "执行1");
                loadDate(seach_Id, Integer.toString(pageIndex), orderBy, cat_id);
            } else {
                loadShopDate(shoppId, Integer.toString(pageIndex), orderBy, cat_id, sort);
                Log.e("New", "执行2");
            }
        }
    }

    @Override
    public void setTitleView(View titleView) {
        super.setTitleView(titleView);
        TitleView titleView1 = (TitleView) titleView;
        titleView1.setVisibility(View.VISIBLE);
        titleView1.setSearchVisibility(View.VISIBLE, "请输入商品名称");
        titleView1.setLeftImage(R.mipmap.arrow);
        titleView1.setOnSeachEditClickListener(new TitleView.OnSeachClickListener() {
            @Override
            public void onSeachClick(View view) {
                IntentClassChangeUtils.startSearchActivity(ClassifyListActivity.this);
            }
        });
    }

    /**
     * Creates the adapters for the current mode, starts the list as a two-column grid, and
     * registers every listener. All later reloads run through these listeners.
     */
    private void initView() {
        if(shoppId.equals("1")){
            getClassifyListPriceLinear.setVisibility(View.GONE);
            searChClassifyListAdapter = new SearChClassifyListAdapter(ClassifyListActivity.this, true);
        }else{
            // Both adapters are created with true, which matches the two-column grid below, but
            // only one of them is attached, depending on whether shoppId is empty.
            classifyListAdapter = new ClassifyListAdapter(ClassifyListActivity.this, true);
            classifyListShopAdapter = new ClassifyListShopAdapter(ClassifyListActivity.this, true);
        }
        // Turns on both pull-up load more and pull-down refresh. The listeners set below handle
        // each gesture.
        recyclerView.setLoadEnable(true);
        recyclerView.setPullLoadRatio(1f);
        recyclerView.setRefreshEnable(true);
        // Two columns, matching the true flag the adapters were built with and the initial false
        // value of isList.
        MyGridLayoutManager myGridLayoutManager = new MyGridLayoutManager(ClassifyListActivity.this, 2);
        recyclerView.setLayoutManager(myGridLayoutManager);
        if(shoppId.equals("1")){
            getClassifyListPriceLinear.setVisibility(View.GONE);
            recyclerView.setAdapter(searChClassifyListAdapter);
        }else{
            if (UiUtils.isStringEmpty(shoppId)) {
                recyclerView.setAdapter(classifyListAdapter);
            } else {
                recyclerView.setAdapter(classifyListShopAdapter);
            }
        }

        // A refresh restarts from page 1 with the current orderBy and sort. It clears no-more so
        // load more works again, and turns off the spinner for this and all later store-goods
        // loads.
        recyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onStartRefreshing() {
                isShowLoading = false;
                recyclerView.setNoMore(false);
                pageIndex = 1;
                if(shoppId.equals("1")){
                    getClassifyListPriceLinear.setVisibility(View.GONE);
                    loadSearCh(seach_Id, Integer.toString(pageIndex), orderBy, cat_id,sort);
                }else{
                    if (UiUtils.isStringEmpty(shoppId)) {
                        loadDate(seach_Id, Integer.toString(pageIndex), orderBy, cat_id);
                    } else {
                        loadShopDate(shoppId, Integer.toString(pageIndex), orderBy, cat_id, sort);
                    }
                }
            }
        });
        // The click listener matches the adapter attached for the mode. The search and category
        // beans pass goods_id through String.valueOf; the shop bean's value is passed on directly.
        if (shoppId.equals("1")){
            //搜索商品列表点击事件
            searChClassifyListAdapter.setmOnItemClickListener(new SearChClassifyListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(SearListBean.ListsBean date) {
                    IntentClassChangeUtils.startProductDetail(ClassifyListActivity.this, String.valueOf(date.getGoods_id()));
                }
            });
        }else{
            if (UiUtils.isStringEmpty(shoppId)) {
                classifyListAdapter.setmOnItemClickListener(new ClassifyListAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(ClassifyListBean.DataBean.ListsBean date) {
                        IntentClassChangeUtils.startProductDetail(ClassifyListActivity.this, String.valueOf(date.getGoods_id()));
                    }
                });
            } else {
                classifyListShopAdapter.setmOnItemClickListener(new ClassifyListShopAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(ClassifyListShopBean.DataBean date) {
                        IntentClassChangeUtils.startProductDetail(ClassifyListActivity.this, date.getGoods_id());
                    }
                });
            }
        }


        // pageIndex is raised before the request and lowered again if the request fails.
        recyclerView.setOnLoadListener(new OnLoadListener() {

            // Example: after pages 1 and 2 are shown, pageIndex becomes 3 and the request asks for
            // page "3". If it fails, showLoadFailed puts pageIndex back to 2.
            @Override
            public void onStartLoading(int padding) {
                isShowLoading = false;   //加载更多不显示loading
                pageIndex++;
                if(shoppId.equals("1")){
                    getClassifyListPriceLinear.setVisibility(View.GONE);
                    loadSearCh(seach_Id, Integer.toString(pageIndex), orderBy, cat_id,sort);
                }else{
                    if (UiUtils.isStringEmpty(shoppId)) {
                        loadDate(seach_Id, Integer.toString(pageIndex), orderBy, cat_id);
                    } else {
                        loadShopDate(shoppId, Integer.toString(pageIndex), orderBy, cat_id, sort);

                    }
                }
            }
        });

        //最新上架
        newTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks this header red, greys the other three headers, and resets the price icon
                // to the neutral drawable. setCompoundDrawables only draws a drawable whose bounds
                // are set, which is why setBounds comes first.
                newTv.setTextColor(getResources().getColor(R.color.word_f02b2b));
                salesTv.setTextColor(getResources().getColor(R.color.color_6666666));
                updateTV.setTextColor(getResources().getColor(R.color.color_6666666));
                classifyListPriceTv.setTextColor(getResources().getColor(R.color.color_6666666));
                Drawable drawable = getResources().getDrawable(R.drawable.private_select_no);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                classifyListPriceTv.setCompoundDrawables(null, null, drawable, null);
                // The request starts again from page 1. orderBy
                // is changed in every branch before the reload.
                pageIndex = 1;
                // Clearing no-more lets load more continue under the new ordering.
                recyclerView.setNoMore(false);
                if (shoppId.equals("1")) {
                    getClassifyListPriceLinear.setVisibility(View.GONE);
                    // sort is not reset here, so after a price tap the last ASC or DESC is still
                    // sent along with shop_num.
                    orderBy = "shop_num";
                    loadSearCh(seach_Id, Integer.toString(pageIndex), orderBy, cat_id,sort);
                } else {
                    if (UiUtils.isStringEmpty(shoppId)) {
                        orderBy = "shop_num";
                        loadDate(seach_Id, Integer.toString(pageIndex), orderBy, cat_id);
                    } else {
                        orderBy = "shop_num";
                        loadShopDate(shoppId, Integer.toString(pageIndex), orderBy, cat_id, sort);
                    }
                }
            }
        });

        //最近更新
        updateTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same highlighting as the newest header, with updateTV shown red this time.
                newTv.setTextColor(getResources().getColor(R.color.color_6666666));
                salesTv.setTextColor(getResources().getColor(R.color.color_6666666));
                updateTV.setTextColor(getResources().getColor(R.color.word_f02b2b));
                classifyListPriceTv.setTextColor(getResources().getColor(R.color.color_6666666));
                classifyListPriceTv.setTextColor(getResources().getColor(R.color.color_6666666));
                Drawable drawable = getResources().getDrawable(R.drawable.private_select_no);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                classifyListPriceTv.setCompoundDrawables(null, null, drawable, null);
                // Reloads from the top: pageIndex goes back to 1 and no-more is cleared before
                // orderBy changes.
                pageIndex = 1;
                recyclerView.setNoMore(false);
                if (shoppId.equals("1")) {
                    getClassifyListPriceLinear.setVisibility(View.GONE);
                    // As with the newest header, every branch sets
                    // orderBy.
                    orderBy = "update_at";
                    loadSearCh(seach_Id, Integer.toString(pageIndex), orderBy, cat_id,sort);
                } else {
                    if (UiUtils.isStringEmpty(shoppId)) {
                        orderBy = "update_at";
                        loadDate(seach_Id, Integer.toString(pageIndex), orderBy, cat_id);
                    } else {
                        orderBy = "update_at";
                        loadShopDate(shoppId, Integer.toString(pageIndex), orderBy, cat_id, sort);
                    }
                }
            }
        });
        //价格排序
        classifyListPriceLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both directions reload from page 1 with no-more cleared, because these two steps
                // run before the branch.
                pageIndex = 1;
                recyclerView.setNoMore(false);
                // True shows price_up and sends ASC, then flips to false. The next tap takes the
                // other branch, which shows price_down, sends DESC and flips back.
                if (isPrice) {
                    newTv.setTextColor(getResources().getColor(R.color.color_6666666));
                    salesTv.setTextColor(getResources().getColor(R.color.color_6666666));
                    updateTV.setTextColor(getResources().getColor(R.color.color_6666666));
                    classifyListPriceTv.setTextColor(getResources().getColor(R.color.word_f02b2b));
                    Drawable drawable = getResources().getDrawable(R.drawable.price_up);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    classifyListPriceTv.setCompoundDrawables(null, null, drawable, null);
                    isPrice = false;
                    if (shoppId.equals("1")) {
                        getClassifyListPriceLinear.setVisibility(View.GONE);
                        orderBy = "shop_price";
                        sort = "ASC";
                        loadSearCh(seach_Id, Integer.toString(pageIndex), orderBy, cat_id,sort);
                    } else {
                        if (UiUtils.isStringEmpty(shoppId)) {
                            orderBy = "shop_price";
                            sort = "ASC";
                            loadShopDate(shoppId, Integer.toString(pageIndex), orderBy, cat_id, sort);
                        } else {
                            orderBy = "shop_price";
                            sort = "ASC";
                            loadShopDate(shoppId, Integer.toString(pageIndex), orderBy, cat_id, sort);
                        }
                    }
                } else {
                    newTv.setTextColor(getResources().getColor(R.color.color_6666666));
                    salesTv.setTextColor(getResources().getColor(R.color.color_6666666));
                    updateTV.setTextColor(getResources().getColor(R.color.color_6666666));
                    classifyListPriceTv.setTextColor(getResources().getColor(R.color.word_f02b2b));
                    Drawable drawable = getResources().getDrawable(R.drawable.price_down);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    classifyListPriceTv.setCompoundDrawables(null, null, drawable, null);
                    isPrice = true;
                    if (shoppId.equals("1")) {
                        getClassifyListPriceLinear.setVisibility(View.GONE);
                        orderBy = "shop_price";
                        sort = "DESC";
                        loadSearCh(seach_Id, Integer.toString(pageIndex), orderBy, cat_id,sort);
                    } else {
                        if (UiUtils.isStringEmpty(shoppId)) {
                            orderBy = "shop_price";
                            sort = "DESC";
                            loadShopDate(shoppId, Integer.toString(pageIndex), orderBy, cat_id, sort);
                        } else {
                            orderBy = "shop_price";
                            sort = "DESC";
                            loadShopDate(shoppId, Integer.toString(pageIndex), orderBy, cat_id, sort);
                        }
                    }
                }
            }
        });


        //布局切换 当前布局
        layoutImage.setOnClickListener(new View.OnClickListener() {
            // Each tap builds a new adapter for the mode, swaps in a grid of two columns or one,
            // changes the icon, and requests the page at the current pageIndex. pageIndex is left
            // as it is. The click listener is registered again because the new adapter has none.
            @Override
            public void onClick(View v) {
                // isList true means one column is showing, so this branch returns to two columns.
                // The new adapter gets isList before the flip, which is true here.
                if (isList) {
                    if (shoppId.equals("1")) {
                        getClassifyListPriceLinear.setVisibility(View.GONE);
                        searChClassifyListAdapter = new SearChClassifyListAdapter(ClassifyListActivity.this, isList);
                        MyGridLayoutManager myGridLayoutManager = new MyGridLayoutManager(ClassifyListActivity.this, 2);
                        recyclerView.setLayoutManager(myGridLayoutManager);
                        recyclerView.setAdapter(searChClassifyListAdapter);
                        layoutImage.setImageResource(R.mipmap.classify_list);
                        loadSearCh(seach_Id, Integer.toString(pageIndex), orderBy, cat_id,sort);
                        isList = false;
                        searChClassifyListAdapter.setmOnItemClickListener(new SearChClassifyListAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(SearListBean.ListsBean date) {
                                IntentClassChangeUtils.startProductDetail(ClassifyListActivity.this, String.valueOf(date.getGoods_id()));
                            }
                        });
                    } else {
                        if (UiUtils.isStringEmpty(shoppId)) {
                            classifyListAdapter = new ClassifyListAdapter(ClassifyListActivity.this, isList);
                            MyGridLayoutManager myGridLayoutManager = new MyGridLayoutManager(ClassifyListActivity.this, 2);
                            recyclerView.setLayoutManager(myGridLayoutManager);
                            recyclerView.setAdapter(classifyListAdapter);
                            layoutImage.setImageResource(R.mipmap.classify_list);
                            loadDate(seach_Id, Integer.toString(pageIndex), orderBy, cat_id);
                            isList = false;
                            classifyListAdapter.setmOnItemClickListener(new ClassifyListAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(ClassifyListBean.DataBean.ListsBean date) {
                                    IntentClassChangeUtils.startProductDetail(ClassifyListActivity.this, String.valueOf(date.getGoods_id()));
                                }
                            });
                        } else {
                            classifyListShopAdapter = new ClassifyListShopAdapter(ClassifyListActivity.this, isList);
                            MyGridLayoutManager myGridLayoutManager = new MyGridLayoutManager(ClassifyListActivity.this, 2);
                            recyclerView.setLayoutManager(myGridLayoutManager);
                            recyclerView.setAdapter(classifyListShopAdapter);
                            layoutImage.setImageResource(R.mipmap.classify_list);
                            loadShopDate(shoppId, Integer.toString(pageIndex), orderBy, cat_id, sort);
                            isList = false;
                            classifyListShopAdapter.setmOnItemClickListener(new ClassifyListShopAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(ClassifyListShopBean.DataBean date) {
                                    IntentClassChangeUtils.startProductDetail(ClassifyListActivity.this, date.getGoods_id());
                                }
                            });
                        }
                    }
                } else {
                    // isList false means the grid is showing, so this branch switches to one
                    // column with the tabulation icon. The adapter is built with false before
                    // isList becomes true.
                    if (shoppId.equals("1")) {
                        getClassifyListPriceLinear.setVisibility(View.GONE);
                        searChClassifyListAdapter = new SearChClassifyListAdapter(ClassifyListActivity.this, isList);
                        MyGridLayoutManager myGridLayoutManager = new MyGridLayoutManager(ClassifyListActivity.this, 1);
                        recyclerView.setLayoutManager(myGridLayoutManager);
                        recyclerView.setAdapter(searChClassifyListAdapter);
                        layoutImage.setImageResource(R.mipmap.tabulation);
                        loadSearCh(seach_Id, Integer.toString(pageIndex), orderBy, cat_id,sort);
                        isList = true;
                        searChClassifyListAdapter.setmOnItemClickListener(new SearChClassifyListAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(SearListBean.ListsBean date) {
                                IntentClassChangeUtils.startProductDetail(ClassifyListActivity.this, String.valueOf(date.getGoods_id()));
                            }
                        });
                    } else {
                        if (UiUtils.isStringEmpty(shoppId)) {
                            classifyListAdapter = new ClassifyListAdapter(ClassifyListActivity.this, isList);
                            MyGridLayoutManager myGridLayoutManager = new MyGridLayoutManager(ClassifyListActivity.this, 1);
                            recyclerView.setLayoutManager(myGridLayoutManager);
                            recyclerView.setAdapter(classifyListAdapter);
                            layoutImage.setImageResource(R.mipmap.tabulation);
                            loadDate(seach_Id, Integer.toString(pageIndex), orderBy, cat_id);
                            isList = true;
                            classifyListAdapter.setmOnItemClickListener(new ClassifyListAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(ClassifyListBean.DataBean.ListsBean date) {
                                    IntentClassChangeUtils.startProductDetail(ClassifyListActivity.this, String.valueOf(date.getGoods_id()));
                                }
                            });
                        } else {
                            classifyListShopAdapter = new ClassifyListShopAdapter(ClassifyListActivity.this, isList);
                            MyGridLayoutManager myGridLayoutManager = new MyGridLayoutManager(ClassifyListActivity.this, 1);
                            recyclerView.setLayoutManager(myGridLayoutManager);
                            recyclerView.setAdapter(classifyListShopAdapter);
                            layoutImage.setImageResource(R.mipmap.tabulation);
                            loadShopDate(shoppId, Integer.toString(pageIndex), orderBy, cat_id, sort);
                            isList = true;
                            classifyListShopAdapter.setmOnItemClickListener(new ClassifyListShopAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(ClassifyListShopBean.DataBean date) {
                                    IntentClassChangeUtils.startProductDetail(ClassifyListActivity.this, date.getGoods_id());
                                }
                            });
                        }
                    }
                }
            }
        });

    }

    /**
     * A failed later page steps pageIndex back, so the next load asks for it again, and keeps the
     * list showing; a failed first page shows the error view. Either way the refresh ends.
     */
    private void showLoadFailed() {
        // Example: load more raises pageIndex to 4 and the request fails, so pageIndex returns to
        // 3 and the next pull asks for 4 again. The items already loaded stay on screen and only a
        // toast appears.
        if (pageIndex > 1) {
            pageIndex--;
            loading.hide();
            UiUtils.toast("网络请求失败");
        } else {
            loading.setLoadError("网络请求失败", R.mipmap.loading_no_wang);
        }
        recyclerView.completeRefresh();
    }

    /**
     * Requests one page of category goods. pageSize is fixed at "20" in the request, which matches
     * the PAGE_SIZE threshold used for the short-page test below.
     */
    public void loadDate(String seach_Id, String page, String orderBy, String cat_id) {
        if (isShowLoading) {
            loading.showLoading();
        }
        OkHttpUtils.post().url(NetUtil.storeGoods())                                  //分类列表
                .addParams("pageSize", "20")
                .addParams("page", page)
                .addParams("orderBy", orderBy)
                .addParams("cat_id", cat_id)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Logs the exception, then takes the shared failure path, which also ends the
                // refresh.
                Log.e("New", e + "失败原因");
                showLoadFailed();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("New", response + "商品分类");
                loading.hide();
                recyclerView.completeRefresh();
                try {
                    // There are three checks before parsing: a non-empty body, well-formed JSON,
                    // and the marker substring. A body that fails any of them changes nothing in
                    // the list.
                    if (!UiUtils.isStringEmpty(response)) {
                        if (JsonParse.isGoodJson(response)) {
                            // The pattern has doubled backslashes, so it matches the escaped
                            // backslash-u sequences as literal text in the raw body.
                            if (response.contains("\\u83b7\\u53d6\\u5b8c\\u6210")) {                            //获取完成
                                ClassifyListBean classifyListBean = JsonParse.getFromMessageJson(response, ClassifyListBean.class);
                                // An empty first page is still handed to setDate, the adapter is
                                // attached again, and the no-data view is shown. An empty later
                                // page only sets no-more.
                                if (classifyListBean.getData().getLists().size() == 0 && pageIndex == 1) {
                                    classifyListAdapter.setDate(classifyListBean.getData().getLists());
                                    recyclerView.setAdapter(classifyListAdapter);
                                    loading.setLoadError("没有商品分类", R.mipmap.loding_no_date);
                                    return;
                                } else if (classifyListBean.getData().getLists().size() == 0 && pageIndex != 1) {
                                    recyclerView.setNoMore(true);
                                    return;
                                }

                                // The test reads the field pageIndex at response time, not the
                                // page value that was sent with the request.
                                if (pageIndex == 1) {
                                    Log.e("New", "page" + pageIndex);
                                    if (classifyListBean.getData().getLists() != null && classifyListBean.getData().getLists().size() > 0) {
                                        // Page 1 replaces the adapter's data and attaches the
                                        // adapter again. This branch never touches no-more, even
                                        // when page 1 is short.
                                        classifyListAdapter.setDate(classifyListBean.getData().getLists());
                                        recyclerView.setAdapter(classifyListAdapter);
                                    }
                                } else if (pageIndex != 1) {
                                    if (classifyListAdapter != null) {
                                        classifyListAdapter.addDate(classifyListBean.getData().getLists());
                                        // Example: page 2 returns 12 items, fewer than 20, so
                                        // no-more is set and load more stops. A page of exactly 20
                                        // items leaves it open.
                                        if (classifyListBean.getData().getLists().size() < PAGE_SIZE) {
                                            recyclerView.setNoMore(true);
                                            return;
                                        } else {
                                            recyclerView.setNoMore(false);
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // Parsing errors and null data parts both end up here and show a format-error
                    // toast. fillInStackTrace prints nothing.
                    e.fillInStackTrace();
                    UiUtils.toast("数据格式错误");
                }
            }
        });

    }

    //请求店铺商品列表
    public void loadShopDate(String shoppId, String page, String orderBy, String cat_id, String sort) {
        if (isShowLoading) {
            loading.showLoading();
        }
        OkHttpUtils.post().url(NetUtil.storeGoods())                                  //分类列表
                .addParams("pageSize", pageSize)
                .addParams("page", page)
                .addParams("orderBy", orderBy)
                .addParams("cat_id", cat_id)
                .addParams("sort", sort)
                .addParams("store_id", shoppId)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Unlike the other two loaders, this one logs nothing before the shared failure
                // handling.
                showLoadFailed();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("New", response + "商品分类");
                loading.hide();
                recyclerView.completeRefresh();
                try {
                    if (!UiUtils.isStringEmpty(response)) {
                        if (JsonParse.isGoodJson(response)) {
                            if (response.contains("\\u83b7\\u53d6\\u5b8c\\u6210")) {                            //获取完成
                                ClassifyListShopBean classifyListBean = JsonParse.getFromMessageJson(response, ClassifyListShopBean.class);
                                // An empty first page is handed to the shop adapter and the
                                // no-data view is shown. An empty later page only sets no-more.
                                if (classifyListBean.getData().getLists().size() == 0 && pageIndex == 1) {
                                    classifyListShopAdapter.setDate(classifyListBean.getData().getLists());
                                    recyclerView.setAdapter(classifyListShopAdapter);
                                    loading.setLoadError("没有商品分类", R.mipmap.loding_no_date);
                                    return;
                                } else if (classifyListBean.getData().getLists().size() == 0 && pageIndex != 1) {
                                    recyclerView.setNoMore(true);
                                    return;
                                }

                                if (pageIndex == 1) {
                                    Log.e("New", "page" + pageIndex);
                                    if (classifyListBean.getData().getLists() != null && classifyListBean.getData().getLists().size() > 0) {
                                        classifyListShopAdapter.setDate(classifyListBean.getData().getLists());
                                        recyclerView.setAdapter(classifyListShopAdapter);
                                    }
                                } else if (pageIndex != 1) {
                                    if (classifyListShopAdapter != null) {
                                        classifyListShopAdapter.addDate(classifyListBean.getData().getLists());
                                        // The threshold here is pageSize parsed to 10, not
                                        // PAGE_SIZE. Example: page 3 with 7 items sets no-more,
                                        // while a page of 10 items keeps load more open.
                                        if (classifyListBean.getData().getLists().size() < Integer.parseInt(pageSize)) {
                                            recyclerView.setNoMore(true);
                                            return;
                                        } else {
                                            recyclerView.setNoMore(false);
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.fillInStackTrace();
                    // Parsing errors show the same format-error toast as in loadDate.
                    UiUtils.toast("数据格式错误");
                }
            }

        });
    }


    /**
     * The search-mode loader on the searchStoreGoods endpoint. It shows the spinner on every call,
     * including refresh and load more, because it does not check isShowLoading. The category is
     * sent under the name cate_id here.
     */
    public void loadSearCh(String storeId, String page, String orderBy, String cate_Id, String sort) {
        Log.e("New", cate_Id + "商品Id _ 店铺Id" + storeId);
        loading.showLoading();
        OkHttpUtils.post().url(NetUtil.searchStoreGoods())                                //商品分类列表
                .addParams("pageSize", pageSize)
                .addParams("page", page)
                .addParams("sort", sort)
                .addParams("cate_id", cate_Id)
                .addParams("store_id", storeId)
                .addParams("orderBy", orderBy)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("New", e + "失败原因");
                showLoadFailed();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("New", response + "店铺分类");
                loading.hide();
                recyclerView.completeRefresh();
                try {
                if (!UiUtils.isStringEmpty(response)) {
                    if (JsonParse.isGoodJson(response)) {
                        // This is a plain substring test on the whole body, so "success" appearing
                        // anywhere in the text passes. A parse exception is caught below, as in
                        // the other two loaders.
                        if (response.contains("success")) {                            //获取完成
                            SearListBean classifyListBean = JsonParse.getFromMessageJson(response, SearListBean.class);
                            // Unlike the other loaders, an empty first page leaves the adapter's
                            // data as it was and only shows the no-data view over it.
                            if (classifyListBean.getData().getLists().size() == 0 && pageIndex == 1) {
                                loading.setLoadError("没有商品分类", R.mipmap.loding_no_date);
                                return;
                            } else if (classifyListBean.getData().getLists().size() == 0 && pageIndex != 1) {
                                recyclerView.setNoMore(true);
                                return;
                            }

                            if (pageIndex == 1) {
                                Log.e("New", "page" + pageIndex);
                                if (classifyListBean.getData().getLists() != null && classifyListBean.getData().getLists().size() > 0) {
                                    // Page 1 replaces the search adapter's data and attaches it
                                    // again. Later pages append below.
                                    searChClassifyListAdapter.setDate(classifyListBean.getData().getLists());
                                    recyclerView.setAdapter(searChClassifyListAdapter);
                                }
                            } else if (pageIndex != 1) {
                                if (searChClassifyListAdapter != null) {
                                    searChClassifyListAdapter.addDate(classifyListBean.getData().getLists());
                                    // The short-page threshold is pageSize parsed to 10. Example:
                                    // a second page of 4 results sets no-more.
                                    if (classifyListBean.getData().getLists().size() < Integer.parseInt(pageSize)) {
                                        recyclerView.setNoMore(true);
                                        return;
                                    } else {
                                        recyclerView.setNoMore(false);
                                    }
                                }
                            }
                        }
                    }
                }
                } catch (Exception e) {
                    e.fillInStackTrace();
                    // A bean without data or lists throws here and shows the format-error toast.
                    UiUtils.toast("数据格式错误");
                }
            }
        });

    }

}
