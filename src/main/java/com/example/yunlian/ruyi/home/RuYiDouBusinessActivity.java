/*
 * Shows one sell offer passed in the intent and lets the logged-in user buy part of it. onCreate
 * fills in the seller's head image, name, listing date, unit price and quantity, and wires the buy
 * button to toBuy. toBuy checks that a quantity was entered and opens the pay-way dialog. The
 * dialog's confirm maps its tag to a pay type and calls loadYbTrade, which posts the token, pay
 * type, offer id and quantity. The reply then decides what happens: an offline order opens the
 * offline-order screen, an expired token leads to login, and any other reply is shown as a toast.
 */
package com.example.yunlian.ruyi.home;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.bean.MessageBean;
import com.example.yunlian.bean.SellListsBean;
import com.example.yunlian.bean.TokenBean;
import com.example.yunlian.bean.UnderLineOrderBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.dialog.DialogChoosePayWay;
import com.example.yunlian.utils.ContextUtil;
import com.example.yunlian.utils.ImageLoader;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.TitleView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.joda.time.format.DateTimeFormat;

/**
 * 如意豆出售详情: one sell offer (the SellListsBean under the "hotGoodsBean" extra, from the RuYi
 * home and the RuYiDou list) and buying from it. The buy goes the way BuyRuYiDouFragment pays an
 * order: pick a pay way, post api/Pay/ybtrade, and an offline order continues in
 * UnderLineOrderActivity.
 */
public class RuYiDouBusinessActivity extends BaseActivity {
    /**
     * Read once in onCreate from the intent extra; loadYbTrade sends its slId as the offer id.
     */
    private SellListsBean sellOffer;
    /**
     * The logged-in user from shared preferences; its token is sent with the trade.
     */
    private UserInfo userInfo;
    private EditText buyNumEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ruyidou_business);
        sellOffer = (SellListsBean) getIntent().getSerializableExtra(MainRuYiHomeFragment.HOTGOODSBEAN);
        userInfo = (UserInfo) PreUtils.getUserFromShare(this);

        ImageView head = (ImageView) findViewById(R.id.ruyidou_business_head);
        // The head image is loaded only when a URL is present; otherwise the layout's image stays.
        if (sellOffer.getHeadimg() != null) {
            ImageLoader.load(sellOffer.getHeadimg(), head);
        }
        ((TextView) findViewById(R.id.ruyidou_business_name)).setText(sellOffer.getUsername());
        // createTime is in whole seconds.
        long createTime = Long.parseLong(sellOffer.getCreateTime() + "") * 1000;
        ((TextView) findViewById(R.id.ruyidou_business_time)).setText(DateTimeFormat.forPattern("yyyy年MM月dd日").print(createTime));
        ((TextView) findViewById(R.id.ruyidou_business_price)).setText("单价：¥" + sellOffer.getSellPrice());
        ((TextView) findViewById(R.id.ruyidou_business_num)).setText("出售数量：" + sellOffer.getSellNum() + "个");
        buyNumEdit = (EditText) findViewById(R.id.ruyidou_business_buy_num);
        // Declared final so the click listener can pass the button on as the dialog's anchor.
        final View buy = findViewById(R.id.ruyidou_business_buy);
        buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toBuy(buy);
            }
        });
    }

    @Override
    public void setTitleView(View titleView) {
        super.setTitleView(titleView);
        ((TitleView) titleView).setTitle("如意豆交易");
        ((TitleView) titleView).setBlod(true);
        ((TitleView) titleView).setLeftImage(R.mipmap.arrow);
    }

    /**
     * Shows the pay-way dialog at the bottom. Tag "wxpay" sends pay_type "2" and "alipay" sends
     * "1".
     */
    private void toBuy(View anchor) {
        final String num = buyNumEdit.getText().toString().trim();
        // Only emptiness is checked here; the trimmed text is sent as num exactly as typed.
        if (UiUtils.isStringEmpty(num)) {
            UiUtils.toast("请输入购买数量");
            return;
        }
        View layout = ContextUtil.inflate(this, R.layout.dialog_choose_pay_way, null);
        DialogChoosePayWay choosePayWay = new DialogChoosePayWay(layout, this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        choosePayWay.showPopAtLocation(anchor, Gravity.BOTTOM);
        choosePayWay.setBtnClickListener(new DialogChoosePayWay.OnBtnClickListener() {
            //确认支付
            @Override
            public void btnMakeSUre(String tag) {
                // A tag other than these two sends no request.
                if (tag.equals("wxpay")) {
                    loadYbTrade("2", num);
                } else if (tag.equals("alipay")) {
                    loadYbTrade("1", num);
                }
            }
        });
    }

    /**
     * Places the trade for num beans of this offer. The answer is told apart by the escaped
     * messages in the raw body, as in BuyRuYiDouFragment.
     */
    private void loadYbTrade(String payType, String num) {
        // Form fields are posted; slId is turned into text by concatenating it with an empty
        // string.
        OkHttpUtils.post().url(NetUtil.accountToybtradePay())
                .addParams("token", userInfo.getData().getToken())
                .addParams("pay_type", payType)
                .addParams("slId", sellOffer.getSlId() + "")
                .addParams("num", num)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A transport failure only shows a toast; the screen stays as it is, so
                        // the user can try again.
                        UiUtils.toast("网络请求失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The raw body is logged before any parsing, so it can be seen even when
                        // parsing fails.
                        Log.e("New", response + "===================如意豆交易");
                        try {
                            // Empty or non-JSON bodies are dropped without any message to the
                            // user.
                            if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response)) {
                                // The search is for literal backslash-u text in the raw body, so
                                // it matches only when the reply escapes its non-ASCII characters.
                                // The offline-order case is checked first.
                                if (response.contains("\\u4e0b\\u5355\\u6210\\u529f")) {//线下流程
                                    UnderLineOrderBean underLineOrder = JsonParse.getFromMessageJson(response, UnderLineOrderBean.class);
                                    IntentClassChangeUtils.startUnderLineOrderActivity(RuYiDouBusinessActivity.this, underLineOrder);
                                } else if (response.contains("token\\u8fc7\\u671f") || response.contains("\\u7528\\u6237\\u8eab\\u4efd\\u9a8c\\u8bc1\\u9519\\u8bef")) {
                                    // The toast takes the reply's own msg and appends a request to
                                    // log in again; the login screen then opens.
                                    TokenBean tokenBean = JsonParse.getFromMessageJson(response, TokenBean.class);
                                    UiUtils.toast(tokenBean.getMsg() + ",请重新登录");
                                    IntentClassChangeUtils.startLoginActivity(RuYiDouBusinessActivity.this);
                                } else {
                                    MessageBean messageBean = JsonParse.getFromMessageJson(response, MessageBean.class);
                                    UiUtils.toast(messageBean.getMsg());
                                }
                            }
                        } catch (Exception e) {
                            // A parse failure is logged and the user is told to check the order
                            // later, since the request itself has already been answered.
                            Log.e("New", "如意豆交易返回解析失败", e);
                            UiUtils.toast("交易结果解析失败，请稍后查看订单");
                        }
                    }
                });
    }
}
