/*
 * Shows the recipient of a stored-value card transfer, passed in the intent as a
 * GetMobilePhoneBean, and lets the user pick a remark, enter an amount and send the transfer.
 * onCreate reads the recipient and, when logged in, the saved user, and then initView fills in the
 * recipient header and wires the remark and confirm buttons. The confirm button opens
 * DialogPayPassword, and its callback passes the amount, the remark held in getRemak and the
 * entered password to loadSendUserMoney. The response either opens the success screen with the
 * recipient's details or shows the server's message as a toast.
 */
package com.example.yunlian.activity.person;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.application.BaseApplication;
import com.example.yunlian.bean.GetMobilePhoneBean;
import com.example.yunlian.bean.ShoppingErroeBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.dialog.DialogPayPassword;
import com.example.yunlian.dialog.DialogValueCardTurnMessage;
import com.example.yunlian.utils.ContextUtil;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.utils.Util;
import com.example.yunlian.view.CircleImageView;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.squareup.picasso.Picasso;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 好友转增
 */
public class ValueCardTurnAddNextActivity extends BaseActivity {


    @Bind(R.id.value_card_next_user_name)
    TextView valueCardNextUserName;
    @Bind(R.id.value_card_next_account)
    TextView valueCardNextAccount;
    @Bind(R.id.value_card_next_amount_et)
    EditText valueCardNextAmountEt;
    @Bind(R.id.value_card_next_remak)
    TextView valueCardNextRemak;
    @Bind(R.id.value_card_next_make_sure)
    Button valueCardNextMakeSure;
    @Bind(R.id.value_card_next_user_icon)
    CircleImageView valueCardNextUserIcon;
    /**
     * Recipient details from the intent extra "mobilePhoneBean". Its user id, name, phone and
     * avatar are read here, in the request and on the success screen.
     */
    private GetMobilePhoneBean getMobilePhoneBean;
    private UserInfo userInfo;
    private boolean isLogin;
    @Bind(R.id.loading)
    MyProgressBar loading;
    /**
     * Stays empty until a remark is chosen in the message dialog, and is sent as change_desc
     * exactly as held.
     */
    private String getRemak = "";
    /**
     * Captured from the amount field when confirm is tapped and kept in a field, so the password
     * callback, which runs later, sends the same amount the dialog displayed.
     */
    private String getAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_value_card_turn_add_next);
        // Must follow setContentView so the bound ids resolve against this layout.
        ButterKnife.bind(this);
        // The extra is dereferenced right away in the log call and in initView, so the intent must
        // carry it or onCreate fails.
        getMobilePhoneBean = (GetMobilePhoneBean) getIntent().getSerializableExtra("mobilePhoneBean");
        Log.e("New", getMobilePhoneBean.toString() + "转增人信息");
        // userInfo is set only when logged in. loadSendUserMoney reads its token, so a transfer
        // from this screen needs the logged-in state.
        isLogin = PreUtils.getBoolean(this, "login", false);
        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(this);
        }
        initView();
    }


    /**
     * 设置控件
     */
    private void initView() {
        // The avatar is loaded only when the head-image URL is non-empty, with banner_defult shown
        // as the placeholder while Picasso fetches it.
        if (!UiUtils.isStringEmpty(getMobilePhoneBean.getData().getUserinfo().getHeadimg())) {
            Picasso.with(this).load(getMobilePhoneBean.getData().getUserinfo().getHeadimg()).placeholder(R.mipmap.banner_defult).into(valueCardNextUserIcon);
        }
        Log.e("New", "名称" + getMobilePhoneBean.getData().getUserinfo().getUsername());
        valueCardNextUserName.setText(getMobilePhoneBean.getData().getUserinfo().getUsername());
        // The phone number is shown after passing through Util.settingPhone, but the raw number
        // from the bean is what the success screen receives.
        valueCardNextAccount.setText(Util.settingPhone(getMobilePhoneBean.getData().getUserinfo().getMobile_phone()));
        valueCardNextRemak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View popView = ContextUtil.inflate(ValueCardTurnAddNextActivity.this, R.layout.dialog_value_card_turn_message, null);
                DialogValueCardTurnMessage messageCard = null;
                // The popup is 60% of the screen width, so a 1080 px wide screen gives a 648 px
                // dialog with height wrapped to its content.
                messageCard = new DialogValueCardTurnMessage(popView, ValueCardTurnAddNextActivity.this, (int) (0.6 * BaseApplication.sScreenWidth), LinearLayout.LayoutParams.WRAP_CONTENT);
                messageCard.showPopAtLocation(v, Gravity.CENTER);
                messageCard.setBtnClickListener(new DialogValueCardTurnMessage.OnBtnClickListener() {
                    @Override
                    public void btnMessage(String selectMessage) {
                        // Both the label and getRemak are updated, because the request reads the
                        // field and not the label text.
                        valueCardNextRemak.setText(selectMessage);
                        getRemak = selectMessage;
                    }
                });
            }
        });
        valueCardNextMakeSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAmount = valueCardNextAmountEt.getText().toString();
                // Only an empty amount stops the flow here; any other text is passed on as typed.
                if (UiUtils.isStringEmpty(getAmount)) {
                    UiUtils.toast("请输入转赠金额");
                    return;
                }
                View popView = ContextUtil.inflate(ValueCardTurnAddNextActivity.this, R.layout.dialog_pay_password, null);
                DialogPayPassword dialogPayPassword = null;
                // The dialog is 80% of the screen width and shows the amount after the fixed
                // label, so "50" appears as "储值卡转赠 ￥50".
                dialogPayPassword = new DialogPayPassword(popView, "储值卡转赠 ￥", ""+getAmount, ValueCardTurnAddNextActivity.this, (int) (0.8 * BaseApplication.sScreenWidth), LinearLayout.LayoutParams.WRAP_CONTENT);
                dialogPayPassword.showPopAtLocation(v, Gravity.CENTER);
                dialogPayPassword.setBtnClickListener(new DialogPayPassword.OnBtnClickListener() {
                    @Override
                    public void onPasswordEntered(String password) {
                        // The string passed to onPasswordEntered is sent as the "password" parameter.
                        loadSendUserMoney(getAmount, getRemak, password);
                    }
                });
            }
        });

    }

    /**
     * 设置标题
     */
    @Override
    public void setTitleView(View parentView) {
        // parentView is cast to TitleView, so the base class must hand over that type; this makes
        // the bar visible with the title and a back arrow.
        super.setTitleView(parentView);
        TitleView titleView = (TitleView) parentView;
        titleView.setVisibility(View.VISIBLE);
        titleView.setTitle("好友转赠");
        titleView.setLeftImage(R.mipmap.arrow);
    }


    //  储值卡转赠网络请求
    public void loadSendUserMoney(String storageMoney, String remak, String password) {
        // Without a saved user there is no token, so the user is sent to login instead, no request
        // is made and the loading view is never shown.
        if (userInfo == null) {
            IntentClassChangeUtils.startLoginActivity(ValueCardTurnAddNextActivity.this);
            return;
        }
        // Both callbacks hide this indicator again, on error and at the start of onResponse.
        loading.showLoading();
        // The token comes from the logged-in user, to_user_id from the recipient bean, and amount,
        // change_desc and password from the arguments.
        OkHttpUtils
                .post()
                .url(NetUtil.sendUserMoney())
                .addParams("token", userInfo.getData().getToken())
                .addParams("to_user_id", getMobilePhoneBean.getData().getUserinfo().getUser_id())
                .addParams("amount", storageMoney)
                .addParams("change_desc", remak)
                .addParams("password", password)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure leaves the screen and its inputs unchanged, so the
                        // user can tap confirm again.
                        Log.e("New", e + "错误");
                        loading.hide();
                        UiUtils.toast("网络异常，转赠未完成，请稍后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("New", response + "好友转增");
                        try {
                            loading.hide();
                            // An empty or non-JSON body returns quietly after the loader is
                            // hidden, with no message shown.
                            if (UiUtils.isStringEmpty(response) || !JsonParse.isGoodJson(response)) {
                                return;
                            }
                            ShoppingErroeBean shoppingErroeBean = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                            Log.e("New", shoppingErroeBean.getMsg() + "");
                            // Success is judged by the message text containing "储值卡赠送成功", not by a
                            // status field. Any other message, such as a server-side rejection, is
                            // shown as a toast and the screen stays open.
                            if (shoppingErroeBean.getMsg().contains("储值卡赠送成功")) {
                                // The success screen gets the recipient's name, raw phone number,
                                // avatar URL, the sent amount string and the literal "2".
                                IntentClassChangeUtils.startQrCodeSuccessActivity(ValueCardTurnAddNextActivity.this, getMobilePhoneBean.getData().getUserinfo().getUsername(), getMobilePhoneBean.getData().getUserinfo().getMobile_phone(), getMobilePhoneBean.getData().getUserinfo().getHeadimg(), storageMoney, "2");
                            } else {
                                UiUtils.toast(shoppingErroeBean.getMsg());
                            }
                        } catch (Exception e) {
                            // A parse failure leaves the screen as it is, logs the error and shows a toast.
                            e.fillInStackTrace();
                            Log.e("New", e + "错误");
                            UiUtils.toast("转赠结果未知，请在账户中查看");
                        }

                    }
                });
    }
}
