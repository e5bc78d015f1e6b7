/*
 * Collects a merchant's store-entry application and posts it to the server. onCreate binds the
 * views and, for a logged-in user, loads the category tree whose first-level names fill the first
 * spinner. Picking there fills the second spinner, and picks in the second build the JSON id list
 * sent as the store category. The address popup turns province, city and district names into
 * region ids by matching them against a bundled asset, the coordinate picker returns latitude and
 * longitude through onActivityResult, and qualification images and text arrive through an EventBus
 * event. These listeners leave their results in member fields that the submit click validates;
 * with images attached it first compresses and base64-encodes them and then calls loadTrue,
 * otherwise it calls loadTrue directly.
 */
package com.example.yunlian.activity.person;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocationClientOption;
import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.activity.RequesetLocationActivity3;
import com.example.yunlian.bean.LocationAddress;
import com.example.yunlian.bean.MerchantsCateBean;
import com.example.yunlian.bean.MerchantsChindBean;
import com.example.yunlian.bean.ShoppingErroeBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.bean.event.EventRegistZiZHi;
import com.example.yunlian.popup.ChangeAddressPopwindow;
import com.example.yunlian.utils.ActivityManager;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.LocationUtils;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.utils.Util;
import com.example.yunlian.view.CheckTextView;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.angmarch.views.NiceSpinner;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.Luban;

