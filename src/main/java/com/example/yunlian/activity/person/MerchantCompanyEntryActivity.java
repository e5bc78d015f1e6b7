/*
 * Collects a company's merchant-entry form and posts it to the store-application endpoint.
 * onCreate binds the views and, only for a logged-in user, loads the stored user and fetches the
 * business-category tree that fills the first spinner. Picking in the first spinner refills the
 * second one, and second-level picks build the JSON id list coes. The address row opens a
 * province/city/district popup whose names are mapped to region ids from the bundled city asset,
 * and the location button returns coordinates through onActivityResult. The Next button checks the
 * text fields, region ids and gps before loadTrue sends the form and, on code 1, opens the next
 * entry screen.
 */
package com.example.yunlian.activity.person;

import android.app.Activity;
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
import com.example.yunlian.popup.ChangeAddressPopwindow;
import com.example.yunlian.utils.ActivityManager;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.angmarch.views.NiceSpinner;

/**
 * The listeners share the fields below: the pickers set the region codes, coes and gps, and the
 * Next handler reads them. Each one stays null until its picker has delivered a value.
 */
public class MerchantCompanyEntryActivity extends BaseActivity {

    @Bind(R.id.merchants_person_address)
    LinearLayout merchantsPersonAddress;
    @Bind(R.id.merchants_person_province)
    TextView merchantsPersonProvince;
    @Bind(R.id.merchants_person_city)
    TextView merchantsPersonCity;
    @Bind(R.id.merchants_person_area)
    TextView merchantsPersonArea;
    @Bind(R.id.merchants_company_next)
    TextView merchantsCompanyNext;
    @Bind(R.id.nice_spinner)
    NiceSpinner niceSpinner;
    @Bind(R.id.nice_spinner_two)
    NiceSpinner niceSpinnerTwo;
    @Bind(R.id.merchants_btn)
    TextView merchantsBtm;
    @Bind(R.id.merchants_company_name)
    EditText merchantsCompanyName;
    @Bind(R.id.merchants_company_address)
    EditText merchantsCompanyAddress;
    @Bind(R.id.merchants_company_type)
    EditText merchantsCompanyType;
    @Bind(R.id.merchants_company_phone)
    EditText merchantsCompanyPhone;
    @Bind(R.id.merchants_company_guimo)
    EditText merchantsCompanyGuimo;
    @Bind(R.id.merchants_company_lianxiren)
    EditText merchantsCompanyLianXiRen;
    @Bind(R.id.merchants_company_lianxiren_phone)
    EditText merchantsCompanyLianXiRenPhone;
    @Bind(R.id.merchants_company_lianxiren_email)
    EditText merchantsCompanyLianXiRenEmail;
    @Bind(R.id.merchants_company_storename)
    EditText merchantsCompanyStoreName;
    @Bind(R.id.loading)
    MyProgressBar loading;
    /**
     * Read once in onCreate from the stored login flag. When it is false, userInfo and the
     * category data stay null.
     */
    private boolean isLogin;
    private UserInfo userInfo;
    /**
     * Category tree parsed by loadApplyCate. Both spinner listeners index into it by position and
     * do nothing while it is still null.
     */
    private MerchantsCateBean merchantsCateBean;
    /**
     * First-level names in the same order as the category tree, so a position in the first spinner
     * is also a tree index.
     */
    private List<String> dataList;
    /**
     * Second-level names for the current first-level pick. It is cleared and refilled on each
     * first-level pick.
     */
    private List<String> dataListTwo;
    /**
     * Second-level cat_ids gathered since the last first-level pick. coes holds its JSON form.
     */
    private List<Integer> storeCate;
    /**
     * JSON array text of storeCate, sent as store_cate. A null or empty value makes loadTrue
     * refuse to post.
     */
    private String coes;
    //省份地址
    private String provinceCode;
    //市级地址
    private String cityCode;
    //区级地址
    private String areaCode;
    //公司名称
    private String companyName;
    //公司详细地址
    private String companyAddress;
    //公司类型
    private String companyType;
    //公司电话
    private String companyPhone;
    //公司规模
    private String companyGuiMo;
    //联系人姓名
    private String username;
    //联系人电话
    private String userphone;
    //联系人电子邮箱
    private String useremail;
    //店铺名
    private String storename;
    /**
     * Region tree parsed from the city asset. Element 0 is the root, and its children are the
     * provinces.
     */
    private ArrayList<LocationAddress> locationAddressList;
    private MerchantsChindBean chindBean;
    /**
     * Picked location as "longitude,latitude". Only onActivityResult sets it.
     */
    private String gps;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before ButterKnife.bind, which looks up every bound view in
        // it.
        setContentView(R.layout.activity_merchants_company_entry);
        ActivityManager.addActivity(this);
        ButterKnife.bind(this);
        // The category request needs the user's token, so it only runs for a logged-in user. For
        // anyone else the first spinner is never filled.
        isLogin = PreUtils.getBoolean(this, "login", false);
        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(MerchantCompanyEntryActivity.this);
            loadApplyCate();
        }
        // Listeners are attached after binding because they use the bound fields. The category
        // response can arrive after this point, which is why the spinner listeners check
        // merchantsCateBean for null.
        inViews();
    }

    private void initLocation() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度

        option.setOnceLocation(true);//设置单次定位

        option.setHttpTimeOut(15000);//设置网络请求超时时间
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10 matches the one the location button starts with. A cancelled result or a
        // different request leaves gps unchanged.
        if (10 == requestCode && Activity.RESULT_OK == resultCode) {
            final String latitude = data.getStringExtra("latitude");
            final String longitude = data.getStringExtra("longitude");
            // Longitude comes first here: latitude "39.9" and longitude "116.4" give gps
            // "116.4,39.9", while the button text shows latitude first.
            gps = longitude + "," + latitude;
            merchantsBtm.setText("纬度：" + latitude + "经度：" + longitude);
        }

    }

    private void inViews() {
        merchantsBtm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MerchantCompanyEntryActivity.this, RequesetLocationActivity3.class);
                // The picked coordinates come back through onActivityResult under request code 10.
                startActivityForResult(intent, 10);

            }
        });

        niceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                //按一级分类填充二级分类
                if (merchantsCateBean != null) {
                    Log.e("New", "一级选择" + merchantsCateBean.getData().getCateTree().get(position).getCat_id());
                    // Resetting storeCate and coes drops the second-level picks made under the
                    // previous first-level category, so the posted list only holds ids from the
                    // current one.
                    dataListTwo.clear();
                    storeCate = new ArrayList<>();
                    coes = null;
                    // position indexes the tree directly because dataList was filled in tree
                    // order.
                    for (int i = 0; i < merchantsCateBean.getData().getCateTree().get(position).getChild().size(); i++) {
                        dataListTwo.add(merchantsCateBean.getData().getCateTree().get(position).getChild().get(i).getCat_m_name());
                    }
                    // Attached after the loop, so a category without children empties the spinner.
                    niceSpinnerTwo.attachDataSource(dataListTwo);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        niceSpinnerTwo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (merchantsCateBean != null) {
                    // Takes the cat_id of the child at this spinner's position under the picked
                    // first-level category.
                    Log.e("New", "二级选择" + merchantsCateBean.getData().getCateTree().get(niceSpinner.getSelectedIndex()).getChild().get(position).getCat_id());
                    // Each second-level pick is appended, not substituted. Picking ids 12 and then
                    // 15 under one first-level category makes coes "[12,15]".
                    storeCate.add(Integer.valueOf(merchantsCateBean.getData().getCateTree().get(niceSpinner.getSelectedIndex()).getChild().get(position).getCat_id()));
                    Gson gson = new Gson();
                    coes = gson.toJson(storeCate);
                    Log.e("New", "经营分类" + coes);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        merchantsPersonAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new popup is created on every tap and preset to a default province, city and
                // district before it is shown.
                ChangeAddressPopwindow mChangeAddressPopwindow = new ChangeAddressPopwindow(MerchantCompanyEntryActivity.this);
                mChangeAddressPopwindow.setAddress("北京", "北京", "东城区");
                //显示PopupWindow
                mChangeAddressPopwindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                mChangeAddressPopwindow.setAddresskListener(new ChangeAddressPopwindow.OnAddressCListener() {
                    @Override
                    public void onClick(String province, String city, String area) {
                        merchantsPersonProvince.setText(province);
                        merchantsPersonCity.setText(city);
                        merchantsPersonArea.setText(area);
                        // The region asset is read and parsed again on every pick, before the
                        // names are looked up.
                        initJsonData();
                        // Names are matched level by level: the province among the root's
                        // children, the city only inside the matched province, and the district
                        // only inside the matched city. A name with no match leaves that code at
                        // its earlier value, which is null before the first successful pick.
                        LocationAddress locationAddress = locationAddressList.get(0);
                        for (int i = 0; i < locationAddress.getChilds().size(); i++) {
                            LocationAddress.ChildsBeanXX childsBeanXX = locationAddress.getChilds().get(i);
                            if (childsBeanXX.getRegion_name().equals(province)) {
                                provinceCode = childsBeanXX.getRegion_id();
                                for (int a = 0; a < childsBeanXX.getChilds().size(); a++) {
                                    LocationAddress.ChildsBeanXX.ChildsBeanX childsBeanX = childsBeanXX.getChilds().get(a);
                                    if (childsBeanX.getRegion_name().equals(city)) {
                                        cityCode = childsBeanX.getRegion_id();
                                        for (int b = 0; b < childsBeanX.getChilds().size(); b++) {
                                            LocationAddress.ChildsBeanXX.ChildsBeanX.ChildsBean childsBean = childsBeanX.getChilds().get(b);
                                            if (childsBean.getRegion_name().equals(area)) {
                                                areaCode = childsBean.getRegion_id();
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        String ad = locationAddress.getRegion_id() + "_" + provinceCode + "_" + cityCode + "_" + areaCode;
                    }
                });

            }
        });

        merchantsCompanyNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All nine fields are read first. The checks below run in form order and stop at
                // the first empty field, so one tap shows at most one message.
                companyName = merchantsCompanyName.getText().toString();
                companyAddress = merchantsCompanyAddress.getText().toString();
                companyType = merchantsCompanyType.getText().toString();
                companyPhone = merchantsCompanyPhone.getText().toString();
                companyGuiMo = merchantsCompanyGuimo.getText().toString();
                username = merchantsCompanyLianXiRen.getText().toString();
                userphone = merchantsCompanyLianXiRenPhone.getText().toString();
                useremail = merchantsCompanyLianXiRenEmail.getText().toString();
                storename = merchantsCompanyStoreName.getText().toString();
                if (UiUtils.isStringEmpty(companyName)) {
                    UiUtils.toast("请输入公司名称");
                    return;
                } else if (UiUtils.isStringEmpty(companyAddress)) {
                    UiUtils.toast("请输入公司详细地址");
                    return;
                } else if (UiUtils.isStringEmpty(companyType)) {
                    UiUtils.toast("请输入公司类型");
                    return;
                } else if (UiUtils.isStringEmpty(companyPhone)) {
                    UiUtils.toast("请输入公司电话");
                    return;
                } else if (UiUtils.isStringEmpty(companyGuiMo)) {
                    UiUtils.toast("请输入公司规模");
                    return;
                } else if (UiUtils.isStringEmpty(username)) {
                    UiUtils.toast("请输入联系人姓名");
                    return;
                } else if (UiUtils.isStringEmpty(userphone)) {
                    UiUtils.toast("请输入联系人电话");
                    return;
                } else if (UiUtils.isStringEmpty(useremail)) {
                    UiUtils.toast("请输入联系人电子邮箱");
                    return;
                } else if (UiUtils.isStringEmpty(storename)) {
                    UiUtils.toast("请输入店铺名");
                    return;
                } else if (provinceCode == null || cityCode == null || areaCode == null) {
                    UiUtils.toast("请选择地址");
                    return;
                } else if (gps == null) {
                    UiUtils.toast("请选择位置");
                    return;
                } else {
                    // provinceCode, cityCode, areaCode and gps are checked above. They stay
                    // null until an address and a location have been picked.
                    loadTrue(companyName,provinceCode,cityCode,areaCode,companyAddress,companyType,companyPhone,companyGuiMo,username,userphone,useremail,storename,gps);
                }

            }
        });

    }

    /**
     * Posts the form as parameters to the store-application endpoint. The category list comes from
     * the field coes, not from an argument.
     */
    private void loadTrue(String companyName, String provinceCode, String cityCode, String areaCode, String companyAddress, String companyType, String companyPhone, String companyGuiMo, String username, String userphone, String useremail, String storename, String gps) {
        Log.e("New", "经营分类" + coes);
        // The loading view is shown before the category check, so both branches below have to hide
        // it again.
        loading.showLoading();
        // coes is only ever set after at least one id has been added. It is still null when no
        // second-level pick has been made since the last first-level pick, and then no request is
        // sent.
        if (coes != null && !coes.isEmpty()) {
            // rank_id is always sent as "1". The token comes from userInfo, which onCreate only
            // loads for a logged-in user.
            OkHttpUtils
                    .post()
                    .url(NetUtil.merchantsStore())
                    .addParams("province", provinceCode)
                    .addParams("city", cityCode)
                    .addParams("district", areaCode)
                    .addParams("address",companyAddress)
                    .addParams("email",useremail )
                    .addParams("contacts_name", username)
                    .addParams("contacts_phone", userphone)
                    .addParams("store_name", storename)
                    .addParams("rank_id", "1")
                    .addParams("store_cate", coes)
                    .addParams("grid",gps)
                    .addParams("company_type", companyType)
                    .addParams("company_name", companyName)
                    .addParams("tel",companyPhone )
                    .addParams("guimo", companyGuiMo)
                    .addParams("token", userInfo.getData().getToken())
                    .build()
                    .execute(new StringCallback() {
                        @Override public void onError(Call call, Exception e, int id) {
                            loading.hide();
                            UiUtils.toast("网络请求失败");
                        }

                        @Override public void onResponse(String response, int id) {
                            loading.hide();
                            Log.e("New", "公司商家入驻" + response);
                            // Only a non-empty, well-formed JSON reply is parsed; anything else
                            // just hides the loading view with no message. Code 1 opens the next
                            // entry screen, and any other code shows the server's msg.
                            if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response)) {
                                ShoppingErroeBean object = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                                if (object.getCode() == 1) {
                                    IntentClassChangeUtils.startMerchantsCompanyNextEntry(MerchantCompanyEntryActivity.this);
                                } else {
                                    UiUtils.toast(object.getMsg());
                                }

                            }
                        }
                    });
        }else {
            loading.hide();
            UiUtils.toast("请选择正确的经营分类");
        }

    }

    /**
     * Reads the whole "city" asset into a buffer sized by available(), decodes it as UTF-8 and
     * parses it into locationAddressList. Any failure is only printed and leaves the list as it
     * was. The stream is closed in finally either way.
     */
    private void initJsonData() {

        InputStream is = null;
        try {
            is = getResources().getAssets().open("city");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            String json = new String(buffer, "utf-8");
            locationAddressList = JsonParse.jsonToArrayList(json, LocationAddress.class);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Fetches the first- and second-level business categories with the user's token. A network
     * error shows a message.
     */
    private void loadApplyCate() {

        OkHttpUtils
                .post()
                .url(NetUtil.merchantsApplyCate())
                .addParams("token", userInfo.getData().getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        UiUtils.toast("网络请求失败");
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        try {
                            Log.e("New", "商品分类" + response);
                            // A reply is used only if it is non-empty, valid JSON and contains the
                            // text "success". Otherwise both spinners stay empty, and parse errors
                            // are printed and swallowed.
                            if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response) && response.contains("success")) {
                                dataList = new ArrayList<>();
                                dataListTwo = new ArrayList<>();
                                merchantsCateBean = JsonParse.getFromMessageJson(response, MerchantsCateBean.class);
                                for (int j = 0; j < merchantsCateBean.getData().getCateTree().size(); j++) {
                                    MerchantsCateBean.DataBean.CateTreeBean cateTreeBean = merchantsCateBean.getData().getCateTree().get(j);
                                    dataList.add(cateTreeBean.getCat_m_name());
                                    // The growing list is attached again on each pass, so after
                                    // the loop the spinner holds every first-level name in tree
                                    // order.
                                    niceSpinner.attachDataSource(dataList);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    @Override
    public void setTitleView(View view) {
        super.setTitleView(view);
        TitleView titleView = (TitleView) view;
        titleView.setVisibility(View.VISIBLE);
        titleView.setTitle("商家入驻");
        titleView.setLeftImage(R.mipmap.arrow);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
