/*
 * Runs the screen that moves a red packet balance or a stored value card balance out to a bank
 * card, choosing its labels and rules from the detailType extra. onCreate reads the login flag
 * and, when logged in, the saved user, then fetches account info into getUserInfo. onResume
 * fetches the bank card list every time and takes cardId from the default card. A text watcher
 * checks the typed amount against the fetched balance and turns the confirm button red or grey.
 * The confirm button applies the minimum and multiple rules, shows a password dialog with the
 * amount after the fee, and on a non-empty password calls userCenterCash.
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

//提现页面
public class WithdrawalActivity extends BaseActivity {

    @Bind(R.id.withdraw_back_icon)
    ImageView withdrawBackIcon;
    @Bind(R.id.withdraw_back_name)
    TextView withdrawBackName;
    @Bind(R.id.withdraw_back_tail_number)
    TextView withdrawBackTailNumber;
    @Bind(R.id.withdraw_bank_linear)
    LinearLayout withdrawBankLinear;//已经绑定的银行卡
    @Bind(R.id.withdraw_amount_input)
    EditText withdrawAmountInput;
    @Bind(R.id.withdraw_amount_close)
    ImageView withdrawAmountClose;
    @Bind(R.id.withdraw_amount_remark)
    TextView withdrawAmountRemark;
    @Bind(R.id.withdraw_makesuew_btn)
    Button withdrawMakesuewBtn;
    /**
     * Shown when the card list is empty, in place of withdrawBankLinear, and opens the add-card
     * screen when tapped.
     */
    @Bind(R.id.withdraw_no_bank_linear)
    LinearLayout withdrawNoBankLinear;
    private TitleView titleView;//标题栏
    /**
     * Holds the inputs the text watcher checks for emptiness. initContextView adds only the amount
     * field.
     */
    private ArrayList<EditText> dateEdit = new ArrayList<>();
    /**
     * Reused both by the text watcher and by the confirm button, which reads the field again
     * before it validates and sends the amount.
     */
    private String getPrice;//拿到的编辑数据
    private BackCardBean cardBean;//拿到银行卡数据
    /**
     * Sent as the form parameters page and pageSize of the card list request. The values never
     * change, so only the first ten cards are asked for.
     */
    private String page = "1";//第几页
    private String pageSize = "10";//每页显示
    private UserInfo userInfo;//本地个人信息
    private boolean islogin;//是否登录
    @Bind(R.id.loading)
    MyProgressBar loading;
    @Bind(R.id.all_tixian)
    TextView allTixian;
    /**
     * Set by loadDate to the ID of the card marked as default. The confirm button refuses to go on
     * while it is empty.
     */
    private String cardId;//银行卡ID
    /**
     * Null until the person info request succeeds. The watcher, the clear button and the full
     * amount button all check it before use.
     */
    private GetUserInfo getUserInfo;//请求网络返回的个人信息
    @Bind(R.id.withdraw_no_amount)
    TextView withdrawNoAmount;
    /**
     * Either "redIntegral" or "valueCard". It picks the texts, the balance that is compared, the
     * rules and the cash type. Any other value leaves the layout's own texts and skips every
     * branch.
     */
    private String getDetailType;
    /**
     * The amount last parsed by the text watcher. The confirm button checks the minimum and the
     * multiple against this value, not against a fresh parse.
     */
    Double getAmoutInt;
    Double getMoney;
    Double getRenfen;
    @Bind(R.id.online_out_rule)
    TextView mOnlineOutRule;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal);
        // Bind the annotated fields before any of them is used below.
        ButterKnife.bind(this);
        //文字显示同判断
        getDetailType = getIntent().getStringExtra("detailType");
        titleView.setRightImageVisibility(View.VISIBLE);
        // Each branch only relabels the screen. For red packets the button reads T+2 arrival with
        // confirm exchange, and the hint asks for the packets to exchange.
        if (getDetailType.equals("redIntegral")) {
            titleView.setTitle("红包兑出");
            withdrawNoAmount.setText("兑换金额");
            withdrawMakesuewBtn.setText("T+2到账，确认兑换");
            allTixian.setText("全部兑换");
            withdrawAmountInput.setHint("请输入要兑出的红包");
        } else if (getDetailType.equals("valueCard")) {
            titleView.setTitle("储值卡兑出");
            withdrawAmountInput.setHint("请输入要兑出的数额");
            withdrawNoAmount.setText("兑出金额");
            withdrawMakesuewBtn.setText("T+2到账，确认兑出");
            allTixian.setText("全部兑出");
        }
        //判断是否登录
        islogin = PreUtils.getBoolean(WithdrawalActivity.this, "login", false);
        // The person info request needs the saved user's token, so it is started only when the
        // login flag is set.
        if (islogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(WithdrawalActivity.this);
            loadPersonMessage();
        }
        initContextView();//初始化控件方法
    }

    private void initContextView() {
        dateEdit.add(withdrawAmountInput);//添加编辑框
        withdrawAmountInput.requestFocus();//强行获取焦点
        //使用Timer 强制显示键盘
        final Timer keyboardTimer = new Timer();
        // The task runs once on the Timer's own thread after 200 ms. It cancels its Timer first,
        // so the thread does not stay alive, and then toggles the soft keyboard so that it opens
        // on the focused amount field.
        keyboardTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                keyboardTimer.cancel();
                InputMethodManager imm = (InputMethodManager) getApplication().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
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
                // num becomes 1 when any field in dateEdit is empty. In that case nothing below
                // runs, so the button keeps whatever state it had before.
                int num = 0;
                for (int i = 0; i < dateEdit.size(); i++) {
                    getPrice = dateEdit.get(i).getText().toString();
                    if (UiUtils.isStringEmpty(getPrice)) {
                        num = 1;
                    }
                }
                /*对输入的金钱进行判断*/
                if (num == 0) {
                    // The button is first made red and enabled. Each failed check below turns it
                    // grey again, so it stays red only when all checks pass or the balance has not
                    // arrived yet.
                    withdrawMakesuewBtn.setBackgroundResource(R.drawable.button_red_soild_bg);
                    withdrawMakesuewBtn.setTextColor(getResources().getColor(R.color.white));
                    withdrawMakesuewBtn.setEnabled(true);
                    // Non-numeric text greys out the button; until the balance arrives the balance
                    // checks are skipped.
                    try {
                        getAmoutInt = Double.parseDouble(getPrice);
                    } catch (NumberFormatException e) {
                        disableConfirmButton();
                        return;
                    }
                    if (getUserInfo == null) {
                        return;
                    }
                    // Both balances come back from the server as strings and are parsed on every
                    // change of the text.
                    getMoney = Double.parseDouble(getUserInfo.getData().getAccount_info().getBalance());
                    getRenfen = Double.parseDouble(getUserInfo.getData().getAccount_info().getRed_int());
                    if (getDetailType.equals("redIntegral")) {
                        // Example: with red_int "5000", typing 6000 gives 6000 - 5000 > 0, so the
                        // remark turns red and the button is disabled. Typing 5000 gives 0, which
                        // passes.
                        if (getAmoutInt - getRenfen > 0) {
                            Log.e("返回", getAmoutInt + "" + getRenfen);
                            withdrawAmountRemark.setText("输入的数额已超过可兑换红包");
                            withdrawAmountRemark.setTextColor(Color.RED);
                            disableConfirmButton();
                            return;
                        }
                        withdrawAmountRemark.setText("可兑换的红包" + getUserInfo.getData().getAccount_info().getRed_int());
                        withdrawAmountRemark.setTextColor(Color.parseColor("#757575"));
                    } else if (getDetailType.equals("valueCard")) {
                        // Going over the balance here also greys out the button.
                        if (getAmoutInt - getMoney > 0) {
                            Log.e("返回", getAmoutInt + "" + getMoney);
                            withdrawAmountRemark.setText("输入的数额已超过可兑出储值卡");
                            withdrawAmountRemark.setTextColor(Color.RED);
                            disableConfirmButton();
                            return;
                        }
                        withdrawAmountRemark.setText("可用储值卡" + getUserInfo.getData().getAccount_info().getBalance() + "元");
                        withdrawAmountRemark.setTextColor(Color.parseColor("#757575"));
                    }
                }
            }
        });

        //兑出规则
        mOnlineOutRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the agreement screen for entry "79" with the exchange-rules title.
                IntentClassChangeUtils.startAgreementDetailActivity(WithdrawalActivity.this, "79", "兑出规则");
            }
        });
        //银行卡点击事件
        withdrawBankLinear.setOnClickListener(new View.OnClickListener() {
            // This listener is replaced further down by the second setOnClickListener call on the
            // same view, because a view holds only one click listener.
            @Override
            public void onClick(View v) {

            }
        });
        //删除输入框数据
        withdrawAmountClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the person info has loaded, only the field is cleared. Clearing it fires
                // the text watcher with empty text, which leaves the button state unchanged.
                if (getUserInfo == null) {
                    withdrawAmountInput.setText("");
                    return;
                }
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
        //提交的提现请求
        withdrawMakesuewBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The amount is read again here, so it is checked as it stands when the button is
                // tapped.
                getPrice = withdrawAmountInput.getText().toString();//拿到输入数据
                if (UiUtils.isStringEmpty(cardId)) {
                    UiUtils.toast("请添加银行卡");
                    return;
                } else if (UiUtils.isStringEmpty(getPrice)) {
                    UiUtils.toast("请输入兑出金额");
                    return;
                } else if (cardBean.getData().getLists().size() == 0) {
                    UiUtils.toast("请添加银行卡");
                } else {
                    View contentView = ContextUtil.
                            inflate(WithdrawalActivity.this, R.layout.dialog_money_password, null);
                    // The dialog is 80% of the screen width that BaseApplication keeps, with its
                    // height wrapping its content.
                    int dialogWidth = (int) (BaseApplication.sScreenWidth * 0.80);
                    double getPriceInt = Double.parseDouble(getPrice);
                    /*2.进形判断扣点的事情*/
                    if (getDetailType.equals("redIntegral")) {
                        // Red packets need a multiple of 10000 of at least 20000. For example,
                        // 30000 passes and 25000 fails, since 25000 % 10000 is 5000.
                        double number = getAmoutInt % 10000;//判断整数倍
                        if (number == 0&&getAmoutInt>=20000) {
                            // The dialog shows the amount after a 13% fee. For example, 30000 *
                            // 0.87 shows as 26100.0. The request still sends the amount as typed.
                            String newPrice = (Double.parseDouble(getPrice)) * 0.87 + "";
                            WithDrawalDialogPayPassword redDialog = new WithDrawalDialogPayPassword(contentView, "扣除13%平台管理费", newPrice, WithdrawalActivity.this, dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                            redDialog.showPopAtLocation(v, Gravity.CENTER);
                            redDialog.setBtnClickListener(new WithDrawalDialogPayPassword.OnBtnClickListener() {
                                @Override
                                public void onPasswordEntered(String password) {
                                    if (UiUtils.isStringEmpty(password)) {
                                        UiUtils.toast("密码不能为空");
                                        return;
                                    } else {
                                        //兑换红包请求
                                        if (getDetailType.equals("redIntegral")) {
                                            // Cash type "2" is sent for red packets. The valueCard
                                            // branch inside this red-only listener is not reached,
                                            // since the outer branch already requires redIntegral.
                                            userCenterCash(cardId, getPrice, password, "2");
                                        } else if (getDetailType.equals("valueCard")) {
                                            titleView.setTitle("储值卡兑出");
                                            withdrawNoAmount.setText("兑出金额");
                                            userCenterCash(cardId, getPrice, password, "1");

                                        }
                                    }
                                }
                            });
                        }else {
                            UiUtils.toast("每次兑出最少20000红包 并且为10000的整数倍");
                            return;
                        }
                    } else if (getDetailType.equals("valueCard")) {
                        // Value card amounts need a multiple of 100 of at least 1000. For example,
                        // 1500 passes, and 1050 fails because 1050 % 100 is 50.
                        double number = getAmoutInt % 100;//判断整数倍
                        if (number == 0&&getAmoutInt>=1000) {
                            // The dialog shows the amount after a 16% fee. For example, 1500 *
                            // 0.84 shows as 1260.0, while getPrice, the amount as typed, is what
                            // gets sent.
                            String newPrice = (Double.parseDouble(getPrice)) * 0.84 + "";
                            WithDrawalDialogPayPassword golDialog =
                                    new WithDrawalDialogPayPassword(contentView, "扣除16%平台管理费", newPrice, WithdrawalActivity.this, dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                            golDialog.showPopAtLocation(v, Gravity.CENTER);
                            golDialog.setBtnClickListener(new WithDrawalDialogPayPassword.OnBtnClickListener() {
                                @Override
                                public void onPasswordEntered(String password) {
                                    // The dialog hands back the entered password. An empty
                                    // one is refused before any request is made.
                                    if (UiUtils.isStringEmpty(password)) {
                                        UiUtils.toast("密码不能为空");
                                        return;
                                    } else {
                                        //兑换红包请求
                                        if (getDetailType.equals("redIntegral")) {
                                            userCenterCash(cardId, getPrice, password, "2");
                                        } else if (getDetailType.equals("valueCard")) {
                                            // Cash type "1" is sent for the value card. The titles
                                            // are set again to the same texts that onCreate
                                            // already gave this mode.
                                            titleView.setTitle("储值卡兑出");
                                            withdrawNoAmount.setText("兑出金额");
                                            userCenterCash(cardId, getPrice, password, "1");

                                        }
                                    }
                                }
                            });
                        }else {
                            UiUtils.toast("兑出金额最少1000储值卡 并且为100的整数倍");
                            return;
                        }
                    }
                }
            }
        });

        //跳转到银行卡界面
        withdrawBankLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a logged-in user whose saved users_info has is_validated "1" reaches the
                // card screen. Any other non-empty value leads to the real-name authentication
                // screen. An empty value does nothing.
                if (islogin) {
                    if (userInfo != null && userInfo.getData() != null) {
                        if (!userInfo.getData().getUsers_info().getIs_validated().isEmpty()) {
                            String type = userInfo.getData().getUsers_info().getIs_validated();
                            if (!UiUtils.isStringEmpty(type) && type.equals("1")) {
                                IntentClassChangeUtils.startOilCard(WithdrawalActivity.this, "1");
                            } else {
                                UiUtils.toast("您未实名认证，请先实名认证");
                                IntentClassChangeUtils.starAuthentication(WithdrawalActivity.this);
                            }

                        }
                    }

                } else {
                    UiUtils.toast("您还未登录，请先登录");
                    IntentClassChangeUtils.startLoginActivity(WithdrawalActivity.this);
                }
            }
        });

        //添加银行卡
        withdrawNoBankLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentClassChangeUtils.startAddBackCardActivity(WithdrawalActivity.this);
            }
        });

        //全部提现
        allTixian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs the fetched account info. Before it loads, or after a parse failure,
                // tapping does nothing.
                if (islogin && getUserInfo != null) {
                    if (getDetailType.equals("redIntegral")) {
                        // Red packets fill in the whole red_int value as it is. Only the value
                        // card branch rounds down to a multiple of 100.
                        withdrawAmountInput.setText(getUserInfo.getData().getAccount_info().getRed_int());
                        withdrawAmountRemark.setText("可兑换的红包" + getUserInfo.getData().getAccount_info().getRed_int());
                        withdrawAmountRemark.setTextColor(Color.parseColor("#757575"));
                    } else if (getDetailType.equals("valueCard")) {
                        // Remainder of the balance modulo 100, e.g. 1234.5 gives 34.5. The field
                        // then gets the largest multiple of 100 within the balance, e.g. 1200.0.
                        double pdPrice = Double.parseDouble(getUserInfo.getData().getAccount_info().getBalance()) % 100;
                        Log.e("New", pdPrice + "！！100的倍数");
                        double prang = 100 * Math.floor(Double.parseDouble(getUserInfo.getData().getAccount_info().getBalance()) / 100);
                        withdrawAmountInput.setText("" + prang);
                        withdrawAmountRemark.setText("可用储值卡" + getUserInfo.getData().getAccount_info().getBalance() + "元");
                        withdrawAmountRemark.setTextColor(Color.parseColor("#757575"));
                    }
                }
            }
        });

    }

    /**
     * Greys out the confirm button and disables it. The text watcher calls this for non-numeric
     * input and for amounts over the balance.
     */
    private void disableConfirmButton() {
        withdrawMakesuewBtn.setBackgroundResource(R.drawable.button_gray_solid_bg);
        withdrawMakesuewBtn.setTextColor(getResources().getColor(R.color.color_6666666));
        withdrawMakesuewBtn.setEnabled(false);
    }

    /**
     * Keeps the title view passed to it so that onCreate can set titles on it. The right icon
     * opens the value detail screen.
     */
    @Override
    public void setTitleView(View titleView) {
        super.setTitleView(titleView);
        this.titleView = (TitleView) titleView;
        this.titleView.setVisibility(View.VISIBLE);
        this.titleView.setLeftImage(R.mipmap.arrow);
        this.titleView.setRightImage(R.drawable.withdraw_more);
        this.titleView.setOnRightClickListener(new TitleView.OnRightClickListener() {
            @Override
            public void onTitleRightClick(View view) {
                IntentClassChangeUtils.startValueDetailActivity(WithdrawalActivity.this);
            }
        });
    }

    @Override
    protected void onResume() {
        // Reloading on every resume refreshes the card list after the user returns, for example
        // from adding a card.
        super.onResume();
        loadDate();
    }

    //显示网络请求POST
    public void loadDate() {
        // Card list request, sent as a POST form with the saved user's token and the fixed paging
        // values.
        String url = NetUtil.getBackList();//获取银行卡信息
        loading.showLoading();
        OkHttpUtils.post().url(url).addParams("token", userInfo.getData().getToken())
                .addParams("page", page).addParams("pageSize", pageSize).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loading.hide();
            }

            @Override
            public void onResponse(String response, int id) {
                loading.hide();
                Log.e("New", response + "银行卡");
                try {
                    if (UiUtils.isStringEmpty(response)) {

                    } else if (JsonParse.isGoodJson(response)) {
                        // A response that parses as JSON counts as success when its text contains
                        // "success". Otherwise it is read as an error bean and its msg is shown.
                        if (response.contains("success")) {
                            cardBean = JsonParse.getFromMessageJson(response, BackCardBean.class);
                            // Cleared before the list is scanned, so a card that is no longer the
                            // default is not kept.
                            cardId = null;
                            // The bound-card row and the add-card row are shown in turn, so only
                            // one of them is visible after a successful load.
                            if (cardBean.getData().getLists().size() == 0) {
                                //添加银行卡
                                withdrawBankLinear.setVisibility(View.GONE);
                                withdrawNoBankLinear.setVisibility(View.VISIBLE);
                            } else {
                                withdrawBankLinear.setVisibility(View.VISIBLE);
                                withdrawNoBankLinear.setVisibility(View.GONE);
                                for (int i = 0; i < cardBean.getData().getLists().size(); i++) {
                                    BackCardBean.ListsBean bankBean = cardBean.getData().getLists().get(i);
                                    // Only a card with is_def "1" is shown and used. With several,
                                    // the last one wins. With none, cardId stays empty.
                                    if ("1".equals(cardBean.getData().getLists().get(i).getIs_def())) {
                                        cardId = bankBean.getId();
                                        withdrawBackName.setText(bankBean.getBank_name());
                                        withdrawBackTailNumber.setText(UiUtils.getHideBankCardNum(bankBean.getBank_num()));
                                    }

                                }

                            }
                        } else {
                            ShoppingErroeBean erroe = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                            UiUtils.toast(erroe.getMsg());
                        }

                    }
                } catch (Exception e) {
                    // Parse failures are logged and a message is shown.
                    Log.e("New", e + "银行卡");
                    UiUtils.toast("数据解析失败");
                }
            }
        });
    }

    /*2.获取网络请求POST*/
    public void loadPersonMessage() {
        // Fetches account info with the saved token. The balances in it are used by the text
        // watcher and by the clear, full-amount and remark texts.
        loading.showLoading();
        //个人中心信息
        String minUrl = NetUtil.getPersonMessage();
        OkHttpUtils.post().url(minUrl).addParams("token", userInfo.getData().getToken()).build().execute(new StringCallback() {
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
                    if (UiUtils.isStringEmpty(response)) {

                    } else if (JsonParse.isGoodJson(response)) {
                        // Success is recognised by a fixed escaped Unicode marker in the raw
                        // response text, not by a parsed field.
                        if (response.contains("\\u83b7\\u53d6\\u6210\\u529f")) {//拿去Unicode码
                            getUserInfo = JsonParse.getFromMessageJson(response, GetUserInfo.class);
                            Log.e("yunlina", getUserInfo.toString() + "-----------------------用户信息");
                            // Fills the remark with the balance that matches the mode. This first
                            // text has no yuan suffix, which the watcher and the clear button add
                            // for the value card.
                            if (getDetailType.equals("redIntegral")) {
                                withdrawAmountRemark.setText("可兑换的红包" + getUserInfo.getData().getAccount_info().getRed_int());
                            } else if (getDetailType.equals("valueCard")) {
                                withdrawAmountRemark.setText("可用储值卡" + getUserInfo.getData().getAccount_info().getBalance());
                            }

                        } else {
                            UiUtils.toast("请重新登录");
                            IntentClassChangeUtils.startLoginActivity(WithdrawalActivity.this);
                        }
                    }

                } catch (Exception e) {
                    e.fillInStackTrace();
                    // Cleared so that the watcher and the buttons treat a failed parse like info
                    // that has not loaded yet.
                    getUserInfo = null;
                    UiUtils.toast("数据解析失败");
                }
            }
        });
    }

    //发起提现请求的网络方法
    public void userCenterCash(String bank_id, String cash_amount, String password, String cash_type) {
        // Posts the withdrawal with the bank ID, the amount as typed, the cash type ("1" value
        // card, "2" red packet), the password and the token.
        String userCenterCash = NetUtil.userCenterCash();
        Log.e("yunlina", cash_amount + "-----------------------红包");
        OkHttpUtils.post().url(userCenterCash).addParams("bank_id", bank_id)
                .addParams("cash_amount", cash_amount)//提现金额
                .addParams("cash_type", cash_type)//1 储值卡  2 红包
                .addParams("password", password)
                .addParams("token", userInfo.getData().getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed request is logged and the user sees a message.
                        loading.hide();
                        Log.e("New", e + "请求失败");
                        UiUtils.toast("网络请求失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("New", response + "提现");
                        try {
                            loading.hide();
                            if (UiUtils.isStringEmpty(response)) {

                            } else if (JsonParse.isGoodJson(response)) {
                                ShoppingErroeBean erroeBean = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                                Log.e("提现提示", erroeBean.getMsg());
                                // Success is judged from the msg text alone. A matching msg opens
                                // the withdrawal message screen, and any other msg is shown as a
                                // toast.
                                if (erroeBean.getMsg().contains("提现发起成功")) {
                                    IntentClassChangeUtils.startWitndrwalMessageActivity(WithdrawalActivity.this);
                                } else {
                                    UiUtils.toast(erroeBean.getMsg());
                                }
                            }
                        } catch (Exception e) {
                            e.fillInStackTrace();
                        }
                    }
                });
    }
}
