/*
 * Lets the user give stored-value card balance to another user, who is found by phone number.
 * initView wires the widgets: a remark popup stores its text in getRemak, the clear icon empties
 * the amount, and the next button checks the phone and amount before opening a pay-password
 * dialog. Entering a password starts a two-step chain. loadUserByPhone posts the phone to look up
 * the recipient, and a response containing "success" passes the recipient's id, name, avatar and
 * phone to loadChange, which posts the transfer. Both requests need the userInfo loaded in
 * onCreate from the saved login, and they show the loading view until a callback hides it.
 */
package com.example.yunlian.activity.person;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.application.BaseApplication;
import com.example.yunlian.bean.GetMobilePhoneBean;
import com.example.yunlian.bean.GetUserInfo;
import com.example.yunlian.bean.ShoppingErroeBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.dialog.DialogPayPasswordZhuanZeng;
import com.example.yunlian.dialog.DialogValueCardTurnMessage;
import com.example.yunlian.utils.ContextUtil;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.MoneyTextWatcher;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

// 储值卡转赠页面
public class ValueCardTurnAddActivity extends BaseActivity {


    @Bind(R.id.value_card_phone_et)
    EditText valueCardPhoneEt;
    @Bind(R.id.value_card_address_book_image)
    ImageView valueCardAddressBookImage;
    @Bind(R.id.value_card_next_btn)
    Button valueCardNextBtn;
    @Bind(R.id.value_card_close)
    ImageView valueCardClose;
    @Bind(R.id.value_card_input)
    EditText valueCardInput;
    @Bind(R.id.value_card_remak)
    TextView valueCardRemak;
    @Bind(R.id.loading)
    MyProgressBar loading;

