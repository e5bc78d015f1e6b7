/*
 * Shows a form for returning-and-refunding or exchanging the items of one order and posts it to
 * the server. onCreate reads the order, the return type and the postage amount from the Intent.
 * inViews then sets the labels and wires the reason dialog, the image grid and the submit button,
 * and initGoods lists the order's items. Submitting needs a chosen reason. Picked images are first
 * compressed and Base64-encoded on an IO thread by conversFileToByte, which then calls
 * loadOrderGoods, the single method that posts the request. backOrderNumber, backInfo and
 * totalPrice all leave out items whose is_back is 1, so the quantities, ids and shown refund total
 * cover the same items.
 */
package com.example.yunlian.activity.person;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.adapter.GridImageAdapter;
import com.example.yunlian.bean.MessageBean;
import com.example.yunlian.bean.OrderListBean;
import com.example.yunlian.bean.PayMentCodeBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.bean.event.EventPurchase;
import com.example.yunlian.utils.ContextUtil;
import com.example.yunlian.utils.Define;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.utils.Util;
import com.example.yunlian.view.DialogOrderGoodsChoice;
import com.example.yunlian.view.FullyGridLayoutManager;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.OrderListViewItemNumber;
import com.example.yunlian.view.TitleView;
import com.example.yunlian.widget.BottomMenu;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
订单退款activtiy
 */
