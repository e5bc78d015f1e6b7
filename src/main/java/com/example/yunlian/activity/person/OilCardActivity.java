/*
 * Lists the logged-in user's bank cards and lets the user pick one, delete one or set a default
 * card. When the login flag is set, onCreate and each onResume read the stored user and post its
 * token to the card-list endpoint. The JSON reply either fills the adapter or shows an empty-card
 * image in the loading view. The adapter's click callback makes the card the default or returns it
 * to the caller, depending on the "chooseCard" extra, and a long press asks for confirmation
 * before posting a delete. All three requests read the token from userInfo, which is set only when
 * the login flag is true.
 */
package com.example.yunlian.activity.person;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.adapter.OilCardAdapter;
import com.example.yunlian.application.BaseApplication;
import com.example.yunlian.bean.BackCardBean;
import com.example.yunlian.bean.ShoppingErroeBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.dialog.DialogDelectBackCard;
import com.example.yunlian.utils.ContextUtil;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class OilCardActivity extends BaseActivity {

    /**
     * Mode from the "chooseCard" extra: "1" makes an item click set the default card, "2" returns
     * the clicked card to the caller, and any other value leaves clicks without effect.
     */
    private String chooseId;
    /**
     * Last parsed card list; a delete removes the card from it and hands the same list back to the
     * adapter.
     */
    BackCardBean cardBean;
    @Bind(R.id.oil_card_listview)
    PullToRefreshListView listView;
    private OilCardAdapter oilCardAdapter;

    @Bind(R.id.loading)
    MyProgressBar loading;

    /**
     * Neither value changes in this class, so each list request sends page 1 and page size 10.
     */
    private String pageSize = "10", page = "1";
    /**
     * Login flag from preferences; it is re-read on every resume and checked by the title bar's
     * add button.
     */
    private boolean isLogin;
    private UserInfo userInfo;
    private String getCardPhone;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oil_card);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        chooseId = intent.getStringExtra("chooseCard");
        isLogin = PreUtils.getBoolean(OilCardActivity.this, "login", false);
        // Without the login flag no request is made here, and the list stays empty.
        if (isLogin){
            userInfo = (UserInfo) PreUtils.getUserFromShare(OilCardActivity.this);

            // The adapter is created later, in initView; loadDate touches it only inside the
            // response callback.
            loadDate();
        }


        initView();
    }

    @Override
    public void setTitleView(View view) {
        super.setTitleView(view);
        TitleView titleView = (TitleView)view;
        titleView.setVisibility(View.VISIBLE);
        titleView.setTitle("我的银行卡");
        titleView.setLeftImage(R.mipmap.arrow);
        titleView.setRightImage(R.mipmap.back_add);

        titleView.setOnRightClickListener(new TitleView.OnRightClickListener() {
            @Override
            public void onTitleRightClick(View view) {
                if (isLogin) {
                    IntentClassChangeUtils.startAddBackCardActivity(OilCardActivity.this);
                }else {
                    UiUtils.toast("您还未登录，请先登录");
                    IntentClassChangeUtils.startLoginActivity(OilCardActivity.this);
                }
            }
        });
    }

    private void initView() {
        oilCardAdapter = new OilCardAdapter(OilCardActivity.this);
        oilCardAdapter.setOnItemClickListening(new OilCardAdapter.OnItemClickListening() {
            @Override
            public void onItemClick(BackCardBean.ListsBean dataBean) {
                if (chooseId.equals("1")){
                    setDefultBackDate(dataBean);
                }else if (chooseId.equals("2")){
                    Intent intent = new Intent();
                    intent.putExtra("backCard",dataBean);
                    // Result code 2 with the card in the "backCard" extra. The caller must match
                    // on code 2.
                    setResult(2,intent);
                    finish();
                }
            }

            @Override
            public void onLongClick(BackCardBean.ListsBean dataBean) {
                View contentView = ContextUtil.inflate(OilCardActivity.this, R.layout.dialog_delect_back_card, null);

                // Dialog width is 80% of the screen width, truncated to int; on a 1080 px screen
                // it is 864 px.
                double width = BaseApplication.sScreenWidth * 0.8;
                DialogDelectBackCard mDialog = new DialogDelectBackCard(contentView, OilCardActivity.this, "删除银行卡", (int) width, ViewGroup.LayoutParams.WRAP_CONTENT);
                mDialog.showPopAtLocation(listView, Gravity.CENTER);
                mDialog.setBtnClickListener(new DialogDelectBackCard.OnBtnClickListener() {
                    @Override
                    public void onConfirm() {
                        deletBackDate(dataBean);
                    }
                });
            }
        });
        listView.setAdapter(oilCardAdapter);

    }

    @Override
    protected void onResume() {
        // Reloads on every return to this screen, so a card added on the add-card screen shows up.
        isLogin = PreUtils.getBoolean(OilCardActivity.this, "login", false);
        if (isLogin){
            userInfo = (UserInfo) PreUtils.getUserFromShare(OilCardActivity.this);

            loadDate();
        }
        super.onResume();
    }

    /**
     * 请求银行卡列表
     */
    public void loadDate() {
            // The loading view is shown before the post and hidden first in both callbacks; a
            // network error then puts a no-network image on it.
            loading.showLoading();
            OkHttpUtils.post().url(NetUtil.getBackList())
                    .addParams("token", userInfo.getData().getToken())
                    .addParams("page", page)
                    .addParams("pageSize", pageSize)
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int i) {
                    loading.hide();
                    loading.setLoadError("我网络请求失败", R.mipmap.loading_no_wang);
                }

                @Override
                public void onResponse(String s, int i) {
                    Log.e("New",s+"银行卡列表");
                    loading.hide();
                    try {
                        // Empty or non-JSON replies fall through, and nothing is shown beyond
                        // hiding the loader.
                        if (!UiUtils.isStringEmpty(s)) {
                            boolean isJson = JsonParse.isGoodJson(s);
                            if (isJson) {
                                // Success is a plain substring test: any reply whose text contains
                                // "success" anywhere is parsed as a BackCardBean.
                                if (s.contains("success")) {

                                    cardBean = JsonParse.getFromMessageJson(s, BackCardBean.class);
                                    // An empty list shows the no-card image and leaves the
                                    // adapter's data as it was.
                                    if (cardBean.getData().getLists().size() == 0) {
                                        loading.setLoadError("", R.mipmap.back_no_card);
                                    } else {
                                        oilCardAdapter.setData(cardBean.getData().getLists());
                                    }
                                } else {

                                    // Any other well-formed JSON reply is read as an error bean;
                                    // its msg is toasted and the no-card image is shown.
                                    ShoppingErroeBean erroeBean = JsonParse.getFromMessageJson(s, ShoppingErroeBean.class);
                                    UiUtils.toast(erroeBean.getMsg());
                                    loading.setLoadError("", R.mipmap.back_no_card);
                                }
                            }
                        }
                    } catch (Exception e) {

                        // Exceptions while parsing are caught here, so a malformed reply leaves
                        // the screen as it was, with no message.
                        e.fillInStackTrace();
                    }
                }
            });
        }


    /**
     * 删除银行卡
     */
    public void deletBackDate(final BackCardBean.ListsBean dataBean) {
        loading.showLoading();
        OkHttpUtils.post().url(NetUtil.deleteCard())
                .addParams("id", dataBean.getId())
                .addParams("token",userInfo.getData().getToken())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                loading.hide();
                UiUtils.toast("网络连接失败");
            }

            @Override
            public void onResponse(String s, int i) {
                Log.e("New","删除成功"+s);
                loading.hide();
                try {
                    if (!UiUtils.isStringEmpty(s)) {
                        boolean isgood = JsonParse.isGoodJson(s);
                        if (isgood) {
                            ShoppingErroeBean erroeBean = JsonParse.getFromMessageJson(s, ShoppingErroeBean.class);
                            // Code 1 means the server accepted the call. Its msg is toasted either
                            // way, but the card leaves the list only when that msg contains
                            // "删除成功".
                            if (erroeBean.getCode() == 1) {
                                UiUtils.toast(erroeBean.getMsg());
                                if (erroeBean.getMsg().contains("删除成功")) {
                                    // List.remove(Object) matches by equals, so nothing is removed
                                    // unless dataBean equals an element of cardBean's list; the
                                    // adapter is then given the list again.
                                    cardBean.getData().getLists().remove(dataBean);
                                    oilCardAdapter.setData(cardBean.getData().getLists());
                                    // Deleting the last card switches the loading view to the
                                    // no-card image.
                                    if (cardBean.getData().getLists().size() == 0) {
                                        loading.setLoadError("", R.mipmap.back_no_card);
                                    }
                                }
                            } else {
                                UiUtils.toast(erroeBean.getMsg());
                            }
                        }
                    }
                } catch (Exception e) {

                    e.fillInStackTrace();
                    // Here a parse failure toasts a format error instead of staying silent.
                    UiUtils.toast("数据格式错误");
                }
            }
        });
    }


    /**
     * 设置默认银行卡
     */
    public void setDefultBackDate(BackCardBean.ListsBean dataBean) {
        loading.showLoading();
        OkHttpUtils.post().url(NetUtil.setDefultCard())
                .addParams("id", dataBean.getId())
                .addParams("token",userInfo.getData().getToken())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                loading.hide();
                UiUtils.toast("网络连接失败");
            }

            @Override
            public void onResponse(String s, int i) {
                loading.hide();
                try {
                    if (!UiUtils.isStringEmpty(s)) {
                        boolean isgood = JsonParse.isGoodJson(s);
                        if (isgood) {
                            ShoppingErroeBean erroeBean = JsonParse.getFromMessageJson(s, ShoppingErroeBean.class);
                            // Finishing requires both code 1 and a msg exactly equal to
                            // "设置默认银行卡成功"; code 1 with any other msg leaves the screen open with
                            // no toast.
                            if (erroeBean.getCode() == 1) {
                                if (erroeBean.getMsg().equals("设置默认银行卡成功")) {
                                    finish();
                                }
                            } else {
                                // Codes other than 1 show the server's message and keep the screen
                                // open, so another card can be chosen.
                                UiUtils.toast(erroeBean.getMsg());
                            }
                        }
                    }
                } catch (Exception e) {

                    e.fillInStackTrace();
                    UiUtils.toast("数据格式错误");
                }
            }
        });
    }
}
