/*
 * Shows a paged list of sell orders fetched with the stored user's token, reloads it from page 1
 * whenever the fragment becomes visible, and starts a purchase for a tapped order.
 * onCreateCachedView inflates and binds the views and reads the stored user, and initContent wires
 * the adapter and the refresh and load-more listeners. Tapping buy opens a pay-way chooser. The
 * chosen way is posted with the order's soId to the trade endpoint, and the reply is routed by the
 * text it contains. apiPay passes an order string to MyAliPay, and initWechat sends a PayReq
 * through the IWXAPI created with the view.
 */
package com.example.yunlian.ruyi.RuYiDouFragment;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.AliPay.MyAliPay;
import com.example.yunlian.AliPay.OrderInfoUtil2_0;
import com.example.yunlian.R;
import com.example.yunlian.adapter.BuyRuYiDouAdapter;
import com.example.yunlian.bean.MessageBean;
import com.example.yunlian.bean.ShoppingErroeBean;
import com.example.yunlian.bean.TokenBean;
import com.example.yunlian.bean.UnderLineOrderBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.bean.WxpayBean;
import com.example.yunlian.bean.YbBuyBean1;
import com.example.yunlian.bean.YbBuyListBean;
import com.example.yunlian.dialog.DialogChoosePayWay;
import com.example.yunlian.fragment.BaseFragment;
import com.example.yunlian.utils.ContextUtil;
import com.example.yunlian.utils.Define;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.MyGridLayoutManagerHome;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.RecyclerViewItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * 如意豆
 */
public class BuyRuYiDouFragment extends BaseFragment {
    @Bind(R.id.buy_ruyidou_reclview)
    RecyclerView mBuyRuyidouReclview;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @Bind(R.id.loading)
    MyProgressBar mLoading;
    View view;
    private BuyRuYiDouAdapter buyRuYiDouAdapter;
    private UserInfo userInfo;
    /**
     * Chosen by a listener or by onVisible before each loadData call. loadData copies it, so its
     * callbacks are unaffected by later changes.
     */
    boolean isRefresh=true;
    private int page=1;
    private int pageSize=10;