public class MerchantPersonEntryActivity extends BaseActivity {
    /**
     * The annotated fields are filled by ButterKnife.bind in onCreate, so they are null until that
     * call has run.
     */
    @Bind(R.id.merchants_person_address)
    LinearLayout merchantsPersonAddress;
    @Bind(R.id.merchants_person_province)
    TextView merchantsPersonProvince;
    @Bind(R.id.merchants_person_city)
    TextView merchantsPersonCity;
    @Bind(R.id.merchants_person_area)
    TextView merchantsPersonArea;
    @Bind(R.id.merchants_person_true)
    TextView merchantsPersonTrue;
    @Bind(R.id.merchants_person_detailed_address)
    EditText merchantsPersonDetailedAddress;
    @Bind(R.id.merchants_person_name)
    EditText merchantsPersonName;
    @Bind(R.id.merchants_person_phone)
    EditText merchantsPersonPhone;
    @Bind(R.id.merchants_person_email)
    EditText merchantsPersonEmail;
    @Bind(R.id.merchants_person_store)
    EditText merchantsPersonStore;
    @Bind(R.id.merchants_store_upstate)
    TextView merchantsStoreUpstate;
    @Bind(R.id.nice_spinner)
    NiceSpinner niceSpinner;
    @Bind(R.id.nice_spinner_two)
    NiceSpinner niceSpinnerTwo;
    @Bind(R.id.merchants_btn)
    TextView merchantsBtm;
    @Bind(R.id.regidter_checked)
    CheckTextView checkTextView;
    @Bind(R.id.loading)
    MyProgressBar loading;
    @Bind(R.id.merchant_perentry_zizhi_txt)
    TextView mMerchantPerentryZizhiTxt;
    private ArrayList<MerchantsChindBean> merchantsChindBeanArrayList = new ArrayList<>();
    private ArrayList<MerchantsCateBean> merchantsCateBeanArrayList = new ArrayList<>();
    /**
     * Region ids for the chosen province, city and district, set by the address popup's name
     * lookup. Submission stops while any of them is empty.
     */
    private String provinceCode;
    private String cityCode;
    private String areaCode;
    private String address;
    private String useremail;
    private String username;
    private String userphone;
    private String storename;
    private MerchantsChindBean chindBean;
    /**
     * Region tree parsed from the bundled asset on each address pick. Its first element is treated
     * as the root, whose children are the provinces.
     */
    private ArrayList<LocationAddress> locationAddressList;
    /**
     * Labels for the first and second category spinners. Both lists are created only when the
     * category response succeeds, so they stay null until then.
     */
    private List<String> dataList;
    private List<String> dataListTwo;
    private UserInfo userInfo;
    private boolean isLogin;
    private MerchantsCateBean merchantsCateBean;
    /**
     * Second-level category ids chosen so far. It is recreated empty on each first-level selection
     * and appended to on each second-level selection.
     */
    private List<Integer> storeCate;
    /**
     * Coordinates in the form "longitude,latitude" from the picker result. Submission requires
     * this value.
     */
    private String gps;
    /**
     * Local paths of the qualification images received through EventBus. When it is non-empty,
     * submission compresses and encodes the images before posting.
     */
    private ArrayList<String> selecImgZiZhi = new ArrayList<>();
    /**
     * JSON array text of storeCate, sent as store_cate. It is reset to null on each first-level
     * change, so loadTrue refuses to post until a second-level item is chosen again.
     */
    private String coes;
    private EventRegistZiZHi mEventRegistZiZHi;
    /**
     * Description from the qualification event, sent as replenish_desc. It stays an empty string
     * when no event has arrived.
     */
    private String ziZhi = "";
    /**
     * JSON array of base64 image strings, sent as replenish_info. It stays empty when the
     * submission is made without images.
     */
    private String replenish_info = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here. The layout must be set before ButterKnife.bind, and bind must run
        // before inViews attaches listeners and before the category response fills niceSpinner.
        // userInfo is read only for a logged-in user, so it stays null otherwise.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchants_person_entry);
        ActivityManager.addActivity(this);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so getZiZhi receives events only while
        // the activity is alive.
        EventBus.getDefault().register(this);
        isLogin = PreUtils.getBoolean(this, "login", false);
        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(this);
            loadApplyCate();
        }
        inViews();
    }

    /**
     * Runs on the main thread, the same thread on which the submit click reads the image list.
     * Each event replaces the earlier images and description rather than adding to them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getZiZhi(EventRegistZiZHi mEventRegistZiZHi) {
        this.mEventRegistZiZHi = mEventRegistZiZHi;
        if (selecImgZiZhi != null && selecImgZiZhi.size() > 0) {
            selecImgZiZhi.clear();
        }
        if (this.mEventRegistZiZHi != null) {
            selecImgZiZhi.addAll(mEventRegistZiZHi.getSelectImg());
            ziZhi = mEventRegistZiZHi.getInFo();
        }
    }

    private void initLocation() {
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置只定位一次
        mLocationOption.setOnceLocation(true);
        //设置定位请求超时时间，单位是毫秒
        mLocationOption.setHttpTimeOut(15 * 1000);

    }

    private void inViews() {
        merchantsBtm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 10 must match the check in onActivityResult, which is where the
                // picked coordinates arrive.
                Intent intent=new Intent(MerchantPersonEntryActivity.this,RequesetLocationActivity3.class);
                startActivityForResult(intent,10);
            }
        });

        niceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                /* 二级数据 */
                if (merchantsCateBean != null) {
                    // Position i indexes getCateTree directly. This works because dataList was
                    // filled in the same order as the tree.
                    Log.e("New", "一级选择" + merchantsCateBean.getData().getCateTree().get(i).getCat_id());
                    // merchantsCateBean is assigned only after dataListTwo has been created, so
                    // the null check also guarantees the list exists. Clearing it, starting a new
                    // storeCate and nulling coes discard the previous second-level choice.
                    dataListTwo.clear();
                    storeCate = new ArrayList<>();
                    coes = null;
                    for (int j = 0; j < merchantsCateBean.getData().getCateTree().get(i).getChild().size(); j++) {
                        dataListTwo.add(merchantsCateBean.getData().getCateTree().get(i).getChild().get(j).getCat_m_name());
                    }
                    niceSpinnerTwo.attachDataSource(dataListTwo);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        /*
         * 二级下拉框选择监听
         * */
        niceSpinnerTwo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (merchantsCateBean != null) {
                    Log.e("New", "二级选择" + merchantsCateBean.getData().getCateTree().get(niceSpinner.getSelectedIndex()).getChild().get(i).getCat_id());
                    // getCat_id is parsed with Integer.valueOf, so a non-numeric id throws inside
                    // the listener. Each selection appends one id: choosing ids 5 and then 8 gives
                    // coes the value "[5,8]".
                    storeCate.add(Integer.valueOf(merchantsCateBean.getData().getCateTree().get(niceSpinner.getSelectedIndex()).getChild().get(i).getCat_id()));
                    Gson gson = new Gson();
                    coes = gson.toJson(storeCate);

                    Log.e("New", "经营分类" + coes);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }

        });


        /*
        * 选择省市区
        * */
        merchantsPersonAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //        三级地址选择
                ChangeAddressPopwindow mChangeAddressPopwindow = new ChangeAddressPopwindow(MerchantPersonEntryActivity.this);
                // Sets the selection the popup shows when it first opens.
                mChangeAddressPopwindow.setAddress("北京", "北京", "东城区");
                mChangeAddressPopwindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                mChangeAddressPopwindow.setAddresskListener(new ChangeAddressPopwindow.OnAddressCListener() {
                    @Override
                    public void onClick(String province, String city, String area) {
                        merchantsPersonProvince.setText(province);
                        merchantsPersonCity.setText(city);
                        merchantsPersonArea.setText(area);
                        // The asset is parsed again on every pick. The names returned by the popup
                        // are then matched against it, level by level, to find the ids.
                        initJsonData();
                        // Names are compared with equals at each level: provinces under the root,
                        // then cities, then districts. A name that is not found leaves the earlier
                        // id for that level unchanged.
                        LocationAddress totalALocaltionAddresss = locationAddressList.get(0);
                        for (int j = 0; j < totalALocaltionAddresss.getChilds().size(); j++) {
                            LocationAddress.ChildsBeanXX childs_ = totalALocaltionAddresss.getChilds().get(j);
                            if (childs_.getRegion_name().equals(province)) {
                                provinceCode = childs_.getRegion_id();
                                for (int k = 0; k < childs_.getChilds().size(); k++) {
                                    LocationAddress.ChildsBeanXX.ChildsBeanX childs_childs = childs_.getChilds().get(k);
                                    if (childs_childs.getRegion_name().equals(city)) {
                                        cityCode = childs_childs.getRegion_id();
                                        for (int l = 0; l < childs_childs.getChilds().size(); l++) {
                                            LocationAddress.ChildsBeanXX.ChildsBeanX.ChildsBean childsBean = childs_childs.getChilds().get(l);
                                            if (childsBean.getRegion_name().equals(area)) {
                                                areaCode = childsBean.getRegion_id();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        String countryCode = totalALocaltionAddresss.getRegion_id() + "_" + provinceCode + "_" + cityCode + "_" + areaCode;


                    }
                });
            }
        });
        mMerchantPerentryZizhiTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the qualification screen. Its result comes back later as an
                // EventRegistZiZHi event, which getZiZhi handles.
                IntentClassChangeUtils.startMerchantsZiZhi(MerchantPersonEntryActivity.this);
            }
        });
        /*
        * 确定入驻
        * */
        merchantsPersonTrue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The inputs are copied into member fields so that toCommitWithZiZhiImgs can pass
                // them to loadTrue after the asynchronous image work finishes.
                address = merchantsPersonDetailedAddress.getText().toString();
                username = merchantsPersonName.getText().toString();
                userphone = merchantsPersonPhone.getText().toString();
                useremail = merchantsPersonEmail.getText().toString();
                storename = merchantsPersonStore.getText().toString();

                // The checks run in a fixed order and stop at the first missing value, so each
                // click shows only one prompt. The category choice is checked later, in loadTrue.
                if (UiUtils.isStringEmpty(address)) {
                    UiUtils.toast("请输入详细地址");
                    return;
                }
                if (UiUtils.isStringEmpty(username)) {
                    UiUtils.toast("请输入联系人姓名");
                    return;
                }
                if (UiUtils.isStringEmpty(userphone)) {
                    UiUtils.toast("请输入联系人电话");
                    return;
                }
                if (UiUtils.isStringEmpty(useremail)) {
                    UiUtils.toast("请输入邮箱号");
                    return;
                }
                if (UiUtils.isStringEmpty(storename)) {
                    UiUtils.toast("请输入店铺名");
                    return;
                }
                if (UiUtils.isStringEmpty(provinceCode) || UiUtils.isStringEmpty(cityCode) || UiUtils.isStringEmpty(areaCode)) {
                    UiUtils.toast("请选择省市区");
                    return;
                }
                if (UiUtils.isStringEmpty(gps)) {
                    UiUtils.toast("请选择店铺坐标");
                    return;
                }
                // The agreement box gates submission. With images present, posting waits for
                // compression and encoding; otherwise the form is posted at once with
                // replenish_info as it was last set.
                if (checkTextView.isChecked()) {
                    if (selecImgZiZhi != null && selecImgZiZhi.size() > 0) {
                        getZiZhiImgs();
                    } else {
                        loadTrue(
                                provinceCode, cityCode, areaCode, address, username, userphone, useremail, storename, gps
                        );
                    }
                } else {
                    UiUtils.toast("请阅读并同意以上协议");
                }

            }
        });

    }

    /**
     * 压缩图片
     */
    private void getZiZhiImgs() {
        // activity is captured so the lambdas refer to this instance explicitly.
        MerchantPersonEntryActivity activity = this;
        ArrayList<String> files = new ArrayList<String>();
        // The whole path list is emitted as one item. observeOn(io) moves the Luban compression
        // off the main thread, ignoreBy(30) sets the size threshold below which files are left as
        // they are, and the second observeOn brings the results back to the main thread. On error
        // the loading view is hidden and nothing is posted.
        Flowable.just(selecImgZiZhi).observeOn(Schedulers.io()).map((Function<ArrayList<String>, List<File>>) strings -> Luban.with(activity).load(strings).ignoreBy(30).get()).doOnSubscribe(
                subscription -> activity.loading.showLoading()).observeOn(AndroidSchedulers.mainThread()).subscribe(files1 -> {
            for (File file : files1) {
                files.add(file.getAbsolutePath());
            }
            // 在子线程中转换为Base64并提交
            toCommitWithZiZhiImgs(files);
        }, throwable -> activity.loading.hide());
    }

    /**
     * Converts each compressed file on the io scheduler and collects the strings in emission
     * order. On completion it stores them as JSON in replenish_info and calls loadTrue with the
     * values captured at click time. An error on any file hides the loading view and ends the
     * stream before onComplete, so a partial list is not posted.
     */
    private void toCommitWithZiZhiImgs(ArrayList<String> files) {

        ArrayList<String> imgsFianl = new ArrayList<>();
        Observable.fromIterable(files).map(new Function<String, String>() {
            @Override
            public String apply(String path) throws Exception {
                // Each path goes through Util.getimage and then Util.Bitmap2StrByBase64, and the
                // resulting string is what gets collected.
                return Util.Bitmap2StrByBase64(Util.getimage(path));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                loading.showLoading();
            }
        }).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                imgsFianl.add(s);
            }

            @Override
            public void onError(Throwable e) {
                loading.hide();
            }

            @Override
            public void onComplete() {
                loading.hide();
                // For example, two files produce two strings in imgsFianl, and replenish_info
                // becomes a JSON array holding those two strings.
                replenish_info = new Gson().toJson(imgsFianl);
                loadTrue(
                        provinceCode, cityCode, areaCode, address, username, userphone, useremail, storename, gps
                );

            }
        });
    }


    /**
     * The parameters shadow the member fields of the same names, so the arguments are what gets
     * posted. coes, ziZhi, replenish_info and userInfo are read from the members.
     */
    private void loadTrue(String provinceCode,
                          String cityCode,
                          String areaCode,
                          String address,
                          String username,
                          String userphone,
                          String useremail,
                          String storename,
                          String gps) {
        Log.e("New", "经营分类" + coes);
        // coes is null until a second-level item has been picked after the latest first-level
        // change, so this check blocks posting in that state.
        if (coes == null || coes.isEmpty()) {
            UiUtils.toast("请选择好店铺的分类及经营分类");
        } else {
            loading.showLoading();
            // rank_id is always "1", store_cate carries the JSON id list, grid carries
            // "longitude,latitude", and the token comes from the stored user.
            OkHttpUtils.post()
                    .url(NetUtil.merchantsStore())
                    .addParams("province", provinceCode)
                    .addParams("city", cityCode)
                    .addParams("district", areaCode)
                    .addParams("address", address)
                    .addParams("email", useremail)
                    .addParams("contacts_name", username)
                    .addParams("contacts_phone", userphone)
                    .addParams("store_name", storename)
                    .addParams("rank_id", "1")
                    .addParams("store_cate", coes)
                    .addParams("grid", gps)
                    .addParams("token", userInfo.getData().getToken())
                    .addParams("replenish_info", replenish_info)
                    .addParams("replenish_desc", ziZhi)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            loading.hide();
                            UiUtils.toast("网络请求失败");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            // The loading view is hidden before any parsing, so it clears on every
                            // response, including empty or invalid ones.
                            loading.hide();
                            if (!UiUtils.isStringEmpty(response)) {
                                if (JsonParse.isGoodJson(response)) {
                                    ShoppingErroeBean shoppingErroeBean = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                                    // Code 1 opens the completion screen and code 0 shows the
                                    // server's message. Any other code, an empty body or invalid
                                    // JSON gives the user no feedback.
                                    if (shoppingErroeBean.getCode() == 1) {
                                        IntentClassChangeUtils.startMerchantsOverEntry(MerchantPersonEntryActivity.this);
                                    } else if (shoppingErroeBean.getCode() == 0) {
                                        UiUtils.toast(shoppingErroeBean.getMsg());
                                    }
                                }
                            }
                        }
                    });
        }
    }

    /*
    * 地址json解析
    * */
    private void initJsonData() {//解析数据
        try {
            InputStream is = getResources().getAssets().open("city");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            String json = new String(buffer, "utf-8");
            locationAddressList = JsonParse.jsonToArrayList(json, LocationAddress.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setTitleView(View titleView) {
        super.setTitleView(titleView);
        // The cast requires the base activity to pass a TitleView. The bar is made visible, titled
        // and given the back-arrow image.
        TitleView titleView1 = (TitleView) titleView;
        titleView1.setVisibility(View.VISIBLE);
        titleView1.setTitle("商家入驻");
        titleView1.setLeftImage(R.mipmap.arrow);
    }

    //商铺分类数据
    private void loadApplyCate() {
        // Requests the category tree with the user's token. It is called only when logged in,
        // because userInfo supplies that token.
        OkHttpUtils.post()
                .url(NetUtil.merchantsApplyCate())
                .addParams("token", userInfo.getData().getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        UiUtils.toast("网络请求失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            Log.e("New", "商品分类" + response);
                            if (!UiUtils.isStringEmpty(response)) {
                                if (JsonParse.isGoodJson(response)) {
                                    // A body is accepted only if it is valid JSON and contains the
                                    // text "success" somewhere in it; otherwise the spinners stay
                                    // empty.
                                    if (response.contains("success")) {
                                        // Both label lists are created before merchantsCateBean is
                                        // set. The spinner listeners rely on this order when they
                                        // use dataListTwo.
                                        dataList = new ArrayList<>();
                                        dataListTwo = new ArrayList<>();
                                        merchantsCateBean = JsonParse.getFromMessageJson(response, MerchantsCateBean.class);
                                        for (int j = 0; j < merchantsCateBean.getData().getCateTree().size(); j++) {
                                            MerchantsCateBean.DataBean.CateTreeBean cateTreeBean = merchantsCateBean.getData().getCateTree().get(j);
                                            dataList.add(cateTreeBean.getCat_m_name());
                                            // The names are attached in tree order, so spinner
                                            // positions line up with getCateTree indices.
                                            niceSpinner.attachDataSource(dataList);


                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Parse failures are only printed, and the user sees no message.
                            e.printStackTrace();
                        }
                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 10 is used, so a cancelled picker leaves gps
        // unchanged.
        if (requestCode == 10 && resultCode == RESULT_OK) {
            String lat=data.getStringExtra("latitude");
            String lon=data.getStringExtra("longitude");
            // Longitude comes first: lat "39.9" and lon "116.4" give gps "116.4,39.9". The button
            // then shows both values as its label.
            gps=lon+","+lat;
            merchantsBtm.setText("纬度："+lat+"经度："+lon);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener from the shared LocationUtils instance and stops EventBus delivery,
        // matching the registration in onCreate.
        LocationUtils.getInstance(this).removeLocationUpdatesListener();
        EventBus.getDefault().unregister(this);
    }
}
