/*
 * Shows one product's detail page. onCreate reads a goods id from the intent and requests the
 * goods detail, sending the saved token when the stored login flag is set and no token otherwise.
 * It also requests the first page of reviews and configures the description WebView. The detail
 * response fills the banner, prices, store block and recommendations, and sets the isCollcation
 * flag that the favourite button toggles through add or delete requests. A scroll listener is
 * attached only after the banner's first layout gives its height; it fades the title bar in and
 * moves a highlight across four section tabs, whose clicks scroll to matching offsets. Cart,
 * buy-now, share, favourite and phone actions check the stored login flag before sending anything,
 * and buy-now hands the returned cart line and a computed total to order confirmation.
 */
package com.example.yunlian.activity.classifyActivity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.example.yunlian.adapter.ProductDetailTuiAdapter;
import com.example.yunlian.bean.AddShoppingBean;
import com.example.yunlian.bean.BuyNowBean;
import com.example.yunlian.bean.EvaluationBean;
import com.example.yunlian.bean.GoodsBean;
import com.example.yunlian.bean.HomeIndexBean;
import com.example.yunlian.bean.ProductDetailBean;
import com.example.yunlian.bean.ShareUrlBean;
import com.example.yunlian.bean.ShoppingErroeBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.dialog.DialogProductCanShu;
import com.example.yunlian.dialog.DialogProductDetailShare2;
import com.example.yunlian.utils.ContextUtil;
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
import com.luck.picture.lib.permissions.RxPermissions;
import com.squareup.picasso.Picasso;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Implements GradationScrollView.ScrollViewListener so the page's scroll view reports its offsets
 * to onScrollChanged. The activity registers itself as that listener only after the banner has
 * been measured. All network callbacks below write into the same bound views and fields, so a
 * later response overwrites whatever an earlier one set.
 */
public class ProductDetailActivity extends BaseActivity implements GradationScrollView.ScrollViewListener {
    /**
     * Goods id from the productDetailId intent extra, read in onCreate. It is the goods_id of the
     * detail, review and share requests. getStringExtra returns null when the extra is missing,
     * and that null then replaces this empty default.
     */
    private String productDetailId = "";
    private MyPagerAdapter myPagerAdapter;
    private WebSettings mWebSettings;
    private ProductDetailTuiAdapter classifyListAdapter;
    private EvaluateAdapter evaluateAdapter;
    /**
     * Banner height in pixels, measured in the first global layout pass. onScrollChanged divides
     * the scroll offset by it and compares offsets against it, which is why the scroll listener is
     * registered in that same layout callback rather than earlier.
     */
    private int height;
    private int getBabyHeight;
    private int getEvaluateHight;
    private int getMessageHight;
    private int getRecommendHight;
    /**
     * Favourite state of the goods: 0 means not collected and 1 collected, as the inline comments
     * in the detail handlers mark. It is set from is_collect and changed after an add or delete
     * request returns code 1. The collect button sends an add request only for 0; any other value,
     * including an unexpected one, sends a delete.
     */
    private int isCollcation;
    private int currentPage;
    /**
     * Login token, empty while logged out. It is refreshed in onCreate, onResume and on share
     * clicks. Only loadAddCollocation sends this field; the other signed requests read the token
     * from userInfo directly.
     */
    private String token = "";
    /**
     * Snapshot of the stored login flag. The share click reads the flag again at click time rather
     * than trusting the value taken in onCreate.
     */
    private boolean isLlogin;
    /**
     * Saved user profile, read from shared preferences only when the login flag is true at
     * onCreate, onResume or a share click, and null before any of those. The requests that call
     * userInfo.getData() are reached only from paths that checked the login flag first.
     */
    private UserInfo userInfo;
    private MyEvaluateListAdapter myEvaluateListAdapter;
    /**
     * Review page sent to the server. Nothing in this class changes it, so only the first page of
     * reviews is shown here; the full list is reached through the all-reviews button.
     */
    private int pageIndex = 1;
    /**
     * Review page size, kept as a string because the request's form parameters are strings.
     */
    private String pageSize = "10";
    /**
     * Fragment list that MyFragmentPagerAdapter serves by position.
     */
    private List<Fragment> mFragments;

    /**
     * Spec button; it opens the spec dialog, and confirming a choice there adds it to the cart.
     */
    @Bind(R.id.product_detail_canshu)
    TextView productDetailCanshu;

    //==========以下为商品的
    @Bind(R.id.product_detail_collect)
    TextView productDetailCollect;
    /**
     * Goods image in the title bar, loaded from goods_img. Its color filter is cleared at the top
     * of the page and restored once the scroll passes the banner.
     */
    @Bind(R.id.icon_iamge)
    ImageView iconIamge;
    @Bind(R.id.iv_share)
    ImageView ivShare;
    /**
     * Goods image carousel. Its measured height is the scroll range over which the title bar fades
     * in.
     */
    @Bind(R.id.iv_banner)
    RollPagerView ivBanner;
    /**
     * Outer scroll view; its offsets drive the title-bar fade and the section highlight in
     * onScrollChanged, and the tab clicks scroll it.
     */
    @Bind(R.id.gradationScrollView)
    GradationScrollView scrollview;
    /**
     * Floating title bar. Its background alpha follows the scroll offset, and its height is
     * subtracted from each tab's scroll target so a section stops just below the bar.
     */
    @Bind(R.id.title_linear)
    LinearLayout titleLinear;
    @Bind(R.id.product_viewpage_title_linear)
    LinearLayout productViewpageTitleLinear;
    @Bind(R.id.product_viewpage_title_baby_linear)
    LinearLayout productViewpageTitleBabyLinear;
    /**
     * Each tab has a marker image and a name. A selected tab shows its marker and the highlight
     * color; the others hide their markers and use grey.
     */
    @Bind(R.id.product_viewpage_title_baby_image)
    ImageView productViewpageTitleBabyImage;
    @Bind(R.id.product_viewpage_title_baby_name)
    TextView productViewpageTitleBabyName;
    @Bind(R.id.product_viewpage_title_evaluate_linear)
    LinearLayout productViewpageTitleEvaluateLinear;
    @Bind(R.id.product_viewpage_title_evaluate_image)
    ImageView productViewpageTitleEvaluateImage;
    @Bind(R.id.product_viewpage_title_evaluate_name)
    TextView productViewpageTitleEvaluateName;
    @Bind(R.id.product_viewpage_title_message_linear)
    LinearLayout productViewpageTitleMessageLinear;
    @Bind(R.id.product_viewpage_title_message_image)
    ImageView productViewpageTitleMessageImage;
    @Bind(R.id.product_viewpage_title_message_name)
    TextView productViewpageTitleMessageName;
    @Bind(R.id.product_viewpage_title_recommend_linear)
    LinearLayout productViewpageTitleRecommendLinear;
    @Bind(R.id.product_viewpage_title_recommend_image)
    ImageView productViewpageTitleRecommendImage;
    @Bind(R.id.product_viewpage_title_recommend_name)
    TextView productViewpageTitleRecommendName;
    @Bind(R.id.titlt_right_image)
    ImageView titltRightImage;
    @Bind(R.id.product_detail_home)
    TextView productDetailHome;
    @Bind(R.id.product_detail_kefu)
    TextView productDetailKefu;
    /**
     * Detail section container. Its height is one term of the threshold at which scrolling
     * highlights the recommend tab.
     */
    @Bind(R.id.product_detail_message_linear)
    LinearLayout productDetailMessageLinear;
    @Bind(R.id.product_add_shopping)
    TextView productAddShopping;
    @Bind(R.id.product_buy)
    TextView productBuy;
    @Bind(R.id.product_buy_linear)
    LinearLayout productBuyLinear;
    @Bind(R.id.product_detail_shopping_linear)
    LinearLayout shoppingLinear;
    /**
     * Review section. Its height is added to the offsets of the detail and recommend sections,
     * both in tab clicks and in the scroll thresholds.
     */
    @Bind(R.id.product_evaluate_linear)
    LinearLayout productEvaluateLinear;
    @Bind(R.id.product_evaluate_all)
    TextView productEvaluateAll;
    /**
     * Opens the full review list for the goods.
     */
    @Bind(R.id.product_evaluate_all_btn)
    Button productEvaluateAllBtn;
    @Bind(R.id.product_detail_share)
    ImageView productDetailShare;
    @Bind(R.id.product_detail_evaluation_recyclerview)
    PullToLoadRecyclerView shoppingEvaluationRecyclerview;
    /**
     * Shown instead of the review list when the first review page is empty.
     */
    @Bind(R.id.product_detail_evaluation_no_date)
    TextView productDetailEvaluationNoDate;
    /**
     * Row holding the review list and its all-reviews button; it is hidden when there are no
     * reviews.
     */
    @Bind(R.id.product_evaluate_all_linear)
    LinearLayout allLinear;
    // ===========