public class OrderGoodsActivity extends BaseActivity {
    /**
     * Only loaded when the saved login flag is true. loadOrderGoods reads its token, so a submit
     * needs a logged-in user.
     */
    private UserInfo userInfo;
    private boolean isLogin;
    @Bind(R.id.loading)
    MyProgressBar loading;
/*
从订单返回来用到的控件
* */
    @Bind(R.id.goods_order_list)
    LinearLayout mGoodsContainer;
    /**
     * The order passed in through the Intent. Every builder method reads its info list, so it must
     * be set before inViews and initGoods run.
     */
    private OrderListBean.DataBean.ListsBean dataBean;
    private PayMentCodeBean payMentCodeBean;
    /**
     * "1" selects the return-and-refund texts and "2" the exchange texts. Any other value leaves
     * the labels as the layout defines them.
     */
    private String returnType;
    /**
     * Shown as is after the currency sign in the postage label, and only for type "1".
     */
    private String expAmount;
    private byte[] imageBytes;
    @Bind(R.id.order_goods_subtraction)
    TextView orderGoodsSubtraction;
    @Bind(R.id.order_goods_num)
    TextView orderGoodsNum;
    @Bind(R.id.order_goods_add)
    TextView orderGoodsAdd;
    @Bind(R.id.order_goods_context)
    EditText orderGoodsContext;
    @Bind(R.id.order_goods_recyclerView)
    RecyclerView orderGoodsRecyclerView;
    private String citiesString;
    @Bind(R.id.goods_order_zongprice)
    TextView orderGoodsZongPrice;
    @Bind(R.id.goods_order_exp)
    TextView orderGoodsExp;
    @Bind(R.id.order_goods_btn)
    TextView orderGoodsBtn;
    @Bind(R.id.order_detail_goods_linear)
    LinearLayout orderDetailGoodsLinear;
    @Bind(R.id.order_goods_img)
    ImageView orderGoodsImg;
    @Bind(R.id.order_goods_name)
    TextView orderGoodsName;
    @Bind(R.id.order_goods_number)
    TextView orderGoodsNumber;
    @Bind(R.id.order_goods_price)
    TextView orderGoodsPrice;
    @Bind(R.id.order_goods_choice)
    TextView orderGoodsChoice;
    @Bind(R.id.order_return_number)
    TextView orderReturnNumber;
    @Bind(R.id.order_return_reason)
    TextView orderReturnReason;
    private GridImageAdapter adapter;
    /**
     * The adapter is given this same list, so media added in onActivityResult appear in the grid
     * once notifyDataSetChanged runs.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Caps the grid at 3 images through setSelectMax.
     */
    private int maxSelectNum = 3;
    private ArrayList<String> dateImage = new ArrayList<>();
    int themeId = R.style.picture_default_style;
    private int aspect_ratio_x = 0, aspect_ratio_y = 0;
    private BottomMenu mBottomMenu;
    private String imgs;
    private String goodsContext;
    private String choiceReason, choiceNum;
    /**
     * Set by the reason dialog. The submit button refuses to send until it is true, and it then
     * stays true for the rest of the page's life.
     */
    private boolean isChooseReason = false;
    private TitleView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_exchange, false);
        // Must run before anything touches the @Bind fields; it fills them through
        // OrderGoodsActivity$$ViewBinder.
        ButterKnife.bind(this);
        //传递过来的OrderBean,是必须使用的.
        Intent intent = getIntent();
        dataBean = (OrderListBean.DataBean.ListsBean) intent.getSerializableExtra(Define.IntentParams.orderGoods);
        returnType = intent.getStringExtra(Define.IntentParams.returnType);
        expAmount = intent.getStringExtra(Define.IntentParams.expAmount);
        // titleView has to be assigned by setTitleView before this point. A type other than "1" or
        // "2" keeps the default title.
        switch (returnType) {
            case "1":
                titleView.setTitle("退货退款");
                break;
            case "2":
                titleView.setTitle("换货");
                break;
        }
        isLogin = PreUtils.getBoolean(this, "login", false);
        if (isLogin == true) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(this);
        }
        // inViews reads dataBean and returnType, so the Intent extras must be read first.
        inViews();
        initGoods(dataBean);

    }

    @Override
    public void setTitleView(View view) {
        super.setTitleView(view);
        // Keeps the title bar so onCreate can set its text according to the return type.
        titleView = (TitleView) view;
        titleView.setLeftImage(R.mipmap.arrow);
    }

    /*
    * 订单详情里面的商品*/
    private void initGoods(OrderListBean.DataBean.ListsBean dataBean) {
        // Clearing first means a repeated call replaces the rows instead of appending a second
        // copy.
        mGoodsContainer.removeAllViews();
        for (int i = 0; i < dataBean.getInfo().size(); i++) {
            // Each row gets the item count, the order state, its position and its item. For
            // example, the second of three items gets (3, state, 1, item).
            OrderListViewItemNumber number = new OrderListViewItemNumber(this, dataBean.getInfo().size(),
                    dataBean.getOrder_state(), i, dataBean.getInfo().get(i));
            mGoodsContainer.addView(number);
        }
    }

    private void inViews() {
        if (returnType.equals("1")) {
            // The float from totalPrice is appended with default float-to-string formatting, so no
            // rounding to two decimals takes place.
            orderGoodsZongPrice.setText("退款金额:￥" + totalPrice(dataBean));
            orderReturnNumber.setText("退货数量");
            orderReturnReason.setText("退货原因");
            orderGoodsExp.setText("含退货邮费￥" + expAmount);
        } else if (returnType.equals("2")) {
            orderGoodsZongPrice.setText("换货邮费需买家自行承担");
            orderReturnNumber.setText("换货数量");
            orderReturnReason.setText("换货原因");
            // An exchange hides the postage line entirely rather than showing an amount.
            orderGoodsExp.setVisibility(View.GONE);
        }
        //图片集合
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        orderGoodsRecyclerView.setLayoutManager(manager);
        // onAddPicClickListener is a field initialised at construction, so it already exists when
        // this runs.
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        orderGoodsRecyclerView.setAdapter(adapter);
        orderGoodsChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View view = ContextUtil.inflate(OrderGoodsActivity.this, R.layout.dialog_ordergoods_choice, null);
                DialogOrderGoodsChoice dialogOrderGoodsChoice = new DialogOrderGoodsChoice(
                        view, OrderGoodsActivity.this, null, -1, -2);
                dialogOrderGoodsChoice.setPopAnim(R.style.MyPopupWindow_anim_style);
                dialogOrderGoodsChoice.showPopAtLocation(orderGoodsChoice, Gravity.BOTTOM);
                dialogOrderGoodsChoice.setBtnClickListener(new DialogOrderGoodsChoice.OnBtnClickListener() {
                    @Override
                    public void btnMakeSUre(String context, String number) {
                        isChooseReason = true;
                        choiceReason = context;
                        choiceNum = number;
                        orderGoodsChoice.setCompoundDrawables(null, null, null, null);
                        if (choiceNum.contains("1")) {
                            orderGoodsChoice.setText(choiceReason);
                        }
                        if (choiceNum.contains("2")) {
                            orderGoodsChoice.setText(choiceReason);
                        }
                        if (choiceNum.contains("3")) {
                            orderGoodsChoice.setText(choiceReason);
                        }
                        if (choiceNum.contains("4")) {
                            orderGoodsChoice.setText(choiceReason);
                        }
                        if (choiceNum.contains("5")) {
                            orderGoodsChoice.setText(choiceReason);
                        }
                        if (choiceNum.contains("6")) {
                            orderGoodsChoice.setText(choiceReason);
                        }
                        if (choiceNum.contains("7")) {
                            orderGoodsChoice.setText(choiceReason);
                        }
                        if (choiceNum.contains("8")) {
                            orderGoodsChoice.setText(choiceReason);
                        }
                        if (choiceNum.contains("9")) {
                            orderGoodsChoice.setText(choiceReason);
                        }
                    }
                });
            }
        });
        orderGoodsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The description is read at click time, so it includes edits made after the
                // images were chosen.
                goodsContext = orderGoodsContext.getText().toString();
                if (isChooseReason == false) {
                    UiUtils.toast("请选择退货原因");
                } else {
                    // Both values are rebuilt from dataBean on every submit.
                    String backNumber = backOrderNumber(dataBean);
                    String backInfo = backInfo(dataBean);
                    // When images have been picked, they are compressed and encoded before
                    // the request. Otherwise the request goes out with an empty images value.
                    if (selectList.isEmpty() == false) {
                        conversFileToByte(choiceNum, dataBean.getOrder_id(), citiesString, backNumber, goodsContext, backInfo, returnType);
                    } else {
                        loadOrderGoods(choiceNum, dataBean.getOrder_id(), "", backNumber, goodsContext, backInfo, returnType);
                    }
                }
            }
        });
    }

    /**
     * Builds the back_num value, a bracketed list of [id,quantity] pairs for items not already
     * returned and with a nonzero quantity. Gson turns each one-entry map into {"id":qty}. The
     * replacements then strip the quotes and turn braces into brackets and colons into commas. For
     * example, id 7 with quantity 2 and id 9 with quantity 1 give [{"7":2},{"9":1}] and then
     * [[7,2],[9,1]]. A null order or empty list yields "", and when every item is skipped the
     * result is "[]".
     */
    private String backOrderNumber(OrderListBean.DataBean.ListsBean dataBean) {
        String result = "";
        if (dataBean != null && dataBean.getInfo() != null && dataBean.getInfo().isEmpty() == false) {
            List<OrderListBean.DataBean.ListsBean.InfoBean> info = dataBean.getInfo();
            List<Map<Object, Object>> list = new ArrayList<>();
            for (int i = 0; i < info.size(); i++) {
                // An item matching this condition is skipped and gets no entry.
                if (info.get(i).getIs_back() == 1 || info.get(i).getGoods_num() == 0) {
                } else {
                    Map<Object, Object> map = new HashMap<Object, Object>();
                    map.put(info.get(i).getId(), info.get(i).getGoods_num());
                    list.add(map);
                }
            }
            Gson gson = new Gson();
            result = gson.toJson(list);
        }
        result = result.replace("\"", "");
        result = result.replace("{", "[");
        result = result.replace("}", "]");
        result = result.replace(":", ",");
        return result;
    }

    /**
     * Joins the ids of the same eligible items with commas for back_info. A comma follows an id
     * only when that item is not the last one. For example, ids 7, 8 (already returned) and 9 give
     * "7,9". It requires dataBean and its info list to be non-null.
     */
    public String backInfo(OrderListBean.DataBean.ListsBean dataBean) {
        String result = "";
        for (int i = 0; i < dataBean.getInfo().size(); i++) {
            if (i != (dataBean.getInfo().size() - 1)) {
                if (dataBean.getInfo().get(i).getIs_back() == 1 || dataBean.getInfo().get(i).getGoods_num() == 0) {

                } else {
                    result = result + dataBean.getInfo().get(i).getId() + ",";
                }
            } else {
                if (dataBean.getInfo().get(i).getIs_back() == 1 || dataBean.getInfo().get(i).getGoods_num() == 0) {

                } else {
                    result = result + dataBean.getInfo().get(i).getId();
                }
            }
        }
        return result;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 图片选择结果回调
            if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {
                if (mBottomMenu != null) {
                    mBottomMenu.dismiss();
                }
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                this.selectList.addAll(selectList);
                // Passing the same list again keeps the adapter pointing at this field before the
                // refresh.
                adapter.setList(this.selectList);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Pairs with the unregister in onStop, so events are received only between onStart and
        // onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread for each EventPurchase posted while registered. The event's contents
     * are ignored, and the total is recomputed from dataBean.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeTotalPrice(EventPurchase bean) {
        orderGoodsZongPrice.setText("退款金额:￥" + totalPrice(dataBean));
    }

    /*
    * 用于订单退货退款
    * */
    public void loadOrderGoods(String choise, int order_id, String img, String info_id, String context, String back_info, String type) {
        loading.showLoading();
        OkHttpUtils.post()
                .url(NetUtil.orderGoods())
                .addParams("order_id", order_id + "")
                .addParams("reason", choise)
                .addParams("images", img)//图片多选
                .addParams("back_info", back_info)
                .addParams("back_num", info_id)
                .addParams("desc", context)
                .addParams("return_type", type)//1:退款 2:换货
                .addParams("token", userInfo.getData().getToken()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loading.hide();
                Log.e("New", e + "请求失败");
                UiUtils.toast("网络请求失败");
            }

            @Override
            public void onResponse(String response, int id) {
                loading.hide();
                Log.e("New", response + "发起退货");
                // Success is recognized only by this escaped literal in the raw JSON text. Any
                // other reply hides the loader, shows a toast and keeps the page open.
                if (UiUtils.isStringEmpty(response) == false && JsonParse.isGoodJson(response) &&
                        response.contains("\\u9000\\u5355\\u7533\\u8bf7\\u63d0\\u4ea4\\u6210\\u529f")) {
                    // The return id from the parsed reply opens the refund page with the same
                    // type. finish then closes this form, so going back does not land on it.
                    payMentCodeBean = JsonParse.getFromMessageJson(response, PayMentCodeBean.class);
                    IntentClassChangeUtils.startOrderRefundActivity(OrderGoodsActivity.this, String.valueOf(payMentCodeBean.getData().getReturn_id()), type);
                    finish();
                } else {
                    // Falls back to a generic toast when the reply cannot be parsed or carries no
                    // msg.
                    MessageBean messageBean = JsonParse.getFromMessageJson(response, MessageBean.class);
                    UiUtils.toast(messageBean != null && messageBean.getMsg() != null ? messageBean.getMsg() : "提交失败");
                }
            }
        });
    }

    /*
    * 通过RXJAVA把图片进行压缩并用base64编码 然后上传至服务器*/
    public void conversFileToByte(String choise, int order_id, String img, String info_id, String context, String back_info, String type) {
        List<String> fileConvers = new ArrayList<>();
        Observable.fromIterable(adapter.getAllImagePath()).map(new Function<String, String>() {
            @Override
            public String apply(String s) throws Exception {
                return Util.Bitmap2StrByBase64(Util.getimage(s));
            }
            //将下列操作放在非主线程进行，并且跳到回调方法的时候，切换到主线程
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        loading.showLoading();
                    }
                }).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(String s) {
                // observeOn delivers every item on the main thread, so this list is only touched
                // from one thread.
                fileConvers.add(s);
            }

            @Override
            public void onError(Throwable e) {
                loading.hide();
                UiUtils.toast("图片处理失败");
            }

            @Override
            public void onComplete() {
                // The loader is hidden here and then shown again by loadOrderGoods for the request
                // itself.
                loading.hide();
                // With no paths the result would be "[]". The submit button only calls this method
                // when selectList is not empty.
                String[] strings = fileConvers.toArray(new String[0]);
                Gson gson = new Gson();
                String imagesJson = gson.toJson(strings);
                loadOrderGoods(choise, order_id, imagesJson, info_id, context, back_info, type);
            }
        });
    }


    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {

        @Override
        public void onAddPicClick() {
            dateImage.clear();
            if (mBottomMenu == null) {
                mBottomMenu = new BottomMenu();
            }
            mBottomMenu.show(getFragmentManager(), "");
        }

    };
    /**
     * Sums shop_price × goods_num over items not marked is_back. Prices "19.9" × 2
     * plus "5" × 1 come to about 44.8, and float may show extra digits. A non-numeric price throws
     * NumberFormatException.
     */
    private float totalPrice(OrderListBean.DataBean.ListsBean dataBean) {
        float total = 0;
        for (OrderListBean.DataBean.ListsBean.InfoBean infoBean : dataBean.getInfo()) {
            if (infoBean.getIs_back() == 1) {
                continue;
            }
            total += (Float.parseFloat(infoBean.getShop_price()) * infoBean.getGoods_num());
        }
        return total;
    }
}