    /**
     * Phone and amount are copied from the inputs when next is pressed, then read again when the
     * password is entered.
     */
    private String getPhone;
    private String getAmount;
    /**
     * Holds the last remark confirmed in the popup; it starts empty, so the transfer request sends
     * an empty change_desc when no remark was set.
     */
    private String getRemak = "";
    private GetUserInfo getUserInfo;
    /**
     * Set from the saved "login" flag; userInfo is loaded only when the flag is true and otherwise
     * stays null, which loadUserByPhone turns into a jump to login.
     */
    private boolean isLogin;
    private UserInfo userInfo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_value_card_turn_add);
        // Binding must come before initView, because initView registers listeners on the bound
        // fields.
        ButterKnife.bind(this);

        // 是否登录
        isLogin = PreUtils.getBoolean(this, "login", false);
        if (isLogin == true) { //已登录
            // 获取用户token信息
            userInfo = (UserInfo) PreUtils.getUserFromShare(this);
        }
        initView();
    }


    /**
     * Registers the click and text listeners only; no network call starts here, only from the
     * password callback of the next button.
     */
    private void initView() {

        // 备注 弹出留言框
        valueCardRemak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final View contentView = ContextUtil.inflate(ValueCardTurnAddActivity.this, R.layout.dialog_value_card_turn_message, null);
                // The popup is 60% of the screen width, e.g. 648 px on a 1080 px wide screen, and
                // wraps its content in height.
                DialogValueCardTurnMessage dialogValueCardTurnMessage = new DialogValueCardTurnMessage(contentView, ValueCardTurnAddActivity.this,
                        (int) (BaseApplication.sScreenWidth * 0.6), ViewGroup.LayoutParams.WRAP_CONTENT);
                // 显示在中间
                dialogValueCardTurnMessage.showPopAtLocation(view, Gravity.CENTER);
                dialogValueCardTurnMessage.setBtnClickListener(new DialogValueCardTurnMessage.OnBtnClickListener() {
                    @Override
                    public void btnMessage(String meaageValueCard) {
                        valueCardRemak.setText(meaageValueCard);
                        // Stores the remark so the next press of the next button forwards it to
                        // the transfer request.
                        getRemak = meaageValueCard;
                    }
                });
            }
        });
        // 金额输入约束
        valueCardInput.addTextChangedListener(new MoneyTextWatcher(valueCardInput));
        valueCardClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears only the amount field; the phone and remark are kept.
                valueCardInput.setText("");
            }
        });
        // 备注 弹出留言框
        valueCardRemak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final View contentView = ContextUtil.inflate(ValueCardTurnAddActivity.this, R.layout.dialog_value_card_turn_message, null);
                DialogValueCardTurnMessage dialogValueCardTurnMessage = new DialogValueCardTurnMessage(contentView, ValueCardTurnAddActivity.this,
                        (int) (BaseApplication.sScreenWidth * 0.6), ViewGroup.LayoutParams.WRAP_CONTENT);
                // 显示在中间
                dialogValueCardTurnMessage.showPopAtLocation(view, Gravity.CENTER);
                // 获取要发送的消息
                dialogValueCardTurnMessage.setBtnClickListener(new DialogValueCardTurnMessage.OnBtnClickListener() {
                    @Override
                    public void btnMessage(String messageValueCard) {
                        // 将获取到的消息显示到页面
                        valueCardRemak.setText(messageValueCard);
                        // Keeps the text shown on the remark view equal to the value later sent as
                        // change_desc.
                        getRemak = messageValueCard;
                    }
                });
            }
        });
        // 点击下一步 校验输入的数据
        valueCardNextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order: empty phone, malformed phone, then empty amount; the first
                // failure shows a toast and returns, so the password dialog opens only when all
                // three pass.
                getPhone = valueCardPhoneEt.getText().toString();
                if (UiUtils.isStringEmpty(getPhone)) {
                    UiUtils.toast("请输入对方手机");
                    return;
                }
                if (UiUtils.isPhoneNumber(getPhone) != true) {
                    UiUtils.toast("账号输入不正确");
                    return;
                }
                getAmount = valueCardInput.getText().toString();
                if (UiUtils.isStringEmpty(getAmount)) {
                    UiUtils.toast("请输入转赠金额");
                    return;
                }
                // 如果前边运行成功的话 弹出密码输入框让用户输入密码
                final View contentView = ContextUtil.inflate(ValueCardTurnAddActivity.this, R.layout.dialog_pay_password, null);
                // The dialog shows the amount after the label and is 80% of the screen width, e.g.
                // 864 px on a 1080 px screen; touching outside or pressing back cancels it without
                // any request.
                DialogPayPasswordZhuanZeng dialogPayPassword = new DialogPayPasswordZhuanZeng(contentView, "储值卡转赠 ￥", getAmount + "",
                        ValueCardTurnAddActivity.this,
                        (int) (BaseApplication.sScreenWidth * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
                dialogPayPassword.setCanceledOnTouchOutside(true);
                dialogPayPassword.setCancelable(true);
                dialogPayPassword.show();
                dialogPayPassword.setBtnClickListener(new DialogPayPasswordZhuanZeng.OnBtnClickListener() {
                    @Override
                    public void onPasswordEntered(String password) {
                        // Reads the phone, amount and remark fields at the moment the password is
                        // confirmed and starts the recipient lookup.
                        loadUserByPhone(getPhone, getAmount, getRemak, password);
                    }
                });
            }
        });
        // 通讯录图标 点击暂无操作
        valueCardAddressBookImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

    }

    /**
     * 通过一个TitleView的View来设置 标题
     */
    @Override
    public void setTitleView(View titleView) {
        // Calls the base setup first, then forces the bar visible and sets the title and the back
        // arrow image.
        super.setTitleView(titleView);
        TitleView titleView2 = (TitleView) titleView;
        titleView2.setVisibility(View.VISIBLE);
        titleView2.setTitle("好友转赠");
        titleView2.setLeftImage(R.mipmap.arrow);
    }


    /**
     * Recipient details filled in by the lookup response and passed on to loadChange.
     */
    private String userId;
    private String userName;
    private String userImg;
    private String userPhone;

    // 通过输入手机号获取 用户Id
    public void loadUserByPhone(String getPhone, final String getAmount, final String getRemak, final String password) {
        // Without a loaded user there is no token to send, so the user is sent to login, no
        // request is made, and the entered password is dropped.
        if (userInfo == null) {
            IntentClassChangeUtils.startLoginActivity(ValueCardTurnAddActivity.this);
            return;
        }
        // The loading view stays visible until one of the callbacks hides it.
        loading.showLoading();
        Log.e("New", "@@@" + getPhone);
        // Posts the session token and the entered phone; the response is read as data.userinfo
        // carrying the recipient's id, name, avatar and phone.
        OkHttpUtils.post().url(NetUtil.getUsersByPhone())
                .addParams("token", userInfo.getData().getToken())
                .addParams("mobile_phone", getPhone)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("New", e + "好友转增验证码 错误");
                // A network failure ends the flow here, and loadChange is not called.
                loading.hide();
                UiUtils.toast("网络异常，转赠未完成，请稍后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("New", response + "好友转增  验证码");
                try {
                    loading.hide();
                    // Empty or non-JSON responses end the flow silently once the spinner is
                    // hidden.
                    if (UiUtils.isStringEmpty(response) == false && JsonParse.isGoodJson(response) != false) {
                        // Success is detected by the substring "success" anywhere in the body, not
                        // by a parsed field.
                        if (response.contains("success")) {
                            GetMobilePhoneBean getMobilePhoneBean = JsonParse.getFromMessageJson(response, GetMobilePhoneBean.class);
                            // 赋值
                            userId = getMobilePhoneBean.getData().getUserinfo().getUser_id();
                            userName = getMobilePhoneBean.getData().getUserinfo().getUsername();
                            userImg = getMobilePhoneBean.getData().getUserinfo().getHeadimg();
                            userPhone = getMobilePhoneBean.getData().getUserinfo().getMobile_phone();

                            // 加载好友转增
                            loadChange(getAmount, getRemak, password, userId, userName, userImg, userPhone);

                        } else {
                            // 获取错误信息
                            ShoppingErroeBean shoppingErroeBean = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                            // Any other JSON body is parsed for its msg, which is shown to the
                            // user.
                            UiUtils.toast(shoppingErroeBean.getMsg());
                        }
                    }
                } catch (Exception e) {
                    e.fillInStackTrace();
                    // Parse errors and null fields from either branch end up here with a generic
                    // failure toast.
                    UiUtils.toast("转赠失败");
                }
            }
        });
    }

    // 加载好友转账   上传参数 输入的数字  userId userName phone 用户头像
    public void loadChange(final String getAmount, final String getRemak, final String password, String userId,
                           final String userName, final String userImg, final String userPhone) {
        // Shows the loading view again because the lookup callback hid it before calling this
        // method.
        loading.showLoading();
        // Sends the token, recipient id, amount, remark and pay password; the name, avatar and
        // phone are not sent and are kept only for the success page.
        OkHttpUtils.post().url(NetUtil.sendUserMoney())
                .addParams("token", userInfo.getData().getToken())
                .addParams("to_user_id", userId)
                .addParams("amount", getAmount)
                .addParams("change_desc", getRemak)
                .addParams("password", password)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("New", e + "错误");
                        loading.hide();
                        // A network failure shows a generic toast, and nothing is retried.
                        UiUtils.toast("转赠失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("New", response + "好友转增");
                        try {
                            // Hidden before parsing, so the spinner disappears even if parsing
                            // throws.
                            loading.hide();
                            if (UiUtils.isStringEmpty(response) == false && JsonParse.isGoodJson(response) != false) {
                                // Both outcomes are read from the same bean: code decides success
                                // and msg supplies the failure text.
                                ShoppingErroeBean shoppingErroeBean = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                                Log.e("New", shoppingErroeBean.getMsg() + "");
                                int code = shoppingErroeBean.getCode();
                                // Only code 1 counts as success; every other code shows the
                                // server's msg.
                                if (code == 1) {
                                    // code 为 1 表示成功
                                    // 启动二维码 转增成功的页面
                                    IntentClassChangeUtils.startQrCodeSuccessActivity(ValueCardTurnAddActivity.this, userName, userPhone, userImg
                                            , getAmount, "2");
                                } else {
                                    // 失败 提示错误信息
                                    UiUtils.toast(shoppingErroeBean.getMsg());
                                }
                            }
                        } catch (Exception e) {
                            e.fillInStackTrace();
                        }
                    }
                });
    }
}
