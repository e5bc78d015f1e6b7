/*
 * Shows the signed-in user's orders as a paged, pull-to-refresh list filtered by one of five
 * status tabs, and lets a row confirm receipt. The first tab comes from the "orderState" extra;
 * initView, the tab handlers and onResume highlight a tab, set pageIndex to 1 and call
 * loadOrderList, while refresh and load-more keep the current getState. The loadOrderList callback
 * drops replies whose page or state no longer match pageIndex and getState, then replaces the rows
 * for page 1 or appends them for later pages. loadMakeProduct posts a confirmation and then
 * reloads page 1 of state "3".
 */
package com.example.yunlian.activity.person;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.adapter.OrderListAdapter;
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

public class OrderListActivity extends BaseActivity {
    /**
     * getState holds the tab whose orders are shown, as a string from "0" to "4"; every list
     * request sends it as the level parameter, and the response check compares against it to
     * discard replies meant for another tab.
     */
    private String getState, all, daifahuao, yishouhuo, yiwancheng, yiquxiao;
    /**
     * Both are read once in onCreate, and userInfo supplies the token that loadOrderList and
     * loadMakeProduct both send.
     */
    private boolean isLogin;
    private UserInfo userInfo;
    /**
     * Page numbers start at 1. Tab switches and pull-to-refresh reset this to 1, and load-more
     * advances it before sending. The response callback ignores replies whose page or state no
     * longer match the current ones, then reads this field to decide whether to replace or append.
     */
    private int pageIndex = 1;

    /**
     * The header has five tabs, each a LinearLayout row with a TextView label and an ImageView
     * underline; the selected tab gets color_f02b2b on both, and the others get color_6666666 text
     * and a transparent underline.
     */
    @Bind(R.id.order_list_all_linear)
    LinearLayout allLinear;

    @Bind(R.id.order_list_all_tv)
    TextView allTv;

    @Bind(R.id.order_list_all_image)
    ImageView allIamge;

    @Bind(R.id.order_list_payment_linear)
    LinearLayout paymentLinear;

    @Bind(R.id.order_list_payment_tv)
    TextView paymentTv;

    @Bind(R.id.order_list_payment_iv)
    ImageView paymentImage;

    @Bind(R.id.order_list_send_goods_linear)
    LinearLayout sendGoodLinear;

    @Bind(R.id.order_list_send_goods_tv)
    TextView sendGoodsTv;

    @Bind(R.id.order_list_send_goods_iv)
    ImageView sendGoodsImage;

    @Bind(R.id.order_list_receiving_linear)
    LinearLayout receivingLinear;

    @Bind(R.id.order_list_receiving_tv)
    TextView receiviingTv;

    @Bind(R.id.order_list_receiving_iv)
    ImageView receivingImage;

    @Bind(R.id.order_list_complete_linear)
    LinearLayout completeLinear;

    @Bind(R.id.order_list_complete_tv)
    TextView completeTv;

    @Bind(R.id.order_list_complete_iv)
    ImageView completeImage;

    /**
     * listView is the paged list; its refresh and load listeners drive pageIndex, and setNoMore
     * tells it whether load-more may still fire.
     */
    @Bind(R.id.order_list_listview)
    PullToLoadRecyclerView listView;

    /**
     * loading is an overlay that shows progress while a request runs, hides on a handled reply,
     * and is replaced by an error or empty message with an image.
     */
    @Bind(R.id.loading)
    MyProgressBar loading;


    /**
     * Created once in initView; page-1 replies call setDate on it, and later pages call addDate so
     * their rows are appended.
     */
    private OrderListAdapter orderListAdapter;

    /**
     * orderListBean keeps the last reply parsed as a success; dataBeen is only filled, with a
     * fresh empty list, when page 1 comes back without the success marker.
     */
    private OrderListBean orderListBean;
    private List<OrderListBean.DataBean.ListsBean> dataBeen;