    /**
     * userInfo is read once per view creation. Every request below reads its token without a null
     * check, so a stored logged-in user is required. The IWXAPI used by initWechat is also created
     * here.
     */
    @Override
    public View onCreateCachedView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.buyruyidou_fragment,null);
        ButterKnife.bind(this, view);
        userInfo=(UserInfo)PreUtils.getUserFromShare(getActivity());
        api = WXAPIFactory.createWXAPI(getActivity(),"YOUR_WECHAT_APP_ID");
        return view;
    }

    /**
     * No load starts here; onVisible starts it.
     */
    @Override
    public void initContent(View view) {
        MyGridLayoutManagerHome layoutManagerHome=new MyGridLayoutManagerHome(getActivity(),1);
        RecyclerViewItemDecoration recyclerViewItemDecoration=new RecyclerViewItemDecoration(10);
        buyRuYiDouAdapter=new BuyRuYiDouAdapter(getActivity());
        mBuyRuyidouReclview.setLayoutManager(layoutManagerHome);
        mBuyRuyidouReclview.addItemDecoration(recyclerViewItemDecoration);
        mBuyRuyidouReclview.setAdapter(buyRuYiDouAdapter);
        // A buy tap on any row goes to tobuy with that row's sell order.
        buyRuYiDouAdapter.setmOnItemBuyClickListener(new BuyRuYiDouAdapter.OnItemBuyClickListener() {
            @Override
            public void onItemClick(YbBuyListBean.ListsBean sellOrder) {
                tobuy(sellOrder);
            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh=true;
                loadData();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh=false;
                loadData();
            }
        });
    }

    /**
     * Each time the fragment is shown, the list restarts at page 1 and any appended pages are
     * replaced.
     */
    @Override
    public void onVisible() {
        super.onVisible();
        isRefresh=true;
        loadData();
    }

    private void loadData(){
        mLoading.showLoading();
        if (isRefresh){
            page=1;
        }else {
            page=page+1;
        }
        // Snapshots of the mode and of the page sent. If another load starts before this reply
        // arrives, the callbacks still finish the right gesture and compare against the page this
        // request used.
        final boolean refresh=isRefresh;
        final int requestPage=page;
        OkHttpUtils.post().url(NetUtil.getYbBuyListUrl())
                .addParams("token",userInfo.getData().getToken())
                .addParams("page",""+page)
                .addParams("pageSize",pageSize+"")
                .build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                mLoading.hide();
                if (refresh){
                    mRefreshLayout.finishRefresh(false);
                }else {
                    mRefreshLayout.finishLoadMore(false);
                    // Example: a load-more sends page 3. If it fails while page is still 3, page
                    // drops back to 2 so the next pull-up retries page 3. If a refresh has
                    // meanwhile reset page to 1, page no longer equals 3 and is left alone.
                    if (page==requestPage){
                        page=page-1;
                    }
                }
            }

            @Override
            public void onResponse(String response, int id) {
                mLoading.hide();
                if (refresh){
                    mRefreshLayout.finishRefresh(true);
                }else if (!refresh){
                    mRefreshLayout.finishLoadMore(true);
                }
                // Rows change only for a non-empty, well-formed JSON reply with code 1 and a
                // non-null list. Other replies just end the spinner and the gesture.
                if (!UiUtils.isStringEmpty(response)){
                    if (JsonParse.isGoodJson(response)){
                        YbBuyBean1 yunBuy= JsonParse.getFromMessageJson(response,YbBuyBean1.class);
                        if (yunBuy.getCode()==1){
                            if (yunBuy.getData()!=null){
                                // The cast requires getLists to return an ArrayList at runtime;
                                // any other List type throws here.
                                ArrayList<YbBuyListBean.ListsBean> listBeans= (ArrayList<YbBuyListBean.ListsBean>) yunBuy.getData().getLists();
                                if (listBeans != null) {
                                    if (listBeans.size()>0) {
                                        if (refresh){
                                            buyRuYiDouAdapter.setDate(listBeans);
                                        }else {
                                            buyRuYiDouAdapter.addDate(listBeans);
                                        }
                                    }else {
                                        // Empty page: if rows are already shown, the footer is
                                        // marked as having no more data; if there are none, the
                                        // empty-state image appears.
                                        if (buyRuYiDouAdapter.getItemCount()>0){
                                            mRefreshLayout.setNoMoreData(true);
                                        }else {
                                            mLoading.setLoadError("暂无更多数据", R.drawable.nodata_img);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

            }
        });
    }


    public void tobuy(final YbBuyListBean.ListsBean sellOrder){
        // Shows the pay-way chooser at the bottom, anchored on the list. Nothing is sent until its
        // confirm button fires.
        View layout = ContextUtil.inflate(getActivity(), R.layout.dialog_choose_pay_way, null);
        DialogChoosePayWay choosePayWay = new DialogChoosePayWay(layout, getActivity(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        choosePayWay.showPopAtLocation(mBuyRuyidouReclview, Gravity.BOTTOM);
        choosePayWay.setBtnClickListener(new DialogChoosePayWay.OnBtnClickListener() {
            //确认支付
            @Override
            public void btnMakeSUre(String tag) {
                // Define.payPurpose is a static value set before the request. Tag "wxpay" sends
                // pay_type 2 and "alipay" sends 1; any other tag sends nothing.
                Define.payPurpose="upgradeUserLevel";
                if (tag.equals("wxpay")) {
                    loadAccountToPay("2",sellOrder.getSoId()+"");
                } else if (tag.equals("alipay")) {
                    loadAccountToPay("1",sellOrder.getSoId()+"");
                }
            }
        });

    }

    /**
     * 充值
     */
    public void loadAccountToPay(String payType, String soId) {
        // Posts token, pay_type and soId. A network failure only shows a generic toast.
        OkHttpUtils.post().url(NetUtil.ybordertradePay())
                .addParams("token", userInfo.getData().getToken())
                .addParams("pay_type", payType)
                .addParams("soId", soId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        UiUtils.toast("网络请求失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("New", response + "===================充值");
                        try {
                            if (!UiUtils.isStringEmpty(response)) {
                                if (JsonParse.isGoodJson(response)) {
                                    // The branches are tested in order against the raw reply text,
                                    // and the first match wins. The first opens the offline-order
                                    // screen with the parsed UnderLineOrderBean, either phrase in
                                    // the second sends the user to login, and the third shows the
                                    // server message. Because the patterns are literal backslash-u
                                    // sequences, they match only when the server escapes those
                                    // characters in its JSON.
                                    if (response.contains("\\u4e0b\\u5355\\u6210\\u529f")) {//线下流程
                                        UnderLineOrderBean underLineOrder = JsonParse.getFromMessageJson(response, UnderLineOrderBean.class);
                                        IntentClassChangeUtils.startUnderLineOrderActivity(getActivity(), underLineOrder);
                                    } else if (response.contains("token\\u8fc7\\u671f") || response.contains("\\u7528\\u6237\\u8eab\\u4efd\\u9a8c\\u8bc1\\u9519\\u8bef")) {
                                        TokenBean tokenBean = JsonParse.getFromMessageJson(response, TokenBean.class);
                                        UiUtils.toast(tokenBean.getMsg() + ",请重新登录");
                                        IntentClassChangeUtils.startLoginActivity(getActivity());
                                    } else if (response.contains("\\u6700\\u5c0f\\u5145\\u503c\\u91d1\\u989d\\u4e3a100.00\\u5143")) {
                                        ShoppingErroeBean shoppingErroeBean = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                                        UiUtils.toast(shoppingErroeBean.getMsg());
                                    } else {
                                        MessageBean messageBean = JsonParse.getFromMessageJson(response, MessageBean.class);
                                        UiUtils.toast(messageBean.getMsg());
                                    }

                                }
                            }
                        } catch (Exception e) {
                            // Parse or navigation failures are logged with the exception and
                            // reported in a toast, so the fragment keeps running.
                            Log.e("New", "如意豆交易返回解析失败", e);
                            UiUtils.toast("交易结果解析失败，请稍后查看订单");
                        }

                    }
                });
    }


    /**
     * 支付宝
     */
    public void apiPay(String orderInfo) {
        // Sets a fixed subject and message and a fresh out-trade number, then pays with the given
        // order string and no extra first argument.
        MyAliPay.Builder myAliPay = new MyAliPay().build(getActivity());
        myAliPay.setSubTitle("如意豆");
        myAliPay.setOrderMessage("如意豆交易");
        myAliPay.setOutTradeNo(OrderInfoUtil2_0.getOutTradeNo());
        myAliPay.pay(null, orderInfo);
        myAliPay.setPayCallBackListener(new MyAliPay.Builder.PayCallBackListener() {
            @Override
            public void onPayCallBack(int resultStatus, String memo, String resultInfo) {
                Log.e("status", resultStatus + "");
                // Only 9000, 8000 and 0 produce a toast; any other status is only logged.
                if (resultStatus == 9000) {
                    //支付成功。。
                    UiUtils.toast("支付成功");
                } else if (resultStatus == 8000) {
                    UiUtils.toast("支付结果确认中");
                    //支付结果确认中
                } else if (resultStatus == 0) {
                    UiUtils.toast("支付失败");
                    //支付失败
                }
            }
        });
    }

    /**
     * Created in onCreateCachedView, and initWechat relies on it.
     */
    private IWXAPI api;

    /**
     * 微信
     */
    private void initWechat(WxpayBean mWxpayBean) {
        // Sets payPurpose to "yibi", copies each field of the server's prepay response into a
        // PayReq, turning timeStamp into text by concatenation, and sends it through api.
        Define.payPurpose="yibi";
        PayReq req = new PayReq();
        req.appId = mWxpayBean.getData().getResponse().getAppid();
        req.partnerId = mWxpayBean.getData().getResponse().getPartnerid();
        req.prepayId = mWxpayBean.getData().getResponse().getPrepayid();
        req.nonceStr = mWxpayBean.getData().getResponse().getNoncestr();
        req.timeStamp = mWxpayBean.getData().getResponse().getTimestamp() + "";
        req.packageValue = mWxpayBean.getData().getResponse().getPackageX();
        req.sign = mWxpayBean.getData().getResponse().getSign();
        api.sendReq(req);
    }

}
