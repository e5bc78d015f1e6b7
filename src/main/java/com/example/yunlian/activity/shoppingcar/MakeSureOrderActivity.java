/*
 * Shows an order before it is placed and submits it. onCreate reads the order from Intent extras:
 * either one product in bean (makeId "1") or the cart goods in makeSureList (makeId "2"). When the
 * saved login flag is set, onCreate also requests the user's addresses; initContextView then fills
 * the price views and wires the click handlers. The address, remark and express screens are
 * started for a result with request codes 0, 1 and 2. onActivityResult stores what each returns
 * and recomputes the payable amount. Submitting requires an address and an express choice;
 * loadSubmitOrders then posts the order and, on success, opens payment and finishes. Handlers that
 * read userInfo's token rely on the login branch in onCreate having set it.
 */
package com.example.yunlian.activity.shoppingcar;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.activity.person.AddressActivity;
import com.example.yunlian.adapter.MakeSureOrderImageAdapter;
import com.example.yunlian.bean.AddressListBean;
import com.example.yunlian.bean.ExpBBean;
import com.example.yunlian.bean.ExpBean;
import com.example.yunlian.bean.GoodsBean;
import com.example.yunlian.bean.OrderPayBean;
import com.example.yunlian.bean.ShoppingCarListBean;
import com.example.yunlian.bean.ShoppingErroeBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.utils.Define;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;

import okhttp3.Call;

/**
 * 确认订单
 */

public class MakeSureOrderActivity extends BaseActivity {

