/*
 * Shows the membership screen, which has three parts: an auto-playing image banner, a paged guide
 * built from two layouts, and an upgrade button. Choosing a banner page switches the benefit text
 * between two fixed messages, and the button is hidden when the stored user rank is "2". onCreate
 * binds views, registers for EventBus and reads the login flag and saved user from PreUtils; for a
 * logged-in user it also requests the profile, and in every case it then builds the pager.
 * Upgrading opens a pay-way dialog, posts an order to the upgrade endpoint with pay_type 1 or 2,
 * and hands the returned order to Alipay or WeChat. A successful Alipay callback or an
 * EventUpgradeSuccess event hides the button, and only the Alipay path also saves rank "2" back to
 * PreUtils.
 */
package com.example.yunlian.activity.person;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.bingoogolapple.bgabanner.BGALocalImageSize;

import com.example.yunlian.AliPay.MyAliPay;
import com.example.yunlian.AliPay.OrderInfoUtil2_0;
import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.adapter.MyPagerViewAdapter;
import com.example.yunlian.bean.AliPayBean;
import com.example.yunlian.bean.GetUserInfo;
import com.example.yunlian.bean.MessageBean;
import com.example.yunlian.bean.ShoppingErroeBean;
import com.example.yunlian.bean.TokenBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.bean.WxpayBean;
import com.example.yunlian.bean.event.EventUpgradeSuccess;
import com.example.yunlian.dialog.DialogChoosePayWay;
import com.example.yunlian.utils.ContextUtil;
import com.example.yunlian.utils.Define;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.hintview.IconHintView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyMemberActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @Bind(R.id.my_member_viewpager)
    RollPagerView myMemberViewpager;
    @Bind(R.id.loading)
    MyProgressBar loading;

    // 普通用户guide的背景资源
    private int[] mImages = new int[]{
            R.layout.layout_mymember_1,
            R.layout.layout_mymember_2
    };
    /**
     * Built in initView with the current rank; its item clicks start the same upgrade flow as the
     * button.
     */
    private MyPagerViewAdapter myPagerAdapter;

    @Bind(R.id.banner_guide_content)
    BGABanner mBGABanner;

    @Bind(R.id.my_member_message)
    TextView mMessage;

    @Bind(R.id.my_member_one_shengji_btn)
    Button updateMemberLevel;

    /**
     * Read once in onCreate from the "login" preference, so a later login does not change this
     * instance.
     */
    private boolean isLogin;
    /**
     * Shown at start and for even banner pages, while highMember is shown for odd pages, matching
     * the alternating images set in initBanner.
     */
    final String nomalMember = "免费注册即可成为商旅平台会员，在平台消费享受利润分配权益。";
    final String highMember = "普通会员成为商家，需要给平台交纳999元入驻管理费，享有如下权限：\n" +
            "1.开通入驻权限\n" +
            "2.享有推荐奖励权限\n" +
            "3.享有商家储值卡兑出权限";
    /**
     * Loaded from shared preferences only when isLogin is true, so it stays null for guests;
     * upgradeLevel uses that null to send guests to login, and initView treats it as an empty
     * rank.
     */
    private UserInfo userInfo;
    private String payType;
    private IWXAPI api;
    private View getView;
    private GetUserInfo getUserInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_member);
        // Must run before initBanner and initView, which dereference the bound views.
        ButterKnife.bind(this);
        // Paired with unregister in onDestroy; without this registration upgradeSuccess would
        // never receive EventUpgradeSuccess.
        EventBus.getDefault().register(this);

        initBanner();
        // The activity itself listens so onPageSelected can swap the text under the banner.
        mBGABanner.setOnPageChangeListener(this);
        setClickViews(updateMemberLevel);

        api = WXAPIFactory.createWXAPI(MyMemberActivity.this, "YOUR_WX_APP_ID");

        isLogin = PreUtils.getBoolean(this, "login", false);
        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(MyMemberActivity.this);
            // The request is asynchronous, so initView below does not wait for it and builds the
            // pager from the locally saved rank.
            loadPersonMessage();
        }
        initView();
    }

    private void initBanner() {
        mMessage.setText(nomalMember);
        // 设置数据源
        BGALocalImageSize localImageSize1 = new BGALocalImageSize(720, 1280, 320, 640);
        // Four images alternate two resources so that index parity decides the text: pages 0 and 2
        // show nomalMember, pages 1 and 3 show highMember.
        mBGABanner.setData(localImageSize1, ImageView.ScaleType.CENTER_CROP, R.mipmap.my_merber_putong,
                R.mipmap.my_merber_bojin,
                R.mipmap.my_merber_putong,
                R.mipmap.my_merber_bojin);
        mBGABanner.setAutoPlayAble(true);
    }

    private void initView() {
        // Guests get an empty rank; for a logged-in user this requires the saved user to contain
        // data and users_info.
        String userRank = userInfo == null ? "" : userInfo.getData().getUsers_info().getUser_rank();
        // Rank "2" is what the Alipay success path writes, so those users do not see the upgrade
        // button; any other value, including empty, shows it.
        if ("2".equals(userRank)) {
            updateMemberLevel.setVisibility(View.GONE);
        } else {
            updateMemberLevel.setVisibility(View.VISIBLE);
        }
        // The adapter gets the rank string alongside the two layouts in mImages.
        myPagerAdapter = new MyPagerViewAdapter(this, myMemberViewpager, mImages, String.valueOf(userRank));
        myPagerAdapter.setmOnItemClickListener(new MyPagerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view) {
                upgradeLevel();
            }
        });
        // The selected and unselected hints use the same drawable.
        myMemberViewpager.setHintView(new IconHintView(this,
                R.drawable.dialog_choose_right_no,
                R.drawable.dialog_choose_right_no, 10));
        myMemberViewpager.setHintPadding(0, 0, 0, 20);
        myMemberViewpager.setAdapter(myPagerAdapter);
    }

    /**
     * Shared by the upgrade button and the pager item clicks.
     */
    private void upgradeLevel() {
        // Guests are sent to login, and no dialog is shown and no order is placed.
        if (userInfo == null) {
            UiUtils.toast("您还未登录，请先登录");
            IntentClassChangeUtils.startLoginActivity(this);
            return;
        }
        View getView = ContextUtil.inflate(this, R.layout.dialog_choose_pay_way, null);
        DialogChoosePayWay dialogBaseTwoBtn = new DialogChoosePayWay(getView, this, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // The dialog is anchored at the bottom of the pager view.
        dialogBaseTwoBtn.showPopAtLocation(myMemberViewpager, Gravity.BOTTOM);
        dialogBaseTwoBtn.setBtnClickListener(new DialogChoosePayWay.OnBtnClickListener() {
            @Override
            public void btnMakeSUre(String msg) {
                // Marks the pending payment as an upgrade in the shared Define.payPurpose; onPause
                // resets it to an empty string.
                Define.payPurpose = "upgradeUserLevel";
                // Only "wxpay" and "alipay" place an order, and any other msg does nothing. The
                // price is fixed at 999, the fee quoted in highMember.
                if (msg.equals("wxpay")) {
                    loadAccountToPay("2", "999");
                } else if (msg.equals("alipay")) {
                    loadAccountToPay("1", "999");
                }
            }
        });
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Parity follows the two alternating images in initBanner; for example, page 3 is odd and
        // shows highMember.
        if (position % 2 == 0) {
            mMessage.setText(nomalMember);
        } else {
            mMessage.setText(highMember);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clears the upgrade marker whenever the screen leaves the foreground.
        Define.payPurpose = "";
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so that no events reach the finishing activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void setTitleView(View titleView) {
        super.setTitleView(titleView);
        TitleView titleView1 = (TitleView) titleView;
        titleView1.setVisibility(View.VISIBLE);
        titleView1.setLeftImage(R.mipmap.arrow);
        titleView1.setTitle("我的会员");
    }

    @Override
    public void onViewClick(View view) {
        super.onViewClick(view);
        // Only the upgrade button is handled here; other clicks reach only the base class.
        if (view == updateMemberLevel) {
            upgradeLevel();
        }
    }

    /**
     * totalPrice:价钱
     * 支付宝，微信支付
     * pay_type:1:支付宝 ,2:微信
     */
    public void loadAccountToPay(final String pway, final String totalPrice) {
        Log.e("New", "支付方式" + pway);
        // Both callbacks hide this again, and onResponse hides it before any early return.
        loading.showLoading();
        // Posts the user's token, the pay way and a fixed level "2". totalPrice is not sent and is
        // used only for the Alipay builder. userInfo is non-null here because upgradeLevel returns
        // early for guests.
        OkHttpUtils
                .post()
                .url(NetUtil.upgradeUserLevel())
                .addParams("token", userInfo.getData().getToken())
                .addParams("pay_type", pway)
                .addParams("level", "2")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        loading.hide();
                        UiUtils.toast("网络请求失败");
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        loading.hide();
                        Log.e("New", response + "会员升级");
                        try {
                            // Empty or malformed bodies are dropped with no toast.
                            if (UiUtils.isStringEmpty(response)) {
                                return;
                            }
                            if (!JsonParse.isGoodJson(response)) {
                                return;
                            }
                            // Matches the escaped unicode form because the raw JSON text is
                            // searched before any parsing.
                            if (response.contains("\\u4e0b\\u5355\\u6210\\u529f")) {// 下单成功
                                // Both checks run independently, so text in the body picks the
                                // SDK; a body containing both words would start both.
                                if (response.contains("alipay")) {
                                    AliPayBean aliPayBean = JsonParse.getFromMessageJson(response, AliPayBean.class);
                                    apiPay(totalPrice, aliPayBean.getData().getResponse());
                                }
                                if (response.contains("wxpay")) {
                                    WxpayBean wxpayBean = JsonParse.getFromMessageJson(response, WxpayBean.class);
                                    initWechat(wxpayBean);
                                }
                            } else if (response.contains("token\\u8fc7\\u671f") || response.contains("\\u7528\\u6237\\u8eab\\u4efd\\u9a8c\\u8bc1\\u9519\\u8bef")) {
                                UiUtils.toast(JsonParse.getFromMessageJson(response, TokenBean.class).getMsg() + ",请重新登录");
                                IntentClassChangeUtils.startLoginActivity(MyMemberActivity.this);
                            } else if (response.contains("\\u6700\\u5c0f\\u5145\\u503c\\u91d1\\u989d\\u4e3a100.00\\u5143")) {
                                ShoppingErroeBean shoppingErroeBean = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                                UiUtils.toast(shoppingErroeBean.getMsg());
                            } else {
                                MessageBean messageBean = JsonParse.getFromMessageJson(response, MessageBean.class);
                                UiUtils.toast(messageBean.getMsg());
                            }
                        } catch (Exception e) {
                            Log.e("New", "会员升级下单解析失败", e);
                            UiUtils.toast("下单失败，请稍后重试");
                        }
                    }
                });
    }

    /**
     * apiPay 接口支付
     */
    public void apiPay(String price, String info) {
        // Builds an Alipay order with a fresh out-trade number and the price, then pays with the
        // order info string returned by the server.
        MyAliPay myAliPay = new MyAliPay();
        MyAliPay.Builder myBuilder = myAliPay.build(MyMemberActivity.this);
        myBuilder.setSubTitle("商旅易购用户升级");
        myBuilder.setOrderMessage("手机充值");
        myBuilder.setPrice(price);
        myBuilder.setOutTradeNo(OrderInfoUtil2_0.getOutTradeNo());
        myBuilder.pay(myMemberViewpager, info);
        myBuilder.setPayCallBackListener(new MyAliPay.Builder.PayCallBackListener() {
            @Override
            public void onPayCallBack(int code, String msg, String result) {
                // Only code 9000 updates local state: it hides the button and saves rank "2" to
                // shared preferences, so the next initView also hides the button. Codes 8000 and 0
                // only show a toast, and other codes are ignored.
                if (code == 9000) {
                    updateMemberLevel.setVisibility(View.GONE);
                    UiUtils.toast("支付成功");
                    userInfo.getData().getUsers_info().setUser_rank("2");
                    PreUtils.setUserToShare(MyMemberActivity.this, userInfo);
                } else if (code == 8000) {
                    UiUtils.toast("支付结果确认中");
                } else if (code == 0) {
                    UiUtils.toast("支付失败");
                }
            }
        });
    }

    /**
     * 初始化统一下单接口返回数据
     */
    private void initWechat(WxpayBean wxpayBean) {
        // Copies the prepay fields from the server response into a PayReq without changing them,
        // since the sign value is also supplied by the server.
        PayReq request = new PayReq();
        request.appId = wxpayBean.getData().getResponse().getAppid();
        request.partnerId = wxpayBean.getData().getResponse().getPartnerid();
        request.prepayId = wxpayBean.getData().getResponse().getPrepayid();
        request.nonceStr = wxpayBean.getData().getResponse().getNoncestr();
        // Converted to a String because PayReq.timeStamp is a String.
        request.timeStamp = wxpayBean.getData().getResponse().getTimestamp() + "";
        request.packageValue = wxpayBean.getData().getResponse().getPackageX();
        request.sign = wxpayBean.getData().getResponse().getSign();
        // The payment result is not handled in this method; the upgradeSuccess subscriber hides
        // the button when an EventUpgradeSuccess is posted.
        api.sendReq(request);
    }

    /**
     * 获取个人信息接口
     */
    public void loadPersonMessage() {
        // Called only from onCreate, after userInfo has been read for a logged-in user.
        loading.showLoading();
        OkHttpUtils
                .post()
                .url(NetUtil.getPersonMessage())
                .addParams("token", userInfo.getData().getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        loading.hide();
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        try {
                            loading.hide();
                            if (UiUtils.isStringEmpty(response)) {
                                return;
                            }
                            if (!JsonParse.isGoodJson(response)) {
                                return;
                            }
                            // A success body is stored in getUserInfo, and any other well-formed
                            // body sends the user to login.
                            if (response.contains("\\u83b7\\u53d6\\u6210\\u529f")) {// 获取成功
                                getUserInfo = JsonParse.getFromMessageJson(response, GetUserInfo.class);
                            } else {
                                UiUtils.toast("请重新登录");
                                IntentClassChangeUtils.startLoginActivity(MyMemberActivity.this);
                            }
                        } catch (Exception e) {
                            e.fillInStackTrace();
                        }
                    }
                });
    }

    /**
     * 升级成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upgradeSuccess(EventUpgradeSuccess example){
        // Runs on the main thread because of ThreadMode.MAIN, so it can change the button. It does
        // not update userInfo or the saved rank.
        updateMemberLevel.setVisibility(View.GONE);
    }
}
