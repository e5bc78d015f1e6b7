/*
 * Builds the home screen: a rolling banner, a paged grid of menu shortcuts with page dots, a
 * rolling notice strip, a brand grid and two goods grids, all inside a pull-to-refresh scroll
 * view. onCreateCachedView binds the views and wires adapters and listeners in initView.
 * loadHomeInedxt then fetches the home index JSON and hands each non-empty section to its adapter,
 * and pulling down repeats that request. A title row fades from transparent to opaque as the page
 * scrolls, using a threshold measured from the banner's laid-out height. The shown city comes from
 * a city picker result or from the located city, and onResume matches it against a bundled region
 * list to set a shared city code.
 */
package com.example.yunlian.fragment;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.ocr.sdk.utils.LogUtil;
import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.activity.CitySeachActivity;
import com.example.yunlian.activity.MainActivity;
import com.example.yunlian.activity.redeem.ActivityRedeem;
import com.example.yunlian.adapter.HomeChaojiPinPaiAdapter;
import com.example.yunlian.adapter.HomeNew1Adapter;
import com.example.yunlian.adapter.HomeNew2Adapter;
import com.example.yunlian.adapter.MyGridViewAdapter;
import com.example.yunlian.adapter.MyPagerAdapter;
import com.example.yunlian.adapter.MyViewPagerAdapter;
import com.example.yunlian.adapter.RollingViewAdapter;
import com.example.yunlian.bean.AdverNotice;
import com.example.yunlian.bean.HomeIndexBean;
import com.example.yunlian.bean.LocationAddress;
import com.example.yunlian.bean.ProductListBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.farmer.home.ActivityThreeRuralMain;
import com.example.yunlian.utils.AnimUtil;
import com.example.yunlian.utils.AnimationUtils;
import com.example.yunlian.utils.Define;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.MyGridLayoutManager;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.RecyclerViewItemDecoration;
import com.example.yunlian.view.RollingAdverView;
import com.example.yunlian.widget.PopupMenuUI;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.jimi_wu.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.hintview.IconHintView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MainHomeFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Fields marked with Bind are filled by ButterKnife.bind in onCreateCachedView and set to null
     * by ButterKnife.unbind in onDestroyView, so they are valid only between those calls.
     */
    @Bind(R.id.home_viewpager)
    RollPagerView rollPagerView;
    @Bind(R.id.viewPager)
    ViewPager viewPager;
    @Bind(R.id.points)
    ViewGroup points;
    @Bind(R.id.jdadver)
    RollingAdverView tbView;
    @Bind(R.id.home_nsvb)
    PullToRefreshScrollView homeNsvb;
    @Bind(R.id.home_title_linear)
    LinearLayout homeTitleLinear;
    @Bind(R.id.home_title_address)
    TextView homeTitleAddress;
    @Bind(R.id.home_title_seach)
    EditText homeTitleSeach;
    @Bind(R.id.home_title_scan)
    ImageView homeTitleSao;
    @Bind(R.id.home_more_brand)
    TextView homeMoreBrand;
    @Bind(R.id.loading)
    MyProgressBar loading;
    @Bind(R.id.shipping_new1_recyclerview)
    PullToLoadRecyclerView new1RecyclerView;
    @Bind(R.id.shipping_new2_recyclerview)
    PullToLoadRecyclerView new2RecyclerView;
    @Bind(R.id.shipping_chaojipinpai_recyclerview)
    PullToLoadRecyclerView chaojipinpaiRecyclerView;
    @Bind(R.id.home_root_linear)
    LinearLayout homeRootLinear;
    @Bind(R.id.home_more_agreess)
    TextView homeMoreAgreess;
    @Bind(R.id.home_live)
    ImageView homeLive;
    @Bind(R.id.home_game)
    ImageView homeGame;
    @Bind(R.id.home_shequ)
    ImageView homeSheQu;
    View view;
    private ScrollView mScrollView;
    private List<View> viewPagerList;
    private ImageView[] ivPoints;
    /**
     * Written only when viewPager reports a newly selected menu page.
     */
    private int currentPage;
    /**
     * Number of menu grid pages, which is the menu count divided by mPageSize and rounded up. It
     * is also the length of the dot array.
     */
    private int totalPage; //总的页数
    private int mPageSize = 10; //每页显示的最大的数量
    /**
     * 60% of the banner's laid-out height, set once by the global layout listener. It is the
     * scroll distance over which the title row goes from transparent to opaque, and it stays 0
     * until that first layout.
     */
    private int height;
    PopupMenuUI menuUI;
    private List<ProductListBean> listDatas;
    private AnimUtil animUtil;
    private HomeNew1Adapter homeNew1Adapter;
    private HomeNew2Adapter homeNew2Adapter;
    private List<AdverNotice> mDatas = new ArrayList<>();
    private RollingViewAdapter rollingViewAdapter;
    /**
     * Last parsed response. onResume reuses its article list to restart the notice strip.
     */
    private HomeIndexBean homeIndexBean;
    private MyPagerAdapter myPagerAdapter;
    private HomeChaojiPinPaiAdapter homeChaojiPinPaiAdapter;
    private boolean isLogin;
    private UserInfo userInfo;
    private PopupWindow mPopupWindow;
    /**
     * bright chooses the direction of the next toggleBright animation and is flipped when each
     * animation ends.
     */
    private float bgAlpha = 1f;
    private boolean bright = false;
    /**
     * DURATION is passed to AnimUtil.setValueAnimator as the length of the animation between
     * START_ALPHA and END_ALPHA.
     */
    private static final long DURATION = 100;
    private static final float START_ALPHA = 0.7f;
    private static final float END_ALPHA = 1f;
    /**
     * Region tree parsed from the bundled city asset. onResume searches only its first entry's
     * cities and their districts.
     */
    private ArrayList<LocationAddress> locationAddressList;
    /**
     * City name returned by the city picker, or the located city when the picker returned none.
     */
    private String addStr;
    private String isValidated;
    private Button fukuan;
    private Button scan;

    @Override
    public View onCreateCachedView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must come before initView, because initView and everything after it use the
        // bound fields.
        view = inflater.inflate(R.layout.fragment_main_home, null);
        ButterKnife.bind(this, view);
        initView();
        // Login state is read here and again on every onResume, so the menu shortcut that needs
        // login sees the current value after the user returns from the login screen.
        isLogin = PreUtils.getBoolean(getActivity(), "login", false);
        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(getActivity());
        }
        // The home request runs once when the view is created. After that it runs only through
        // pull-to-refresh.
        loadHomeInedxt();
        Log.e("New", Define.IntentParams.Location + "=======F" +
                "GDFGFG=============定位");
        return view;
    }

    /**
     * Hides the host activity's title bar, since this screen shows its own title row,
     * homeTitleLinear.
     */
    @Override
    public void initTitle(View v) {
        ((BaseActivity) getActivity()).setTitleVisibility(View.GONE);

    }
    /**
     * Gives the title row its top-of-page look: a fully transparent background, opaque white
     * address text with its trailing icon, and the plus icon on the scan button. setBounds is
     * needed because setCompoundDrawables draws nothing for a drawable without bounds.
     */
    public void change() {
        homeTitleLinear.setBackgroundColor(Color.argb(0, 220, 220, 220));
        homeTitleAddress.setTextColor(Color.argb(255, 255, 255, 255));
        Drawable dra = getResources().getDrawable(R.mipmap.home_title_writedown);
        dra.setBounds(0, 0, dra.getMinimumWidth(), dra.getMinimumHeight());
        homeTitleAddress.setCompoundDrawables(null, null, dra, null);
        homeTitleSao.setImageResource(R.mipmap.popview_jiahao);

    }

    @Override
    public void initContent(View v) {
        // The popup menu is created on the first tap and reused after that. Each tap shows it
        // anchored to the icon and starts AnimationUtils.post45Animation on the icon.
        homeTitleSao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuUI == null) {
                    menuUI = new PopupMenuUI(getActivity());
                }
                menuUI.showMenu(homeTitleSao);
                AnimationUtils.post45Animation(true, homeTitleSao);
            }
        });
        // The search box is non-focusable and has no cursor, so a tap never opens the keyboard.
        // Instead, the click listener below opens the search screen.
        homeTitleSeach.setCursorVisible(false);
        homeTitleSeach.setFocusable(false);
        homeTitleSeach.setFocusableInTouchMode(false);

        homeTitleSeach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                IntentClassChangeUtils.startSearchActivity(getActivity());
            }
        });
        homeTitleAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the city picker with request code 0. Its answer arrives in
                // onActivityResult and is applied to the title in onResume.
                Intent intent = new Intent(getContext(), CitySeachActivity.class);
                startActivityForResult(intent, 0);
            }
        });
    }

    private Intent dataIntent;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request and result codes are not checked, so any non-null result is kept. addStr becomes
        // null when the result has no city extra, and onResume then replaces it with the located
        // city.
        if (data != null) {
            dataIntent = data;
            addStr = data.getStringExtra("city");
            Log.e("New", addStr + "=======addStr=======");
        }
    }
    public void initView() {
        // The content stays hidden until a response arrives. onResponse makes it visible before
        // parsing, whether or not the body parses.
        homeRootLinear.setVisibility(View.GONE);
        rollingViewAdapter = new RollingViewAdapter(getActivity());
        // The region list is parsed here so that onResume, which runs after view creation, can
        // search it.
        initJsonData();
//        ---------------头部选项卡---------------------
        rollPagerView.setHintView(new IconHintView(getActivity(), R.drawable.view_page_line, R.drawable.view_page_dian, 30));
        rollPagerView.setPlayDelay(3000);
        rollPagerView.setAnimationDurtion(1000);
        rollPagerView.setHintPadding(0, 0, 0, 40);
        myPagerAdapter = new MyPagerAdapter(getActivity(), rollPagerView);
        rollPagerView.setAdapter(myPagerAdapter);
        //--------------------------超级品牌日------------------------------------------
        homeChaojiPinPaiAdapter = new HomeChaojiPinPaiAdapter(getActivity());
        // Brands use four columns and each goods list uses three. Each grid's own scrolling is
        // turned off so the enclosing pull-to-refresh scroll view scrolls the whole page.
        MyGridLayoutManager gridLayoutManager3 = new MyGridLayoutManager(getActivity(), 4);
        gridLayoutManager3.setScrollEnabled(false);//设置GridView不自动滑动
        chaojipinpaiRecyclerView.setLayoutManager(gridLayoutManager3);
        chaojipinpaiRecyclerView.setAdapter(homeChaojiPinPaiAdapter);
        homeChaojiPinPaiAdapter.setmOnItemClickListener(new HomeChaojiPinPaiAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(HomeIndexBean.IndexBrandsBean indexBean) {
                IntentClassChangeUtils.startBrandsShoppingActivty(getActivity(), String.valueOf(indexBean.getBrand_id()), indexBean.getBrand_name());
            }
        });
        //--------------------------热销单品--------------------------------------------
        homeNew1Adapter = new HomeNew1Adapter(getActivity());
        MyGridLayoutManager gridLayoutManager1 = new MyGridLayoutManager(getActivity(), 3);
        gridLayoutManager1.setScrollEnabled(false);//设置GridView不自动滑动
        RecyclerViewItemDecoration dec=new RecyclerViewItemDecoration(5);
        new1RecyclerView.addItemDecoration(dec);
        new1RecyclerView.setLayoutManager(gridLayoutManager1);
        new1RecyclerView.setAdapter(homeNew1Adapter);
        homeNew1Adapter.setmOnItemClickListener(new HomeNew1Adapter.OnItemClickListener() {
            @Override
            public void onItemClick(HomeIndexBean.DataBean.BestGoodsBean bestGoodsBean) {
                IntentClassChangeUtils.startProductDetail(getActivity(), String.valueOf(bestGoodsBean.getGoods_id()));

            }
        });
        ///---------------------最新推荐------------------------------------------

        homeNew2Adapter = new HomeNew2Adapter(getActivity());
        MyGridLayoutManager gridLayoutManager2 = new MyGridLayoutManager(getActivity(), 3);
        gridLayoutManager2.setScrollEnabled(false);//设置GridView不自动滑动
        RecyclerViewItemDecoration dec2=new RecyclerViewItemDecoration(5);
        new2RecyclerView.addItemDecoration(dec2);
        new2RecyclerView.setLayoutManager(gridLayoutManager2);
        new2RecyclerView.setAdapter(homeNew2Adapter);
        homeNew2Adapter.setmOnItemClickListener(new HomeNew2Adapter.OnItemClickListener() {
            @Override
            public void onItemClick(HomeIndexBean.DataBean.NewGoodsBean bean) {
                IntentClassChangeUtils.startProductDetail(getActivity(), bean.getGoods_id());
            }
        });
        listenerClick();
    }

    private void listenerClick() {
        homeMoreAgreess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("New", "点击更多================kkkkkkk");
                IntentClassChangeUtils.startMoreAgreementActivity(getActivity());
            }
        });
        // The banner has no height before layout, so height is computed in the first global layout
        // callback. The callback removes itself, so the value is taken only once. Example: a
        // 500-pixel banner gives height = 300.
        rollPagerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {
                rollPagerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                height = (int) (0.6 * rollPagerView.getHeight());
            }
        });


        //------------------------------下拉刷新-------------------------------

        homeNsvb.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // A pull-down stops the notice strip and shows the title row, then reloads.
                // onResponse restarts the strip when the new data has articles.
                tbView.stop();
                homeTitleLinear.setVisibility(View.VISIBLE);
                homeTitleAddress.setVisibility(View.VISIBLE);
                homeTitleSao.setVisibility(View.VISIBLE);
                homeTitleSeach.setVisibility(View.VISIBLE);

                loadHomeInedxt();
            }
        });

        homeNsvb.getRefreshableView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                //判断TouchEvent, 这里是移动

                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    rollPagerView.getHeight();
                    LogUtil.e("rollPagerView.getHeight()=", "" + rollPagerView.getHeight());

                    //获取ScrollView滚动的Y距离
                    int scrollY = homeNsvb.getRefreshableView().getScrollY();
                    // While the finger moves, the title row's opacity follows the scroll offset.
                    // At the top it gets the transparent look from change. Between 0 and height,
                    // the background and text alpha rise linearly. Past height, both are opaque
                    // and the icons switch to the dark ones. Example: height 300 and scrollY 150
                    // give 150 / 300 * 255 = 127.5, truncated to alpha 127. While height is still
                    // 0, any positive scrollY takes the opaque branch.
                    if (scrollY <= 0) {
                        change();
                    } else if (scrollY > 0 && scrollY <= height) {
                        float heightf = scrollY;
                        float heightfloat = heightf / height;
                        float f = heightfloat * 255;
                        homeTitleLinear.setBackgroundColor(Color.argb((int) f, 220, 220, 220));
                        homeTitleAddress.setTextColor(Color.argb((int) f, 0, 0, 0));

                    } else {
                        homeTitleLinear.setBackgroundColor(Color.argb(255, 220, 220, 220));
                        homeTitleAddress.setTextColor(Color.argb(255, 0, 0, 0));
                        Drawable dra = getResources().getDrawable(R.mipmap.icon_down);
                        dra.setBounds(0, 0, dra.getMinimumWidth(), dra.getMinimumHeight());
                        homeTitleAddress.setCompoundDrawables(null, null, dra, null);
                        homeTitleSao.setImageResource(R.mipmap.popview_down_jiahao);
                    }

                }

                // Returning false leaves the event unconsumed, so the scroll view still scrolls on
                // it.
                return false;
            }

        });
        homeNsvb.setScrollViewListener(new PullToRefreshScrollView.ScrollViewListener() {

            @Override
            public void onScrollChanged(ScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Separately from the touch fade, any scroll position other than exactly 0 hides
                // the whole title row. Returning to 0 shows it again in its transparent top look.
                if (y == 0) {
                    homeTitleLinear.setVisibility(View.VISIBLE);
                    homeTitleAddress.setVisibility(View.VISIBLE);
                    homeTitleSao.setVisibility(View.VISIBLE);
                    homeTitleSeach.setVisibility(View.VISIBLE);
                    change();
                } else {
                    homeTitleLinear.setVisibility(View.GONE);
                    homeTitleAddress.setVisibility(View.GONE);
                    homeTitleSao.setVisibility(View.GONE);
                    homeTitleSeach.setVisibility(View.GONE);
                }
            }
        });
        // homeLive, homeGame and homeSheQu each only show the same toast message.
        homeLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UiUtils.toast("功能暂未开放");
            }
        });
        homeGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UiUtils.toast("功能暂未开放");
            }
        });

        homeSheQu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UiUtils.toast("功能暂未开放");
            }
        });
    }

    /**
     * 初始化界面
     */

    public void initViewPage(final List<HomeIndexBean.MenuBean> list) {
        LayoutInflater mInflater = LayoutInflater.from(getContext());
        // Example: 23 menu entries with mPageSize 10 give ceil(2.3) = 3 pages. Multiplying by 1.0
        // forces floating-point division, so the partial last page is not lost. Each page's
        // adapter receives the whole list together with its page index and the page size.
        totalPage = (int) Math.ceil(list.size() * 1.0 / mPageSize); //总的页数向上取整
        viewPagerList = new ArrayList<View>();
        for (int i = 0; i < totalPage; i++) {
            GridView gridView = (GridView) mInflater.inflate(R.layout.viewpage_grid, viewPager, false);
            MyGridViewAdapter gridViewAdapter = new MyGridViewAdapter(getActivity(), list, i, mPageSize);
            gridView.setAdapter(gridViewAdapter);
            gridViewAdapter.setmOnItemClickListener(new MyGridViewAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(HomeIndexBean.MenuBean menuBean) {
                    // Menu ids 1, 10, 2, 5 and 7 open fixed destinations. Id 10 switches the host
                    // activity's tab and radio button through its static fields. Id 2 needs login
                    // and otherwise sends the user to the login screen. Every other id opens a
                    // classify list using the entry's menu_url.
                    if (menuBean.getMenu_id() == 1) {
                        IntentClassChangeUtils.startYPayActivity(getActivity());
                    } else if (menuBean.getMenu_id() == 10) { //分类
                        MainActivity.mTabHost.setCurrentTabByTag(MainActivity.Classif_TAB);
                        MainActivity.radiogroup.check(R.id.classify);
                    } else if (menuBean.getMenu_id() == 2) {
                        if (isLogin) {
                            IntentClassChangeUtils.startShoppingDetail(getActivity(), "1");
                        } else {
                            UiUtils.toast("您还未登录，请先登录");
                            IntentClassChangeUtils.startLoginActivity(getActivity());
                        }
                    } else if (menuBean.getMenu_id() == 5) {
                        ActivityRedeem.start(getActivity());
                    } else if (menuBean.getMenu_id() == 7) {
                        Intent intent1 = new Intent(getActivity(), ActivityThreeRuralMain.class);
                        startActivity(intent1);
                    } else {
                        IntentClassChangeUtils.startClassifyList(getActivity(), String.valueOf(menuBean.getMenu_url()), "", "");
                    }
                }
            });
            viewPagerList.add(gridView);

        }
        viewPager.setAdapter(new MyViewPagerAdapter(viewPagerList));

        // The dot array always has totalPage slots, but dots are built and shown only when there
        // is more than one page. removeAllViews clears the dots from a previous load, so a refresh
        // does not stack them.
        ivPoints = new ImageView[totalPage];
