package com.example.yunlian.activity.person;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.bean.QrCodeBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.utils.ContextUtil;
import com.example.yunlian.utils.DensityUtil;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.QRCodeUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.DialogQrCode;
import com.example.yunlian.view.MyProgressBar;
import com.squareup.picasso.Picasso;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.Call;

public class QrCodeActivity extends BaseActivity {

    @Bind(R.id.qr_code_back)
    ImageView qrCodeBack;
    @Bind(R.id.qr_code)
    ImageView qrCode;
    @Bind(R.id.loading)
    MyProgressBar loading;
    @Bind(R.id.qr_code_add)
    TextView qrCodeAdd;
    @Bind(R.id.qr_code_clean)
    TextView qrCodeClean;
    @Bind(R.id.qrcode_price)
    TextView qrCodePrice;

    private boolean isLogin;

    private UserInfo userInfo;
    private String userId;
    private QrCodeBean qrCodeBean;
    /**
     * code_str holds the plain payload and qrcode holds its Base64 form. Both are overwritten by
     * setDefaultQr and by the amount dialog.
     */
    private String code_str;
    private String qrcode;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_code);

        setTitleVisibility(View.GONE);
        // The content view is set before binding because binding looks up the views in it. inView
        // then relies on the bound fields.
        ButterKnife.bind(this);


        isLogin = PreUtils.getBoolean(this,"login",false);

        // Only a logged-in user has a stored UserInfo, so userInfo and userId are read from it
        // only when the login flag is true.
        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(this);

            userId = userInfo.getData().getUsers_info().getUser_id();

        }

        inView();

        // setDefaultQr runs after userId is read because the payload embeds it.
        setDefaultQr();
    }

    /**
     * 设置默认二维码
     */
    private void setDefaultQr() {
        //初始默认没有金额
        code_str = "qrcode=1&pay_sign=" + userId ;
        //Base64编码
        qrcode = Base64.encodeToString(code_str.getBytes(), Base64.DEFAULT);
        // Example: userId 42 gives code_str 'qrcode=1&pay_sign=42'. The Base64 text of that, kept
        // in qrcode, is what createQrCode draws and later compares against.
        createQrCode("slyg://"+qrcode);

    }


    private void inView() {


        qrCodeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        qrCodeAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View inflate = ContextUtil.inflate(QrCodeActivity.this, R.layout.dialog_qrcode, null);
                final DialogQrCode dialogQrCode = new DialogQrCode(inflate, QrCodeActivity.this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialogQrCode.setPopAnim(R.style.MyPopupWindow_anim_style);
                dialogQrCode.showPopAtLocation(qrCodeAdd, Gravity.CENTER);

                // The listener receives the entered price string. priceStr goes into the payload
                // unchanged, while the label shows the UiUtils.StringTodouble conversion with a
                // yuan sign.
                dialogQrCode.setBtnClickListener(new DialogQrCode.OnBtnClickListener() {
                    @Override
                    public void btnMkaeSure(String priceStr) {
                        qrCodePrice.setVisibility(View.VISIBLE);
                        qrCodePrice.setText("￥" + UiUtils.StringTodouble(priceStr) );
                        //添加金额信息
                        code_str = "qrcode=1&pay_sign=" + userId + "&amount=" + priceStr;
                        //Base64编码
                        qrcode = Base64.encodeToString(code_str.getBytes(), Base64.DEFAULT);
                        // For userId 42 and price '10', code_str becomes
                        // 'qrcode=1&pay_sign=42&amount=10'. qrcode is updated before createQrCode,
                        // so the main-thread check accepts this result.
                        String qr_url ="slyg://"+qrcode;
                        createQrCode(qr_url);
                    }
                });



            }
        });

        qrCodeClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing hides the price label and restores the amount-free payload. Any amount
                // bitmap still pending then fails the match check.
                qrCodePrice.setVisibility(View.GONE);
                setDefaultQr();

            }
        });
    }

    public void loadDate() {

        // Shows the progress bar and posts the stored token to NetUtil.Qrcode(). On success it
        // loads the returned pay code URL into qrCode with Picasso, and both callbacks hide the
        // bar first.
        loading.showLoading();

        OkHttpUtils
                .post()
                .url(NetUtil.Qrcode())
                .addParams("token", userInfo.getData().getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loading.hide();
                        UiUtils.toast("网络请求失败");

                    }

                    @Override
                    public void onResponse(String response, int id) {

                        loading.hide();

                        try {

                            // A response is accepted only when it is non-empty, is valid JSON per
                            // JsonParse and contains a fixed escaped marker text. Any other
                            // response leaves the image unchanged and shows no message.
                            if(!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response) && response.contains("\\u83b7\\u53d6\\u6210\\u529f")) {
                                qrCodeBean = JsonParse.getFromMessageJson(response, QrCodeBean.class);

                                if (!UiUtils.isStringEmpty(qrCodeBean.getData().getPaycode())) {
                                    Picasso.with(QrCodeActivity.this).load(qrCodeBean.getData().getPaycode()).placeholder(R.mipmap.banner_defult).into(qrCode);
                                }
                            }

                        }catch (Exception e){
                            e.fillInStackTrace();

                        }

                    }
                });
    }

    /**
     * 更新二维码
     * @param info 文本内容
     */
    private void createQrCode(final String info) {
        // Builds the bitmap on the io thread and sets it on the main thread. Each call is an
        // independent stream, so a result is only applied if it still matches the latest requested
        // payload.
        Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> e) throws Exception {
                // Runs on an io thread and emits one bitmap per call, sized from 240 dp through
                // DensityUtil.
                Bitmap qrCodeBitmap = QRCodeUtils.createQrCode(info, DensityUtil.dip2px(QrCodeActivity.this,240));
                e.onNext(qrCodeBitmap);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) throws Exception {
                        // Example: the user sets an amount, then taps clean before that bitmap
                        // arrives. qrcode now holds the default payload, so the amount bitmap is
                        // discarded and only the default one is shown.
                        if (info.equals("slyg://" + qrcode)) {
                            qrCode.setImageBitmap(bitmap);
                        }
                    }
                });
    }


}
