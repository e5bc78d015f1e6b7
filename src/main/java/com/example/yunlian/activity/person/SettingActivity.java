/*
 * Shows the account settings screen and routes each entry either to another screen or to a server
 * call, depending on whether the user is signed in. onCreate binds the views and attaches every
 * click handler. When the stored "login" flag is true, it also reads the stored user and fetches
 * the profile, and onResume repeats that so the flag and profile follow changes made on other
 * screens. The profile response fills is_validated, level and userType, which the identity, pay
 * password and trip handlers branch on. The trip handler goes through ApplayPresenter, which calls
 * back into showData, showLoading and hideLoading, and onDestroy disposes it.
 */
package com.example.yunlian.activity.person;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.activity.applay.ApplayContract;
import com.example.yunlian.activity.applay.ApplayPresenter;
import com.example.yunlian.activity.applay.ApplayRepo;
import com.example.yunlian.application.BaseApplication;
import com.example.yunlian.bean.GetUserInfo;
import com.example.yunlian.bean.MessageBean;
import com.example.yunlian.bean.ShoppingErroeBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.bean.applay.ApplayInfo;
import com.example.yunlian.dialog.DialogCache;
import com.example.yunlian.dialog.DialogCancelLogin;
import com.example.yunlian.dialog.DialogDelectBackCard;
import com.example.yunlian.utils.ActivityManager;
import com.example.yunlian.utils.ContextUtil;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.utils.Util;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * Implementing ApplayContract.View is what lets the presenter call showData, showLoading and
 * hideLoading on this screen.
 */
