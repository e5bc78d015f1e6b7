/*
 * Runs the login screen: it validates the account and password, posts them to the login endpoint
 * and, on success, stores the returned user info and a list of recently used accounts before
 * closing. onCreate binds the views, then initView wires input and button listeners, initUI wires
 * the saved-account arrow, and initData prefills the fields from the newest saved account. That
 * order means the text watchers are already attached when initData sets text. Saved accounts are
 * kept through PreUtils in a LoginSaveAccountBean whose entries hold the account, user ID, a
 * save-time string and, only when remember-password is on, the password. invertOrderList sorts
 * entries newest first, and both a dropdown tap and a successful login refresh an entry's time so
 * that account comes first on the next load.
 */
package com.example.yunlian.activity.account;

import android.annotation.SuppressLint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.application.BaseApplication;
import com.example.yunlian.bean.LoginSaveAccountBean;
import com.example.yunlian.bean.MessageBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.dialog.PersonalDialog;
import com.example.yunlian.utils.ContextUtil;
import com.example.yunlian.utils.ConvertUtils;
import com.example.yunlian.utils.EditChangedListener;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.CheckTextView;
import com.example.yunlian.view.MyProgressBar;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

public class LoginActivity extends BaseActivity {
    @Bind(R.id.login_account_linear)
    LinearLayout loginAccountLinear;
    @Bind(R.id.login_password_et)
    EditText loginPasswordEt;//密码
    @Bind(R.id.login_password_see)
    CheckTextView loginPasswordSee;//查看明文
    @Bind(R.id.login_forget_password)
    TextView loginForgetPassword;//忘记密码
    @Bind(R.id.login_register)
    TextView loginRegister;//注册账号
    @Bind(R.id.login_btn)
    Button loginBtn;
    @Bind(R.id.loading)
    MyProgressBar loading;
    @Bind(R.id.login_account_et)
    EditText loginAccountEt;//账号
    @Bind(R.id.login_password_other_account)
    ImageView loginPasswordOtherAccount;
    @Bind(R.id.login_check_rember_password)
    CheckTextView loginCheckRemberPassword;//记住密码
    @Bind(R.id.login_close)
    ImageView imageLoginClose;
    /**
     * Hold the account and password read when the login button is clicked; loadLogin receives them
     * as arguments.
     */
    private String getPhone;
    private String getPassword;
    /**
     * Both input fields, account then password, handed to each EditChangedListener together with
     * loginBtn.
     */
    private ArrayList<EditText> dateEdit = new ArrayList<EditText>();
    private PopupWindow popupWindow;
    /**
     * Saved entries sorted newest first by initData. The dropdown adapter reads this list by
     * position, so its order decides which account each row shows.
     */
    List<LoginSaveAccountBean.LoginSaveAccountItem> mDatas;
    LoginSaveAccountBean loginSaveAccountBean;
    /**
     * Set in the login callback when the logged-in account already exists among saved entries. It
     * chooses between appending a new entry and replacing the existing one.
     */
    private boolean isSave = false;
    /**
     * Mirrors the remember-password checkbox through its listener. The login callback reads it to
     * decide whether the password is stored.
     */
    private boolean isRemberPassword = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView and ButterKnife.bind must run before the init methods, because each of
        // them reads bound fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        setTitleVisibility(View.GONE);
        initView();
        initUI();
        initData();

    }

    private void initView() {
        dateEdit.add(loginAccountEt);
        dateEdit.add(loginPasswordEt);
        // The button starts disabled; initData enables it when a saved account is prefilled.
        loginBtn.setEnabled(false);

        //输入变化事件
        loginAccountEt.addTextChangedListener(new EditChangedListener(this, loginBtn, dateEdit));
        loginPasswordEt.addTextChangedListener(new EditChangedListener(this, loginBtn, dateEdit));
        loginAccountEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the account field also empties the password, so a password prefilled
                // for a saved account is not left in place for a different account.
                if (s.toString().length() == 0) {
                    loginPasswordEt.setText("");
                }

            }
        });
        imageLoginClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.this.finish();
            }
        });

        //查看密码
        loginPasswordSee.setOnCheckedChangeListener(new CheckTextView.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CheckTextView checkTextView, boolean isChecked) {
                // Checked shows the password as plain text; unchecked masks it again.
                if (isChecked) {
                    loginPasswordEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    loginPasswordEt.setTransformationMethod(
                            PasswordTransformationMethod.getInstance());
                }
                //刷新并把光标移到末尾
                loginPasswordEt.postInvalidate();
                // After the transformation changes, the selection is set to the end of the text so
                // the caret stays after the last character. The instanceof check skips this step
                // when the text is not Spannable.
                CharSequence charSequence = loginPasswordEt.getText();
                if (charSequence instanceof Spannable) {
                    Spannable spanText = (Spannable) charSequence;
                    Selection.setSelection(spanText, charSequence.length());
                }
            }
        });
        loginCheckRemberPassword.setOnCheckedChangeListener(new CheckTextView.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CheckTextView checkTextView, boolean isChecked) {
                if (isChecked) {
                    isRemberPassword = true;
                } else {
                    isRemberPassword = false;
                }

            }
        });


        loginForgetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到重置密码页面
                IntentClassChangeUtils.startForgetUserPasswordActivity(LoginActivity.this);

            }
        });
        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                getPhone = loginAccountEt.getText().toString();
                getPassword = loginPasswordEt.getText().toString();
                // Checks run in this order: empty account, phone format, empty password, password
                // format. The first failure shows a toast and returns before any request is made.
                if (UiUtils.isStringEmpty(getPhone)) {
                    UiUtils.toast("请输入账户名");
                    return;
                }
                if (!UiUtils.isPhoneNumber(getPhone)) {
                    UiUtils.toast("账户名不正确");
                    return;
                }
                if (UiUtils.isStringEmpty(getPassword)) {
                    UiUtils.toast("请输入密码");
                    return;
                }
                if (!UiUtils.isPassWord(getPassword)) {
                    UiUtils.toast("密码格式不正确");
                    return;
                }
                loadLogin(getPhone, getPassword);


            }
        });
        loginRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentClassChangeUtils.startRegistered(LoginActivity.this);
            }
        });
    }

    /**
     * 登录请求
     */
   public void loadLogin(String phone, String password) {
       // Shows the progress bar; both callbacks hide it before doing anything else.
       loading.showLoading();
       // Sends username and password as form parameters to the login URL.
       OkHttpUtils.post()
               .url(NetUtil.loginUser())
               .addParams("username", phone)
               .addParams("password", password)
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
                       // Success is judged by whether the raw response contains a fixed marker.
                       // The doubled backslashes make the literal match the escaped backslash-u
                       // text as it appears in the JSON, not decoded characters.
                       boolean loginSuccess = response.contains("\\u767b\\u5f55\\u6210\\u529f");

                       // An empty response is dropped without a toast.
                       if (UiUtils.isStringEmpty(response)) return;
                       if (loginSuccess) {
                           Log.e("New", "成功");
                           // The parsed user info and a login=true flag are stored before the
                           // saved-account list is touched.
                           UserInfo userInfo = JsonParse.getFromMessageJson(response, UserInfo.class);
                           PreUtils.setUserToShare(LoginActivity.this, userInfo);
                           PreUtils.putBoolean(LoginActivity.this, "login", true);
                           //保存登录信息
                           loginSaveAccountBean = (LoginSaveAccountBean) PreUtils.getUserAccountShare(LoginActivity.this);
                           if (loginSaveAccountBean != null) {
                               Log.e("New", "loginSaveAccountBean != null");
                               //如果保存了登录信息
                               for (int i = 0; i < loginSaveAccountBean.getDateBean().size(); i++) {
                                   if (loginSaveAccountBean.getDateBean().get(i).getUser_account().equals(phone)) {
                                       isSave = true;
                                       //更新是否保存密码
                                       if (!isRemberPassword) {
                                           loginSaveAccountBean.getDateBean().get(i).setSavePassword(false);

                                       } else {
                                           loginSaveAccountBean.getDateBean().get(i).setSavePassword(true);

                                       }
                                       PreUtils.setUserAccountShare(LoginActivity.this, loginSaveAccountBean);
                                   }
                               }
                               if (!isSave) {
                                   Log.e("New", "!isSave");

                                   //如果保存的信息中没有当前登录账号
                                   LoginSaveAccountBean.LoginSaveAccountItem loginSaveAccountItem = new LoginSaveAccountBean.LoginSaveAccountItem();
                                   loginSaveAccountItem.setUser_account(phone);
                                   loginSaveAccountItem.setUser_id(userInfo.getData().getUsers_info().getUser_id());
                                   loginSaveAccountItem.setSetTime(UiUtils.getSystemTime());
                                   //保存账号

                                   if (isRemberPassword) {
                                       loginSaveAccountItem.setSavePassword(true);
                                   } else {
                                       loginSaveAccountItem.setSavePassword(false);
                                   }
                                   // With five or more entries, a new account replaces the oldest
                                   // one. For example, with five stored, the list is sorted newest
                                   // first, the last (oldest) entry is removed, and the new entry
                                   // is appended, leaving five. invertOrderList reorders the
                                   // stored list itself, so temp and getDateBean() are the same
                                   // list here.
                                   if (loginSaveAccountBean.getDateBean().size() >= 5) {
                                       List<LoginSaveAccountBean.LoginSaveAccountItem> temp = invertOrderList(loginSaveAccountBean.getDateBean());
                                       //移除最早登录的账号
                                       loginSaveAccountBean.getDateBean().remove(temp.size() - 1);
                                   }
                                   // The password is stored only when remember is checked;
                                   // otherwise an empty string is stored.
                                   loginSaveAccountItem.setUser_password(isRemberPassword ? password : "");

                                   loginSaveAccountBean.getDateBean().add(loginSaveAccountItem);
                                   loginSaveAccountBean.setDateBean(loginSaveAccountBean.getDateBean());
                                   PreUtils.setUserAccountShare(LoginActivity.this, loginSaveAccountBean);
                               } else {
                                   //更新保存信息
                                   List<LoginSaveAccountBean.LoginSaveAccountItem> temp = loginSaveAccountBean.getDateBean();
                                   // Walking backwards lets remove(i) drop every entry for this
                                   // account without skipping the element that shifts into index
                                   // i.
                                   for (int i = temp.size() - 1; i >= 0; i--) {
                                       if (temp.get(i).getUser_account().equals(phone)) {
                                           temp.remove(i);
                                       }
                                   }
                                   LoginSaveAccountBean.LoginSaveAccountItem loginSaveAccountItem = new LoginSaveAccountBean.LoginSaveAccountItem();
                                   if (isRemberPassword) {
                                       loginSaveAccountItem.setSavePassword(true);
                                   } else {
                                       loginSaveAccountItem.setSavePassword(false);
                                   }
                                   Log.e("New", "请求密码11");
                                   loginSaveAccountItem.setUser_password(isRemberPassword ? password : "");
                                   loginSaveAccountItem.setUser_account(phone);
                                   loginSaveAccountItem.setUser_id(userInfo.getData().getUsers_info().getUser_id());
                                   loginSaveAccountItem.setSetTime(UiUtils.getSystemTime());
                                   // The fresh entry carries the current time, so sorting by time
                                   // puts this account first on the next load.
                                   temp.add(loginSaveAccountItem);

                                   loginSaveAccountBean.setDateBean(temp);
                                   PreUtils.setUserAccountShare(LoginActivity.this, loginSaveAccountBean);

                               }


                           } else {
                               Log.e("New", "else");

                               //第一次登录保存
                               loginSaveAccountBean = new LoginSaveAccountBean();
                               List<LoginSaveAccountBean.LoginSaveAccountItem> temp = new ArrayList<>();
                               LoginSaveAccountBean.LoginSaveAccountItem loginSaveAccountItem = new LoginSaveAccountBean.LoginSaveAccountItem();
                               if (isRemberPassword) {
                                   loginSaveAccountItem.setSavePassword(true);
                               } else {
                                   loginSaveAccountItem.setSavePassword(false);
                               }
                               android.util.Log.e("New", "请求密码");
                               loginSaveAccountItem.setUser_password(isRemberPassword ? password : "");
                               loginSaveAccountItem.setUser_account(phone);
                               loginSaveAccountItem.setUser_id(userInfo.getData().getUsers_info().getUser_id());
                               loginSaveAccountItem.setSetTime(UiUtils.getSystemTime());
                               temp.add(loginSaveAccountItem);

                               loginSaveAccountBean.setDateBean(temp);
                               PreUtils.setUserAccountShare(LoginActivity.this, loginSaveAccountBean);

                           }
                           //开启定时
                           BaseApplication.Timer();
                           finish();

                       } else {
                           // Failure path: the response is parsed as a MessageBean and its message
                           // is shown as a toast.
                           MessageBean messageBean = JsonParse.getFromMessageJson(response, MessageBean.class);
                           UiUtils.toast(messageBean.getMsg());
                       }

                   }
               });
   }

    private void initUI() {
        // Tapping the arrow opens the saved-account dropdown below the account row.
        loginPasswordOtherAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == loginPasswordOtherAccount) {
                    clickArrow();
                }
            }
        });


    }

    private void initData() {
        //登录显示账号
        LoginSaveAccountBean loginSaveAccountBean = (LoginSaveAccountBean) PreUtils.getUserAccountShare(this);
        // With nothing saved, mDatas becomes an empty list so the adapter counts zero rows instead
        // of failing on null.
        if (loginSaveAccountBean == null) {
            mDatas = new ArrayList<>();
        } else {
            Log.e("New", loginSaveAccountBean.getDateBean().get(0).getUser_account());
           mDatas = loginSaveAccountBean.getDateBean();
            // invertOrderList sorts the list from getDateBean in place and returns it, so mDatas
            // now holds that list in newest-first order.
            mDatas = invertOrderList(mDatas);
            Log.e("New", mDatas+"登录显示密码1");

            // Because the fields are being filled in code, the button is enabled and given the
            // active red style directly here.
            loginBtn.setEnabled(true);
            loginBtn.setFocusable(true);
            loginBtn.setBackgroundResource(R.drawable.button_red_soild_bg);
            loginBtn.setTextColor(getResources().getColor(R.color.white));
            loginAccountEt.setText(mDatas.get(0).getUser_account());
            loginPasswordEt.setText(mDatas.get(0).getUser_password());
            // The stored password is shown only if the entry was saved with remember on. Otherwise
            // the field is cleared and the checkbox unchecked, matching how the login callback
            // stores an empty password.
            if (!mDatas.get(0).isSavePassword()) {
                loginPasswordEt.setText("");
                loginCheckRemberPassword.setChecked(false);
            } else {
                loginCheckRemberPassword.setChecked(true);

            }

        }
    }

    /*倒序*/
    @SuppressLint("SimpleDateFormat")
    private List<LoginSaveAccountBean.LoginSaveAccountItem> invertOrderList(List<LoginSaveAccountBean.LoginSaveAccountItem> list) {

        // An exchange sort: for each pair i<j, entry i swaps with entry j when its time is
        // earlier, so the list ends newest first. For example, times 10:00, 12:00, 11:00: at i=0,
        // 12:00 swaps in giving 12,10,11; at i=1, 10:00 swaps with 11:00 giving 12,11,10. The list
        // passed in is reordered in place and also returned.
        SimpleDateFormat sdf = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");        // 24小时制   hh是12小时制
        LoginSaveAccountBean.LoginSaveAccountItem loginSaveAccountItem = new LoginSaveAccountBean.LoginSaveAccountItem();
        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = i + 1; j < list.size(); j++) {
                // Each parse gets a fresh ParsePosition starting at 0. Every setTime value must
                // follow this 24-hour pattern to be compared.
                ParsePosition pos = new ParsePosition(0);
                Date DateObj1 = sdf.parse(list.get(i).getSetTime(), pos);
                ParsePosition pos2 = new ParsePosition(0);
                Date DateObj2 = sdf.parse(list.get(j).getSetTime(), pos2);
                boolean flag = DateObj1.before(DateObj2);

                if (flag) {
                    loginSaveAccountItem = list.get(i);
                    //后->前
                    list.set(i, list.get(j));
                    //前->后
                    list.set(j, loginSaveAccountItem);
                }
            }
        }

        return list;
    }

    private void clickArrow() {
        // The popup and its adapter are built on the first tap only and then reused. Later taps
        // just show it again under the account row.
        if (popupWindow == null) {
            ListView listView = new ListView(this);
            myadapter = new Myadapter();
            myadapter.notifyDataSetChanged();
            listView.setAdapter(myadapter);
            // The width matches the account row; the height is fixed at 380 pixels.
            int popupWidth = loginAccountLinear.getWidth();
            popupWindow = new PopupWindow(listView, popupWidth, 380);
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);//点击外部消失
            popupWindow.setBackgroundDrawable(new ColorDrawable());//背景透明
        }
        popupWindow.showAsDropDown(loginAccountLinear);
    }

    private Myadapter myadapter;

    /**
     * Lists saved accounts from mDatas in its current order. Tapping a row fills the login fields
     * from that entry.
     */
    private class Myadapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mDatas.size();
        }

        @Override
        public Object getItem(int position) {
            return mDatas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A row is inflated only when no recycled view is passed in. The holder stored in the
            // tag saves repeated findViewById calls on reused rows.
            if (convertView == null) {
                convertView = View.inflate(LoginActivity.this, R.layout.item_list_view, null);
                ViewHolder dataViewHolder = new ViewHolder();
                dataViewHolder.text = (TextView) convertView.findViewById(R.id.item_save_account);
                convertView.setTag(dataViewHolder);
            }
            ViewHolder viewHolder = (ViewHolder) convertView.getTag();
            viewHolder.text.setText(mDatas.get(position).getUser_account());
            // A new listener is set on every bind so that it captures this row's position rather
            // than the one the view was first built for.
            viewHolder.text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Reloads the stored list and stamps the matching entry with the current time,
                    // writing the mDatas item into that slot. That makes this account sort first
                    // the next time the screen loads.
                    loginSaveAccountBean = (LoginSaveAccountBean) PreUtils.getUserAccountShare(LoginActivity.this);
                    for (int i = 0; i < loginSaveAccountBean.getDateBean().size(); i++) {
                        if (loginSaveAccountBean.getDateBean().get(i).getUser_account().equals(mDatas.get(position).getUser_account())) {
                            String systemTime = UiUtils.getSystemTime();
                            LoginSaveAccountBean.LoginSaveAccountItem temp = mDatas.get(position);
                            temp.setSetTime(systemTime);
                            loginSaveAccountBean.getDateBean().set(i,temp);
                            Log.e("New",loginSaveAccountBean.getDateBean().get(i).getSetTime()+"kkkkkkkkkkkkkkkk");
                            PreUtils.setUserAccountShare(LoginActivity.this, loginSaveAccountBean);
                        }
                    }

                    Log.e("New", "登录显示密码2");
                    loginAccountEt.setText(mDatas.get(position).getUser_account());
                    // Uses the same rule as initData: the password is shown only for entries saved
                    // with remember on; otherwise it is cleared and the checkbox unchecked.
                    loginPasswordEt.setText(mDatas.get(position).getUser_password());
                    if (!mDatas.get(position).isSavePassword()) {
                        loginPasswordEt.setText("");
                        loginCheckRemberPassword.setChecked(false);
                    } else {
                        loginCheckRemberPassword.setChecked(true);

                    }
                    // The dropdown is dismissed only after the fields are filled.
                    popupWindow.dismiss();

                }
            });
            return convertView;
        }
    }

    static class ViewHolder {
        TextView text;
        ImageView icon;
    }

    /**
     * Shows a 300dp-wide dialog centred over the activity's content frame; touching outside it
     * does not dismiss it.
     */
    protected void showPersonalDialog() {
        View personalDialogView = ContextUtil.inflate(LoginActivity.this, R.layout.dialog_personal, null);
        final PersonalDialog dialogShare = new PersonalDialog((personalDialogView), LoginActivity.this,
                ConvertUtils.dp2px(LoginActivity.this, 300), ViewGroup.LayoutParams.WRAP_CONTENT);


        dialogShare.setPopAnim(R.style.Dialog_Audio_StyleAnim);
        dialogShare.setPopOutsideTouchable(false);
        ViewGroup rootView = (ViewGroup) getWindow().getDecorView();
        FrameLayout parent = (FrameLayout) rootView.findViewById(android.R.id.content);
        dialogShare.showPopAtLocation(parent, Gravity.CENTER);
        dialogShare.setBtnClickListener(new PersonalDialog.OnPersonalBtnClickListener() {
            @Override
            public void btnMakeSUre() {
                // Confirming closes the dialog and records AGREE_PRIVACY as true in preferences.
                dialogShare.dismiss();
                PreUtils.putBoolean(LoginActivity.this, "AGREE_PRIVACY", true);
            }

            @Override
            public void btnCancel() {
                // Cancelling closes the dialog and this screen, then ends the whole process with
                // System.exit(0).
                dialogShare.dismiss();
                LoginActivity.this.finish();
                System.exit(0);


            }
        });

    }
}
