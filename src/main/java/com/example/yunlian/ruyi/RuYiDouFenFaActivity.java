/*
 * Publishes a sell listing from two typed values. The tap handler copies the price and count
 * inputs into fields, checkInput rejects either one when it is empty, and pubSellLine posts both
 * with the stored token. The screen closes only when the server answers with code 1.
 */
package com.example.yunlian.ruyi;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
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

public class RuYiDouFenFaActivity extends BaseActivity {

    @Bind(R.id.ruyidou_fabu_price_left_txt)
    TextView mRuyidouFabuPriceLeftTxt;
    @Bind(R.id.ruyidou_fabu_num_left_txt)
    TextView mRuyidouFabuNumLeftTxt;
    @Bind(R.id.yb_pub_sell_line)
    TextView mYbPubSellLine;
    @Bind(R.id.yb_pub_price_edt)
    EditText mYbPubPriceEdt;
    @Bind(R.id.yb_pub_num_edt)
    EditText mYbPubNumEdt;
    private UserInfo userInfo;
    private String price;
    private String num;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ruyidou_fenfa);
        ButterKnife.bind(this);
        mYbPubSellLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The inputs are read on every tap, so checkInput and pubSellLine always see the
                // text as it was at that tap.
                price=mYbPubPriceEdt.getText().toString();
                num=mYbPubNumEdt.getText().toString();
                if (checkInput()){
                    pubSellLine();
                }
            }
        });
    }

    /**
     * Returns false and shows a toast for the first empty value, checking price before count. It
     * tests only for emptiness, so any non-empty text, including non-numeric text, is sent as it
     * is.
     */
    private boolean checkInput() {
        if (TextUtils.isEmpty(price)){
            UiUtils.toast("请输入价格");
            return false;
        }else if (TextUtils.isEmpty(num)){
            UiUtils.toast("请输入数量");
            return false;
        }else {
            return true;
        }
    }

    @Override
    public void setTitleView(View titleView) {
        super.setTitleView(titleView);
        // The cast relies on BaseActivity passing in a TitleView.
        TitleView titleView1 = (TitleView) titleView;
        titleView1.setTitle("如意豆发布");
        titleView1.setLeftImage(R.mipmap.arrow);
    }


    public void pubSellLine() {
        // The user record is loaded at each publish rather than in onCreate, and its token goes
        // with the request.
        userInfo = (UserInfo) PreUtils.getUserFromShare(this);
        OkHttpUtils.post()
                .url(NetUtil.getPubSellLineUrl())
                .addParams("token", userInfo.getData().getToken())
                .addParams("num",num)
                .addParams("price",price)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        UiUtils.toast("发布失败，请检查网络");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Logs the raw response under an empty tag before parsing it.
                        Log.e("", response);
                        ZhuanZengResult result = JsonParse.getFromMessageJson(response, ZhuanZengResult.class);
                        // On code 1 the message is shown and the activity finishes. Other codes
                        // keep the form open so the user can edit and tap again.
                        if (result.getCode() == 1) {
                            UiUtils.toast(result.getMsg());
                            finish();
                        } else {
                            UiUtils.toast(result.getMsg());
                        }
                    }
                });
    }
}
