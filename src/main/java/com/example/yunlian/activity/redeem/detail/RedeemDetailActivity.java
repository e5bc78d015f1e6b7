/*
 * Shows the detail page of one redeemable goods item and keeps its title bar and section tabs in
 * step with scrolling. onCreate takes the goods id from the intent. initView builds the adapters
 * and asks RedeemDetailPresenter for a RedeemDetailBean, which comes back through updateData; that
 * stores the bean and has setDatas fill the banner, name, prices, store card, recommendation grid
 * and description WebView, while loadEvaluation fetches the first page of evaluations with OkHttp.
 * Once the banner is laid out, its height is stored and onScrollChanged is registered: it fades
 * the title bar in across that height and marks one of four tabs by comparing the scroll offset
 * with summed section heights, and tab taps scroll to similar offsets. The loading view,
 * productDetailId and the user read from preferences are shared by all requests, including the
 * add-to-cart, buy-now and product detail helpers, which fill the same views, show a toast or open
 * the order screen.
 */
package com.example.yunlian.activity.redeem.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.adapter.EvaluateAdapter;
import com.example.yunlian.adapter.MyEvaluateListAdapter;
import com.example.yunlian.adapter.MyPagerAdapter;
import com.example.yunlian.bean.AddShoppingBean;
import com.example.yunlian.bean.BuyNowBean;
import com.example.yunlian.bean.EvaluationBean;
import com.example.yunlian.bean.GoodsBean;
import com.example.yunlian.bean.HomeIndexBean;
import com.example.yunlian.bean.ProductDetailBean;
import com.example.yunlian.bean.ShoppingErroeBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.bean.redeem.RedeemDetailBean;
import com.example.yunlian.dialog.DialogProductCanShu;
import com.example.yunlian.utils.ContextUtil;
import com.example.yunlian.utils.ImageLoader;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.utils.Util;
import com.example.yunlian.view.GradationScrollView;
import com.example.yunlian.view.MyGridLayoutManager;
import com.example.yunlian.view.MyProgressBar;
import com.jimi_wu.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;
import com.jude.rollviewpager.RollPagerView;
import com.squareup.picasso.Picasso;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Serves as the scroll listener for the page's GradationScrollView and as the View side of the
 * redeem detail contract, so the presenter reports back through updateData, showError, showLoading
 * and hideLoading.
 */
public class RedeemDetailActivity extends BaseActivity implements GradationScrollView.ScrollViewListener, RedeemDetailContract.View {

    @Bind(R.id.product_haopinglv)
    TextView haoPinLv;
    @Bind(R.id.product_shop)
    TextView product_shop;
    @Bind(R.id.product_shopping_name)
    TextView productShoppingName;
    @Bind(R.id.product_shopping_baby_number)
    TextView productShoppingBabyNumber;
    @Bind(R.id.product_shopping_guanzhu_number)
    TextView productShoppingGuanzhuNumber;
    @Bind(R.id.product_shopping_baby_miaoshu)
    TextView productShoppingBabyMiaoshu;
    @Bind(R.id.product_shopping_baby_buyer)
    TextView productShoppingBabyBuyer;
    @Bind(R.id.product_shopping_baby_wuliu)
    TextView productShoppingBabyWuliu;
    @Bind(R.id.product_shopping_icon)
    ImageView productShoppingIcon;
    /**
     * Evaluation list; its adapter is attached only in loadEvaluation, and only when the reply
     * holds at least one evaluation.
     */
    @Bind(R.id.product_detail_evaluation_recyclerview)
    PullToLoadRecyclerView shoppingEvaluationRecyclerview;
    @Bind(R.id.product_detail_webView)
    WebView productDetailWebView;
    @Bind(R.id.product_evaluate_linear)
    LinearLayout productEvaluateLinear;
    @Bind(R.id.product_evaluate_all)
    TextView productEvaluateAll;
    @Bind(R.id.product_evaluate_all_linear)
    LinearLayout allLinear;
    @Bind(R.id.product_evaluate_all_btn)
    Button productEvaluateAllBtn;
    @Bind(R.id.product_detail_shopping_linear)
    LinearLayout shoppingLinear;
    @Bind(R.id.iv_banner)
    RollPagerView ivBanner;
    @Bind(R.id.product_detail_price)
    TextView productDetailPrice;
    @Bind(R.id.product_detail_old_price)
    TextView productDetailOldPrice;
    @Bind(R.id.product_detail_zhekou)
    TextView productDetailZhekou;
    @Bind(R.id.product_detail_pingjia)
    TextView productDetailPingjia;
    @Bind(R.id.product_detail_sale)
    TextView productDetailSale;
    @Bind(R.id.product_recommend_linear)
    LinearLayout productRecommendLinear;
    /**
     * First information block under the banner; its measured height is part of every tab scroll
     * target and every tab threshold in onScrollChanged.
     */
    @Bind(R.id.product_detail_message1)
    LinearLayout productDetailMessage1;
    /**
     * Its height is used only as the last threshold in onScrollChanged, the one that marks the
     * recommendation tab.
     */
    @Bind(R.id.product_detail_message_linear)
    LinearLayout productDetailMessageLinear;
    @Bind(R.id.product_detail_evaluation_no_date)
    TextView productDetailEvaluationNoDate;
    /**
     * Title row drawn over the top of the page; its background alpha follows the scroll offset,
     * and its height is subtracted from tab scroll targets so a section lands just below it.
     */
    @Bind(R.id.title_linear)
    LinearLayout titleLinear;
    @Bind(R.id.gradationScrollView)
    GradationScrollView scrollview;
    /**
     * Icon in the title row; loaded from the goods image and hidden or shown by the colour filters
     * in initView and onScrollChanged.
     */
    @Bind(R.id.icon_iamge)
    ImageView iconIamge;
    @Bind(R.id.product_viewpage_title_baby_linear)
    LinearLayout productViewpageTitleBabyLinear;
    @Bind(R.id.product_viewpage_title_evaluate_linear)
    LinearLayout productViewpageTitleEvaluateLinear;
    @Bind(R.id.product_viewpage_title_message_linear)
    LinearLayout productViewpageTitleMessageLinear;
    @Bind(R.id.product_viewpage_title_recommend_linear)
    LinearLayout productViewpageTitleRecommendLinear;
    /**
     * Banner height in pixels, measured once after the first layout. It stays 0 until then, and
     * onScrollChanged is not registered before it is set.
     */
    private int height;
    @Bind(R.id.product_viewpage_title_baby_image)
    ImageView productViewpageTitleBabyImage;
    @Bind(R.id.product_viewpage_title_evaluate_image)
    ImageView productViewpageTitleEvaluateImage;
    @Bind(R.id.product_viewpage_title_message_image)
    ImageView productViewpageTitleMessageImage;
    @Bind(R.id.product_viewpage_title_recommend_image)
    ImageView productViewpageTitleRecommendImage;
    @Bind(R.id.titlt_right_image)
    ImageView titltRightImage;
    @Bind(R.id.product_viewpage_title_linear)
    LinearLayout productViewpageTitleLinear;
    @Bind(R.id.product_viewpage_title_evaluate_name)
    TextView productViewpageTitleEvaluateName;
    @Bind(R.id.product_detail_share)
    ImageView productDetailShare;
    @Bind(R.id.product_detail_name_tv)
    TextView productDetailNameTv;
    @Bind(R.id.product_viewpage_title_baby_name)
    TextView productViewpageTitleBabyName;
    @Bind(R.id.product_viewpage_title_message_name)
    TextView productViewpageTitleMessageName;
    @Bind(R.id.product_viewpage_title_recommend_name)
    TextView productViewpageTitleRecommendName;
    @Bind(R.id.product_buy)
    TextView productBuy;
    @Bind(R.id.product_buy_linear)
    LinearLayout productBuyLinear;
    @Bind(R.id.product_root_linear)
    RelativeLayout rootlinear;
    @Bind(R.id.product_recommend_recyclerview)
    PullToLoadRecyclerView productRecommendRecyclerview;
    /**
     * One progress view shared by the presenter callbacks and every OkHttp request in this class;
     * each request shows and hides it on its own, so the first request to finish hides it for all
     * of them.
     */
    @Bind(R.id.loading)
    MyProgressBar loading;
    @Bind(R.id.product_detail_canshu)
    TextView productDetailCanshu;
    /**
     * Set only by loadDate and loadNoTokenDate; the parameter dialog receives it, so it is null
     * there until one of those requests has succeeded.
     */
    private ProductDetailBean productDetailBean;
    private WebSettings mWebSettings;
    /**
     * Copy of is_collect from the latest detail data; 0 and 1 each load a favourite drawable, and
     * any other value loads none.
     */
    private int isCollcation;
    private EvaluateAdapter evaluateAdapter;
    private MyEvaluateListAdapter myEvaluateListAdapter;
    private UserInfo userInfo;
    private String token = "";
    private List<Fragment> mFragments;
    private int currentPage;
    private MyPagerAdapter myPagerAdapter;
    private RedeemRecommondAdapter mRecommondAdapter;
    /**
     * Backing list handed to RedeemRecommondAdapter when it is built; setDatas later passes the
     * server's list to the adapter's setDatas.
     */
    private List<RedeemDetailBean.RedeemTuiGoods> recommondDatas = new ArrayList<>();

