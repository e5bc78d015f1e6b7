/*
 * Collects a new delivery address, validates it and posts it to the server together with the
 * logged-in user's token. The consignee, phone and street are read from text fields when save is
 * tapped. The region codes are filled only when the user picks a province, city and area in the
 * bottom popup, by matching those names against a region tree parsed from the "city" asset. The
 * default flag is kept as a "1"/"0" string by the check view's listener. A successful reply closes
 * the screen, and other well-formed replies show the server's message.
 */
package com.example.yunlian.activity.person;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.bean.AddAddressBean;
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

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import okhttp3.Call;

/**
 * 添加地址
 *
 */
public class AddAddressActivity extends BaseActivity {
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
    @Bind(R.id.address_write_city_linear)
    LinearLayout addressWriteCityLinear;

    /**
     * Read once in onCreate from preferences; userInfo is loaded only when this is true, and it
     * supplies the token for the upload.
     */
    private boolean isLogin;
    private UserInfo userInfo;

    private String getConsignee;
    private String getStreet;
    private String getPhone;
    /**
     * Sent as the is_def parameter; it starts as "0" and the check view listener switches it
     * between "1" and "0".
     */
    private String isDefultCtv = "0";


    /**
     * Region ids found by name in the asset tree; each stays null until a picked name matches, and
     * the save check requires all three to be set.
     */
    private String provinceCode;//地址
    private String cityCode;
    private String areaCode;

