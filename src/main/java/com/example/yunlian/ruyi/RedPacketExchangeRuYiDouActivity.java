/*
 * Lets the user exchange a chosen count for a server-side balance. onCreate binds the views, wires
 * the minus, plus and submit taps and a watcher on the count field, then calls getData to fetch
 * the current limit. defaultNum holds the chosen count and sellNum holds the limit from the
 * server. The watcher and the buttons both write defaultNum, while the submit tap checks it
 * against sellNum before exchangeSubmit posts it. A successful submit opens
 * RuYiDouZhuanHuanSuccessActivity.
 */
package com.example.yunlian.ruyi;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.bean.ExchangeBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.bean.ZhuanZengResult;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.TitleView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class RedPacketExchangeRuYiDouActivity extends BaseActivity {

    @Bind(R.id.ruyidou_buy_jian_lin)
    LinearLayout mRuyidouBuyJianLin;
    @Bind(R.id.ruyidou_buy_edit_nums)
    EditText mRuyidouBuyEditNums;
    @Bind(R.id.ruyidou_buy_jia_lin)
    LinearLayout mRuyidouBuyJiaLin;
    @Bind(R.id.ruyidou_bottom_duihuan_txt)
    TextView mRuyidouBottomDuihuanTxt;
    @Bind(R.id.yb_change_whiteInt)
    TextView mYbChangeWhiteInt;
    @Bind(R.id.yb_change_price)
    TextView mYbChangePrice;
    @Bind(R.id.yb_change_enoughNum)
    TextView mYbChangeEnoughNum;


    /**
     * The count the user has chosen. The buttons and the text watcher keep it in step with the
     * edit text.
     */
    private int defaultNum = 0;
    /**
     * The upper limit taken from getData's enoughNum. It stays 0 until that response arrives,
     * which blocks submission.
     */
    private int sellNum;
    private int getPriceLast;
    private UserInfo userInfo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_packet_exchange_ruyidou);
        ButterKnife.bind(this);
        // Loaded before getData runs, because both requests send its token.
        userInfo = (UserInfo) PreUtils.getUserFromShare(this);
        mRuyidouBottomDuihuanTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Submission goes ahead only when defaultNum is above zero and not above sellNum.
                // While sellNum is still 0, every tap shows the limit toast.
                if (defaultNum > sellNum || sellNum == 0) {
                    UiUtils.toast("兑换数量超过上限");
                } else if (defaultNum <= 0) {
                    UiUtils.toast("请输入兑换数量");
                } else {
                    exchangeSubmit();
                }
            }
        });

        mRuyidouBuyJianLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The guard at zero keeps the count from going negative. setText also fires the
                // text watcher, which reads the value again.
                if (defaultNum > 0) {
                    defaultNum--;
                    mRuyidouBuyEditNums.setText(defaultNum + "");
                }
            }
        });

        mRuyidouBuyJiaLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // There is no upper check here; if the new count exceeds sellNum, the watcher
                // resets it to 0. Example: with sellNum 3 and a count of 3, a tap sets 4, the
                // watcher sees 4 > 3 and shows 0.
                defaultNum++;
                mRuyidouBuyEditNums.setText(defaultNum + "");
            }
        });

        mRuyidouBuyEditNums.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!TextUtils.isEmpty(charSequence.toString())) {
                    int anInt;
                    // Text that is not a valid int, such as a number past the int range, becomes
                    // Integer.MAX_VALUE so that it falls into the over-limit branch.
                    try {
                        anInt = Integer.valueOf(charSequence.toString());
                    } catch (NumberFormatException e) {
                        anInt = Integer.MAX_VALUE;
                    }
                    // Over the limit, the count resets to 0. The nested setText re-enters this
                    // method with "0", which then takes the else branch. While sellNum is 0, any
                    // nonzero entry is cleared this way.
                    if (anInt > sellNum) {
                        defaultNum = 0;
                        getPriceLast = 0;
                        mRuyidouBuyEditNums.setText(defaultNum + "");
                    } else {
                        defaultNum = anInt;
                    }

                } else {
                    // An empty field counts as zero.
                    defaultNum = 0;
                    getPriceLast = 0;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        getData();
    }

    @Override
    public void setTitleView(View titleView) {
        super.setTitleView(titleView);
        TitleView titleView1 = (TitleView) titleView;
        titleView1.setTitle("红包兑换如意豆");
        titleView1.setBlod(true);
        titleView1.setLeftImage(R.mipmap.arrow);
    }


    /**
     * Fetches the limit and the display values. On code 1 it fills the three text views and sets
     * sellNum from enoughNum.
     */
    public void getData() {
        OkHttpUtils.post()
                .url(NetUtil.getExchangeRedPacketInfoUrl())
                .addParams("token", userInfo.getData().getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        UiUtils.toast("获取兑换信息失败，请检查网络");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        ExchangeBean exchangeBean = JsonParse.getFromMessageJson(response, ExchangeBean.class);
                        // Any other code leaves sellNum at its previous value, so submission stays
                        // blocked while it is 0.
                        if (exchangeBean.getCode() == 1){
                            mYbChangeWhiteInt.setText(exchangeBean.getData().getWhiteInt());
                            mYbChangePrice.setText(exchangeBean.getData().getYbPrice()+"元/个");
                            mYbChangeEnoughNum.setText("¥"+exchangeBean.getData().getEnoughNum());
                            sellNum=Integer.valueOf(exchangeBean.getData().getEnoughNum());
                        }
                    }
                });
    }

    /**
     * Posts the token and the current defaultNum, and is called only from the submit tap after its
     * checks. On code 1 it shows the server message and opens the success screen without finishing
     * this one; otherwise it just shows the message.
     */
    public void exchangeSubmit(){
        OkHttpUtils.post()
                .url(NetUtil.getexchangeRedPacketInfoUrl())
                .addParams("token", userInfo.getData().getToken())
                .addParams("num", defaultNum + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        UiUtils.toast("兑换失败，请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        ZhuanZengResult result = JsonParse.getFromMessageJson(response, ZhuanZengResult.class);
                        if (result.getCode() == 1){
                            UiUtils.toast(result.getMsg());
                            Intent intent = new Intent(RedPacketExchangeRuYiDouActivity.this, RuYiDouZhuanHuanSuccessActivity.class);
                            startActivity(intent);
                        }else{
                            UiUtils.toast(result.getMsg());
                        }
                    }
                });
    }
}
