/*
 * Edits and saves the base information of one building (name, sales-office phone, licence, sales
 * status, opening and hand-over dates, ring-road position, region, address and coordinates).
 * onCreate binds the views, registers with EventBus and, when a nonzero bbid arrives in the
 * intent, getData loads the existing record into both the string fields and the views. Each value
 * is then changed through its own picker: two ArticleCatDialogs report choices back as
 * ArticleCatEvents to selectCat, time pickers set the dates, an address popup sets the three
 * region ids, and two child activities return the licence and the coordinates to onActivityResult.
 * The string fields, not the view texts, are what gets submitted; the Save button in the title
 * runs checkHasEmpty, which refreshes the typed values and validates them, and only then submit,
 * which posts everything and closes the screen on success.
 */
package com.example.yunlian.ruyi.PublishLouPan;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.activity.RequesetLocationActivity3;
import com.example.yunlian.bean.BuildBaseSubmitBean;
import com.example.yunlian.bean.BuildInfo1;
import com.example.yunlian.bean.LocationAddress;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.farmer.bean.ArticleCatEvent;
import com.example.yunlian.farmer.bean.FoundCatInfo;
import com.example.yunlian.farmer.dialog.ArticleCatDialog;
import com.example.yunlian.popup.AddressPopwindowNew;
import com.example.yunlian.ruyi.loupan.LouPanBusinessListActivity;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.TimeUtil;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.TitleView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Date;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class LouPanInfoActivity extends BaseActivity {

    /**
     * Filled by ButterKnife.bind in onCreate; the text views are display-only, while the EditTexts
     * are read back in checkHasEmpty.
     */
    @Bind(R.id.loupan_publish_lng_lat_txt)
    TextView mLoupanPublishLngLatTxt;
    @Bind(R.id.loupan_publish_loopLine_txt)
    TextView mLoupanPublishLoopLineTxt;
    @Bind(R.id.loupan_publish_add_txt2)
    EditText mLoupanPublishAddTxt2;
    @Bind(R.id.loupan_publish_add_txt)
    TextView mLoupanPublishAddTxt;
    @Bind(R.id.loupan_publish_imgs_txt)
    TextView mLoupanPublishImgsTxt;
    @Bind(R.id.loupan_publish_imgs_rel)
    RelativeLayout mLoupanPublishImgsRel;
    @Bind(R.id.loupan_publish_property_txt)
    TextView mLoupanPublishPropertyTxt;
    @Bind(R.id.loupan_publish_property_rel)
    RelativeLayout mLoupanPublishPropertyRel;
    @Bind(R.id.loupan_publish_planning_txt)
    TextView mLoupanPublishPlanningTxt;
    @Bind(R.id.loupan_publish_planning_rel)
    RelativeLayout mLoupanPublishPlanningRel;
    @Bind(R.id.loupan_publish_shellinfo_txt)
    TextView mLoupanPublishShellinfoTxt;
    @Bind(R.id.loupan_publish_shellinfo_rel)
    RelativeLayout mLoupanPublishShellinfoRel;
    @Bind(R.id.loupan_publish_info_rel)
    RelativeLayout mLoupanPublishInfoRel;
    @Bind(R.id.publish_loupan_info_buildName_ext)
    EditText mPublishLoupanInfoBuildNameExt;
    @Bind(R.id.publish_loupan_info_tel_ext)
    EditText mPublishLoupanInfoTelExt;
    @Bind(R.id.loupan_publish_info_tel_rel)
    RelativeLayout mLoupanPublishInfoTelRel;


    /**
     * Read from shared preferences in onCreate; its token is sent with both the load and the save
     * request.
     */
    private UserInfo userInfo;
    /**
     * Record id taken from the intent; 0, the default when the extra is absent, means nothing is
     * loaded and the form starts empty.
     */
    private int bbid;
    /**
     * Both dates are text: from the picker they follow the pattern yyyy-MM-dd, and when loaded
     * they come from TimeUtil.yearMonthDaty.
     */
    private String handTime;
    private String openTime;

    /**
     * Holds a status id from sellStatusOptions, "0" to "3", which getData maps back to its label.
     */
    private String sellStatus;
    /**
     * From the dialog this is the chosen option's id; from getData it is whatever the server
     * returned, stored and shown as is.
     */
    private String loopLine;
    /**
     * The three region ids are set together by the address popup or by getData, and checkHasEmpty
     * requires all of them.
     */
    private String provinceId;
    private String cityId;
    private String districtId;
    /**
     * Starts from the intent extra and is replaced by the server's value whenever getData
     * succeeds.
     */
    private String bId;
    private String buildName;
    /**
     * Licence id returned as "aid" by the business-list screen (request 11) or loaded by getData;
     * saving is refused while it is empty.
     */
    private String aptId;
    private String linkTel;
    private String address;
    /**
     * Always built as longitude, then a comma, then latitude, both when loaded and when returned
     * from the location screen.
     */
    private String lng_lat;


    /**
     * Created on first use and then reused; selectCat tells which field an event belongs to by
     * which of these two dialogs is showing.
     */
    private ArticleCatDialog sellStatusDialog;
    private ArticleCatDialog loopLineDialog;

    /**
     * Created on the first region click and kept for later clicks.
     */
    private AddressPopwindowNew mChangeAddressPopwindow;

    private ArrayList<FoundCatInfo> sellStatusOptions;
    private ArrayList<FoundCatInfo> loopLineOptions;

    /**
     * Binding must come before setClickViews, because the views passed there are null until
     * ButterKnife.bind fills the fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loupan_info);
        ButterKnife.bind(this);
        // Needed so selectCat receives dialog choices; onDestroy undoes it.
        EventBus.getDefault().register(this);
        userInfo = (UserInfo) PreUtils.getUserFromShare(this);

        // These are the views onViewClick compares against; mLoupanPublishAddTxt2 is passed too
        // but has no branch there.
        setClickViews(mLoupanPublishShellinfoTxt, mLoupanPublishPlanningTxt, mLoupanPublishPropertyTxt, mLoupanPublishImgsTxt, mLoupanPublishLoopLineTxt, mLoupanPublishAddTxt, mLoupanPublishAddTxt2, mLoupanPublishLngLatTxt);

        bbid = getIntent().getIntExtra("bbid", 0);
        bId = getIntent().getStringExtra("bId");
        // Only an existing record (nonzero bbid) is fetched; the request is asynchronous, so the
        // option lists below are built before any response is handled.
        if (bbid != 0) {
            getData();

        }

        // The ids "0" to "3" are the same codes getData turns back into labels.
        sellStatusOptions = new ArrayList<>();
        sellStatusOptions.add(new FoundCatInfo("0", "不可销售"));
        sellStatusOptions.add(new FoundCatInfo("1", "在售"));
        sellStatusOptions.add(new FoundCatInfo("2", "预售"));
        sellStatusOptions.add(new FoundCatInfo("3", "售罄"));


        // Six ring-road options; their ids, "0" to "5", are what gets stored in loopLine and
        // submitted.
        loopLineOptions = new ArrayList<>();
        loopLineOptions.add(new FoundCatInfo("0", "一环内"));
        loopLineOptions.add(new FoundCatInfo("1", "二环内"));
        loopLineOptions.add(new FoundCatInfo("2", "三环内"));
        loopLineOptions.add(new FoundCatInfo("3", "四环内"));
        loopLineOptions.add(new FoundCatInfo("4", "五环内"));
        loopLineOptions.add(new FoundCatInfo("5", "五环外"));

    }

    /**
     * Posts the token, the record id and infoType 1 (base info, per the request comment), then on
     * code 1 copies every field into state and views. For example, a lng of 104.06 and a lat of
     * 30.67 become lng_lat "104.06,30.67".
     */
    public void getData() {
        OkHttpUtils.post().url(NetUtil.getbuildInfoUrl())
                .addParams("token", userInfo.getData().getToken())//用户token
                .addParams("id", bbid + "")//楼盘唯一id
                .addParams("infoType", "1")//1 表示楼盘基本信息
                .build().execute(new StringCallback () {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On a network failure the form keeps whatever it already shows.
                UiUtils.toast("获取数据失败，请检查网络");
            }

            @Override
            public void onResponse(String response, int id) {

                try {
                    // An empty or malformed response is ignored without any message.
                    if (!UiUtils.isStringEmpty(response)) {
                        if (JsonParse.isGoodJson(response)) {
                            BuildInfo1 buildInfo1 = JsonParse.getFromMessageJson(response, BuildInfo1.class);
                            if (buildInfo1 != null && buildInfo1.getCode() == 1) {


                                // Server values replace the intent's bId and every other field, so
                                // a later save sends the loaded data unless the user changes it.
                                bId = buildInfo1.getData().getInfo().getBId() + "";
                                buildName = buildInfo1.getData().getInfo().getBuildName();
                                aptId = buildInfo1.getData().getInfo().getAptId() + "";
                                sellStatus = buildInfo1.getData().getInfo().getSellStatus() + "";
                                openTime = TimeUtil.yearMonthDaty(buildInfo1.getData().getInfo().getOpenTime());
                                handTime = TimeUtil.yearMonthDaty(buildInfo1.getData().getInfo().getHandTime());
                                loopLine = buildInfo1.getData().getInfo().getLoopLine();
                                linkTel = buildInfo1.getData().getInfo().getLinkTel();
                                provinceId = buildInfo1.getData().getInfo().getProvinceId() + "";
                                cityId = buildInfo1.getData().getInfo().getCityId() + "";
                                districtId = buildInfo1.getData().getInfo().getDistrictId() + "";
                                address = buildInfo1.getData().getInfo().getAddress();
                                lng_lat = buildInfo1.getData().getInfo().getLng() + "," + buildInfo1.getData().getInfo().getLat();

                                mPublishLoupanInfoBuildNameExt.setText(buildName);
                                mPublishLoupanInfoTelExt.setText(linkTel);
                                mLoupanPublishShellinfoTxt.setText(buildInfo1.getData().getInfo().getAName());
                                // Separate ifs map each status code to its label; a code outside
                                // "0" to "3" leaves the text view unchanged.
                                if (sellStatus.equals("0")) {
                                    mLoupanPublishPlanningTxt.setText("不可销售");
                                }
                                if (sellStatus.equals("1")) {
                                    mLoupanPublishPlanningTxt.setText("在售");
                                }
                                if (sellStatus.equals("2")) {
                                    mLoupanPublishPlanningTxt.setText("预售");
                                }
                                if (sellStatus.equals("3")) {
                                    mLoupanPublishPlanningTxt.setText("售罄");
                                }
                                mLoupanPublishPropertyTxt.setText(openTime);
                                mLoupanPublishImgsTxt.setText(handTime);
                                // The loaded loopLine is shown directly, whereas the dialog path
                                // shows the option name and stores its id.
                                mLoupanPublishLoopLineTxt.setText(loopLine);
                                mLoupanPublishAddTxt.setText(buildInfo1.getData().getInfo().getRegionName());
                                mLoupanPublishAddTxt2.setText(address);
                                mLoupanPublishLngLatTxt.setText(lng_lat);


                            } else {

                                // If parsing yielded null, getMsg throws here and the catch below
                                // shows the re-login toast instead.
                                UiUtils.toast(buildInfo1.getMsg());

                            }

                        }

                    }
                } catch (Exception e) {
                    // Any exception while parsing or filling the views ends here.
                    UiUtils.toast("请重新登录");
                }
            }
        });
    }

    /**
     * Adds the title, back arrow and a Save button whose click gates the request on validation.
     */
    @Override
    public void setTitleView(View titleView) {
        super.setTitleView(titleView);
        TitleView titleView1 = (TitleView) titleView;
        titleView1.setTitle("楼盘信息");
        titleView1.setLeftImage(R.mipmap.arrow);
        titleView1.setBlod(true);
        titleView1.setRightText("保存");
        titleView1.setOnRightClickListener(new TitleView.OnRightClickListener() {
            @Override
            public void onTitleRightClick(View view) {
                // submit depends on this call having just refreshed buildName, lng_lat, linkTel
                // and address from the views.
                if (checkHasEmpty()) {
                    submit();
                }

            }
        });

    }

    //检查有没有空
    public boolean checkHasEmpty() {
        // The four typed values are re-read here so edits made after loading are submitted; the
        // other fields are already kept current by their pickers.
        buildName = mPublishLoupanInfoBuildNameExt.getText().toString();
        lng_lat = mLoupanPublishLngLatTxt.getText().toString();
        linkTel = mPublishLoupanInfoTelExt.getText().toString();
        address = mLoupanPublishAddTxt2.getText().toString();
        // Checks stop at the first failure, so the user sees one message at a time, in this field
        // order.
        if (TextUtils.isEmpty(buildName)) {
            UiUtils.toast("请输入楼盘名");
            return false;
        }
        if (TextUtils.isEmpty(linkTel)) {
            UiUtils.toast("请输入售楼部电话");
            return false;
        }
        if (TextUtils.isEmpty(aptId)) {
            UiUtils.toast("请绑定营业执照");
            return false;
        }
        if (TextUtils.isEmpty(sellStatus)) {
            UiUtils.toast("请选择销售状态");
            return false;
        }
        if (TextUtils.isEmpty(openTime)) {
            UiUtils.toast("请选择开盘时间");
            return false;
        }
        if (TextUtils.isEmpty(handTime)) {
            UiUtils.toast("请选择交房时间");
            return false;
        }
        if (TextUtils.isEmpty(loopLine)) {
            UiUtils.toast("请选择环线配置");
            return false;
        }
        // A region counts as chosen only when all three ids are present.
        if (TextUtils.isEmpty(provinceId) || TextUtils.isEmpty(cityId) || TextUtils.isEmpty(districtId)) {
            UiUtils.toast("请选择楼盘地址");
            return false;
        }

        if (TextUtils.isEmpty(address)) {
            UiUtils.toast("请输入详细地址");
            return false;
        }
        // Only text exactly equal to this placeholder is rejected; any other text, including empty
        // text, passes.
        if(lng_lat.equals("请选择")){
            UiUtils.toast("请选择坐标");
            return false;
        }

        return true;
    }

    /**
     * Sends every state field in one form post. If bId is still null, string concatenation sends
     * the text "null".
     */
    public void submit() {
        OkHttpUtils.post().url(NetUtil.getbuildBaseSubmitUrl())
                .addParams("token", userInfo.getData().getToken())//用户token
                .addParams("bId", bId + "")
                .addParams("buildName", buildName)//楼盘名
                .addParams("aptId", aptId)
                .addParams("sellStatus", sellStatus)
                .addParams("openTime", openTime)//开盘时间
                .addParams("handTime", handTime)//交房时间
                .addParams("loopLine", loopLine)//环线位置

                .addParams("linkTel", linkTel)//售楼部电话
                .addParams("provinceId", provinceId)

                .addParams("cityId", cityId)
                .addParams("districtId", districtId)
                .addParams("address", address)
                .addParams("lng_lat", lng_lat)
                .build().execute(new StringCallback () {
            @Override
            public void onError(Call call, Exception e, int id) {
                UiUtils.toast("保存失败，请检查网络");
            }

            @Override
            public void onResponse(String response, int id) {

                try {
                    if (!UiUtils.isStringEmpty(response)) {

                        // Unlike getData, there is no isGoodJson check here; a parse problem ends
                        // in the catch below.
                        BuildBaseSubmitBean buildBaseSubmitBean = JsonParse.getFromMessageJson(response, BuildBaseSubmitBean.class);
                        if (buildBaseSubmitBean != null && buildBaseSubmitBean.getCode() == 1) {


                            buildBaseSubmitBean.getData().getId();
                            UiUtils.toast(buildBaseSubmitBean.getMsg());
                            // Only a code of 1 closes the screen; any other code keeps the form
                            // open with the server's message.
                            finish();

                        } else {

                            // A null bean makes getMsg throw, which leads to the re-login toast in
                            // the catch.
                            UiUtils.toast(buildBaseSubmitBean.getMsg());

                        }

                    }
                } catch (Exception e) {
                    UiUtils.toast("请重新登录");
                }
            }
        });
    }

    /**
     * Both dialogs post the same ArticleCatEvent type, so the handler checks which dialog is
     * showing, dismisses it and stores that choice's id while showing its name. It runs on the
     * main thread, which lets it update views; an event that arrives while neither dialog is
     * showing is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectCat(ArticleCatEvent catEvent) {

        if (sellStatusDialog != null && sellStatusDialog.getDialog() != null && sellStatusDialog.getDialog().isShowing()) {
            sellStatusDialog.dismiss();
            FoundCatInfo info = catEvent.getInfo();
            mLoupanPublishPlanningTxt.setText(info.getCat_name());
            sellStatus = info.getCat_id();
        }
        if (loopLineDialog != null && loopLineDialog.getDialog() != null && loopLineDialog.getDialog().isShowing()) {

            loopLineDialog.dismiss();
            FoundCatInfo info = catEvent.getInfo();
            mLoupanPublishLoopLineTxt.setText(info.getCat_name());
            loopLine = info.getCat_id();


        }

    }

    /**
     * Separate ifs compare v with each bound view by identity; at most one of them can match.
     */
    @Override
    public void onViewClick(View v) {
        super.onViewClick(v);
        if (v == mLoupanPublishShellinfoTxt) {
            Intent intent = new Intent(this, LouPanBusinessListActivity.class);
            intent.putExtra("from", "LouPanInfoActivity");
            // Request code 11 is the one onActivityResult reads name and aid back for.
            startActivityForResult(intent, 11);

        }
        if (v == mLoupanPublishPlanningTxt) {
            // The dialog is created once and its options are set again before each show.
            if (sellStatusDialog != null) {
                sellStatusDialog.setDatas(sellStatusOptions);
                sellStatusDialog.show(getSupportFragmentManager(), "");
            } else {
                sellStatusDialog = new ArticleCatDialog();
                sellStatusDialog.setDatas(sellStatusOptions);
                sellStatusDialog.show(getSupportFragmentManager(), "");
            }

        }
        //开盘时间
        if (v == mLoupanPublishPropertyTxt) {


            // A new picker is built on every click; Joda formats the chosen date with month and
            // day padded to two digits.
            TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    String pattern = "yyyy-MM-dd";
                    DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern(pattern);
                    openTime = dateTimeFormatter.print(date.getTime());
                    mLoupanPublishPropertyTxt.setText(openTime);
                }
            }).build();
            pvTime.show();

        }

        // This view holds the hand-over date; it works the same way as the opening-date picker
        // above.
        if (v == mLoupanPublishImgsTxt) {


            TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    String pattern = "yyyy-MM-dd";
                    DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern(pattern);
                    handTime = dateTimeFormatter.print(date.getTime());
                    mLoupanPublishImgsTxt.setText(handTime);
                }
            }).build();
            pvTime.show();

        }
        if (v == mLoupanPublishLoopLineTxt) {
            if (loopLineDialog != null) {
                loopLineDialog.setDatas(loopLineOptions);
                // The tag "1" is the only difference from the sales-status dialog call apart from
                // the options list.
                loopLineDialog.show(getSupportFragmentManager(), "1");
            } else {
                loopLineDialog = new ArticleCatDialog();
                loopLineDialog.setDatas(loopLineOptions);
                loopLineDialog.show(getSupportFragmentManager(), "1");
            }

        }
        // The popup is created once; its listener is set again on every click and replaces the
        // previous one.
        if (v == mLoupanPublishAddTxt) {
            if (mChangeAddressPopwindow != null) {
                mChangeAddressPopwindow.showAtLocation(mLoupanPublishAddTxt,
                        Gravity.BOTTOM, 0, 0);
            } else {

                mChangeAddressPopwindow = new AddressPopwindowNew(this);

            }
            mChangeAddressPopwindow.showAtLocation(mLoupanPublishAddTxt,
                    Gravity.BOTTOM, 0, 0);
            mChangeAddressPopwindow
                    .setAddresskListener(new AddressPopwindowNew.OnAddressCListener() {
                        @Override
                        public void onClick(LocationAddress.ChildsBeanXX province,
                                            LocationAddress.ChildsBeanXX.ChildsBeanX city,
                                            LocationAddress.ChildsBeanXX.ChildsBeanX.ChildsBean district) {

                            // The three ids are stored together, and the names are shown separated
                            // by two spaces.
                            provinceId = province.getRegion_id();
                            cityId = city.getRegion_id();
                            districtId = district.getRegion_id();
                            mLoupanPublishAddTxt.setText(province.getRegion_name() + "  " + city.getRegion_name()
                                    + "  " + district.getRegion_name() + "  ");


                        }
                    });
        }
        //定位
        if (v == mLoupanPublishLngLatTxt) {


            // Request code 10 is the one onActivityResult turns into lng_lat.
            startActivityForResult(new Intent(this, RequesetLocationActivity3.class), 10);
        }

    }

    /**
     * A result other than RESULT_OK leaves the state unchanged for both requests.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //定位跳转回来需要的数据

        if (requestCode == 10) {

            if (resultCode == RESULT_OK) {

                // 纬度包含在返回的Intent中
                String latitude = data.getStringExtra("latitude");
                // 经度包含在返回的Intent中
                String longitude = data.getStringExtra("longitude");
                // Longitude comes first to match the format getData builds; for example, latitude
                // "30.67" and longitude "104.06" give "104.06,30.67".
                lng_lat = longitude + "," + latitude;
                mLoupanPublishLngLatTxt.setText(lng_lat);


            }
        }
        if (requestCode == 11) {

            if (resultCode == RESULT_OK) {
                // The name is only displayed; aid becomes aptId, which checkHasEmpty requires and
                // submit sends.
                String name = data.getStringExtra("name");
                mLoupanPublishShellinfoTxt.setText(name);
                aptId = data.getStringExtra("aid");


            }
        }

    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy pairs with the register call in onCreate, so no
        // events reach a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
