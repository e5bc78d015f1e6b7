/*
 * Lets the logged-in user look up a recipient by mobile number and send them an amount. The search
 * button calls getData, which fills the recipient panel and stores the recipient's balance in
 * sellNum and their id in toId. The minus and plus buttons and the number field keep defaultNum
 * and the field's text in step, capped by sellNum. The bottom button sends the field's text with
 * toId through zhuanzeng, which closes the screen when the server returns code 1. Both requests
 * read the token from userInfo, which is loaded once in onCreate.
 */
package com.example.yunlian.ruyi;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.bean.SendSearchBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.bean.ZhuanZengResult;
import com.example.yunlian.utils.ImageLoader;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.CircleImageView;
import com.example.yunlian.view.TitleView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class RuYiDouZhuanZengActivity extends BaseActivity {

    @Bind(R.id.ruyidou_zhuanzeng_select_txt)
    TextView mRuyidouZhuanzengSelectTxt;
    @Bind(R.id.activity_zhuanzeng_left_txt)
    TextView mActivityZhuanzengLeftTxt;
    @Bind(R.id.ruyidou_zhuanzeng_ext)
    EditText mRuyidouZhuanzengExt;
    @Bind(R.id.ruyidou_ruanzeng_fram)
    FrameLayout mRuyidouRuanzengFram;
    @Bind(R.id.ruyidou_business_name)
    TextView mRuyidouBusinessName;
    @Bind(R.id.ruyidou_business_nums)
    TextView mRuyidouBusinessNums;
    @Bind(R.id.ruyidou_buy_jian_lin)
    LinearLayout mRuyidouBuyJianLin;
    @Bind(R.id.ruyidou_buy_edit_nums)
    EditText mRuyidouBuyEditNums;
    @Bind(R.id.ruyidou_buy_jia_lin)
    LinearLayout mRuyidouBuyJiaLin;
    @Bind(R.id.ruyidou_business_buy_icon_img)
    CircleImageView mRuyidouBusinessBuyIconImg;
    @Bind(R.id.yb_zhuanzeng_bottom_txt)
    TextView mYbZhuanzengBottomTxt;
    /**
     * Read from shared preferences in onCreate, and its token is sent with both requests.
     */
    private UserInfo userInfo;
    /**
     * Balance string from the last successful search, used as the upper cap on the typed amount.
     * While it is null there is no cap.
     */
    private String sellNum;
    /**
     * Amount counter shown in the number field. The buttons change it and write it back as text.
     * The watcher parses the text back into it.
     */
    private int defaultNum;
    /**
     * Recipient user id from the last search, sent as toId on submit (empty before a search or
     * after a failed one, which the server refuses).
     */
    private String toId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ruyidou_zhuanzeng);
        ButterKnife.bind(this);
        userInfo = (UserInfo) PreUtils.getUserFromShare(this);
        // The minus button stops at zero. Its setText runs the watcher again, which parses the
        // same value back.
        mRuyidouBuyJianLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (defaultNum > 0) {
                    defaultNum--;
                    mRuyidouBuyEditNums.setText(defaultNum + "");
                }

            }
        });
        // The plus button has no bound of its own and relies on the watcher. With sellNum "5" and
        // the counter at 5, a press makes 6, and the watcher sees 6 > 5 and resets the counter and
        // the text to 0.
        mRuyidouBuyJiaLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                defaultNum++;
                mRuyidouBuyEditNums.setText(defaultNum + "");
            }
        });

        mRuyidouBuyEditNums.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text sets the counter to 0 without writing "0" into the field.
                if (!TextUtils.isEmpty(s.toString())) {

                    try {
                        int value = Integer.valueOf(s.toString());
                        // If sellNum does not parse as an int, the catch below handles it and the
                        // counter is left unchanged.
                        if (sellNum != null && value > Integer.valueOf(sellNum)) {
                            defaultNum = 0;
                            // Calling setText here runs this watcher again, this time with "0".
                            mRuyidouBuyEditNums.setText(defaultNum + "");
                        } else {
                            defaultNum = value;
                        }
                    } catch (NumberFormatException e) {
                        // Text that is not an int leaves the counter as it is.
                    }
                } else {
                    // The field stays empty here, so the bottom button sends nothing until a
                    // number is typed.
                    defaultNum = 0;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mRuyidouZhuanzengSelectTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A search runs only when the mobile field is not empty. Its content is sent as
                // typed, without a format check.
                if (!TextUtils.isEmpty(mRuyidouZhuanzengExt.getText().toString())) {
                    getData(mRuyidouZhuanzengExt.getText().toString());
                }
            }
        });

        mYbZhuanzengBottomTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field's text is sent, not defaultNum. The two differ only when the text did
                // not parse as an int.
                String s = mRuyidouBuyEditNums.getText().toString();
                if (!TextUtils.isEmpty(s)) {
                    zhuanzeng(s);
                }
            }
        });
    }

    /**
     * Sets the bold title and the back-arrow image on the shared title bar.
     */
    @Override
    public void setTitleView(View view) {
        super.setTitleView(view);
        TitleView titleView = (TitleView) view;
        titleView.setTitle("如意豆转赠");
        titleView.setBlod(true);
        titleView.setLeftImage(R.mipmap.arrow);
    }

    /**
     * Looks up the recipient by mobile number. On code 1 it fills name, avatar and balance, stores
     * sellNum and toId, and shows the transfer panel. Otherwise it clears toId, hides the panel
     * and toasts the server message. Network errors show nothing.
     */
    public void getData(String mobile) {
        // The request carries the stored token and the mobile string. The callback below updates
        // the panel fields.
        OkHttpUtils
                .post()
                .url(NetUtil.getSendSearchUrl())
                .addParams("token", userInfo.getData().getToken())
                .addParams("mobile", mobile)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed request toasts a generic message and keeps the panel, sellNum
                        // and toId from any earlier search.
                        UiUtils.toast("网络请求失败，请稍后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        SendSearchBean sendSearchBean = JsonParse.getFromMessageJson(response, SendSearchBean.class);
                        if (sendSearchBean.getCode() == 1) {
                            //获取数据填充
                            mRuyidouBusinessName.setText(sendSearchBean.getData().getInfo().getUsername());
                            ImageLoader.load(sendSearchBean.getData().getInfo().getHeadimg(), mRuyidouBusinessBuyIconImg, R.drawable.icon_default);
                            // The same string is both the shown balance and the cap the watcher
                            // applies to the amount.
                            sellNum = sendSearchBean.getData().getYb_int();
                            mRuyidouBusinessNums.setText(sendSearchBean.getData().getYb_int());
                            // Appending "" turns the user id into a string, whatever type the bean
                            // returns.
                            toId = sendSearchBean.getData().getInfo().getUser_id()+"";
                            mRuyidouRuanzengFram.setVisibility(View.VISIBLE);

                        } else {
                            // With toId null, a later submit sends an empty toId.
                            toId = null;
                            mRuyidouRuanzengFram.setVisibility(View.GONE);
                            UiUtils.toast(sendSearchBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Posts the token, toId (empty when null) and num to the submit URL. num is the number field's
     * text, so it can differ from the counter.
     */
    public void zhuanzeng(String num) {
        OkHttpUtils
                .post()
                .url(NetUtil.getSendSubmitUrl())
                .addParams("token", userInfo.getData().getToken())
                .addParams("toId", toId == null ? "" : toId)
                .addParams("num",num)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        UiUtils.toast("转赠失败，请检查网络");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        ZhuanZengResult zhuanZengResult = JsonParse.getFromMessageJson(response, ZhuanZengResult.class);
                        // Both branches toast the server message. Only code 1 closes the screen.
                        // Any other code keeps it open with the same recipient and amount.
                        if(zhuanZengResult.getCode()==1){
                            UiUtils.toast(zhuanZengResult.getMsg());
                            finish();
                        }else {
                            UiUtils.toast(zhuanZengResult.getMsg());
                        }
                    }
                });
    }


}
