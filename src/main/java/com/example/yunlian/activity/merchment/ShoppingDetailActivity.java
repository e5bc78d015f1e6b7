/*
 * Shows one shop's detail page: a banner carousel, logo, name, fan count, rating and a follow
 * toggle, plus three fragment tabs for the shop's home, all products and new products. onCreate
 * binds the views, reads the shop id from the intent, sets up the widgets in initView and then
 * picks a loader. loadDate runs when the stored login flag is set and sends the saved token;
 * loadNoTokenDate runs otherwise. Both loaders post the shop id, fill the views from the reply and
 * set isFouse from it. Tapping the follow icon then calls loadFouseDate or loadDeletCollocation,
 * which flip isFouse and adjust the fan count shown on screen.
 */
package com.example.yunlian.activity.merchment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.fragment.app.FragmentTabHost;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.adapter.ShoppingMyPagerAdapter;
import com.example.yunlian.bean.ShoppingDetailBean;
import com.example.yunlian.bean.ShoppingErroeBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.fragment.ShoppingAllProductFragment;
import com.example.yunlian.fragment.ShoppingHomeFragment;
import com.example.yunlian.fragment.ShoppingNewProductFragment;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.hintview.IconHintView;
import com.squareup.picasso.Picasso;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 类描述：店铺的详情
 */
public class ShoppingDetailActivity extends BaseActivity {
    /**
     * Each tag is used twice: once when its tab is added in initView and once in the matching
     * click handler, so the two must stay identical for setCurrentTabByTag to find the tab.
     */
    public static final String ALL_PRODUCT_TAB = "ALL_PRODUCT_TAB";
    public static final String NEW_PRODUCT_TAB = "NEW_PRODUCT_TAB";
    public static final String SHOPPING_HOME_TAB = "SHOPPING_HOME_TAB";
    /**
     * Static, so every new instance of this screen overwrites it with its own intent's shop id.
     * Both loaders post this static value, while the follow, unfollow and classify actions use the
     * per-instance currentShoppId.
     */
    public static String getShoppId;


    @Bind(R.id.title_shopping_left_iv)
    ImageView titleLeftIv;
    @Bind(R.id.title_search_edt)
    EditText titleSearchEdt;
    @Bind(R.id.shopping_detial_home_linear)
    LinearLayout shoppingDetialHomeLinear;
    @Bind(R.id.shopping_all_product_linear)
    LinearLayout shoppingAllProductLinear;
    @Bind(R.id.shopping_new_product_linear)
    LinearLayout shoppingNewProductLinear;
    @Bind(android.R.id.tabcontent)
    FrameLayout tabcontent;
    @Bind(R.id.shopping_deatil_realtabcontent)
    FrameLayout shoppingDeatilRealtabcontent;
    @Bind(android.R.id.tabhost)
    public FragmentTabHost mTabHost;
    @Bind(R.id.shopping_detial_home_image)
    ImageView shoppingDetialHomeImage;
    @Bind(R.id.shopping_all_product_image)
    ImageView shoppingAllProductImage;
    @Bind(R.id.shopping_new_product_image)
    ImageView shoppingNewProductImage;
    @Bind(R.id.shopping_detail_classly)
    ImageView shoppingDetailClassly;
    @Bind(android.R.id.tabs)
    TabWidget tabs;
    @Bind(R.id.shopping_detail_all_classly)
    TextView shoppingDetailAllClassly;
    @Bind(R.id.shopping_detail_baokuan_classly)
    TextView shoppingDetailBaokuanClassly;
    @Bind(R.id.shopping_detail_viewpager)
    RollPagerView shoppingDetailViewpager;
    /**
     * Built in initView and filled anew with the banner list each time a load succeeds.
     */
    private ShoppingMyPagerAdapter shoppingMyPagerAdapter;