    /**
     * Order matters here: the views must be bound before initView touches them, and userInfo must
     * be loaded before initView's first loadOrderList reads its token. userInfo is only set when
     * the "login" preference is true.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        ButterKnife.bind(this);
        getState = getIntent().getStringExtra("orderState");
        isLogin=PreUtils.getBoolean(this,"login",false);
        if (isLogin){
            userInfo= (UserInfo) PreUtils.getUserFromShare(this);
        }
        initView();
    }

    /**
     * Sets the header title and back-arrow image; the right-click listener has an empty body, so
     * taps on the right side of the title do nothing.
     */
    @Override
    public void setTitleView(View titleView) {
        super.setTitleView(titleView);
        TitleView titleView1 = (TitleView) titleView;
        titleView1.setTitle("我的订单");
        titleView1.setLeftImage(R.mipmap.arrow);
        titleView1.setOnRightClickListener(new TitleView.OnRightClickListener() {
            @Override
            public void onTitleRightClick(View rightView) {
            }
        });

    }

    /**
     * Configures the list, highlights the tab named by getState, loads that tab's first page, and
     * then attaches the adapter and listeners. If getState is none of "0" to "4", no tab is
     * highlighted and no request is sent here.
     */
    public void initView() {
        listView.setLoadEnable(true);
        listView.setPullLoadRatio(1f);
        listView.setRefreshEnable(true);

        // The branches differ only in which tab gets the highlight; each one resets pageIndex to 1
        // and requests that state's first page. For example, getState "2" highlights sendGoodsTv
        // and sendGoodsImage and posts page "1" with level "2".
        if (getState.equals("0")) {
            allTv.setTextColor(getResources().getColor(R.color.color_f02b2b));
            paymentTv.setTextColor(getResources().getColor(R.color.color_6666666));
            sendGoodsTv.setTextColor(getResources().getColor(R.color.color_6666666));
            receiviingTv.setTextColor(getResources().getColor(R.color.color_6666666));
            completeTv.setTextColor(getResources().getColor(R.color.color_6666666));

            allIamge.setBackgroundResource(R.color.color_f02b2b);
            paymentImage.setBackgroundResource(R.color.transparent);
            sendGoodsImage.setBackgroundResource(R.color.transparent);
            receivingImage.setBackgroundResource(R.color.transparent);
            completeImage.setBackgroundResource(R.color.transparent);

            pageIndex = 1;
            loadOrderList(String.valueOf(pageIndex), getState);
        } else if (getState.equals("1")) {
            allTv.setTextColor(getResources().getColor(R.color.color_6666666));
            paymentTv.setTextColor(getResources().getColor(R.color.color_f02b2b));
            sendGoodsTv.setTextColor(getResources().getColor(R.color.color_6666666));
            receiviingTv.setTextColor(getResources().getColor(R.color.color_6666666));
            completeTv.setTextColor(getResources().getColor(R.color.color_6666666));

            allIamge.setBackgroundResource(R.color.transparent);
            paymentImage.setBackgroundResource(R.color.color_f02b2b);
            sendGoodsImage.setBackgroundResource(R.color.transparent);
            receivingImage.setBackgroundResource(R.color.transparent);
            completeImage.setBackgroundResource(R.color.transparent);

            pageIndex = 1;
            loadOrderList(String.valueOf(pageIndex), getState);

        } else if (getState.equals("2")) {
            allTv.setTextColor(getResources().getColor(R.color.color_6666666));
            paymentTv.setTextColor(getResources().getColor(R.color.color_6666666));
            sendGoodsTv.setTextColor(getResources().getColor(R.color.color_f02b2b));
            receiviingTv.setTextColor(getResources().getColor(R.color.color_6666666));
            completeTv.setTextColor(getResources().getColor(R.color.color_6666666));

            allIamge.setBackgroundResource(R.color.transparent);
            paymentImage.setBackgroundResource(R.color.transparent);
            sendGoodsImage.setBackgroundResource(R.color.color_f02b2b);
            receivingImage.setBackgroundResource(R.color.transparent);
            completeImage.setBackgroundResource(R.color.transparent);

            pageIndex = 1;
            loadOrderList(String.valueOf(pageIndex), getState);

        } else if (getState.equals("3")) {
            allTv.setTextColor(getResources().getColor(R.color.color_6666666));
            paymentTv.setTextColor(getResources().getColor(R.color.color_6666666));
            sendGoodsTv.setTextColor(getResources().getColor(R.color.color_6666666));
            receiviingTv.setTextColor(getResources().getColor(R.color.color_f02b2b));
            completeTv.setTextColor(getResources().getColor(R.color.color_6666666));

            allIamge.setBackgroundResource(R.color.transparent);
            paymentImage.setBackgroundResource(R.color.transparent);
            sendGoodsImage.setBackgroundResource(R.color.transparent);
            receivingImage.setBackgroundResource(R.color.color_f02b2b);
            completeImage.setBackgroundResource(R.color.transparent);

            pageIndex = 1;
            loadOrderList(String.valueOf(pageIndex), getState);

        } else if (getState.equals("4")) {
            allTv.setTextColor(getResources().getColor(R.color.color_6666666));
            paymentTv.setTextColor(getResources().getColor(R.color.color_6666666));
            sendGoodsTv.setTextColor(getResources().getColor(R.color.color_6666666));
            receiviingTv.setTextColor(getResources().getColor(R.color.color_6666666));
            completeTv.setTextColor(getResources().getColor(R.color.color_f02b2b));

            allIamge.setBackgroundResource(R.color.transparent);
            paymentImage.setBackgroundResource(R.color.transparent);
            sendGoodsImage.setBackgroundResource(R.color.transparent);
            receivingImage.setBackgroundResource(R.color.transparent);
            completeImage.setBackgroundResource(R.color.color_f02b2b);

            pageIndex = 1;
            loadOrderList(String.valueOf(pageIndex), getState);

        }

        // The first request above is sent before the adapter is created here; the callback's
        // setDate and addDate calls rely on the adapter existing by the time the reply is handled.
        orderListAdapter = new OrderListAdapter(OrderListActivity.this);
        listView.setAdapter(orderListAdapter);


        // A pull-down refresh reloads page 1 of the tab currently held in getState.
        listView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onStartRefreshing() {
                // This clears a no-more flag left by an earlier short or empty page, so load-more
                // works again after a refresh.
                listView.setNoMore(false);
                pageIndex = 1;
                Log.e("New","上升"+getState);
                loadOrderList(Integer.toString(pageIndex),getState);
            }
        });

        // Load-more fetches the page after pageIndex for the same tab. For example, with pageIndex
        // at 2 it sends page "3", and the callback appends those rows.
        listView.setOnLoadListener(new OnLoadListener() {
            @Override
            public void onStartLoading(int tag) {
                // The page is advanced before the request and is stepped back if the request
                // fails.
                pageIndex++;
                Log.e("New","下降"+getState);
                loadOrderList(Integer.toString(pageIndex),getState);
            }
        });

        // A row click opens the order detail by order id; the state button acts according to
        // order_state, and the again button always calls loadMakeProduct.
        orderListAdapter.setmOnItemClickListener(new OrderListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(OrderListBean.DataBean.ListsBean item) {
                IntentClassChangeUtils.startOrderDetail(OrderListActivity.this, String.valueOf(item.getOrder_id()));
            }

            @Override
            public void onStateBtnClick(OrderListBean.DataBean.ListsBean item) {
                // Order states other than 1, 2 and 3 match no branch below, so the button does
                // nothing for them.
                Log.e("New","订单状态"+item.getOrder_state());
                //订单状态 1待支付 2待发货 3待收货
                if (item.getOrder_state() == 3) {
                    // State 3 confirms receipt through loadMakeProduct, which reloads the state
                    // "3" list after the server replies.
                    loadMakeProduct(String.valueOf(item.getOrder_id()));
                } else if (item.getOrder_state() == 1) {
                    //去支付
                    IntentClassChangeUtils.startQuMakeSurePayActivity(OrderListActivity.this, String.valueOf(item.getOrder_id()), item);
                } else if (item.getOrder_state() == 2) {
                    //提示已收到催单的通知
                    UiUtils.toast("已收到您的催货通知，敬请等待");
                }
            }

            @Override
            public void onAgainBtnClick(OrderListBean.DataBean.ListsBean item) {
                // Posts the same confirmation request as the state-3 path, using this item's order
                // id.
                loadMakeProduct(String.valueOf(item.getOrder_id()));
            }
        });

    }


    /**
     * Each tab handler repeats initView's highlight for its own tab, then sets pageIndex to 1 and
     * getState to its code before loading.
     */
    @OnClick(R.id.order_list_all_linear)
    void onClickAllLinear() {
        allTv.setTextColor(getResources().getColor(R.color.color_f02b2b));
        paymentTv.setTextColor(getResources().getColor(R.color.color_6666666));
        sendGoodsTv.setTextColor(getResources().getColor(R.color.color_6666666));
        receiviingTv.setTextColor(getResources().getColor(R.color.color_6666666));
        completeTv.setTextColor(getResources().getColor(R.color.color_6666666));

        allIamge.setBackgroundResource(R.color.color_f02b2b);
        paymentImage.setBackgroundResource(R.color.transparent);
        sendGoodsImage.setBackgroundResource(R.color.transparent);
        receivingImage.setBackgroundResource(R.color.transparent);
        completeImage.setBackgroundResource(R.color.transparent);

        // Both fields must change before the load, because a reply still in flight for the old tab
        // is then dropped by the callback's state check rather than overwriting the new tab's
        // rows.
        pageIndex=1;
        getState = "0";
        loadOrderList(String.valueOf(pageIndex),getState);

    }

    @OnClick(R.id.order_list_payment_linear)
    void onClickPaymentLinear() {
        allTv.setTextColor(getResources().getColor(R.color.color_6666666));
        paymentTv.setTextColor(getResources().getColor(R.color.color_f02b2b));
        sendGoodsTv.setTextColor(getResources().getColor(R.color.color_6666666));
        receiviingTv.setTextColor(getResources().getColor(R.color.color_6666666));
        completeTv.setTextColor(getResources().getColor(R.color.color_6666666));

        allIamge.setBackgroundResource(R.color.transparent);
        paymentImage.setBackgroundResource(R.color.color_f02b2b);
        sendGoodsImage.setBackgroundResource(R.color.transparent);
        receivingImage.setBackgroundResource(R.color.transparent);
        completeImage.setBackgroundResource(R.color.transparent);

        pageIndex=1;
        // Code "1" selects the payment tab, which is also the order_state value the row button
        // treats as awaiting payment.
        getState = "1";
        loadOrderList(String.valueOf(pageIndex),getState);

    }


    @OnClick(R.id.order_list_send_goods_linear)
    void onClickSendGoodsLinear() {
        allTv.setTextColor(getResources().getColor(R.color.color_6666666));
        paymentTv.setTextColor(getResources().getColor(R.color.color_6666666));
        sendGoodsTv.setTextColor(getResources().getColor(R.color.color_f02b2b));
        receiviingTv.setTextColor(getResources().getColor(R.color.color_6666666));
        completeTv.setTextColor(getResources().getColor(R.color.color_6666666));

        allIamge.setBackgroundResource(R.color.transparent);
        paymentImage.setBackgroundResource(R.color.transparent);
        sendGoodsImage.setBackgroundResource(R.color.color_f02b2b);
        receivingImage.setBackgroundResource(R.color.transparent);
        completeImage.setBackgroundResource(R.color.transparent);

        pageIndex=1;
        // Code "2" selects the send-goods tab.
        getState = "2";
        loadOrderList(String.valueOf(pageIndex),getState);

    }


    @OnClick(R.id.order_list_receiving_linear)
    void onClickReceivingLinear() {
        allTv.setTextColor(getResources().getColor(R.color.color_6666666));
        paymentTv.setTextColor(getResources().getColor(R.color.color_6666666));
        sendGoodsTv.setTextColor(getResources().getColor(R.color.color_6666666));
        receiviingTv.setTextColor(getResources().getColor(R.color.color_f02b2b));
        completeTv.setTextColor(getResources().getColor(R.color.color_6666666));

        allIamge.setBackgroundResource(R.color.transparent);
        paymentImage.setBackgroundResource(R.color.transparent);
        sendGoodsImage.setBackgroundResource(R.color.transparent);
        receivingImage.setBackgroundResource(R.color.color_f02b2b);
        completeImage.setBackgroundResource(R.color.transparent);

        pageIndex=1;
        // Code "3" selects the receiving tab; loadMakeProduct also switches getState to this code
        // after a confirmation.
        getState = "3";
        loadOrderList(String.valueOf(pageIndex),getState);

    }

    @OnClick(R.id.order_list_complete_linear)
    void onClickCompleteLinear() {
        allTv.setTextColor(getResources().getColor(R.color.color_6666666));
        paymentTv.setTextColor(getResources().getColor(R.color.color_6666666));
        sendGoodsTv.setTextColor(getResources().getColor(R.color.color_6666666));
        receiviingTv.setTextColor(getResources().getColor(R.color.color_6666666));
        completeTv.setTextColor(getResources().getColor(R.color.color_f02b2b));

        allIamge.setBackgroundResource(R.color.transparent);
        paymentImage.setBackgroundResource(R.color.transparent);
        sendGoodsImage.setBackgroundResource(R.color.transparent);
        receivingImage.setBackgroundResource(R.color.transparent);
        completeImage.setBackgroundResource(R.color.color_f02b2b);

        pageIndex=1;
        // Code "4" selects the complete tab.
        getState = "4";
        loadOrderList(String.valueOf(pageIndex),getState);

    }


    /**
     * 列表
     */
    public void loadOrderList(final String page, final String orderState) {
        // page and orderState are captured as finals so the callback can tell which request it
        // belongs to by comparing them with the current pageIndex and getState.
        Log.e("New", "订单状态" + orderState);
        // The overlay is shown for every page, load-more included, and only the callback hides it
        // or replaces it with a message.
        loading.showLoading();
        // The token is read from userInfo on each call, so userInfo must already have been loaded
        // in onCreate.
        OkHttpUtils.post()
                .url(NetUtil.getOrderList())
                .addParams("page", page)
                .addParams("level", orderState)
                .addParams("token", userInfo.getData().getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure the error view is shown, the refresh indicator is ended and
                        // a failed later page is stepped back so it is requested again.
                        listView.completeRefresh();
                        // The step-back applies only while this request is still the current one.
                        // For example, a failed page "3" with pageIndex at 3 and the tab unchanged
                        // leaves pageIndex at 2. A failure for page "1", or for a page or tab the
                        // user has since left, changes nothing.
                        if (!"1".equals(page) && page.equals(String.valueOf(pageIndex)) && orderState.equals(getState)) {
                            pageIndex--;
                        }
                        loading.setLoadError("网络请求失败", R.mipmap.loading_no_wang);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("New", "订单列表" + response);
                        // A reply is stale if the user refreshed, loaded more or switched tabs
                        // after it was sent; returning here leaves the list, overlay and refresh
                        // indicator to the newer request. For example, a page "2" reply that
                        // arrives after a tab click has reset pageIndex to 1 is ignored.
                        if (!page.equals(String.valueOf(pageIndex)) || !orderState.equals(getState)) {
                            return;
                        }
                        listView.completeRefresh();
                        loading.hide();
                        try {
                            // Empty or malformed bodies skip every branch, so the overlay stays
                            // hidden and the list keeps its current rows.
                            if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response)) {
                                // The success check looks for a fixed escaped text in the raw
                                // body; the doubled backslashes make it match the backslash escape
                                // sequences as they appear in the JSON text, not the decoded
                                // characters. Bodies without it are read as ShoppingErroeBean in
                                // the else branch.
                                if (response.contains("\\u8ba2\\u5355\\u5217\\u8868\\u83b7\\u53d6\\u6210\\u529f")) {
                                    orderListBean = JsonParse.getFromMessageJson(response, OrderListBean.class);
                                    // An empty first page clears the adapter's rows and puts the
                                    // empty-list message over the list.
                                    if (orderListBean.getData().getList().size() == 0 && pageIndex == 1) {
                                        orderListAdapter.setDate(orderListBean.getData().getList());
                                        listView.setAdapter(orderListAdapter);
                                        loading.setLoadError("还没有购买的产品", R.mipmap.loding_no_date);

                                    } else if (orderListBean.getData().getList().size() == 0 && pageIndex != 1) {
                                        // An empty later page keeps the rows already shown and
                                        // switches load-more off.
                                        listView.completeRefresh();
                                        listView.setNoMore(true);

                                    } else {
                                        // A first page with rows replaces whatever the adapter
                                        // held, which is how a tab switch or refresh discards the
                                        // previous rows.
                                        if (pageIndex == 1) {
                                            listView.setNoMore(false);
                                            if (orderListBean.getData().getList() != null) {
                                                if (orderListBean.getData().getList().size() > 0) {
                                                    orderListAdapter.setDate(orderListBean.getData().getList());
                                                    listView.setAdapter(orderListAdapter);
                                                    listView.completeRefresh();
                                                }
                                            }

                                        } else if (pageIndex != 1 && orderListAdapter != null) {
                                            //非第一页追加数据
                                            orderListAdapter.addDate(orderListBean.getData().getList());
                                            listView.completeRefresh();

                                            // A page with fewer than 15 rows is treated as the
                                            // last one. With 15 rows load-more stays enabled; with
                                            // 9 rows it is switched off. Page 1 clears the no-more
                                            // flag in the branch above.
                                            if (orderListBean.getData().getList().size() < 15) {
                                                listView.setNoMore(true);

                                            } else {
                                                listView.setNoMore(false);
                                            }
                                        }
                                    }
                                } else {
                                    // Without the success marker, page 1 clears the list and shows
                                    // the empty message, while a later page only stops paging and
                                    // keeps its rows.
                                    ShoppingErroeBean shoppingErroeBean = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                                    if (pageIndex == 1) {
                                        dataBeen = new ArrayList<>();
                                        orderListAdapter.setDate(dataBeen);
                                        listView.setNoMore(false);
                                        loading.setLoadError("还没有购买的产品", R.mipmap.loding_no_date);
                                    } else {
                                        listView.setNoMore(true);
                                    }
                                }
                            }

                        } catch (Exception e) {
                            // Any exception while parsing or updating lands here, for example a
                            // reply whose data part is absent, and the empty message is shown
                            // whatever the page.
                            e.fillInStackTrace();
                            loading.setLoadError("还没有购买的产品", R.mipmap.loding_no_date);
                        }


                    }
                });
    }


    /**
     * 商品确认收货
     */
    public void loadMakeProduct(String putOrderId) {
        // Shows the overlay while the order id and token are posted for confirmation.
        loading.showLoading();
        OkHttpUtils.post()
                .url(NetUtil.orderConfirm())
                .addParams("id", putOrderId)
                .addParams("token", userInfo.getData().getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure only a toast is shown, and the list is not reloaded.
                        loading.hide();
                        UiUtils.toast("网络请求失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("New", "确认收货" + response);
                        loading.hide();
                        try {
                            if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response)) {
                                // Any well-formed reply, success or not, has its msg shown in a
                                // toast and then triggers a reload.
                                ShoppingErroeBean shoppingErroeBean = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                                UiUtils.toast(shoppingErroeBean.getMsg());
                                // Setting pageIndex and getState before the load also makes any
                                // reply still pending for another tab fail the stale check.
                                pageIndex=1;
                                getState="3";
                                loadOrderList(String.valueOf(pageIndex),getState);

                            }
                        } catch (Exception e) {
                            e.fillInStackTrace();
                        }

                    }
                });
    }


    /**
     * On every resume, including the first one right after onCreate, the "0" tab is re-highlighted
     * and its page 1 reloaded, so that list is fresh after returning from another screen. For the
     * other tabs, resuming sends no request.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (getState.equals("0")) {
            allTv.setTextColor(getResources().getColor(R.color.color_f02b2b));
            paymentTv.setTextColor(getResources().getColor(R.color.color_6666666));
            sendGoodsTv.setTextColor(getResources().getColor(R.color.color_6666666));
            receiviingTv.setTextColor(getResources().getColor(R.color.color_6666666));
            completeTv.setTextColor(getResources().getColor(R.color.color_6666666));

            allIamge.setBackgroundResource(R.color.color_f02b2b);
            paymentImage.setBackgroundResource(R.color.transparent);
            sendGoodsImage.setBackgroundResource(R.color.transparent);
            receivingImage.setBackgroundResource(R.color.transparent);
            completeImage.setBackgroundResource(R.color.transparent);

            pageIndex = 1;
            loadOrderList(String.valueOf(pageIndex), getState);

        }
    }
}
