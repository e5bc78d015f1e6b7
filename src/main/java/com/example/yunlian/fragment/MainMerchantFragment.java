/*
 * Shows a paged list of nearby merchants, fetched by coordinates from a server into a
 * pull-to-refresh, pull-to-load list. Building the content sets default coordinates and loads page
 * 1 at once. A one-shot location fix, started only after runtime permissions are granted, then
 * replaces the coordinates and loads again. Refresh, load-more and the fetch callbacks share
 * isRefresh and mCurrentPage: the flag decides whether a result replaces or extends the adapter's
 * data, and the page is rolled back when a load-more fails. A search flag on MainActivity makes
 * onResume run a keyword search instead, and onPause clears that flag.
 */
package com.example.yunlian.fragment;

import android.Manifest;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.activity.MainActivity;
import com.example.yunlian.adapter.MerchentAdapter;
import com.example.yunlian.bean.CategoryNear;
import com.example.yunlian.bean.MoreSortChild;
import com.example.yunlian.bean.ProductBean;
import com.example.yunlian.utils.Define;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.LocationUtils;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.CatePopupWindowView;
import com.example.yunlian.view.CityPopupWindowView;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.jimi_wu.ptlrecyclerview.PullToLoad.OnLoadListener;
import com.jimi_wu.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;
import com.jimi_wu.ptlrecyclerview.PullToRefresh.OnRefreshListener;
import com.luck.picture.lib.permissions.RxPermissions;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import okhttp3.Call;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * 首页主商家
 */
@RuntimePermissions
public class MainMerchantFragment extends BaseFragment {
    /**
     * Holds the last parsed response from either request and is overwritten on every successful
     * parse.
     */
    private CategoryNear categoryNear;//附近商家数据

    private ArrayList<ProductBean> mDateList;//所有商品数据

    /**
     * Owns the rows on screen; loadDate checks whether its data is empty to decide whether to show
     * the full-screen loading view.
     */
    MerchentAdapter merchentAdapter;

    private Location location;

    @Bind(R.id.rob_merchant_all_tv)
    TextView robMerchantAllTv;
    @Bind(R.id.rob_merchant_all_iamge)
    ImageView robMerchantAllIamge;
    @Bind(R.id.rob_merchant_all)
    RelativeLayout robMerchantAll;
    @Bind(R.id.rob_merchant_near_tv)
    TextView robMerchantNearTv;
    @Bind(R.id.rob_merchant_near_iamge)
    ImageView robMerchantNearIamge;
    @Bind(R.id.rob_merchant_near)
    RelativeLayout robMerchantNear;
    @Bind(R.id.rob_merchant_sequen_tv)
    TextView robMerchantSequenTv;
    @Bind(R.id.rob_merchant_sequen_image)
    ImageView robMerchantSequenImage;
    @Bind(R.id.rob_merchant_sequen)
    RelativeLayout robMerchantSequen;
    @Bind(R.id.merchant_recyclerview)
    PullToLoadRecyclerView merchantRecyclerview;
    @Bind(R.id.mine_merchat_linear)
    LinearLayout mineMerchatLinear;
    private TitleView titleView;//头部titleView
    View view;
    /**
     * Kept as a digit string because the filter handlers pass it through Integer.parseInt before
     * handing it to the popup, so a non-numeric value would throw there.
     */
    private String state = "1";
    private String allCate;//全部分类
    private String sequen;//排序
    /**
     * 纬度
     */
    private String mLatitude;

    /**
     * 经度
     */
    private String mLongitude;

    /**
     * 缺省条目名称
     */
    private String[] defaultPopItemNames = {"首    页", "分    类", "购物车", "我    的"};
    /**
     * 缺省的条目图标
     */
    private int[] defaultPopResIds = new int[]{R.drawable.more_home, R.drawable.more_classification, R.drawable.more_cart, R.drawable.more_mine};
    @Bind(R.id.loading)
    MyProgressBar loading;

    /**
     * 判断当前状态是否是刷新
     */
    private boolean isRefresh = true;

    /**
     * 当前页
     */
    private int mCurrentPage = 1;

    /**
     * 每页的大小
     */
    private int mPageSize = 10;
    /**
     * Created anew each time the view is built and destroyed in onDestroyView. It is started only
     * from the permission callback.
     */
    private AMapLocationClient mLocationClient;

