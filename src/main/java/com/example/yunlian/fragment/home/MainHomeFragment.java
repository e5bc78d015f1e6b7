/*
 * Runs the home screen: a title bar that fades with scrolling, an advert banner, paged menu grids,
 * a rolling notice line, a brand grid and two product grids, with pull-to-refresh and load-more.
 * View creation binds the views, wires adapters and listeners, and asks MainHomePresenter for home
 * data and new goods; results come back through the MainHomeView callbacks. isRefresh and
 * mCurrentPage carry the paging state shared by the listeners, getNewsGoodsSuccess and showError.
 * onResume maps the shown city to Define.IntentParams.cityCode using a city list read from assets,
 * and restarts the notice ticker that onPause stops.
 */
package com.example.yunlian.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.activity.CitySeachActivity;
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
import com.example.yunlian.fragment.BaseFragment;
import com.example.yunlian.ruyi.home.MainActivity;
import com.example.yunlian.utils.AnimationUtils;
import com.example.yunlian.utils.Define;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.utils.Util;
import com.example.yunlian.view.MyGridLayoutManager;
import com.example.yunlian.view.MyGridLayoutManagerHome;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.RecyclerViewItemDecoration;
import com.example.yunlian.view.RollingAdverView;
import com.example.yunlian.widget.PopupMenuUI;
import com.handmark.pulltorefresh.library.GradationPullToScrollView;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.hintview.IconHintView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MainHomeFragment extends BaseFragment implements View.OnClickListener, MainHomeView {

    /**
     * Created in onCreateCachedView. The refresh and load-more listeners call it when they fire,
     * so those listeners rely on that method having run.
     */
    private MainHomePresenter mPresenter;
    private static final float START_ALPHA = 0.7f;
    private static final float END_ALPHA = 1f;

    @Bind(R.id.home_viewpager)
    RollPagerView rollPagerView;
    private MyPagerAdapter myPagerAdapter;
    private List<ProductListBean> listDatas;

    /**
     * After the first layout this holds 60% of the banner height. Each scroll callback then
     * replaces it with the full banner height, and the fade uses that full value.
     */
    private int height;

    private static final long DURATION = 100;

    @Bind(R.id.viewPager)
    ViewPager viewPager;
    private ImageView[] ivPoints;          //小圆点图片的集合
    private int totalPage;        //总的页数
    /**
     * Also sent as the page size of new-goods requests, so menu pages and product pages both hold
     * 10 entries.
     */
    private int mPageSize = 10;         //每页显示的最大的数量
    @Bind(R.id.points)
    ViewGroup points;

    @Bind(R.id.jdadver)
    RollingAdverView tbView;
    private List<AdverNotice> mDatas = new ArrayList<>();
    private List<View> viewPagerList;

    private PopupWindow mPopupWindow;
    private Button fukuan;
    private Button scan;

    @Bind(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;//刷新
    @Bind(R.id.scroll_view)
    GradationPullToScrollView mScrollView;

    @Bind(R.id.home_title_linear)
    LinearLayout homeTitleLinear;
    @Bind(R.id.home_title_address)
    TextView homeTitleAddress;

    @Bind(R.id.home_title_seach)
    EditText homeTitleSeach;
    @Bind(R.id.home_title_scan)
    ImageView homeTitleSao;



    /**
     * Kept between scroll callbacks. The fully opaque branch uses a fully opaque address text
     * colour.
     */
    float alpha;//透明值

    /**
     * Created on the first tap of the scan icon and reused for later taps.
     */
    PopupMenuUI menuUI;


    @Bind(R.id.home_more_brand)
    TextView homeMoreBrand;

    View view = null;//缓存View

    @Bind(R.id.loading)
    MyProgressBar loading;

    @Bind(R.id.shipping_new1_recyclerview)
    RecyclerView new1RecyclerView;
    private HomeNew1Adapter homeNew1Adapter;

    @Bind(R.id.shipping_new2_recyclerview)
    RecyclerView new2RecyclerView;
    private HomeNew2Adapter homeNew2Adapter;

    //超级品牌
    @Bind(R.id.shipping_chaojipinpai_recyclerview)
    RecyclerView chaojipinpaiRecyclerView;
    private HomeChaojiPinPaiAdapter homeChaojiPinPaiAdapter;


    private HomeIndexBean homeIndexBean;
    /**
     * Null until the first getHomeDataSuccess. showLoading, onResume and showError test it to tell
     * whether home content is already on screen.
     */
    private HomeIndexBean.DataBean homeBean;

    /**
     * Read again from preferences in onCreateCachedView and in every onResume, so a login done on
     * another screen counts on return. The menu click handler checks it.
     */
    private boolean isLogin;
    private UserInfo userInfo;


    @Bind(R.id.home_root_linear)
    LinearLayout homeRootLinear;

    @Bind(R.id.home_more_agreess)
    TextView homeMoreAgreess;


    /**
     * Rebinds the fields to the view returned by the base class, so they point into the hierarchy
     * that is actually shown.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflaterView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, inflaterView);
        return inflaterView;
    }

    /**
     * Inflates the layout without a parent, binds it and builds the widgets. It then reads the
     * login state before creating the presenter and sending two requests: home data, tagged with
     * the app's version code as a string, and the first page of new goods.
     */
    @Override
    public View onCreateCachedView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_main_home_new, null);

        ButterKnife.bind(this, view);

        initView();
        isLogin = PreUtils.getBoolean(getActivity(), "login", false);
        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(getActivity());
        }

        mPresenter = new MainHomePresenter(this);
        mPresenter.getHomeData(Util.getLocalVersionCode(getActivity()) + "");
        // First page of new goods: page 1 with 10 items, also when the tab's view is rebuilt.
        isRefresh = true;
        mCurrentPage = 1;
        mPresenter.getNewData(mCurrentPage, mPageSize);


        return view;
    }


    @Override
    public void initTitle(View rootView) {
        ((BaseActivity) getActivity()).setTitleVisibility(View.GONE);
    }


    @Override
    public void onClick(View v) {
    }

    /**
     * Sets the top-of-page look used when the scroll offset is 0 or less: a transparent title
     * background, white address text and the light icon set.
     */
    public void change() {
        homeTitleLinear.setBackgroundColor(Color.argb(0, 220, 220, 220));
        homeTitleAddress.setTextColor(Color.argb(255, 255, 255, 255));

        Drawable address_selected = getResources().getDrawable(R.mipmap.home_title_writedown);
        // setCompoundDrawables draws nothing sized unless bounds are set, so the bounds are first
        // set to the drawable's minimum size.
        address_selected.setBounds(0, 0, address_selected.getMinimumWidth(), address_selected.getMinimumHeight());
        homeTitleAddress.setCompoundDrawables(null, null, address_selected, null);
        homeTitleSao.setImageResource(R.mipmap.popview_jiahao);
    }

    /**
     * Called once per inflation from onCreateCachedView. Each grid gets setScrollEnabled(false) on
     * its own layout manager.
     */
    public void initView() {
        // Shown again by getHomeDataSuccess; until then the content stays hidden.
        homeRootLinear.setVisibility(View.GONE);

        rollingViewAdapter = new RollingViewAdapter(getActivity());
        // Must run before onResume, which reads the first entry of locationAddressList.
        initJsonData();
        //设置下边的小圆圈
        rollPagerView.setHintView(new IconHintView(getActivity(), R.drawable.view_page_line, R.drawable.view_page_dian, 30));
        //设置播放时间间隔
        rollPagerView.setPlayDelay(3000);
        //设置切换动画时长
        rollPagerView.setAnimationDurtion(1000);
        //设置小圆圈的侧边距
        rollPagerView.setHintPadding(0, 0, 0, 40);
        myPagerAdapter = new MyPagerAdapter(getActivity(), rollPagerView);
        rollPagerView.setAdapter(myPagerAdapter);

        //超级品牌
        homeChaojiPinPaiAdapter = new HomeChaojiPinPaiAdapter(getActivity());
        MyGridLayoutManager myGridLayoutManager = new MyGridLayoutManager(getActivity(), 4);
        myGridLayoutManager.setScrollEnabled(false);
        chaojipinpaiRecyclerView.setLayoutManager(myGridLayoutManager);
        chaojipinpaiRecyclerView.setAdapter(homeChaojiPinPaiAdapter);
        // A brand tap opens that brand's list, passing the brand id as a string together with the
        // brand name.
        homeChaojiPinPaiAdapter.setmOnItemClickListener(brandsBean -> {
            //跳转到品牌列表
            IntentClassChangeUtils.startBrandsShoppingActivty(getActivity(), brandsBean.getBrand_id() + "", brandsBean.getBrand_name());

        });

        //上新一
        homeNew1Adapter = new HomeNew1Adapter(getActivity());
        MyGridLayoutManagerHome myGridLayoutManager1 = new MyGridLayoutManagerHome(getActivity(), 2);
        myGridLayoutManager1.setScrollEnabled(false);
        RecyclerViewItemDecoration decoration = new RecyclerViewItemDecoration(5);
        new1RecyclerView.addItemDecoration(decoration);
        new1RecyclerView.setLayoutManager(myGridLayoutManager1);
        new1RecyclerView.setAdapter(homeNew1Adapter);
        homeNew1Adapter.setmOnItemClickListener(bean -> {
            IntentClassChangeUtils.startProductDetail(getActivity(), bean.getGoods_id() + "");
        });

        //上新二
        homeNew2Adapter = new HomeNew2Adapter(getActivity());
        MyGridLayoutManagerHome myGridLayoutManager2 = new MyGridLayoutManagerHome(getActivity(), 2);
        myGridLayoutManager2.setScrollEnabled(false);
        RecyclerViewItemDecoration decoration2 = new RecyclerViewItemDecoration(5);
        new2RecyclerView.addItemDecoration(decoration2);
        new2RecyclerView.setLayoutManager(myGridLayoutManager2);
        new2RecyclerView.setAdapter(homeNew2Adapter);
        homeNew2Adapter.setmOnItemClickListener(bean -> {
            IntentClassChangeUtils.startProductDetail(getActivity(), bean.getGoods_id());
        });

        listenerClick();

    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    private void listenerClick() {
        homeMoreAgreess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("New", "点击更多================kkkkkkk");
                IntentClassChangeUtils.startMoreAgreementActivity(getActivity());
            }
        });

        // Runs only once. The listener removes itself on the first layout pass, when the banner
        // has a measured height.
        rollPagerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rollPagerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                height = (int) ((rollPagerView.getHeight()) * 0.6);
            }
        });
        mScrollView.setScrollViewListener(new GradationPullToScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(GradationPullToScrollView scrollView, int x, int y, int oldx, int oldy) {
                height = rollPagerView.getHeight();
                int height_title = homeTitleLinear.getHeight();
                // Worked example with a banner 400 px high and a title 100 px high. At y = 0 the
                // top look returns. At y = 200, y is within 1..300, so scale = 0.5 and alpha =
                // 127.5, drawn as 127. Any y above 300 makes the bar opaque. In the fading branch
                // alpha reaches at most 255 * 300 / 400, about 191.
                if (y <= 0) {
                    change();
                } else if (y > 0 && y <= height - height_title) {
                    //滑动距离小于banner高度减去标题栏高度时，标题栏背景按滑动比例渐变
                    float scale = (float) y / height;//算出滑动距离比例
                    alpha = (0 + (255 - 0) * scale);//得到透明度
                    homeTitleLinear.setBackgroundColor(Color.argb((int) alpha, 220, 220, 220));
                    homeTitleAddress.setTextColor(Color.argb((int) alpha, 0, 0, 0));

                    Drawable address_selected = getResources().getDrawable(R.mipmap.home_title_writedown);
                    address_selected.setBounds(0, 0, address_selected.getMinimumWidth(), address_selected.getMinimumHeight());
                    homeTitleAddress.setCompoundDrawables(null, null, address_selected, null);
                    homeTitleSao.setImageResource(R.mipmap.popview_jiahao);
                } else if (y > height - height_title) {
                    //滑过banner后，标题栏背景完全不透明
                    homeTitleLinear.setBackgroundColor(Color.argb(255, 220, 220, 220));
                    homeTitleAddress.setTextColor(Color.argb(255, 0, 0, 0));

                    Drawable address_normal = getResources().getDrawable(R.mipmap.icon_down);
                    address_normal.setBounds(0, 0, address_normal.getMinimumWidth(), address_normal.getMinimumHeight());
                    homeTitleAddress.setCompoundDrawables(null, null, address_normal, null);
                    homeTitleSao.setImageResource(R.mipmap.popview_down_jiahao);
                }

            }
        });

        // Pull-to-refresh starts again from page 1, and isRefresh makes the new-goods result
        // replace the list. The title bar stays hidden until getHomeDataSuccess or showError shows
        // it again.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            isRefresh = true;
            mCurrentPage = 1;
            // The ticker stays stopped during the refresh. getHomeDataSuccess restarts it when the
            // new data has notices, and showError restarts it when earlier home data exists.
            tbView.stop();
            setTitleBarVisibility(View.GONE);
            mPresenter.getHomeData(Util.getLocalVersionCode(getActivity()) + "");
            mPresenter.getNewData(mCurrentPage, mPageSize);
        });
        // Stops the ticker and moves to the next page. getNewsGoodsSuccess appends the result and
        // restarts the ticker; showError steps the page back if the request fails.
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            tbView.stop();
            isRefresh = false;
            mCurrentPage++;
            mPresenter.getNewData(mCurrentPage, mPageSize);

        });


        // The live, game and community icons only show a toast and open no screen.
        homeLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UiUtils.toast("功能暂未开放");
            }
        });

        homeGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UiUtils.toast("功能暂未开放");
            }
        });

        homeSheQu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UiUtils.toast("功能暂未开放");
            }
        });


    }


    @Bind(R.id.home_game)
    ImageView homeGame;

    @Bind(R.id.home_live)
    ImageView homeLive;

    @Bind(R.id.home_shequ)
    ImageView homeSheQu;

    /**
     * Splits the menu list into pages of mPageSize entries. Each page is a GridView whose adapter
     * receives the whole list plus its page index. For 13 menus, ceil(13 / 10.0) gives 2 pages;
     * exactly 10 menus give 1 page. It runs on each successful home load, so the pager adapter and
     * the dots are rebuilt every time.
     */
    public void initViewPage(List<HomeIndexBean.MenuBean> menuList) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        totalPage = (int) Math.ceil(menuList.size() * 1.0 / mPageSize);
        viewPagerList = new ArrayList<View>();
        for (int i = 0; i < totalPage; i++) {
            final GridView gridView = (GridView) inflater.inflate(R.layout.viewpage_grid, viewPager, false);
            final MyGridViewAdapter adapter = new MyGridViewAdapter(getActivity(), menuList, i, mPageSize);
            gridView.setAdapter(adapter);
            adapter.setmOnItemClickListener(new MyGridViewAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(HomeIndexBean.MenuBean menuBean) {
                    // Ids 1, 2, 5, 7 and 10 open fixed screens. Ids 2 and 10 need login; without
                    // it they show a toast and open the login screen instead. Any other id opens
                    // the classify list with the entry's menu_url.
                    if (menuBean.getMenu_id() == 1) {
                        //缴费
                        IntentClassChangeUtils.startYPayActivity(getActivity());

                    } else if (menuBean.getMenu_id() == 2) {
                        if (isLogin) {
                            IntentClassChangeUtils.startShoppingDetail(getActivity(), "1");
                        } else {
                            UiUtils.toast("您还未登录，请先登录");
                            IntentClassChangeUtils.startLoginActivity(getActivity());
                        }

                    } else if (menuBean.getMenu_id() == 5) {
                        ActivityRedeem.start(getActivity());
                    } else if (menuBean.getMenu_id() == 10) {
                        if (isLogin) {
                            Intent ruyiIntent = new Intent(getActivity(), MainActivity.class);
                            startActivity(ruyiIntent);
                        } else {
                            UiUtils.toast("您还未登录，请先登录");
                            IntentClassChangeUtils.startLoginActivity(getActivity());
                        }
                    } else if (menuBean.getMenu_id() == 7) {
                        startActivity(new Intent(getActivity(), com.example.yunlian.farmer.home.ActivityThreeRuralMain.class));
                    } else {
                        IntentClassChangeUtils.startClassifyList(getActivity(), menuBean.getMenu_url() + "", "", "");
                    }
                }
            });
            viewPagerList.add(gridView);
        }
        //设置适配器
        viewPager.setAdapter(new MyViewPagerAdapter(viewPagerList));
        //设置圆点
        ivPoints = new ImageView[totalPage];
        // Old dots are removed first so a reload does not add a second row. With a single page, no
        // dots are drawn.
        points.removeAllViews();
        if (totalPage > 1) {
            for (int i = 0; i < ivPoints.length; i++) {
                ImageView imageView = new ImageView(getContext());
                imageView.setLayoutParams(new android.view.ViewGroup.LayoutParams(10, 10));
                if (i == 0) {//默认选中第一张图片
                    imageView.setBackgroundResource(R.mipmap.page__selected_indicator);
                } else {
                    imageView.setBackgroundResource(R.mipmap.page__normal_indicator);
                }
                ivPoints[i] = imageView;

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new android.view.ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                params.leftMargin = 5;
                params.rightMargin = 5;
                points.addView(imageView, params);
            }
        }
        // Keeps the selected dot and currentPage in step with the visible menu page.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageSelected(int i) {
                setImageBackground(i);
                currentPage = i;
            }
        });

        homeMoreBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("New", "品牌商家");
                IntentClassChangeUtils.startAllBrandsActivity(getActivity());
            }
        });


    }

    /**
     * Marks only the dot at selectItems as selected and resets every other dot, so the result does
     * not depend on the previous selection. It reads ivPoints as filled by initViewPage.
     */
    private void setImageBackground(int selectItems) {
        for (int i = 0; i < ivPoints.length; i++) {
            if (i == selectItems) {
                ivPoints[i].setBackgroundResource(R.mipmap.page__selected_indicator);
            } else {
                ivPoints[i].setBackgroundResource(R.mipmap.page__normal_indicator);
            }
        }
    }

    /**
     * Index of the visible menu page. It is separate from mCurrentPage, which counts product
     * pages.
     */
    private int currentPage;


    /**
     * Wires the title bar. The scan icon opens a popup menu and plays
     * AnimationUtils.post45Animation on the icon, the search field acts as a button, and the
     * address opens the city picker.
     */
    @Override
    public void initContent(View rootView) {

        homeTitleSao.setOnClickListener(view -> {
            if (menuUI == null) {
                menuUI = new PopupMenuUI(getActivity());
            }
            menuUI.showMenu(homeTitleSao);
            AnimationUtils.post45Animation(true, homeTitleSao);

        });

        // With focus disabled, a tap does not open the keyboard and goes to the click listener,
        // which starts the search screen.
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
                Intent intent = new Intent(getContext(), CitySeachActivity.class);
                // Uses request code 0; onActivityResult does not check the code.
                startActivityForResult(intent, 0);
            }
        });


    }

    private String addStr;
    private ArrayList<LocationAddress> locationAddressList;
    private Intent dataIntent;


    /**
     * Ignores both the request code and the result code, so any returned Intent is kept. Its city
     * extra may be null, in which case onResume falls back to Define.IntentParams.Location. A null
     * Intent leaves the previous choice in place.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            dataIntent = data;
            addStr = dataIntent.getStringExtra("city");
            Log.e("New", addStr + "=======addStr=======");
        }


    }


    /**
     * Reads the bundled assets/city file through the class loader in 1024-byte chunks, decodes it
     * as UTF-8 and parses it into LocationAddress entries. Any failure is only printed, and
     * locationAddressList keeps its old value, which is null before the first successful read.
     */
    private void initJsonData() {
        try {
            StringBuffer sb = new StringBuffer();
            InputStream is = getActivity().getClassLoader().getResourceAsStream("assets/" + "city");
            int len = -1;
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            while ((len = is.read(buf)) != -1) {
                bos.write(buf, 0, len);
            }
            sb.append(new String(bos.toByteArray(), "utf-8"));
            is.close();
            locationAddressList = JsonParse.jsonToArrayList(sb.toString(), LocationAddress.class);

        } catch (IOException ex) {
            ex.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    @Override
    public void onResume() {
        super.onResume();
        isLogin = PreUtils.getBoolean(getActivity(), "login", false);
        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(getActivity());
        }
        // dataIntent becomes non-null once the city picker returns data, and the choice then holds
        // for every later resume.
        if (dataIntent != null) {
            if (addStr != null) {
                homeTitleAddress.setText(addStr);
            } else {
                addStr = Define.IntentParams.Location;
                homeTitleAddress.setText(addStr);
            }

            initJsonData();
            // Searches only the first top-level entry, two levels deep, comparing region names to
            // the chosen city by exact equality. If several regions match, the last one sets
            // cityCode; if none match, cityCode stays as it was.
            LocationAddress locationAddress = locationAddressList.get(0);
            for (int j = 0; j < locationAddress.getChilds().size(); j++) {
                LocationAddress.ChildsBeanXX childsBeanXX = locationAddress.getChilds().get(j);
                for (int k = 0; k < childsBeanXX.getChilds().size(); k++) {
                    LocationAddress.ChildsBeanXX.ChildsBeanX mChildsBeanX = childsBeanXX.getChilds().get(k);
                    if (mChildsBeanX.getRegion_name().equals(addStr)) {
                        Define.IntentParams.cityCode = mChildsBeanX.getRegion_id();
                    }
                }
            }
        } else {
            // With no picked city, the located name is shown with a fixed character removed. If
            // nothing is left, a fixed default city is shown instead.
            String location = Define.IntentParams.Location.replace("市", "");
            if (UiUtils.isStringEmpty(location)) {
                homeTitleAddress.setText("西安");
            } else {
                homeTitleAddress.setText(location);
            }
            LocationAddress locationAddress = locationAddressList.get(0);
            for (int j = 0; j < locationAddress.getChilds().size(); j++) {
                LocationAddress.ChildsBeanXX childsBeanXX = locationAddress.getChilds().get(j);
                for (int k = 0; k < childsBeanXX.getChilds().size(); k++) {
                    LocationAddress.ChildsBeanXX.ChildsBeanX mChildsBeanX = childsBeanXX.getChilds().get(k);
                    // Here a region counts when its name occurs anywhere in the title text, and
                    // again the last match wins.
                    if (homeTitleAddress.getText().toString().contains(mChildsBeanX.getRegion_name())) {//匹配当前城市
                        Define.IntentParams.cityCode = mChildsBeanX.getRegion_id();
                    }
                }
            }
        }


        // Once home data exists, restarts the notice ticker that onPause stopped. Exceptions from
        // the adapter or the ticker are only printed.
        if (homeBean != null) {
            try {
                rollingViewAdapter.setDate(homeBean.getArticle_lists());
                tbView.setAdapter(rollingViewAdapter);
                tbView.start();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }


    }


    /**
     * When true, the next new-goods result replaces the list; when false, it is appended. The
     * refresh and load-more listeners set it.
     */
    private boolean isRefresh = true;
    /**
     * The new-goods page requested last, counting from 1.
     */
    private int mCurrentPage = 1;

    private RollingViewAdapter rollingViewAdapter;

    @Override
    public void onPause() {
        super.onPause();
        tbView.stop();
    }

    /** The title bar and its address, scan and search views. */
    private void setTitleBarVisibility(int visibility) {
        homeTitleLinear.setVisibility(visibility);
        homeTitleAddress.setVisibility(visibility);
        homeTitleSao.setVisibility(visibility);
        homeTitleSeach.setVisibility(visibility);
    }

    /**
     * Afterwards the bound fields are null, as the view binder's unbind shows, which is why the
     * callbacks check mRefreshLayout or loading first.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //到这里操作，如果引入ButterKnife请在这里unbind
        ButterKnife.unbind(this);
    }

    /**
     * Returns early when the views are already unbound. Otherwise it stores the data, ends both
     * refresh indicators and shows the title and content. Each section is updated only when its
     * list is non-empty, so an empty list keeps that section's previous content.
     */
    @Override
    public void getHomeDataSuccess(@NotNull HomeIndexBean.DataBean bean) {
        if (mRefreshLayout == null) {
            return;
        }
        homeBean = bean;//顶部数据
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
        setTitleBarVisibility(View.VISIBLE);
        homeRootLinear.setVisibility(View.VISIBLE);//根布局显示

        if (!UiUtils.isListEmpty(bean.getArticle_lists())) {
            //notice
            rollingViewAdapter.setDate(bean.getArticle_lists());
            tbView.setAdapter(rollingViewAdapter);
            tbView.start();
        }

        if (!UiUtils.isListEmpty(bean.getAdvert_list())) {
            //viewpage
            myPagerAdapter.setDate(bean.getAdvert_list());
        }

        // Rebuilds all menu pages and dots on every call.
        if (!UiUtils.isListEmpty(bean.getMenu_lists())) {
            //viewpage对应内容
            initViewPage(bean.getMenu_lists());
        }

        if (!UiUtils.isListEmpty(bean.getIndex_brands())) {
            //超级品牌
            homeChaojiPinPaiAdapter.setDate(bean.getIndex_brands());
            homeChaojiPinPaiAdapter.notifyDataSetChanged();
        }

        if (!UiUtils.isListEmpty(bean.getBest_goods())) {
            //上新一
            homeNew1Adapter.setDate(bean.getBest_goods());
            homeNew1Adapter.notifyDataSetChanged();
        }


    }

    /**
     * A refresh replaces the list only when the result is non-empty, so an empty first page keeps
     * the old items. On load-more, a null or empty list sets setNoMoreData(true); otherwise the
     * items are appended. Both load-more outcomes restart the ticker the load-more listener
     * stopped.
     */
    @Override
    public void getNewsGoodsSuccess(@NotNull HomeIndexBean.HomeNewGoods bean) {
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        if (isRefresh) {
            if (!UiUtils.isListEmpty(bean.new_goods)) {
                homeNew2Adapter.setDate(bean.new_goods);
            }
        } else {
            if (bean.new_goods == null || bean.new_goods.isEmpty()) {
                mRefreshLayout.setNoMoreData(true);
                tbView.start();
            } else {
                homeNew2Adapter.addDate(bean.new_goods);
                tbView.start();
            }
        }
        homeNew2Adapter.notifyDataSetChanged();
    }


    /**
     * Shows the spinner only before any home data has arrived; later loads show only the
     * pull-to-refresh indicator.
     */
    @Override
    public void showLoading() {
        if (homeBean == null) {
            loading.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        // Guarded as showError is: a failed request also hides the loading view.
        if (loading != null) {
            loading.hide();
        }
    }

    @Override
    public void showError() {
        if (loading != null) {
            loading.hide();
        }
        // Undoes the page step of a failed load-more. For example, a failed request for page 3
        // resets mCurrentPage to 2, so the next load-more asks for page 3 again.
        if (!isRefresh && mCurrentPage > 1) {
            mCurrentPage--;
        }
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
            setTitleBarVisibility(View.VISIBLE);
            // Restarts the ticker only when notices were loaded earlier.
            if (homeBean != null) {
                tbView.start();
            }
        }
    }

    /**
     * Only hides the spinner and leaves the shown content as it is.
     */
    @Override
    public void showEmpty() {
        loading.hide();
    }


}
