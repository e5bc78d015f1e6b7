/*
 * Shows the logged-in user's collection codes and links to several other screens. onCreate binds
 * the views and hides the shared title. Only when the login flag is set does it load the cached
 * user and request the codes by token. inView then wires the click handlers whatever the login
 * state. The reply fills a web-loaded barcode, a QR image and a masked number, all from one data
 * object kept in qrCodeBean.
 */
package com.example.yunlian.activity.person;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.activity.turnvaluecard.ActivityTurnValue;
import com.example.yunlian.bean.CollectBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.utils.DensityUtil;
import com.example.yunlian.utils.ImageLoader;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.QRCodeUtils;
import com.example.yunlian.utils.UiUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.Call;

public class TransMoreCardActivity extends BaseActivity
{

    @Bind(R.id.trans_erweima)
    TextView transErWeiMa;
    @Bind(R.id.trans_friends)
    TextView transFriends;
    @Bind(R.id.ypay_barcode)
    WebView ypay_barcode;
    @Bind(R.id.qr_code)
    ImageView qr_code;
    @Bind(R.id.collect_num)
    TextView collectNum;
    @Bind(R.id.trans_card_back)
    ImageView transCardBack;
    @Bind(R.id.turn_card_value)
    TextView mTurnDetail;
    @Bind(R.id.value_card_next_user_icon)
    ImageView mImageView;
    private boolean isLogin;
    private UserInfo userInfo;
    private CollectBean qrCodeBean;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trans_card);
        ButterKnife.bind(this);
        // The shared title is hidden; transCardBack, wired in inView, closes the screen instead.
        setTitleVisibility(View.GONE);
        isLogin = PreUtils.getBoolean(this, "login", false);
        if (isLogin)
        {
            userInfo = (UserInfo) PreUtils.getUserFromShare(this);
            // userInfo must be set before this call, because loadDate reads its token. Logged-out
            // users send no request, so the code views keep what the layout shows.
            loadDate();
        }
        inView();
    }

    private void inView()
    {
        this.transFriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                IntentClassChangeUtils.startValueCardTurnAddActivity(TransMoreCardActivity.this);


            }
        });

        this.transErWeiMa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                IntentClassChangeUtils.startQrCodeActivity(TransMoreCardActivity.this);


            }
        });

         ImageLoader.loadAvatar(R.drawable.qrcode_logo, this.mImageView, R.drawable.qrcode_logo);

        transCardBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                TransMoreCardActivity.this.finish();
            }
        });
        mTurnDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                ActivityTurnValue.start(TransMoreCardActivity.this);
            }
        });
    }

    /**
     * Posts the token to the collect-code endpoint with no loader shown; a network failure shows a
     * toast from onError. It requires userInfo, so it is called only after the login check.
     */
    public void loadDate()
    {
        OkHttpUtils.post()
                .url(NetUtil.CollectCode())
                .addParams("token", userInfo.getData().getToken())
                .build()
                .execute(new StringCallback()
                {
                    @Override
                    public void onError(Call call, Exception e, int id)
                    {
                        UiUtils.toast("网络请求失败");
                    }

                    @Override
                    public void onResponse(String response, int id)
                    {
                        Log.e("New", response + "收款码");
                        try
                        {
                            if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response))
                            {
                                // Matches an escape sequence in the raw reply text. Any other
                                // reply, including a valid JSON error, leaves the views untouched
                                // and shows no message.
                                if (response.contains("\\u83b7\\u53d6\\u6210\\u529f"))
                                {
                                    qrCodeBean = JsonParse.getFromMessageJson(response, CollectBean.class);
                                    // The barcode value gates all three views: when it is empty,
                                    // the QR image and the number are not set either, even if the
                                    // server returned them.
                                    if (!UiUtils.isStringEmpty(qrCodeBean.getData().getPay_txm_code()))
                                    {
                                        ypay_barcode.loadUrl(qrCodeBean.getData().getPay_txm_code());
                                        // The QR image is built from the server's string by
                                        // convertStringToIcon, not by createQRCode.
                                        UiUtils.convertStringToIcon(qrCodeBean.getData().getPay_ewm_code(), qr_code);
                                        collectNum.setText(UiUtils.getHideBankCardNum(qrCodeBean.getData().getPay_txm_num()));
                                    }

                                }
                            }
                        } catch (Exception e)
                        {
                            // A missing data object or any failure while parsing or displaying
                            // ends here and is reported as a failed code fetch.
                            Log.e("New", "收款码解析失败", e);
                            UiUtils.toast("获取收款码失败");
                        }
                    }

                });
    }

    /**
     * Builds a QR bitmap from info at a size of 260 dp converted to pixels, on the io scheduler.
     * It then sets the bitmap on qr_code on the main thread, so the view is touched only on that
     * thread.
     */
    private void createQRCode(final String info)
    {
        Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> e) throws Exception
            {
                Bitmap bitmap = QRCodeUtils.createQrCode(info, DensityUtil.dip2px(TransMoreCardActivity.this, 260));
                e.onNext(bitmap);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) throws Exception
                    {
                        qr_code.setImageBitmap(bitmap);
                    }
                });
    }
}