    @Override
    public View onCreateCachedView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated and bound before the location client is prepared, and the client
        // is prepared before permissions are asked for, because the grant callback calls
        // startLocation on mLocationClient.
        view = inflater.inflate(R.layout.fragment_main_merchant, null);
        ButterKnife.bind(this, view);
        initLocation();
        getLocationPermissions();
        return view;
    }

    /**
     * Configures a single high-accuracy fix with a 15000 ms network timeout and attaches the
     * listener. Nothing is requested until startLocation is called.
     */
    private void initLocation() {
        AMapLocationClientOption mLocationOption = null;
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //获取一次定位结果
        mLocationOption.setOnceLocation(true);
        //超时时间，单位是毫秒
        mLocationOption.setHttpTimeOut(15000);
        //给定位客户端对象设置定位参数

        mLocationClient = new AMapLocationClient(getActivity());
        mLocationClient.setLocationOption(mLocationOption);
        //声明定位回调监听器
        AMapLocationListener mLocationListener = null;
        // Runs once per fix. On error code 0 it stores the coordinates as strings (30.5 becomes
        // "30.5") and reloads using whatever isRefresh and mCurrentPage hold at that moment. A
        // nonzero code only shows a toast, and a null result is ignored.
        mLocationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                location = aMapLocation;
                if (aMapLocation != null) {
                    if (aMapLocation.getErrorCode() == 0) {
                        if (aMapLocation != null) {
                            Log.e("java:", aMapLocation.getCity() + "---" + aMapLocation.getCityCode());
                            Log.e("java:", "纬度：" + location.getLatitude() + "经度：" + location.getLongitude());
                            mLatitude = aMapLocation.getLatitude() + "";
                            mLongitude = aMapLocation.getLongitude() + "";
                            loadDate();
                        }
                    } else {
                        Toast.makeText(getActivity(), "当前定位失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }


        };
        mLocationClient.setLocationListener(mLocationListener);
    }

    /**
     * Asks for storage and both location permissions in one request. RxPermissions' request emits
     * a single true only when all three are granted, so denying any one leaves the list on the
     * default coordinates.
     */
    private void getLocationPermissions() {
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    // 申请的权限全部允许
                    mLocationClient.startLocation();
                } else {
                    Toast.makeText(getActivity(), "请开启定位权限", Toast.LENGTH_SHORT).show();
                    // 只要有一个权限被拒绝，就会执行
                }
            }
        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //调用父类的onCreateView()并返回
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds again against the view the base class returns, so the annotated fields point into
        // that hierarchy.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Puts the shared title bar into search mode: tapping the search field opens the search
     * screen, while the left button and the more menu get handlers that do nothing.
     */
    @Override
    public void initTitle(View view) {
        ((BaseActivity) getActivity()).setTitleVisibility(View.VISIBLE);
        titleView = (TitleView) view;
        titleView.setVisibility(View.VISIBLE);
        //显示搜索栏模式
        titleView.setSearchVisibility(View.VISIBLE, "请输入店铺名称");
        titleView.setRightImageVisibility(View.VISIBLE);
        titleView.setRightTextVisibility(View.GONE);
        titleView.setMoreBtnVisibility(View.GONE);
        titleView.setOnSeachEditClickListener(new TitleView.OnSeachClickListener() {
            @Override
            public void onSeachClick(View v) {
                //跳转到搜索界面
                IntentClassChangeUtils.startSearchActivity(getActivity());
            }
        });

        titleView.setOnLeftClickListener(new TitleView.OnLeftClickListener() {
            @Override
            public void onTitleLeftClick(View v) {
            }
        });
        titleView.setOnMoreBtnItemClickListener(new TitleView.OnMoreBtnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });
    }

    /**
     * Wires the three filter headers, the list, and the refresh and load-more listeners, then
     * starts the first load with the default coordinates.
     */
    @Override
    public void initContent(View view) {
        //全部
        robMerchantAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current header text and the numeric state go to the popup, and the title of
                // a picked entry becomes the new header text.
                state = "1";
                allCate = robMerchantAllTv.getText().toString();
                CatePopupWindowView catePopupWindowView = new CatePopupWindowView(getActivity(), allCate, Integer.parseInt(state));
                catePopupWindowView.showPopupWindow(robMerchantAll, robMerchantAllIamge, robMerchantAllTv);
                catePopupWindowView.setColorChange(robMerchantAllTv, robMerchantAllIamge);
                catePopupWindowView.setLister(new CatePopupWindowView.OnItemClickCallback() {
                    @Override
                    public void onItemClick(MoreSortChild data) {
                        robMerchantAllTv.setText(data.getTitle());
                    }
                });

            }
        });

        //排序
        robMerchantSequen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the category header, with 3 passed as the state instead of 1.
                state = "3";
                sequen = robMerchantSequenTv.getText().toString();
                CatePopupWindowView catePopupWindowView = new CatePopupWindowView(getActivity(), sequen, Integer.parseInt(state));
                catePopupWindowView.showPopupWindow(robMerchantSequen,robMerchantSequenImage, robMerchantSequenTv);
                catePopupWindowView.setColorChange(robMerchantSequenTv, robMerchantSequenImage);
                catePopupWindowView.setLister(new CatePopupWindowView.OnItemClickCallback() {
                    @Override
                    public void onItemClick(MoreSortChild data) {
                        robMerchantSequenTv.setText(data.getTitle());
                    }
                });
            }
        });

        //附近
        robMerchantNear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the city picker anchored on the nearby header, whose image and text the
                // popup receives for styling.
                CityPopupWindowView cityPopupWindowView = new CityPopupWindowView(getActivity());
                cityPopupWindowView.showPopupWindow(robMerchantNear, robMerchantNearIamge, robMerchantNearTv);
                cityPopupWindowView.setLister(new CityPopupWindowView.OnItemClickCallback() {
                    //最后确认城市
                    @Override
                    public void onItemClick(String select_city) {
                    }
                });

            }
        });
        //设置Rv可以加载
        merchantRecyclerview.setLoadEnable(true);
        //设置Rv下的刷新
        merchantRecyclerview.setRefreshEnable(true);
        merchentAdapter = new MerchentAdapter(getActivity());
        // A grid with one span, so merchants appear as a single-column list.
        merchantRecyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        merchantRecyclerview.setAdapter(merchentAdapter);
        merchentAdapter.setmOnItemClickListener(new MerchentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CategoryNear.ListsBean listsBean) {
                Log.e("New", listsBean.getStore_id() + "店铺Id");
                // A store id of 0 opens nothing, so only rows with a nonzero id lead to the store
                // detail screen.
                if (listsBean.getStore_id() != 0) {
                    String store_id = String.valueOf(listsBean.getStore_id());
                    IntentClassChangeUtils.startShoppingDetail(getActivity(), store_id);
                }
            }
        });
        //下拉刷新
        merchantRecyclerview.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onStartRefreshing() {
                // Refresh goes back to page 1 so that the result replaces the adapter's data
                // instead of being appended.
                isRefresh = true;
                mCurrentPage = 1;
                loadDate();
            }
        });
        //上拉加载更多
        merchantRecyclerview.setOnLoadListener(new OnLoadListener() {
            @Override
            public void onStartLoading(int maxScrollY) {
                // Load-more advances the page before requesting. From page 2 it asks for page 3,
                // and a failed request rolls the counter back to 2, so the next pull asks for page
                // 3 again.
                isRefresh = false;
                mCurrentPage++;
                loadDate();
            }
        });
        // The position the app holds (the default city's without a fix) until a fix comes.
        mLatitude = Define.IntentParams.Latitude;
        mLongitude = Define.IntentParams.Longitude;
        // A rebuilt view starts with an empty list, so it loads page 1.
        isRefresh = true;
        mCurrentPage = 1;
        loadDate();
    }

    //获取附近商家
    public void loadDate() {
        // The full-screen loading view appears only while the list is empty, so refreshes and
        // load-mores over existing rows rely on the list's own indicators.
        if (merchentAdapter.getDate() == null || merchentAdapter.getDate().isEmpty()) {
            loading.showLoading();
        }
        // Sends both coordinates, the page and the page size as strings, for example page=2 and
        // pageSize=10.
        OkHttpUtils.post().url(NetUtil.categoryNearSeller())
                .addParams("lng", mLongitude)
                .addParams("lat", mLatitude)
                .addParams("page", mCurrentPage + "")
                .addParams("pageSize", mPageSize + "")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The rollback comes before the null check, so the page counter stays in step even
                // when the view is already gone.
                if (!isRefresh) {
                    mCurrentPage--;
                }
                // After onDestroyView, ButterKnife.unbind has nulled the bound fields, so a late
                // reply must not touch any view.
                if (merchantRecyclerview == null) {
                    return;
                }
                loading.hide();
                UiUtils.toast("网络请求失败");
                merchantRecyclerview.completeRefresh();
            }

            @Override
            public void onResponse(String response, int id) {
                if (merchantRecyclerview == null) {
                    return;
                }
                // Ends the refresh animation before parsing, so it stops even if parsing throws.
                merchantRecyclerview.completeRefresh();
                Log.e("New", "附近商家" + response);
                try {
                    loading.hide();

                    if (!UiUtils.isStringEmpty(response)) {
                        if (JsonParse.isGoodJson(response)) {
                            categoryNear = JsonParse.getFromMessageJson(response, CategoryNear.class);
                            // An empty page means there are no merchants at all when refreshing,
                            // and this is shown as an error view. When loading more it only marks
                            // the end of the list.
                            if (categoryNear.getData().getLists().size() == 0) {
                                if (isRefresh) {
                                    loading.setLoadError("没有附近商家", R.mipmap.load_no);
                                } else {
                                    merchantRecyclerview.setNoMore(true);
                                }
                                return;
                            }
                            // A non-empty page clears the end marker, so pulling up can load again
                            // after a refresh.
                            merchantRecyclerview.setNoMore(false);
                            if (isRefresh) {
                                merchentAdapter.setDate(categoryNear.getData().getLists());
                                // Setting the adapter again makes the list redraw from the
                                // replaced data.
                                merchantRecyclerview.setAdapter(merchentAdapter);
                            } else {
                                // Appends the new page to the existing rows and redraws all of
                                // them.
                                merchentAdapter.addDate(categoryNear.getData().getLists());
                                merchentAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.fillInStackTrace();
                    // A parse failure, for example a missing data section, rolls back the
                    // load-more page just as a network error does, so the same page is asked for
                    // again.
                    if (!isRefresh) {
                        mCurrentPage--;
                    }
                    UiUtils.toast("数据解析失败");
                }
            }
        });
    }

    //加载搜索附近商家名称条件的数据
    public void loadSeachDate() {
        // Searches by the keyword held on MainActivity at the current coordinates. There is no
        // paging, and any result replaces the whole list.
        loading.showLoading();
        OkHttpUtils.post().url(NetUtil.getSellerByName())
                .addParams("lng", mLongitude)
                .addParams("lat", mLatitude)
                .addParams("keywords", MainActivity.getSeachTiaoJian)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loading.hide();
                UiUtils.toast("网络请求失败");
                merchantRecyclerview.completeRefresh();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    loading.hide();
                    merchantRecyclerview.completeRefresh();
                    if (!UiUtils.isStringEmpty(response)) {
                        if (JsonParse.isGoodJson(response)) {
                            // The list is replaced only when the raw body contains this escaped
                            // marker text. Any other well-formed reply leaves the current rows as
                            // they are.
                            if (response.contains("\\u83b7\\u53d6\\u6210\\u529f")) {
                                categoryNear = JsonParse.getFromMessageJson(response, CategoryNear.class);
                                Log.e("New", "搜索商家!!!&&&" + response);
                                Log.e("New", "搜索商家长度" + categoryNear.getData().getLists().size());
                                // An empty result shows the error view instead of clearing the old
                                // rows.
                                if (categoryNear.getData().getLists().size() == 0) {
                                    loading.setLoadError("没有您要搜索的数据", R.mipmap.load_no);
                                    return;
                                }
                                merchentAdapter.setDate(categoryNear.getData().getLists());
                                merchantRecyclerview.setAdapter(merchentAdapter);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.fillInStackTrace();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        titleView.setRightTextVisibility(View.GONE);
        titleView.setRightText("");
        // The search flag on MainActivity decides whether coming back to this screen runs a
        // keyword search.
        if (MainActivity.getSeach == 1) {
            loadSeachDate();
        }
    }

    @Override
    public void onPause() {
        // Clearing the flag on the way out makes each search run once; a later resume without a
        // new search keeps the current list.
        MainActivity.getSeach = 0;
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Releases the views and both location sources. The client is built again the next time
        // the view is created.
        super.onDestroyView();
        ButterKnife.unbind(this);
        LocationUtils.getInstance(getActivity()).removeLocationUpdatesListener();
        mLocationClient.stopLocation();
        mLocationClient.onDestroy();
    }

    /**
     * 获取定位经纬度信息,自己业务逻辑
     */
    @NeedsPermission({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    void showLocation() {
        // Takes the last known location from LocationUtils, then loads search results or the
        // nearby list depending on the search flag. The coordinate strings sent to the server are
        // not changed here.
        location = LocationUtils.getInstance(getActivity()).showLocation();

        if (MainActivity.getSeach == 1) {
            loadSeachDate();
        } else {
            loadDate();
        }
    }

    @OnShowRationale({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    void showRationaleForLocation(PermissionRequest request) {
        // Goes straight to the system prompt without showing an explanation first.
        request.proceed();         //请求权限
    }

    @OnPermissionDenied({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    void showDenied() {
        // Shows only a toast on denial, and the list keeps using the coordinates it already has.
        Toast.makeText(getActivity(), "您关闭了定位权限,使用此功能需要打开定位权限", Toast.LENGTH_SHORT).show();
    }

    @OnNeverAskAgain({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    void onNeverAskAgain() {
        // Shown when the user has chosen not to be asked again, so the permission can now only be
        // granted from the system settings.
        Toast.makeText(getActivity(), "你如需正常使用此功能需要对该应用授权定位", Toast.LENGTH_SHORT).show();
    }
}
