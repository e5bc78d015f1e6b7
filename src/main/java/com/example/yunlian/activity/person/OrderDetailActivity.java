/*
 * Shows one order's details fetched from the server and lets the user open delivery tracking, dial
 * a support number, or add the order's goods to the cart again. onCreate reads orderId from the
 * intent, binds the views and, only when the stored login flag is true, loads the user and posts
 * the detail request; initView then hides the page and wires the buttons. The response callback
 * fills the state, recipient, product rows, payment, delivery, invoice and price fields and stores
 * orderDetailBean. The tracking and buy-again listeners read orderDetailBean and do nothing while
 * it is null. loadAddCar posts one request per goods line and shows the server's message.
 */
package com.example.yunlian.activity.person;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.activity.shoppingcar.logistics.ActivityLogistics;
import com.example.yunlian.bean.AddShoppingBean;
import com.example.yunlian.bean.OrderDetailBean;
import com.example.yunlian.bean.ShoppingErroeBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.TimeUtil;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.OrderDetailProductViewItem;
import com.example.yunlian.view.TitleView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class OrderDetailActivity extends BaseActivity {

    @Bind(R.id.order_detail_product_item_linear)
    LinearLayout orderDetailProductLinear;                  //产品信息容器
    @Bind(R.id.order_detail_state_icon)
    ImageView orderDetailStateIcon;                         //状态图标
    @Bind(R.id.order_detail_state_name)
    TextView orderDetailStateName;                          //状态
    @Bind(R.id.order_detail_state_shengyu_time)
    TextView orderDetailStateShengyuTime;                   //剩余时间
    @Bind(R.id.order_detail_state_shifu_money)
    TextView orderDetailStateShifuMoney;                    //实付款
    @Bind(R.id.order_detail_state_shengyu_time_linear)
    LinearLayout orderDetailStateShengyuTimeLinear;         //剩余时间容器
    @Bind(R.id.order_detail_express_tv)
    TextView orderDetailExpressTv;                          //物流
    @Bind(R.id.order_detail_user_name)
    TextView orderDetailUserName;                           //下单人用户名
    @Bind(R.id.order_detail_user_phone)
    TextView orderDetailUserPhone;                          //下单人电话
    @Bind(R.id.order_detail_user_address)
    TextView orderDetailUserAddress;                        //下单人地址
    @Bind(R.id.order_detail_order_number)
    TextView orderDetailOrderNumber;                        //单号
    @Bind(R.id.order_detail_order_time)
    TextView orderDetailOrderTime;                          //创建时间
    @Bind(R.id.order_detail_order_payway)
    TextView orderDetailOrderPayway;                        //支付方式
    @Bind(R.id.order_detail_send_way)
    TextView orderDetailSendWay;                            //快递送方式
    @Bind(R.id.order_detail_date)
    TextView orderDetailDate;                               //配送时间
    @Bind(R.id.order_detail_invoice_type)
    TextView orderDetailInvoiceType;                        //发票类型
    @Bind(R.id.order_detail_invoice_heard)
    TextView orderDetailInvoiceHeard;                       //发票抬头
    @Bind(R.id.order_detail_invoice_content)
    TextView orderDetailInvoiceContent;                     //发票内容
    @Bind(R.id.order_detail_pay_total)
    TextView orderDetailPayTotal;                           //产品总价
    @Bind(R.id.order_detail_freight)
    TextView orderDetailFreight;                            //运费
    @Bind(R.id.order_detail_preferential)
    TextView orderDetailPreferential;                       //优惠
    @Bind(R.id.order_detail_real_pay)
    TextView orderDetailRealPay;                            //实付款
    @Bind(R.id.order_detail_after_sales)
    Button orderDetailAfterSales;                           //售后服务
    @Bind(R.id.order_detail_again_buy)
    Button orderDetailAgainBuy;                             //再次购买
    @Bind(R.id.order_detail_suppell_name)
    TextView orderDetailSuppellName;                        //商家
    @Bind(R.id.loading)
    MyProgressBar loading;
    @Bind(R.id.root_relative)
    RelativeLayout rootRelative;                            //当前页面的根布局容器

    /**
     * Set only when the login flag is true; both requests read its token, which works because
     * orderDetailBean, required by buy-again, can only exist after a logged-in detail load.
     */
    private UserInfo userInfo;
    private boolean isLogin;
    private String orderId;
    private String orderState;
    /**
     * Null until a successful detail response; the click listeners check it at click time, so taps
     * before loading finishes are ignored.
     */
    private OrderDetailBean orderDetailBean;


    /**
     * The view passed in is cast to TitleView without a check, so BaseActivity must hand over a
     * TitleView or this throws ClassCastException.
     */
    @Override
    public void setTitleView(View view) {
        super.setTitleView(view);
        TitleView titleView = (TitleView) view;
        titleView.setVisibility(View.VISIBLE);
        titleView.setTitle("订单详情");
        titleView.setLeftImage(R.mipmap.arrow);
    }

    /**
     * 初始化界面和按钮点击事件
     */
    private void initView() {
        // Hidden until the detail callback makes it visible, so a logged-out user or an early tap
        // never sees empty fields.
        rootRelative.setVisibility(View.GONE);
        // The listener reads orderDetailBean when tapped, not when created, so it sees whatever
        // the latest detail response stored.
        orderDetailExpressTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderDetailBean != null) {
                    OrderDetailBean.DataBean.InfoBean info = orderDetailBean.getData()
                            .getInfo();
                    // Appending "" turns the delivery time into a String; a null value would
                    // arrive as the text "null".
                    ActivityLogistics.gotoActivity(info.getExp_sn(), info.getExp_name(), info
                            .getExp_time() + "", OrderDetailActivity.this);
                }
            }
        });

        orderDetailAfterSales.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a dialog that shows the support number; the dial action uses the same
                // number in a tel: URI.
                AlertDialog.Builder builder = new AlertDialog.Builder(OrderDetailActivity.this);
                builder.setTitle("提示");
                builder.setMessage("0000-1234567");
                builder.setNegativeButton("拨号", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Uri uri = Uri.parse("tel:0000-1234567");
                        // ACTION_DIAL only opens the dialer with the number filled in, so no call
                        // is placed without the user confirming it there.
                        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                        startActivity(intent);
                    }
                });
                builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        });
        // Sends one add-to-cart request per order line, so an order with 3 goods lines gives 3
        // posts and 3 toasts, each with its own quantity.
        orderDetailAgainBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderDetailBean != null) {
                    for (OrderDetailBean.DataBean.ListBean listBean : orderDetailBean.getData().getList()) {
                        loadAddCar(listBean.getGoods_id(), listBean.getGoods_name(), listBean.getGoods_num());
                    }
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the layout must be set before binding, and binding must come before
        // loadOrderDetail because the request uses the loading view.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // A missing extra gives null here, which is then sent as the id parameter of the detail
        // request.
        orderId = intent.getStringExtra("orderId");
        orderState = intent.getStringExtra("orderState");

        // With the flag false no request is made and rootRelative stays hidden, so only the title
        // bar is shown.
        isLogin = PreUtils.getBoolean(OrderDetailActivity.this, "login", false);
        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(OrderDetailActivity.this);
            loadOrderDetail(orderId);
        }
        // initView runs after the request is sent; it hides rootRelative, which the success
        // callback sets visible again.
        initView();
    }

    /**
     * 请求网络，获取订单信息
     */
    public void loadOrderDetail(String id) {
        loading.showLoading();
        OkHttpUtils.post().url(NetUtil.getOrderDetail
                ()).addParams("id", id).addParams("token", userInfo
                .getData().getToken()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On failure only the spinner is hidden; rootRelative stays hidden, so the page
                // remains blank apart from the toast.
                loading.hide();
                UiUtils.toast("网络请求失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("New", response + "=====================订单详情");
                loading.hide();
                // The page is revealed before parsing, so even a server error message or a
                // malformed response leaves the layout visible with its default texts.
                rootRelative.setVisibility(View.VISIBLE);
                try {
                    // A response that is empty or not valid JSON is silently ignored after the
                    // spinner is hidden.
                    if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response)) {
                        // Success is decided by a substring match of a fixed escaped-text marker
                        // against the raw response, not by a status field; any other valid JSON is
                        // parsed as an error bean and its message is shown.
                        if (response.contains("\\u8ba2\\u5355\\u8be6\\u60c5\\u83b7\\u53d6\\u6210\\u529f")) {
                            orderDetailBean = JsonParse.getFromMessageJson(response, OrderDetailBean.class);

                            //设置订单状态
                            if (orderDetailBean.getData().getInfo().getOrder_state() == 0) {
                                orderDetailStateName.setText("订单");
                            } else if (orderDetailBean.getData().getInfo().getOrder_state() == 1) {
                                orderDetailStateName.setText("待付款");
                                orderDetailExpressTv.setVisibility(View.GONE);          //如果订单还没有支付，物流按钮隐藏
                            } else if (orderDetailBean.getData().getInfo().getOrder_state() == 2) {
                                orderDetailStateName.setText("待发货");
                                orderDetailExpressTv.setVisibility(View.GONE);
                            } else if (orderDetailBean.getData().getInfo().getOrder_state() == 3) {
                                orderDetailStateName.setText("待收货");
                                orderDetailExpressTv.setVisibility(View.VISIBLE);
                            } else if (orderDetailBean.getData().getInfo().getOrder_state() == 4) {
                                orderDetailStateName.setText("已完成");
                                orderDetailExpressTv.setVisibility(View.VISIBLE);
                            }
                            //设置收件信息
                            orderDetailUserAddress.setText(orderDetailBean.getData().getInfo()
                                    .getAddress() + orderDetailBean.getData().getInfo().getAddr_info());
                            orderDetailUserPhone.setText(orderDetailBean.getData().getInfo()
                                    .getMobile());
                            orderDetailUserName.setText(orderDetailBean.getData().getInfo()
                                    .getConsignee());
                            //商家
                            orderDetailSuppellName.setText(orderDetailBean.getData().getInfo().getStore_name());

                            //产品区域从这里开始
                            orderDetailProductLinear.removeAllViews();
                            for (int i = 0; i < orderDetailBean.getData().getList().size(); i++) {
                                // Each row is given the total line count and its own index along
                                // with its line data.
                                OrderDetailProductViewItem orderDetailProductViewItem = new
                                        OrderDetailProductViewItem(OrderDetailActivity.this,
                                        orderDetailBean.getData().getList().size(), i, orderDetailBean.getData().getList().get(i));
                                orderDetailProductLinear.addView(orderDetailProductViewItem);
                                orderDetailProductViewItem.setmOnItemClickListener(new OrderDetailProductViewItem.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(OrderDetailBean.DataBean.ListBean listBean) {
                                    }
                                });
                            }

                            //订单信息区域开始
                            orderDetailOrderNumber.setText(orderDetailBean.getData().getInfo()
                                    .getOrder_sn());
                            // pay_time is taken as seconds and multiplied by 1000 for
                            // milliseconds, so "1500000000" becomes 1500000000000. A null, empty
                            // or non-numeric value makes parseLong throw, which the catch below
                            // turns into a toast and leaves the later fields unset.
                            String timeStamp = orderDetailBean.getData().getInfo().getPay_time();
                            //支付时间
                            String payTime = TimeUtil.convertTime(Long.parseLong(timeStamp) * 1000);
                            //订单窗口显示支付时间
                            orderDetailOrderTime.setText(payTime);

                          /*  0未支付  1支付宝 2微信 3银联  4余额支付*/
                            Log.e("New", "支付方式" + orderDetailBean.getData().getInfo()
                                    .getPay_type());
                            // pay_type is compared as a string code; an unknown code leaves the
                            // layout's text, and a null value throws inside equals and ends
                            // filling at the catch.
                            if (orderDetailBean.getData().getInfo().getPay_type().equals("1")) {
                                orderDetailOrderPayway.setText("支付宝");
                            } else if (orderDetailBean.getData().getInfo().getPay_type()
                                    .equals("2")) {
                                orderDetailOrderPayway.setText("微信");
                            } else if (orderDetailBean.getData().getInfo().getPay_type()
                                    .equals("3")) {
                                orderDetailOrderPayway.setText("银联");
                            } else if (orderDetailBean.getData().getInfo().getPay_type()
                                    .equals("4")) {
                                orderDetailOrderPayway.setText("平台余额");
                            } else if (orderDetailBean.getData().getInfo().getPay_type()
                                    .equals("0")) {
                                orderDetailOrderPayway.setText("未支付");
                            }

                            //配送时间
                            String exoTime = orderDetailBean.getData().getInfo().getExp_time();
                            // Delivery time goes through the same seconds-to-milliseconds
                            // conversion; the fallback text appears only when convertTime returns
                            // an empty string.
                            String expTime = TimeUtil.convertTime(Long.parseLong(exoTime) * 1000);
                            if (expTime.equals("")) {
                                orderDetailDate.setText("暂时未配送");
                            } else {
                                orderDetailDate.setText(expTime);
                            }

                            // Only codes "1" and "2" set a label; any other value keeps the layout
                            // default. The checks are separate, but at most one can match.
                            if (orderDetailBean.getData().getInfo().getOrder_inv().equals("1")) {
                                orderDetailInvoiceType.setText("普通发票");
                            }

                            if (orderDetailBean.getData().getInfo().getOrder_inv().equals("2")) {
                                orderDetailInvoiceType.setText("增值税");
                            }

                            // An empty or missing invoice title is replaced with fallback text
                            // rather than left blank.
                            if (UiUtils.isStringEmpty(orderDetailBean.getData().getInfo()
                                    .getInv_name())) {
                                orderDetailInvoiceHeard.setText("无发票抬头");
                            } else {
                                orderDetailInvoiceHeard.setText(orderDetailBean.getData().getInfo()
                                        .getInv_name());
                            }

                            //设置产品总价格
                            orderDetailPayTotal.setText("￥" + orderDetailBean.getData().getInfo()
                                    .getOrder_amount());

                            //设置产品运费价格
                            orderDetailFreight.setText("+ ￥" + orderDetailBean.getData().getInfo()
                                    .getExp_amount());

                        } else {//其他错误码
                            // The error branch expects a msg field; if parsing yields no bean, the
                            // resulting exception is caught below.
                            ShoppingErroeBean shoppingErroeBean = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                            String msg = shoppingErroeBean.getMsg();
                            UiUtils.toast(msg);
                        }
                    }
                } catch (Exception e) {
                    // Any exception in the branch above stops filling partway; fields set before
                    // the failure keep their new values, and the user only sees a format-error
                    // toast.
                    e.fillInStackTrace();
                    UiUtils.toast("数据格式错误");
                }
            }

        });
    }

    /***
     * 请求网络，往购物车加入商品
     */
    public void loadAddCar(String goodsId, String goodsName, String goodsNum) {
        loading.showLoading();
        OkHttpUtils.post().url(NetUtil.getAddCar()).addParams("goods_id", goodsId).addParams
                ("goods_num", goodsNum).addParams("token", userInfo.getData().getToken()).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        UiUtils.toast("网络请求失败");
                        loading.hide();
                    }

                    @Override
                    public void onResponse(String response, int i) {

                        loading.hide();
                        Log.e("New", response + "======================");

                        try {
                            if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson
                                    (response)) {
                                // The server's message is shown whether the add succeeded or
                                // failed; the cart is not refreshed here.
                                AddShoppingBean addShoppingBean = JsonParse.getFromMessageJson
                                        (response, AddShoppingBean.class);
                                String msg = addShoppingBean.getMsg();
                                UiUtils.toast(msg);

                            }
                        } catch (Exception e) {
                            // A response that cannot be parsed into AddShoppingBean ends in a
                            // format-error toast; the spinner was already hidden above.
                            e.fillInStackTrace();
                            UiUtils.toast("数据格式错误");
                        }
                    }
                });


    }

}