    @Bind(R.id.product_detail_webView)
    WebView productDetailWebView;

    // =============以上为商品的
    @Bind(R.id.product_recommend_recyclerview)
    PullToLoadRecyclerView productRecommendRecyclerview;//底部猜您喜欢的recyclerview

    //========以下为店铺的
    @Bind(R.id.product_shopping_icon)
    ImageView productShoppingIcon;
    @Bind(R.id.product_shopping_baby_buyer)
    TextView productShoppingBabyBuyer;
    @Bind(R.id.product_shopping_baby_wuliu)
    TextView productShoppingBabyWuliu;
    @Bind(R.id.product_shopping_baby_miaoshu)
    TextView productShoppingBabyMiaoshu;
    @Bind(R.id.product_shopping_baby_number)
    TextView productShoppingBabyNumber;
    @Bind(R.id.product_shopping_name)
    TextView productShoppingName;
    @Bind(R.id.product_shopping_guanzhu_number)
    TextView productShoppingGuanzhuNumber;

    /**
     * Second view that shows rank_socke, with a different label from productDetailPingjia.
     */
    @Bind(R.id.product_haopinglv)
    TextView haoPinLv;
    @Bind(R.id.product_recommend_linear)
    LinearLayout productRecommendLinear;
    /**
     * Content root, hidden while a detail request is in flight and shown again when its response
     * arrives.
     */
    @Bind(R.id.product_root_linear)
    RelativeLayout rootlinear;

    @Bind(R.id.product_detail_pingjia)
    TextView productDetailPingjia;
    @Bind(R.id.product_detail_sale)
    TextView productDetailSale;
    @Bind(R.id.product_detail_zhekou)
    TextView productDetailZhekou;
    @Bind(R.id.product_detail_old_price)
    TextView productDetailOldPrice;
    @Bind(R.id.product_detail_price)
    TextView productDetailPrice;
    @Bind(R.id.product_detail_name_tv)
    TextView productDetailNameTv;
    /**
     * Block between the banner and the reviews. Its height plus the banner height marks where the
     * review section starts.
     */
    @Bind(R.id.product_detail_message1)
    LinearLayout productDetailMessage1;
    /**
     * Shop label: fixed text for store id 1, otherwise the store's name from the response.
     */
    @Bind(R.id.product_shop)
    TextView product_shop;

    /**
     * Progress bar shared by every request in this activity. Each callback hides it, so when the
     * detail and review requests overlap, whichever answers first hides it for both.
     */
    @Bind(R.id.loading)
    MyProgressBar loading;

    //==========以上为店铺的

    private ProductDetailBean productDetailBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail);
        // Binding has to follow setContentView and come before any bound view is touched, because
        // the annotated fields stay null until then.
        ButterKnife.bind(this);
        setTitleVisibility(View.GONE);
        // May be null if the starting intent has no such extra; the requests below would then send
        // that null as goods_id.
        productDetailId = getIntent().getStringExtra("productDetailId");
        Log.e("New", "商品详情" + productDetailId);
        isLlogin = PreUtils.getBoolean(this, "login", false);
        // On the logged-in path userInfo is loaded first, because loadDate reads the token from
        // userInfo rather than from its token argument. The token is also kept in the field for
        // loadAddCollocation.
        if (PreUtils.getBoolean(this, "login", false)) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(this);
            token = userInfo.getData().getToken();
            loadDate(productDetailId, token);
        } else {
            loadNoTokenDate(productDetailId);
        }
        ivBanner.setFocusable(true);
        ivBanner.setFocusableInTouchMode(true);
        ivBanner.requestFocus();
        // initView creates the adapters that the response callbacks of the requests started above
        // fill in. listenerClick registers the clicks and the layout hook that starts scroll
        // tracking.
        initView();
        listenerClick();
        // Reviews are requested alongside the detail, for page 1 of the intent's goods id.
        loadEvaluation(productDetailId, String.valueOf(pageIndex));
        // Only configures WebView settings. The description URL itself is loaded when the detail
        // response arrives, so these settings are already in place by then.
        loadGetmessage(productDetailId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The user may have logged in from one of this page's prompts.
        if (PreUtils.getBoolean(this, "login", false)) {
            // Refreshes only while logged in. After a logout, the earlier userInfo and token stay
            // in the fields.
            userInfo = (UserInfo) PreUtils.getUserFromShare(this);
            token = userInfo.getData().getToken();
        }
    }

    private void initView() {
        // The title bar starts fully hidden: a transparent background, images drawn through a
        // CLEAR color filter that wipes every pixel, and text with zero alpha. onScrollChanged
        // brings these back as the page scrolls past the banner.
        titleLinear.setBackgroundColor(Color.argb(0, 0, 0, 0));
        iconIamge.setColorFilter(Color.argb(0, 0, 0, 0), PorterDuff.Mode.CLEAR);
        productViewpageTitleBabyImage.setColorFilter(Color.argb(0, 0, 0, 0), PorterDuff.Mode.CLEAR);
        productViewpageTitleEvaluateImage.setColorFilter(Color.argb(0, 0, 0, 0), PorterDuff.Mode.CLEAR);
        productViewpageTitleMessageImage.setColorFilter(Color.argb(0, 0, 0, 0), PorterDuff.Mode.CLEAR);
        productViewpageTitleRecommendImage.setColorFilter(Color.argb(0, 0, 0, 0), PorterDuff.Mode.CLEAR);
        productViewpageTitleBabyName.setTextColor(Color.argb(0, 0, 0, 0));
        productViewpageTitleEvaluateName.setTextColor(Color.argb(0, 0, 0, 0));
        productViewpageTitleMessageName.setTextColor(Color.argb(0, 0, 0, 0));
        productViewpageTitleRecommendName.setTextColor(Color.argb(0, 0, 0, 0));
        // Only the first tab's marker keeps its layout visibility; the other three markers stay
        // hidden until a tab click or a scroll position selects them.
        productViewpageTitleEvaluateImage.setVisibility(View.INVISIBLE);
        productViewpageTitleMessageImage.setVisibility(View.INVISIBLE);
        productViewpageTitleRecommendImage.setVisibility(View.INVISIBLE);
        // The banner advances every 3000 ms with a 1000 ms slide animation.
        ivBanner.setPlayDelay(3000);
        ivBanner.setAnimationDurtion(1000);
        // The pager adapter stays empty until the detail response passes it the goods images.
        myPagerAdapter = new MyPagerAdapter(this, ivBanner);
        evaluateAdapter = new EvaluateAdapter(this);
        //==========初始化评价===========
        shoppingEvaluationRecyclerview.setLoadEnable(false);
        shoppingEvaluationRecyclerview.setRefreshEnable(false);
        myEvaluateListAdapter = new MyEvaluateListAdapter(this, false);
        // One-column layout manager for the review list; setScrollEnabled(false) is called on it
        // before it is attached, as for the recommend grid below.
        MyGridLayoutManager myGridLayoutManager = new MyGridLayoutManager(this, 1);
        myGridLayoutManager.setScrollEnabled(false);
        shoppingEvaluationRecyclerview.setLayoutManager(myGridLayoutManager);
        // Review taps get an empty handler, so they do nothing.
        myEvaluateListAdapter.setmOnItemClickListener(new MyEvaluateListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
            }
        });
