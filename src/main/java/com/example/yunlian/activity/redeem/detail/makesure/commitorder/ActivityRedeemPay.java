/*
 * Shows the order summary for a redemption and submits the order once the user enters a payment
 * password. start packs the address, amounts, product id, quantity and remark into the intent, and
 * onCreate reads them back, fills the text views and creates the commit-order presenter. Tapping
 * the confirm view opens a password dialog whose callback sends the order with the stored token.
 * The presenter reports back through the view methods below. The screen also closes when a finish
 * event arrives on the event bus, which it stays registered to for its whole lifetime.
 */
package com.example.yunlian.activity.redeem.detail.makesure.commitorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.application.BaseApplication;
import com.example.yunlian.bean.AddressListBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.bean.event.EventRedeemFinish;
import com.example.yunlian.dialog.DialogPayPassword;
import com.example.yunlian.utils.ContextUtil;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ActivityRedeemPay extends BaseActivity implements RedeemCommitOrderContract.View {

    @Bind(R.id.pay_adress)
    TextView payAdress;
    @Bind(R.id.pay_money)
    TextView payMoney;
    @Bind(R.id.pay_name)
    TextView payName;
    @Bind(R.id.pay_phone)
    TextView payPhone;
    @Bind(R.id.pay_exp)
    TextView payExp;
    @Bind(R.id.pay_true)
    TextView payTrue;
    /**
     * Read from preferences in onCreate; userInfo is loaded only when this is true and otherwise
     * stays null.
     */
    private boolean isLogin;
    private UserInfo userInfo;
    @Bind(R.id.loading)
    MyProgressBar loading;
    private String remark;
    private RedeemCommitOrderPresenter mPresenter;
    private AddressListBean.ListsBean mAddress;
    private String payMoneyNum;
    private String emsMoney;
    private String productId;
    private String productNum;
    /**
     * Full address text built from province, city, district and street, joined by single spaces.
     */
    private String address;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redeem_pay);
        // Binding has to come before inViews, because the view fields are null until then.
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so finishCurrent can receive events while
        // the screen exists.
        EventBus.getDefault().register(this);
        isLogin = PreUtils.getBoolean(ActivityRedeemPay.this, "login", false);
        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(ActivityRedeemPay.this);
        }
        initIntentData();
        inViews();
    }

    private void initIntentData() {
        mPresenter = new RedeemCommitOrderPresenter(this, new RedeemCommitRepo());


        mAddress = (AddressListBean.ListsBean) getIntent().getSerializableExtra("redeem_person_address");
        payMoneyNum = getIntent().getStringExtra("redeem_person_pay_money");
        emsMoney = getIntent().getStringExtra("redeem_person_emsMoney");
        productId = getIntent().getStringExtra("redeem_product_id");
        productNum = getIntent().getStringExtra("redeem_goods_number");
        remark = getIntent().getStringExtra("redeem_remark");
    }

    /**
     * Each extra key here must match the one read back in initIntentData; if a key changes on only
     * one side, the other side reads null.
     */
    public static void start(Context context, AddressListBean.ListsBean address, String payMoney, String emsMoney,
                             String productId, String goodsNumber, String remark) {
        Intent starter = new Intent(context, ActivityRedeemPay.class);
        starter.putExtra("redeem_person_address", address);
        starter.putExtra("redeem_person_pay_money", payMoney);
        starter.putExtra("redeem_person_emsMoney", emsMoney);
        starter.putExtra("redeem_product_id", productId);
        starter.putExtra("redeem_goods_number", goodsNumber);
        starter.putExtra("redeem_remark", remark);
        context.startActivity(starter);
    }


    private void inViews() {
        setClickViews(payTrue);
        // Without an address only the amounts are filled in, and the name, phone and address views
        // keep their layout text.
        if (mAddress != null) {
            payName.setText(mAddress.getConsignee());
            payPhone.setText(mAddress.getMobile());
            // For example, province "A", city "B", district "C" and street "12 Road" give "A B C
            // 12 Road".
            address = mAddress.getProvince_name() + " "
                    + mAddress.getCity_name() + " "
                    + mAddress.getDistrict_name() + " "
                    + mAddress.getAddress();
            payAdress.setText(address);
        }

        payMoney.setText(payMoneyNum);
        payExp.setText(emsMoney);
    }


    @Override
    public void onViewClick(View v) {
        super.onViewClick(v);
        // Only the confirm view opens the password dialog; any other click gets only the base
        // handling.
        if (v == payTrue) {
            showPassWordDialog(v);
        }
    }

    /**
     * 输入密码对话框
     */
    private void showPassWordDialog(View v) {
        View view = ContextUtil.inflate(this, R.layout.dialog_pay_password, null);
        // The dialog is 80% of the screen width, for example 864 pixels on a 1080-pixel-wide
        // screen, and its height wraps its content.
        DialogPayPassword dialogPayPassWord = new DialogPayPassword(view, "支付金额 ￥", payMoneyNum, this,
                (int) (0.8 * BaseApplication.sScreenWidth), ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogPayPassWord.showPopAtLocation(v, Gravity.CENTER);

        dialogPayPassWord
                .setBtnClickListener(new DialogPayPassword.OnBtnClickListener() {
                                         @Override
                                         public void onPasswordEntered(String password) {
                                             // The order carries the address id as a string and
                                             // the token of the user loaded in onCreate; the
                                             // entered password is passed on unchanged.
                                             mPresenter.submitOrders(
                                                     productId, productNum, mAddress.getId() + "",
                                                     password, userInfo.getData().getToken(), remark);
                                         }
                                     }
                );
    }

    @Override
    public void setTitleView(View view) {
        super.setTitleView(view);
        TitleView titleView = (TitleView) view;
        titleView.setVisibility(View.VISIBLE);
        titleView.setTitle("收银台");
        titleView.setLeftImage(R.mipmap.arrow);
    }


    /**
     * On success the server message is shown and the pay confirmation screen opens with the order
     * number and the same amount. This screen does not finish here; it closes only when a finish
     * event arrives.
     */
    @Override
    public void submitOrderSuccess(String success, String oderSn) {
        UiUtils.toast(success);
        IntentClassChangeUtils.startPaySureActivity(this, oderSn, payMoneyNum);
    }

    @Override
    public void submitOrderError(String msg) {
        UiUtils.toast(msg);
    }

    @Override
    public void showLoading() {
        loading.showLoading();

    }

    @Override
    public void hideLoading() {
        loading.hide();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Any posted EventRedeemFinish closes this screen, and it is delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishCurrent(EventRedeemFinish event){
        finish();
    }
}