    @Bind(R.id.shopping_detail_icon)
    ImageView shoppingDetailIcon;
    @Bind(R.id.shopping_detail_name)
    TextView shoppingDetailName;
    @Bind(R.id.shopping_detail_fans)
    TextView shoppingDetailFans;
    @Bind(R.id.shopping_root_linear)
    LinearLayout shoppingRootLinear;
    @Bind(R.id.shopping_is_guanzhu)
    ImageView shoppingIsGuanzhu;
    /**
     * Whether the shop counts as followed. It is set from is_collect when a load succeeds and
     * flipped only when a follow or unfollow request returns code 1. The follow click reads it to
     * choose between loadFouseDate and loadDeletCollocation.
     */
    private boolean isFouse;
    /**
     * Static and assigned in initView from the layout's loading view. Each request shows it before
     * sending and hides it in both callbacks.
     */
    public static MyProgressBar loading;
    @Bind(R.id.shopping_root_title_linear)
    LinearLayout shoppingRootTitleLinear;
    @Bind(R.id.shopping_deatil_ratingBar)
    RatingBar shoppingDeatilRatingBar;
    /**
     * Read from preferences in onCreate. loadDate clears it when a reply makes it drop the saved
     * login, and from then on taps on the follow icon only show the not-logged-in toast.
     */
    private boolean isLogin;
    private String currentShoppId;
    private UserInfo userInfo;
    /**
     * Starts empty and is set only on the logged-in path in onCreate. loadDate sends it as the
     * token parameter.
     */
    private String token = "";
    /**
     * Static and replaced by each successful load. The follow and unfollow callbacks write the
     * updated fan count back into it.
     */
    public static ShoppingDetailBean shoppingDetailBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content root is hidden until a successful reply makes it visible. The layout's own
        // title bar is turned off and shown again only when the shop-data reply goes to the
        // no-data branch.
        setContentView(R.layout.activity_shopping_detail);
        ButterKnife.bind(this);
        setTitleVisibility(View.GONE);
        shoppingRootLinear.setVisibility(View.GONE);
        getShoppId = getIntent().getStringExtra("shoppId");
        currentShoppId = getShoppId;
        // Reads the "login" flag with false as the default. This one flag decides which loader
        // runs and whether a user record and token are loaded.
        isLogin = PreUtils.getBoolean(ShoppingDetailActivity.this, "login", false);
        // initView has to run before either loader, because the loaders use the loading view, the
        // pager adapter and the bound widgets that it sets up.
        initView();
        if (isLogin) {
            // userInfo is assigned only here. The follow and unfollow requests read the token from
            // it, and they are reachable only while isLogin is true.
            userInfo = (UserInfo) PreUtils.getUserFromShare(this);
            token = userInfo.getData().getToken();
            loadDate();
        } else {
            loadNoTokenDate();
        }
    }

    /**
     * 初始化标题
     *
     * @param view
     */
    @Override
    public void setTitleView(View view) {
        // Shows the shared title view with a back-arrow icon and a fixed title. onCreate then
        // hides it again through setTitleVisibility until a no-data reply needs it.
        super.setTitleView(view);
        TitleView titleView = (TitleView) view;
        titleView.setVisibility(View.VISIBLE);
        titleView.setLeftImage(R.mipmap.write_arrow_icon);
        titleView.setTitle("店铺详情");
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // Fetched with findViewById instead of being bound, and stored in the static field that
        // every request callback uses.
        loading = (MyProgressBar) findViewById(R.id.loading);
        // The adapter is created with the pager itself, but it is not attached until a reply
        // supplies the banner list.
        shoppingMyPagerAdapter = new ShoppingMyPagerAdapter(this,shoppingDetailViewpager);
        shoppingDetailViewpager.setHintView(new IconHintView(this, R.drawable.view_page_line, R.drawable.view_page_dian, 30));
        shoppingDetailViewpager.setHintPadding(0, 0, 0, 20);
        shoppingDetailViewpager.setPlayDelay(3000);
        shoppingDetailViewpager.setAnimationDurtion(1000);
        // The tab host puts its fragments in the shoppingDeatilRealtabcontent frame rather than in
        // android's tabcontent. The custom linear layouts below switch the tabs by tag, so the tab
        // indicators serve only as tags.
        mTabHost.setup(this, getSupportFragmentManager(), R.id.shopping_deatil_realtabcontent);
        mTabHost.addTab(mTabHost.newTabSpec(SHOPPING_HOME_TAB).setIndicator(SHOPPING_HOME_TAB),
                ShoppingHomeFragment.class, null);
        mTabHost.addTab(mTabHost.newTabSpec(ALL_PRODUCT_TAB).setIndicator(ALL_PRODUCT_TAB),
                ShoppingAllProductFragment.class, null);
        mTabHost.addTab(mTabHost.newTabSpec(NEW_PRODUCT_TAB).setIndicator(NEW_PRODUCT_TAB),
                ShoppingNewProductFragment.class, null);
        //默认选择的是首页
        mTabHost.setCurrentTabByTag(SHOPPING_HOME_TAB);
        // Each of the three tab buttons makes its own indicator image visible, hides the other two
        // and switches the tab host to the matching tag. The three listeners must be kept in step
        // whenever a tab is added.
        shoppingDetialHomeLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shoppingDetialHomeImage.setVisibility(View.VISIBLE);
                shoppingAllProductImage.setVisibility(View.INVISIBLE);
                shoppingNewProductImage.setVisibility(View.INVISIBLE);
                mTabHost.setCurrentTabByTag(SHOPPING_HOME_TAB);
            }
        });
        shoppingAllProductLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shoppingDetialHomeImage.setVisibility(View.INVISIBLE);
                shoppingAllProductImage.setVisibility(View.VISIBLE);
                shoppingNewProductImage.setVisibility(View.INVISIBLE);
                mTabHost.setCurrentTabByTag(ALL_PRODUCT_TAB);
            }
        });
        shoppingNewProductLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shoppingDetialHomeImage.setVisibility(View.INVISIBLE);
                shoppingAllProductImage.setVisibility(View.INVISIBLE);
                shoppingNewProductImage.setVisibility(View.VISIBLE);
                mTabHost.setCurrentTabByTag(NEW_PRODUCT_TAB);
            }
        });
        titleLeftIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Logged-in users follow or unfollow depending on the current isFouse. Guests get a toast
        // instead, and no request is sent.
        shoppingIsGuanzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isLogin) {
                    Log.e("New", shoppingDetailBean.getData().getInfo().getIs_collect() + "========关注=======yunlian");
                    if (!isFouse) {
                        loadFouseDate(currentShoppId);
                    } else {
                        loadDeletCollocation(currentShoppId);
                    }
                } else {
                    UiUtils.toast("您还没有登录，请先登录");
                }

            }
        });
        // Opens the classify screen for this instance's shop id through IntentClassChangeUtils.
        shoppingDetailClassly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("New", "店铺Id" + currentShoppId);
                IntentClassChangeUtils.startShoppingDetailClassify(ShoppingDetailActivity.this, currentShoppId);
            }
        });
        // The all-category and best-seller labels are given listeners whose bodies are empty.
        shoppingDetailAllClassly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        shoppingDetailBaokuanClassly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    /**
     * 登陆网络请求店铺首页
     */
    public void loadDate() {
        // Posts store_id and token to the shop-index endpoint. The reply is handled only if it is
        // non-empty and passes JsonParse.isGoodJson; otherwise nothing changes after the loading
        // view is hidden.
        loading.showLoading();
        OkHttpUtils
                .post()
                .url(NetUtil.homeStoreIndex())
                .addParams("store_id", getShoppId)
                .addParams("token", token)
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
                        Log.e("New", "店铺首页" + response);
                        try {
                            if (!UiUtils.isStringEmpty(response)) {
                                if (JsonParse.isGoodJson(response)) {
                                    // The branch is picked by a plain substring test, so any reply
                                    // that contains the text "success" anywhere is parsed as shop
                                    // data.
                                    if (response.contains("success")) {
                                        shoppingRootLinear.setVisibility(View.VISIBLE);
                                        shoppingDetailBean = JsonParse.getFromMessageJson(response, ShoppingDetailBean.class);
                                        // Copies only banner_img from each parsed banner into new
                                        // BannerBean objects. An empty banner list skips the loop
                                        // and gives the adapter an empty list.
                                        List<ShoppingDetailBean.BannerBean> list = new ArrayList<>();
                                        for (int index = 0; index < shoppingDetailBean.getData().getBanner().size(); index++) {
                                            if (shoppingDetailBean.getData().getBanner().size() != 0) {
                                                ShoppingDetailBean.BannerBean bannerBean = new ShoppingDetailBean.BannerBean();
                                                bannerBean.setBanner_img(shoppingDetailBean.getData().getBanner().get(index).getBanner_img());
                                                list.add(bannerBean);
                                            } else {
                                                ShoppingDetailBean.BannerBean bannerBean = new ShoppingDetailBean.BannerBean();
                                                bannerBean.setBanner_img(shoppingDetailBean.getData().getBanner().get(index).getBanner_img());
                                                list.add(bannerBean);
                                            }
                                        }
                                        shoppingMyPagerAdapter.setDate(list);
                                        // The adapter is attached again after every successful
                                        // load, so the carousel shows the latest list.
                                        shoppingDetailViewpager.setAdapter(shoppingMyPagerAdapter);
                                        Picasso.with(ShoppingDetailActivity.this)
                                                .load(shoppingDetailBean.getData().getInfo().getStore_logo())
                                                .placeholder(R.mipmap.banner_defult)
                                                .into(shoppingDetailIcon);
                                        shoppingDetailFans.setText(String.valueOf(shoppingDetailBean.getData().getInfo().getCollect_num()));
                                        shoppingDetailName.setText(String.valueOf(shoppingDetailBean.getData().getInfo().getStore_name()));
                                        // Only the logged-in loader sets the rating.
                                        // loadNoTokenDate leaves the rating bar as it is.
                                        shoppingDeatilRatingBar.setRating(Float.valueOf(shoppingDetailBean.getData().getScore().getGoods_score()));
                                        // is_collect 0 shows the follow icon and 1 shows the
                                        // followed icon. Any other value leaves both isFouse and
                                        // the icon as they were.
                                        if (shoppingDetailBean.getData().getInfo().getIs_collect() == 0) {
                                            isFouse = false;
                                            shoppingIsGuanzhu.setImageResource(R.mipmap.focus_on);
                                        } else if (shoppingDetailBean.getData().getInfo().getIs_collect() == 1) {
                                            isFouse = true;
                                            shoppingIsGuanzhu.setImageResource(R.mipmap.focused);
                                            // When the shop is already followed, the displayed
                                            // count is collect_num plus one. For example,
                                            // collect_num 10 shows "11", and the follow and
                                            // unfollow callbacks later start their arithmetic from
                                            // that displayed text.
                                            shoppingDetailFans.setText(String.valueOf(shoppingDetailBean.getData().getInfo().getCollect_num() + 1));
                                        }
                                    } else {
                                        // 响应里的中文是 JSON 转义后的形式
                                        if (response.contains("\\u6ca1\\u6709\\u66f4\\u591a\\u4e86...")) {
                                            // For this reply marker the content root stays hidden,
                                            // so the title bar is shown again to give the page a
                                            // back arrow. The loading view switches to its no-data
                                            // state.
                                            setTitleVisibility(View.VISIBLE);
                                            loading.setLoadError("没有店铺详情", R.mipmap.loding_no_date);
                                        } else if (response.contains("\\u7528\\u6237\\u8eab\\u4efd\\u9a8c\\u8bc1\\u9519\\u8bef")) {
                                            // This marker makes the screen drop the saved login.
                                            // It clears the flag and isLogin, stores an empty
                                            // UserInfo, and then reloads through loadNoTokenDate,
                                            // so the page is filled as a guest view.
                                            PreUtils.putBoolean(ShoppingDetailActivity.this, "login", false);
                                            isLogin = false;
                                            UserInfo userInfo = new UserInfo();
                                            PreUtils.setUserToShare(ShoppingDetailActivity.this, userInfo);
                                            loadNoTokenDate();
                                        } else if (response.contains("\\u7528\\u6237\\u8eab\\u4efd\\u9a8c\\u8bc1\\u9519\\u8bef")) {
                                            PreUtils.putBoolean(ShoppingDetailActivity.this, "login", false);
                                            UserInfo userInfo = new UserInfo();
                                            PreUtils.setUserToShare(ShoppingDetailActivity.this, userInfo);
                                            loadNoTokenDate();
                                        } else {
                                            // Any other reply that is not a success is read as a
                                            // ShoppingErroeBean, and the server's msg is shown as
                                            // a toast.
                                            ShoppingErroeBean shoppingErroeBean = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                                            UiUtils.toast(shoppingErroeBean.getMsg());
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Errors from parsing or binding stop the update here with a toast;
                            // nothing is logged. Views already changed above stay as they are.
                            e.fillInStackTrace();
                            UiUtils.toast("数据格式错误");
                        }
                    }
                });
    }

    /**
     * 没有登陆请求网络
     */
    public void loadNoTokenDate() {
        // Follows the same flow as loadDate but sends no token. It also never sets the rating bar,
        // and it never sets isLogin to false.
        loading.showLoading();
        OkHttpUtils
                .post()
                .url(NetUtil.homeStoreIndex())
                .addParams("store_id", getShoppId)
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
                        Log.e("New", "店铺首页" + response);
                        try {
                            if (!UiUtils.isStringEmpty(response)) {
                                if (JsonParse.isGoodJson(response)) {
                                    if (response.contains("success")) {
                                        shoppingRootLinear.setVisibility(View.VISIBLE);
                                        shoppingDetailBean = JsonParse.getFromMessageJson(response, ShoppingDetailBean.class);
                                        List<ShoppingDetailBean.BannerBean> list = new ArrayList<>();
                                        // Here each banner is copied straight into the list, with
                                        // no size check inside the loop.
                                        for (int index = 0; index < shoppingDetailBean.getData().getBanner().size(); index++) {
                                            ShoppingDetailBean.BannerBean bannerBean = new ShoppingDetailBean.BannerBean();
                                            bannerBean.setBanner_img(shoppingDetailBean.getData().getBanner().get(index).getBanner_img());
                                            list.add(bannerBean);
                                        }
                                        shoppingMyPagerAdapter.setDate(list);
                                        shoppingDetailViewpager.setAdapter(shoppingMyPagerAdapter);
                                        Picasso.with(ShoppingDetailActivity.this)
                                                .load(shoppingDetailBean.getData().getInfo().getStore_logo())
                                                .placeholder(R.mipmap.banner_defult)
                                                .into(shoppingDetailIcon);
                                        shoppingDetailFans.setText(String.valueOf(shoppingDetailBean.getData().getInfo().getCollect_num()));
                                        shoppingDetailName.setText(String.valueOf(shoppingDetailBean.getData().getInfo().getStore_name()));
                                        // As in loadDate, is_collect 1 also shows collect_num plus
                                        // one in the fan count.
                                        if (shoppingDetailBean.getData().getInfo().getIs_collect() == 0) {
                                            isFouse = false;
                                            shoppingIsGuanzhu.setImageResource(R.mipmap.focus_on);
                                        } else if (shoppingDetailBean.getData().getInfo().getIs_collect() == 1) {
                                            isFouse = true;
                                            shoppingIsGuanzhu.setImageResource(R.mipmap.focused);
                                            shoppingDetailFans.setText(String.valueOf(shoppingDetailBean.getData().getInfo().getCollect_num() + 1));
                                        }
                                    } else {
                                        // 响应里的中文是 JSON 转义后的形式
                                        if (response.contains("\\u6ca1\\u6709\\u66f4\\u591a\\u4e86...")) {
                                            setTitleVisibility(View.VISIBLE);
                                            loading.setLoadError("没有店铺详情", R.mipmap.loding_no_date);
                                        } else if (response.contains("\\u7528\\u6237\\u8eab\\u4efd\\u9a8c\\u8bc1\\u9519\\u8bef")) {
                                            // The same reply marker clears the stored login here
                                            // too, and then sends this guest request again.
                                            PreUtils.putBoolean(ShoppingDetailActivity.this, "login", false);
                                            UserInfo userInfo = new UserInfo();
                                            PreUtils.setUserToShare(ShoppingDetailActivity.this, userInfo);
                                            loadNoTokenDate();
                                        } else if (response.contains("\\u7528\\u6237\\u8eab\\u4efd\\u9a8c\\u8bc1\\u9519\\u8bef")) {
                                            PreUtils.putBoolean(ShoppingDetailActivity.this, "login", false);
                                            UserInfo userInfo = new UserInfo();
                                            PreUtils.setUserToShare(ShoppingDetailActivity.this, userInfo);
                                            loadNoTokenDate();
                                        } else {
                                            ShoppingErroeBean shoppingErroeBean = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                                            UiUtils.toast(shoppingErroeBean.getMsg());
                                        }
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

    /**
     * 关注店铺
     *
     * @param shoppId
     */
    public void loadFouseDate(String shoppId) {
        // Posts the shop id and the stored user's token to the follow endpoint. It must only be
        // called once onCreate has loaded userInfo.
        loading.showLoading();
        OkHttpUtils
                .post()
                .url(NetUtil.followShopInsert())
                .addParams("store_id", shoppId)
                .addParams("token", userInfo.getData().getToken())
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
                        Log.e("New", response + "=================关注店铺===d");
                        try {
                            if (!UiUtils.isStringEmpty(response)) {
                                if (JsonParse.isGoodJson(response)) {
                                    // The server's msg is shown whatever the result; only code 1
                                    // changes the follow state and the count.
                                    ShoppingErroeBean resultBean = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                                    UiUtils.toast(resultBean.getMsg());
                                    if (resultBean.getCode() == 1) {
                                        isFouse = true;
                                        shoppingIsGuanzhu.setImageResource(R.mipmap.focused);
                                        // The new count comes from the displayed text, not from
                                        // the parsed data. For example, "11" becomes 12, which is
                                        // stored in shoppingDetailBean and shown. Text that is not
                                        // a number throws, and the catch shows the format-error
                                        // toast.
                                        String fans = shoppingDetailFans.getText().toString();
                                        int fansNum = Integer.valueOf(fans) + 1;
                                        shoppingDetailBean.getData().getInfo().setCollect_num(fansNum);
                                        Log.e("New", "关注商铺" + fansNum);
                                        shoppingDetailFans.setText(shoppingDetailBean.getData().getInfo().getCollect_num() + "");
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

    /**
     * 取消店铺
     *
     * @param shoppId
     */
    public void loadDeletCollocation(String shoppId) {
        // Posts the shop id and token to the delete-shop endpoint, which reverses loadFouseDate.
        loading.showLoading();
        OkHttpUtils
                .post()
                .url(NetUtil.collectaionDeletShop())
                .addParams("store_id", shoppId)
                .addParams("token", userInfo.getData().getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loading.hide();
                        UiUtils.toast("网络请求失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("New", response + "删除收藏");
                        loading.hide();
                        try {
                            if (!UiUtils.isStringEmpty(response)) {
                                if (JsonParse.isGoodJson(response)) {
                                    ShoppingErroeBean resultBean = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                                    UiUtils.toast(resultBean.getMsg());
                                    // On code 1 the follow icon and isFouse are restored and the
                                    // count is lowered by one.
                                    if (resultBean.getCode() == 1) {
                                        isFouse = false;
                                        shoppingIsGuanzhu.setImageResource(R.mipmap.focus_on);
                                        // Starts from the displayed text, so "11" becomes 10. The
                                        // new value is written back to shoppingDetailBean before
                                        // it is displayed again.
                                        int fansNum = Integer.valueOf(shoppingDetailFans.getText().toString()) - 1;
                                        shoppingDetailBean.getData().getInfo().setCollect_num(fansNum);
                                        Log.e("New", "删除" + fansNum);
                                        shoppingDetailFans.setText(shoppingDetailBean.getData().getInfo().getCollect_num() + "");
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
