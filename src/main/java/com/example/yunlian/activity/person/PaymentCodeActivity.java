/*
 * Shows the logged-in user's payment code as an image. onCreate reads the saved login flag, and
 * only when it is set does it load the stored user and post that user's token to the payment-code
 * endpoint. The reply is parsed into PayMentCodeBean, and Picasso loads its paycode URL into
 * image_payment. The progress view is shown from the moment the request starts until either
 * callback runs.
 */
package com.example.yunlian.activity.person;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.bean.PayMentCodeBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.squareup.picasso.Picasso;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class PaymentCodeActivity extends BaseActivity {

    private boolean isLogin = false;
    private UserInfo userInfo;
    /**
     * Written only in onResponse, after a reply passes the checks there.
     */
    private PayMentCodeBean payMentCodeBean;

    @Bind(R.id.payment_code)
    ImageView image_payment;
    @Bind(R.id.loading)
    MyProgressBar loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        // The flag defaults to false, so with nothing stored no request is made and the image
        // keeps its layout content.
        isLogin = PreUtils.getBoolean(PaymentCodeActivity.this, "login", false);
        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(this);
            // userInfo must be set before loadDate, because the request reads its token.
            loadDate();
        }
    }

    @Override
    public void setTitleView(View view) {
        super.setTitleView(view);
        TitleView titleView = (TitleView) view;
        titleView.setVisibility(View.VISIBLE);
        titleView.setTitle("收付款");
        titleView.setLeftImage(R.mipmap.arrow);
        titleView.setOnLeftClickListener(new TitleView.OnLeftClickListener() {
            @Override
            public void onTitleLeftClick(View view) {
                finish();
            }
        });

    }

    private void loadDate() {
        // Both callbacks hide the progress view, so it never stays up after an error or a reply.
        loading.showLoading();
        OkHttpUtils.post().url(NetUtil.PaymentCode()).addParams("token", userInfo.getData().getToken()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loading.hide();
                UiUtils.toast("网络请求失败");
            }

            @Override
            public void onResponse(String response, int id) {
                loading.hide();
                try {
                    if (!UiUtils.isStringEmpty(response)) {
                        if (JsonParse.isGoodJson(response) && response.contains("\\u83b7\\u53d6\\u6210\\u529f")) {
                            payMentCodeBean = JsonParse.getFromMessageJson(response, PayMentCodeBean.class);
                            // With an empty paycode the image is left as it was; the placeholder
                            // shows while Picasso fetches.
                            if (!UiUtils.isStringEmpty(payMentCodeBean.getData().getPaycode())) {
                                Picasso.with(PaymentCodeActivity.this)
                                        .load(payMentCodeBean.getData().getPaycode())
                                        .placeholder(R.mipmap.banner_defult)
                                        .into(image_payment);
                            }

                        }

                    }
                } catch (Exception e) {
                    // fillInStackTrace only refills the trace and logs nothing, so the toast is
                    // the only sign of a bad reply.
                    e.fillInStackTrace();
                    UiUtils.toast("数据格式错误");
                }
            }
        });
    }


}
