/*
 * Lets a logged-in user record an offline purchase at a merchant: enter an account and an amount,
 * attach a photo of the receipt, pick a payment channel, then pay. Typing an amount updates a text
 * showing 16 percent of it. The photo comes back through onActivityResult and is kept as a Base64
 * string in getImage. The confirm button checks all three inputs, opens the pay-way dialog and
 * calls loadDate with channel code "2" or "1". loadDate posts to the server and, depending on
 * substrings in the reply, starts Alipay through apiPay, WeChat through initWechat, or shows the
 * server's message. Define.payPurpose is global state that this screen sets and clears in
 * onDestroy.
 */
package com.example.yunlian.activity.person;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.AliPay.MyAliPay;
import com.example.yunlian.AliPay.OrderInfoUtil2_0;
import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.activity.offlineshop.ActivityOfflineShop;
import com.example.yunlian.bean.AliPayBean;
import com.example.yunlian.bean.BackCardBean;
import com.example.yunlian.bean.MessageBean;
import com.example.yunlian.bean.ShoppingErroeBean;
import com.example.yunlian.bean.TokenBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.bean.WxpayBean;
import com.example.yunlian.dialog.DialogChoosePayWay;
import com.example.yunlian.utils.ContextUtil;
import com.example.yunlian.utils.Define;
import com.example.yunlian.utils.ImageLoader;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.utils.Util;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.example.yunlian.widget.BottomMenu;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MerchantsGatheringActivity extends BaseActivity {

    @Bind(R.id.merchant_gathering_account_et)
    EditText merchantGatheringAccountEt;
    @Bind(R.id.merchant_gathering_amount_et)
    EditText merchantGatheringAmountEt;
    @Bind(R.id.merchant_gathering_makesure_btn)
    Button merchantGatheringMakesureBtn;
    @Bind(R.id.merchant_gathering_pingtai_price)
    TextView merchantGatheringPingtaiPrice;
    @Bind(R.id.loading)
    MyProgressBar loading;
    @Bind(R.id.image_proof)
    ImageView imageProof;
    @Bind(R.id.take_pictures)
    ImageView take_Pictures;
    /**
     * Picture-source menu, created on the first tap of take_Pictures and reused afterwards; it is
     * dismissed when a picture result arrives.
     */
    private BottomMenu mBottomMenu;
    /**
     * Snapshot of the account field, taken on each confirm tap and later read by the pay-way
     * callback.
     */
    private String getAccount;
    private String getAmount;
    private String payType;
    /**
     * Base64 text of the chosen receipt photo. It stays null until a picture result arrives, and
     * the confirm check refuses to continue while it is empty.
     */
    private String getImage;

    //微信
    private IWXAPI api;
    /**
     * Read once in onCreate. userInfo is loaded only when this is true, so for a logged-out user
     * userInfo stays null and loadDate redirects to login.
     */
    private boolean isLogn;
    private UserInfo userInfo;
    private int maxSelectNum = 1;
    int themeId = R.style.picture_default_style;
    private int aspect_ratio_x = 0, aspect_ratio_y = 0;
    /**
     * Replaced wholesale by each picture result; only its first entry is used.
     */
    private List<LocalMedia> selectList = new ArrayList<>();//保存选择后的照片
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchants_gathering);
        // Has to follow setContentView so the @Bind ids can be found in the inflated layout.
        ButterKnife.bind(this);
        api = WXAPIFactory.createWXAPI(this,"YOUR_WECHAT_APP_ID");
        //判断用户是否登录
        isLogn = PreUtils.getBoolean(this,"login",false);
        if (isLogn){
            userInfo = (UserInfo) PreUtils.getUserFromShare(this);
        }
        // Runs after binding because it attaches listeners to the bound fields.
        initView();
    }


    private void initView() {
      merchantGatheringAmountEt.addTextChangedListener(new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {

          }

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {

          }

          @Override
          public void afterTextChanged(Editable s) {
              // The text is parsed as a whole number and 16 percent of it is shown with two
              // decimals, e.g. 250 gives 250 × 0.16 = 40.00; empty text shows 0.
              if (null != s&&s.toString()!=""&&s.length()!=0){
              long price =  Long.valueOf(s.toString());
              merchantGatheringPingtaiPrice.setText("商家同意让利"+new DecimalFormat("0.00").format(price*0.16)+"元");

}else {
              merchantGatheringPingtaiPrice.setText("商家同意让利0元");
          }}
      });

    take_Pictures.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Keeps a single menu instance across taps; cropping is switched off before every
            // show.
            if (mBottomMenu == null) {
                mBottomMenu = new BottomMenu();
            }
            mBottomMenu.setCanCrop(false);
            mBottomMenu.show(getFragmentManager(), "");

        }
    });
    merchantGatheringMakesureBtn.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // Both fields are read at tap time and stored in fields, so the dialog callback sends
            // the values that were present when confirm was pressed.
            getAccount = merchantGatheringAccountEt.getText().toString();
            getAmount = merchantGatheringAmountEt.getText().toString();
            // Checks run in the order account, amount, receipt, so only the first missing input is
            // reported.
            if (UiUtils.isStringEmpty(getAccount)) {
                UiUtils.toast("请输入账号");
            } else if (UiUtils.isStringEmpty(getAmount)) {
                UiUtils.toast("请输入金额");
            } else if (UiUtils.isStringEmpty(getImage)) {
                UiUtils.toast("请上传交易凭证");
            } else {
                //调起微信或者支付宝

                View chooseView = ContextUtil.inflate(MerchantsGatheringActivity.this, R.layout.dialog_choose_pay_way, null);
                DialogChoosePayWay qrPopupWindow = new DialogChoosePayWay(chooseView, MerchantsGatheringActivity.this, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                qrPopupWindow.showPopAtLocation(merchantGatheringAccountEt, Gravity.BOTTOM);
                qrPopupWindow.setBtnClickListener(new DialogChoosePayWay.OnBtnClickListener() {
                    @Override
                    public void btnMakeSUre(String payType) {
                        // Set before the request is sent. initWechat later overwrites it on the
                        // WeChat path, while the Alipay path keeps this value.
                        Define.payPurpose = "upgradeUserLevel";

                        // Maps the dialog's channel names to the server's pay_type codes: "wxpay"
                        // sends "2" and "alipay" sends "1". Any other name sends no request.
                        if (payType.equals("wxpay")) {
                            loadDate(getAccount, getAmount, "2",getImage);
                        } else if (payType.equals("alipay")) {
                            loadDate(getAccount, getAmount, "1",getImage);
                        }

                    }
                });


            }
        }
    });


}

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent skips all handling, including the non-OK branch below.
        if (data != null) {
            if (resultCode == RESULT_OK) {
                switch (requestCode) {
                    // There is no break here, so a gallery result falls through into the camera
                    // case and both are handled the same way.
                    case PictureConfig.CHOOSE_REQUEST:
                        // 图片选择结果回调
                    case PictureConfig.REQUEST_CAMERA:
                        if (mBottomMenu != null) {
                            mBottomMenu.dismiss();
                        }
                        // 图片选择结果回调
                        selectList = PictureSelector.obtainMultipleResult(data);
                        String photourl;
                        // An empty selection leaves the preview and getImage unchanged.
                        if (selectList.size() != 0) {
                            // Path choice for the first item: an image that is cropped but not
                            // compressed uses the crop path, any compressed image uses the
                            // compress path, and anything else uses the original path.
                            if (selectList.get(0).isCut() && !selectList.get(0).isCompressed()) {
                                // 裁剪过
                                photourl = selectList.get(0).getCutPath();
                            } else if (selectList.get(0).isCompressed() || (selectList.get(0).isCut() && selectList.get(0).isCompressed())) {
                                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                                photourl = selectList.get(0).getCompressPath();
                            } else {
                                // 原图
                                photourl = selectList.get(0).getPath();
                            }
                            ImageLoader.loadAvatar(photourl, imageProof, R.drawable.proof_of_trading);

                            // This encoded string is what loadDate sends as record_img, and it is
                            // what lets the confirm check pass.
                            getImage = Util.Bitmap2StrByBase64(Util.getimage(photourl));
                        }
                        break;
                }
            } else {
                // Any result that is not RESULT_OK but still carries data is read as a serialized
                // bank-card entry under "backCard", and that entry is only logged.
                BackCardBean.ListsBean listsBean = (BackCardBean.ListsBean)data.getSerializableExtra("backCard");
                Log.e("New", listsBean.getBank_name() + "===================地址");
            }
        }
    }


    @Override
    public void setTitleView(View contentView) {
        super.setTitleView(contentView);
        TitleView titleView = (TitleView) contentView;
        titleView.setVisibility(View.VISIBLE);
        titleView.setTitle("线下商家福利");
        titleView.setRightText("明细");
        titleView.setLeftImage(R.mipmap.arrow);
        // The right-hand text opens the offline shop screen.
        titleView.setOnRightClickListener(v->ActivityOfflineShop.start(this));
    }




    /**
     * 线下消费
     *
     * @param mobile
     * @param amount
     * @param payType
     */
    public void loadDate(String mobile, String amount, String payType, String getImage) {
        // The token comes from userInfo, so without a logged-in user the method sends the user to
        // login and returns before the spinner is shown.
        if (userInfo == null) {
            IntentClassChangeUtils.startLoginActivity(MerchantsGatheringActivity.this);
            return;
        }
        // The spinner is hidden again in both onError and onResponse.
        loading.showLoading();
        OkHttpUtils
                .post()
                .url(NetUtil.offLineSpend())
                .addParams("mobile", mobile)
                .addParams("amount", amount)
                .addParams("pay_type", payType)
                .addParams("token", userInfo.getData().getToken())
                .addParams("record_img", getImage)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loading.hide();
                        UiUtils.toast("网络请求失败");

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loading.hide();

                        Log.e("New", response + "===================充值");
                        try {
                            // An empty reply, or a reply that is not valid JSON, does nothing
                            // further after the spinner hides.
                            if (!UiUtils.isStringEmpty(response)) {

                                if (JsonParse.isGoodJson(response)) {
                                    // Replies are classified by matching substrings of the raw
                                    // JSON text, which keeps its escapes, rather than by parsed
                                    // fields. This first branch is the order-created case, and it
                                    // then looks for a channel name.
                                    if (response.contains("\\u4e0b\\u5355\\u6210\\u529f")) {

                                        // The two channel checks are separate ifs, so a reply that
                                        // contains both names starts both payment flows.
                                        if (response.contains("alipay")) {
                                            AliPayBean aliPayBean = JsonParse.getFromMessageJson(response, AliPayBean.class);

                                            // The server's prepared order string is passed through
                                            // unchanged, together with the amount the user typed.
                                            apiPay(amount, aliPayBean.getData().getResponse());

                                        }

                                            if (response.contains("wxpay")) {
                                                WxpayBean wxpayBean = JsonParse.getFromMessageJson(response, WxpayBean.class);
                                                initWechat(wxpayBean);
                                            }

                                    } else if (response.contains("token\\u8fc7\\u671f") || response.contains("\\u7528\\u6237\\u8eab\\u4efd\\u9a8c\\u8bc1\\u9519\\u8bef")) {
                                        // Token-related replies show the server's message and send
                                        // the user to login.
                                        TokenBean tokenBean = JsonParse.getFromMessageJson(response, TokenBean.class);
                                        UiUtils.toast(tokenBean.getMsg() + ",请重新登录");
                                        IntentClassChangeUtils.startLoginActivity(MerchantsGatheringActivity.this);
                                    } else if (response.contains("\\u6700\\u5c0f\\u5145\\u503c\\u91d1\\u989d\\u4e3a100.00\\u5143")) {
                                        // This reply is shown through its own msg field.
                                        ShoppingErroeBean shoppingErroeBean = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                                        UiUtils.toast(shoppingErroeBean.getMsg());
                                    } else {
                                        // Any other valid JSON reply is shown through its msg
                                        // field.
                                        MessageBean messageBean = JsonParse.getFromMessageJson(response, MessageBean.class);
                                        UiUtils.toast(messageBean.getMsg());
                                    }

                                }
                            }
                        } catch (Exception e) {
                            // A parse failure or null field in any branch above ends here and is
                            // reported to the user as a failed payment.
                            Log.e("New", "offLineSpend response handling failed", e);
                            UiUtils.toast("付款失败");


                        }
                    }

                });
    }

    /**
     * 支付宝支付
     *
     * @param orderInfo
     */
    public void apiPay(String money, String orderInfo) {
        //服务器端已处理好返回，客户端直接拉起支付宝操作

        MyAliPay.Builder aliPay = new MyAliPay().build(MerchantsGatheringActivity.this);
        aliPay.setSubTitle("商旅易购用户升级");
        aliPay.setOrderMessage("手机充值");
        // The price shown to the payment SDK is the raw amount string from the form.
        aliPay.setPrice(money);
        aliPay.setOutTradeNo(OrderInfoUtil2_0.getOutTradeNo());
        aliPay.pay(merchantGatheringAccountEt, orderInfo);
        aliPay.setPayCallBackListener(new MyAliPay.Builder.PayCallBackListener() {
            @Override
            public void onPayCallBack(int status, String message, String result) {
                // Handled codes: 9000 toasts success, 8000 toasts pending and 0 toasts failure;
                // any other status is only logged.
                Log.e("New", "status" + status);
                switch (status) {
                    case 9000:
                        UiUtils.toast("付款成功");
                        break;
                    case 8000:
                        UiUtils.toast("付款结果确认中");
                        break;

                    case 0:
                        UiUtils.toast("付款失败");

                }
            }
        });

    }


    private void initWechat(WxpayBean wxpayBean) {
        // Overwrites the value set in btnMakeSUre, so after a WeChat payment Define.payPurpose
        // holds "AccountToPay".
        Define.payPurpose = "AccountToPay";//账号消费

        // The seven request fields are copied directly from the server's response and sent through
        // the api created in onCreate.
        PayReq request = new PayReq();
        request.appId = wxpayBean.getData().getResponse().getAppid();
        request.partnerId = wxpayBean.getData().getResponse().getPartnerid();
        request.prepayId = wxpayBean.getData().getResponse().getPrepayid();
        request.nonceStr = wxpayBean.getData().getResponse().getNoncestr();
        request.timeStamp = wxpayBean.getData().getResponse().getTimestamp();
        request.packageValue = wxpayBean.getData().getResponse().getPackageX();
        request.sign = wxpayBean.getData().getResponse().getSign();
        api.sendReq(request);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared so that later screens do not inherit this screen's payment purpose.
        Define.payPurpose = "";

    }
}
