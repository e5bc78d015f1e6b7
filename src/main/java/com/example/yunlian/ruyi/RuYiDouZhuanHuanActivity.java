/*
 * Lets the signed-in user exchange points for a count of RuYi beans, within a limit fetched from
 * the server. onCreate binds the views and loads the user from shared preferences. It then wires
 * the minus and plus buttons and the count field so that defaultNum follows the field, and calls
 * getData, which fills the info labels and sets sellNum. The submit button checks defaultNum
 * against sellNum before exchangeSubmit posts the token and count. When the reply has code 1, the
 * success screen opens.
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

public class RuYiDouZhuanHuanActivity extends BaseActivity {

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
     * Count to exchange; the buttons and the text watcher keep it in step with the edit field.
     */
    private int defaultNum;
    private int getPriceLast; // 总计
    private UserInfo userInfo;
    /**
     * Stays 0 until getData succeeds, so every submit click is refused until then.
     */
    private int sellNum; // 可兑换数量

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ruyidou_zhuanhuan);
        // Must run before the listeners are set, because the bound fields are null until this
        // call.
        ButterKnife.bind(this);
        // Both requests read the token from this object, so it must be loaded before getData runs
        // below.
        userInfo = (UserInfo) PreUtils.getUserFromShare(RuYiDouZhuanHuanActivity.this);
        mRuyidouBottomDuihuanTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submits only when the count is above zero and at most sellNum. With sellNum 5,
                // counts 1 to 5 pass; with sellNum still 0, every click is refused.
                if (defaultNum>sellNum || sellNum == 0){
                    UiUtils.toast("兑换数量超过上限");
                }else if (defaultNum <= 0) {
                    UiUtils.toast("请输入兑换数量");
                }else {
                    exchangeSubmit();
                }
            }
        });
        // Decrement stops at zero, so the minus button never produces a negative count.
        mRuyidouBuyJianLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (defaultNum>0){
                    defaultNum--;
                    mRuyidouBuyEditNums.setText(defaultNum+"");
                }

            }
        });
        // No upper bound here; the text watcher enforces it. With sellNum 5 and defaultNum 5, a
        // click gives 6, setText fires onTextChanged, and 6 > 5 resets the count to 0.
        mRuyidouBuyJiaLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                defaultNum++;
                mRuyidouBuyEditNums.setText(defaultNum+"");
            }
        });
        mRuyidouBuyEditNums.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field counts as 0, so clearing the text and then submitting gives the
                // "enter a count" message.
                if (!(TextUtils.isEmpty(s.toString()))) {
                    int typed;
                    try {
                        typed = Integer.valueOf(s.toString());
                    } catch (NumberFormatException e) {
                        // Non-numeric or int-overflowing text, such as "99999999999", becomes
                        // MAX_VALUE so that it always exceeds sellNum and is reset below.
                        typed = Integer.MAX_VALUE;
                    }
                    // The setText call inside this branch re-enters onTextChanged with "0". For a
                    // non-negative sellNum that text is not above the limit, so defaultNum ends at
                    // 0 and the recursion stops after one level.
                    if (typed > sellNum) {
                        //    给defaultNum只赋defaultNum条限制的信息为0
                        defaultNum = 0;
                        //  给获取价格只赋默认值
                        getPriceLast = 0;
                        //   然后重新给获取编辑框赋值0 去掉多余的数字
                        mRuyidouBuyEditNums.setText(defaultNum + "");
                    } else {
                        defaultNum = typed;
                    }
                } else {
                    defaultNum = 0;//  给defaultNum只赋0条限制的信息
                    //  给获取价格只赋默认值
                    getPriceLast = 0;
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Runs after the listeners are in place, so the count can change before the limit arrives;
        // submit stays refused until sellNum is set.
        getData(); //获取数据
    }

    /**
     * Sets a bold title and a back arrow on the shared title bar supplied by BaseActivity.
     */
    @Override
    public void setTitleView(View titleView) {
        super.setTitleView(titleView);
        ((TitleView) titleView).setTitle("积分兑换如意豆");
        ((TitleView) titleView).setBlod(true);
        ((TitleView) titleView).setLeftImage(R.mipmap.arrow);
    }

    /**
     * 获取兑换信息
     */

    public void getData() {
        OkHttpUtils.post()
                .url(NetUtil.getExchangeInfoUrl())
                .addParams("token", userInfo.getData().getToken())
                .build()
                .execute(new StringCallback() {
                    // Failures show a message; the labels and sellNum keep their earlier values.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        UiUtils.toast("获取兑换信息失败，请检查网络");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        ExchangeBean bean = JsonParse.getFromMessageJson(response,ExchangeBean.class);
                        // Any other code leaves the labels and sellNum unchanged and shows no
                        // message.
                        if (bean.getCode()==1){
                            mYbChangeWhiteInt.setText(bean.getData().getWhiteInt());
                            mYbChangePrice.setText(bean.getData().getYbPrice()+"元/个");
                            mYbChangeEnoughNum.setText(bean.getData().getEnoughNum()+"个");
                            // The same value shown as the available count becomes the upper bound
                            // used by the submit check and the text watcher.
                            sellNum=Integer.valueOf(bean.getData().getEnoughNum());
                        }
                    }
                });
    }

    /**
     * 兑换如意豆
     */

    public void exchangeSubmit(){
        // The count is sent as decimal text; it has already passed the range check in the submit
        // listener.
        OkHttpUtils.post()
                .url(NetUtil.getexchangeSubmitInfoUrl())
                .addParams("token", userInfo.getData().getToken())
                .addParams("num",defaultNum+"")
                .build()
                .execute(new StringCallback() {
                    // Failures show a message to the user.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        UiUtils.toast("兑换失败，请检查网络");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        ZhuanZengResult bean = JsonParse.getFromMessageJson(response,ZhuanZengResult.class);
                        // The server message is shown in both cases. This screen is not finished,
                        // so it stays below the success screen in the back stack.
                        if (bean.getCode()==1){
                            UiUtils.toast(bean.getMsg());
                            Intent intent =new Intent(RuYiDouZhuanHuanActivity.this,RuYiDouZhuanHuanSuccessActivity.class);
                            startActivity(intent);
                        }else {
                            UiUtils.toast(bean.getMsg());
                        }
                    }
                });
    }

}
