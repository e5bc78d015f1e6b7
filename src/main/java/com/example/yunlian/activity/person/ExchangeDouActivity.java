/*
 * Screen that cashes a user's red-packet balance or stored-value-card balance out to a bank card.
 * The intent extra "detailType" ("redIntegral" or "valueCard") picks the mode, which decides the
 * labels, the balance checked, the minimum and step, the fee shown, and the cash_type sent.
 * onCreate fetches account info into getUserInfo when logged in, and onResume fetches the
 * bank-card list, keeping the default card's id in cardId. A text watcher compares the typed
 * amount with the balance and toggles the confirm button. The confirm handler re-checks card,
 * amount, minimum and step, then opens a password dialog whose callback posts the request through
 * userCenterCash.
 */
package com.example.yunlian.activity.person;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.application.BaseApplication;
import com.example.yunlian.bean.BackCardBean;
import com.example.yunlian.bean.GetUserInfo;
import com.example.yunlian.bean.ShoppingErroeBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.dialog.WithDrawalDialogPayPassword;
import com.example.yunlian.utils.ContextUtil;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

/**
 * 兑出
 */
public class ExchangeDouActivity extends BaseActivity {

    /**
     * Filled by ButterKnife.bind(this) in onCreate through the generated binder, and nulled again
     * by its unbind.
     */
    @Bind(R.id.withdraw_back_icon)
    ImageView withdrawBackIcon;
    @Bind(R.id.withdraw_back_name)
    TextView withdrawBackName;
    @Bind(R.id.withdraw_back_tail_number)
    TextView withdrawBackTailNumber;
    @Bind(R.id.withdraw_bank_linear)
    LinearLayout withdrawBankLinear;
    @Bind(R.id.withdraw_amount_input)
    EditText withdrawAmountInput;
    @Bind(R.id.withdraw_amount_close)
    ImageView withdrawAmountClose;
    @Bind(R.id.withdraw_amount_remark)
    TextView withdrawAmountRemark;
    @Bind(R.id.withdraw_makesuew_btn)
    Button withdrawMakesuewBtn;
    @Bind(R.id.withdraw_no_bank_linear)
    LinearLayout withdrawNoBankLinear;
    @Bind(R.id.loading)
    MyProgressBar loading;
    @Bind(R.id.all_tixian)
    TextView allTixian;
    @Bind(R.id.withdraw_no_amount)
    TextView withdrawNoAmount;
    @Bind(R.id.online_out_rule)
    TextView mOnlineOutRule;