//              制作小圆点
        points.removeAllViews();
        if (totalPage > 1) {
            for (int i = 0; i < ivPoints.length; i++) {
                ImageView imageView = new ImageView(getContext());
                imageView.setLayoutParams(new ViewGroup.LayoutParams(10, 10));
                if (i == 0) {
                    imageView.setBackgroundResource(R.mipmap.page__selected_indicator);//选中
                } else {
                    imageView.setBackgroundResource(R.mipmap.page__normal_indicator);
                }
                ivPoints[i] = imageView;
                LinearLayout.LayoutParams margin = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                margin.leftMargin = 5;//左右间距各为5
                margin.rightMargin = 5;
                points.addView(imageView, margin);
            }
        }
//              给viewPager注册监听事件
        viewPager.clearOnPageChangeListeners();
        // Listeners from earlier loads are cleared just before this, so each load leaves a single
        // listener. That listener moves the selected dot and records currentPage.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                setImageBackground(position);
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

        });
        // This listener is set here, so it exists only after a response with a non-empty menu list
        // has reached initViewPage.
        homeMoreBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("New", "品牌商家");
                IntentClassChangeUtils.startAllBrandsActivity(getActivity());
            }
        });
    }

    /**
     * 加载首页数据
     */
    private void loadHomeInedxt() {
        // Both callbacks hide this indicator again.
        loading.showLoading();

        OkHttpUtils.get().url(NetUtil.homeIndex()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The callback can arrive after onDestroyView has unbound the views. A null
                // homeNsvb is taken as that case, and no view is touched.
                if (homeNsvb == null) {
                    return;
                }
                homeNsvb.onRefreshComplete();
                loading.hide();
                UiUtils.toast("网络请求失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("New", response + "================kkkkkkk");

                try {
                    homeNsvb.onRefreshComplete();
                    homeTitleLinear.setVisibility(View.VISIBLE);
                    homeTitleAddress.setVisibility(View.VISIBLE);
                    homeTitleSao.setVisibility(View.VISIBLE);
                    homeTitleSeach.setVisibility(View.VISIBLE);
                    // The bean is reset to an empty one first, so after an empty or malformed body
                    // the previous response's data is dropped.
                    homeIndexBean = new HomeIndexBean();
                    homeRootLinear.setVisibility(View.VISIBLE);
                    loading.hide();

                    // Each section goes to its adapter only when its list is non-empty, so an
                    // empty section keeps what the previous load showed. Any exception in the try,
                    // including one from parsing, ends in the format-error toast and leaves the
                    // remaining sections unchanged.
                    if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response)) {
                        homeIndexBean = JsonParse.getFromMessageJson(response, HomeIndexBean.class);
                        if (!UiUtils.isListEmpty(homeIndexBean.getData().getArticle_lists())) {
                            rollingViewAdapter.setDate(homeIndexBean.getData().getArticle_lists());
                            tbView.setAdapter(rollingViewAdapter);
                            tbView.start();
                        }
                        if (!UiUtils.isListEmpty(homeIndexBean.getData().getAdvert_list())) {
                            myPagerAdapter.setDate(homeIndexBean.getData().getAdvert_list());
                        }
                        if (!UiUtils.isListEmpty(homeIndexBean.getData().getMenu_lists())) {
                            initViewPage(homeIndexBean.getData().getMenu_lists());
                        }
                        if (!UiUtils.isListEmpty(homeIndexBean.getData().getIndex_brands())) {
                            homeChaojiPinPaiAdapter.setDate(homeIndexBean.getData().getIndex_brands());
                            Log.d("超级品牌日", "" + homeIndexBean.getData().getIndex_brands());
                        }
                        if (!UiUtils.isListEmpty(homeIndexBean.getData().getBest_goods())) {
                            homeNew1Adapter.setDate(homeIndexBean.getData().getBest_goods());
                        }
                        if (!UiUtils.isListEmpty(homeIndexBean.getData().getNew_goods())) {
                            homeNew2Adapter.setDate(homeIndexBean.getData().getNew_goods());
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
     * 设置选中的tip的背景
     *
     * @param selectItems 选中的页
     */
    private void setImageBackground(int selectItems) {
        // Only the dot at selectItems gets the selected image, and every other dot is reset. This
        // works whichever page was selected before.
        for (int i = 0; i < ivPoints.length; i++) {
            if (i == selectItems) {
                ivPoints[i].setBackgroundResource(R.mipmap.page__selected_indicator);
            } else {
                ivPoints[i].setBackgroundResource(R.mipmap.page__normal_indicator);

            }
        }
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on every resume, so a login or logout done on another screen is reflected
        // here.
        isLogin = PreUtils.getBoolean(getActivity(), "login", false);
        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(getActivity());
        }
        // A non-null dataIntent means the city picker has returned at least once. From then on the
        // picked name is shown and matched exactly against district names.
        if (dataIntent != null) {
            if (addStr != null) {
                homeTitleAddress.setText(addStr);
            } else {
                addStr = Define.IntentParams.Location;
                homeTitleAddress.setText(addStr);
            }

            initJsonData();
            // Only the first top-level entry of the region list is searched, through its cities
            // down to their districts. No loop breaks, so when several districts match, the last
            // one's region id becomes Define.IntentParams.cityCode.
            LocationAddress provincelocationAddress = locationAddressList.get(0);
            for (int i = 0; i < provincelocationAddress.getChilds().size(); i++) {
                LocationAddress.ChildsBeanXX cityBeanXX = provincelocationAddress.getChilds().get(i);
                for (int j = 0; j < cityBeanXX.getChilds().size(); j++) {
                    LocationAddress.ChildsBeanXX.ChildsBeanX districtBeanX = cityBeanXX.getChilds().get(j);
                    if (districtBeanX.getRegion_name().equals(addStr)) {
                        Define.IntentParams.cityCode = districtBeanX.getRegion_id();
                    }
                }
            }
        } else {
            // Without a picker result, the located city is shown with every 市 character removed,
            // or a fixed default when nothing is left. A district matches when the shown text
            // contains its name, which is looser than the exact test above.
            String str = Define.IntentParams.Location;
            str = str.replace("市", "");
            if (UiUtils.isStringEmpty(str)) {
                homeTitleAddress.setText("西安");
            } else {

                homeTitleAddress.setText(str);
            }
            LocationAddress provincelocationAddress = locationAddressList.get(0);
            for (int i = 0; i < provincelocationAddress.getChilds().size(); i++) {
                LocationAddress.ChildsBeanXX cityBeanXX = provincelocationAddress.getChilds().get(i);
                for (int j = 0; j < cityBeanXX.getChilds().size(); j++) {
                    LocationAddress.ChildsBeanXX.ChildsBeanX districtBeanX = cityBeanXX.getChilds().get(j);
                    if (homeTitleAddress.getText().toString().contains(districtBeanX.getRegion_name())) {
                        Define.IntentParams.cityCode = districtBeanX.getRegion_id();
                    }
                }
            }
        }

        // Restarts the notice strip that onPause stopped, using the articles from the last
        // response.
        if (homeIndexBean != null && homeIndexBean.getData() != null) {
            rollingViewAdapter.setDate(homeIndexBean.getData().getArticle_lists());
            tbView.setAdapter(rollingViewAdapter);
            tbView.start();
        }
    }

    @Override
    public void onPause() {
        // Pairs with the restart in onResume, so the strip does not run while the fragment is
        // paused.
        tbView.stop();
        super.onPause();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets every bound field to null, and the network error callback relies on this
        // to detect a destroyed view.
        ButterKnife.unbind(this);
    }
    //将透明度作为线性差值


    private void toggleBright() {
        // Each run animates progress from START_ALPHA to END_ALPHA. When bright is true, the
        // window alpha follows progress from 0.7 up to 1; otherwise it is 1.7 - progress, going
        // from 1 down to 0.7. The end listener flips bright, so successive calls alternate between
        // brightening and dimming.
        animUtil.setValueAnimator(START_ALPHA, END_ALPHA, DURATION);
        animUtil.addUpdateListener(new AnimUtil.UpdateListener() {
            @Override

            public void progress(float progress) {
                bgAlpha = bright ? progress : (START_ALPHA + END_ALPHA - progress);
                backgroundAlpha(bgAlpha);
            }
        });

        animUtil.addEndListner(new AnimUtil.EndListener() {
            @Override
            public void endUpdate(Animator animator) {
                bright = !bright;
            }
        });
        animUtil.startAnimator();
    }

    /**
     * 此方法用于改变背景的透明度，从而达到“变暗”的效果
     */
    private void backgroundAlpha(float bgAlpha) {
        // This changes the alpha of the whole activity window and adds FLAG_DIM_BEHIND to it, not
        // just this fragment's views.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    private void initJsonData() {
        try {
            //通过类加载器打开assets下的city文件
            InputStream inputStream = getActivity().getClassLoader().getResourceAsStream("assets/city");
            //读取文件内容
            StringBuffer stringBuffer = new StringBuffer();
            int len;
            byte[] bytes = new byte[1024];
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
            // The asset is copied into memory in 1024-byte chunks and decoded as UTF-8 only once
            // it is complete, so a multi-byte character split across chunks still decodes
            // correctly.
            while ((len = inputStream.read(bytes)) != -1) {
                byteStream.write(bytes, 0, len);
            }
            inputStream.close();
            stringBuffer.append(new String(byteStream.toByteArray(), "utf-8"));
            // On any exception the error is only printed, and locationAddressList keeps its
            // previous value.
            locationAddressList = JsonParse.jsonToArrayList(stringBuffer.toString(), LocationAddress.class);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
