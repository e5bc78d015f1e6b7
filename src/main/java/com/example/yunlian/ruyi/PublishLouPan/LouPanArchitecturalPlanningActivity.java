/*
 * Lets a user enter or edit a listing's architectural planning data (developer, property-right
 * term, land and floor area, green ratio, storeys, building type, finish standard, construction
 * progress) and save it to the server. onCreate reads bId and bpid from the intent, registers with
 * EventBus and builds three fixed option lists; a nonzero bpid makes getData load the saved record
 * into the form. Tapping a choice row opens an ArticleCatDialog, and selectCat writes the picked
 * option back. The title bar's save action runs checkHasEmpty, which captures the inputs into
 * fields, and only when that succeeds does submit post them.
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
import com.example.yunlian.farmer.bean.ArticleCatEvent;
import com.example.yunlian.farmer.bean.FoundCatInfo;
import com.example.yunlian.farmer.dialog.ArticleCatDialog;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.TitleView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LouPanArchitecturalPlanningActivity extends BaseActivity {

    private UserInfo userInfo;
    private String bId;
    private int bpid;

    @Bind(R.id.planning_developName)
    EditText mPlanningDevelopName;
    @Bind(R.id.loupan_publish_info_rel)
    RelativeLayout mLoupanPublishInfoRel;
    @Bind(R.id.planning_unit1)
    TextView mPlanningUnit1;
    @Bind(R.id.planning_authTime)
    EditText mPlanningAuthTime;
    @Bind(R.id.loupan_publish_shellinfo_rel)
    RelativeLayout mLoupanPublishShellinfoRel;
    @Bind(R.id.planning_unit2)
    TextView mPlanningUnit2;
    @Bind(R.id.planning_groundArea)
    EditText mPlanningGroundArea;
    @Bind(R.id.loupan_publish_planning_rel)
    RelativeLayout mLoupanPublishPlanningRel;
    @Bind(R.id.planning_unit3)
    TextView mPlanningUnit3;
    @Bind(R.id.planning_buildArea)
    EditText mPlanningBuildArea;
    @Bind(R.id.loupan_publish_property_rel)
    RelativeLayout mLoupanPublishPropertyRel;
    @Bind(R.id.planning_unit4)
    TextView mPlanningUnit4;
    @Bind(R.id.planning_greenRate)
    EditText mPlanningGreenRate;
    @Bind(R.id.planning_unit5)
    TextView mPlanningUnit5;
    @Bind(R.id.planning_storeyState)
    EditText mPlanningStoreyState;
    @Bind(R.id.planning_buildType_txt)
    TextView mPlanningBuildTypeTxt;
    @Bind(R.id.planning_buildType_rel)
    RelativeLayout mPlanningBuildTypeRel;
    @Bind(R.id.planning_trimType_txt)
    TextView mPlanningTrimTypeTxt;
    @Bind(R.id.planning_trimType_rel)
    RelativeLayout mPlanningTrimTypeRel;
    @Bind(R.id.planning_finishState_txt)
    TextView mPlanningFinishStateTxt;
    @Bind(R.id.planning_finishState_rel)
    RelativeLayout mPlanningFinishStateRel;

    /**
     * These strings hold the values submit sends: checkHasEmpty fills the first six from the
     * inputs, while buildType, trimType and finishState are set only by getData or selectCat.
     */
    private String developName;
    private String authTime;
    private String groundArea;
    private String buildArea;
    private String greenRate;
    private String storeyState;
    private String buildType;
    private String trimType;
    private String finishState;
    /**
     * Each dialog is created on the first tap of its row and reused after that; selectCat decides
     * which field an event belongs to by checking which of the three dialogs is showing.
     */
    private ArticleCatDialog buildTypeDialog;

    /**
     * Options are (id, label) pairs; trimType and finishState keep the id, but buildType keeps the
     * label (see selectCat).
     */
    private ArrayList<FoundCatInfo> buildTypeOptions;
    private ArticleCatDialog trimTypeDialog;
    private ArrayList<FoundCatInfo> trimTypeOptions;
    private ArticleCatDialog finishStateDialog;
    private ArrayList<FoundCatInfo> finishStateOptions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_architectural_planning);
        ButterKnife.bind(this);
        // bId names the listing that submit saves to; bpid defaults to 0 when the extra is absent,
        // which means there is no saved record to load.
        bId = getIntent().getStringExtra("bId");
        bpid = getIntent().getIntExtra("bpid",0);
        userInfo = (UserInfo) PreUtils.getUserFromShare(LouPanArchitecturalPlanningActivity.this);
        // Registered here and unregistered in onDestroy, so selectCat receives ArticleCatEvents
        // only while this screen exists.
        EventBus.getDefault().register(LouPanArchitecturalPlanningActivity.this);
        // These three rows are the views that onViewClick reacts to.
        setClickViews(mPlanningBuildTypeRel, mPlanningTrimTypeRel, mPlanningFinishStateRel);

        buildTypeOptions = new ArrayList<>();
        // Only the labels of these entries reach buildType, because selectCat copies cat_name for
        // this list.
        buildTypeOptions.add(new FoundCatInfo("0", "住宅"));
        buildTypeOptions.add(new FoundCatInfo("1", "高层"));

        trimTypeOptions = new ArrayList<>();
        // The ids 0 to 2 are the same codes that getData turns back into labels: 0 bare shell, 1
        // simple finish, 2 fine finish.
        trimTypeOptions.add(new FoundCatInfo("0", "毛坯"));
        trimTypeOptions.add(new FoundCatInfo("1", "简装"));
        trimTypeOptions.add(new FoundCatInfo("2", "精装"));

        finishStateOptions = new ArrayList<>();
        finishStateOptions.add(new FoundCatInfo("0", "未开始"));
        finishStateOptions.add(new FoundCatInfo("1", "在建中"));
        finishStateOptions.add(new FoundCatInfo("2", "已完成"));

        // Only editing an existing record triggers a load; a new entry starts with an empty form.
        if (bpid != 0) {
            getData(bpid);
        }
    }

    @Override
    public void setTitleView(View titleView) {
        super.setTitleView(titleView);
        final TitleView titleView1 = (TitleView) titleView;
        titleView1.setTitle("建筑规划");
        titleView1.setLeftImage(R.mipmap.arrow);
        titleView1.setBlod(true);
        titleView1.setRightText("保存");
        titleView1.setOnRightClickListener(new TitleView.OnRightClickListener() {
            @Override
            public void onTitleRightClick(View view) {
                // checkHasEmpty must run before submit, because it is what copies the EditText
                // contents into the fields that submit reads; nothing is sent while any field is
                // missing.
                if (checkHasEmpty()) {
                    submit();
                }
            }
        });
    }

    /**
     * Fetches the record with infoType 3 for id bpid and fills the form. On code 1 it also sets
     * buildType, trimType and finishState, so saving without changing the pickers still passes
     * validation.
     */
    private void getData(int bpid) {
        OkHttpUtils.post().url(NetUtil.getbuildInfoUrl())
                .addParams("token", userInfo.getData().getToken())
                .addParams("id", bpid + "")
                .addParams("infoType", "3")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                UiUtils.toast("获取数据失败，请检查网络");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    if (!UiUtils.isStringEmpty(response)) {
                        if (JsonParse.isGoodJson(response)) {
                            BuildInfo1 bi = JsonParse.getFromMessageJson(response, BuildInfo1.class);
                            if (bi != null && bi.getCode() == 1) {
                                mPlanningDevelopName.setText(bi.getData().getInfo().developName);
                                mPlanningAuthTime.setText(bi.getData().getInfo().authTime);
                                mPlanningGroundArea.setText(bi.getData().getInfo().groundArea);
                                mPlanningBuildArea.setText(bi.getData().getInfo().buildArea);
                                mPlanningGreenRate.setText(bi.getData().getInfo().greenRate);
                                mPlanningStoreyState.setText(bi.getData().getInfo().storeyState);
                                // Build type is shown exactly as received, whereas trim type and
                                // finish state arrive as codes and are mapped to labels below.
                                mPlanningBuildTypeTxt.setText(bi.getData().getInfo().buildType);
                                buildType = bi.getData().getInfo().buildType;

                                trimType = bi.getData().getInfo().trimType;

                                // A code outside 0 to 2 leaves the label unchanged; a null
                                // trimType throws here and ends in the catch below, so finishState
                                // is not filled.
                                if (trimType.equals("0")) {
                                    mPlanningTrimTypeTxt.setText("毛坯");
                                }
                                if (trimType.equals("1")) {
                                    mPlanningTrimTypeTxt.setText("简装");
                                }
                                if (trimType.equals("2")) {
                                    mPlanningTrimTypeTxt.setText("精装");
                                }

                                finishState = bi.getData().getInfo().finishState;

                                if (finishState.equals("0")) {
                                    mPlanningFinishStateTxt.setText("未开始");
                                }
                                if (finishState.equals("1")) {
                                    mPlanningFinishStateTxt.setText("在建中");
                                }
                                if (finishState.equals("2")) {
                                    mPlanningFinishStateTxt.setText("已完成");
                                }

                            } else {
                                UiUtils.toast(bi.getMsg());
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception while parsing or filling the form, including a null bi
                    // reaching getMsg, is reported with this log-in-again message.
                    UiUtils.toast("请重新登录");
                }
            }
        });
    }

    /**
     * Returns true only when every field is present. Checks run in form order and only the first
     * missing one is toasted: with the developer name filled and the property-right term blank, it
     * toasts the term prompt and returns false. The developer name is not trimmed, so spaces alone
     * count as filled.
     */
    public boolean checkHasEmpty() {
        developName = mPlanningDevelopName.getText().toString();
        authTime = mPlanningAuthTime.getText().toString().trim();
        groundArea = mPlanningGroundArea.getText().toString().trim();
        buildArea = mPlanningBuildArea.getText().toString().trim();
        greenRate = mPlanningGreenRate.getText().toString().trim();
        storeyState = mPlanningStoreyState.getText().toString().trim();

        if (TextUtils.isEmpty(developName)) {
            UiUtils.toast("请输入开发商名称");
        } else if (TextUtils.isEmpty(authTime)) {
            UiUtils.toast("请输入产权年限");
        } else if (TextUtils.isEmpty(groundArea)) {
            UiUtils.toast("请输入占地面积");
        } else if (TextUtils.isEmpty(buildArea)) {
            UiUtils.toast("请输入建筑面积");
        } else if (TextUtils.isEmpty(greenRate)) {
            UiUtils.toast("请输入楼盘绿化率");
        } else if (TextUtils.isEmpty(storeyState)) {
            UiUtils.toast("请输入楼盘楼层");
        } else if (TextUtils.isEmpty(buildType)) {
            UiUtils.toast("请选择建筑类型");
        } else if (TextUtils.isEmpty(mPlanningTrimTypeTxt.getText().toString().trim()) || TextUtils.isEmpty(trimType)) {
            UiUtils.toast("请选择装修标准");
        } else if (TextUtils.isEmpty(mPlanningFinishStateTxt.getText().toString().trim()) || TextUtils.isEmpty(finishState)) {
            UiUtils.toast("请选择工程进度");
        } else {
            return true;
        }
        return false;
    }

    public void submit() {

        OkHttpUtils.post().url(NetUtil.getbuildPlanSubmitSubmitUrl())
                .addParams("token", userInfo.getData().getToken())
                .addParams("bId", bId + "")
                .addParams("developName", developName)
                .addParams("authTime", authTime)
                .addParams("groundArea", groundArea)
                .addParams("buildArea", buildArea)
                .addParams("greenRate", greenRate)
                .addParams("storeyState", storeyState)
                .addParams("buildType", buildType)
                .addParams("trimType", trimType)
                .addParams("finishState", finishState)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                UiUtils.toast("保存失败，请检查网络");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    if (!UiUtils.isStringEmpty(response)) {
                        if (JsonParse.isGoodJson(response)) {
                            BuildBaseSubmitBean bs = JsonParse.getFromMessageJson(response, BuildBaseSubmitBean.class);
                            // The screen closes only on code 1; any other code keeps the form open
                            // and shows the server's message, and a null bean throws into the
                            // catch.
                            if (bs != null && bs.getCode() == 1) {
                                UiUtils.toast(bs.getMsg());
                                finish();
                            } else {
                                UiUtils.toast(bs.getMsg());
                            }
                        }
                    }
                } catch (Exception e) {
                    UiUtils.toast("请重新登录");
                }
            }
        });
    }

    @Override
    public void onViewClick(View v) {
        super.onViewClick(v);
        if (v == mPlanningBuildTypeRel) {
            if (buildTypeDialog != null) {
                buildTypeDialog.setDatas(buildTypeOptions);
                buildTypeDialog.show(getSupportFragmentManager(), "");
            } else {
                buildTypeDialog = new ArticleCatDialog();
                buildTypeDialog.setDatas(buildTypeOptions);
                buildTypeDialog.show(getSupportFragmentManager(), "");
            }
        }
        if (v == mPlanningTrimTypeRel) {
            if (trimTypeDialog != null) {
                trimTypeDialog.setDatas(trimTypeOptions);
                trimTypeDialog.show(getSupportFragmentManager(), "1");
            } else {
                trimTypeDialog = new ArticleCatDialog();
                trimTypeDialog.setDatas(trimTypeOptions);
                trimTypeDialog.show(getSupportFragmentManager(), "1");
            }
        }
        if (v == mPlanningFinishStateRel) {
            if (finishStateDialog != null) {
                finishStateDialog.setDatas(finishStateOptions);
                finishStateDialog.show(getSupportFragmentManager(), "2");
            } else {
                finishStateDialog = new ArticleCatDialog();
                finishStateDialog.setDatas(finishStateOptions);
                finishStateDialog.show(getSupportFragmentManager(), "2");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectCat(ArticleCatEvent event) {
        if (buildTypeDialog != null && null != buildTypeDialog.getDialog() && buildTypeDialog.getDialog().isShowing()) {
            buildTypeDialog.dismiss();
            FoundCatInfo info = event.getInfo();
            mPlanningBuildTypeTxt.setText(info.getCat_name());
            // Keeps the label rather than the id, so submit sends the label text as buildType.
            buildType = info.getCat_name();
        }
        if (trimTypeDialog != null && null != trimTypeDialog.getDialog() && trimTypeDialog.getDialog().isShowing()) {
            trimTypeDialog.dismiss();
            FoundCatInfo info = event.getInfo();
            mPlanningTrimTypeTxt.setText(info.getCat_name());
            trimType = info.getCat_id();
        }
        if (finishStateDialog != null && null != finishStateDialog.getDialog() && finishStateDialog.getDialog().isShowing()) {
            finishStateDialog.dismiss();
            FoundCatInfo info = event.getInfo();
            mPlanningFinishStateTxt.setText(info.getCat_name());
            finishState = info.getCat_id();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy matches the register call in onCreate, so the bus
        // drops its reference to this activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
