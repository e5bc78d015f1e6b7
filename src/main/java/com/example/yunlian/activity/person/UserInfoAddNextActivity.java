/*
 * Lets a logged-in user transfer stored-value card balance to another user. onCreate reads the
 * recipient bean, the recipient id ("paysign") and an optional preset amount from the intent. If
 * logged in, it loads the sender's profile to show the available balance, then fills in the
 * recipient's photo, name and phone. Tapping the remark opens a message popup whose text is kept
 * in getRemak. Confirming checks the amount, asks for the pay password in a popup, and
 * loadSendUserMoney posts the transfer with the amount, remark and password.
 */
package com.example.yunlian.activity.person;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.application.BaseApplication;
import com.example.yunlian.bean.GetUserInfo;
import com.example.yunlian.bean.ShoppingErroeBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.bean.UserInfoByIdBean;
import com.example.yunlian.dialog.DialogPayPassword;
import com.example.yunlian.dialog.DialogPayPasswordZhuanZeng;
import com.example.yunlian.dialog.DialogValueCardTurnMessage;
import com.example.yunlian.utils.ContextUtil;
import com.example.yunlian.utils.Define;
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

public class UserInfoAddNextActivity extends BaseActivity {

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
    @Bind(R.id.person_money)
    TextView mPersonMoney;
    /**
     * Starts empty, so a transfer confirmed without opening the remark popup sends an empty
     * change_desc rather than null.
     */
    private String getRemak = "";
    private String getAmount;
    private DialogPayPasswordZhuanZeng dialogSex;
    private String qrCodePhoto;
    private String qrCodeName;
    private String qrCodePhone;
    /**
     * Recipient id from the "paysign" extra, sent as to_user_id.
     */
    private String pay_sign;
    private UserInfoByIdBean userInfoByIdBean;
    /**
     * When the "login" preference is false, userInfo stays null, no profile is loaded, and
     * loadSendUserMoney sends the user to login instead of posting.
     */
    private boolean isLogin;
    private UserInfo userInfo;
    private GetUserInfo getUserInfo;
    @Bind(R.id.loading)
    MyProgressBar loading;
    /**
     * Preset amount from the intent: absent or "0" leaves the field editable, and any other value
     * fills it in and locks it.
     */
    private String amuont;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_value_card_turn_add_next);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        userInfoByIdBean = (UserInfoByIdBean) intent.getSerializableExtra("userInBean");
        pay_sign = intent.getStringExtra("paysign");
        amuont = intent.getStringExtra(Define.IntentParams.amount);
        isLogin = PreUtils.getBoolean(this, "login", false);
        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(this);
            loadPersonMessage();
        }
        initView();
    }

    private void initView() {
        if (!UiUtils.isStringEmpty(amuont)) {
            // amuont must parse as an int here, and a value such as "5.5" throws
            // NumberFormatException. For example "0" becomes only a hint and the field stays
            // editable, while "50" is filled in with the cursor hidden and editing disabled.
            if (Integer.parseInt(amuont)==0) {
                valueCardNextAmountEt.setHint(UiUtils.StringTodouble(amuont));
                valueCardNextAmountEt.setEnabled(true);
            }else{
                valueCardNextAmountEt.setText(UiUtils.StringTodouble(amuont));
                valueCardNextAmountEt.setCursorVisible(false);
                valueCardNextAmountEt.setEnabled(false);
            }
        } else {
            // With no preset, "0.00" is only a hint, so an untouched field reads as empty and the
            // confirm click rejects it.
            valueCardNextAmountEt.setHint("0.00");
            valueCardNextAmountEt.setEnabled(true);
        }
        // The "userInBean" extra must be present and hold data, or these calls throw before any
        // listener is attached.
        qrCodePhoto = userInfoByIdBean.getData().getPhoto();
        qrCodeName = userInfoByIdBean.getData().getUserName();
        qrCodePhone = userInfoByIdBean.getData().getMobile_phone();
        // The photo is loaded only when a URL is present, and the placeholder shows until Picasso
        // finishes.
        if (!UiUtils.isStringEmpty(qrCodePhoto)) {
            Picasso.with(UserInfoAddNextActivity.this).load(qrCodePhoto).placeholder(R.mipmap.banner_defult).into(valueCardNextUserIcon);
        }
        valueCardNextUserName.setText(qrCodeName);
        valueCardNextAccount.setText(Util.settingPhone(qrCodePhone));
        valueCardNextRemak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View contentView = ContextUtil.inflate(UserInfoAddNextActivity.this, R.layout.dialog_value_card_turn_message, null);
                // The popup is 60% of the screen width wide and wraps its content height.
                DialogValueCardTurnMessage popupWindow = new DialogValueCardTurnMessage(contentView, // 显示的内容
                        UserInfoAddNextActivity.this, (int) ((BaseApplication.sScreenWidth) * 0.6), //宽
                        ViewGroup.LayoutParams.WRAP_CONTENT); // 高
                popupWindow.showPopAtLocation(v, Gravity.CENTER);
                popupWindow.setBtnClickListener(new DialogValueCardTurnMessage.OnBtnClickListener() {
                    @Override
                    public void btnMessage(String message) {
                        // The chosen message is both shown and stored, so the next transfer sends
                        // the latest message picked.
                        valueCardNextRemak.setText(message);
                        getRemak = message;
                    }
                });
            }
        });
        valueCardNextMakeSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The amount is read at tap time, so either the locked preset or the typed value
                // is used. Only emptiness is checked here, and the server judges the rest.
                getAmount = valueCardNextAmountEt.getText().toString();
                if (UiUtils.isStringEmpty(getAmount)) {
                    UiUtils.toast("请输入转赠金额");
                    return;
                }
                View contentView = ContextUtil.inflate(UserInfoAddNextActivity.this, R.layout.dialog_pay_password, null);
                DialogPayPassword popupWindow = new DialogPayPassword(contentView, // 显示的内容
                        "储值卡转赠 ￥", getAmount, UserInfoAddNextActivity.this, (int) ((BaseApplication.sScreenWidth) * 0.8), //宽
                        ViewGroup.LayoutParams.WRAP_CONTENT); // 高
                popupWindow.showPopAtLocation(view, Gravity.CENTER);
                popupWindow.setBtnClickListener(new DialogPayPassword.OnBtnClickListener() {

                    @Override
                    public void onPasswordEntered(String password) {
                        // The entered password goes straight into the request, together with the
                        // amount captured at confirm time and the current remark.
                        loadSendUserMoney(getAmount, getRemak, password);
                    }
                });
            }
        });
    }


    @Override
    public void setTitleView(View view) {
        super.setTitleView(view);
        TitleView tv = (TitleView) view;
        tv.setVisibility(View.VISIBLE);
        tv.setTitle("好友转赠");
        tv.setLeftImage(R.mipmap.arrow);
    }

    /**
     * Posts the transfer with amount and message as the remark, sent to pay_sign.
     * The spinner is hidden on both error and response. Code 1 opens the success screen with the
     * recipient's name, phone, photo and amount. Any other code toasts the server's msg, and an
     * empty or malformed response shows nothing.
     */
    public void loadSendUserMoney(final String amount, String message, final String password) {
        // Without a cached user nothing is posted and the loading bar is never shown.
        if (userInfo == null) {
            IntentClassChangeUtils.startLoginActivity(UserInfoAddNextActivity.this);
            return;
        }
        loading.showLoading();
        OkHttpUtils.post().url(NetUtil.sendUserMoney())
                .addParams("token", userInfo.getData().getToken())
                .addParams("to_user_id", pay_sign)
                .addParams("amount", amount)
                .addParams("change_desc", message)
                .addParams("password", password)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loading.hide();
                        UiUtils.toast("网络异常，转赠未完成，请稍后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // hide() runs first inside the try, so the spinner goes away even if
                        // parsing later throws.
                        try {
                            loading.hide();
                            if (!UiUtils.isStringEmpty(response)) {
                                if (JsonParse.isGoodJson(response)) {
                                    ShoppingErroeBean shopMessageBean = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                                    if (shopMessageBean.getCode() == 1) {
                                        IntentClassChangeUtils.startQrCodeSuccessActivity(UserInfoAddNextActivity.this, qrCodeName, qrCodePhone, qrCodePhoto, amount, "1");
                                    } else {
                                        UiUtils.toast(shopMessageBean.getMsg());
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
     * Fetches the sender's profile to fill the balance label. It is only called from onCreate
     * after userInfo has been set, so getData() is reached only for a logged-in user. A failed
     * request just hides the loading bar and leaves the label as it was.
     */
    public void loadPersonMessage() {
        OkHttpUtils.post().url(NetUtil.getPersonMessage())
                .addParams("token", userInfo.getData().getToken())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loading.hide();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    if (!UiUtils.isStringEmpty(response)) {
                        if (JsonParse.isGoodJson(response)) {
                            getUserInfo = JsonParse.getFromMessageJson(response, GetUserInfo.class);
                            // Code 1000 opens login, but the code below still runs, so the balance
                            // update is still attempted.
                            if (getUserInfo.getCode() == 1000) {
                                IntentClassChangeUtils.startLoginActivity(UserInfoAddNextActivity.this);
                            }

                            if (getUserInfo != null) {
                                // A missing data or account_info object throws here and ends in
                                // the catch, leaving the label unchanged.
                                String getBalance = getUserInfo.getData().getAccount_info().getBalance();
                                // For example, a balance of "100.00" gives the label
                                // "储值卡转赠（当前可用储值卡100.00)".
                                mPersonMoney.setText("储值卡转赠（当前可用储值卡"+getBalance+")");
                            } else {
                                UiUtils.toast("当前登录已过期，请重新登录");
                            }

                        }
                    }
                } catch (Exception e) {
                    e.fillInStackTrace();
                }
            }
        });
    }
}