    // 本地json文件
    private ArrayList<LocationAddress> locationAddressList;
    @Bind(R.id.loading)
    MyProgressBar loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_address);
        // Binding must run after setContentView so the layout's views exist, and before initView,
        // which attaches listeners to the bound fields.
        ButterKnife.bind(this);

        isLogin = PreUtils.getBoolean(this, "login", false);
        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(this);
        }

        initView();
    }

    @Override
    public void setTitleView(View v) {
        super.setTitleView(v);
        TitleView title = (TitleView) v;
        title.setVisibility(View.VISIBLE);
        title.setTitle("添加新地址");
        title.setLeftImage(R.mipmap.arrow);
        title.setOnRightClickListener(new TitleView.OnRightClickListener() {
            @Override
            public void onTitleRightClick(View rightImage) {

            }
        });
    }

    private void initView() {

        defultCtv.setOnCheckedChangeListener(new CheckTextView.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CheckTextView view, boolean isChecked) {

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
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is hidden only while an input method is active, before the picker
                // opens at the bottom.
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                // A new popup is created on each tap, preset to the default names shown here and
                // anchored at the bottom of the tapped row.
                ChangeAddressPopwindow mChangeAddressPopwindow = new ChangeAddressPopwindow(AddAddressActivity.this);
                mChangeAddressPopwindow.setAddress("北京", "北京", "东城区");
                mChangeAddressPopwindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                mChangeAddressPopwindow.setAddresskListener(new ChangeAddressPopwindow.OnAddressCListener() {
                    @Override
                    public void onClick(String province, String city, String area) {
                        // The shown text joins the three names with no separator, so picking A, B
                        // and C shows "ABC".
                        cityTv.setText(province + city + area);


                        // The asset is re-read and parsed on every selection, and the lookup below
                        // uses only the first top-level entry, whose children are searched for the
                        // province name.
                        initJsonData();

                        LocationAddress addRess = locationAddressList.get(0);

                        for (int i = 0; i < addRess.getChilds().size(); i++) {

                            LocationAddress.ChildsBeanXX beanxx = addRess.getChilds().get(i);

                            // Names are compared exactly, and the city search runs only inside the
                            // matching province and the area search only inside the matching city.
                            // A name that is absent at any level therefore leaves that level's
                            // code and the deeper codes holding whatever an earlier pick set.
                            if (beanxx.getRegion_name().equals(province)) {

                                provinceCode = beanxx.getRegion_id();
                                for (int j = 0; j < beanxx.getChilds().size(); j++) {

                                    LocationAddress.ChildsBeanXX.ChildsBeanX childsBeanX = beanxx.getChilds().get(j);

                                    if (childsBeanX.getRegion_name().equals(city)) {
                                        cityCode = childsBeanX.getRegion_id();

                                        for (int k = 0; k < childsBeanX.getChilds().size(); k++) {

                                            LocationAddress.ChildsBeanXX.ChildsBeanX.ChildsBean childsBean = childsBeanX.getChilds().get(k);

                                            if (childsBean.getRegion_name().equals(area)) {

                                                areaCode = childsBean.getRegion_id();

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


    @OnClick(R.id.address_write_save)
    void onSaveClick(View view) {
        getConsignee = consigneeEt.getText().toString();
        getPhone = phoneEt.getText().toString();
        getStreet = streetTv.getText().toString();


        // Checks run in this order and the first failure shows a toast and stops the save. The
        // region codes are checked last.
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

        // These codes are set only by the region popup, so this check also stops a save when the
        // picked names matched nothing in the asset.
        if (provinceCode == null || cityCode == null || areaCode == null) {
            UiUtils.toast("请选择所在地区");
            return;
        }

        loadAddressAdd(getConsignee, provinceCode, cityCode, areaCode, getStreet, getPhone, isDefultCtv);

    }


    /**
     * Reads the whole "city" asset into one buffer sized by available(), decodes it as UTF-8 and
     * parses it into a list of region entries. Any exception is printed and leaves the list
     * unchanged.
     */
    private void initJsonData() {//解析数据

        try {

            InputStream is = getResources().getAssets().open("city");
            byte[] buffer;
            try {
                int size = is.available();

                buffer = new byte[size];

                is.read(buffer);
            } finally {
                is.close();
            }

            String json = new String(buffer, "utf-8");

            locationAddressList = JsonParse.jsonToArrayList(json, LocationAddress.class);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the named asset line by line and joins the lines without newlines. On an IOException
     * it returns whatever was read so far, or an empty string if the asset could not be opened.
     */
    public static String getJson(String fileName, Context context) {
        //将json数据变成字符串
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            try {
                String line;
                while ((line = bf.readLine()) != null) {
                    stringBuilder.append(line);
                }
            } finally {
                bf.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }


    private void loadAddressAdd(String consignee, String province, String city, String center, String address, String phone, String isDefult) {
        // The progress view is shown before the request and hidden in both callbacks, whether the
        // request fails or a reply arrives.
        loading.showLoading();
        // Posts the form to the address-add endpoint. The region parameters carry the ids, not the
        // names, and zipcode and best_time are the same fixed values on every request.
        OkHttpUtils.post().url(NetUtil.addrAdd())
                .addParams("consignee", consignee)
                .addParams("province", province)
                .addParams("city", city)
                .addParams("district", center)
                .addParams("address", address)
                .addParams("mobile", phone)
                .addParams("zipcode", "710020")
                .addParams("best_time", "早上九点")
                .addParams("is_def", isDefult)
                .addParams("token", userInfo.getData().getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("New", "添加失败" + e);
                        loading.hide();
                        UiUtils.toast("网络请求失败");

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loading.hide();
                        Log.e("New", response + "添加收货地址");
                        try {
                            // An empty or malformed reply produces no message; only the progress
                            // view is hidden.
                            if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response)) {

                                if (response.contains("\\u6dfb\\u52a0\\u6210\\u529f")) {
                                    AddAddressBean userDetailBean = JsonParse.getFromMessageJson(response, AddAddressBean.class);

                                    UiUtils.toast("添加地址成功");

                                    finish();

                                } else {
                                    // Any other well-formed reply is read as an error object, and
                                    // its message is shown as it is.
                                    ShoppingErroeBean erroeBean = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                                    UiUtils.toast(erroeBean.getMsg());

                                }

                            }
                        } catch (Exception e) {

                            // A parse exception ends the callback here with no message to the
                            // user.
                            e.fillInStackTrace();
                        }


                    }
                });
    }


}
