/*
 * Edits a building's sales prices, an area price and a total price, and saves them to the server.
 * onCreate reads the bsid and bId extras, and when bsid is nonzero, getData loads the stored
 * prices into the two inputs. The title's save button runs checkHasEmpty, which copies both inputs
 * into areaPrice and totalPrice and returns true only when neither is empty. Only then does
 * submitPrice post those two fields with bId.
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

public class LouPanShellInfoActivity extends BaseActivity {
    @Bind(R.id.loupan_publsh_shell_priceunit_txt)//价格
    TextView mLoupanPublshShellPriceunitTxt;
    @Bind(R.id.loupan_shell_areaPrice_ext)
            EditText mLoupanShellAreaPriceExt;
    private UserInfo userInfo;
    @Bind(R.id.loupan_publish_info_rel)
            RelativeLayout mLoupanPublishInfoRel;
    @Bind(R.id.loupan_publsh_shell_priceunit_txt2)//价格
            TextView mLoupanPublshShellPriceunitTxt2;
    @Bind(R.id.loupan_shell_totalPrice_ext)
            EditText mLoupanShellTotalPriceExt;
    /**
     * Id of the stored sales info; 0, the default when the extra is absent, means nothing is
     * loaded.
     */
    private int bsid;
    private String bId;
    /**
     * These hold the loaded prices, then the typed ones once checkHasEmpty has run; submitPrice
     * sends these fields, not the inputs directly.
     */
    private String areaPrice;
    private String totalPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loupan_shell_info);
        ButterKnife.bind(this);
        userInfo = (UserInfo) PreUtils.getUserFromShare(this);
        bsid = getIntent().getIntExtra("bsid", 0);
        bId = getIntent().getStringExtra("bId");
        if (bsid != 0) {
            getData(bsid);
        }
    }

    @Override
    public void setTitleView(View titleView) {
        super.setTitleView(titleView);
        TitleView mTitleview2 = (TitleView) titleView;
        /*titleView的公共属性*/
        mTitleview2.setTitle("销售信息");
        mTitleview2.setLeftImage(R.mipmap.arrow);
        mTitleview2.setBlod(true);
        mTitleview2.setRightText("保存");
        mTitleview2.setOnRightClickListener(new TitleView.OnRightClickListener() {
            @Override
            public void onTitleRightClick(View view) {
                if (checkHasEmpty()) {
                    submitPrice();
                }
            }
        });
    }

    /**
     * Requests infoType 2 for the given id. On code 1 the stored prices are written into the
     * inputs, a different code shows the server message, and a response that fails isGoodJson
     * changes nothing.
     */
    private void getData(int id) {
        OkHttpUtils
                .post()
                .url(NetUtil.getbuildInfoUrl())
                .addParams("token", userInfo.getData().getToken())
                .addParams("id", id + "")
                .addParams("infoType", "2")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        UiUtils.toast("获取数据失败，请检查网络");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            if (!UiUtils.isStringEmpty(response)) {
                                if (JsonParse.isGoodJson(response)) {
                                    BuildInfo1 buildInfo = JsonParse.getFromMessageJson(response, BuildInfo1.class);
                                    if (buildInfo != null && buildInfo.getCode() == 1) {
                                        areaPrice = buildInfo.getData().getInfo().areaPrice;
                                        totalPrice = buildInfo.getData().getInfo().totalPrice;
                                        mLoupanShellAreaPriceExt.setText(areaPrice);
                                        mLoupanShellTotalPriceExt.setText(totalPrice);
                                    } else {
                                        UiUtils.toast(buildInfo.getMsg());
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

    }

    /**
     * Must run after checkHasEmpty, which refreshes areaPrice and totalPrice from the inputs. The
     * + "" turns a null bId into the text "null". Unlike getData, this method parses the response
     * without an isGoodJson check.
     */
    private void submitPrice() {
        OkHttpUtils
                .post()
                .url(NetUtil.getbuildSellSubmitUrl())
                .addParams("token", userInfo.getData().getToken())
                .addParams("bId", bId + "")
                .addParams("areaPrice", areaPrice + "")
                .addParams("totalPrice", totalPrice + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        UiUtils.toast("保存失败，请检查网络");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            if (!UiUtils.isStringEmpty(response)) {
                                BuildBaseSubmitBean submitResult = JsonParse.getFromMessageJson(response, BuildBaseSubmitBean.class);
                                // On code 1 the server message is shown and the screen closes;
                                // otherwise the message is shown and the screen stays open.
                                if (submitResult != null && submitResult.getCode() == 1) {
                                    submitResult.getData().getId();
                                    UiUtils.toast(submitResult.getMsg());
                                    finish();
                                } else {
                                    UiUtils.toast(submitResult.getMsg());
                                }
                            }
                        } catch (Exception e) {
                            UiUtils.toast("请重新登录");
                        }

                    }
                });
    }

    /**
     * Reads both inputs before checking, so the fields hold the current text even when false is
     * returned. The area price is checked first, so when both are empty only its prompt appears.
     */
    public boolean checkHasEmpty() {
        areaPrice = mLoupanShellAreaPriceExt.getText().toString();
        totalPrice = mLoupanShellTotalPriceExt.getText().toString();
        if (TextUtils.isEmpty(areaPrice)) {
            UiUtils.toast("请输入价格");
            return false;
        }

        if (TextUtils.isEmpty(totalPrice)) {
            UiUtils.toast("请输入总价格");
            return false;
        }

        return true;

    }

}