    /**
     * Goods id from the launching intent, used for the presenter request, the evaluation request
     * and the full-evaluation screen.
     */
    private String productDetailId = "";

    // 分页加载
    // 第几页
    private int pageIndex = 1;
    // 每页条数
    private String pageSize = "10";
    /**
     * Created in initView and disposed in onDestroy; results reach this activity only through the
     * contract methods.
     */
    private RedeemDetailPresenter mPresenter;
    /**
     * Latest bean from the presenter; it stays null until updateData runs, and the shop tap checks
     * for that before reading store_id.
     */
    RedeemDetailBean mRedeemBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redeem_product_detail);
        // Views must be bound before any line below touches them.
        ButterKnife.bind(this);
        // Hides the title supplied by BaseActivity; this screen's own title row is titleLinear.
        setTitleVisibility(View.GONE);
        Intent intent = getIntent();
        // The key must match the one start() writes. If the extra is absent, getStringExtra
        // returns null and replaces the "" default, so every request below gets a null id.
        productDetailId = intent.getStringExtra("productDetailId");
        Log.e("New", "商品详情" + productDetailId);
        // Read once here. The parameter dialog checks this copy, so a later change to the stored
        // flag is not seen until the activity is created again.
        isLlogin = PreUtils.getBoolean(this, "login", false);
        // Stored user whose token loadAddCar and loadNowBuy send; both call
        // userInfo.getData().getToken(), so the stored user must carry data when they run.
        userInfo = (UserInfo) PreUtils.getUserFromShare(this);
        // Gives the banner focus as the screen is built, so focus starts there rather than on
        // another focusable view in the page.
        ivBanner.setFocusable(true);
        ivBanner.setFocusableInTouchMode(true);
        ivBanner.requestFocus();

        // initView must run before loadEvaluation, because the evaluation callback uses
        // myEvaluateListAdapter, which initView creates. initView also starts the presenter's
        // detail request.
        initView();
        // Sets up tap handlers and the one-time layout listener that measures the banner and then
        // registers onScrollChanged.
        listenerClick();

        // Requests page 1 with the fixed page size of 10; pageIndex is not advanced anywhere in
        // this class, and paging on the list is switched off in initView.
        loadEvaluation(productDetailId, String.valueOf(pageIndex));
        // Only configures the WebView settings; the description URL itself is loaded later by
        // setDatas.
        loadGetmessage(productDetailId);
        // The sales line stays hidden even though setDatas and loadDate still write text into it.
        productDetailSale.setVisibility(View.GONE);
    }

  /**
   * Login flag captured in onCreate and checked before add-to-cart from the parameter dialog.
   */
  boolean isLlogin;
    private void initView() {
        // The presenter receives this activity as its view and a new repository; it calls back
        // through the contract methods.
        mPresenter = new RedeemDetailPresenter(this, new RedeemDetailRepo());
        // The app's local version code is sent with the goods id, turned into a string by
        // appending "".
        mPresenter.getRedeemDetailData(productDetailId, Util.getLocalVersionCode(RedeemDetailActivity.this) + "");


        // 设置顶部导航栏的透明度
        titleLinear.setBackgroundColor(Color.argb(0, 0, 0, 0));
        // PorterDuff CLEAR clears every pixel the filter covers, whatever the colour, so these
        // icons start hidden over the banner; onScrollChanged swaps the filters once the page
        // moves.
        iconIamge.setColorFilter(Color.argb(0, 0, 0, 0), PorterDuff.Mode.CLEAR);
        productViewpageTitleBabyImage.setColorFilter(Color.argb(0, 0, 0, 0), PorterDuff.Mode.CLEAR);
        productViewpageTitleEvaluateImage.setColorFilter(Color.argb(0, 0, 0, 0), PorterDuff.Mode.CLEAR);
        productViewpageTitleMessageImage.setColorFilter(Color.argb(0, 0, 0, 0), PorterDuff.Mode.CLEAR);
        productViewpageTitleRecommendImage.setColorFilter(Color.argb(0, 0, 0, 0), PorterDuff.Mode.CLEAR);

        // Fully transparent text, so the tab names are invisible while the title bar sits over the
        // banner.
        productViewpageTitleBabyName.setTextColor(Color.argb(0, 0, 0, 0));
        productViewpageTitleEvaluateName.setTextColor(Color.argb(0, 0, 0, 0));
        productViewpageTitleMessageName.setTextColor(Color.argb(0, 0, 0, 0));
        productViewpageTitleRecommendName.setTextColor(Color.argb(0, 0, 0, 0));

        // Only the first tab's indicator keeps its visibility, matching the state onScrollChanged
        // sets for the banner band.
        productViewpageTitleEvaluateImage.setVisibility(View.INVISIBLE);
        productViewpageTitleMessageImage.setVisibility(View.INVISIBLE);
        productViewpageTitleRecommendImage.setVisibility(View.INVISIBLE);


        // 为控价添加轮播图数据源
        ivBanner.setPlayDelay(3000);//设置播放时间间隔
        // Both values are milliseconds: a slide change every 3000 ms, each animated over 1000 ms.
        ivBanner.setAnimationDurtion(1000);//设置动画时长
        // One pager adapter is reused by setBanner, loadDate and loadNoTokenDate; each replaces
        // its list with setDate and reattaches it.
        myPagerAdapter = new MyPagerAdapter(this, ivBanner);
        evaluateAdapter = new EvaluateAdapter(this);

        // Load-more and pull-to-refresh are off, so only the first page of evaluations is ever
        // shown here.
        shoppingEvaluationRecyclerview.setLoadEnable(false);
        shoppingEvaluationRecyclerview.setRefreshEnable(false);
        // Built now but attached to the list only when loadEvaluation receives a non-empty page.
        myEvaluateListAdapter = new MyEvaluateListAdapter(RedeemDetailActivity.this, false);
        // One-column grid with setScrollEnabled(false) set before it is attached to the evaluation
        // list.
        MyGridLayoutManager myGridLayoutManager = new MyGridLayoutManager(this, 1);
        myGridLayoutManager.setScrollEnabled(false);
        shoppingEvaluationRecyclerview.setLayoutManager(myGridLayoutManager);
        myEvaluateListAdapter.setmOnItemClickListener(new MyEvaluateListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
            }
        });

        // The adapter starts on the empty recommondDatas list; setDatas fills it and attaches it
        // to the grid.
        mRecommondAdapter = new RedeemRecommondAdapter(this, recommondDatas);
        // Two columns for the recommended goods, with scrolling turned off on the manager in the
        // same way as the evaluation list.
        MyGridLayoutManager recommendManager = new MyGridLayoutManager(this, 2);
        recommendManager.setScrollEnabled(false);
        productRecommendRecyclerview.setLayoutManager(recommendManager);
    }

    /**
     * Each tab handler reads view heights at tap time, so its scroll target follows whatever
     * content has loaded by then.
     */
    private void listenerClick() {
        // 分享
        productDetailShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UiUtils.toast("该功能即将上线,敬请期待");
            }
        });

        // 点击店铺
        shoppingLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 直接跳转到店铺详情
                if (mRedeemBean != null && mRedeemBean.info.store_id != 0) {
                    IntentClassChangeUtils.startShoppingDetail(RedeemDetailActivity.this, mRedeemBean.info.store_id + "");
                }
            }
        });

        // The right-hand image in the title row closes this screen.
        titltRightImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RedeemDetailActivity.this.finish();
            }
        });

        // 订阅的参数 == 选择当前商品的属性
        productDetailCanshu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The dialog receives productDetailBean, which only the product detail requests
                // assign, so it is built with null until one of them succeeds.
                View view = ContextUtil.inflate(RedeemDetailActivity.this, R.layout.dialog_product_can_shu, null);
                DialogProductCanShu dialogProductCanShu = new DialogProductCanShu(view, RedeemDetailActivity.this, "", productDetailBean, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialogProductCanShu.setPopAnim(R.style.MyPopupWindow_anim_style);
                dialogProductCanShu.showPopAtLocation(v, Gravity.BOTTOM);
                dialogProductCanShu.setBtnClickListener(new DialogProductCanShu.OnBtnClickListener() {

                    @Override
                    public void btnMkaeSure(String option1Text, String option2Text, String num) {
                        // Uses the isLlogin copy from onCreate; without login only a toast is
                        // shown and no request is sent.
                        if (!isLlogin) {
                            UiUtils.toast("您还没有登录,请先登录");
                        } else {
                            // The first option text is sent as goods_id and the chosen count as
                            // goods_num; the second option text reaches loadAddCar as specs, and
                            // no request parameter is built from it.
                            loadAddCar(option1Text, option2Text, num);
                        }
                    }
                });
            }
        });


        // 设置滑动的透明度
        ViewTreeObserver vto = ivBanner.getViewTreeObserver();
        // Global layout runs once sizes are known, so the banner height read inside is its real
        // measured size rather than 0.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on the first call so the height is captured once.
                titleLinear.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // This height is the distance over which onScrollChanged fades the title bar and
                // the first tab threshold.
                height = ivBanner.getHeight();
                // Registered only after height is set, so onScrollChanged never runs with an
                // unmeasured banner.
                scrollview.setScrollViewListener(RedeemDetailActivity.this);
            }
        });
        // 选择宝贝
        productViewpageTitleBabyLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets every icon to CLEAR and every tab name to transparent before scrolling to
                // the top; onScrollChanged then repaints the bar for each offset the smooth scroll
                // passes through.
                productViewpageTitleBabyImage.setColorFilter(Color.argb(0, 0, 0, 0), PorterDuff.Mode.CLEAR);
                productViewpageTitleEvaluateImage.setColorFilter(Color.argb(0, 0, 0, 0), PorterDuff.Mode.CLEAR);
                productViewpageTitleMessageImage.setColorFilter(Color.argb(0, 0, 0, 0), PorterDuff.Mode.CLEAR);
                productViewpageTitleRecommendImage.setColorFilter(Color.argb(0, 0, 0, 0), PorterDuff.Mode.CLEAR);

                productViewpageTitleBabyName.setTextColor(Color.argb(0, 0, 0, 0));
                productViewpageTitleEvaluateName.setTextColor(Color.argb(0, 0, 0, 0));
                productViewpageTitleMessageName.setTextColor(Color.argb(0, 0, 0, 0));
                productViewpageTitleRecommendName.setTextColor(Color.argb(0, 0, 0, 0));

                scrollview.smoothScrollTo(0, 0);
            }
        });

        // 选择评价
        productViewpageTitleEvaluateLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the evaluation tab at once instead of waiting for onScrollChanged to reach
                // the threshold.
                productViewpageTitleBabyImage.setVisibility(View.INVISIBLE);
                productViewpageTitleEvaluateImage.setVisibility(View.VISIBLE);
                productViewpageTitleMessageImage.setVisibility(View.INVISIBLE);
                productViewpageTitleRecommendImage.setVisibility(View.INVISIBLE);

                productViewpageTitleBabyName.setTextColor(getResources().getColor(R.color.color_6666666));
                productViewpageTitleEvaluateName.setTextColor(getResources().getColor(R.color.word_f02b2b));
                productViewpageTitleMessageName.setTextColor(getResources().getColor(R.color.color_6666666));
                productViewpageTitleRecommendName.setTextColor(getResources().getColor(R.color.color_6666666));
                // Target is the bottom of the banner plus the first information block, less the
                // title row height. Example: banner 600, block 400, title 120 gives 880.
                scrollview.smoothScrollTo(0, productDetailMessage1.getHeight() + ivBanner.getHeight() - titleLinear.getHeight());
            }
        });

        // 选择消息
        productViewpageTitleMessageLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                productViewpageTitleBabyImage.setVisibility(View.INVISIBLE);
                productViewpageTitleEvaluateImage.setVisibility(View.INVISIBLE);
                productViewpageTitleMessageImage.setVisibility(View.VISIBLE);
                productViewpageTitleRecommendImage.setVisibility(View.INVISIBLE);

                productViewpageTitleBabyName.setTextColor(getResources().getColor(R.color.color_6666666));
                productViewpageTitleEvaluateName.setTextColor(getResources().getColor(R.color.color_6666666));
                productViewpageTitleMessageName.setTextColor(getResources().getColor(R.color.word_f02b2b));
                productViewpageTitleRecommendName.setTextColor(getResources().getColor(R.color.color_6666666));
                // Adds the evaluation block height to the previous target; with that block at 500
                // and the numbers above, 1380.
                scrollview.smoothScrollTo(0, productEvaluateLinear.getHeight() + productDetailMessage1.getHeight() + ivBanner.getHeight() - titleLinear.getHeight());
            }
        });

        // 选择推荐
        productViewpageTitleRecommendLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                productViewpageTitleBabyImage.setVisibility(View.INVISIBLE);
                productViewpageTitleEvaluateImage.setVisibility(View.INVISIBLE);
                productViewpageTitleMessageImage.setVisibility(View.INVISIBLE);
                productViewpageTitleRecommendImage.setVisibility(View.VISIBLE);

                productViewpageTitleBabyName.setTextColor(getResources().getColor(R.color.color_6666666));
                productViewpageTitleEvaluateName.setTextColor(getResources().getColor(R.color.color_6666666));
                productViewpageTitleMessageName.setTextColor(getResources().getColor(R.color.color_6666666));
                productViewpageTitleRecommendName.setTextColor(getResources().getColor(R.color.word_f02b2b));
                // Adds the WebView's height as read at tap time to the message target, so this
                // target depends on how much of the description has been laid out.
                scrollview.smoothScrollTo(0, productDetailWebView.getHeight() + productEvaluateLinear.getHeight() + productDetailMessage1.getHeight() + ivBanner.getHeight() - titleLinear.getHeight());
            }
        });

        // 评价详情
        productEvaluateAllBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the full evaluation screen using the goods id this page was opened
                // with.
                IntentClassChangeUtils.startProductEvalutaionActivity(RedeemDetailActivity.this, productDetailId + "");
            }
        });

        // 跳转兑换
        productBuy.setOnClickListener(new RedeemDetailClickListener(this));
    }


    /**
     * The first part picks one of three bands by comparing scrollY with the banner height and sets
     * the title bar colours for it. The threshold checks after it can then move the tab marker
     * further down the page.
     */
    @Override
    public void onScrollChanged(GradationScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // At or above the top the bar returns to the state initView set: clear background, cleared
        // icons, invisible tab names.
        if (scrollY <= 0) {
            productDetailMessage1.setVisibility(View.VISIBLE);   //顶部状态
            titleLinear.setBackgroundColor(Color.argb(0, 0, 0, 0));
            iconIamge.setColorFilter(Color.argb(0, 0, 0, 0), PorterDuff.Mode.CLEAR);

            productViewpageTitleBabyName.setTextColor(Color.argb(0, 0, 0, 0));
            productViewpageTitleEvaluateName.setTextColor(Color.argb(0, 0, 0, 0));
            productViewpageTitleMessageName.setTextColor(Color.argb(0, 0, 0, 0));
            productViewpageTitleRecommendName.setTextColor(Color.argb(0, 0, 0, 0));

            productViewpageTitleBabyImage.setColorFilter(Color.argb(0, 0, 0, 0), PorterDuff.Mode.CLEAR);
            productViewpageTitleEvaluateImage.setColorFilter(Color.argb(0, 0, 0, 0), PorterDuff.Mode.CLEAR);
            productViewpageTitleMessageImage.setColorFilter(Color.argb(0, 0, 0, 0), PorterDuff.Mode.CLEAR);
            productViewpageTitleRecommendImage.setColorFilter(Color.argb(0, 0, 0, 0), PorterDuff.Mode.CLEAR);


        } else if (scrollY > 0 && scrollY <= height) { //滑动距离小于banner图的高度时，设置背景和字体颜色颜色透明度渐变
            productDetailMessage1.setVisibility(View.VISIBLE);
            // Fraction of the banner scrolled past. Example: height 600 and scrollY 150 give scale
            // 0.25 and alpha 63.75, cast to 63 for the title background; at scrollY 600 alpha
            // reaches 255. height is above zero here because this band needs 0 < scrollY <=
            // height.
            float scale = (float) scrollY / height;
            float alpha = (255 * scale);
            // Only the alpha changes with scrolling; the colour stays light grey (245, 245, 245).
            titleLinear.setBackgroundColor(Color.argb((int) alpha, 245, 245, 245));
            iconIamge.setColorFilter(Color.argb((int) -alpha, 255, 255, 255), PorterDuff.Mode.DST_OUT);

            // These alpha-based text colours are overwritten later in this same branch.
            productViewpageTitleBabyName.setTextColor(Color.argb((int) alpha, 0, 0, 0));
            productViewpageTitleEvaluateName.setTextColor(Color.argb((int) alpha, 0, 0, 0));
            productViewpageTitleMessageName.setTextColor(Color.argb((int) alpha, 0, 0, 0));
            productViewpageTitleRecommendName.setTextColor(Color.argb((int) alpha, 0, 0, 0));


            productViewpageTitleBabyImage.setColorFilter(Color.argb((int) -alpha, 255, 255, 255), PorterDuff.Mode.DST_OUT);
            productViewpageTitleEvaluateImage.setColorFilter(Color.argb((int) -alpha, 255, 255, 255), PorterDuff.Mode.DST_OUT);
            productViewpageTitleMessageImage.setColorFilter(Color.argb((int) -alpha, 255, 255, 255), PorterDuff.Mode.DST_OUT);
            productViewpageTitleRecommendImage.setColorFilter(Color.argb((int) -alpha, 255, 255, 255), PorterDuff.Mode.DST_OUT);

            // 选中宝贝标签
            productViewpageTitleBabyImage.setVisibility(View.VISIBLE);
            productViewpageTitleEvaluateImage.setVisibility(View.INVISIBLE);
            productViewpageTitleMessageImage.setVisibility(View.INVISIBLE);
            productViewpageTitleRecommendImage.setVisibility(View.INVISIBLE);

            // Set after the faded text colours above in the same call, so these fixed colours are
            // what the tab names show in this band, with the first tab marked.
            productViewpageTitleBabyName.setTextColor(getResources().getColor(R.color.word_f02b2b));
            productViewpageTitleEvaluateName.setTextColor(getResources().getColor(R.color.color_6666666));
            productViewpageTitleMessageName.setTextColor(getResources().getColor(R.color.color_6666666));
            productViewpageTitleRecommendName.setTextColor(getResources().getColor(R.color.color_6666666));

        } else {    //滑动到banner下面设置普通颜色
            // Past the banner the bar is opaque. This branch sets no tab marker, so between the
            // banner bottom and the first threshold the marker keeps whatever an earlier call set.
            titleLinear.setBackgroundColor(Color.argb(255, 245, 245, 245));
            // setColorFilter with only a colour uses SRC_ATOP; with a fully transparent colour
            // this draws the icon as it is, undoing the CLEAR filter.
            iconIamge.setColorFilter(Color.argb(0, 0, 0, 0));

            // Opaque mid grey (102, 102, 102) for all tab names once the bar is solid.
            productViewpageTitleBabyName.setTextColor(Color.argb(255, 102, 102, 102));
            productViewpageTitleEvaluateName.setTextColor(Color.argb(255, 102, 102, 102));
            productViewpageTitleMessageName.setTextColor(Color.argb(255, 102, 102, 102));
            productViewpageTitleRecommendName.setTextColor(Color.argb(255, 102, 102, 102));

            productViewpageTitleBabyImage.setColorFilter(Color.argb(0, 0, 0, 0));
            productViewpageTitleEvaluateImage.setColorFilter(Color.argb(0, 0, 0, 0));
            productViewpageTitleMessageImage.setColorFilter(Color.argb(0, 0, 0, 0));
            productViewpageTitleRecommendImage.setColorFilter(Color.argb(0, 0, 0, 0));
        }

        // The three checks below run after the banding and independently of one another, so each
        // later match overrides the earlier one and the last boundary passed picks the tab.
        // Example with banner 600, first block 400, evaluation block 500, message list 800:
        // scrollY 1200 passes 1000 but not 1500, so the evaluation tab is marked.
        if (scrollY >= height + productDetailMessage1.getHeight()) {
            productViewpageTitleBabyImage.setVisibility(View.INVISIBLE);
            productViewpageTitleEvaluateImage.setVisibility(View.VISIBLE);
            productViewpageTitleMessageImage.setVisibility(View.INVISIBLE);
            productViewpageTitleRecommendImage.setVisibility(View.INVISIBLE);

            productViewpageTitleBabyName.setTextColor(getResources().getColor(R.color.color_6666666));
            productViewpageTitleEvaluateName.setTextColor(getResources().getColor(R.color.word_f02b2b));
            productViewpageTitleMessageName.setTextColor(getResources().getColor(R.color.color_6666666));
            productViewpageTitleRecommendName.setTextColor(getResources().getColor(R.color.color_6666666));
        }

        // Second boundary: the end of the evaluation block.
        if (scrollY >= height + productDetailMessage1.getHeight() + productEvaluateLinear.getHeight()) {
            productViewpageTitleBabyImage.setVisibility(View.INVISIBLE);
            productViewpageTitleEvaluateImage.setVisibility(View.INVISIBLE);
            productViewpageTitleMessageImage.setVisibility(View.VISIBLE);
            productViewpageTitleRecommendImage.setVisibility(View.INVISIBLE);

            productViewpageTitleBabyName.setTextColor(getResources().getColor(R.color.color_6666666));
            productViewpageTitleEvaluateName.setTextColor(getResources().getColor(R.color.color_6666666));
            productViewpageTitleMessageName.setTextColor(getResources().getColor(R.color.word_f02b2b));
            productViewpageTitleRecommendName.setTextColor(getResources().getColor(R.color.color_6666666));
        }

        // Third boundary adds productDetailMessageLinear's height, which the recommendation tab
        // tap does not use; its target adds the WebView's height instead.
        if (scrollY >= height + productDetailMessage1.getHeight() + productEvaluateLinear.getHeight() + productDetailMessageLinear.getHeight()) {
            productViewpageTitleBabyImage.setVisibility(View.INVISIBLE);
            productViewpageTitleEvaluateImage.setVisibility(View.INVISIBLE);
            productViewpageTitleMessageImage.setVisibility(View.INVISIBLE);
            productViewpageTitleRecommendImage.setVisibility(View.VISIBLE);

            productViewpageTitleBabyName.setTextColor(getResources().getColor(R.color.color_6666666));
            productViewpageTitleEvaluateName.setTextColor(getResources().getColor(R.color.color_6666666));
            productViewpageTitleMessageName.setTextColor(getResources().getColor(R.color.color_6666666));
            productViewpageTitleRecommendName.setTextColor(getResources().getColor(R.color.word_f02b2b));
        }
    }

    /**
     * Posts only goods_id to the goods detail endpoint and fills the page from a
     * ProductDetailBean; the token parameter is not sent. The root layout is hidden until a reply
     * arrives.
     */
    public void loadDate(String productId, String token) {
        // Shows the spinner only when it is fully gone, so a spinner already showing is left as it
        // is.
        if (loading.getVisibility() == View.GONE) {
            loading.showLoading();
        }
        rootlinear.setVisibility(View.GONE);
        Log.e("New", "商品详情请求");
        OkHttpUtils
                .post()
                .url(NetUtil.goodsGoodsDetail())
                .addParams("goods_id", productId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network error the root layout stays hidden, so the user sees only
                        // the toast.
                        loading.hide();
                        UiUtils.toast("网络请求失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loading.hide();
                        // The root becomes visible before parsing, so a reply that later fails to
                        // parse still shows whatever the views held before.
                        rootlinear.setVisibility(View.VISIBLE);
                        Log.e("New", response + "=============商品详情列表");
                        try {
                            if (!UiUtils.isStringEmpty(response)) {
                                if (JsonParse.isGoodJson(response)) {
                                    // The raw body is searched for this escaped marker text. When
                                    // it is present, the stored login flag is set to false and an
                                    // empty UserInfo replaces the saved user, and no view is
                                    // filled; this activity's isLlogin and userInfo copies are not
                                    // changed.
                                    if (response.contains("\\u7528\\u6237\\u8eab\\u4efd\\u9a8c\\u8bc1\\u9519\\u8bef")) {
                                        // 错误,请求不到数据
                                        PreUtils.putBoolean(RedeemDetailActivity.this, "login", false);
                                        UserInfo userInfo = new UserInfo();
                                        PreUtils.setUserToShare(RedeemDetailActivity.this, userInfo);
                                    } else {
                                        // Any exception from here on, including a null anywhere in
                                        // the getter chains, lands in the catch below, which
                                        // leaves the views filled so far and shows nothing.
                                        productDetailBean = JsonParse.getFromMessageJson(response, ProductDetailBean.class);

                                        List<HomeIndexBean.ListsBean> list = new ArrayList<>();
                                        // Each image URL becomes the ad_url of a
                                        // HomeIndexBean.ListsBean so the shared pager adapter can
                                        // show it.
                                        for (int i = 0; i < productDetailBean.getData().getGoods().getGoods_images().size(); i++) {
                                            HomeIndexBean.ListsBean listsBean = new HomeIndexBean.ListsBean();
                                            String url = productDetailBean.getData().getGoods().getGoods_images().get(i);
                                            Log.e("New", "图片" + url);
                                            listsBean.setAd_url(url);
                                            list.add(listsBean);
                                        }
                                        myPagerAdapter.setDate(list);
                                        ivBanner.setAdapter(myPagerAdapter);
                                        // With an empty main image URL the title icon keeps its
                                        // previous image.
                                        if (!UiUtils.isStringEmpty(productDetailBean.getData().getGoods().getGoods_img())) {
                                            Picasso.with(RedeemDetailActivity.this).load(productDetailBean.getData().getGoods().getGoods_img()).placeholder(R.mipmap.banner_defult).into(iconIamge);
                                        }

                                        // Store id 1 gets a fixed shop label and an inline image
                                        // before the name; every other store shows the name plain
                                        // and the store's own name.
                                        if (productDetailBean.getData().getGoods().getStore_id() == 1) {
                                            // ProImageGetter parses the src attribute as an
                                            // integer resource id, so it must stay a plain decimal
                                            // number.
                                            String s = "<img src=\"2131558657\"> " + productDetailBean.getData().getGoods().getGoods_name();
                                            productDetailNameTv.setText(Html.fromHtml(s, new ProImageGetter(), null));
                                            product_shop.setText("商旅自营店");
                                        } else {
                                            productDetailNameTv.setText(productDetailBean.getData().getGoods().getGoods_name());
                                            product_shop.setText(productDetailBean.getData().getStore_info().getInfo().getStore_name());
                                            product_shop.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                }
                                            });
                                        }
                                        productDetailPrice.setText(productDetailBean.getData().getGoods().getShop_price());
                                        // ORs the strike-through flag into the existing paint
                                        // flags, so other flags on the old price are kept.
                                        productDetailOldPrice.getPaint().setFlags(productDetailOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                        productDetailOldPrice.setText(productDetailBean.getData().getGoods().getGoods_price());
                                        productDetailZhekou.setText("折扣:" + productDetailBean.getData().getGoods().getZhekou());
                                        productDetailPingjia.setText("好评率" + productDetailBean.getData().getGoods().getRank_socke());
                                        productDetailSale.setText("销量:" + productDetailBean.getData().getGoods().getShop_num());

                                        // With an empty logo URL the store icon keeps its previous
                                        // image.
                                        if (!UiUtils.isStringEmpty(productDetailBean.getData().getStore_info().getInfo().getStore_logo())) {
                                            Picasso.with(RedeemDetailActivity.this).load(productDetailBean.getData().getStore_info().getInfo().getStore_logo()).placeholder(R.mipmap.icon_defult).into(productShoppingIcon);
                                        }
                                        // The WebView loads goods_desc as a URL, using the
                                        // settings applied in loadGetmessage.
                                        productDetailWebView.loadUrl(productDetailBean.getData().getGoods().getGoods_desc());
                                        productShoppingName.setText(productDetailBean.getData().getStore_info().getInfo().getStore_name());
                                        productShoppingBabyNumber.setText(String.valueOf(productDetailBean.getData().getStore_info().getInfo().getGoods_count()));
                                        productShoppingGuanzhuNumber.setText(String.valueOf(productDetailBean.getData().getStore_info().getInfo().getCollect_num()));
                                        productShoppingBabyMiaoshu.setText(Util.getOne(productDetailBean.getData().getStore_info().getScore().getGoods_score()));
                                        productShoppingBabyBuyer.setText(Util.getOne(productDetailBean.getData().getStore_info().getScore().getService_score()));
                                        productShoppingBabyWuliu.setText(Util.getOne(productDetailBean.getData().getStore_info().getScore().getShip_score()));
                                        haoPinLv.setText("好评率：" + productDetailBean.getData().getGoods().getRank_socke());

                                        // Each branch only loads the drawable and sets its bounds;
                                        // nothing in this method places it on a view.
                                        isCollcation = productDetailBean.getData().getGoods().getIs_collect();
                                        if (isCollcation == 0) {
                                            Drawable img1 = getResources().getDrawable(R.drawable.product_collot_nomal);
                                            img1.setBounds(0, 0, img1.getMinimumWidth(), img1.getMinimumHeight());
                                        } else if (isCollcation == 1) {
                                            Drawable img2 = getResources().getDrawable(R.drawable.product_collect_select);
                                            img2.setBounds(0, 0, img2.getMinimumWidth(), img2.getMinimumHeight());
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * Image source for Html.fromHtml that treats each img src as an integer resource id of this
     * app.
     */
    private final class ProImageGetter implements Html.ImageGetter {


        @Override
        public Drawable getDrawable(String source) {
            // A src that is not a decimal integer throws NumberFormatException, which passes out
            // through Html.fromHtml to the caller.
            int id = Integer.parseInt(source);

            // 根据id从资源文件中获取图片对象
            Drawable d = getResources().getDrawable(id);

            // Bounds set to the intrinsic size so the image is drawn at its own size inside the
            // text; a drawable without bounds has a size of zero.
            d.setBounds(0, 0, d.getIntrinsicWidth(),
                    d.getIntrinsicHeight());

            return d;
        }
    }

    /**
     * Same request and view filling as loadDate, without a token argument; the one difference is
     * that a parsing failure here shows a toast.
     */
    public void loadNoTokenDate(String productId) {
        if (loading.getVisibility() == View.GONE) {
            loading.showLoading();
        }
        rootlinear.setVisibility(View.GONE);
        Log.e("New", "商品详情请求");
        OkHttpUtils
                .post()
                .url(NetUtil.goodsGoodsDetail())
                .addParams("goods_id", productId)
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
                        rootlinear.setVisibility(View.VISIBLE);
                        Log.e("New", response + "=============商品详情列表");
                        try {
                            if (!UiUtils.isStringEmpty(response)) {
                                if (JsonParse.isGoodJson(response)) {
                                    if (response.contains("\\u7528\\u6237\\u8eab\\u4efd\\u9a8c\\u8bc1\\u9519\\u8bef")) {
                                        // 错误,请求不到数据
                                        PreUtils.putBoolean(RedeemDetailActivity.this, "login", false);
                                        UserInfo userInfo = new UserInfo();
                                        PreUtils.setUserToShare(RedeemDetailActivity.this, userInfo);
                                    } else {
                                        productDetailBean = JsonParse.getFromMessageJson(response, ProductDetailBean.class);

                                        List<HomeIndexBean.ListsBean> list = new ArrayList<>();
                                        for (int i = 0; i < productDetailBean.getData().getGoods().getGoods_images().size(); i++) {
                                            HomeIndexBean.ListsBean listsBean = new HomeIndexBean.ListsBean();
                                            String url = productDetailBean.getData().getGoods().getGoods_images().get(i);
                                            Log.e("New", "图片" + url);
                                            listsBean.setAd_url(url);
                                            list.add(listsBean);
                                        }
                                        myPagerAdapter.setDate(list);
                                        ivBanner.setAdapter(myPagerAdapter);
                                        if (!UiUtils.isStringEmpty(productDetailBean.getData().getGoods().getGoods_img())) {
                                            Picasso.with(RedeemDetailActivity.this).load(productDetailBean.getData().getGoods().getGoods_img()).placeholder(R.mipmap.banner_defult).into(iconIamge);
                                        }

                                        if (productDetailBean.getData().getGoods().getStore_id() == 1) {
                                            String s = "<img src=\"2131558657\"> " + productDetailBean.getData().getGoods().getGoods_name();
                                            productDetailNameTv.setText(Html.fromHtml(s, new ProImageGetter(), null));
                                            product_shop.setText("商旅自营店");
                                        } else {
                                            productDetailNameTv.setText(productDetailBean.getData().getGoods().getGoods_name());
                                            product_shop.setText(productDetailBean.getData().getStore_info().getInfo().getStore_name());
                                            product_shop.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                }
                                            });
                                        }

                                        productDetailPrice.setText(productDetailBean.getData().getGoods().getShop_price());
                                        productDetailOldPrice.getPaint().setFlags(productDetailOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                        productDetailOldPrice.setText(productDetailBean.getData().getGoods().getGoods_price());
                                        productDetailZhekou.setText("折扣:" + productDetailBean.getData().getGoods().getZhekou());
                                        productDetailPingjia.setText("好评率" + productDetailBean.getData().getGoods().getRank_socke());
                                        productDetailSale.setText("销量:" + productDetailBean.getData().getGoods().getShop_num());

                                        if (!UiUtils.isStringEmpty(productDetailBean.getData().getStore_info().getInfo().getStore_logo())) {
                                            Picasso.with(RedeemDetailActivity.this).load(productDetailBean.getData().getStore_info().getInfo().getStore_logo()).placeholder(R.mipmap.icon_defult).into(productShoppingIcon);
                                        }
                                        productDetailWebView.loadUrl(productDetailBean.getData().getGoods().getGoods_desc());
                                        productShoppingName.setText(productDetailBean.getData().getStore_info().getInfo().getStore_name());
                                        productShoppingBabyNumber.setText(String.valueOf(productDetailBean.getData().getStore_info().getInfo().getGoods_count()));
                                        productShoppingGuanzhuNumber.setText(String.valueOf(productDetailBean.getData().getStore_info().getInfo().getCollect_num()));
                                        productShoppingBabyMiaoshu.setText(Util.getOne(productDetailBean.getData().getStore_info().getScore().getGoods_score()));
                                        productShoppingBabyBuyer.setText(Util.getOne(productDetailBean.getData().getStore_info().getScore().getService_score()));
                                        productShoppingBabyWuliu.setText(Util.getOne(productDetailBean.getData().getStore_info().getScore().getShip_score()));
                                        haoPinLv.setText("好评率：" + productDetailBean.getData().getGoods().getRank_socke());

                                        isCollcation = productDetailBean.getData().getGoods().getIs_collect();
                                        if (isCollcation == 0) {
                                            Drawable img1 = getResources().getDrawable(R.drawable.product_collot_nomal);
                                            img1.setBounds(0, 0, img1.getMinimumWidth(), img1.getMinimumHeight());
                                        } else if (isCollcation == 1) {
                                            Drawable img2 = getResources().getDrawable(R.drawable.product_collect_select);
                                            img2.setBounds(0, 0, img2.getMinimumWidth(), img2.getMinimumHeight());
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Any exception after the root became visible ends here, leaving the
                            // views filled up to that point.
                            UiUtils.toast("数据格式错误!!!!!!!");
                        }
                    }
                });
    }

    /**
     * Posts goods_id, page index and the fixed page size to the evaluation endpoint and either
     * fills the evaluation list or shows the no-data text with the "all" block hidden.
     */
    public void loadEvaluation(String goodsId, String index) {
        // The presenter may have shown the same spinner already; it is shown again only if it is
        // gone.
        if (loading.getVisibility() == View.GONE) {
            loading.showLoading();
        }
        OkHttpUtils
                .post()
                .url(NetUtil.goodsDetailEvaluation())
                .addParams("goods_id", goodsId)
                .addParams("page", index)
                .addParams("pageSize", pageSize)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        UiUtils.toast("网络请求失败");
                        // Hides only a visible spinner; this may also hide it while the
                        // presenter's request is still running.
                        if (loading.getVisibility() == View.VISIBLE) {
                            loading.hide();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("New", response + "===================评价");
                        if (loading.getVisibility() == View.VISIBLE) {
                            loading.hide();
                        }
                        try {
                            if (!UiUtils.isStringEmpty(response)) {
                                if (JsonParse.isGoodJson(response)) {
                                    // Success is detected by the substring "success" anywhere in
                                    // the body, not by a parsed field.
                                    if (response.contains("success")) {
                                        EvaluationBean evaluationBean;

                                        evaluationBean = JsonParse.getFromMessageJson(response, EvaluationBean.class);

                                        // An empty page shows the no-data text and hides the block
                                        // with the full-evaluation button.
                                        if (evaluationBean.getData().getLists().size() == 0) {
                                            productDetailEvaluationNoDate.setVisibility(View.VISIBLE);
                                            allLinear.setVisibility(View.GONE);
                                        } else {
                                            productDetailEvaluationNoDate.setVisibility(View.GONE);
                                            allLinear.setVisibility(View.VISIBLE);

                                            // The data is set before the adapter is attached, so
                                            // the list draws the new rows as soon as it is
                                            // attached.
                                            myEvaluateListAdapter.setDate(evaluationBean.getData().getLists());
                                            shoppingEvaluationRecyclerview.setAdapter(myEvaluateListAdapter);
                                        }
                                    } else {
                                        // A reply without "success" changes the views only when it
                                        // holds this escaped marker text; any other reply leaves
                                        // the evaluation area unchanged.
                                        if (response.contains("\\u6ca1\\u6709\\u66f4\\u591a\\u4e86")) {
                                            // 显示没有更多了
                                            productDetailEvaluationNoDate.setVisibility(View.VISIBLE);
                                            allLinear.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.fillInStackTrace();
                            // A parse failure falls back to the same no-data state as an empty
                            // page, plus a toast.
                            productDetailEvaluationNoDate.setVisibility(View.VISIBLE);
                            allLinear.setVisibility(View.GONE);
                            UiUtils.toast("数据格式错误");
                        }
                    }
                });
    }


    /**
     * Applies WebView settings only; the goodId argument is not used, and the page itself is
     * loaded by setDatas or loadDate.
     */
    public void loadGetmessage(String goodId) {
        WebSettings mWebSettings = productDetailWebView.getSettings();
        // A wide viewport together with overview mode scales the description page to the width of
        // the view.
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        // Zoom gestures are on while the on-screen zoom buttons stay hidden.
        mWebSettings.setSupportZoom(true);
        mWebSettings.setBuiltInZoomControls(true);//显示放大缩小
        mWebSettings.setDisplayZoomControls(false);

        // LOAD_CACHE_ELSE_NETWORK uses any cached copy, even an expired one, before going to the
        // network.
        mWebSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        mWebSettings.setAllowFileAccess(false);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setLoadsImagesAutomatically(true);
        mWebSettings.setBlockNetworkImage(false);
        mWebSettings.setDefaultTextEncodingName("utf-8");
        // JavaScript and DOM storage are switched on for the description page.
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setDomStorageEnabled(true);
        // setMixedContentMode exists only from API 21; older systems keep their default handling
        // of mixed content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }


    /**
     * Posts goods id, count and the stored user's token to the add-to-cart endpoint and shows the
     * server's message.
     */
    public void loadAddCar(String goodsId, String specs, String goodsNum) {
        // Shows the spinner unconditionally, unlike the detail and evaluation requests.
        loading.showLoading();
        OkHttpUtils
                .post()
                .url(NetUtil.getAddCar())
                .addParams("goods_id", goodsId)
                .addParams("goods_num", goodsNum)
                .addParams("token", userInfo.getData().getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("New", e + "请求错误");
                        UiUtils.toast("网络请求失败");
                        loading.hide();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("New", response + "加入购物车");
                        loading.hide();
                        try {
                            if (!UiUtils.isStringEmpty(response)) {
                                if (JsonParse.isGoodJson(response)) {
                                    // The server's msg is shown whether or not the add succeeded;
                                    // a body that is empty or not valid JSON only hides the
                                    // spinner.
                                    AddShoppingBean addShoppingBean = JsonParse.getFromMessageJson(response, AddShoppingBean.class);
                                    UiUtils.toast(addShoppingBean.getMsg());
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
     * Posts goods id, count and token to the buy-now endpoint. A success reply opens the order
     * confirmation screen with the item built from cart_info; any other reply shows the server's
     * message. userInfo.getData() must be non-null, because the token is read while the request is
     * built.
     */
    public void loadNowBuy(final String goodId, final String num) {
        loading.showLoading();
        OkHttpUtils
                .post()
                .url(NetUtil.buyNow())
                .addParams("goods_id", goodId)
                .addParams("goods_num", num)
                .addParams("token", userInfo.getData().getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        UiUtils.toast("网络请求失败");
                        Log.e("New", e + "立即购买错误");
                        loading.hide();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("New", response + "立即购买");
                        loading.hide();
                        try {
                            if (!UiUtils.isStringEmpty(response)) {
                                if (JsonParse.isGoodJson(response)) {
                                    BuyNowBean buyNowBean;
                                    // Success is again a substring test on the raw body.
                                    if (response.contains("success")) {
                                        buyNowBean = JsonParse.getFromMessageJson(response, BuyNowBean.class);
                                        // The server price is a string. A value Double.valueOf
                                        // cannot parse throws, and the catch below shows "数据格式错误",
                                        // so no screen opens.
                                        double price = Double.valueOf(buyNowBean.getData().getCart_info().getShop_price());
                                        // num comes from the caller; text that Integer.valueOf
                                        // cannot parse throws and ends in the format-error toast,
                                        // so no screen opens.
                                        int prductNum = Integer.valueOf(num).intValue();
                                        // Total is unit price times count. Example: price "10.5"
                                        // and num "2" give 21.0, passed on as the string "21.0".
                                        double sumPRice = price * prductNum;
                                        GoodsBean.GoodsDetailsBean goodsDetailsBean = new GoodsBean.GoodsDetailsBean();
                                        goodsDetailsBean.setGoodsName(buyNowBean.getData().getCart_info().getGoods_name());
                                        goodsDetailsBean.setGoodsUrl(buyNowBean.getData().getCart_info().getGoods_img());
                                        goodsDetailsBean.setStore_Name(buyNowBean.getData().getCart_info().getStore_name());
                                        goodsDetailsBean.setStore_id(String.valueOf(buyNowBean.getData().getCart_info().getStore_id()));
                                        goodsDetailsBean.setGoodsNum(String.valueOf(buyNowBean.getData().getCart_info().getGoods_num()));
                                        goodsDetailsBean.setGoods_id(String.valueOf(buyNowBean.getData().getCart_info().getGoods_id()));
                                        goodsDetailsBean.setRec_id(String.valueOf(buyNowBean.getData().getCart_info().getId()));
                                        goodsDetailsBean.setGoodsPrice(String.valueOf(buyNowBean.getData().getCart_info().getShop_price()));
                                        Log.e("传入的num=", "" + num);
                                        // After the bean come the cart record id, store id and
                                        // goods id from the reply, then the caller's num rather
                                        // than the server's goods_num, and the computed total.
                                        IntentClassChangeUtils.startMakeSureOrder(RedeemDetailActivity.this, "1", null, goodsDetailsBean, String.valueOf(buyNowBean.getData().getCart_info().getId()), String.valueOf(buyNowBean.getData().getCart_info().getStore_id()), String.valueOf(buyNowBean.getData().getCart_info().getGoods_id()), "" + num, sumPRice + "");
                                    } else {
                                        // Non-success replies are parsed into ShoppingErroeBean,
                                        // and its msg is shown.
                                        ShoppingErroeBean shoppingErroeBean = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                                        UiUtils.toast(shoppingErroeBean.getMsg());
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
     * Pages come from the activity's mFragments list, so that list must be set before a pager
     * queries this adapter.
     */
    class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        private Context context;

        public MyFragmentPagerAdapter(FragmentManager fm, Context context) {
            super(fm);
            this.context = context;
        }

        @Override
        public Fragment getItem(int position) {

            // position must be within mFragments, as getCount reports its size.
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }

    /**
     * Receives the presenter's result for the goods id requested in initView.
     */
    @Override
    public void updateData(RedeemDetailBean bean) {
        this.mRedeemBean = bean;
        // The bean is stored before setDatas so the shop tap can use it even if filling the views
        // throws part way.
        setDatas(bean);
    }

    @Override
    public void showError() {
        // Replaces the spinner with an error message and image in the same loading view.
        loading.setLoadError("没有商家产品", R.mipmap.loding_no_date);
    }

    @Override
    public void showLoading() {
        loading.showLoading();
    }

    @Override
    public void hideLoading() {
        loading.hide();
    }

    /**
     * Launch helper; the extra key matches what onCreate reads, so callers should open this screen
     * through here.
     */
    public static void start(Context context, String productId) {
        Intent intent = new Intent(context, RedeemDetailActivity.class);
        intent.putExtra("productDetailId", productId);
        context.startActivity(intent);
    }

    /**
     * Converts plain image URLs into HomeIndexBean.ListsBean items for the shared pager adapter.
     * An empty list still resets the banner to no pages; a null list throws.
     */
    private void setBanner(List<String> imgs) {
        List<HomeIndexBean.ListsBean> list = new ArrayList<>();
        if (!imgs.isEmpty()) {
            for (int i = 0; i < imgs.size(); i++) {
                HomeIndexBean.ListsBean listsBean = new HomeIndexBean.ListsBean();
                listsBean.setAd_url(imgs.get(i));
                list.add(listsBean);
            }
        }
        myPagerAdapter.setDate(list);
        ivBanner.setAdapter(myPagerAdapter);
    }

    public void setDatas(RedeemDetailBean mRedeemBean) {

        // Loads the goods image into the title icon, with icon_default passed as the fallback
        // image.
        ImageLoader.load(mRedeemBean.info.goods_img, iconIamge, R.drawable.icon_default);
        setBanner(mRedeemBean.info.goods_images);

        // Same store-id-1 rule as the product detail requests; the inline image src is again
        // parsed by ProImageGetter.
        if (mRedeemBean.info.store_id == 1) {
            String s = "<img src=\"2131558657\"> " + mRedeemBean.info.goods_name;
            productDetailNameTv.setText(Html.fromHtml(s,
                    new ProImageGetter(), null));
            product_shop.setText("商旅自营店");
        } else {
            productDetailNameTv.setText(mRedeemBean.info.goods_name);
            // Store fields are read from mRedeemBean.store, so a null store throws here and the
            // views below stay as they were.
            product_shop.setText(mRedeemBean.store.store_name);
        }

        // Shows cash price plus points. Example: sales_price 9.9 and sales_fee 100 give
        // "9.9+100积分".
        productDetailPrice.setText(mRedeemBean.info.sales_price+"+"+mRedeemBean.info.sales_fee+"积分");
        productDetailOldPrice.getPaint().setFlags(productDetailOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The struck-through old price is the plain shop_price.
        productDetailOldPrice.setText(mRedeemBean.info.shop_price+"");
        // The discount slot is reused for the redeemed count, and the rating slot just below for
        // the number of evaluations.
        productDetailZhekou.setText("已换购:" + mRedeemBean.info.sales_num);
        productDetailPingjia.setText(mRedeemBean.info.comment_num + "人评价");
        productDetailSale.setText("销量:" + mRedeemBean.info.sales_num);

        // The adapter receives the new list first and is then attached to the two-column grid.
        mRecommondAdapter.setDatas(mRedeemBean.tui_goods_lists);
        productRecommendRecyclerview.setAdapter(mRecommondAdapter);


        // With an empty logo URL the store icon keeps its previous image.
        if (!UiUtils.isStringEmpty(mRedeemBean.store.store_logo)) {
            ImageLoader.load(mRedeemBean.store.store_logo, productShoppingIcon, R.drawable.icon_default);
        }
        // goods_desc is loaded as a URL using the settings from loadGetmessage.
        productDetailWebView.loadUrl(mRedeemBean.info.goods_desc);
        productShoppingName.setText(mRedeemBean.store.store_name);
        productShoppingBabyNumber.setText(mRedeemBean.store.goods_count + "");
        productShoppingGuanzhuNumber.setText(mRedeemBean.store.collect_num + "");
        // The three scores are shown exactly as received, turned into strings without any
        // formatting.
        productShoppingBabyMiaoshu.setText(mRedeemBean.store.goods_score + "");
        productShoppingBabyBuyer.setText(mRedeemBean.store.service_score + "");
        productShoppingBabyWuliu.setText(mRedeemBean.store.ship_score + "");

        haoPinLv.setText("好评率：" + mRedeemBean.info.rank_socke);

        // Same favourite flag handling as in the product detail requests: the drawable is loaded
        // and given bounds, but nothing in this method attaches it to a view.
        isCollcation = mRedeemBean.info.is_collect;
        if (isCollcation == 0) {
            Drawable img1 = getResources().getDrawable(R.drawable.product_collot_nomal);
            img1.setBounds(0, 0, img1.getMinimumWidth(), img1.getMinimumHeight());
        } else if (isCollcation == 1) {
            Drawable img2 = getResources().getDrawable(R.drawable.product_collect_select);
            img2.setBounds(0, 0, img2.getMinimumWidth(), img2.getMinimumHeight());
        }
    }

    @Override
    protected void onDestroy() {
        // mPresenter is null only if initView never ran; otherwise it is disposed before the
        // activity's own teardown.
        if (mPresenter != null) {
            mPresenter.dispose();
        }
        super.onDestroy();
    }
}
