/*
 * Displays the order passed in the intent and lets the user attach one image and upload it.
 * initView checks the login flag and loads the stored user, and initData fills the text views and
 * the QR code from the order. Tapping the upload image opens BottomMenu. Its camera or gallery
 * result arrives in onActivityResult and is kept as localMedia. submit reads that file's
 * compressed copy on an IO thread and encodes it as Base64, then upLoadReceive posts it with the
 * order number and token, and a successful reply closes the screen.
 */
package com.example.yunlian.ruyi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.bean.UnderLineOrderBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.utils.ImageLoader;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.utils.Util;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.example.yunlian.widget.BottomMenu;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 线下交易订单
 */
public class UnderLineOrderActivity extends BaseActivity {
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_sell_name)
    TextView tvSellName;
    @Bind(R.id.iv_qrcode)
    ImageView ivQrcode;
    @Bind(R.id.iv_upload)
    ImageView ivUpload;
    @Bind(R.id.loading)
    MyProgressBar loading;
    @Bind(R.id.tv_submit)
    TextView tvSubmit;
    @Bind(R.id.tv_sell_phone)
    TextView tvSellPhone;
    /**
     * Taken from the "orderBean" intent extra. initData and the upload read it without a null
     * check, so callers must pass it with non-null data.
     */
    private UnderLineOrderBean orderBean;
    private boolean isLogin;
    private UserInfo userInfo;
    private BottomMenu mBottomMenu;
    private LocalMedia localMedia;
    /**
     * Written on the IO thread during submit.
     */
    private byte[] imageBytes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_underline);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        // When the user is not logged in, the login screen is started but this screen still
        // finishes creating. userInfo stays null until upLoadReceive loads it.
        isLogin = PreUtils.getBoolean(this, "login", false);
        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(this);
        } else {
            IntentClassChangeUtils.startLoginActivity(this);
        }
    }

    private void initData() {
        orderBean = (UnderLineOrderBean) getIntent().getSerializableExtra("orderBean");
        tvNum.setText(orderBean.getData().getBuyNum() + "");
        // The price is shown with a yuan sign in front, so 200 becomes "¥200".
        tvPrice.setText("¥" + orderBean.getData().getBuyPrice());
        tvSellName.setText(orderBean.getData().getUname());
        // The phone and the QR code are optional. When either is null, its view keeps the layout's
        // default.
        if (orderBean.getData().getPhone() != null) {
            tvSellPhone.setText(orderBean.getData().getPhone());
        }
        if (orderBean.getData().getQrcode() != null) {
            Glide.with(this).load(orderBean.getData().getQrcode()).into(ivQrcode);
        }

    }


    @OnClick({R.id.iv_qrcode, R.id.iv_upload, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_qrcode:
                // The QR image opens full-size only when the order has one.
                if (orderBean.getData().getQrcode() != null) {
                    IntentClassChangeUtils.startPhotoViewActivity(this, orderBean.getData().getQrcode());
                }
                break;
            case R.id.iv_upload:
                // Created once and reused. It allows one image and turns compression on, and the
                // rest of this class reads only the compressed path.
                if (mBottomMenu == null) {
                    mBottomMenu = new BottomMenu();
                    mBottomMenu.maxTotal = 1;
                    mBottomMenu.isCompress = true;
                }
                mBottomMenu.show(getFragmentManager(), "");
                break;
            case R.id.tv_submit:
                submit();
                break;
            default:
                break;
        }
    }

    private void submit() {
        // 尚未选择凭证图片
        if (localMedia == null) {
            return;
        }
        // The single path is put in a list so the Observable pipeline can map it. fileConverters
        // collects the Base64 results on the main thread.
        List<String> temp = new ArrayList<>();
        final List<String> fileConverters = new ArrayList<>();
        temp.add(localMedia.getCompressPath());

        Observable.fromIterable(temp)
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String s) throws Exception {
                        // The file is read and encoded on the IO thread chosen by subscribeOn. A
                        // read failure goes to onError.
                        imageBytes = Util.readStream(s);
                        return Base64.encodeToString(imageBytes, Base64.DEFAULT);
                    }
                })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        loading.showLoading();
                    }
                })
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String o) {
                        fileConverters.add(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A read failure hides the spinner and shows a message; nothing is uploaded.
                        loading.hide();
                        UiUtils.toast("保存失败");
                    }

                    @Override
                    public void onComplete() {
                        // Runs once the one path has been encoded, so photo holds exactly one
                        // string.
                        upLoadReceive(fileConverters);
                    }
                });
    }


    private void upLoadReceive(List<String> photo) {
        // The image is sent as a Base64 form field, not a multipart file. userInfo is loaded
        // here when the screen was opened before logging in.
        if (userInfo == null) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(this);
        }
        OkHttpUtils.post()
                .url(NetUtil.uploadPayPic())
                .addParams("file", photo.get(0))
                .addParams("orderno", orderBean.getData().getSnnum())
                .addParams("token", userInfo.getData().getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loading.hide();
                        UiUtils.toast("保存失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loading.hide();
                        // Success is judged by substring, not by parsing. The body counts as
                        // success if it contains either the fixed escaped text or "success". Any
                        // other reply shows the failure message and keeps the screen open.
                        if (response.contains("\\u4e0b\\u5355\\u6210\\u529f") || response.contains("success")) {
                            UiUtils.toast("保存成功");
                            UnderLineOrderActivity.this.finish();
                        } else {
                            UiUtils.toast("保存失败");
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled pick leaves any earlier selection and preview
        // as they were.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    // 拍照 / 相册选择的请求码
                    case PictureConfig.REQUEST_CAMERA:
                    case PictureConfig.CHOOSE_REQUEST:
                        if (mBottomMenu != null) {
                            mBottomMenu.dismiss();
                        }
                        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                        // Takes the first selected item, the only one allowed when maxTotal is 1.
                        // It replaces any earlier choice, and its compressed path is previewed in
                        // ivUpload.
                        localMedia = selectList.get(0);
                        ImageLoader.load(localMedia.getCompressPath(), ivUpload);
                        break;

                }
                break;
        }
    }

    @Override
    public void setTitleView(View titleView) {
        super.setTitleView(titleView);
        ((TitleView) titleView).setTitle("上传凭证");
        ((TitleView) titleView).setBlod(true);
        ((TitleView) titleView).setLeftImage(R.mipmap.arrow);
    }
}