    /**
     * Set only by a successful loadDate response. The confirm handler reads its list size.
     */
    private BackCardBean cardBean;
    /**
     * Holds just the amount input, added in initContextView. The watcher loops over it to decide
     * whether anything is empty.
     */
    private ArrayList<EditText> dateEdit = new ArrayList<>();
    /**
     * Shared scratch value, overwritten by both the watcher and the confirm handler with the
     * current input text.
     */
    private String getPrice;
    private UserInfo userInfo;
    /**
     * Sent as strings with the bank-list request, so only the first ten cards are ever fetched.
     */
    private String page = "1";
    private String pageSize = "10";
    /**
     * Id of the card whose is_def is "1". While null or empty, confirm stops with an add-card
     * toast.
     */
    private String cardId;//卡id
    private TitleView titleView;
    /**
     * Read once in onCreate from the "login" preference. Later logins are not picked up on this
     * screen.
     */
    private boolean islogin;
    private String getDetailType;
    /**
     * Stays null until loadPersonMessage succeeds. The watcher, clear, all-out and default-remark
     * code all read its account_info.
     */
    private GetUserInfo getUserInfo;
    /**
     * Set only when the watcher parses successfully. Confirm applies the minimum and step rules to
     * this value, not to a fresh parse.
     */
    Double getAmoutInt;//输入的数额
    Double getMoney;//余额
    Double getRenfen;//红包

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal);
        ButterKnife.bind(this);

        // equals is called on this value throughout, so the extra must be present. Any value other
        // than the two known ones skips every mode branch.
        getDetailType = getIntent().getStringExtra("detailType");

        // titleView is assigned in setTitleView, so it has to be set before this line runs.
        titleView.setRightImageVisibility(View.VISIBLE);

        //判断跳转过来的是什么
        if (getDetailType.equals("redIntegral")) {//红包兑换
            titleView.setTitle("红包兑出");
            withdrawNoAmount.setText("兑换金额");
            withdrawMakesuewBtn.setText("T+2到账，确认兑换");
            allTixian.setText("全部兑换");
            withdrawAmountInput.setHint("请输入要兑出的红包");
        } else if (getDetailType.equals("valueCard")) {//储值卡兑换
            titleView.setTitle("储值卡兑出");
            withdrawAmountInput.setHint("请输入要兑出的数额");
            withdrawNoAmount.setText("兑出金额");
            withdrawMakesuewBtn.setText("T+2到账，确认兑出");
            allTixian.setText("全部兑出");
        }


        islogin = PreUtils.getBoolean(this, "login", false);
        if (islogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(this);
            // Only a logged-in user gets account info. Otherwise getUserInfo stays null.
            loadPersonMessage();
        }
        initContextView();

    }

    private void initContextView() {


        dateEdit.add(withdrawAmountInput);

        // Focus first so the delayed keyboard toggle below opens input on the amount field.
        withdrawAmountInput.requestFocus();
        // After 200 ms the task cancels its own timer, so it runs once, and toggles the soft
        // keyboard.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                timer.cancel();
                InputMethodManager inputManager = (InputMethodManager) getApplication().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

            }
        }, 200);

        withdrawAmountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // flag becomes true if any field in dateEdit is empty. An empty input therefore
                // skips this block and leaves the button as it was; clearing the text does not
                // disable it.
                boolean flag = false;
                for (int i = 0; i < dateEdit.size(); i++) {
                    // After the loop getPrice holds the last field's text, which is the amount
                    // input.
                    getPrice = dateEdit.get(i).getText().toString();
                    if (UiUtils.isStringEmpty(getPrice)) {
                        flag = true;
                    }
                }

                if (!flag) {
                    // Any non-empty edit re-enables the button first; the balance checks below may
                    // disable it again.
                    withdrawMakesuewBtn.setBackgroundResource(R.drawable.button_red_soild_bg);
                    withdrawMakesuewBtn.setTextColor(getResources().getColor(R.color.white));
                    withdrawMakesuewBtn.setEnabled(true);

                    // Parsing needs getUserInfo already filled by loadPersonMessage and a numeric
                    // entry; otherwise (text such as ".") the checks below are skipped. The
                    // getAmoutInt kept here is what the confirm handler later checks for minimum and step.
                    try {
                        getAmoutInt = Double.parseDouble(getPrice);
                        getMoney = Double.parseDouble(getUserInfo.getData().getAccount_info().getBalance());
                        getRenfen = Double.parseDouble(getUserInfo.getData().getAccount_info().getRed_int());
                    } catch (Exception e) {
                        return;
                    }
                    //判断什么类型的兑完
                    if (getDetailType.equals("redIntegral")) {//红包兑换
                        // Only a strictly larger amount is rejected, so entering exactly the red
                        // balance passes. The button is disabled through disableConfirmButton(),
                        // and the next non-empty edit enables it again at the top of this block
                        // before the check runs.
                        if ((getAmoutInt - getRenfen) > 0) {//输入的数额大于用户自己红分的时候
                            // Example: red balance 30000 and entry 30001 gives 1 > 0, so the entry
                            // is rejected here.
                            Log.e("返回", getAmoutInt + "" + getRenfen);
                            withdrawAmountRemark.setText("输入的数额已超过可兑换红包");
                            withdrawAmountRemark.setTextColor(Color.RED);
                            disableConfirmButton();
                        } else {//输入的有效数字
                            // Shows the raw red_int string from the server, not the parsed double.
                            withdrawAmountRemark.setText("可兑换的红包" + getUserInfo.getData().getAccount_info().getRed_int());
                            withdrawAmountRemark.setTextColor(Color.parseColor("#757575"));
                        }
                    } else if (getDetailType.equals("valueCard")) {//储值卡兑换
                        // Same strict comparison against the balance; an over-balance entry
                        // recolours the remark and disables the button.
                        if ((getAmoutInt - getMoney) > 0) {//输入的数额大于用户储值卡余额的时候
                            // Example: balance 500 and entry 600 gives 100 > 0, so the remark
                            // turns red and the button is disabled.
                            Log.e("返回", getAmoutInt + "" + getMoney);
                            withdrawAmountRemark.setText("输入的数额已超过可兑出储值卡");
                            withdrawAmountRemark.setTextColor(Color.RED);
                            disableConfirmButton();
                        } else {//输入的有效数字
                            withdrawAmountRemark.setText("可用储值卡" + getUserInfo.getData().getAccount_info().getBalance() + "元");
                            withdrawAmountRemark.setTextColor(Color.parseColor("#757575"));
                        }
                    }

                }
            }
        });

        // Opens the rules page with the fixed agreement id "79" and its title.
        mOnlineOutRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //兑出规则
                IntentClassChangeUtils.startAgreementDetailActivity(ExchangeDouActivity.this,"79","兑出规则");
            }
        });

        //选择银行卡
        withdrawBankLinear.setOnClickListener(new View.OnClickListener() {
            // This empty handler does nothing in practice: the later setOnClickListener on the
            // same view replaces it, since a view keeps one click listener.
            @Override
            public void onClick(View v) {

            }
        });
        //清空数额
        withdrawAmountClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting "" fires the watcher, which finds the field empty and leaves the button
                // unchanged. The remark is then reset to the available amount, which needs
                // getUserInfo loaded.
                if (getDetailType.equals("redIntegral")) {
                    withdrawAmountInput.setText("");
                    withdrawAmountRemark.setText("可兑出的红包" + getUserInfo.getData().getAccount_info().getRed_int());
                    withdrawAmountRemark.setTextColor(Color.parseColor("#757575"));
                } else if (getDetailType.equals("valueCard")) {
                    withdrawAmountInput.setText("");
                    withdrawAmountRemark.setText("可用储值卡" + getUserInfo.getData().getAccount_info().getBalance() + "元");
                    withdrawAmountRemark.setTextColor(Color.parseColor("#757575"));
                }
            }
        });
        //确认兑换 提现
        withdrawMakesuewBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getPrice = withdrawAmountInput.getText().toString();
                // Checks run in this order: card id, then amount, then list size. A non-empty
                // cardId can only come from a successful loadDate, so cardBean is set by the time
                // the list size is read.
                if (UiUtils.isStringEmpty(cardId)) {
                    UiUtils.toast("请添加银行卡");
                    return;
                }
                if (UiUtils.isStringEmpty(getPrice)) {
                    UiUtils.toast("请输入兑出金额");
                    return;
                }
                if (cardBean.getData().getLists().size() == 0) {
                    UiUtils.toast("请添加银行卡");
                    return;
                }

                final View inflate = ContextUtil.inflate(ExchangeDouActivity.this, R.layout.dialog_money_password, null);
                // The password dialog is 80% of the screen width and as tall as its content.
                int widths = (int) (BaseApplication.sScreenWidth * 0.8);

                final double price = Double.parseDouble(getPrice);//输入的金额

                //判断什么类型的兑完
                if (getDetailType.equals("redIntegral")) {//红包兑换
                    // Red packets must be at least 20000 and a multiple of 10000. Example: 25000
                    // fails (remainder 5000), 10000 fails (below 20000), 30000 passes.
                    if (getAmoutInt % 10000 != 0 || getAmoutInt < 20000) {
                        UiUtils.toast("每次兑出最少20000红包 并且为10000的整数倍");
                        return;
                    }

                    // Net amount after the 13% fee, shown in the dialog as a plain double string.
                    // Example: 30000 gives 26100.
                    String getHoldData = (price * 0.87) + "";//实际到手

                    // The dialog gets the inflated password layout, the fee label and the net
                    // amount. Its callback below does the actual submit.
                    final WithDrawalDialogPayPassword withDrawalDialogPayPassword = new WithDrawalDialogPayPassword(inflate, "扣除13%平台管理费", getHoldData, ExchangeDouActivity.this, widths, ViewGroup.LayoutParams.WRAP_CONTENT);
                    withDrawalDialogPayPassword.showPopAtLocation(v, Gravity.CENTER);

                    withDrawalDialogPayPassword.setBtnClickListener(new WithDrawalDialogPayPassword.OnBtnClickListener() {
                        @Override
                        public void onPasswordEntered(String password) {
                            if (UiUtils.isStringEmpty(password)) {
                                UiUtils.toast("密码不能为空");
                                return;
                            }
                            // The callback checks the mode again. Red packets send cash_type "2"
                            // and stored value sends "1", always with the typed text rather than
                            // the parsed number.
                            if (getDetailType.equals("redIntegral")) {
                                userCenterCash(cardId, getPrice, password, "2");
                            } else if (getDetailType.equals("valueCard")) {
                                titleView.setTitle("储值卡兑出");
                                withdrawNoAmount.setText("兑出金额");
                                userCenterCash(cardId, getPrice, password, "1");
                            }
                        }
                    });

                } else if (getDetailType.equals("valueCard")) {//储值卡兑换
                    // Stored value must be at least 1000 and a multiple of 100. Example: 1050
                    // fails (remainder 50), 900 fails (below 1000), 1100 passes.
                    if (getAmoutInt % 100 != 0 || getAmoutInt < 1000) {
                        UiUtils.toast("兑出金额最少1000储值卡 并且为100的整数倍");
                        return;
                    }
                    // Net amount after the 16% fee. Example: 1000 gives 840.
                    String getHoldData = (price * 0.84) + "";//实际到手

                    final WithDrawalDialogPayPassword withDrawalDialogPayPassword = new WithDrawalDialogPayPassword(inflate, "扣除16%平台管理费", getHoldData, ExchangeDouActivity.this, widths, ViewGroup.LayoutParams.WRAP_CONTENT);
                    withDrawalDialogPayPassword.showPopAtLocation(v, Gravity.CENTER);

                    withDrawalDialogPayPassword.setBtnClickListener(new WithDrawalDialogPayPassword.OnBtnClickListener() {
                        @Override
                        public void onPasswordEntered(String password) {
                            if (UiUtils.isStringEmpty(password)) {
                                UiUtils.toast("密码不能为空");
                                return;
                            }
                            if (getDetailType.equals("redIntegral")) {
                                userCenterCash(cardId, getPrice, password, "2");
                            } else if (getDetailType.equals("valueCard")) {
                                // Before submitting, resets the title and label to the
                                // stored-value wording.
                                titleView.setTitle("储值卡兑出");
                                withdrawNoAmount.setText("兑出金额");
                                userCenterCash(cardId, getPrice, password, "1");
                            }
                        }
                    });
                }

            }
        });
        //点击银行卡的时候跳转界面
        withdrawBankLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the card screen only for a logged-in user whose is_validated is "1". A
                // missing user, missing data or an empty flag returns silently; any other value
                // goes to the authentication screen.
                if (islogin) {
                    if (userInfo == null || userInfo.getData() == null || userInfo.getData().getUsers_info().getIs_validated().isEmpty()) {
                        return;
                    }
                    String isCertification = userInfo.getData().getUsers_info().getIs_validated();
                    if (!UiUtils.isStringEmpty(isCertification) && isCertification.equals("1")) {
                        IntentClassChangeUtils.startOilCard(ExchangeDouActivity.this, "1");
                    } else {
                        UiUtils.toast("您未实名认证，请先实名认证");
                        IntentClassChangeUtils.starAuthentication(ExchangeDouActivity.this);
                    }
                } else {
                    UiUtils.toast("您还未登录，请先登录");
                    IntentClassChangeUtils.startLoginActivity(ExchangeDouActivity.this);
                }

            }
        });
        //没有银行卡点击去添加的时候
        withdrawNoBankLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the add-card screen. onResume's reload then picks up the new card on
                // return.
                IntentClassChangeUtils.startAddBackCardActivity(ExchangeDouActivity.this);

            }
        });
        //全部提现
        allTixian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged-out user has no getUserInfo, so this does nothing.
                if (!islogin) {
                    return;
                }
                if (getDetailType.equals("redIntegral")) {//红包兑换
                    // Filling in the full red_int fires the watcher. The amount equals the
                    // balance, so the difference is 0 and it passes.
                    withdrawAmountInput.setText(getUserInfo.getData().getAccount_info().getRed_int());
                    withdrawAmountRemark.setText("可兑换的红包" + getUserInfo.getData().getAccount_info().getRed_int());
                    withdrawAmountRemark.setTextColor(Color.parseColor("#757575"));
                } else if (getDetailType.equals("valueCard")) {//储值卡兑换
                    //查看需要输入的金额是多少
                    String balance = getUserInfo.getData().getAccount_info().getBalance();
                    double out = Double.parseDouble(balance);
                    // Rounds the balance down to a multiple of 100 so it meets the stored-value
                    // step. Example: 1234.5 % 100 = 34.5, giving 1200.0.
                    double inter = out - out % 100;
                    Log.e("New", inter + "！！100的倍数");
                    String outoneMoney = String.valueOf(inter);
                    String s = UiUtils.StringTodouble(outoneMoney);
                    double outoneMoneyDouble = Double.parseDouble(s);

                    // Written back as a double's string, for example "1200.0". The watcher and
                    // confirm handler parse this form without trouble.
                    withdrawAmountInput.setText(outoneMoneyDouble + "");
                    withdrawAmountRemark.setText("可用储值卡" + getUserInfo.getData().getAccount_info().getBalance() + "元");
                    withdrawAmountRemark.setTextColor(Color.parseColor("#757575"));
                }

            }
        });
    }

    /**
     * Greys out and disables the button. Only the watcher's non-empty branch turns it back on.
     */
    private void disableConfirmButton() {
        //不可点击的时候
        withdrawMakesuewBtn.setBackgroundResource(R.drawable.button_gray_solid_bg);
        withdrawMakesuewBtn.setTextColor(getResources().getColor(R.color.color_6666666));
        withdrawMakesuewBtn.setEnabled(false);
    }

    @Override
    public void setTitleView(View view) {
        super.setTitleView(view);
        // Stored here because onCreate and the password callbacks set the title through this
        // field.
        titleView = (TitleView) view;
        titleView.setVisibility(View.VISIBLE);
        titleView.setLeftImage(R.mipmap.arrow);
        titleView.setRightImage(R.drawable.withdraw_more);
        titleView.setOnRightClickListener(new TitleView.OnRightClickListener() {
            @Override
            public void onTitleRightClick(View v) {
                // The right-hand title icon opens the value-detail screen.
                IntentClassChangeUtils.startValueDetailActivity(ExchangeDouActivity.this);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and on every return to the foreground, so a card added elsewhere
        // appears here.
        loadDate();
    }

    public void loadDate() {
        loading.showLoading();

        OkHttpUtils.post()
                .url(NetUtil.getBackList())
                .addParams("token", userInfo.getData().getToken())
                .addParams("page", page)
                .addParams("pageSize", pageSize)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network error the loading bar is hidden and the card panels stay
                        // unchanged.
                        loading.hide();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loading.hide();
                        Log.e("New", response + "银行卡");
                        try {
                            if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response)) {
                                // Success is judged by the substring "success" appearing anywhere
                                // in the response.
                                if (response.contains("success")) {
                                    cardBean = JsonParse.getFromMessageJson(response, BackCardBean.class);
                                    // An empty list shows the add-card panel and hides the card
                                    // panel.
                                    if (cardBean.getData().getLists().size() == 0) {
                                        withdrawBankLinear.setVisibility(View.GONE);
                                        withdrawNoBankLinear.setVisibility(View.VISIBLE);
                                    } else {
                                        withdrawBankLinear.setVisibility(View.VISIBLE);
                                        withdrawNoBankLinear.setVisibility(View.GONE);
                                        for (int i = 0; i < cardBean.getData().getLists().size(); i++) {
                                            BackCardBean.ListsBean listsBean = cardBean.getData().getLists().get(i);
                                            // Only cards whose is_def is "1" are taken. If several
                                            // are flagged the last one wins; if none is, cardId
                                            // and the displayed card stay as they were.
                                            if ("1".equals(cardBean.getData().getLists().get(i).getIs_def())) {
                                                cardId = listsBean.getId();
                                                //只会选择一张卡
                                                withdrawBackName.setText(listsBean.getBank_name());
                                                // The card number is shown in masked form through
                                                // UiUtils.
                                                withdrawBackTailNumber.setText(UiUtils.getHideBankCardNum(listsBean.getBank_num()));
                                            }
                                        }
                                    }
                                } else {
                                    // Any other well-formed response is read as an error bean, and
                                    // its message is shown.
                                    ShoppingErroeBean bean = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                                    UiUtils.toast(bean.getMsg());
                                }

                            }
                        } catch (Exception e) {
                            // A parse failure is logged and shown, and leaves the card panels as
                            // they were.
                            e.fillInStackTrace();
                            Log.e("New", e + "银行卡");
                            UiUtils.toast("网络请求失败");
                        }
                    }
                });

    }

    /**
     * 根据token获取用户信息
     */
    public void loadPersonMessage() {
        loading.showLoading();

        OkHttpUtils.post()
                .url(NetUtil.getPersonMessage())
                .addParams("token", userInfo.getData().getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loading.hide();
                        Log.e("New", e + "请求失败");
                        UiUtils.toast("网络请求失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("New", response + "-----------------------用户信息");
                        try {
                            loading.hide();
                            if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response)) {
                                // Success is detected by a literal backslash-u escape sequence in
                                // the raw JSON text. It is compared as written, not as decoded
                                // characters.
                                if (response.contains("\\u83b7\\u53d6\\u6210\\u529f")) {

                                    // The only place getUserInfo is assigned.
                                    getUserInfo = JsonParse.getFromMessageJson(response, GetUserInfo.class);
                                    Log.e("yunlina", getUserInfo.toString() + "-----------------------用户信息");
                                    if (getDetailType.equals("redIntegral")) {//红包兑换
                                        withdrawAmountRemark.setText("可兑换的红包" + getUserInfo.getData().getAccount_info().getRed_int());
                                    } else if (getDetailType.equals("valueCard")) {//储值卡兑换
                                        // Unlike the watcher and clear handlers, this remark has
                                        // no currency suffix.
                                        withdrawAmountRemark.setText("可用储值卡" + getUserInfo.getData().getAccount_info().getBalance());
                                    }

                                } else {
                                    // A response without the marker is treated as an expired login
                                    // and sends the user to log in.
                                    UiUtils.toast("请重新登录");
                                    IntentClassChangeUtils.startLoginActivity(ExchangeDouActivity.this);
                                }
                            }
                        } catch (Exception e) {
                            // Parse errors stop here. fillInStackTrace only records the trace, so
                            // the user sees nothing.
                            e.fillInStackTrace();
                        }
                    }
                });
    }

    /**
     * Posts the cash-out request. The cardId and getPrice parameters shadow the fields of the same
     * name, and the amount goes out as the user's text.
     */
    public void userCenterCash(final String cardId, final String getPrice, String password, String detailType) {
        Log.e("yunlina", getPrice + "-----------------------红包");
        OkHttpUtils.post()
                .url(NetUtil.userCenterCash())
                .addParams("bank_id", cardId)//银行卡
                .addParams("cash_amount", getPrice)
                .addParams("cash_type", detailType)
                .addParams("password", password)
                .addParams("token", userInfo.getData().getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loading.hide();
                        Log.e("New", e + "请求失败");
                        UiUtils.toast("网络请求失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("New", response + "提现");
                        try {
                            loading.hide();
                            if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response)) {
                                ShoppingErroeBean bean = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                                Log.e("提现提示", bean.getMsg());
                                // Success is read from the message text. On success a result
                                // screen opens; otherwise the server's message is shown as a
                                // toast.
                                if (bean.getMsg().contains("提现发起成功")) {
                                    IntentClassChangeUtils.startWitndrwalMessageActivity(ExchangeDouActivity.this);
                                } else {
                                    UiUtils.toast(bean.getMsg());
                                }
                            }
                        } catch (Exception e) {
                            // As in loadPersonMessage, a parse failure ends silently with no
                            // toast.
                            e.fillInStackTrace();
                        }
                    }
                });

    }

}
