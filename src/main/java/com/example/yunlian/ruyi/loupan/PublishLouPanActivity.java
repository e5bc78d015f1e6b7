/*
 * Drives a publish screen made of five sections, each edited on its own screen, and submits the
 * whole thing once all five are done. loadData posts the user's token to the check URL on create
 * and on every resume. On code 1 it copies the project id bId and the five section ids into fields
 * and recolours the status labels. checkEmpty reads those same fields, so the publish button
 * reaches buildSubmit only after a code-1 response has set every section id non-zero. Throughout,
 * a section id of 0 means the section is not done.
 */
package com.example.yunlian.ruyi.loupan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.bean.CheckAptAuthBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.ruyi.PublishLouPan.LouPanArchitecturalPlanningActivity;
import com.example.yunlian.ruyi.PublishLouPan.LouPanInfoActivity;
import com.example.yunlian.ruyi.PublishLouPan.LouPanPropertyActivity;
import com.example.yunlian.ruyi.PublishLouPan.LouPanPushImgsActivity;
import com.example.yunlian.ruyi.PublishLouPan.LouPanShellInfoActivity;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.TitleView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class PublishLouPanActivity extends BaseActivity {


    private UserInfo userInfo;
    /**
     * Project id from the check response, kept as text because it is only sent back as a request
     * parameter. It is null until the first code-1 response.
     */
    private String bId;
    /**
     * Section ids from the check response. Each stays at the int default of 0, meaning not done,
     * until a code-1 response sets it. Each id is passed to its section's screen and tested by
     * checkEmpty.
     */
    private int bbid;
    private int bpid;
    private int biId;
    private int bsid;
    private int bwid;

    /**
     * Clickable rows, one per section, dispatched in onViewClick.
     */
    @Bind(R.id.loupan_publish_info_rel)
    RelativeLayout mLoupanPublishInfoRel;
    @Bind(R.id.loupan_publish_shellinfo_rel)
    RelativeLayout mLoupanPublishShellinfoRel;
    @Bind(R.id.loupan_publish_planning_rel)
    RelativeLayout mLoupanPublishPlanningRel;
    @Bind(R.id.loupan_publish_property_rel)
    RelativeLayout mLoupanPublishPropertyRel;
    @Bind(R.id.loupan_publish_imgs_rel)
    RelativeLayout mLoupanPublishImgsRel;


    /**
     * Status labels, one per row. loadData sets their text and colour from the matching section
     * id.
     */
    @Bind(R.id.loupan_publish_info_right_txt)
    TextView mLoupanPublishInfoRightTxt;
    @Bind(R.id.loupan_publish_shellinfo_right_txt)
    TextView mLoupanPublishShellinfoRightTxt;
    @Bind(R.id.loupan_publish_planning_right_txt)
    TextView mLoupanPublishPlanningRightTxt;
    @Bind(R.id.loupan_publish_property_right_txt)
    TextView mLoupanPublishPropertyRightTxt;
    @Bind(R.id.loupan_publish_imgs_right_txt)
    TextView mLoupanPublishImgsRightTxt;
    @Bind(R.id.publish_loupan)
    TextView mPublishLoupan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loupan_publish);
        ButterKnife.bind(this);

        // Only the five rows are registered here. The publish button is not in this list and gets
        // its own listener below.
        setClickViews(mLoupanPublishInfoRel, mLoupanPublishShellinfoRel,
                mLoupanPublishPlanningRel, mLoupanPublishPropertyRel, mLoupanPublishImgsRel
        );

        // Read before loadData because every request needs this user's token.
        this.userInfo = (UserInfo) PreUtils.getUserFromShare(PublishLouPanActivity.this);

        // onResume also calls loadData, so the first start sends two check requests. Only this
        // call passes "onCreate", and only that value allows the code-3000 redirect.
        loadData("onCreate");

        mPublishLoupan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submits only when every section id is non-zero. Otherwise checkEmpty has already
                // shown which section is missing.
                if (checkEmpty()) {
                    buildSubmit();
                }
            }
        });
    }

    @Override
    public void setTitleView(View titleView) {
        super.setTitleView(titleView);
        TitleView tv = (TitleView) titleView;
        tv.setTitle("发布楼盘");
        tv.setLeftImage(R.mipmap.arrow);
        tv.setBlod(true);
    }

    /**
     * Checks the sections in a fixed order: info, sales, planning, property, images. It reports
     * only the first missing one. For example, bbid=7, bsid=0 and bpid=0 shows the sales message
     * and returns false without looking further.
     */
    public boolean checkEmpty() {
        boolean flag = true;
        if (bbid == 0) {
            UiUtils.toast("请完善楼盘信息");
            flag = false;
            return flag;
        } else if (bsid == 0) {
            UiUtils.toast("请完善销售信息");
            flag = false;
            return flag;
        } else if (bpid == 0) {
            UiUtils.toast("请完善建筑规划信息");
            flag = false;
            return flag;
        } else if (bwid == 0) {
            UiUtils.toast("请完善物业信息");
            flag = false;
            return flag;
        } else if (biId == 0) {
            UiUtils.toast("请完善楼盘图片");
            flag = false;
            return flag;
        }
        return true;
    }

    @Override
    public void onViewClick(View v) {
        super.onViewClick(v);

        if (v == mLoupanPublishInfoRel) {
            Intent intent = new Intent(PublishLouPanActivity.this, LouPanInfoActivity.class);
            intent.putExtra("bbid", bbid);
            intent.putExtra("bId", bId);
            startActivity(intent);

        } else if (v == mLoupanPublishShellinfoRel) {
            Intent intent = new Intent(PublishLouPanActivity.this, LouPanShellInfoActivity.class);
            intent.putExtra("bsid", bsid);
            intent.putExtra("bId", bId);
            startActivity(intent);
        } else if (v == mLoupanPublishPlanningRel) {
            Intent intent = new Intent(PublishLouPanActivity.this, LouPanArchitecturalPlanningActivity.class);
            intent.putExtra("bpid", bpid);
            intent.putExtra("bId", bId);
            startActivity(intent);
        } else if (v == mLoupanPublishPropertyRel) {
            Intent intent = new Intent(PublishLouPanActivity.this, LouPanPropertyActivity.class);
            intent.putExtra("bwid", bwid);
            intent.putExtra("bId", bId);
            startActivity(intent);
        } else if (v == mLoupanPublishImgsRel) {

            Intent intent = new Intent(PublishLouPanActivity.this, LouPanPushImgsActivity.class);
            intent.putExtra("biId", biId);
            intent.putExtra("bId", bId);
            startActivity(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadData("onResume");
    }

    /**
     * str names the lifecycle call that triggered the load. It only matters for code 3000.
     */
    public void loadData(final String str) {

        OkHttpUtils.post().url(NetUtil.getcheckAptAuthUrl())
                .addParams("token", userInfo.getData().getToken())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {


            }

            @Override
            public void onResponse(String response, int id) {

                try {
                    // Empty or malformed responses are dropped without a message, like network
                    // errors.
                    if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response)) {
                        CheckAptAuthBean mCheckAptAuthBean = JsonParse.getFromMessageJson(response, CheckAptAuthBean.class);
                        // For code 1, all six fields are stored. Each label then shows 未完善 in red
                        // when its id is 0, and 已完善 in color_2189EA otherwise.
                        if (mCheckAptAuthBean != null && mCheckAptAuthBean.getCode() == 1) {
                            CheckAptAuthBean.DataBean.InfoBean infoBean = mCheckAptAuthBean.getData().getInfo();
                            // Concatenating with an empty string turns the id into its text form,
                            // so 42 becomes "42".
                            bId = infoBean.getBId() + "";
                            bbid = infoBean.getBbId();
                            bsid = infoBean.getBsId();
                            bpid = infoBean.getBpId();
                            bwid = infoBean.getBwId();
                            biId = infoBean.getBiId();
                            if (infoBean.getBbId() == 0) {
                                mLoupanPublishInfoRightTxt.setText("未完善");
                                mLoupanPublishInfoRightTxt.setTextColor(getResources().getColor(R.color.red));
                            } else {
                                mLoupanPublishInfoRightTxt.setText("已完善");
                                mLoupanPublishInfoRightTxt.setTextColor(getResources().getColor(R.color.color_2189EA));
                            }
                            if (infoBean.getBsId() == 0) {
                                mLoupanPublishShellinfoRightTxt.setText("未完善");
                                mLoupanPublishShellinfoRightTxt.setTextColor(getResources().getColor(R.color.red));
                            } else {
                                mLoupanPublishShellinfoRightTxt.setText("已完善");
                                mLoupanPublishShellinfoRightTxt.setTextColor(getResources().getColor(R.color.color_2189EA));
                            }
                            if (infoBean.getBpId() == 0) {
                                mLoupanPublishPlanningRightTxt.setText("未完善");
                                mLoupanPublishPlanningRightTxt.setTextColor(getResources().getColor(R.color.red));
                            } else {
                                mLoupanPublishPlanningRightTxt.setText("已完善");
                                mLoupanPublishPlanningRightTxt.setTextColor(getResources().getColor(R.color.color_2189EA));
                            }
                            if (infoBean.getBwId() == 0) {
                                mLoupanPublishPropertyRightTxt.setText("未完善");
                                mLoupanPublishPropertyRightTxt.setTextColor(getResources().getColor(R.color.red));
                            } else {
                                mLoupanPublishPropertyRightTxt.setText("已完善");
                                mLoupanPublishPropertyRightTxt.setTextColor(getResources().getColor(R.color.color_2189EA));
                            }
                            if (infoBean.getBiId() == 0) {
                                mLoupanPublishImgsRightTxt.setText("未完善");
                                mLoupanPublishImgsRightTxt.setTextColor(getResources().getColor(R.color.red));
                            } else {
                                mLoupanPublishImgsRightTxt.setText("已完善");
                                mLoupanPublishImgsRightTxt.setTextColor(getResources().getColor(R.color.color_2189EA));
                            }

                        }
                        // Code 1000 only shows the re-login toast. The screen stays open and the
                        // fields are unchanged.
                        if (mCheckAptAuthBean != null && mCheckAptAuthBean.getCode() == 1000) {
                            UiUtils.toast("请重新登录");
                        }
                        // Code 3000 is acted on only for the onCreate load. It shows the server's
                        // message, opens PublishLouPanBusiness and closes this screen. A 3000 on a
                        // later resume does nothing.
                        if (str.equals("onCreate") && mCheckAptAuthBean != null && mCheckAptAuthBean.getCode() == 3000 ) {
                            UiUtils.toast(mCheckAptAuthBean.getMsg());
                            Intent intent = new Intent(PublishLouPanActivity.this, PublishLouPanBusiness.class);
                            startActivity(intent);
                            finish();
                        }

                    }

                } catch (Exception e) {
                    // Any exception while parsing or updating ends here with the re-login toast.
                    // That includes a code-1 response with no data or info.
                    UiUtils.toast("请重新登录");
                }

            }
        });


    }


    /**
     * Sends the token and bId. It is called only from the publish listener after checkEmpty
     * passes, which means a code-1 load has already set bId. The response is parsed with the same
     * CheckAptAuthBean type as the check.
     */
    public void buildSubmit() {

        OkHttpUtils.post().url(NetUtil.getbuildSubmitUrl())
                .addParams("token", userInfo.getData().getToken())
                .addParams("bId", bId)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Unlike loadData, this reports a network failure to the user.
                UiUtils.toast("发布失败，请检查网络后重试");


            }

            @Override
            public void onResponse(String response, int id) {

                try {
                    if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response)) {
                        CheckAptAuthBean mCheckAptAuthBean = JsonParse.getFromMessageJson(response, CheckAptAuthBean.class);
                        // Only code 1 closes the screen, after showing the server's message. Other
                        // codes show theirs and leave it open for another try.
                        if (mCheckAptAuthBean != null && mCheckAptAuthBean.getCode() == 1) {
                            UiUtils.toast(mCheckAptAuthBean.getMsg());
                            finish();
                        }
                        // Code 1000 takes precedence over the server's own message and shows the
                        // re-login toast instead.
                        if (mCheckAptAuthBean != null && mCheckAptAuthBean.getCode() == 1000) {
                            UiUtils.toast("请重新登录");
                        } else if (mCheckAptAuthBean != null && mCheckAptAuthBean.getCode() != 1) {
                            UiUtils.toast(mCheckAptAuthBean.getMsg());
                        }

                    }
                } catch (Exception e) {
                    // Parse and runtime errors also map to the re-login message here.
                    UiUtils.toast("请重新登录");
                }

            }
        });
    }
}