//===========初始化猜你喜欢=================
        classifyListAdapter = new ProductDetailTuiAdapter(this, false);
        // Recommendations use a two-column grid.
        MyGridLayoutManager gridLayoutManager2 = new MyGridLayoutManager(this, 2);
        gridLayoutManager2.setScrollEnabled(false);
        productRecommendRecyclerview.setLayoutManager(gridLayoutManager2);
        // Tapping a recommended item opens a product detail for that item's goods_id, turned into
        // a string for startProductDetail.
        classifyListAdapter.setmOnItemClickListener(new ProductDetailTuiAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ProductDetailBean.Tui_goods_lists bean) {
                IntentClassChangeUtils.startProductDetail(ProductDetailActivity.this, String.valueOf(bean.getGoods_id()));
            }
        });
    }

    //授权
    private void needPermission() {

        // Asks for CALL_PHONE each time the customer-service button is clicked; RxPermissions
        // emits true through onNext when the permission is granted.
        final RxPermissions rxPermission = new RxPermissions(this);

        rxPermission.request(Manifest.permission.CALL_PHONE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            // ACTION_CALL places the call directly rather than opening the dialer,
                            // which is why CALL_PHONE has to be granted first.
                            Intent intent = new Intent(Intent.ACTION_CALL);
                            Uri data = Uri.parse("tel:" + "0000-0000000");
                            intent.setData(data);
                            startActivity(intent);
                        } else {
                            // A denial only shows a toast; the next click asks again.
                            Toast.makeText(ProductDetailActivity.this, "拨打电话权限被拒绝", Toast.LENGTH_SHORT).show();
                        }
                    }

                    // Errors from the permission stream are ignored, so nothing is shown to the
                    // user.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * ======================控件的点击事件的封装============================
     */
    @SuppressLint("ClickableViewAccessibility")
    private void listenerClick() {
        // Customer-service button. Logged-in users go through the phone permission request; others
        // get the not-logged-in toast and the login screen.
        productDetailKefu.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (PreUtils.getBoolean(ProductDetailActivity.this, "login", false)) {
                    needPermission();
                } else {
                    UiUtils.toast("您还未登录，请先登录");
                    IntentClassChangeUtils.startLoginActivity(ProductDetailActivity.this);
                }
            }
        });