    @Bind(R.id.make_sure_order_name)
    TextView makeSureOrderName;
    @Bind(R.id.make_sure_order_phone)
    TextView makeSureOrderPhone;
    @Bind(R.id.make_sure_order_defult)
    ImageView makeSureOrderDefult;
    @Bind(R.id.make_sure_order_address)
    TextView makeSureOrderAddress;
    @Bind(R.id.make_sure_order_payway)
    TextView makeSureOrderPayway;
    @Bind(R.id.make_sure_order_express)
    TextView makeSureOrderExpress;
    @Bind(R.id.nake_sure_order_order)
    TextView nakeSureOrderOrder;
    @Bind(R.id.make_sure_order_payway_linear)
    LinearLayout makeSureOrderPaywayLinear;
    @Bind(R.id.make_sure_order_coupon)
    TextView makeSureOrderCoupon;
    @Bind(R.id.make_sure_order_coupon_linear)
    LinearLayout makeSureOrderCouponLinear;
    @Bind(R.id.make_sure_order_invoice_linear)
    LinearLayout makeSureOrderInvoiceLinear;
    @Bind(R.id.make_sure_order_dispose_linear)
    LinearLayout makeSureOrderDisposeLinear;
    @Bind(R.id.make_sure_order_remark_linear)
    TextView makeSureOrderRemarkLinear;
    @Bind(R.id.nake_sure_order_price)
    TextView nakeSureOrderPrice;
    @Bind(R.id.nake_sure_order_knock_price)
    TextView nakeSureOrderKnockPrice;
    @Bind(R.id.nake_sure_order_freight)
    TextView nakeSureOrderFreight;
    @Bind(R.id.make_sure_order_red_packet)
    TextView makeSureOrderRedPacket;
    @Bind(R.id.make_sure_order_real_pay)
    TextView makeSureOrderRealPay;
    @Bind(R.id.make_sure_order_submit)
    TextView makeSureOrderSubmit;
    @Bind(R.id.make_sure_have_address)
    LinearLayout makeSureHaveAddress;
    @Bind(R.id.make_sure_add_address)
    TextView makeSureAddAddress;
    @Bind(R.id.make_sure_no_address)
    LinearLayout makeSureNoAddress;
    @Bind(R.id.root_linear)
    LinearLayout rootLinear;
    @Bind(R.id.loading)
    MyProgressBar loading;
    @Bind(R.id.make_sure_order_account)
    TextView makeSureOrderAccount;
    @Bind(R.id.make_sure_order_product_root_linear)
    LinearLayout makeSureOrderProductRootLinear;
    @Bind(R.id.make_sure_order_product_root_scroll)
    LinearLayout makeSureOrderProductRootScroll;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.make_sure_img)
    ImageView makeSureImg;

    /**
     * Read from the saved "login" preference in onCreate; only when it is true is userInfo loaded
     * and the address request made.
     */
    private boolean isLogin;
    private UserInfo userInfo;
    /**
     * Set only by a success response in loadGetAddress. The submit handler checks both this and
     * dataBeanAddress, so an address picked on the address screen is accepted for submission only
     * once such a response has also arrived.
     */
    private AddressListBean addressBean;
    private GoodsBean.GoodsDetailsBean bean;

    /**
     * Selects the order mode: "1" uses bean, "2" uses makeSureList. For any other value,
     * initContextView fills no price views but still attaches the listeners.
     */
    private String makeId;
    /**
     * Starts empty so that, if the remark screen is never visited, the submit request still
     * carries a remark value. Request code 1 replaces it.
     */
    private String getMakeRemake = "";
    /**
     * The address the order ships to: either the first address from loadGetAddress or the one
     * returned from the address screen.
     */
    private AddressListBean.ListsBean dataBeanAddress;
    private GoodsBean makeSureList;
    /**
     * Sent as the cart_id parameter by the submit handler.
     */
    private String makeSureOrderId;
    private String getMakeSuerGoodsId;
    private String getMakeSureStoreId;
    private String getMakeSureOrderTotal;
    private String getMakeSureOrderPrice;
    private String ing;
    private ArrayList<ExpBBean.ExpRule> lists;
    private ArrayList<ExpBBean> expList;
    private String expId;
    private String expStoreId;
    private String expstring;

    /**
     * expP holds the freight price string from request code 2 and stays null until an express is
     * chosen; initContextView tests it for null.
     */
    private String exp, expP, expName;

    /**
     * Goods total of a buy-now order: unit price × quantity.
     */
    double getPriceInt;
    /**
     * Rows of [store id, express id], serialised with Gson into the exp parameter. For example,
     * store 3 with express 7 gives "[[3,7]]". expAA holds that string; while it is null, submit
     * refuses with a prompt to choose an express.
     */
    private int[][] expArray;
    private String expAA;
    private ShoppingCarListBean makeSureBean;
    private StringBuffer storeId;
    /**
     * Records the request code of the most recent result delivered to onActivityResult.
     */
    private int getCode = -1;

    /**
     * Intent extras are read before initContextView, which needs makeId. setContentView must
     * precede ButterKnife.bind so the views exist, and bind must precede both loadGetAddress and
     * initContextView, because each touches bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_sure_order);
        ButterKnife.bind(this);

        Intent makeIntent = getIntent();
        bean = (GoodsBean.GoodsDetailsBean) makeIntent.getSerializableExtra(Define.IntentParams.makeSureOrderListBean);
        makeId = makeIntent.getStringExtra(Define.IntentParams.makeId);
        makeSureList = (GoodsBean) makeIntent.getSerializableExtra("makeSureOrderList");
        makeSureOrderId = makeIntent.getStringExtra("makeSureOrderId");
        getMakeSureStoreId = makeIntent.getStringExtra("makeSureOrderStoreId");
        getMakeSureOrderTotal = makeIntent.getStringExtra("makeSureOrderTotal");
        getMakeSureOrderPrice = makeIntent.getStringExtra("makeSureOrderTotalPrice");
        getMakeSuerGoodsId = makeIntent.getStringExtra(" makeSureOrderGoodsId");
        Log.e("num", "接收的num=" + getMakeSureOrderTotal);

        // When the flag is false, userInfo stays null and no addresses are requested.
        isLogin = PreUtils.getBoolean(MakeSureOrderActivity.this, "login", false);
        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(MakeSureOrderActivity.this);
            loadGetAddress();
        }

        initContextView();
    }

    @Override
    public void setTitleView(View view) {
        super.setTitleView(view);
        // The cast assumes the base class passes a TitleView; the title bar is made visible with
        // the page title and a back-arrow image.
        TitleView titleView = (TitleView) view;
        titleView.setVisibility(View.VISIBLE);
        titleView.setTitle("确认订单");
        titleView.setLeftImage(R.mipmap.arrow);
    }

    public void initContextView() {
        // Cart mode: the product images go into a horizontal RecyclerView instead of the single
        // image. The loop sets the same texts for every selected good, so the totals are shown
        // only if at least one good is selected; more selected goods give the same result.
        if (makeId.equals("2")) {
            makeSureImg.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            LinearLayoutManager manager2 = new LinearLayoutManager(MakeSureOrderActivity.this);
            manager2.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(manager2);
            MakeSureOrderImageAdapter mAdapter = new MakeSureOrderImageAdapter(MakeSureOrderActivity.this, makeSureList.getGoods());
            recyclerView.setAdapter(mAdapter);

            for (int k = 0; k < makeSureList.getGoods().size(); k++) {
                if (makeSureList.getGoods().get(k).isChildSelected()) {
                    rootLinear.setVisibility(View.VISIBLE);
                    nakeSureOrderPrice.setText("￥" + getMakeSureOrderPrice);
                    makeSureOrderAccount.setText("共" + getMakeSureOrderTotal + "件");
                    if (expP == null) {
                        double price = Double.parseDouble(getMakeSureOrderPrice);
                        getPriceInt = ((int) price) * makeSureList.getGoods().size();
                        nakeSureOrderFreight.setText("+ ￥" + "0" + ".00");
                        makeSureOrderRealPay.setText("实付款：￥" + UiUtils.StringTodouble(price + ""));
                    } else {
                        // With a freight price, the payable amount is the order price plus
                        // freight, e.g. "25.50" and "8" give 33.5.
                        double price = Double.parseDouble(getMakeSureOrderPrice) + Double.parseDouble(expP);
                        getPriceInt = ((int) price) * makeSureList.getGoods().size();
                        makeSureOrderRealPay.setText("实付款：￥" + UiUtils.StringTodouble(price + ""));
                    }
                }
            }
        } else if (makeId.equals("1")) {
            makeSureImg.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            rootLinear.setVisibility(View.VISIBLE);
            double price = Double.parseDouble(bean.getGoodsPrice());
            makeSureOrderAccount.setText("共" + bean.getGoodsNum() + "件");
            nakeSureOrderFreight.setText("+ ￥" + "0" + ".00");
            getPriceInt = price * Integer.valueOf(bean.getGoodsNum());
            nakeSureOrderPrice.setText("￥" + UiUtils.StringTodouble(getPriceInt + ""));
            makeSureOrderRealPay.setText("实付款：￥" + UiUtils.StringTodouble(getPriceInt + ""));
            // When the URL is empty, no image is loaded.
            if (!UiUtils.isStringEmpty(bean.getGoodsUrl())) {
                Picasso.with(MakeSureOrderActivity.this).load(bean.getGoodsUrl()).
                        placeholder(R.mipmap.banner_defult).into(makeSureImg);
            }
        }

        // Runs after either branch, so rootLinear ends up hidden here. It becomes visible again
        // only when loadGetAddress receives a success response, which arrives after this method
        // returns.
        rootLinear.setVisibility(View.GONE);
        // Both address views open the address list with request code 0; onActivityResult reads the
        // chosen address from the result.
        makeSureHaveAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(MakeSureOrderActivity.this, AddressActivity.class);
                mIntent.putExtra("addressType", "MakeSure");
                startActivityForResult(mIntent, 0);
            }
        });

        makeSureNoAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(MakeSureOrderActivity.this, AddressActivity.class);
                mIntent.putExtra("addressType", "MakeSure");
                startActivityForResult(mIntent, 0);
            }
        });

        // The product-list screen gets both makeSureList and bean together with the mode string,
        // so it can tell which of the two holds the order.
        makeSureOrderProductRootLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (makeId.equals("1")) {
                    IntentClassChangeUtils.startMakeSureOrderProductActivity(MakeSureOrderActivity.this, makeSureList, getMakeSureOrderTotal, bean, "1");
                } else {
                    IntentClassChangeUtils.startMakeSureOrderProductActivity(MakeSureOrderActivity.this, makeSureList, getMakeSureOrderTotal, bean, "2");
                }
            }
        });

        makeSureOrderProductRootScroll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (makeId.equals("1")) {
                    IntentClassChangeUtils.startMakeSureOrderProductActivity(MakeSureOrderActivity.this, makeSureList, getMakeSureOrderTotal, bean, "1");
                } else {
                    IntentClassChangeUtils.startMakeSureOrderProductActivity(MakeSureOrderActivity.this, makeSureList, getMakeSureOrderTotal, bean, "2");
                }
            }
        });

        // Needs userInfo for the token, so it works only after a logged-in start. The chosen
        // freight is applied in onActivityResult.
        makeSureOrderPaywayLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The store id is passed on as received. The chosen express comes back as
                // request code 2.
                String mStoreId = getMakeSureStoreId == null ? "" : getMakeSureStoreId;
                Intent mIntent = new Intent(MakeSureOrderActivity.this, PayWayActivity.class);
                mIntent.putExtra(Define.IntentParams.payStoreId, mStoreId);
                mIntent.putExtra(Define.IntentParams.payToken, userInfo.getData().getToken());
                startActivityForResult(mIntent, 2);
            }
        });

        makeSureOrderCouponLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Opens the invoice screen without waiting for a result.
        makeSureOrderInvoiceLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentClassChangeUtils.startInvoiceActivity(MakeSureOrderActivity.this);
            }
        });

        makeSureOrderDisposeLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // The remark text comes back under request code 1 as the "remake" extra.
        makeSureOrderRemarkLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(MakeSureOrderActivity.this, MakeSureRemakeActivity.class);
                startActivityForResult(mIntent, 1);
            }
        });

        // The address is checked before the express choice, so with neither set, only the address
        // prompt is shown.
        makeSureOrderSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addressBean == null || dataBeanAddress == null) {
                    UiUtils.toast("还没有收货地址，请先添加收货地址");
                } else if (expAA == null) {
                    UiUtils.toast("请选择快递方式");
                } else {
                    loadSubmitOrders(makeSureOrderId, expAA);
                }
            }
        });
    }

    /**
     * Posts the token and switches between the filled-address and no-address views according to
     * the reply. Any exception while parsing is caught, and the catch only refills the stack
     * trace, so a malformed reply leaves the views as they were without a message.
     */
    public void loadGetAddress() {
        OkHttpUtils.post().url(NetUtil.getAddress())
                .addParams("token", userInfo.getData().getToken())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                UiUtils.toast("网络请求数据失败");
            }

            @Override
            public void onResponse(String s, int i) {
                Log.e("New", s + "============获取地址===========");
                try {
                    if (!UiUtils.isStringEmpty(s) && JsonParse.isGoodJson(s)) {
                        // Success is detected by the substring "success" anywhere in the body, not
                        // by a parsed status field.
                        if (s.contains("success")) {
                            rootLinear.setVisibility(View.VISIBLE);
                            addressBean = JsonParse.getFromMessageJson(s, AddressListBean.class);
                            if (addressBean.getData().getLists().size() != 0) {
                                makeSureNoAddress.setVisibility(View.GONE);
                                makeSureHaveAddress.setVisibility(View.VISIBLE);
                                // The first address in the list is used whatever its is_def value;
                                // is_def only decides whether the default marker is shown.
                                dataBeanAddress = addressBean.getData().getLists().get(0);
                                makeSureOrderName.setText(dataBeanAddress.getConsignee());
                                makeSureOrderPhone.setText(dataBeanAddress.getMobile());
                                if (dataBeanAddress.getIs_def() == 1) {
                                    makeSureOrderDefult.setVisibility(View.VISIBLE);
                                } else {
                                    makeSureOrderDefult.setVisibility(View.INVISIBLE);
                                }
                                // The parts are joined with no separator.
                                makeSureOrderAddress.setText(dataBeanAddress.getProvince_name() + dataBeanAddress.getCity_name()
                                        + dataBeanAddress.getDistrict_name() + dataBeanAddress.getAddress());
                            } else {
                                makeSureNoAddress.setVisibility(View.VISIBLE);
                                makeSureHaveAddress.setVisibility(View.GONE);
                            }
                        } else {
                            // One specific server message is treated as "no address yet" and shows
                            // the add-address view; any other message is shown as a toast.
                            ShoppingErroeBean fromMessageJson = JsonParse.getFromMessageJson(s, ShoppingErroeBean.class);
                            if (fromMessageJson.getMsg().equals("用户没有地址信息")) {
                                makeSureNoAddress.setVisibility(View.VISIBLE);
                                makeSureHaveAddress.setVisibility(View.GONE);
                            } else {
                                UiUtils.toast(fromMessageJson.getMsg());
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
     * Posts the store id and token for the store's express rules. The loading indicator is hidden
     * on both the error path and the response path.
     */
    public void loadGetExp(String storeId) {
        loading.showLoading();
        OkHttpUtils.post().url(NetUtil.GetExp())
                .addParams("store", storeId)
                .addParams("token", userInfo.getData().getToken())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                loading.hide();
                UiUtils.toast("网络请求失败");
            }

            @Override
            public void onResponse(String s, int i) {
                loading.hide();
                Log.e("New", s + "======================");
                if (!UiUtils.isStringEmpty(s) && JsonParse.isGoodJson(s)) {
                    ExpBean fromMessageJson = JsonParse.getFromMessageJson(s, ExpBean.class);
                    if (s.contains("success")) {
                        // One row per returned rule, e.g. rules (store 3, id 7) and (store 3, id
                        // 9) fill lists with two ExpRule objects and make ing "[[3,7],[3,9]]".
                        expArray = new int[fromMessageJson.getData().getExp().size()][2];
                        expList = new ArrayList<>();
                        lists = new ArrayList<>();

                        for (int j = 0; j < fromMessageJson.getData().getExp().size(); j++) {
                            ExpBBean.ExpRule mBean = new ExpBBean.ExpRule();
                            mBean.setId(fromMessageJson.getData().getExp().get(j).getId());
                            mBean.setStore_id(fromMessageJson.getData().getExp().get(j).getStore_id());
                            mBean.setExp_price(fromMessageJson.getData().getExp().get(j).getExp_price());
                            mBean.setRule_name(fromMessageJson.getData().getExp().get(j).getRule_name());
                            lists.add(mBean);
                            expArray[j][0] = fromMessageJson.getData().getExp().get(j).getStore_id();
                            expArray[j][1] = fromMessageJson.getData().getExp().get(j).getId();
                            Log.e("New", Arrays.toString(expArray[j]) + "运费");
                            System.out.println(Arrays.toString(expArray[j]));
                        }

                        Gson mGgson = new Gson();
                        ing = mGgson.toJson(expArray);
                        Log.e("New", lists + "运费");
                        Log.e("New", expArray.toString() + "运费!!");
                    }
                }
            }
        });
    }

    /**
     * how_oos and base_time are fixed values. address_id comes from dataBeanAddress, so that field
     * must be set, which the submit handler checks before calling this.
     */
    public void loadSubmitOrders(String cartId, String expID) {
        loading.showLoading();
        OkHttpUtils.post().url(NetUtil.submitOrder())
                .addParams("cart_id", cartId)
                .addParams("how_oos", "1")
                .addParams("base_time", "6:00")
                .addParams("address_id", String.valueOf(dataBeanAddress.getId()))
                .addParams("exp", expID)
                .addParams("remark", getMakeRemake)
                .addParams("token", userInfo.getData().getToken())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Log.e("New", e + "网络请求失败原因");
                loading.hide();
                UiUtils.toast("网络请求失败");
            }

            @Override
            public void onResponse(String s, int i) {
                loading.hide();
                Log.e("New", s + "=========提交订单==========");
                try {
                    if (!UiUtils.isStringEmpty(s) && JsonParse.isGoodJson(s)) {
                        if (s.contains("\\u4e0b\\u5355\\u6210\\u529f\\uff0c\\u8bf7\\u53ca\\u65f6\\u652f\\u4ed8")) {
                            OrderPayBean fromMessageJson = JsonParse.getFromMessageJson(s, OrderPayBean.class);
                            String sn = fromMessageJson.getData().getSn();
                            fromMessageJson.getData().getTotal_pay();
                            // The order's sn is passed to the payment screen; finish removes this
                            // screen so going back does not return to a placed order.
                            IntentClassChangeUtils.startMakeSurePayActivity(MakeSureOrderActivity.this, sn);
                            finish();
                        } else {
                            // Any other reply is parsed for its msg, which is shown as a toast.
                            ShoppingErroeBean fromJson = JsonParse.getFromMessageJson(s, ShoppingErroeBean.class);
                            UiUtils.toast(fromJson.getMsg());
                        }
                    }
                } catch (Exception e) {
                    e.fillInStackTrace();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getCode = requestCode;
        if (requestCode == 0) {
            if (data != null) {
                dataBeanAddress = (AddressListBean.ListsBean) data.getSerializableExtra("address");
                if (dataBeanAddress != null) {
                    makeSureNoAddress.setVisibility(View.GONE);
                    makeSureHaveAddress.setVisibility(View.VISIBLE);
                    makeSureOrderName.setText(dataBeanAddress.getConsignee());
                    makeSureOrderPhone.setText(dataBeanAddress.getMobile());
                    if (dataBeanAddress.getIs_def() == 1) {
                        makeSureOrderDefult.setVisibility(View.VISIBLE);
                    } else {
                        makeSureOrderDefult.setVisibility(View.INVISIBLE);
                    }
                    makeSureOrderAddress.setText(dataBeanAddress.getProvince_name() + dataBeanAddress.getCity_name()
                            + dataBeanAddress.getDistrict_name() + dataBeanAddress.getAddress());
                } else {
                    makeSureNoAddress.setVisibility(View.VISIBLE);
                    makeSureHaveAddress.setVisibility(View.GONE);
                }
            } else {
                // With no data, for example when the address screen is left with Back, the
                // addresses are fetched from the server again.
                loadGetAddress();
            }
        } else if (requestCode == 1) {
            // A result without a "remake" extra sets the remark to null.
            if (data != null) {
                getMakeRemake = data.getStringExtra("remake");
            }
        } else if (requestCode == 2) {
            if (data != null) {
                nakeSureOrderFreight.setText("+" + data.getStringExtra("expPrice"));
                expP = data.getStringExtra("expPrice");
                expId = data.getStringExtra("expId");
                expStoreId = data.getStringExtra("expStoreId");
                // Replaces any earlier rows with the single chosen pair. Integer.valueOf throws
                // NumberFormatException if expStoreId or expId is missing or not numeric, in which
                // case expAA is left unchanged.
                expArray = new int[1][2];
                expArray[0][0] = Integer.valueOf(expStoreId);
                expArray[0][1] = Integer.valueOf(expId);
                Gson mGgson = new Gson();
                expAA = mGgson.toJson(expArray);
                // Single-product mode recomputes the goods total before adding freight, e.g. 19.9
                // × 2 = 39.8 plus "8" gives 47.8. Cart mode adds the freight to the order price
                // passed in the Intent.
                if (makeId.equals("1")) {
                    getPriceInt = Double.parseDouble(bean.getGoodsPrice()) * Integer.valueOf(bean.getGoodsNum());
                    double price = Double.parseDouble(String.valueOf(getPriceInt)) + Double.parseDouble(expP);
                    makeSureOrderRealPay.setText("实付款：￥" + UiUtils.StringTodouble(price + ""));
                } else {
                    double price = Double.parseDouble(getMakeSureOrderPrice) + Double.parseDouble(expP);
                    makeSureOrderRealPay.setText("实付款：￥" + UiUtils.StringTodouble(price + ""));
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
