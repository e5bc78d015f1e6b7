/*
 * Shows an order passed in the launching intent, with its number, amount, price and QR image, and
 * lets the user confirm it. onCreate fills the views from the order and loads the user when the
 * login flag is set, or opens login otherwise. A tap on the image opens the same image URL in a
 * photo viewer. A tap on submit posts the order number and token to the confirm URL, and a server
 * code of 1 closes the screen.
 */
package com.example.yunlian.ruyi;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.bean.ResponseBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.bean.YbBuyListBean;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class SellManConfirmActivity extends BaseActivity {
    @Bind(R.id.tv_order_id)
    TextView tvOrderId;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.iv_qrcode)
    ImageView ivQrcode;
    @Bind(R.id.loading)
    MyProgressBar loading;
    @Bind(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Taken from the "orderBean" serializable extra and read at once in onCreate, so the launching
     * intent must supply it.
     */
    private YbBuyListBean.ListsBean orderBean;
    private boolean isLogin;
    /**
     * Null when the user was not logged in at creation. submit loads it on demand.
     */
    private UserInfo userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sell_man_confrim);
        ButterKnife.bind(this);
        orderBean = (YbBuyListBean.ListsBean) getIntent().getSerializableExtra("orderBean");
        tvOrderId.setText(orderBean.getSoSn() + "");
        tvNum.setText(orderBean.getBuyNum() + "");
        // The price is shown with a yuan sign in front, e.g. "¥12.5" for a price of 12.5.
        tvPrice.setText("¥" + orderBean.getBuyPrice());
        Glide.with(this).load(orderBean.upimg).into(ivQrcode);

        isLogin = PreUtils.getBoolean(this, "login", false);
        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(this);
        } else {
            // Opening login does not finish this screen, so the user returns here with userInfo
            // still null.
            IntentClassChangeUtils.startLoginActivity(this);
        }

    }

    @Override
    public void setTitleView(View view) {
        super.setTitleView(view);
        TitleView titleView = (TitleView) view;
        titleView.setTitle("确认交易");
        titleView.setLeftImage(R.mipmap.arrow);
    }

    @OnClick({R.id.iv_qrcode, R.id.tv_submit})
    public void onViewClicked(View view) {
        // Both ids reach this method through the binder's listeners.
        switch (view.getId()) {
            case R.id.iv_qrcode:
                IntentClassChangeUtils.startPhotoViewActivity(this, orderBean.upimg);
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    private void submit() {
        // The login check is repeated here because login may have happened after onCreate. Not
        // logged in at creation, then logged in, means the flag is now true, the user is loaded
        // and the request goes ahead.
        if (userInfo == null) {
            if (!PreUtils.getBoolean(this, "login", false)) {
                IntentClassChangeUtils.startLoginActivity(this);
                return;
            }
            userInfo = (UserInfo) PreUtils.getUserFromShare(this);
        }
        OkHttpUtils
                .post()
                .url(NetUtil.confrimSellOrder())
                .addParams("orderno", orderBean.getSoSn())
                .addParams("token", userInfo.getData().getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Both callbacks hide the progress bar before they act.
                        loading.hide();
                        UiUtils.toast("确认失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loading.hide();
                        ResponseBean responseBean = JsonParse.getFromMessageJson(response, ResponseBean.class);
                        // Success and failure both toast the server message. Only code 1 finishes,
                        // so the user can retry otherwise.
                        if (responseBean.code == 1) {
                            UiUtils.toast(responseBean.msg);
                            finish();
                        } else {
                            UiUtils.toast(responseBean.msg);
                        }
                    }
                });
    }
}
