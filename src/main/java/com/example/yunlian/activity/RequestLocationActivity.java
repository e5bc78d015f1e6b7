/*
 * Lets the user pick a place from points of interest and returns it to the calling screen. Once
 * location permission is granted, the map uses this activity as its location source. The first
 * good fix, or any tap on the map, starts a POI search around that point; a typed keyword instead
 * searches within the current city code. onPoiSearched turns the results into Location rows,
 * selects the first row and moves the map to it. Tapping a row moves the selection and the map,
 * and the confirm button sends the selected row back as the activity result. The query, cityCode
 * and the StringBuilder are state shared by the searches and their callback.
 */
package com.example.yunlian.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.example.yunlian.R;
import com.example.yunlian.adapter.LocationAddressAdapter;
import com.example.yunlian.bean.Location;
import com.example.yunlian.mvp.view.activities.BaseActivity;
import com.google.gson.Gson;
import com.luck.picture.lib.permissions.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class RequestLocationActivity extends BaseActivity implements LocationSource,
        AMapLocationListener, AMap.OnMapClickListener, View.OnClickListener, PoiSearch.OnPoiSearchListener {
    /**
     * Category filter for the nearby search, with categories separated by "|"; the keyword search
     * passes no category.
     */
    private static final String SEARCH_CONTENT = "汽车服务|汽车销售|汽车维修|" +
            "摩托车服务|餐饮服务|购物服务|生活服务|体育休闲服务|" +
            "医疗保健服务|住宿服务|风景名胜|商务住宅|政府机构及社会团体|科教文化服务|" +
            "交通设施服务|金融保险服务|公司企业|道路附属设施|地名地址信息|公共设施";
    /**
     * Set on the first handled fix and on every map tap. Once true, later fixes no longer move the
     * marker or search again, so a point the user tapped is not replaced by a location update.
     */
    private boolean isUserClickMap = false;
    /**
     * Handed over by the map in activate and cleared in deactivate; onLocationChanged does nothing
     * while it is null.
     */
    private LocationSource.OnLocationChangedListener mListener;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    /**
     * The fix that started the nearby search. It becomes the fallback row when a search returns no
     * POIs, and stays null until a good fix arrives.
     */
    private AMapLocation aMapLocation;
    @Bind(R.id.title_back2)
    TextView mTitleBack;
    @Bind(R.id.delete_text)
    ImageButton mDeleteText;//搜索edittext后面的删除
    @Bind(R.id.edit_search)
    EditText mEditSearch;
    @Bind(R.id.click_layut)
    RelativeLayout mClickLayut;
    @Bind(R.id.button_search)
    TextView mButtonSearch;
    @Bind(R.id.request_location_map)
    MapView mapView;
    @Bind(R.id.request_location_address_empty_tip)
    LinearLayout addressRequestingTip;//当前正在定位
    @Bind(R.id.request_location_address_list)
    ListView addressListView;

    @Bind(R.id.tv_sel_address)
    TextView mTvSelAddress;

    private LocationAddressAdapter locationAddressAdapter;
    private AMap aMap;

    private PoiSearch poiSearch;
    /**
     * The most recent query. onPoiSearched drops any result whose query does not equal it, so only
     * the newest search fills the list.
     */
    private PoiSearch.Query query;

    private String keyWord="";
    /**
     * Empty until a fix or a POI result supplies one; whatever it holds is passed to the keyword
     * search as its area.
     */
    private String cityCode="";
    /**
     * Shared by the result loop and the fallback row; each use clears it first, so no text carries
     * over from a previous address.
     */
    private StringBuilder builder=new StringBuilder();

    @Override
    protected int setLayoutResID() {
        return R.layout.qyg_activity_location;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The adapter is attached before any search, because search and onPoiSearched read and
        // replace its data.
        locationAddressAdapter = new LocationAddressAdapter(this);
        addressListView.setAdapter(locationAddressAdapter);
        // The MapView receives onCreate with the saved state before getMap is called and before
        // the lifecycle calls forwarded below.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();

        addressListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                List<Location> locations = locationAddressAdapter.getLocations();
                // Clears every other row so exactly one row is selected; for example, tapping row
                // 2 of 5 leaves only index 2 selected.
                for (int i = 0; i < locations.size(); i++) { // 只需要选中一个条目，如果用户点击的是自己
                    if (i == position) {
                        locations.get(i).setSelected(true);
                    } else {
                        locations.get(i).setSelected(false);
                    }
                }
                locationAddressAdapter.notifyDataSetChanged();

                // Centers the map on the tapped row without a new search, so the list stays as it
                // is.
                move(locations.get(position).getLatitude(), locations.get(position).getLongitude());
            }
        });

        init();
        // The map is set up only when both location permissions are granted; if the user refuses,
        // the screen closes.
        new RxPermissions(this)
                .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            setUpMap();
                        } else {
                            finish();
                        }
                    }
                });
    }

    /**
     * Zooms to level 16, then recenters on the point with a single marker through drawMarkers.
     */
    private void move(double lat, double lon) {
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
        drawMarkers(new LatLng(lat, lon));
    }

    private void init() {
        mTvSelAddress.setOnClickListener(this);
        mTitleBack.setOnClickListener(this);
        mEditSearch.setHint("搜索地址");
        mDeleteText.setOnClickListener(this);
        mButtonSearch.setOnClickListener(this);

        // The keyboard's search action starts the keyword search; returning false keeps the
        // editor's default handling.
        mEditSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        keyWord = mEditSearch.getText().toString().trim();
                        search();
                        break;
                    default:
                        break;
                }
                return false;
            }
        });


        mEditSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Visibility depends on the trimmed text, so input of only spaces keeps the clear
                // and search buttons hidden.
                String inputContent = mEditSearch.getText().toString().trim();
                //如果搜索框里面没有内容，那么清空按钮不显示
                if (inputContent.length() > 0) {
                    mDeleteText.setVisibility(View.VISIBLE);

                    mButtonSearch.setVisibility(View.VISIBLE);
                } else {
                    mDeleteText.setVisibility(View.GONE);

                    mButtonSearch.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Registering this activity as the location source and enabling the location layer leads the
     * map to call activate, which starts location updates.
     */
    private void setUpMap() {
        CameraUpdateFactory.zoomTo(32);
        aMap.setOnMapClickListener(this);// 对amap添加单击地图事件监听器
        aMap.setLocationSource(this);// 设置定位监听
        // 是否显示定位按钮
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        // 是否可触发定位并显示定位层
        aMap.setMyLocationEnabled(true);

    }

    /**
     * A fix with a nonzero error code shows a message and stops the client. Only the first good
     * fix updates the blue dot, marker, zoom, stored fix and city code, and starts the nearby
     * search.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (mListener != null && aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                if (!isUserClickMap) {
                    // The flag is set before the work below, so a later fix does not repeat it.
                    isUserClickMap = true;
                    mListener.onLocationChanged(aMapLocation);// 显示系统小蓝点
                    drawMarkers(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()));
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(16));

                    this.aMapLocation = aMapLocation;
                    cityCode = aMapLocation.getCityCode();
                    search(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                }
            } else {
                String errText = "定位失败，请检查定位权限是否开启！";
                showToast(errText);
                if (null != mlocationClient) {
                    mlocationClient.stopLocation();
                }
            }
        }
    }


    /**
     * Creates and starts the client only when none exists; a repeated call just replaces the
     * listener. The client reports to onLocationChanged in high-accuracy mode.
     */
    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        mListener = listener;
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            mlocationClient.setLocationListener(this);
            mLocationOption
                    .setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.startLocation();
        }
    }

    /**
     * Stops, destroys and forgets the client, so the next activate builds a new one; onPause calls
     * this.
     */
    @Override
    public void deactivate() {
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    /**
     * Clears the map's overlays first, so the newest point carries the only marker. It then
     * animates the camera there and adds a draggable default marker.
     */
    public void drawMarkers(LatLng latLng) {
        aMap.clear();
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(latLng.latitude, latLng.longitude)));
        aMap.addMarker(new MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory.defaultMarker())
                .draggable(true));

    }

    /**
     * A tap replaces the marker and searches around the tapped point. It also stops later fixes
     * from overriding that choice.
     */
    @Override
    public void onMapClick(LatLng latLng) {
        isUserClickMap = true;
        drawMarkers(latLng);

        search(latLng.latitude, latLng.longitude);
    }


    /**
     * Clears the list and shows the progress and the locating tip before the search starts;
     * onPoiSearched closes the progress and hides the tip.
     */
    public void search(double latitude, double longitude) {
        showProgress();
        addressRequestingTip.setVisibility(View.VISIBLE);
        locationAddressAdapter.dataChange(null);

        query = new PoiSearch.Query("", SEARCH_CONTENT, "");// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        query.setPageSize(50);// 设置每页最多返回多少条poiitem
        query.setPageNum(0);// 设置查第一页
        // Kept in a field, unlike the keyword search's local instance. Each call builds a new
        // query, so the equality check in onPoiSearched discards an earlier search that finishes
        // late.
        poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        LatLonPoint lp = new LatLonPoint(latitude, longitude);
        // 设置搜索区域为以lp点为圆心，其周围2000米范围
        poiSearch.setBound(new PoiSearch.SearchBound(lp, 2000, true));
        poiSearch.searchPOIAsyn();// 异步搜索
    }



    /**
     * Keyword search over the area in cityCode, with no category filter and no bound; callers set
     * keyWord first. It uses the same page size and page as the nearby search, and the same
     * callback.
     */
    public void search() {
        hideKeyboard(mEditSearch);
        showProgress();
        addressRequestingTip.setVisibility(View.VISIBLE);
        locationAddressAdapter.dataChange(null);

        query = new PoiSearch.Query(keyWord, "", cityCode);
        query.setPageSize(50);
        query.setPageNum(0);
        PoiSearch search = new PoiSearch(this, query);
        search.setOnPoiSearchListener(this);
        search.searchPOIAsyn();
    }


    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // deactivate stops location updates while the screen is not in the foreground.
        hideKeyboard(mEditSearch);
        mapView.onPause();
        deactivate();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before the activity's own teardown.
        mapView.onDestroy();
        super.onDestroy();
    }

    /**
     * Returns false for a null view; otherwise returns what the input method manager reports when
     * hiding the keyboard for that view's window.
     */
    public static boolean hideKeyboard(View focusView) {
        if (focusView == null) return false;
        InputMethodManager manager = (InputMethodManager) focusView.getContext().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        return manager.hideSoftInputFromWindow(focusView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void showToast(int stringId) {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sel_address:
                // With no rows, a message is shown. Otherwise the selected row is returned as JSON
                // under "location", together with its coordinates, and the screen closes.
                List<Location> locations = locationAddressAdapter.getLocations();
                if (locations == null || locations.size() == 0) {
                    showToast("请选择一个位置。");
                    return;
                }

                for (Location location : locations) {
                    if (location.isSelected()) { // 选中了，返回位置，退出页面
                        Intent intent = new Intent();
                        intent.putExtra("location", new Gson().toJson(location));
                        // The screens that start RequesetLocationActivity3 read the point as two strings.
                        intent.putExtra("latitude", String.valueOf(location.getLatitude()));
                        intent.putExtra("longitude", String.valueOf(location.getLongitude()));
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                }
                break;
            case R.id.title_back2:
                // Back reports cancellation, so the caller gets no location.
                setResult(RESULT_CANCELED);
                finish();
                break;
            case R.id.button_search:
                keyWord = mEditSearch.getText().toString().trim();
                search();

                break;

            case R.id.delete_text:
                // Clearing the text also hides this button and the search button through the text
                // watcher.
                mEditSearch.setText("");
                break;
        }
    }

    /**
     * 地址搜索的回调方法
     */
    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // Progress closes for any result code, failures included; only code 1000 with a non-null
        // result builds rows.
        closeProgress();
        if (rCode == 1000 && result != null) {
            if (result != null && result.getQuery() != null) {
                if (result.getQuery().equals(query)) {// 是否是同一条
                    final List<Location> locations = new ArrayList<>();

                    List<PoiItem> poiItems = result.getPois();
                    for (int i = 0; i < poiItems.size(); i++) {
                        PoiItem poiItem = poiItems.get(i);
                        // Overwritten for each POI, so after the loop it holds the last POI's city
                        // code, which later keyword searches use as their area.
                        cityCode = poiItem.getCityCode();
                        String citycode = poiItem.getCityCode();//区号，021
                        String city = poiItem.getCityName();//市，上海市
                        String province = poiItem.getProvinceName();//省，上海市，市和省是一样的
                        String title = poiItem.getTitle();//地址标题
                        String adName = poiItem.getAdName();

                        // The address is the province, city, district and title joined by single
                        // spaces; for example, "P", "C", "D" and "T" give "P C D T".
                        builder.delete(0, builder.length());
                        builder.append(province).append(" ")
                                .append(city).append(" ")
                                .append(adName).append(" ")
                                .append(title);

                        Location location = new Location();
                        location.setAddress(builder.toString());
                        location.setTitle(title);
                        location.setCity(city);
                        location.setCitycode(citycode);
                        location.setProvince(province);
                        location.setProvince_adcode(poiItem.getProvinceCode());
                        location.setLatitude(poiItem.getLatLonPoint().getLatitude());
                        location.setLongitude(poiItem.getLatLonPoint().getLongitude());
                        locations.add(location);

                    }

                    // The rows are built in this callback, and the view updates are posted to the
                    // UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            addressRequestingTip.setVisibility(View.INVISIBLE);
                            // With no POIs, the stored fix becomes the only row, built from its
                            // province, city, district and street. Without a fix, the list that
                            // was cleared when the search began stays empty.
                            if (locations.size() == 0) {
                                // 没有定位结果时无法用当前位置兜底
                                if (aMapLocation == null) {
                                    return;
                                }
                                builder.delete(0, builder.length());
                                builder.append(aMapLocation.getProvince()).append(" ")
                                        .append(aMapLocation.getCity()).append(" ")
                                        .append(aMapLocation.getDistrict()).append(" ")
                                        .append(aMapLocation.getStreet());

                                Location location = new Location();
                                location.setAddress(builder.toString());
                                location.setTitle(aMapLocation.getAddress());
                                location.setLatitude(aMapLocation.getLatitude());
                                location.setLongitude(aMapLocation.getLongitude());
                                location.setCity(aMapLocation.getCity());
                                location.setCitycode(aMapLocation.getCityCode());
                                location.setProvince(aMapLocation.getProvince());
                                location.setProvince_adcode("");
                                locations.add(location);
                            }
                            // The first row is selected by default, so confirming without tapping
                            // returns it; the list scrolls to that row and the map moves there.
                            locations.get(0).setSelected(true);
                            locationAddressAdapter.dataChange(locations);
                            addressListView.setSelection(0);
                            move(locations.get(0).getLatitude(), locations.get(0).getLongitude());
                        }
                    });
                }
            }
        }
    }

    /**
     * Single-item lookups are never started here, so this callback does nothing.
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }
}