public class SettingActivity extends BaseActivity implements ApplayContract.View{
    @Bind(R.id.setting_person_message)
    LinearLayout settingPersonMessage;
    @Bind(R.id.setting_authentication)
    LinearLayout settingAuthentication;
    @Bind(R.id.setting_phone)
    LinearLayout settingPhone;
    @Bind(R.id.setting_login_password_tv)
    TextView settingLoginPasswordTv;
    @Bind(R.id.setting_login_password_linear)
    LinearLayout settingLoginPasswordLinear;
    @Bind(R.id.setting_pay)
    TextView settingPay;
    @Bind(R.id.setting_general)
    TextView settingGeneral;
    @Bind(R.id.setting_my_trip)
    TextView settingMyTrip;
    @Bind(R.id.setting_about)
    TextView settingAbout;
    @Bind(R.id.loading)
    MyProgressBar loading;
    @Bind(R.id.setting_phone_tv)
    TextView settingPhonrTv;
    @Bind(R.id.setting_authentication_text)
    TextView authenticatioTv;//实名认证
    @Bind(R.id.loginout_btn)
    Button mLoginoutBtn;
    @Bind(R.id.setting_pay_info)
    LinearLayout llSettingPayInfo;
    private GetUserInfo getUserInfo;
    private UserInfo mUserInfo;
    /**
     * String form of the profile's is_surplus_open value, null until the profile loads. In the pay
     * handler, "0" offers to open the pay password, while any other value, null included, opens
     * the password flow directly.
     */
    private String level;
    /**
     * "1" marks a completed identity check. It is null until the profile loads, which the trip and
     * authentication handlers treat as not verified.
     */
    private  String is_validated;
    /**
     * Cached copy of the "login" preference, refreshed in onCreate and onResume and checked first
     * by every click handler.
     */
    private boolean isLogin;
    /**
     * Stored user whose token goes into every request. It is only assigned while signed in, so the
     * request methods depend on the isLogin checks that guard their callers.
     */
    private UserInfo userInfo;
    private DialogCache dialogCache;
    /**
     * The profile's user_rank; only "2" lets the trip entry go on to the merchant lookup.
     */
    private String userType;
    private String store_validated;
    /**
     * Stays null until onCreate or onResume runs while signed in.
     */
    private ApplayPresenter mPresenter;
    private ApplayInfo mApplayInfo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // bind has to come before initContextView, which calls setOnClickListener on the bound
        // fields and would otherwise hit null.
        ButterKnife.bind(this);
        ActivityManager.addActivity(this);
        initContextView();
        // Android runs onResume right after onCreate, so a signed-in launch fetches the profile
        // twice, once here and once in onResume.
        isLogin = PreUtils.getBoolean(this,"login",false);
        //如果已经登录，
        if(isLogin){
            //获取登录数据
            userInfo = (UserInfo) PreUtils.getUserFromShare(this);
            loadPersonMessage();
            // The presenter is created here when signed in at creation time, or on a later
            // resume. The trip handler reaches it only behind the isLogin check.
            mPresenter = new ApplayPresenter(this,new ApplayRepo());
        }
    }
    @Override
    public void setTitleView(View titleView) {
        super.setTitleView(titleView);
        // The cast assumes the base class hands over a TitleView.
        TitleView view = (TitleView) titleView;
        view.setVisibility(View.VISIBLE);
        view.setTitle("设置");
        view.setLeftImage(R.mipmap.arrow);
    }
    /**
     * Each handler reads isLogin when clicked, so a sign-in completed elsewhere takes effect after
     * the next onResume. While signed out, every entry shows the sign-in toast and opens the login
     * screen instead.
     */
    private void initContextView() {
        //退出登录
        mLoginoutBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isLogin){
                    // The confirmation popup is built from layout_choose_photo and anchored at the
                    // bottom. Only its confirm callback calls loadOutLogin.
                    View contentView = ContextUtil.inflate(SettingActivity.this, R.layout.layout_choose_photo, null);
                    DialogCancelLogin cancelLogin = new DialogCancelLogin(contentView,SettingActivity.this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    cancelLogin.setPopAnim(R.style.MyPopupWindow_anim_style);
                    cancelLogin.showPopAtLocation(v,Gravity.BOTTOM);
                    cancelLogin.setBtnClickListener(new DialogCancelLogin.OnBtnClickListener() {
                        @Override
                        public void btnMakeSUre() {
                            loadOutLogin();
                        }
                    });
                }else {
                    UiUtils.toast("您还未登录，请先登录");
                    IntentClassChangeUtils.startLoginActivity(SettingActivity.this);
                }
            }
        });
        //我的行程
        settingMyTrip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in a fixed chain: signed in, then userType "2", then is_validated
                // "1", and only then the presenter request, whose result arrives in showData. For
                // example, userType "2" with is_validated "0" shows a toast and opens the identity
                // screen instead.
                if(isLogin){
                    //判断用户类型是否为铂钻会员
                    if("2".equals(userType)){
                        //如果已经实名认证，查询商家入驻信息
                        if(!UiUtils.isStringEmpty(is_validated)&&is_validated.equals("1")){
                            // Re-reading the stored user here picks up a token saved since the
                            // last onResume.
                            userInfo = (UserInfo) PreUtils.getUserFromShare(SettingActivity.this);
                            mPresenter.getApplayInfo(userInfo.getData().getToken());
                        }else {
                            UiUtils.toast("您未实名认证，请先实名认证");
                            IntentClassChangeUtils.starAuthentication(SettingActivity.this);
                        }
                    }else {
                        //提示用户马上前去升级
                        UiUtils.toast("您不是铂钻会员会员，请先升级");
                    }
                }else {
                    UiUtils.toast("您还未登录，请先登录");
                    IntentClassChangeUtils.startLoginActivity(SettingActivity.this);
                }
            }
        });
        //个人信息
        settingPersonMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isLogin){
                    IntentClassChangeUtils.startPersonCenterActivity(SettingActivity.this);
                }else {
                    UiUtils.toast("您还未登录，请先登录");
                    IntentClassChangeUtils.startLoginActivity(SettingActivity.this);
                }
            }
        });
        //设置身份认证
        settingAuthentication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isLogin){
                    // Calling "1".equals keeps a null is_validated, before the profile arrives,
                    // from throwing; that case opens the identity screen.
                    if("1".equals(is_validated)){
                        UiUtils.toast("已完成实名认证");
                    }else {
                        IntentClassChangeUtils.starAuthentication(SettingActivity.this);
                    }
                }else {
                    UiUtils.toast("您还未登录，请先登录");
                    IntentClassChangeUtils.startLoginActivity(SettingActivity.this);
                }
            }
        });
        //更换手机号码
        settingPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isLogin){
                    IntentClassChangeUtils.startBindingPhone(SettingActivity.this);
                }else {
                    UiUtils.toast("您还未登录，请先登录");
                    IntentClassChangeUtils.startLoginActivity(SettingActivity.this);
                }
            }
        });
        //更换登录密码
        settingLoginPasswordLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isLogin){
                    IntentClassChangeUtils.startLoginPasswordActivity(SettingActivity.this);
                }else {
                    UiUtils.toast("您还未登录，请先登录");
                    IntentClassChangeUtils.startLoginActivity(SettingActivity.this);
                }
            }
        });
        //设置支付密码
        settingPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isLogin){
                    Log.e("New", level + "支付状态");
                    if ("0".equals(level)) {
                        //未开通支付密码，弹窗确认开通
                        View contentView = ContextUtil.inflate(SettingActivity.this, R.layout.dialog_delect_back_card, null);
                        // The popup is half the screen width; for example, a screen width of 1080
                        // gives (int)(1080*0.5) = 540.
                        DialogDelectBackCard openPayPasswordDialog = new DialogDelectBackCard(contentView,SettingActivity.this,"开通支付密码",(int)(BaseApplication.sScreenWidth*0.5), ViewGroup.LayoutParams.WRAP_CONTENT);
                        openPayPasswordDialog.showPopAtLocation(settingPay, Gravity.CENTER);
                        openPayPasswordDialog.setBtnClickListener(new DialogDelectBackCard.OnBtnClickListener() {
                            @Override
                            public void onConfirm() {
                                //开启支付密码
                                loadSettOpen("1");
                            }
                        });
                    }else{
                        IntentClassChangeUtils.startForgetPasswordOneActivity(SettingActivity.this);
                    }
                }else {
                    UiUtils.toast("您还未登录，请先登录");
                    IntentClassChangeUtils.startLoginActivity(SettingActivity.this);
                }
            }
        });
        //支付信息
        llSettingPayInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isLogin){
                    IntentClassChangeUtils.startPayInfoActivity(SettingActivity.this);
                }else {
                    UiUtils.toast("您还未登录，请先登录");
                    IntentClassChangeUtils.startLoginActivity(SettingActivity.this);
                }
            }
        });
        //常用设置
        settingGeneral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isLogin){
                    IntentClassChangeUtils.startGeneralActivity(SettingActivity.this);
                }else {
                    UiUtils.toast("您还未登录，请先登录");
                    IntentClassChangeUtils.startLoginActivity(SettingActivity.this);
                }
            }
        });
        //关于
        settingAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isLogin){
                    IntentClassChangeUtils.startAboutActivity(SettingActivity.this);
                }else {
                    UiUtils.toast("您还未登录，请先登录");
                    IntentClassChangeUtils.startLoginActivity(SettingActivity.this);
                }

            }
        });
    }
    /**
     * Posts the stored token to the logout address with the spinner shown. Any non-empty response
     * that JsonParse accepts counts as success, whatever its message says. An empty or unparseable
     * body only hides the spinner and keeps the session.
     */
    public void loadOutLogin(){
        loading.showLoading();
        OkHttpUtils.post()
                .url(NetUtil.userOutLogin())
                .addParams("token", userInfo.getData().getToken())
                .build().execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loading.hide();
                        UiUtils.toast("网络请求失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loading.hide();
                        try{if(!UiUtils.isStringEmpty(response)){
                            if(JsonParse.isGoodJson(response)){
                                MessageBean messageBean=JsonParse.getFromMessageJson(response, MessageBean.class);
                                UiUtils.toast(messageBean.getMsg());
                                // The flag and an empty UserInfo are saved before finish, so
                                // screens resumed afterwards already read a signed-out state.
                                PreUtils.putBoolean(SettingActivity.this, "login", false);
                                UserInfo info=new UserInfo();
                                PreUtils.setUserToShare(SettingActivity.this,info);
                                SettingActivity.this.finish();
                                //回到登录界面
                                IntentClassChangeUtils.startLoginActivity(SettingActivity.this);
                            }
                        }
                        }catch (Exception e){
                            // A parse failure leaves the stored login flag and user untouched and
                            // only shows the format error.
                            e.fillInStackTrace();
                            UiUtils.toast("数据格式错误");
                        }
                    }
                });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Re-reading the flag lets the screen follow a sign-in or sign-out done on another screen.
        // After a sign-out, userInfo and the profile fields keep their old values, but every
        // handler checks isLogin before using them.
        isLogin = PreUtils.getBoolean(this,"login",false);
        //如果已经登录，
        if(isLogin){
            //获取登录数据
             userInfo = (UserInfo) PreUtils.getUserFromShare(this);
            loadPersonMessage();
            // The null check keeps the presenter created in onCreate instead of replacing it on
            // every resume.
            if(mPresenter == null){
                mPresenter = new ApplayPresenter(this,new ApplayRepo());
            }


        }
    }
    /**
     * Posts the token and treats the call as successful only when the raw response body contains
     * the fixed escaped marker below. Because the marker is written with escaped backslashes, it
     * matches the literal backslash-u sequence in the body text, not decoded characters. Any other
     * parseable body is handled as an expired session.
     */
    public void loadPersonMessage(){
        loading.showLoading();
        OkHttpUtils.post().url(NetUtil.getPersonMessage()).addParams("token",userInfo.getData().getToken()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loading.hide();
                UiUtils.toast("网络请求失败");
            }

            @Override
            public void onResponse(String response, int id) {
                try{
                    loading.hide();
                    if(!UiUtils.isStringEmpty(response)){
                        if(JsonParse.isGoodJson(response)){
                            if(response.contains("\\u83b7\\u53d6\\u6210\\u529f")){
                                getUserInfo= JsonParse.getFromMessageJson(response,GetUserInfo.class);
                                //个人信息
                                settingPhonrTv.setText(Util.settingPhone(getUserInfo.getData().getUsers_info().getMobile_phone()));
                                 is_validated=getUserInfo.getData().getUsers_info().getIs_validated();
                                store_validated = getUserInfo.getData().getUsers_info().getStore_validated();
                                    // String.valueOf makes level a string whatever type the
                                    // profile field has; "0" is the only value the pay handler
                                    // singles out.
                                    level = String.valueOf(getUserInfo.getData().getUsers_info().getIs_surplus_open());
                                userType = getUserInfo.getData().getUsers_info().getUser_rank();
                                Log.e("New","会员级别"+userType);
                                    // A null is_validated throws here and lands in the catch
                                    // below, after the phone text and the fields above have
                                    // already been set.
                                    if(is_validated.equals("1")){
                                        authenticatioTv.setText("已认证");
                                    }else {
                                        authenticatioTv.setText("未认证");
                                    }

                            }else {
                                // This path opens the login screen but leaves the stored "login"
                                // flag as it is.
                                UiUtils.toast("请重新登录");
                                IntentClassChangeUtils.startLoginActivity(SettingActivity.this);
                            }

                        }
                    }
                }catch (Exception e){
                    e.fillInStackTrace();
                    UiUtils.toast("数据格式错误");
                }

            }
        });
    }
    //开启支付密码
    public void loadSettOpen(String openLevel){
        // Unlike the other requests, this one shows no spinner. Success is a msg containing
        // "设置成功"; any other message is dropped without feedback. level is not updated here, so it
        // changes only on the next profile load in onResume.
        OkHttpUtils.post()
                .url(NetUtil.surplusOpen())
                .addParams("level",openLevel)
                .addParams("token",userInfo.getData().getToken())
                .build().execute(new StringCallback() {

            @Override
            public void onResponse(String response, int id) {
                Log.e("New",response+"开启支付");
                try{
                    if(!UiUtils.isStringEmpty(response)){
                        if(JsonParse.isGoodJson(response)){
                            ShoppingErroeBean shoppingErroeBean = JsonParse.getFromMessageJson(response,ShoppingErroeBean.class);
                            if(shoppingErroeBean.getMsg().contains("设置成功")){
                                UiUtils.toast("开启成功");
                                //跳转到设置支付密码页面
                                IntentClassChangeUtils.startForgetPasswordOneActivity(SettingActivity.this);
                            }
                        }
                    }
                }catch (Exception e){
                    e.fillInStackTrace();
                    UiUtils.toast("数据格式错误");
                }


            }

            @Override
            public void onError(Call call, Exception e, int id) {
                UiUtils.toast("网络请求失败");
            }
        });

    }

    /**
     * Called by the presenter with the merchant apply result. When applynum is 4, status 0, 1 or 2
     * opens MerchantOverEntryActivity with the matching label, and any other status does nothing.
     * A missing result or info, or any other applynum such as 3, opens the merchant entry screen.
     */
    @Override
    public void showData(ApplayInfo applayInfo) {
        mApplayInfo = applayInfo;
        if(mApplayInfo != null && mApplayInfo.info != null){
            if(mApplayInfo.info.applynum == 4){
                switch (mApplayInfo.info.status){
                    case 0: //审核中
                        MerchantOverEntryActivity.start(SettingActivity.this,mApplayInfo.info.status,"入驻中",mApplayInfo.info.store_name,mApplayInfo.info.create_at,mApplayInfo.info.update_at);
                        break;
                    case 1: //成功
                        MerchantOverEntryActivity.start(SettingActivity.this,mApplayInfo.info.status,"入驻成功",mApplayInfo.info.store_name,mApplayInfo.info.create_at,mApplayInfo.info.update_at);
                        break;
                    case 2: //失败
                        MerchantOverEntryActivity.start(SettingActivity.this,mApplayInfo.info.status,"入驻失败",mApplayInfo.info.store_name,mApplayInfo.info.create_at,mApplayInfo.info.update_at);
                        break;
                }
            }else {
                IntentClassChangeUtils.startMerchantsEntry(SettingActivity.this);
            }
        }else {
            IntentClassChangeUtils.startMerchantsEntry(SettingActivity.this);
        }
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
        // mPresenter is null when the user was never signed in during this activity's life, so
        // dispose is skipped. It runs before super.onDestroy.
        if (mPresenter != null) {
            mPresenter.dispose();
        }
        super.onDestroy();
    }
}
