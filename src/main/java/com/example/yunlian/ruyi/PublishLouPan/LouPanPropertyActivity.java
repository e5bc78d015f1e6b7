/*
 * Screen where the user enters and saves property-management and parking details for a building.
 * onCreate reads the bwid and bId extras, binds the views and loads the saved user. When bwid is
 * nonzero it calls getData, which posts the token and bwid and copies six returned values into the
 * edit fields. The title bar's right button runs checkHasEmpty and then submit. checkHasEmpty
 * fills the six String fields that submit posts together with the token and bId, and the screen
 * closes only when the server replies with code 1.
 */
package com.example.yunlian.ruyi.PublishLouPan;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.bean.BuildBaseSubmitBean;
import com.example.yunlian.bean.BuildInfo1;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.TitleView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class LouPanPropertyActivity extends BaseActivity {


    /**
     * These view fields are filled by the generated LouPanPropertyActivity$$ViewBinder. They are
     * package-visible so that binder can assign them, and they stay null until ButterKnife.bind
     * runs in onCreate.
     */
    @Bind(R.id.property_wuyeCompany)
    EditText mPropertyWuyeCompany;
    @Bind(R.id.loupan_publish_info_rel)
    RelativeLayout mLoupanPublishInfoRel;
    @Bind(R.id.planning_unit1)
    TextView mPlanningUnit1;
    @Bind(R.id.property_wuyePrice)
    EditText mPropertyWuyePrice;
    @Bind(R.id.loupan_publish_shellinfo_rel)
    RelativeLayout mLoupanPublishShellinfoRel;
    @Bind(R.id.planning_unit2)
    TextView mPlanningUnit2;
    @Bind(R.id.property_parkNum)
    EditText mPropertyParkNum;
    @Bind(R.id.loupan_publish_planning_rel)
    RelativeLayout mLoupanPublishPlanningRel;
    @Bind(R.id.planning_unit3)
    TextView mPlanningUnit3;
    @Bind(R.id.property_partRate)
    EditText mPropertyPartRate;
    @Bind(R.id.loupan_publish_property_rel)
    RelativeLayout mLoupanPublishPropertyRel;
    @Bind(R.id.planning_unit5)
    TextView mPlanningUnit5;
    @Bind(R.id.property_upParkNum)
    EditText mPropertyUpParkNum;
    @Bind(R.id.planning_unit6)
    TextView mPlanningUnit6;
    @Bind(R.id.property_downParkNum)
    EditText mPropertyDownParkNum;
    /**
     * bId comes from the launching intent and is sent only by submit. getData is keyed by bwid
     * instead.
     */
    private String bId;
    private UserInfo userInfo;
    /**
     * These six values are written only by checkHasEmpty and read by submit. submit must therefore
     * run after a successful checkHasEmpty, or it sends stale values or nulls.
     */
    private String wuyeCompany;
    private String wuyePrice;
    private String parkNum;
    private String partRate;
    private String upParkNum;
    private String downParkNum;
    /**
     * Defaults to 0 when the intent has no bwid extra, and 0 means no existing data is fetched.
     */
    private int bwid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_property);
        bwid = getIntent().getIntExtra("bwid", 0);
        bId = getIntent().getStringExtra("bId");
        // Binding happens before getData is started, so the response callback that writes into the
        // EditTexts finds them assigned.
        ButterKnife.bind(this);
        // Both network calls read the token from userInfo.getData(), so it is loaded before
        // getData can run.
        userInfo = (UserInfo) PreUtils.getUserFromShare(this);
        if (bwid != 0) {
            getData(bwid);
        }
    }

    @Override
    public void setTitleView(View root) {
        super.setTitleView(root);
        TitleView titleView = (TitleView) root;
        titleView.setTitle("物业信息");
        titleView.setLeftImage(R.mipmap.arrow);
        titleView.setBlod(true);
        titleView.setRightText("保存");
        titleView.setOnRightClickListener(new TitleView.OnRightClickListener() {
            // Saving is gated by validation: submit is reached only when checkHasEmpty returns
            // true.
            @Override
            public void onTitleRightClick(View v) {
                if (checkHasEmpty()) {
                    submit();
                }
            }
        });

    }

    @Override
    public void onViewClick(View v) {
        super.onViewClick(v);
    }

    /**
     * Fetches the stored values for record bwid and shows them in the edit fields. A network error
     * only shows a toast and leaves the fields as they were.
     */
    private void getData(int bwid) {
        OkHttpUtils.post().url(NetUtil.getbuildInfoUrl())
                .addParams("token", userInfo.getData().getToken())
                .addParams("id", bwid + "")
                .addParams("infoType", "4")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        UiUtils.toast("获取数据失败，请检查网络");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // An empty or non-JSON body returns silently, with no toast and no
                            // fields changed.
                            if (UiUtils.isStringEmpty(response) || !JsonParse.isGoodJson(response))
                                return;
                            BuildInfo1 buildInfo = JsonParse.getFromMessageJson(response, BuildInfo1.class);
                            // Only code 1 counts as success. Any other code shows the server's
                            // msg, and a null parse result shows a generic failure toast.
                            if (buildInfo == null || buildInfo.getCode() != 1) {
                                UiUtils.toast(buildInfo == null ? "获取数据失败" : buildInfo.getMsg());
                                return;
                            }
                            // Each value is read from the nested data.info object. A null data or
                            // info throws, and the catch below handles it.
                            mPropertyWuyeCompany.setText(buildInfo.getData().getInfo().wuyeCompany);
                            mPropertyWuyePrice.setText(buildInfo.getData().getInfo().wuyePrice);
                            mPropertyPartRate.setText(buildInfo.getData().getInfo().partRate);
                            mPropertyUpParkNum.setText(buildInfo.getData().getInfo().upParkNum);
                            mPropertyDownParkNum.setText(buildInfo.getData().getInfo().downParkNum);
                            mPropertyParkNum.setText(buildInfo.getData().getInfo().parkNum);
                        } catch (Exception e) {
                            UiUtils.toast("请重新登录");
                        }

                    }


                });

    }

    /**
     * Copies the six inputs into the String fields and returns false at the first empty one in
     * field order, toasting which input is missing. The company name is not trimmed, unlike the
     * other five, so "  " passes while a price of " " becomes "" and fails.
     */
    public boolean checkHasEmpty() {
        wuyeCompany = mPropertyWuyeCompany.getText().toString();
        wuyePrice = mPropertyWuyePrice.getText().toString().trim();
        parkNum = mPropertyParkNum.getText().toString().trim();
        partRate = mPropertyPartRate.getText().toString().trim();
        upParkNum = mPropertyUpParkNum.getText().toString().trim();
        downParkNum = mPropertyDownParkNum.getText().toString().trim();
        if (TextUtils.isEmpty(wuyeCompany)) {
            UiUtils.toast("请输入物业公司名称");
            return false;
        } else if (TextUtils.isEmpty(wuyePrice)) {
            UiUtils.toast("请输入物业费");
            return false;
        } else if (TextUtils.isEmpty(parkNum)) {
            UiUtils.toast("请输入车位数");
            return false;
        } else if (TextUtils.isEmpty(partRate)) {
            UiUtils.toast("请输入车位比");
            return false;
        } else if (TextUtils.isEmpty(upParkNum)) {
            UiUtils.toast("请输入地上车位数");
            return false;
        } else if (TextUtils.isEmpty(downParkNum)) {
            UiUtils.toast("请输入地下车位数");
            return false;
        }
        return true;
    }

    /**
     * Posts the values that checkHasEmpty last stored, plus the token and bId, to the
     * property-save endpoint.
     */
    public void submit() {
        OkHttpUtils.post().url(NetUtil.getbuildWuyeUrl())
                .addParams("token", userInfo.getData().getToken())
                .addParams("bId", bId + "")
                .addParams("wuyeCompany", wuyeCompany)
                .addParams("wuyePrice", wuyePrice)
                .addParams("parkNum", parkNum)
                .addParams("partRate", partRate)
                .addParams("upParkNum", upParkNum)
                .addParams("downParkNum", downParkNum)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        UiUtils.toast("保存失败，请检查网络");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // An empty or malformed body returns silently, so the screen stays
                            // open with no message.
                            if (UiUtils.isStringEmpty(response) || !JsonParse.isGoodJson(response))
                                return;
                            BuildBaseSubmitBean submitResult = JsonParse.getFromMessageJson(response, BuildBaseSubmitBean.class);
                            // As in getData, only code 1 is success. Otherwise the server msg, or
                            // a generic failure text, is toasted and the screen stays open.
                            if (submitResult == null || submitResult.getCode() != 1) {
                                UiUtils.toast(submitResult == null ? "保存失败" : submitResult.getMsg());
                                return;
                            }
                            // On success the server's msg is shown, and then finish closes this
                            // screen so the caller regains focus.
                            UiUtils.toast(submitResult.getMsg());
                            finish();
                        } catch (Exception e) {
                            // Parsing failures here also show the re-login message.
                            UiUtils.toast("请重新登录");
                        }

                    }
                });
    }
}