//分享
        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is read again at click time, since the user may have logged in after
                // onCreate.
                isLlogin = PreUtils.getBoolean(ProductDetailActivity.this, "login", false);
                if (!isLlogin) {
                    UiUtils.toast("您还未登录，请先登录");
                    IntentClassChangeUtils.startLoginActivity(ProductDetailActivity.this);
                } else {
                    // userInfo and token are reloaded before getShareUrl, which reads the token
                    // from userInfo.
                    if (PreUtils.getBoolean(ProductDetailActivity.this, "login", false)) {
                        userInfo = (UserInfo) PreUtils.getUserFromShare(ProductDetailActivity.this);
                        token = userInfo.getData().getToken();
                    }
                    getShareUrl(v);
                }

            }
        });

        shoppingLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A store id of 0 opens nothing; any other id opens that store's page. This reads
                // productDetailBean, so it depends on the detail response having arrived.
                if (productDetailBean.getData().getStore_info().getInfo().getStore_id() != 0) {
                    IntentClassChangeUtils.startShoppingDetail(ProductDetailActivity.this, String.valueOf(productDetailBean.getData().getStore_info().getInfo().getStore_id()));
                }
            }
        });

        titltRightImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Spec button. It opens the spec dialog for everyone with an empty button label and checks
        // login only when a choice is confirmed, whereas the cart and buy buttons below check
        // before opening the dialog.
        productDetailCanshu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View inflate = ContextUtil.inflate(ProductDetailActivity.this, R.layout.dialog_product_can_shu, null);
                DialogProductCanShu dialogProductCanShu = new DialogProductCanShu(inflate, ProductDetailActivity.this, "", productDetailBean, -1, -2);
                dialogProductCanShu.setPopAnim(R.style.MyPopupWindow_anim_style);
                dialogProductCanShu.showPopAtLocation(v, Gravity.BOTTOM);
                dialogProductCanShu.setBtnClickListener(new DialogProductCanShu.OnBtnClickListener() {
                    @Override
                    public void btnMkaeSure(String goods_id, String spec, String goodsNum) {
                        if (!PreUtils.getBoolean(ProductDetailActivity.this, "login", false)) {
                            UiUtils.toast("您还未登录，请先登录");
                            IntentClassChangeUtils.startLoginActivity(ProductDetailActivity.this);
                        } else {
                            // Confirming from the spec dialog always adds to the cart. spec is
                            // passed on, but loadAddCar does not send it.
                            loadAddCar(goods_id, spec, goodsNum);
                        }
                    }
                });
            }
        });
		
		
        //====================开始滑动监听====================
        ivBanner.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                titleLinear.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                height = ivBanner.getHeight();
                scrollview.setScrollViewListener(ProductDetailActivity.this);
            }
        });

        //=======================开始宝贝的点击事件===========================================
        productViewpageTitleBabyLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tab back to the top. Clearing the filters and the text alpha restores the
                // top-of-page title bar, and scrolling to 0 makes onScrollChanged apply the same
                // state.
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

        //=======================开始评价的点击事件===========================================
        productViewpageTitleEvaluateLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selecting a tab shows only its marker and colors its name with the highlight
                // color and the other names grey; the detail and recommend tabs below follow the
                // same pattern.
                productViewpageTitleBabyImage.setVisibility(View.INVISIBLE);
                productViewpageTitleEvaluateImage.setVisibility(View.VISIBLE);
                productViewpageTitleMessageImage.setVisibility(View.INVISIBLE);
                productViewpageTitleRecommendImage.setVisibility(View.INVISIBLE);
                productViewpageTitleBabyName.setTextColor(getResources().getColor(R.color.color_6666666));
                productViewpageTitleEvaluateName.setTextColor(getResources().getColor(R.color.word_f02b2b));
                productViewpageTitleMessageName.setTextColor(getResources().getColor(R.color.color_6666666));
                productViewpageTitleRecommendName.setTextColor(getResources().getColor(R.color.color_6666666));
                // The target is the start of the review section minus the title-bar height, so the
                // section lands just under the bar. With a 600 px banner, a 400 px block above the
                // reviews and a 120 px bar, this is 600 + 400 - 120 = 880.
                scrollview.smoothScrollTo(0, productDetailMessage1.getHeight() + ivBanner.getHeight() - titleLinear.getHeight());
            }
        });

        //=======================开始详情的点击事件===========================================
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
                // Adds the review section's height to the review target. With a 500 px review
                // section, the example above becomes 880 + 500 = 1380.
                scrollview.smoothScrollTo(0, productEvaluateLinear.getHeight() + productDetailMessage1.getHeight() + ivBanner.getHeight()- titleLinear.getHeight());

            }
        });

        //=======================开始推荐的点击事件===========================================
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
                // Adds the WebView's height as well. With a 2000 px WebView, the example becomes
                // 1380 + 2000 = 3380.
                scrollview.smoothScrollTo(0, productDetailWebView.getHeight() + productEvaluateLinear.getHeight() + productDetailMessage1.getHeight() + ivBanner.getHeight()- titleLinear.getHeight());

            }
        });

        //===========查看更多评价==================
        productEvaluateAllBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the full review list using goods_id from the detail response, so it needs
                // that response to have arrived.
                IntentClassChangeUtils.startProductEvalutaionActivity(ProductDetailActivity.this, String.valueOf(productDetailBean.getData().getGoods().getGoods_id()));
            }
        });

        productDetailHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        productDetailCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PreUtils.getBoolean(ProductDetailActivity.this, "login", false)) {
                    // Add or delete is chosen from isCollcation. Each request changes the flag and
                    // the icon only when the server answers with code 1.
                    if (isCollcation == 0) {
                        loadAddCollocation(String.valueOf(productDetailBean.getData().getGoods().getGoods_id()));
                    } else {
                        loadDeletCollocation(String.valueOf(productDetailBean.getData().getGoods().getGoods_id()));
                    }
                } else {
                    UiUtils.toast("您还未登录，请先登录");
                    IntentClassChangeUtils.startLoginActivity(ProductDetailActivity.this);

                }
            }
        });
        productAddShopping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cart button checks login before the dialog opens. Confirming calls
                // loadAddCar with the chosen goods id and quantity.
                if (PreUtils.getBoolean(ProductDetailActivity.this, "login", false)) {
                    View inflate = ContextUtil.inflate(ProductDetailActivity.this, R.layout.dialog_product_can_shu, null);
                    DialogProductCanShu dialogProductCanShu = new DialogProductCanShu(inflate, ProductDetailActivity.this, "加入购物车", productDetailBean, -1, -2);
                    dialogProductCanShu.setPopAnim(R.style.MyPopupWindow_anim_style);
                    dialogProductCanShu.showPopAtLocation(v, Gravity.BOTTOM);
                    dialogProductCanShu.setBtnClickListener(new DialogProductCanShu.OnBtnClickListener() {
                        @Override
                        public void btnMkaeSure(String goods_id, String spec, String goodsNum) {
                            loadAddCar(goods_id, spec, goodsNum);
                        }
                    });
                } else {
                    UiUtils.toast("您还未登录，请先登录");
                    IntentClassChangeUtils.startLoginActivity(ProductDetailActivity.this);
                }
            }
        });
        productBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PreUtils.getBoolean(ProductDetailActivity.this, "login", false)) {
                    View inflate = ContextUtil.inflate(ProductDetailActivity.this, R.layout.dialog_product_can_shu, null);
                    // The buy button opens the same dialog with a confirm label. Only the goods id
                    // and quantity reach loadNowBuy; the chosen spec is not passed.
                    DialogProductCanShu dialogProductCanShu = new DialogProductCanShu(inflate, ProductDetailActivity.this, "确定", productDetailBean, -1, -2);
                    dialogProductCanShu.setPopAnim(R.style.MyPopupWindow_anim_style);
                    dialogProductCanShu.showPopAtLocation(v, Gravity.BOTTOM);
                    dialogProductCanShu.setBtnClickListener(new DialogProductCanShu.OnBtnClickListener() {
                        @Override
                        public void btnMkaeSure(String goods_id, String spec, String goodsNum) {
                            loadNowBuy(goods_id, goodsNum);
                        }
                    });
                } else {
                    UiUtils.toast("您还未登录，请先登录");
                    IntentClassChangeUtils.startLoginActivity(ProductDetailActivity.this);
                }
            }
        });
    }

    /**
     * Fetches share content for the intent's goods id and opens the share popup anchored at the
     * clicked view. The popup also takes the goods name and first image from productDetailBean and
     * the username from userInfo, so it needs both the detail response and a loaded userInfo.
     */
    private void getShareUrl(final View view) {
        loading.showLoading();
        OkHttpUtils.get().url(NetUtil.getShareUrl())
                .addParams("goods_id", productDetailId)
                .addParams("token", userInfo.getData().getToken())
                .addParams("version_id", Util.getLocalVersionCode(this) + "")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loading.hide();
                UiUtils.toast("网络请求失败");
            }

            @SuppressLint("InflateParams")
            @Override
            public void onResponse(String response, int id) {
                loading.hide();
                try {
                    // Empty or non-JSON responses only hide the progress bar and show nothing
                    // else.
                    if (!UiUtils.isStringEmpty(response)) {
                        if (JsonParse.isGoodJson(response)) {
                            ShareUrlBean shareUrlBean = JsonParse.getFromMessageJson(response, ShareUrlBean.class);
                            View inflate = ContextUtil.inflate(ProductDetailActivity.this, R.layout.dialog_share_product_detail, null);
                            // get(0) throws on an empty image list, and a missing detail response
                            // throws too; both fall into the catch and its data-error toast.
                            DialogProductDetailShare2 dialogProductDetailShare = new DialogProductDetailShare2(inflate,
                                    shareUrlBean.data.content, productDetailBean.getData().getGoods().getGoods_name(),
                                    productDetailBean.getData().getGoods().getGoods_images().get(0),
                                    userInfo.getData().getUsers_info().getUsername(), ProductDetailActivity.this, -1, -2);
                            dialogProductDetailShare.setPopAnim(R.style.MyPopupWindow_anim_style);
                            dialogProductDetailShare.showPopAtLocation(view, Gravity.BOTTOM);
                        }
                    }
                } catch (Exception e) {
                    e.fillInStackTrace();
                    UiUtils.toast("数据错误");
                }

            }
        });
    }

    /**
     * 实现GradationScrollView.ScrollViewListener接口的Override方法
     *
     * @param scrollView 当前滑动的scrollView
     * @param x          x
     * @param y          scrollView距离顶部的距离
     * @param oldx       上一次滑动的x距离
     * @param oldy       上一次滑动的y距离
     */
    @Override
    public void onScrollChanged(GradationScrollView scrollView, int x, int y, int oldx, int oldy) {
        // Three bands by offset y. At or above the top, the title bar is fully transparent; within
        // the banner height it fades in; past the banner it is opaque. The section checks after
        // these bands then override the tab highlight.
        if (y <= 0) {
            productDetailMessage1.setVisibility(View.VISIBLE);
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
        } else if (y > 0 && y <= height) {//渐变展示，滑动过程变化
            productDetailMessage1.setVisibility(View.VISIBLE);
            // Alpha grows linearly with y. With a 600 px banner and y = 300, scale is 0.5 and
            // alpha is 127.5, cast to 127, so the bar's background becomes argb(127, 245, 245,
            // 245).
            float scale = (float) y / height;
            float alpha = (255 * scale);
            titleLinear.setBackgroundColor(Color.argb((int) alpha, 245, 245, 245));
            iconIamge.setColorFilter(Color.argb((int) -alpha, 255, 255, 255), PorterDuff.Mode.DST_OUT);
            productViewpageTitleBabyName.setTextColor(Color.argb((int) alpha, 0, 0, 0));
            productViewpageTitleEvaluateName.setTextColor(Color.argb((int) alpha, 0, 0, 0));
            productViewpageTitleMessageName.setTextColor(Color.argb((int) alpha, 0, 0, 0));
            productViewpageTitleRecommendName.setTextColor(Color.argb((int) alpha, 0, 0, 0));
            productViewpageTitleBabyImage.setColorFilter(Color.argb((int) -alpha, 255, 255, 255), PorterDuff.Mode.DST_OUT);
            productViewpageTitleEvaluateImage.setColorFilter(Color.argb((int) -alpha, 255, 255, 255), PorterDuff.Mode.DST_OUT);
            productViewpageTitleMessageImage.setColorFilter(Color.argb((int) -alpha, 255, 255, 255), PorterDuff.Mode.DST_OUT);
            productViewpageTitleRecommendImage.setColorFilter(Color.argb((int) -alpha, 255, 255, 255), PorterDuff.Mode.DST_OUT);
            productViewpageTitleBabyImage.setVisibility(View.VISIBLE);
            productViewpageTitleEvaluateImage.setVisibility(View.INVISIBLE);
            productViewpageTitleMessageImage.setVisibility(View.INVISIBLE);
            productViewpageTitleRecommendImage.setVisibility(View.INVISIBLE);
            // These calls replace the text colors set a few lines above. The resource color keeps
            // its RGB bits through the 0x00FFFFFF mask and takes alpha in the top byte. At alpha
            // 127, the first tab gets the highlight RGB and the others grey, each at about half
            // opacity.
            productViewpageTitleBabyName.setTextColor((getResources().getColor(R.color.word_f02b2b) & 0x00FFFFFF) | ((int) alpha << 24));
            productViewpageTitleEvaluateName.setTextColor((getResources().getColor(R.color.color_6666666) & 0x00FFFFFF) | ((int) alpha << 24));
            productViewpageTitleMessageName.setTextColor((getResources().getColor(R.color.color_6666666) & 0x00FFFFFF) | ((int) alpha << 24));
            productViewpageTitleRecommendName.setTextColor((getResources().getColor(R.color.color_6666666) & 0x00FFFFFF) | ((int) alpha << 24));
        } else {
            // Past the banner everything is opaque. The one-argument setColorFilter uses SRC_ATOP,
            // and a fully transparent color under SRC_ATOP leaves the images unchanged, which
            // undoes the CLEAR filters.
            titleLinear.setBackgroundColor(Color.argb(255, 245, 245, 245));
            iconIamge.setColorFilter(Color.argb(0, 0, 0, 0));
            // 102 is 0x66, so these set opaque grey 0xFF666666.
            productViewpageTitleBabyName.setTextColor(Color.argb(255, 102, 102, 102));
            productViewpageTitleEvaluateName.setTextColor(Color.argb(255, 102, 102, 102));
            productViewpageTitleMessageName.setTextColor(Color.argb(255, 102, 102, 102));
            productViewpageTitleRecommendName.setTextColor(Color.argb(255, 102, 102, 102));
            productViewpageTitleBabyImage.setColorFilter(Color.argb(0, 0, 0, 0));
            productViewpageTitleEvaluateImage.setColorFilter(Color.argb(0, 0, 0, 0));
            productViewpageTitleMessageImage.setColorFilter(Color.argb(0, 0, 0, 0));
            productViewpageTitleRecommendImage.setColorFilter(Color.argb(0, 0, 0, 0));
        }
        // The section checks run in order of depth, and each one overwrites the one before, so the
        // deepest threshold reached decides the highlighted tab. With banner 600, upper block 400,
        // reviews 500 and detail 2000, y = 1000 selects reviews, y = 1500 the detail tab and y =
        // 3500 the recommend tab.
        if (y >= height + productDetailMessage1.getHeight()) {
            productViewpageTitleBabyImage.setVisibility(View.INVISIBLE);
            productViewpageTitleEvaluateImage.setVisibility(View.VISIBLE);
            productViewpageTitleMessageImage.setVisibility(View.INVISIBLE);
            productViewpageTitleRecommendImage.setVisibility(View.INVISIBLE);
            productViewpageTitleBabyName.setTextColor(getResources().getColor(R.color.color_6666666));
            productViewpageTitleEvaluateName.setTextColor(getResources().getColor(R.color.word_f02b2b));
            productViewpageTitleMessageName.setTextColor(getResources().getColor(R.color.color_6666666));
            productViewpageTitleRecommendName.setTextColor(getResources().getColor(R.color.color_6666666));
        }

        if (y >= height + productEvaluateLinear.getHeight() + productDetailMessage1.getHeight()) {
            productViewpageTitleBabyImage.setVisibility(View.INVISIBLE);
            productViewpageTitleEvaluateImage.setVisibility(View.INVISIBLE);
            productViewpageTitleMessageImage.setVisibility(View.VISIBLE);
            productViewpageTitleRecommendImage.setVisibility(View.INVISIBLE);
            productViewpageTitleBabyName.setTextColor(getResources().getColor(R.color.color_6666666));
            productViewpageTitleEvaluateName.setTextColor(getResources().getColor(R.color.color_6666666));
            productViewpageTitleMessageName.setTextColor(getResources().getColor(R.color.word_f02b2b));
            productViewpageTitleRecommendName.setTextColor(getResources().getColor(R.color.color_6666666));

        }
        if (y >= height + productEvaluateLinear.getHeight() + productDetailMessageLinear.getHeight() + productDetailMessage1.getHeight()) {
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
     * Requests the goods detail with the logged-in token and fills the page. The token argument is
     * not read; the token is taken from userInfo, so userInfo must be loaded first, as onCreate
     * does.
     */
    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    public void loadDate(String productDetailId, String token) {
        // The bar is shown only when hidden, since it may already be up for another request.
        if (loading.getVisibility() == View.GONE) {
            loading.showLoading();
        }
        // Content stays hidden until a response arrives. onError only hides the progress bar, so
        // after a network failure the page stays blank.
        rootlinear.setVisibility(View.GONE);
        Log.e("New", "商品详情请求");
        OkHttpUtils.post().url(NetUtil.goodsGoodsDetail())
                .addParams("goods_id", productDetailId)
                .addParams("token", userInfo.getData().getToken())
                .addParams("version_id", Util.getLocalVersionCode(this) + "")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loading.hide();
                UiUtils.toast("网络请求失败");
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(String response, int id) {
                loading.hide();
                rootlinear.setVisibility(View.VISIBLE);
                Log.e("New", response + "=============商品详情列表");
                try {
                    if (!UiUtils.isStringEmpty(response)) {
                        if (JsonParse.isGoodJson(response)) {
                            if (response.contains("\\u7528\\u6237\\u8eab\\u4efd\\u9a8c\\u8bc1\\u9519\\u8bef")) {
                                PreUtils.putBoolean(ProductDetailActivity.this, "login", false);
                                UserInfo userInfo = new UserInfo();
                                PreUtils.setUserToShare(ProductDetailActivity.this, userInfo);
                            } else {
                                productDetailBean = JsonParse.getFromMessageJson(response, ProductDetailBean.class);
                                // Code 1 fills the page, and code 1000 closes this page and starts
                                // login. Any other code leaves the content root shown but
                                // unfilled.
                                if (productDetailBean != null && productDetailBean.getCode() == 1) {
                                    List<HomeIndexBean.ListsBean> beanArrayList = new ArrayList<>();
                                    // Each goods image URL is wrapped in a HomeIndexBean.ListsBean
                                    // through setAd_url, the item type that MyPagerAdapter.setDate
                                    // takes.
                                    for (int i = 0; i < productDetailBean.getData().getGoods().getGoods_images().size(); i++) {
                                        HomeIndexBean.ListsBean bean = new HomeIndexBean.ListsBean();
                                        String s = productDetailBean.getData().getGoods().getGoods_images().get(i);
                                        Log.e("New", "图片" + s);
                                        bean.setAd_url(s);
                                        beanArrayList.add(bean);
                                    }
                                    myPagerAdapter.setDate(beanArrayList);
                                    ivBanner.setAdapter(myPagerAdapter);
                                    if (!UiUtils.isStringEmpty(productDetailBean.getData().getGoods().getGoods_img())) {
                                        Picasso.with(ProductDetailActivity.this)
                                                .load(productDetailBean.getData().getGoods().getGoods_img())
                                                .placeholder(R.mipmap.banner_defult)
                                                .into(iconIamge);
                                    }
                                    // For store id 1, the name is rendered as HTML with an inline
                                    // image whose src is a number, which ProImageGetter parses as
                                    // a drawable resource id. Other stores get the plain name and
                                    // their own store name.
                                    if(productDetailBean.getData().getGoods().getStore_id() == 1){
                                        String content = "<img src=\"2131558657\"> " + productDetailBean.getData().getGoods().getGoods_name();
                                        productDetailNameTv.setText(Html.fromHtml(content, new ProImageGetter(), null));
                                        product_shop.setText("商旅自营店");
                                    }else{
                                        productDetailNameTv.setText(productDetailBean.getData().getGoods().getGoods_name());
                                        product_shop.setText(productDetailBean.getData().getStore_info().getInfo().getStore_name());
                                        product_shop.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {

                                            }

                                        });

                                    }
                                    productDetailPrice.setText(productDetailBean.getData().getGoods().getShop_price());
                                    // OR-ing in STRIKE_THRU_TEXT_FLAG strikes out the original
                                    // price while keeping the paint's other flags.
                                    productDetailOldPrice.getPaint().setFlags(productDetailOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                    productDetailOldPrice.setText(productDetailBean.getData().getGoods().getGoods_price());
                                    productDetailZhekou.setText("折扣:"+productDetailBean.getData().getGoods().getZhekou());
                                    productDetailPingjia.setText("好评率" + productDetailBean.getData().getGoods().getRank_socke());
                                    productDetailSale.setText("销量:" + productDetailBean.getData().getGoods().getShop_num());
                                    // Recommended goods from the same response go to the
                                    // two-column grid, which is attached after its data is set.
                                    classifyListAdapter.addDate(productDetailBean.getData().getTui_goods_lists());
                                    productRecommendRecyclerview.setAdapter(classifyListAdapter);
                                    // The store logo is loaded only when non-empty, with a
                                    // placeholder shown until it arrives.
                                    if (!UiUtils.isStringEmpty(productDetailBean.getData().getStore_info().getInfo().getStore_logo())) {
                                        Picasso.with(ProductDetailActivity.this)
                                                .load(productDetailBean.getData().getStore_info().getInfo().getStore_logo())
                                                .placeholder(R.mipmap.icon_defult)
                                                .into(productShoppingIcon);
                                    }
                                    // goods_desc is loaded as a URL into the WebView that
                                    // loadGetmessage configured.
                                    productDetailWebView.loadUrl(productDetailBean.getData().getGoods().getGoods_desc());
                                    productShoppingName.setText(productDetailBean.getData().getStore_info().getInfo().getStore_name());
                                    // Counts go through String.valueOf before setText, whose int
                                    // overload would treat a number as a string resource id.
                                    productShoppingBabyNumber.setText(String.valueOf(productDetailBean.getData().getStore_info().getInfo().getGoods_count()));
                                    productShoppingGuanzhuNumber.setText(String.valueOf(productDetailBean.getData().getStore_info().getInfo().getCollect_num()));

                                    productShoppingBabyMiaoshu.setText(Util.getOne(productDetailBean.getData().getStore_info().getScore().getGoods_score()));
                                    productShoppingBabyBuyer.setText(Util.getOne(productDetailBean.getData().getStore_info().getScore().getService_score()));
                                    productShoppingBabyWuliu.setText(Util.getOne(productDetailBean.getData().getStore_info().getScore().getShip_score()));
                                    haoPinLv.setText("好评率：" + productDetailBean.getData().getGoods().getRank_socke());
                                    // Collect icon: 0 shows the normal icon in grey, 1 the
                                    // selected icon in the highlight color, and any other value
                                    // leaves the icon as laid out. setBounds is needed because
                                    // setCompoundDrawables draws with the drawable's own bounds.
                                    isCollcation = productDetailBean.getData().getGoods().getIs_collect();
                                    if (isCollcation == 0) {//没收藏
                                        Drawable drawable = getResources().getDrawable(R.drawable.product_collot_nomal);
                                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                        productDetailCollect.setCompoundDrawables(null, drawable, null, null);
                                        productDetailCollect.setTextColor(getResources().getColor(R.color.color_6666666));
                                    } else if (isCollcation == 1) {//已收藏
                                        Drawable drawable = getResources().getDrawable(R.drawable.product_collect_select);
                                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                        productDetailCollect.setCompoundDrawables(null, drawable, null, null);
                                        productDetailCollect.setTextColor(getResources().getColor(R.color.word_f02b2b));

                                    }
                                } else if (productDetailBean != null && productDetailBean.getCode() == 1000) {
                                    // finish is called before startLoginActivity, which still
                                    // starts the login screen from this activity's context.
                                    UiUtils.toast("用户身份错误,请重新登录");
                                    finish();
                                    IntentClassChangeUtils.startLoginActivity(ProductDetailActivity.this);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception from a missing field or a bad value ends in the format-error
                    // toast. Views set before the failure keep their new values.
                    e.fillInStackTrace();
                    UiUtils.toast("数据格式错误");
                }

            }
        });

    }

    /**
     * Same request and fill as loadDate, without a token. Unlike loadDate, it does not check the
     * response code: whatever parses is shown, and a null bean throws into the catch. Changes to
     * how the page is filled must be made in both methods.
     */
    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    public void loadNoTokenDate(String productDetailId) {
        if (loading.getVisibility() == View.GONE) {
            loading.showLoading();
        }
        rootlinear.setVisibility(View.GONE);
        Log.e("New", "商品详情请求");
        OkHttpUtils.post().url(NetUtil.goodsGoodsDetail())
                .addParams("goods_id", productDetailId)
                .addParams("version_id", Util.getLocalVersionCode(this) + "")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loading.hide();
                UiUtils.toast("网络请求失败");
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(String response, int id) {
                loading.hide();
                rootlinear.setVisibility(View.VISIBLE);
                Log.e("New", response + "=============商品详情列表");
                try {
                    if (!UiUtils.isStringEmpty(response)) {
                        if (JsonParse.isGoodJson(response)) {
                            if (response.contains("\\u7528\\u6237\\u8eab\\u4efd\\u9a8c\\u8bc1\\u9519\\u8bef")) {
                                PreUtils.putBoolean(ProductDetailActivity.this, "login", false);
                                UserInfo userInfo = new UserInfo();
                                PreUtils.setUserToShare(ProductDetailActivity.this, userInfo);
                            } else {
                                productDetailBean = JsonParse.getFromMessageJson(response, ProductDetailBean.class);
                                List<HomeIndexBean.ListsBean> beanArrayList = new ArrayList<>();
                                for (int i = 0; i < productDetailBean.getData().getGoods().getGoods_images().size(); i++) {
                                    HomeIndexBean.ListsBean bean = new HomeIndexBean.ListsBean();
                                    String s = productDetailBean.getData().getGoods().getGoods_images().get(i);
                                    Log.e("New", "图片" + s);
                                    bean.setAd_url(s);
                                    beanArrayList.add(bean);
                                }
                                myPagerAdapter.setDate(beanArrayList);
                                ivBanner.setAdapter(myPagerAdapter);
                                if (!UiUtils.isStringEmpty(productDetailBean.getData().getGoods().getGoods_img())) {
                                    Picasso.with(ProductDetailActivity.this)
                                            .load(productDetailBean.getData().getGoods().getGoods_img())
                                            .placeholder(R.mipmap.banner_defult)
                                            .into(iconIamge);
                                }
                                if(productDetailBean.getData().getGoods().getStore_id() == 1){
                                    String content = "<img src=\"2131558657\"> " + productDetailBean.getData().getGoods().getGoods_name();
                                    productDetailNameTv.setText(Html.fromHtml(content, new ProImageGetter(), null));
                                    product_shop.setText("商旅自营店");
                                }else{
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
                                productDetailZhekou.setText("折扣:"+productDetailBean.getData().getGoods().getZhekou());
                                productDetailPingjia.setText("好评率" + productDetailBean.getData().getGoods().getRank_socke());
                                productDetailSale.setText("销量:" + productDetailBean.getData().getGoods().getShop_num());
                                classifyListAdapter.addDate(productDetailBean.getData().getTui_goods_lists());
                                productRecommendRecyclerview.setAdapter(classifyListAdapter);
                                if (!UiUtils.isStringEmpty(productDetailBean.getData().getStore_info().getInfo().getStore_logo())) {
                                    Picasso.with(ProductDetailActivity.this)
                                            .load(productDetailBean.getData().getStore_info().getInfo().getStore_logo())
                                            .placeholder(R.mipmap.icon_defult)
                                            .into(productShoppingIcon);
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
                                if (isCollcation == 0) {//没收藏
                                    Drawable drawable = getResources().getDrawable(R.drawable.product_collot_nomal);
                                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                    productDetailCollect.setCompoundDrawables(null, drawable, null, null);
                                    productDetailCollect.setTextColor(getResources().getColor(R.color.color_6666666));
                                } else if (isCollcation == 1) {//已收藏
                                    Drawable drawable = getResources().getDrawable(R.drawable.product_collect_select);
                                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                    productDetailCollect.setCompoundDrawables(null, drawable, null, null);
                                    productDetailCollect.setTextColor(getResources().getColor(R.color.word_f02b2b));

                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // Unlike loadDate, the catch here only shows its toast.
                    UiUtils.toast("数据格式错误!!!!!!!");
                }

            }
        });

    }

    public void callPhone() {

    }

    /**
     * Resolves img tags for Html.fromHtml by reading each src as a drawable resource id of this
     * app.
     */
    private final class ProImageGetter implements Html.ImageGetter {

        @Override
        public Drawable getDrawable(String source) {
            Drawable drawable = null;
            // A non-numeric src throws here, and in loadDate that exception is caught by the
            // outer catch, which shows a format-error toast.
            int i = Integer.parseInt(source);
            drawable = getResources().getDrawable(i);
            // 高宽其中必须设置一个，否则图片不会显示
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight());
            return drawable;
        }
    }

    /**
     * Loads one page of reviews for goods_id. A response containing success shows the list, or the
     * no-review text when the list is empty. A response with the escaped message checked below
     * also shows the no-review text, and anything else changes nothing.
     */
    public void loadEvaluation(String goods_id, String page) {
        if (loading.getVisibility() == View.GONE) {
            loading.showLoading();
        }
        OkHttpUtils.post().url(NetUtil.goodsDetailEvaluation())
                .addParams("goods_id", goods_id)
                .addParams("page", page)
                .addParams("pageSize", pageSize).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                UiUtils.toast("网络请求失败");
                // Hidden only if visible, since the detail request may already have hidden it.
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
                            // The substring test on the raw text decides whether the body is
                            // parsed as EvaluationBean at all.
                            if (response.contains("success")) {
                                EvaluationBean evaluationBean = JsonParse.getFromMessageJson(response, EvaluationBean.class);
                                if (evaluationBean.getData().getLists().size() == 0) {
                                    productDetailEvaluationNoDate.setVisibility(View.VISIBLE);
                                    allLinear.setVisibility(View.GONE);
                                } else {
                                    productDetailEvaluationNoDate.setVisibility(View.GONE);
                                    allLinear.setVisibility(View.VISIBLE);
                                    // The page's reviews are set before the adapter is attached to
                                    // the list.
                                    myEvaluateListAdapter.setDate(evaluationBean.getData().getLists());
                                    shoppingEvaluationRecyclerview.setAdapter(myEvaluateListAdapter);
                                }

                            } else if (response.contains("\\u6ca1\\u6709\\u66f4\\u591a\\u4e86")) {
                                productDetailEvaluationNoDate.setVisibility(View.VISIBLE);
                                allLinear.setVisibility(View.GONE);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Parse errors are swallowed without a toast, leaving the review section as it
                    // was.
                    e.fillInStackTrace();
                }

            }
        });
    }

    /**
     * Configures the description WebView. goods_id is not read here; loadUrl happens later, in the
     * detail response.
     */
    public void loadGetmessage(String goods_id) {
        mWebSettings = productDetailWebView.getSettings();
        // A wide viewport with overview mode lays the page out at its own width and zooms out to
        // fit the screen.
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setSupportZoom(true);
        // Pinch zoom works through the built-in controls, while the on-screen zoom buttons stay
        // hidden.
        mWebSettings.setBuiltInZoomControls(true);// 设置出现缩放工具
        mWebSettings.setDisplayZoomControls(false);
        // LOAD_CACHE_ELSE_NETWORK uses cached content whenever it exists, even if expired, and
        // fetches from the network only otherwise.
        mWebSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//缓存模式
        //是否允许访问文件
        mWebSettings.setAllowFileAccess(false);
        //是否允许JavaScript自动打开窗口
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setLoadsImagesAutomatically(true);
        mWebSettings.setBlockNetworkImage(false);
        mWebSettings.setDefaultTextEncodingName("utf-8");
        //设置WebView是否运行JavaScript。
        mWebSettings.setJavaScriptEnabled(true);

        mWebSettings.setDomStorageEnabled(true);

        // setMixedContentMode exists from API 21, hence the version check. Compatibility mode lets
        // some http content load inside https pages.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    /**
     * Adds a goods quantity to the cart with the user's token; spec is accepted but not sent. The
     * server's msg is toasted for any parsed response, success or failure.
     */
    public void loadAddCar(String goods_id, String spec, String goods_num) {
        loading.showLoading();
        OkHttpUtils.post().url(NetUtil.getAddCar())
                .addParams("goods_id", goods_id)
                .addParams("goods_num", goods_num)
                .addParams("token", userInfo.getData().getToken()).build().execute(new StringCallback() {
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
     * Creates a buy-now cart line and, on a response containing success, opens order confirmation
     * with it. Other responses show the server's msg.
     */
    public void loadNowBuy(String goods_id, final String goodsNum) {
        loading.showLoading();
        OkHttpUtils.post().url(NetUtil.buyNow())
                .addParams("goods_id", goods_id)
                .addParams("goods_num", goodsNum)
                .addParams("token", userInfo.getData().getToken())
                .build().execute(new StringCallback() {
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
                            if (response.contains("success")) {

                                BuyNowBean buyNowBean = JsonParse.getFromMessageJson(response, BuyNowBean.class);

                                // Total equals unit price times the quantity chosen in the dialog.
                                // A price of "12.5" with goodsNum "4" gives 50.0, which is passed
                                // on as the string "50.0". A non-numeric price or quantity throws
                                // into the catch below, which shows a format-error toast.
                                Double price = Double.valueOf(buyNowBean.getData().getCart_info().getShop_price());
                                int num = Integer.valueOf(goodsNum);
                                Double totalPrice = price * num;
                                // The order bean copies cart_info, including its own goods_num,
                                // while the count and total passed alongside it use the dialog's
                                // goodsNum.
                                GoodsBean.GoodsDetailsBean bean = new GoodsBean.GoodsDetailsBean();

                                bean.setGoodsName(buyNowBean.getData().getCart_info().getGoods_name());
                                bean.setGoodsUrl(buyNowBean.getData().getCart_info().getGoods_img());
                                bean.setStore_Name(buyNowBean.getData().getCart_info().getStore_name());
                                bean.setStore_id(String.valueOf(buyNowBean.getData().getCart_info().getStore_id()));
                                bean.setGoodsNum(String.valueOf(buyNowBean.getData().getCart_info().getGoods_num()));
                                bean.setGoods_id(String.valueOf(buyNowBean.getData().getCart_info().getGoods_id()));
                                bean.setRec_id(String.valueOf(buyNowBean.getData().getCart_info().getId()));
                                bean.setGoodsPrice(String.valueOf(buyNowBean.getData().getCart_info().getShop_price()));
                                // The arguments after the bean are the cart line id, store id,
                                // goods id, quantity and total, all as strings.
                                IntentClassChangeUtils.startMakeSureOrder(ProductDetailActivity.this, "1", null, bean, String.valueOf(buyNowBean.getData().getCart_info().getId()), String.valueOf(buyNowBean.getData().getCart_info().getStore_id()), String.valueOf(buyNowBean.getData().getCart_info().getGoods_id()), goodsNum + "", totalPrice + "");

                            } else {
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
     * Uses the token field, which is filled in onCreate and onResume when logged in and on share clicks.
     * loadDeletCollocation reads userInfo instead.
     */
    public void loadAddCollocation(String goods_id) {
        loading.showLoading();
        OkHttpUtils.post().url(NetUtil.collocationProduct())
                .addParams("goods_id", goods_id)
                .addParams("token", token).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loading.hide();
                UiUtils.toast("网络请求失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("New", response + "商品收藏");
                loading.hide();
                try {
                    if (!UiUtils.isStringEmpty(response)) {
                        if (JsonParse.isGoodJson(response)) {
                            ShoppingErroeBean shoppingErroeBean = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                            // The server's msg is shown whatever the code; only code 1 marks the
                            // goods as collected and switches to the selected icon.
                            UiUtils.toast(shoppingErroeBean.getMsg());
                            if (shoppingErroeBean.getCode() == 1) {
                                isCollcation = 1;
                                Drawable drawable = getResources().getDrawable(R.drawable.product_collect_select);
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                productDetailCollect.setCompoundDrawables(null, drawable, null, null);
                                productDetailCollect.setTextColor(getResources().getColor(R.color.word_f02b2b));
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
     * Removes the goods from favourites using the token from userInfo. Code 1 shows a fixed toast
     * and restores the uncollected flag and icon; other codes show the server's msg.
     */
    public void loadDeletCollocation(String goods_id) {
        loading.showLoading();
        OkHttpUtils.post().url(NetUtil.collocationgDeletProduct())
                .addParams("goods_id", goods_id)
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
                Log.e("New", response + "===========================删除");
                try {
                    if (!UiUtils.isStringEmpty(response)) {
                        if (JsonParse.isGoodJson(response)) {
                            ShoppingErroeBean shoppingErroeBean = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                            if (shoppingErroeBean.getCode() == 1) {
                                UiUtils.toast("取消收藏");
                                isCollcation = 0;
                                Drawable drawable = getResources().getDrawable(R.drawable.product_collot_nomal);
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                productDetailCollect.setCompoundDrawables(null, drawable, null, null);
                                productDetailCollect.setTextColor(getResources().getColor(R.color.color_6666666));
                            } else {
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
     * Serves pages straight from the activity's mFragments list. getItem returns the fragment at
     * the given index and getCount the list size, so the list must be filled before this adapter
     * is attached to a pager.
     */
    class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        private Context mContext;

        public MyFragmentPagerAdapter(FragmentManager fm, Context context) {
            super(fm);
            mContext = context;
        }

        @Override
        //初始化每个Item
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

    }
}
