/*
 * Lets the user edit one saved delivery address and send the change to the server. onCreate binds
 * the views, reads the login flag and stored user, takes the address record from the intent extra
 * "addressBean" and calls initView, which fills the form, loads the region tree from the bundled
 * city resource and turns the province, city and district names into region ids. Choosing a region
 * in the popup repeats that name-to-id search. onSaveClick validates the form and passes the ids
 * and text to loadAddressAdd, which posts an update and closes the screen when the reply carries
 * the success marker.
 */
package com.example.yunlian.activity.person;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.bean.AddAddressBean;
import com.example.yunlian.bean.AddressListBean;
import com.example.yunlian.bean.LocationAddress;
import com.example.yunlian.bean.ShoppingErroeBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.popup.ChangeAddressPopwindow;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.CheckTextView;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import okhttp3.Call;

@SuppressWarnings("all")
public class AddressWriteActivity extends BaseActivity {

    @Bind(R.id.address_write_consignee)
    EditText consigneeEt;
    @Bind(R.id.address_write_phone)
    EditText phoneEt;
    @Bind(R.id.address_write_city)
    TextView cityTv;
    @Bind(R.id.address_write_street)
    EditText streetTv;
    @Bind(R.id.address_write_if_defult)
    CheckTextView defultCtv;
    @Bind(R.id.address_write_save)
    TextView szveTv;
    /**
     * Read once in onCreate; userInfo is loaded only when the login flag is true, and its token
     * goes with the update request.
     */
    private boolean isLogin;
    private UserInfo userInfo;
    /**
     * Snapshots of the form text taken in onSaveClick just before validation and then passed on as
     * arguments.
     */
    private String getConsignee;
    private String getPhone;
    /**
     * Region tree parsed from the city resource; element 0 is the root whose children are
     * provinces, each holding cities that hold districts.
     */
    private ArrayList<LocationAddress> locationAddressList;
    /**
     * Region ids sent to the server; set only by matching names against locationAddressList, so a
     * name with no match leaves the previous id in place.
     */
    private String areaCode;
    private String cityCode;
    private String provinceCode;
    /**
     * Current region names; cityTv shows them joined with no separator.
     */
    private String provinceName;
    private String cityName;
    private String areaName;
    private String getStreet;
    /**
     * The address being edited, taken from the intent; its id names the record in the update
     * request.
     */
    private AddressListBean.ListsBean dataBean;
    /**
     * Default flag in the form the server receives, "1" or "0".
     */
    private String isDefultCtv = "0";
    @Bind(R.id.address_write_city_linear)
    LinearLayout addressWriteCityLinear;
    @Bind(R.id.loading)
    MyProgressBar loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_address);
        // Binding must come before initView, which writes into the bound views at once.
        ButterKnife.bind(this);
        isLogin = PreUtils.getBoolean(this, "login", false);
        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(this);
        }
        // Read before initView because every form field is prefilled from this record.
        dataBean = (AddressListBean.ListsBean) getIntent().getSerializableExtra("addressBean");
        initView();
    }

    @Override
    public void setTitleView(View view) {
        super.setTitleView(view);
        ((TitleView) view).setVisibility(View.VISIBLE);
        ((TitleView) view).setTitle("修改地址");
        ((TitleView) view).setLeftImage(R.mipmap.arrow);
        ((TitleView) view).setOnRightClickListener(new TitleView.OnRightClickListener() {
            @Override
            public void onTitleRightClick(View v) {

            }
        });
    }

    /**
     * Prefills the form from dataBean and then resolves the region ids, so saving without opening
     * the region picker still sends the ids of the stored address.
     */
    private void initView() {
        consigneeEt.setText(dataBean.getConsignee());
        phoneEt.setText(dataBean.getMobile());
        provinceName = dataBean.getProvince_name();
        cityName = dataBean.getCity_name();
        areaName = dataBean.getDistrict_name();
        // The three names are joined directly, so province A, city B and district C display as
        // ABC.
        cityTv.setText(provinceName + cityName + areaName);
        streetTv.setText(dataBean.getAddress());
        Log.e("yunlina", dataBean.getIs_def() + "========defultCtv=============");
        // Only is_def == 1 checks the box. This runs before the checked-change listener is
        // attached below, so isDefultCtv is not updated by it.
        if (dataBean.getIs_def() == 1) {
            defultCtv.setChecked(true);
        }
        // The region tree has to be loaded before the search below reads locationAddressList.
        initJsonData();
        // resolve the region ids for the current province, city and district names
        LocationAddress locationAddress = locationAddressList.get(0);
        // Names are compared with equals, so they must match the resource text exactly; a city is
        // searched only inside the matched province and a district only inside the matched city.
        // The loops never break, so when siblings share a name the last one's id is kept.
        for (int i = 0; i < locationAddress.getChilds().size(); i++) {
            LocationAddress.ChildsBeanXX childsBeanXX = locationAddress.getChilds().get(i);
            if (childsBeanXX.getRegion_name().equals(provinceName)) {
                provinceCode = childsBeanXX.getRegion_id();
                for (int y = 0; y < childsBeanXX.getChilds().size(); y++) {
                    LocationAddress.ChildsBeanXX.ChildsBeanX childsBeanX = childsBeanXX.getChilds().get(y);
                    if (childsBeanX.getRegion_name().equals(cityName)) {
                        cityCode = childsBeanX.getRegion_id();
                        for (int q = 0; q < childsBeanX.getChilds().size(); q++) {
                            LocationAddress.ChildsBeanXX.ChildsBeanX.ChildsBean childs = childsBeanX.getChilds().get(q);
                            if (childs.getRegion_name().equals(areaName)) {
                                areaCode = childs.getRegion_id();
                            }
                        }
                    }
                }
            }
        }
        // Keeps isDefultCtv in step with the user's toggles; onSaveClick reads the checkbox again
        // anyway.
        defultCtv.setOnCheckedChangeListener(new CheckTextView.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CheckTextView v, boolean isChecked) {
                if (isChecked) {
                    isDefultCtv = "1";
                } else {
                    isDefultCtv = "0";
                }
            }
        });
        addressWriteCityLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup is built on each tap and always opens at the same fixed province,
                // city and district, not at the current selection.
                final ChangeAddressPopwindow menuWindow = new ChangeAddressPopwindow(AddressWriteActivity.this);
                menuWindow.setAddress("北京", "北京", "新城区");
                menuWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                // Receives the chosen names, shows them, and resolves their ids with the same
                // three-level name search as initView, leaving the ids in the fields for the next
                // save.
                menuWindow.setAddresskListener(new ChangeAddressPopwindow.OnAddressCListener() {
                    @Override
                    public void onClick(String province, String city, String area) {
                        provinceName = province;
                        cityName = city;
                        areaName = area;
                        cityTv.setText(provinceName + cityName + areaName);
                        LocationAddress locationAddress = locationAddressList.get(0);
                        for (int i = 0; i < locationAddress.getChilds().size(); i++) {
                            LocationAddress.ChildsBeanXX childsBeanXX = locationAddress.getChilds().get(i);
                            if (childsBeanXX.getRegion_name().equals(provinceName)) {
                                provinceCode = childsBeanXX.getRegion_id();
                                for (int y = 0; y < childsBeanXX.getChilds().size(); y++) {
                                    LocationAddress.ChildsBeanXX.ChildsBeanX childsBeanX = childsBeanXX.getChilds().get(y);
                                    if (childsBeanX.getRegion_name().equals(cityName)) {
                                        cityCode = childsBeanX.getRegion_id();
                                        for (int q = 0; q < childsBeanX.getChilds().size(); q++) {
                                            LocationAddress.ChildsBeanXX.ChildsBeanX.ChildsBean childs = childsBeanX.getChilds().get(q);
                                            if (childs.getRegion_name().equals(areaName)) {
                                                areaCode = childs.getRegion_id();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Checks in order that the consignee is not empty, the phone is not empty and passes
     * UiUtils.isPhoneNumber, and the street is not empty; the first failure shows a toast and
     * returns with no request sent.
     */
    @OnClick(R.id.address_write_save)
    void onSaveClick(View v) {
        getConsignee = consigneeEt.getText().toString();
        getPhone = phoneEt.getText().toString();
        getStreet = streetTv.getText().toString();
        if (UiUtils.isStringEmpty(getConsignee)) {
            UiUtils.toast("请输入收货人姓名");
            return;
        }
        if (UiUtils.isStringEmpty(getPhone)) {
            UiUtils.toast("请输入电话号码");
            return;
        }
        if (!UiUtils.isPhoneNumber(getPhone)) {
            UiUtils.toast("电话格式不正确");
            return;
        }
        if (UiUtils.isStringEmpty(getStreet)) {
            UiUtils.toast("请输入详细地址");
            return;
        }
        // The flag is read from the checkbox here because the setChecked in initView ran before
        // the listener existed; for an address already marked default the field would otherwise
        // still be "0".
        if (defultCtv.isChecked()) {
            isDefultCtv = "1";
        } else {
            isDefultCtv = "0";
        }
        loadAddressAdd(getConsignee, provinceCode, cityCode, areaCode, getStreet, getPhone, isDefultCtv);
    }


    /**
     * Reads the whole city resource through the class loader at the path assets/city, copying it
     * into memory in 1024-byte chunks, decodes it as UTF-8 and parses it as a JSON array of
     * LocationAddress. Any exception is printed and caught, and locationAddressList keeps its
     * earlier value.
     */
    private void initJsonData() {
        try {
            StringBuffer sb = new StringBuffer();
            InputStream is = getClassLoader().getResourceAsStream("assets/" + "city");
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            int len;
            while ((len = is.read(buf)) != -1) {
                bos.write(buf, 0, len);
            }
            sb.append(new String(bos.toByteArray(), "utf-8"));
            is.close();
            locationAddressList = JsonParse.jsonToArrayList(sb.toString(), LocationAddress.class);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the edit as form parameters: act is fixed to update, id comes from dataBean, and
     * addr_name, zipcode and best_time are fixed values. The parameters shadow the same-named
     * fields, so the arguments passed in are what get sent.
     */
    private void loadAddressAdd(String getConsignee, String provinceCode, String cityCode, String areaCode, String getStreet, String getPhone, String isDefultCtv) {
        // The loading view stays up until one of the callbacks hides it.
        loading.showLoading();
        OkHttpUtils
                .post()
                .url(NetUtil.addrEdit())
                .addParams("act", "update")
                .addParams("id", String.valueOf(dataBean.getId()))
                .addParams("is_def", isDefultCtv)
                .addParams("addr_name", "")
                .addParams("consignee", getConsignee)
                .addParams("province", provinceCode)
                .addParams("city", cityCode)
                .addParams("district", areaCode)
                .addParams("address", getStreet)
                .addParams("mobile", getPhone)
                .addParams("zipcode", "710020")
                .addParams("best_time", "早上九点")
                .addParams("token", userInfo.getData().getToken())
                .build()
                .execute(new StringCallback() {
                    // On a network failure the loading view is hidden and a toast shown; the form
                    // keeps its text so the user can save again.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loading.hide();
                        UiUtils.toast("网络请求失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("New", response + "========修改============");
                        loading.hide();
                        try {
                            // An empty reply, or one that is not valid JSON, only hides the
                            // loading view and shows no toast.
                            if (!UiUtils.isStringEmpty(response)) {
                                if (JsonParse.isGoodJson(response)) {
                                    // Success is found by searching the raw reply text for a fixed
                                    // escaped-unicode marker rather than by a status field, so the
                                    // check needs the server to escape its message this way.
                                    if (response.contains("\\u4fee\\u6539\\u6210\\u529f")) {
                                        AddAddressBean addressBean = JsonParse.getFromMessageJson(response, AddAddressBean.class);
                                        UiUtils.toast("修改成功");
                                        finish();
                                    } else {
                                        // Any other valid JSON reply is read as an error object,
                                        // and its msg is shown to the user.
                                        ShoppingErroeBean shoppingErroeBean = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                                        UiUtils.toast(shoppingErroeBean.getMsg());
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // fillInStackTrace only records the trace and prints nothing, so a
                            // failure while parsing here leaves no output.
                            e.fillInStackTrace();
                        }
                    }
                });
    }
}
