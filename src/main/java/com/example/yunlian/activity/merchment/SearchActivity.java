/*
 * Runs a search screen with three panels that take turns being visible: a tag panel of hot
 * keywords and saved history, a store result list, and a product result list. onCreate binds the
 * views, builds the adapters and listeners, requests the hot keywords and loads the stored
 * history. A search starts from the title bar's more-button menu or from a tag tap, while clearing
 * the search text only returns to the tag panel. Each search posts a form request with
 * OkHttpUtils, and its callback parses the JSON into a bean and either fills the matching adapter
 * or shows a message in the loading view. mList holds the history used by the menu handler, the
 * history tags and the delete dialog, and it is saved through PreUtils.
 */
package com.example.yunlian.activity.merchment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.adapter.ColloactionProductListAdapter;
import com.example.yunlian.adapter.EvaluateAdapter;
import com.example.yunlian.adapter.MerchentAdapter;
import com.example.yunlian.adapter.SearClassifyListAdapter;
import com.example.yunlian.bean.CategoryNear;
import com.example.yunlian.bean.CollectionProductBean;
import com.example.yunlian.bean.SeachHotBean;
import com.example.yunlian.bean.SearListShopBean;
import com.example.yunlian.bean.ShoppingErroeBean;
import com.example.yunlian.utils.GlobalConst.GlobalConst;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.FlowTagView;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.jimi_wu.ptlrecyclerview.PullToLoad.OnLoadListener;
import com.jimi_wu.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;
import com.jimi_wu.ptlrecyclerview.PullToRefresh.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SearchActivity extends BaseActivity {
    /**
     * ButterKnife.bind in onCreate fills these fields. The handlers below use linearLayout for the
     * tag panel, relativeLayout for store results and relativeCp for product results. Each handler
     * makes one of the three visible and hides the other two.
     */
    @Bind(R.id.search_listView)
    ListView searchListView;

    @Bind(R.id.container)
    FlowTagView container;

    @Bind(R.id.container_history)
    FlowTagView containerHistory;
    @Bind(R.id.loading)
    MyProgressBar loading;
    @Bind(R.id.seach_delet)
    ImageView seachDelet;
    @Bind(R.id.search_layout)
    RelativeLayout relativeLayout;
    @Bind(R.id.search_ll)
    LinearLayout linearLayout;
    @Bind(R.id.search_recyclerview)
    PullToLoadRecyclerView searchRecyclerView;
    @Bind(R.id.search_cprecyclerview)
    PullToLoadRecyclerView searchCP;
    @Bind(R.id.search_cplayout)
    RelativeLayout relativeCp;

    private TitleView titleView;
    private SearListShopBean classifyListBean;
    private CollectionProductBean collectionProductBean;
    private SearClassifyListAdapter searClassifyListAdapter;
    private String conditions;

    ArrayList<String> dateList=new ArrayList<>();
    private MerchentAdapter merchentAdapter;
    private List<String> chooseList;
    private CategoryNear categoryNear;
    ColloactionProductListAdapter classifyListAdapter;
    EvaluateAdapter evaluateAdapter;
    EvaluateAdapter historyEvaluateAdapter;
    private SeachHotBean seachHotBean;
    /**
     * Holds the search history shown as history tags. initData replaces this initial empty list
     * with the list read from preferences, and each new menu search appends to it.
     */
    private ArrayList<String> mList = new ArrayList<>();
    /**
     * These arrays are passed together to setMoreBtnPop. onItemClick compares the int it receives
     * against the two color ids, so here they serve as menu entry identifiers, not as colors.
     */
    String[] name = {"店铺", "产品"};
    int[] resule = {R.color.transparent, R.color.transparent1};
    /**
     * Every product search sends these values as its page, pageSize and orderBy form parameters.
     * pageIndex goes through String.valueOf, so 1 is sent as "1".
     */
    private int pageIndex = 1;
    private String pageSize = "10";
    private String orderBy="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Binding has to come before initContextView, which configures the bound views.
        // initContextView in turn creates historyEvaluateAdapter, which initData fills, so these
        // calls must keep this order.
        ButterKnife.bind(this);
        initContextView();
        loadDate();
        initData();
        titleView.searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed first, so input such as "   " also counts as cleared and
                // brings back the tag panel. Non-empty text never starts a search by itself.
                String data = s.toString().trim();
                if (data.equals("")) {
                    onSearchViewClean();
                }
            }
        });


    }



    @Override
    public void setTitleView(View view) {
        super.setTitleView(view);
        titleView = (TitleView) view;
        titleView.setVisibility(View.VISIBLE);
        titleView.setSearchVisibility(View.VISIBLE, "请输入店铺名称或商品名");
        titleView.setCursorVisible(true);
        titleView.setLeftImage(R.mipmap.arrow);
        titleView.setMoreBtnVisibility(View.VISIBLE);
        titleView.setMoreBtnPop(name, resule);
        titleView.setOnRightClickListener(new TitleView.OnRightClickListener() {
            @Override
            public void onTitleRightClick(View view) {


            }
        });

        titleView.setOnMoreBtnItemClickListener(new TitleView.OnMoreBtnItemClickListener() {
            @Override
            public void onItemClick( int result) {

                // Both branches follow the same steps. They read the current search text, reject
                // empty text with a toast, record a new term in history, switch panels and then
                // post the request. Any exception along the way is printed and the click ends
                // there.
                try{
                if (result == R.color.transparent) {
                    conditions = titleView.getSeachText();
                    if (UiUtils.isStringEmpty(conditions)) {
                        UiUtils.toast("请输入需要搜索的店铺名");
                        return;
                    } else {
                        // The duplicate check is made against the list stored in preferences, not
                        // against mList. When the term is new, it is appended, the history adapter
                        // is notified, and the whole mList is written back under SEACHHISTROY.
                        if (!PreUtils.getSharedPreference(SearchActivity.this, GlobalConst.SEACHHISTROY).contains(conditions)) {
                            mList.add(conditions);
                            historyEvaluateAdapter.notifyDataSetChanged();
                            PreUtils.setSharedPreference(SearchActivity.this, GlobalConst.SEACHHISTROY, mList);
                        }
                    }
                    // In the store branch, the product and tag panels are hidden and
                    // relativeLayout is shown before loadSeachDate fills searchRecyclerView.
                    relativeCp.setVisibility(View.GONE);
                    linearLayout.setVisibility(View.GONE);
                    relativeLayout.setVisibility(View.VISIBLE);
                    loadSeachDate(conditions);
                } else if (result == R.color.transparent1) {
                    conditions = titleView.getSeachText();

                    if (UiUtils.isStringEmpty(conditions)) {
                        UiUtils.toast("请输入需要搜索的产品名");
                        return;
                    } else {
                        if (!PreUtils.getSharedPreference(SearchActivity.this, GlobalConst.SEACHHISTROY).contains(conditions)) {
                            mList.add(conditions);
                            historyEvaluateAdapter.notifyDataSetChanged();
                            PreUtils.setSharedPreference(SearchActivity.this, GlobalConst.SEACHHISTROY, mList);
                        }
                    }
                    // The product branch takes the same steps, but it shows relativeCp and calls
                    // loadShopDate, whose results go to searchCP.
                    linearLayout.setVisibility(View.GONE);
                    relativeLayout.setVisibility(View.GONE);
                    relativeCp.setVisibility(View.VISIBLE);
                    loadShopDate(conditions);

                }
            } catch (Exception e) {
                    e.printStackTrace();
            }

            }
        });

    }

    /**
     * Creates the two result adapters and the two tag adapters and wires their click handlers. If
     * the recycler setup inside the try throws, the error is printed and the tag setup after it
     * still runs.
     */
    private void initContextView() {
        try {
            // Pull-to-load and pull-to-refresh are turned off for both result lists, so each list
            // shows only what a single request returns.
            searchRecyclerView.setLoadEnable(false);
            searchRecyclerView.setRefreshEnable(false);
            merchentAdapter = new MerchentAdapter(this);
            GridLayoutManager layoutManager2 = new GridLayoutManager(this, 1);
            searchRecyclerView.setLayoutManager(layoutManager2);
            searchRecyclerView.setAdapter(merchentAdapter);

            merchentAdapter.setmOnItemClickListener(new MerchentAdapter.OnItemClickListener() {

                @Override
                public void onItemClick(CategoryNear.ListsBean itemBean) {

                    // A store_id of 0 opens nothing. Any other id is passed as a string to the
                    // store detail screen.
                    if (itemBean.getStore_id() != 0) {
                    IntentClassChangeUtils.startShoppingDetail(SearchActivity.this, String.valueOf(itemBean.getStore_id()));
                    }

                }
            });

            searchCP.setRefreshEnable(false);
            searchCP.setLoadEnable(false);

            searchCP.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onStartRefreshing() {
                }
            });
            searchCP.setOnLoadListener(new OnLoadListener() {
                @Override
                public void onStartLoading(int rowsSum) {
                }
            });
            classifyListAdapter = new ColloactionProductListAdapter(SearchActivity.this, true);
            GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
            searchCP.setLayoutManager(layoutManager);
            searchCP.setAdapter(classifyListAdapter);


            classifyListAdapter.setmOnItemClickListener(new ColloactionProductListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(CollectionProductBean.ListsBean itemBean) {
                    // Passes goods_id as a string to the product detail screen. Long clicks do
                    // nothing.
                    IntentClassChangeUtils.startProductDetail(SearchActivity.this, String.valueOf(itemBean.getGoods_id()));
                }

                @Override
                public void onLongClick(CollectionProductBean.ListsBean itemBean, int layoutPosition) {

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
        evaluateAdapter = new EvaluateAdapter(this);
        container.setAdapter(evaluateAdapter);
        historyEvaluateAdapter = new EvaluateAdapter(this);
        containerHistory.setAdapter(historyEvaluateAdapter);
        // A hot tag tap indexes the keyword list of seachHotBean, the same list that loadDate gave
        // to evaluateAdapter, so Position 2 searches the third hot keyword. The tap puts that
        // keyword in the search field and always runs a product search. It does not add the
        // keyword to history.
        container.setItemClickListener(new FlowTagView.TagItemClickListener() {
            @Override
            public void itemClick(int Position) {
                titleView.setSeachText(seachHotBean.getData().getKeywords().get(Position));

                linearLayout.setVisibility(View.GONE);
                relativeLayout.setVisibility(View.GONE);
                relativeCp.setVisibility(View.VISIBLE);
                loadShopDate(seachHotBean.getData().getKeywords().get(Position));


            }


        });

        // A history tap reads mList at the tapped position. Like a hot tag tap, it runs a product
        // search and leaves the stored history unchanged.
        containerHistory.setItemClickListener(new FlowTagView.TagItemClickListener() {
            @Override
            public void itemClick(int Position) {
                titleView.setSeachText(mList.get(Position));

                linearLayout.setVisibility(View.GONE);
                relativeLayout.setVisibility(View.GONE);
                relativeCp.setVisibility(View.VISIBLE);
                loadShopDate(mList.get(Position));

            }


        });


        seachDelet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 确认后清空全部搜索历史
                AlertDialog.Builder builder = new AlertDialog.Builder(SearchActivity.this);
                builder.setMessage("确定要删除全部历史记录？");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The stored entry is removed first. mList is then emptied and the history
                        // tag views are dropped before the adapter is notified, so the panel shows
                        // no history. Cancelling the dialog changes nothing.
                        PreUtils.removeSheach(SearchActivity.this, GlobalConst.SEACHHISTROY);
                        mList.clear();
                        containerHistory.removeAllViews();
                        historyEvaluateAdapter.notifyDataSetChanged();
                    }
                });
                builder.setNegativeButton("取消", null);
                builder.create().show();

            }
        });
    }

    /**
     * Loads the saved history into mList and hands it to historyEvaluateAdapter. When the first
     * stored entry equals "", the list is emptied so that no blank history tag is shown.
     */
    private void initData() {
        mList = PreUtils.getSharedPreference(this, GlobalConst.SEACHHISTROY);
        if(mList.get(0).equals("")){
            mList.clear();
        }
            historyEvaluateAdapter.setItems(mList);

    }


    /**
     * Requests the hot keywords with a POST that has no parameters, and hides the loading view on
     * both outcomes. Only a body that is valid JSON and contains the marker text is parsed. Its
     * keyword list becomes the hot tag items, and seachHotBean is kept for the tag click handler.
     * Parse errors are swallowed, which leaves the hot tags empty.
     */
    public void loadDate() {
        loading.showLoading();
        OkHttpUtils
                .post()
                .url(NetUtil.getHotKeywords())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loading.hide();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("New", response+"热词");
                        loading.hide();
                        try {
                            if (!UiUtils.isStringEmpty(response)) {
                                // 响应原文中的提示信息为 \\u 转义形式
                                if (JsonParse.isGoodJson(response) && response.contains("\\u6570\\u636e\\u52a0\\u8f7d\\u6210\\u529f")) {

                                    seachHotBean = JsonParse.getFromMessageJson(response, SeachHotBean.class);
                                    evaluateAdapter.setItems(seachHotBean.getData().getKeywords());

                                }
                            }
                        } catch (Exception e) {
                            e.fillInStackTrace();
                        }
                    }
                });
    }

    /**
     * Searches stores by name. It posts fixed lng and lat values together with the keywords, and
     * the results fill searchRecyclerView.
     */
    public void loadSeachDate(String keywords) {
        loading.showLoading();
        OkHttpUtils
                .post()
                .url(NetUtil.getSellerByName())
                .addParams("lng", "108.9083948225")
                .addParams("lat", "34.2452180850 ")
                .addParams("keywords", keywords)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure, a toast is shown and completeRefresh ends any refresh state.
                        // The response path below calls completeRefresh too, so neither outcome
                        // leaves the list refreshing.
                        loading.hide();
                        UiUtils.toast("网络请求失败");
                        searchRecyclerView.completeRefresh();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            loading.hide();
                            searchRecyclerView.completeRefresh();
                            if (!UiUtils.isStringEmpty(response)) {
                                if (JsonParse.isGoodJson(response)) {

                                    categoryNear = JsonParse.getFromMessageJson(response, CategoryNear.class);
                                    // Success is decided by the parsed msg. When the msg does not
                                    // match, the previous results stay in place.
                                    if (categoryNear.getMsg().contains("获取成功")) {
                                        // With zero stores, the list is hidden and the loading
                                        // view shows the no-data message and image. Otherwise the
                                        // stores are handed to merchentAdapter and the adapter is
                                        // attached again.
                                        if (categoryNear.getData().getLists().size() == 0) {
                                            searchRecyclerView.setVisibility(View.GONE);
                                            loading.setLoadError("没有您要搜索的数据", R.mipmap.load_no);
                                        } else {
                                            searchRecyclerView.setVisibility(View.VISIBLE);
                                            merchentAdapter.setDate(categoryNear.getData().getLists());
                                            searchRecyclerView.setAdapter(merchentAdapter);

                                        }

                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.fillInStackTrace();
                        }
                    }
                });
    }


    /**
     * Searches products by keyword, using the paging and ordering fields as parameters. The
     * results fill searchCP through classifyListAdapter.
     */
    public void loadShopDate(String keywords) {
        loading.showLoading();
        OkHttpUtils
                .post()
                .url(NetUtil.searchGoods())
                .addParams("keywords", keywords)
                .addParams("pageSize", pageSize)
                .addParams("page", String.valueOf(pageIndex))
                .addParams("orderBy", orderBy)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On network failure, the loading view switches to an error message and
                        // image instead of being hidden.
                        loading.setLoadError("网络请求失败", R.mipmap.loading_no_wang);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("New","搜索商品"+ response);
                        loading.hide();
                        try {

                            if (!UiUtils.isStringEmpty(response)) {
                                if (JsonParse.isGoodJson(response)) {
                                    // Unlike the store search, success here is decided by the raw
                                    // body containing "success". A body without that text is
                                    // parsed as ShoppingErroeBean, and its msg is shown as the
                                    // error.
                                    if (response.contains("success")) {
                                        collectionProductBean = JsonParse.getFromMessageJson(response, CollectionProductBean.class);
                                        // When UiUtils.isListEmpty reports no products, searchCP
                                        // is hidden and the no-data message is shown. Otherwise
                                        // the products go to the adapter and searchCP is made
                                        // visible.
                                        if (!UiUtils.isListEmpty(collectionProductBean.getData().getLists())) {

                                            classifyListAdapter.setDate(collectionProductBean.getData().getLists());
                                            searchCP.setVisibility(View.VISIBLE);
                                            searchCP.setAdapter(classifyListAdapter);
                                        } else {
                                            searchCP.setVisibility(View.GONE);
                                            loading.setLoadError("没有您要搜索的数据",R.mipmap.loding_collect);
                                        }

                                    } else {
                                        ShoppingErroeBean shoppingErroeBean  = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                                        loading.setLoadError(shoppingErroeBean.getMsg(),R.mipmap.loding_collect);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // A parse error is caught here, so the views keep whatever state the
                            // earlier steps left them in.
                            e.fillInStackTrace();
                        }
                    }
                });
    }

    /**
     * Shows the tag panel again and hides both result panels. The adapters keep their last
     * results, which are only hidden.
     */
    public void onSearchViewClean() {
        linearLayout.setVisibility(View.VISIBLE);
        relativeLayout.setVisibility(View.GONE);
        relativeCp.setVisibility(View.GONE);
    }
}
