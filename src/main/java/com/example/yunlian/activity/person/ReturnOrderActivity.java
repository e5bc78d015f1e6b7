/*
 * Shows the logged-in user's return and exchange orders in a paged list that supports
 * pull-to-refresh and load-more. onCreate reads the login flag and, when it is set, loads the
 * stored user and requests page 1, then initView attaches the adapter and listeners. Refresh
 * resets pageIndex to 1 and load-more increments it. Both go through loadOrderList, which posts
 * the page number and the user's token. Its callback reads pageIndex to decide whether to replace
 * the adapter's data, append to it or stop paging. Tapping an item opens product detail, and the
 * state button opens one of two activities depending on the return status.
 */
package com.example.yunlian.activity.person;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.adapter.OrderGoodsAdapter;
import com.example.yunlian.bean.OrderGoodsBean;
import com.example.yunlian.bean.OrderListBean;
import com.example.yunlian.bean.ShoppingErroeBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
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

public class ReturnOrderActivity extends BaseActivity {
    @Bind(R.id.order_return_listview)
    PullToLoadRecyclerView listView;
    @Bind(R.id.loading)
    MyProgressBar loading;
    /**
     * Set only when the login flag is true and null otherwise, which is why both list listeners
     * check it before requesting anything.
     */
    private UserInfo userInfo;
    private List<OrderListBean.DataBean.ListsBean> dataBeen;
    private OrderGoodsAdapter orderGoodsAdapter;
    private boolean isLogin;
    /**
     * The 1-based number of the page last requested; the response callback compares it with 1 to
     * choose between replacing and appending.
     */
    private int pageIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_order);
        ButterKnife.bind(this);
        // The "login" preference defaults to false, so a user who never logged in sends no request
        // and sees an empty list.
        isLogin = PreUtils.getBoolean(ReturnOrderActivity.this, "login", false);
        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(ReturnOrderActivity.this);
            loadOrderList(Integer.toString(pageIndex));

        }
        initView();
    }

    @Override
    public void setTitleView(View mTitle) {
        super.setTitleView(mTitle);
        TitleView titleView = (TitleView) mTitle;
        titleView.setTitle("退换货");
        titleView.setLeftImage(R.mipmap.arrow);
    }

    private void initView() {
        listView.setLoadEnable(true);
        listView.setPullLoadRatio(1f);
        listView.setRefreshEnable(true);
        orderGoodsAdapter = new OrderGoodsAdapter(ReturnOrderActivity.this);
        listView.setAdapter(orderGoodsAdapter);
        listView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onStartRefreshing() {
                // With no user there is no token to send, so the refresh indicator is simply
                // closed.
                if (userInfo == null) {
                    listView.completeRefresh();
                    return;
                }
                // Clears the no-more flag so load-more works again after an earlier page was
                // treated as the last.
                listView.setNoMore(false);
                pageIndex = 1;
                loadOrderList(Integer.toString(pageIndex));
            }
        });
        listView.setOnLoadListener(new OnLoadListener() {
            @Override
            public void onStartLoading(int loadType) {
                if (userInfo == null) {
                    listView.completeRefresh();
                    return;
                }
                // Incremented before the request is sent; onError rolls it back, so from page 1 a
                // failed load-more leaves pageIndex at 1 and the next load asks for page 2 again.
                pageIndex++;
                loadOrderList(Integer.toString(pageIndex));
            }
        });
        orderGoodsAdapter.setmOnItemClickListener(new OrderGoodsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(OrderGoodsBean.DataBean.ListsBean.GoodsBean goods) {
                IntentClassChangeUtils.startProductDetail(ReturnOrderActivity.this, goods.getGoods_id());
            }

            @Override
            public void onStateBtnClick(OrderGoodsBean.DataBean.ListsBean bean) {
                Log.e("New", "退款状态" + bean.getReturn_status());
                // The return status string is parsed as an integer. Values up to 2 open the refund
                // screen with the return id followed by the type, and higher values open the other
                // screen with type first and then id.
                if (Integer.valueOf(bean.getReturn_status()) <= 2) {
                    IntentClassChangeUtils.startOrderRefundActivity(ReturnOrderActivity.this, String.valueOf(bean.getReturn_id()), bean.getReturn_type());
                } else {
                    IntentClassChangeUtils.startOrderExpTimeActivity(ReturnOrderActivity.this, bean.getReturn_type(), String.valueOf(bean.getReturn_id()));
                }
            }
        });

    }

    public void loadOrderList(String page) {
        // Callers reach this only after userInfo has been set, since the token is read from it
        // here and again in the request.
        Log.e("New", "token " + userInfo.getData().getToken());
        // The overlay stays up until onResponse hides it or onError replaces it with the
        // network-error view.
        loading.showLoading();
        OkHttpUtils.post().url(NetUtil.getOrderReturnList()).addParams("page", page).addParams("token", userInfo.getData().getToken()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("New", "请求失败" + e);
                listView.completeRefresh();
                // Only pages above 1 are rolled back, so pageIndex never drops below 1.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                loading.setLoadError("网络请求失败", R.mipmap.loading_no_wang);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("New", "订单列表" + response);
                // Closed before any checks so the pull indicator stops even when the body is then
                // rejected as empty or malformed.
                listView.completeRefresh();
                loading.hide();
                try {
                    if (UiUtils.isStringEmpty(response))
                        return;
                    if (!JsonParse.isGoodJson(response))
                        return;
                    // Success is decided by a substring match on the raw body, not by a parsed
                    // status field.
                    if (response.contains("success")) {
                        OrderGoodsBean orderGoodsBean = JsonParse.getFromMessageJson(response, OrderGoodsBean.class);
                        // An empty first page clears the adapter and shows the empty-state view.
                        // An empty later page only ends paging.
                        if (orderGoodsBean.getData().getLists().size() == 0 && pageIndex == 1) {
                            orderGoodsAdapter.setDate(orderGoodsBean.getData().getLists());
                            listView.setAdapter(orderGoodsAdapter);
                            loading.setLoadError("还没有购买的产品", R.mipmap.loding_no_date);
                            return;
                        } else if (orderGoodsBean.getData().getLists().size() == 0 && pageIndex != 1) {
                            listView.completeRefresh();
                            listView.setNoMore(true);
                            return;
                        }
                        // Page 1 replaces the adapter's data and sets the adapter again. Later
                        // pages append to the existing data.
                        if (pageIndex == 1) {
                            if (orderGoodsBean.getData().getLists() != null && orderGoodsBean.getData().getLists().size() > 0) {
                                orderGoodsAdapter.setDate(orderGoodsBean.getData().getLists());
                                listView.setAdapter(orderGoodsAdapter);
                                listView.completeRefresh();
                            }
                        } else if (pageIndex != 1 && orderGoodsAdapter != null) {
                            //分页
                            orderGoodsAdapter.addDate(orderGoodsBean.getData().getLists());
                            listView.completeRefresh();
                            // A page with fewer than 15 entries is treated as the last one, so 15
                            // entries keep load-more enabled while 14 stop it.
                            if (orderGoodsBean.getData().getLists().size() < 15) {
                                listView.setNoMore(true);
                            } else {
                                listView.setNoMore(false);
                            }

                        }
                    } else {
                        ShoppingErroeBean shoppingErroeBean = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                        // A non-success body on page 1 shows the empty-state view and re-enables
                        // paging. On later pages it stops further loads.
                        if (pageIndex == 1) {
                            dataBeen = new ArrayList<>();
                            listView.setNoMore(false);
                            loading.setLoadError("还没有购买的产品", R.mipmap.loding_no_date);
                        } else {
                            listView.setNoMore(true);
                        }
                    }

                } catch (Exception e) {
                    // Any exception in the block falls through to the same empty-state view as an
                    // empty first page, for example a success body whose data or lists field is
                    // missing.
                    e.fillInStackTrace();
                    loading.setLoadError("还没有购买的产品", R.mipmap.loding_no_date);
                }

            }
        });

    }
}
