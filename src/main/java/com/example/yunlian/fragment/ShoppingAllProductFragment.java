/*
 * Shows one store's products in a list with pull-to-refresh and load-more. The list can be sorted
 * by new, hot or price, and switched between a two-column grid and a one-column layout. Every sort
 * tap, refresh, layout toggle and scroll to the end first updates the shared fields type, price
 * and pageIndex, then calls loadNewProduct. That call posts these fields together with the store
 * id taken from ShoppingDetailActivity. The asynchronous response uses the current pageIndex to
 * choose between replacing the adapter data (page 1) and appending to it (later pages), and it
 * also sets the no-more flag.
 */
package com.example.yunlian.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public class ShoppingAllProductFragment extends Fragment {

    @Bind(R.id.shipping_home_recyclerview)
    PullToLoadRecyclerView shippingHomeRecyclerview;
    @Bind(R.id.loading)
    MyProgressBar loading;
    @Bind(R.id.shopping_all_new_tv)
    TextView shoppingAllNewTv;
    @Bind(R.id.shopping_all_hot_tv)
    TextView shoppingAllHotTv;
    @Bind(R.id.shopping_all_price_tv)
    TextView shoppingAllPriceTv;
    @Bind(R.id.shopping_all_layout_image)
    ImageView shoppingAllLayoutImage;
    @Bind(R.id.shopping_all_price_linear)
    LinearLayout shoppingAllPriceLinear;
    /**
     * A new adapter replaces this one on every layout toggle; response callbacks write into
     * whichever adapter is current when they arrive.
     */
    private ShoppingNewListAdapter classifyListAdapter;
    /**
     * A 1-based page number. Every sort, refresh and toggle resets it to 1, load-more increments
     * it, and onError steps it back after a failed later page.
     */
    private int pageIndex = 1;
    private ShoppingNewBean shoppingNewBean;
    /**
     * Sent as the "type" parameter. It stays empty until a sort button is tapped; the new button
     * sets "1" and the hot button sets "3".
     */
    private String type = "";
    /**
     * Sent as the "price" parameter. It stays empty until the price control is tapped, then
     * alternates between "0" and "1".
     */
    private String price = "";
    /**
     * True while the two-column grid is showing; each layout toggle flips it.
     */
    private boolean isList = true;
    /**
     * Decides which price value the next tap sends: true sends "0", and false sends "1".
     */
    private boolean isPrice = true;
    /**
     * Kept as a string because it goes straight into the request; the response handler parses it
     * to detect a short final page.
     */
    private String pageSize = "10";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shopping_all_product, null);
        // Binding has to come before initView, because initView attaches listeners and the adapter
        // to these bound fields.
        ButterKnife.bind(this, view);
        initView();
        // A rebuilt view starts with an empty grid, so paging restarts from page 1.
        pageIndex = 1;
        isList = true;
        // type, price and isPrice are not reset here, so a rebuilt view reloads with the sort that
        // was last chosen.
        loadNewProduct(ShoppingDetailActivity.getShoppId, type, Integer.toString(pageIndex), price);
        return view;
    }

    private void initView() {
        shippingHomeRecyclerview.setLoadEnable(true);
        shippingHomeRecyclerview.setPullLoadRatio(1f);
        shippingHomeRecyclerview.setRefreshEnable(true);
        // The adapter flag is false alongside the two-column manager here; the layout toggle pairs
        // true with a one-column manager.
        classifyListAdapter = new ShoppingNewListAdapter(getActivity(), false);
        final MyGridLayoutManager mLayoutManager = new MyGridLayoutManager(getActivity(), 2);
        shippingHomeRecyclerview.setLayoutManager(mLayoutManager);
        shippingHomeRecyclerview.setAdapter(classifyListAdapter);
        //详情
        classifyListAdapter.setmOnItemClickListener(new ShoppingNewListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ShoppingNewBean.ListsBean bean) {
                // The goods id is converted to a string before it is passed to the detail screen.
                IntentClassChangeUtils.startProductDetail(getActivity(), String.valueOf(bean.getGoods_id()));
            }
        });


        shoppingAllNewTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Highlights the tapped sort, greys the other two, and resets the price arrow to
                // its unselected icon.
                shoppingAllNewTv.setTextColor(getActivity().getResources().getColor(R.color.word_f02b2b));
                shoppingAllHotTv.setTextColor(getActivity().getResources().getColor(R.color.color_6666666));
                shoppingAllPriceTv.setTextColor(getActivity().getResources().getColor(R.color.color_6666666));
                Drawable drawable = getResources().getDrawable(R.mipmap.private_select_no);
                // setCompoundDrawables draws with the bounds already set on the drawable, so
                // without this call the icon would have zero size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                shoppingAllPriceTv.setCompoundDrawables(null, null, drawable, null);
                // price is left as it was, so the request pairs this sort with the last price
                // order.
                type = "1";
                pageIndex = 1;
                loadNewProduct(ShoppingDetailActivity.getShoppId, type, Integer.toString(pageIndex), price);
            }
        });

        shoppingAllHotTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = "3";
                shoppingAllNewTv.setTextColor(getActivity().getResources().getColor(R.color.color_6666666));
                shoppingAllHotTv.setTextColor(getActivity().getResources().getColor(R.color.word_f02b2b));
                shoppingAllPriceTv.setTextColor(getActivity().getResources().getColor(R.color.color_6666666));
                Drawable drawable = getResources().getDrawable(R.mipmap.private_select_no);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                shoppingAllPriceTv.setCompoundDrawables(null, null, drawable, null);
                pageIndex = 1;
                loadNewProduct(ShoppingDetailActivity.getShoppId, type, Integer.toString(pageIndex), price);
            }
        });

        shoppingAllPriceLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches show the same highlighted icon and differ only in the value sent.
                // For example, the first tap sends "0" and the second tap sends "1".
                if (isPrice) {
                    shoppingAllNewTv.setTextColor(getActivity().getResources().getColor(R.color.color_6666666));
                    shoppingAllHotTv.setTextColor(getActivity().getResources().getColor(R.color.color_6666666));
                    shoppingAllPriceTv.setTextColor(getActivity().getResources().getColor(R.color.word_f02b2b));
                    Drawable drawable = getResources().getDrawable(R.mipmap.price_select);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    shoppingAllPriceTv.setCompoundDrawables(null, null, drawable, null);
                    isPrice = false;
                    price = "0";
                    pageIndex = 1;
                    loadNewProduct(ShoppingDetailActivity.getShoppId, type, Integer.toString(pageIndex), price);
                } else {
                    shoppingAllNewTv.setTextColor(getActivity().getResources().getColor(R.color.color_6666666));
                    shoppingAllHotTv.setTextColor(getActivity().getResources().getColor(R.color.color_6666666));
                    shoppingAllPriceTv.setTextColor(getActivity().getResources().getColor(R.color.word_f02b2b));
                    Drawable drawable = getResources().getDrawable(R.mipmap.price_select);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    shoppingAllPriceTv.setCompoundDrawables(null, null, drawable, null);
                    isPrice = true;
                    price = "1";
                    pageIndex = 1;
                    loadNewProduct(ShoppingDetailActivity.getShoppId, type, Integer.toString(pageIndex), price);
                }
            }
        });

        shoppingAllLayoutImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isList) {
                    // A new adapter starts empty, so paging restarts from page 1 after the
                    // adapter is swapped in.
                    classifyListAdapter = new ShoppingNewListAdapter(getActivity(), true);
                    // One column, paired with the adapter flag true, is the list layout; the other
                    // branch goes back to two columns with false.
                    final MyGridLayoutManager mLayoutManager = new MyGridLayoutManager(getActivity(), 1);
                    shippingHomeRecyclerview.setLayoutManager(mLayoutManager);
                    shippingHomeRecyclerview.setAdapter(classifyListAdapter);
                    shoppingAllLayoutImage.setImageResource(R.mipmap.tabulation);
                    pageIndex = 1;
                    loadNewProduct(ShoppingDetailActivity.getShoppId, type, Integer.toString(pageIndex), price);
                    // The flag is flipped after the load is started; the request is asynchronous,
                    // so this order does not change what gets sent.
                    isList = false;
                } else {
                    classifyListAdapter = new ShoppingNewListAdapter(getActivity(), false);
                    final MyGridLayoutManager mLayoutManager = new MyGridLayoutManager(getActivity(), 2);
                    shippingHomeRecyclerview.setLayoutManager(mLayoutManager);
                    shippingHomeRecyclerview.setAdapter(classifyListAdapter);
                    shoppingAllLayoutImage.setImageResource(R.mipmap.classify_list);
                    pageIndex = 1;
                    loadNewProduct(ShoppingDetailActivity.getShoppId, type, Integer.toString(pageIndex), price);
                    isList = true;
                }

            }
        });

        shippingHomeRecyclerview.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onStartRefreshing() {
                // Clears any earlier no-more state so that load-more works again after a refresh.
                shippingHomeRecyclerview.setNoMore(false);
                pageIndex = 1;
                loadNewProduct(ShoppingDetailActivity.getShoppId, type, Integer.toString(pageIndex), price);

            }

        });
        shippingHomeRecyclerview.setOnLoadListener(new OnLoadListener() {
            @Override
            public void onStartLoading(int LoadState) {
                // The page is incremented before the request. If a later page fails, onError steps
                // it back so the next scroll asks for the same page again; for example 2 becomes
                // 3, the load fails, it returns to 2, and the next scroll requests 3.
                pageIndex++;
                loadNewProduct(ShoppingDetailActivity.getShoppId, type, Integer.toString(pageIndex), price);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields; a response that arrives later sees a null list view and stops
        // early.
        ButterKnife.unbind(this);
    }

    /**
     * The parameters type and pageIndex shadow the fields. The callbacks read the field through
     * ShoppingAllProductFragment.this, which may have changed since this request was sent.
     */
    public void loadNewProduct(String store_id, String type, String pageIndex, String price) {
        // Hides the activity's loading view and shows this fragment's own loading view for the
        // request.
        ShoppingDetailActivity.loading.hide();
        loading.showLoading();
        // Every parameter is sent as a string, and store_id comes from the static field on
        // ShoppingDetailActivity.
        OkHttpUtils.post()
                .addParams("store_id", store_id)
                .addParams("page", pageIndex)
                .addParams("pageSize", pageSize)
                .addParams("type", type)
                .addParams("price", price)
                .url(NetUtil.grepStoreGoods())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (shippingHomeRecyclerview != null) {
                            // Stops the refresh or load-more indicator whether the request
                            // succeeds or fails.
                            shippingHomeRecyclerview.completeRefresh();
                        }
                        // The guard keeps the page at 1 or above; a failed first page stays at 1.
                        if (ShoppingAllProductFragment.this.pageIndex > 1) {
                            ShoppingAllProductFragment.this.pageIndex--;
                        }
                        if (loading != null) {
                            loading.hide();
                        }
                        UiUtils.toast("网络请求失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (shippingHomeRecyclerview != null) {
                            shippingHomeRecyclerview.completeRefresh();
                        }
                        // Logs the whole response body at error level.
                        Log.e("New", response + "全部宝贝");
                        try {
                            loading.hide();
                            // For an empty or malformed body nothing more happens; the indicator
                            // and the loading view are already stopped at this point.
                            if (!UiUtils.isStringEmpty(response)) {
                                if (JsonParse.isGoodJson(response)) {
                                    // If the view was destroyed while the request was in flight,
                                    // the response is dropped.
                                    if (shippingHomeRecyclerview == null)
                                        return;

                                    // Success is found by looking for the substring anywhere in
                                    // the body, not by reading a parsed status field.
                                    if (response.contains("success")) {

                                        shoppingNewBean = JsonParse.getFromMessageJson(response, ShoppingNewBean.class);
                                        // The branches run in order. An empty first page shows the
                                        // empty state, and an empty later page marks the end. A
                                        // non-empty first page replaces the data, and a non-empty
                                        // later page appends to it.
                                        if (shoppingNewBean.getData().getLists().size() == 0 && ShoppingAllProductFragment.this.pageIndex == 1) {
                                            // Setting the empty list clears items left over from
                                            // an earlier sort or layout before the empty state is
                                            // shown.
                                            classifyListAdapter.setDate(shoppingNewBean.getData().getLists());
                                            shippingHomeRecyclerview.setAdapter(classifyListAdapter);
                                            shippingHomeRecyclerview.completeRefresh();
                                            loading.setLoadError("没有商家产品", R.mipmap.loding_no_date);
                                        } else if (shoppingNewBean.getData().getLists().size() == 0 && ShoppingAllProductFragment.this.pageIndex != 1) {
                                            shippingHomeRecyclerview.completeRefresh();
                                            shippingHomeRecyclerview.setNoMore(true);
                                        }
                                        //刷新
                                        else if (ShoppingAllProductFragment.this.pageIndex == 1) {
                                            if (shoppingNewBean.getData() != null && shoppingNewBean.getData().getLists().size() > 0) {
                                                // Replaces rather than appends, since every path
                                                // that sets pageIndex to 1 wants a fresh list.
                                                classifyListAdapter.setDate(shoppingNewBean.getData().getLists());
                                                shippingHomeRecyclerview.setAdapter(classifyListAdapter);
                                                shippingHomeRecyclerview.completeRefresh();
                                            }
                                        }
                                        //加载
                                        else if (ShoppingAllProductFragment.this.pageIndex != 1 && classifyListAdapter != null) {

                                            classifyListAdapter.addDate(shoppingNewBean.getData().getLists());
                                            shippingHomeRecyclerview.completeRefresh();
                                            // A page with fewer than pageSize items marks the end.
                                            // With a full page, load-more stays enabled.
                                            if (shoppingNewBean.getData().getLists().size() < Integer.parseInt(pageSize)) {
                                                shippingHomeRecyclerview.setNoMore(true);
                                            } else {
                                                shippingHomeRecyclerview.setNoMore(false);
                                            }

                                        }

                                    } else {
                                        // A body without the success marker is parsed as an error.
                                        // On a later page it is treated as the end of the list.
                                        ShoppingErroeBean errBean = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                                        if (ShoppingAllProductFragment.this.pageIndex != 1) {
                                            shippingHomeRecyclerview.setNoMore(true);
                                        } else {
                                            // On the first page, an error message containing this
                                            // phrase shows an empty-store state; any other message
                                            // is shown as a toast.
                                            if (errBean.getMsg().contains("没有更多了")) {
                                                loading.setLoadError("店铺没有产品", R.mipmap.loding_no_date);
                                            } else {
                                                UiUtils.toast(errBean.getMsg());
                                            }

                                        }
                                    }

                                }
                            }

                        } catch (Exception e) {
                            // Any exception in the block above, such as a parse failure or a null
                            // data object, ends here and shows a format-error toast.
                            e.fillInStackTrace();
                            UiUtils.toast("数据格式错误");
                        }
                    }
                });


    }
}
