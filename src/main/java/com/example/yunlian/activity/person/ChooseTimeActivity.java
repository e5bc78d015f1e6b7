/*
 * Lets the user pick a start and an end date with three number pickers, then pages through account
 * detail records for that range from the server. onCreate reads the detail type and user type from
 * the starting intent, wires the list's refresh and load-more listeners, and seeds the pickers
 * with today's date. It also hooks focus on the two date fields, so the pickers write into
 * whichever field last took focus. The title bar's right button checks the range, loads the stored
 * user and requests page 1, and the list's pull gestures then request further pages. All three
 * loaders share pageIndex and the adapter, and each response is applied only if its page still
 * matches pageIndex.
 */
package com.example.yunlian.activity.person;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TableLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.adapter.AccountListAdapter;
import com.example.yunlian.bean.AccountWriteBean;
import com.example.yunlian.bean.ShoppingErroeBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.jimi_wu.ptlrecyclerview.PullToLoad.OnLoadListener;
import com.jimi_wu.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;
import com.jimi_wu.ptlrecyclerview.PullToRefresh.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;

import okhttp3.Call;

/**
 * Holds the picker state, the range last searched and the paging state shared by the three loaders
 * and the pull listeners.
 */
public class ChooseTimeActivity extends BaseActivity {
    // 年选择器
    @Bind(R.id.number_np_year)
    NumberPicker numberNpYear;
    // 月选择器
    @Bind(R.id.number_np_month)
    NumberPicker numberNpMonth;
    // 天选择器
    @Bind(R.id.number_np_day)
    NumberPicker numberNpDay;
    /**
     * Shows the spinner during requests, and the empty-state text and image when page 1 has no
     * rows.
     */
    @Bind(R.id.loading)
    MyProgressBar loading;
    @Bind(R.id.choose_start_time_et)
    EditText chooseStartTimeEt;
    @Bind(R.id.choose_end_time_et)
    EditText chooseEndTimeEt;
    /**
     * Pull-to-refresh and load-more list. Its no-more flag is set after a short or empty page and
     * cleared on refresh and on each new search.
     */
    @Bind(R.id.choose_listview)
    PullToLoadRecyclerView listView;
    /**
     * Table holding the three pickers; it is shown when either date field gains focus and hidden
     * once a search starts.
     */
    @Bind(R.id.choose_time)
    TableLayout choose_time;
    /**
     * Year, month and day pickers in that order, filled in loadvView so one loop can recolour all
     * their dividers.
     */
    ArrayList<NumberPicker> dateList = new ArrayList<>();
    //页码
    private int pageIndex = 1;
    private AccountListAdapter acountListAdapter;
    /**
     * Selects the loader: redIntegral, valueCard or whiteIntegral. Any other value matches no
     * branch, so no request is made.
     */
    private String getDetailType;
    /**
     * Passed through to the adapter with each page. The red-packet search overwrites it with an
     * empty string.
     */
    private String userType;
    /**
     * The range sent as start_time and end_time. It is set only when the right button is pressed,
     * so pull gestures reuse the range of the last search.
     */
    private String getStartTime;
    private String getEndTime;
    /**
     * Read once in onCreate. When false, the right button validates the dates but never starts a
     * search.
     */
    private boolean isLogin;
    /**
     * Null until the first search. The pull listeners check it, so gestures before any search only
     * end the indicator, since every loader reads its token.
     */
    private UserInfo userInfo;
    /**
     * True when the start field last took focus, false for the end field. showDate writes into the
     * matching field.
     */
    private boolean isFouse = true;
    /**
     * Current picker values. month runs 1 to 12, unlike Calendar's zero-based month.
     */
    private int year;
    private int month;
    private int day;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden. Together with TYPE_NULL below, this means the date
        // fields get their text only from the pickers.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_choose_time);
        ButterKnife.bind(this);
        //不可输入
        chooseStartTimeEt.setInputType(InputType.TYPE_NULL);
        chooseEndTimeEt.setInputType(InputType.TYPE_NULL);
        //获取上一个界面传来的查询方式
        Intent intent = getIntent();
        //分为积分查询 储值卡查询
        getDetailType = intent.getStringExtra("detailType");
        userType = intent.getStringExtra("userType");
        Log.e("积分", getDetailType + "");
        Log.e("积分1", userType + "");
        isLogin = PreUtils.getBoolean(ChooseTimeActivity.this, "login", false);
        // The listeners only read state that a search sets later, so attaching them before any
        // date is chosen is harmless.
        inViews();
        //获取年月日
        Calendar c = Calendar.getInstance();
        String year = "" + c.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added; a raw value of 0 becomes month 1.
        String month = "" + (c.get(Calendar.MONTH) + 1);
        String day = "" + c.get(Calendar.DAY_OF_MONTH);
        // The picker setup below reads these fields, so they must be set before initYear,
        // initMonth and initDay run.
        this.year = Integer.valueOf(year);
        this.month = Integer.valueOf(month);
        this.day = Integer.valueOf(day);
        loadvView();
        // initDay runs last because its updateDayMax call needs year and month already in place.
        initYear();
        initMonth();
        initDay();


    }

    /**
     * Attaches the adapter and both pull listeners. Refresh restarts at page 1 and clears no-more.
     * Load-more advances pageIndex before requesting, so a load-more from page 1 asks for page 2.
     * Both dispatch on getDetailType to the same loader the right button uses.
     */
    private void inViews() {
        acountListAdapter = new AccountListAdapter(this);
        listView.setAdapter(acountListAdapter);
        listView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onStartRefreshing() {
                // No search has run, so there is no token: end the indicator and skip the request.
                if (userInfo == null) {
                    listView.completeRefresh();
                    return;
                }
                //重置页码
                pageIndex = 1;
                listView.setNoMore(false);
                if (getDetailType.equals("redIntegral")) {
                    //积分
                    loadRedDate(pageIndex, getStartTime, getEndTime, userType);
                } else if (getDetailType.equals("valueCard")) {
                    //储值卡
                    loadValueCardDate(pageIndex, getStartTime, getEndTime, userType);
                } else if (getDetailType.equals("whiteIntegral")) {
                    loadWriteDate(pageIndex, getStartTime, getEndTime);
                }
            }
        });
        listView.setOnLoadListener(new OnLoadListener() {
            @Override
            public void onStartLoading(int currentItemNum) {
                if (userInfo == null) {
                    listView.completeRefresh();
                    return;
                }
                // Incremented before the request. onError steps it back if that page fails, and
                // the response handler compares against it to drop results for an older page.
                pageIndex++;
                Log.e("上拉刷新", pageIndex + "");
                if (getDetailType.equals("redIntegral")) {
                    //积分
                    loadRedDate(pageIndex, getStartTime, getEndTime, userType);
                } else if (getDetailType.equals("valueCard")) {
                    //储值卡
                    loadValueCardDate(pageIndex, getStartTime, getEndTime, userType);
                } else if (getDetailType.equals("whiteIntegral")) {
                    loadWriteDate(pageIndex, getStartTime, getEndTime);
                }
            }
        });
    }

    /**
     * 红包明细
     */
    public void loadRedDate(final int page, String getStartTime, String getEndTime, final String userType) {
        // Posts the token, page and date range. userInfo must be non-null, which only a search
        // started from the right button provides.
        loading.showLoading();
        OkHttpUtils
                .post()
                .url(NetUtil.redLogs())
                .addParams("token", userInfo.getData().getToken())
                .addParams("page", String.valueOf(page))
                .addParams("start_time", getStartTime)
                .addParams("end_time", getEndTime)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed load-more steps the page counter back, so the next load-more
                        // asks for the failed page again.
                        loading.hide();
                        UiUtils.toast("网络请求失败");
                        // A refresh or new search may have reset pageIndex since this request was
                        // sent. Only a request that still matches the current page adjusts the
                        // counter and the list. For example, if page 3 fails after a refresh set
                        // pageIndex to 1, pageIndex stays 1.
                        if (page != pageIndex) {
                            return;
                        }
                        if (page > 1) {
                            pageIndex--;
                        }
                        listView.completeRefresh();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Drops stale results: if a refresh set pageIndex to 1 while page 3 was
                        // pending, the page-3 rows are not appended to the fresh data.
                        if (page != pageIndex) {
                            return;
                        }
                        Log.e("积分fen", "" + response);
                        loading.hide();
                        try {
                            if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response)) {
                                // Success is detected by the substring success anywhere in the
                                // body. Any other well-formed body falls to the no-data branch
                                // below.
                                if (response.contains("success")) {
                                    listView.setVisibility(View.VISIBLE);
                                    AccountWriteBean accoutWriteBean = JsonParse.getFromMessageJson(response, AccountWriteBean.class);
                                    // Four cases, checked in order: an empty page 1 shows the
                                    // empty state, an empty later page marks no more, a non-empty
                                    // page 1 replaces the adapter's data, and a non-empty later
                                    // page appends.
                                    if (accoutWriteBean.getData().getLists().size() == 0 && pageIndex == 1) {
                                        listView.removeAllViews();
                                        listView.setVisibility(View.GONE);
                                        loading.setLoadError("还没有红包明细", R.mipmap.loding_baijifen);
                                    } else if (accoutWriteBean.getData().getLists().size() == 0 && pageIndex != 1) {
                                        listView.completeRefresh();
                                        listView.setNoMore(true);
                                    } else if (pageIndex == 1) {
                                        if (accoutWriteBean.getData().getLists() != null && accoutWriteBean.getData().getLists().size() > 0) {
                                            acountListAdapter.setDate(accoutWriteBean.getData().getLists(), getDetailType, userType);
                                            // The adapter is attached again after setDate, so the
                                            // list rebuilds from the replaced rows.
                                            listView.setAdapter(acountListAdapter);
                                            listView.completeRefresh();
                                        }
                                    } else if (pageIndex != 1 && acountListAdapter != null) {
                                        acountListAdapter.addDate(accoutWriteBean.getData().getLists(), getDetailType, userType);
                                        listView.completeRefresh();
                                        // A page with fewer than 15 rows is taken as the last. For
                                        // example, 9 rows sets no-more, while exactly 15 leaves
                                        // load-more enabled.
                                        if (accoutWriteBean.getData().getLists().size() < 15) {
                                            //加载结束
                                            listView.setNoMore(true);
                                        } else {
                                            listView.setNoMore(false);
                                        }
                                    }
                                } else {
                                    ShoppingErroeBean shoppingErroeBean = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                                    //为空
                                    if (pageIndex == 1) {
                                        listView.removeAllViews();
                                        listView.setVisibility(View.GONE);
                                        loading.setLoadError("还没有红包明细", R.mipmap.loding_baijifen);
                                    } else {
                                        //加载结束
                                        listView.setNoMore(true);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Parse and data errors are logged here and the refresh is ended. The
                            // loader is already hidden and the list keeps its state.
                            e.printStackTrace();
                            listView.completeRefresh();
                        }
                    }
                });
    }

    /**
     * 白积分明细
     */
    public void loadWriteDate(final int page, String getStartTime, String getEndTime) {
        // Same request and response flow as loadRedDate, against NetUtil.account(). It takes no
        // userType parameter, but the adapter still receives the userType field.
        loading.showLoading();
        OkHttpUtils
                .post()
                .url(NetUtil.account())
                .addParams("token", userInfo.getData().getToken())
                .addParams("page", String.valueOf(page))
                .addParams("start_time", getStartTime)
                .addParams("end_time", getEndTime)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loading.hide();
                        UiUtils.toast("网络请求失败");
                        // Same stale-page guard as the red-packet loader: a failure for a page
                        // other than the current one leaves pageIndex and the list alone.
                        if (page != pageIndex) {
                            return;
                        }
                        if (page > 1) {
                            pageIndex--;
                        }
                        listView.completeRefresh();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (page != pageIndex) {
                            return;
                        }
                        Log.e("上拉刷新", response + "@@@@@@@@@@@@@@@@@@@详情");
                        loading.hide();
                        try {
                            if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response)) {
                                if (response.contains("success")) {
                                    listView.setVisibility(View.VISIBLE);
                                    AccountWriteBean accoutWriteBean = JsonParse.getFromMessageJson(response, AccountWriteBean.class);
                                    // Same four-way split as the red-packet loader; only the
                                    // empty-state text differs.
                                    if (accoutWriteBean.getData().getLists().size() == 0 && pageIndex == 1) {
                                        listView.removeAllViews();
                                        listView.setVisibility(View.GONE);
                                        loading.setLoadError("还没有积分明细", R.mipmap.loding_baijifen);
                                    } else if (accoutWriteBean.getData().getLists().size() == 0 && pageIndex != 1) {
                                        listView.completeRefresh();
                                        listView.setNoMore(true);
                                    } else if (pageIndex == 1) {
                                        if (accoutWriteBean.getData().getLists() != null && accoutWriteBean.getData().getLists().size() > 0) {
                                            acountListAdapter.setDate(accoutWriteBean.getData().getLists(), getDetailType, userType);
                                            listView.setAdapter(acountListAdapter);
                                            listView.completeRefresh();
                                        }
                                    } else if (pageIndex != 1 && acountListAdapter != null) {
                                        Log.e("上拉刷新", accoutWriteBean.getData().getLists() + "@@@@@@@@@@@@@@@@@@@详情");
                                        acountListAdapter.addDate(accoutWriteBean.getData().getLists(), getDetailType, userType);
                                        listView.completeRefresh();
                                        // Same 15-row last-page rule as the other loaders.
                                        if (accoutWriteBean.getData().getLists().size() < 15) {
                                            //加载结束
                                            listView.setNoMore(true);
                                        } else {
                                            listView.setNoMore(false);
                                        }
                                    }
                                } else {
                                    ShoppingErroeBean shoppingErroeBean = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                                    //为空
                                    if (pageIndex == 1) {
                                        listView.removeAllViews();
                                        listView.setVisibility(View.GONE);
                                        loading.setLoadError("还没有积分明细", R.mipmap.loding_baijifen);
                                    } else {
                                        //加载结束
                                        listView.setNoMore(true);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Parse or data errors only end the indicator. The spinner was already
                            // hidden and the rows shown stay in place.
                            e.printStackTrace();
                            listView.completeRefresh();
                        }
                    }
                });
    }

    /**
     * 储值卡明细
     */
    public void loadValueCardDate(final int page, String getStartTime, String getEndTime, final String userType) {
        // Same request and response handling as the other two loaders, against
        // NetUtil.accountLogs(), with its own empty-state text.
        loading.showLoading();
        OkHttpUtils
                .post()
                .url(NetUtil.accountLogs())
                .addParams("token", userInfo.getData().getToken())
                .addParams("page", String.valueOf(page))
                .addParams("start_time", getStartTime)
                .addParams("end_time", getEndTime)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loading.hide();
                        UiUtils.toast("网络请求失败");
                        if (page != pageIndex) {
                            return;
                        }
                        if (page > 1) {
                            pageIndex--;
                        }
                        listView.completeRefresh();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Checked before hide, as in the other loaders, so a stale result changes
                        // neither the list nor the counter.
                        if (page != pageIndex) {
                            return;
                        }
                        loading.hide();
                        Log.e("积分", response.toString() + "-----------------------kkkkk");
                        try {
                            if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response)) {
                                if (response.contains("success")) {
                                    listView.setVisibility(View.VISIBLE);
                                    AccountWriteBean accoutWriteBean = JsonParse.getFromMessageJson(response, AccountWriteBean.class);
                                    if (accoutWriteBean.getData().getLists().size() == 0 && pageIndex == 1) {
                                        listView.removeAllViews();
                                        listView.setVisibility(View.GONE);
                                        loading.setLoadError("还没有储值卡明细", R.mipmap.loding_baijifen);
                                    } else if (accoutWriteBean.getData().getLists().size() == 0 && pageIndex != 1) {
                                        listView.completeRefresh();
                                        listView.setNoMore(true);
                                    } else if (pageIndex == 1) {
                                        if (accoutWriteBean.getData().getLists() != null && accoutWriteBean.getData().getLists().size() > 0) {
                                            Log.e("积分！！！！！", accoutWriteBean.getData().getLists() + "!!!!!!" + getDetailType + "@@@@" + userType);
                                            acountListAdapter.setDate(accoutWriteBean.getData().getLists(), getDetailType, userType);
                                            listView.setAdapter(acountListAdapter);
                                            listView.completeRefresh();
                                        }
                                    } else if (pageIndex != 1 && acountListAdapter != null) {
                                        acountListAdapter.addDate(accoutWriteBean.getData().getLists(), getDetailType, userType);
                                        listView.completeRefresh();
                                        // The same 15-row cutoff decides whether load-more stays
                                        // enabled.
                                        if (accoutWriteBean.getData().getLists().size() < 15) {
                                            //加载结束
                                            listView.setNoMore(true);
                                        } else {
                                            listView.setNoMore(false);
                                        }
                                    }
                                } else {
                                    ShoppingErroeBean shoppingErroeBean = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                                    Log.e("yunlina", shoppingErroeBean.toString() + "-----------------------kkkkk");
                                    //为空
                                    if (pageIndex == 1) {
                                        listView.removeAllViews();
                                        listView.setVisibility(View.GONE);
                                        loading.setLoadError("还没有储值卡明细", R.mipmap.loding_baijifen);
                                    } else {
                                        //加载结束
                                        listView.setNoMore(true);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            listView.completeRefresh();
                        }
                    }
                });
    }

    /**
     * Sets up the title bar with a back arrow, the title and a red right-side button that starts
     * the search.
     */
    @Override
    public void setTitleView(View view) {
        super.setTitleView(view);
        TitleView mTitleView = (TitleView) view;
        mTitleView.setLeftImage(R.mipmap.arrow);
        mTitleView.setTitle("选择时间");
        mTitleView.setRightTextColor(R.color.red);
        mTitleView.setRightText("完成");
        // "完成" checks the two fields and starts a load from page 1, clearing the no-more
        // state.
        mTitleView.setOnRightClickListener(new TitleView.OnRightClickListener() {
            @Override
            public void onTitleRightClick(View v) {
                getStartTime = chooseStartTimeEt.getText().toString();
                getEndTime = chooseEndTimeEt.getText().toString();
                Log.e("积分开始时间", getStartTime);
                Log.e("积分结束时间", getEndTime);
                // Both fields must be non-empty. A field gets text only when a picker changes
                // while that field has focus.
                if (UiUtils.isStringEmpty(getStartTime) || UiUtils.isStringEmpty(getEndTime)) {
                    UiUtils.toast("请选择时间");
                } else if (UiUtils.stringToDate(getStartTime) > UiUtils.stringToDate(getEndTime)) {
                    long StartData = UiUtils.stringToDate(getStartTime);
                    long EndData = UiUtils.stringToDate(getEndTime);
                    Log.e("积分开始时间1", StartData + "");
                    Log.e("积分结束时间1", EndData + "");
                    UiUtils.toast("结束时间小于开始时间，请重新选择");
                } else {
                    long StartData = UiUtils.stringToDate(getStartTime);
                    long EndData = UiUtils.stringToDate(getEndTime);
                    Log.e("积分开始时间1", StartData + "");
                    Log.e("积分结束时间1", EndData + "");
                    // Without the login flag nothing further happens and no message is shown.
                    if (isLogin) {
                        pageIndex = 1;
                        listView.setNoMore(false);
                        //从本地存储拿到用户信息
                        userInfo = (UserInfo) PreUtils.getUserFromShare(ChooseTimeActivity.this);
                        if (getDetailType.equals("redIntegral")) {
                            //积分
                            choose_time.setVisibility(View.GONE);
                            // The red-packet path clears userType before passing it on, so the
                            // adapter and later pull requests for this screen see an empty type.
                            userType = "";
                            loadRedDate(pageIndex, getStartTime, getEndTime, userType);
                        } else if (getDetailType.equals("valueCard")) {
                            //储值卡
                            choose_time.setVisibility(View.GONE);
                            Log.e("白积分级别", userType);
                            loadValueCardDate(pageIndex, getStartTime, getEndTime, userType);
                        } else if (getDetailType.equals("whiteIntegral")) {
                            choose_time.setVisibility(View.GONE);
                            loadWriteDate(pageIndex, getStartTime, getEndTime);
                        }
                    }
                }
            }
        });
    }

    /**
     * 设置选择器分割线颜色及输入框焦点监听
     */
    public void loadvView() {
        // 装填
        dateList.add(numberNpYear);
        dateList.add(numberNpMonth);
        dateList.add(numberNpDay);
        // Reflection reaches NumberPicker's declared mSelectionDivider field and replaces it with
        // a solid colour drawable. The inner loop stops at the first match; if no field has that
        // name, the picker keeps its own divider.
        for (int i = 0; i < dateList.size(); i++) {
            NumberPicker mNumberPicker = dateList.get(i);
            Field[] pickerFields = NumberPicker.class.getDeclaredFields();
            for (Field pf : pickerFields) {
                if (pf.getName().equals("mSelectionDivider")) {
                    pf.setAccessible(true);
                    try {
                        // Errors from setting the field are printed, and the loop moves on to the
                        // next picker.
                        pf.set(mNumberPicker, new ColorDrawable(this.getResources().getColor(R.color.color_f0f2f5)));
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                    break;
                }
            }
        }

        chooseStartTimeEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focus makes this field the target of showDate through isFouse and reveals the
                // pickers. Losing focus resets only the text colour, so the hint stays red.
                if (hasFocus) {
                    isFouse = true;
                    chooseStartTimeEt.setTextColor(Color.RED);
                    chooseStartTimeEt.setHintTextColor(Color.RED);
                    choose_time.setVisibility(View.VISIBLE);
                } else {
                    chooseStartTimeEt.setTextColor(Color.parseColor("#5a5a5a"));
                }
            }
        });
        chooseEndTimeEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Mirror of the start field: isFouse goes false, so picker changes now write the
                // end date.
                if (hasFocus) {
                    isFouse = false;
                    chooseEndTimeEt.setTextColor(Color.RED);
                    chooseEndTimeEt.setHintTextColor(Color.RED);
                    choose_time.setVisibility(View.VISIBLE);
                } else {
                    chooseEndTimeEt.setTextColor(Color.parseColor("#5a5a5a"));
                }
            }
        });
    }

    /**
     * 设置年数据
     */
    private void initYear() {
        // Years run from 1900 to 100000 and start at the current year.
        numberNpYear.setMaxValue(100000);
        numberNpYear.setMinValue(1900);
        numberNpYear.setValue(year);
        numberNpYear.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // A year change can alter February's length, so the day range is recomputed before
                // the text is written.
                year = newVal;
                updateDayMax();
                showDate();
            }
        });
    }

    /**
     * 设置月数据
     */
    private void initMonth() {
        numberNpMonth.setMaxValue(12);
        numberNpMonth.setMinValue(1);
        numberNpMonth.setValue(month);
        // 月份选择器值发生变化时通知我们当前选中的日期发生了变化
        numberNpMonth.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                //oldVal:原来的值；newVal：选中的值
                month = newVal;
                // For example, moving from month 1 to month 2 with day 31 clamps the day picker to
                // 28 or 29 before showDate writes the text.
                updateDayMax();
                showDate();
            }
        });
    }

    /**
     * 设置日数据
     */
    private void initDay() {
        numberNpDay.setMaxValue(31);//最大值应该跟随月份的选择随之变化
        numberNpDay.setMinValue(1);
        numberNpDay.setValue(day);
        // Applies the real month length at start-up, since the maximum was just set to 31.
        updateDayMax();
        numberNpDay.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                //oldVal:原来的值；newVal：选中的值
                day = newVal;
                // A day change cannot alter the range, so only the field text is refreshed.
                showDate();
            }
        });
    }

    /**
     * Limits the day picker to the days of the chosen month and year.
     */
    private void updateDayMax() {
        // The calendar is set to day 1, so the current day of the month cannot roll the date into
        // the next month before the maximum is read. month - 1 converts to Calendar's zero-based
        // month.
        Calendar c = Calendar.getInstance();
        c.set(year, month - 1, 1);
        // NumberPicker lowers its value when the new maximum is below it, so day is read back. For
        // example, day 31 followed by a switch to April gives a maximum of 30 and a day of 30.
        numberNpDay.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
        day = numberNpDay.getValue();
    }

    /**
     * Writes the picked date as year-month-day with no zero padding, so month 3 and day 5 end in
     * -3-5. It writes to the start field while isFouse is true and to the end field otherwise. It
     * runs only on picker changes, so focusing a field does not fill it.
     */
    void showDate() {
        if (isFouse) {
            chooseStartTimeEt.setText(year + "-" + month + "-" + day);
        } else {
            chooseEndTimeEt.setText(year + "-" + month + "-" + day);
        }

    }
}
