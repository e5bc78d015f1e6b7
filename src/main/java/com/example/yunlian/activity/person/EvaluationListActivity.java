/*
 * Shows the signed-in user's order evaluations as a paged, pull-to-refresh list split into three
 * tabs, and each tab sends its own level value to the server. onCreate reads the login flag and
 * the stored user, then initView wires up the list, the adapter and the listeners. Every tab
 * click, refresh and load-more goes through loadDate, which posts level, page and token and then
 * either fills or extends the adapter in its callback. The level and pageIndex fields are shared
 * state: the handlers set them before calling loadDate, and the callbacks read pageIndex again
 * when the response arrives. Tapping an item's order button opens either the publish screen or the
 * comment detail, depending on the item's comment flag.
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
import com.example.yunlian.adapter.OrderEvaluateListAdapter;
import com.example.yunlian.bean.OrderEvaluateListBean;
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

import okhttp3.Call;

public class EvaluationListActivity extends BaseActivity {

    @Bind(R.id.order_list_all_image)
    ImageView allIamge;
    @Bind(R.id.order_list_payment_iv)
    ImageView paymentImage;
    @Bind(R.id.order_list_send_goods_iv)
    ImageView sendGoodsImage;
    @Bind(R.id.order_list_payment_tv)
    TextView paymentTv;
    @Bind(R.id.order_list_all_tv)
    TextView allTv;
    @Bind(R.id.order_list_send_goods_tv)
    TextView sendGoodsTv;
    @Bind(R.id.order_list_payment_linear)
    LinearLayout paymentLinear;
    @Bind(R.id.order_list_all_linear)
    LinearLayout allLinear;
    @Bind(R.id.order_list_send_goods_linear)
    LinearLayout sendGoodLinear;
    @Bind(R.id.evalutate_recyclerview)
    PullToLoadRecyclerView evalutateRecyclerview;
    @Bind(R.id.loading)
    MyProgressBar loading;
    private boolean isLogin;
    private UserInfo userInfo;
    /**
     * Tab filter sent as the level parameter: 0, 1 or 2 for the all, payment and send-goods tabs.
     */
    private int level;
    /**
     * Page last requested. Page 1 replaces the list and higher pages append to it; a failed
     * request steps this value back.
     */
    private int pageIndex = 1;
    private String pageSize = "10";

    private OrderEvaluateListAdapter evaluateListAdapter;
    /**
     * Holds the most recently parsed successful response and is overwritten by each new one.
     */
    private OrderEvaluateListBean orderEvaluateListBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluation_list);
        ButterKnife.bind(EvaluationListActivity.this);
        // Without the login flag, userInfo stays null and every later loadDate call only ends the
        // refresh and returns, so the list stays empty.
        isLogin = PreUtils.getBoolean(this, "login", false);
        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(EvaluationListActivity.this);
            loadDate(pageIndex + "", 0);
        }
        initView();

    }

    /**
     * Highlights the all tab with red text and a red underline image and greys out the other two,
     * then reloads page 1 with level 0. The payment and send-goods handlers do the same for levels
     * 1 and 2.
     */
    @OnClick(R.id.order_list_all_linear)
    void onClickAllLinear() {
        allTv.setTextColor(getResources().getColor(R.color.color_f02b2b));
        paymentTv.setTextColor(getResources().getColor(R.color.color_6666666));
        sendGoodsTv.setTextColor(getResources().getColor(R.color.color_6666666));
        allIamge.setBackgroundResource(R.color.color_f02b2b);
        paymentImage.setBackgroundResource(R.color.transparent);
        sendGoodsImage.setBackgroundResource(R.color.transparent);
        // Resetting the page sends the response down the replace path, so rows from the previous
        // tab are not appended to.
        pageIndex = 1;
        level = 0;
        loadDate(pageIndex + "", level);
    }

    @OnClick(R.id.order_list_payment_linear)
    void onClickPaymentLinear() {
        allTv.setTextColor(getResources().getColor(R.color.color_6666666));
        paymentTv.setTextColor(getResources().getColor(R.color.color_f02b2b));
        sendGoodsTv.setTextColor(getResources().getColor(R.color.color_6666666));
        allIamge.setBackgroundResource(R.color.transparent);
        paymentImage.setBackgroundResource(R.color.color_f02b2b);
        sendGoodsImage.setBackgroundResource(R.color.transparent);
        pageIndex = 1;
        level = 1;
        loadDate(pageIndex + "", level);

    }

    @OnClick(R.id.order_list_send_goods_linear)
    void onClickSendGoodsLinear() {
        allTv.setTextColor(getResources().getColor(R.color.color_6666666));
        paymentTv.setTextColor(getResources().getColor(R.color.color_6666666));
        sendGoodsTv.setTextColor(getResources().getColor(R.color.color_f02b2b));
        allIamge.setBackgroundResource(R.color.transparent);
        paymentImage.setBackgroundResource(R.color.transparent);
        sendGoodsImage.setBackgroundResource(R.color.color_f02b2b);
        pageIndex = 1;
        level = 2;
        loadDate(pageIndex + "", level);
    }

    private void initView() {
        evalutateRecyclerview.setLoadEnable(true);
        evalutateRecyclerview.setRefreshEnable(true);
        evalutateRecyclerview.setPullLoadRatio(1f);

        // On its only call, from onCreate, level still holds its default 0, so the all-tab branch
        // runs and paints the initial selection.
        if (level == 0) {
            allTv.setTextColor(getResources().getColor(R.color.color_f02b2b));
            paymentTv.setTextColor(getResources().getColor(R.color.color_6666666));
            sendGoodsTv.setTextColor(getResources().getColor(R.color.color_6666666));
            allIamge.setBackgroundResource(R.color.color_f02b2b);
            paymentImage.setBackgroundResource(R.color.transparent);
            sendGoodsImage.setBackgroundResource(R.color.transparent);
            pageIndex = 1;
            loadDate(pageIndex + "", level);
        } else if (level == 1) {
            allTv.setTextColor(getResources().getColor(R.color.color_6666666));
            paymentTv.setTextColor(getResources().getColor(R.color.color_f02b2b));
            sendGoodsTv.setTextColor(getResources().getColor(R.color.color_6666666));
            allIamge.setBackgroundResource(R.color.transparent);
            paymentImage.setBackgroundResource(R.color.color_f02b2b);
            sendGoodsImage.setBackgroundResource(R.color.transparent);
            pageIndex = 1;
            loadDate(pageIndex + "", level);
        } else if (level == 2) {
            allTv.setTextColor(getResources().getColor(R.color.color_6666666));
            paymentTv.setTextColor(getResources().getColor(R.color.color_6666666));
            sendGoodsTv.setTextColor(getResources().getColor(R.color.color_f02b2b));
            allIamge.setBackgroundResource(R.color.transparent);
            paymentImage.setBackgroundResource(R.color.transparent);
            sendGoodsImage.setBackgroundResource(R.color.color_f02b2b);
            pageIndex = 1;
            loadDate(pageIndex + "", level);
        }
        evaluateListAdapter = new OrderEvaluateListAdapter(EvaluationListActivity.this, true);
        evalutateRecyclerview.setAdapter(evaluateListAdapter);

        // Refresh clears the no-more flag first, so load-more works again after the list had
        // reached its end, then reloads page 1 of the current tab.
        evalutateRecyclerview.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onStartRefreshing() {
                evalutateRecyclerview.setNoMore(false);
                pageIndex = 1;
                Log.e("New", "上升" + level);
                loadDate(String.valueOf(pageIndex), level);
            }
        });
        // Load-more increments pageIndex before the request, and onError steps it back on failure.
        // For example, after page 2 has loaded, a pull asks for 3; if that fails, pageIndex
        // returns to 2, and the next pull asks for 3 again.
        evalutateRecyclerview.setOnLoadListener(new OnLoadListener() {
            @Override
            public void onStartLoading(int maxDistance) {
                pageIndex++;
                Log.e("New", "下降" + level);

                loadDate(String.valueOf(pageIndex), level);

            }
        });
        evaluateListAdapter.setmOnItemClickListener(new OrderEvaluateListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {

            }

            @Override
            public void onOrderBtnClick(OrderEvaluateListBean.ListsBean listsBean) {
                if (listsBean.getIs_comment() == 0) {
                    IntentClassChangeUtils.startPublishEvaluationActivity(EvaluationListActivity.this, String.valueOf(listsBean.getId()), listsBean.getGoods_name(), listsBean.getGoods_img());
                } else if (listsBean.getIs_comment() == 1) {
                    IntentClassChangeUtils.startCommentDetailActivity(EvaluationListActivity.this, String.valueOf(listsBean.getId()));
                }
            }

        });
    }

    /**
     * Posts the tab level, the page as a string and the stored token to the evaluation list
     * endpoint, showing the loading view while it waits. The pageindex argument is only sent to
     * the server; the callbacks choose replace, append or end-of-list from the pageIndex field as
     * it stands when the response arrives.
     */
    public void loadDate(String pageindex, int level) {
        // Not signed in: only stop any refresh animation, so the pull gesture does not stay open.
        if (userInfo == null) {
            evalutateRecyclerview.completeRefresh();
            return;
        }
        loading.showLoading();
        OkHttpUtils
                .post()
                .url(NetUtil.JudgeList())
                .addParams("level", String.valueOf(level))
                .addParams("page", pageindex)
                .addParams("token", userInfo.getData().getToken())
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // Ends the refresh and undoes the page step before showing the error
                        // state. Page 1 is never decremented, so pageIndex stays at least 1.
                        evalutateRecyclerview.completeRefresh();
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        loading.setLoadError("网络请求失败", R.mipmap.loading_no_wang);
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        evalutateRecyclerview.completeRefresh();
                        loading.hide();
                        Log.e("New", response + "评价列表");
                        // Success is recognised by a fixed unicode-escaped marker inside the raw
                        // body rather than by a status field. Any body without the marker is
                        // handled as an error response in the else branch.
                        if (response.contains("\\u8ba2\\u5355\\u8bc4\\u4ef7\\u5217\\u8868\\u83b7\\u53d6\\u6210\\u529f")) {
                            orderEvaluateListBean = JsonParse.getFromMessageJson(response, OrderEvaluateListBean.class);
                            // Empty first page: the empty list is handed to the adapter so that
                            // rows from an earlier tab disappear, then the empty-state view is
                            // shown and the method stops.
                            if (orderEvaluateListBean.getData().getLists().size() == 0 && pageIndex == 1) {
                                evaluateListAdapter.setDate(orderEvaluateListBean.getData().getLists());
                                evalutateRecyclerview.setAdapter(evaluateListAdapter);
                                loading.setLoadError("没有商家产品", R.mipmap.loding_no_date);
                                return;
                            }
                            // Empty later page: the list has ended, so loading is marked as
                            // finished and the rows already shown are kept.
                            if (UiUtils.isListEmpty(orderEvaluateListBean.getData().getLists()) && pageIndex != 1) {
                                evalutateRecyclerview.completeRefresh();
                                evalutateRecyclerview.setNoMore(true);   //后续页没有更多的数据
                                return;
                            }
                            // A first page with rows replaces the adapter's data and reattaches
                            // the adapter.
                            if (pageIndex == 1) {
                                Log.e("New", String.valueOf("执行" + orderEvaluateListBean.getData().getLists() != null));
                                if (orderEvaluateListBean.getData().getLists() != null) {
                                    if (orderEvaluateListBean.getData().getLists().size() > 0) {
                                        Log.e("New", "执行");
                                        evaluateListAdapter.setDate(orderEvaluateListBean.getData().getLists());
                                        evalutateRecyclerview.setAdapter(evaluateListAdapter);
                                        evalutateRecyclerview.completeRefresh();    //加载完成
                                    }
                                }
                            } else if (pageIndex != 1 && evaluateListAdapter != null) {
                                evaluateListAdapter.addDate(orderEvaluateListBean.getData().getLists());
                                evalutateRecyclerview.completeRefresh();

                                // A later batch of fewer than 15 rows marks the end of the list,
                                // while 15 or more leaves loading on. For example, 12 rows on page
                                // 3 sets no more, and 15 rows allows page 4.
                                if (Integer.parseInt("15") > orderEvaluateListBean.getData().getLists().size()) {
                                    evalutateRecyclerview.setNoMore(true);
                                } else {
                                    evalutateRecyclerview.setNoMore(false);   //为false时可以加载
                                }
                            }
                        } else {
                            // Any other body is read as an error message. On page 1, a message
                            // containing the no-more marker shows the empty-state view and any
                            // other message is shown as a toast. On later pages any error just
                            // stops loading, and pageIndex is not stepped back.
                            ShoppingErroeBean shoppingErroeBean = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                            if (pageIndex == 1) {
                                if (shoppingErroeBean.getMsg().contains("^_^没有更多了...")) {
                                    loading.setLoadError("您好没有评价产品", R.mipmap.loding_no_date);
                                } else {
                                    UiUtils.toast(shoppingErroeBean.getMsg());
                                }
                            } else {
                                evalutateRecyclerview.setNoMore(true);
                            }
                        }
                    }
                });
    }

    /**
     * Shows the shared title bar with this screen's title and a back arrow image.
     */
    @Override
    public void setTitleView(View view) {
        super.setTitleView(view);
        ((TitleView) view).setVisibility(View.VISIBLE);
        ((TitleView) view).setTitle("我的评价");
        ((TitleView) view).setLeftImage(R.mipmap.arrow);
    }
}
