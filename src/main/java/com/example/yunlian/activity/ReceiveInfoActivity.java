/*
 * Collects an Alipay account, its real name and a QR code image, then uploads them with the stored
 * user's token. Tapping the QR image opens a picker menu. Its result arrives in onActivityResult,
 * which stores the compressed path and previews it. Tapping save checks the three inputs,
 * Base64-encodes the image on an IO thread and posts the form. The screen closes only when the
 * server answers with code 1, and the spinner stays up from the start of encoding until the post
 * succeeds or fails.
 */
package com.example.yunlian.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.example.yunlian.R;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.utils.ImageLoader;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.utils.Util;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.example.yunlian.widget.BottomMenu;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

import okhttp3.Call;

/**
 * 收款信息: the Alipay account, its real name and its collection QR code, saved through
 * api/UserCenter/savealipay. The QR code is what a RuYiDou buyer sees in UnderLineOrderActivity.
 * SettingActivity opens it only when logged in.
 */
public class ReceiveInfoActivity extends BaseActivity implements View.OnClickListener {
    private EditText receiveInfoAccount;
    private EditText receiveInfoName;
    private ImageView receiveInfoQrcode;
    private MyProgressBar loading;
    /**
     * Read once in onCreate from shared preferences. Its token goes with the upload, so it must
     * hold a logged-in user's data.
     */
    private UserInfo userInfo;
    /**
     * Created on the first tap and kept, so its settings are applied once and onActivityResult can
     * dismiss the same menu.
     */
    private BottomMenu mBottomMenu;
    /**
     * Compressed path of the picked QR code image; null until one is picked.
     */
    private String qrcodePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive_info);
        receiveInfoAccount = (EditText) findViewById(R.id.receive_info_account);
        receiveInfoName = (EditText) findViewById(R.id.receive_info_name);
        receiveInfoQrcode = (ImageView) findViewById(R.id.receive_info_qrcode);
        loading = (MyProgressBar) findViewById(R.id.loading);
        receiveInfoQrcode.setOnClickListener(this);
        findViewById(R.id.receive_info_save).setOnClickListener(this);
        userInfo = (UserInfo) PreUtils.getUserFromShare(this);
    }

    @Override
    public void setTitleView(View titleView) {
        super.setTitleView(titleView);
        ((TitleView) titleView).setTitle("收款信息");
        ((TitleView) titleView).setLeftImage(R.mipmap.arrow);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.receive_info_qrcode:
                // One compressed image, returned to onActivityResult under 188 or 909.
                if (mBottomMenu == null) {
                    mBottomMenu = new BottomMenu();
                    // maxTotal 1 limits the pick to one image, which is why onActivityResult reads
                    // only the first result. isCompress makes the picker produce the compressed
                    // path that is read there.
                    mBottomMenu.maxTotal = 1;
                    mBottomMenu.isCompress = true;
                }
                mBottomMenu.show(getFragmentManager(), "");
                break;
            case R.id.receive_info_save:
                save();
                break;
            default:
                break;
        }
    }

    private void save() {
        // Both fields are trimmed, so input of only spaces counts as empty. They are final because
        // the subscriber below uses them after this method has returned.
        final String account = receiveInfoAccount.getText().toString().trim();
        final String name = receiveInfoName.getText().toString().trim();
        // The checks run in the order account, name, QR code. The first missing one shows its
        // toast, and nothing is sent and no spinner is shown.
        if (UiUtils.isStringEmpty(account)) {
            UiUtils.toast("请输入支付宝账号");
            return;
        }
        if (UiUtils.isStringEmpty(name)) {
            UiUtils.toast("请输入支付宝实名姓名");
            return;
        }
        if (qrcodePath == null) {
            UiUtils.toast("请上传支付宝收款码");
            return;
        }
        loading.showLoading();
        // The image is read and Base64-encoded off the main thread, then sent as a form field.
        Observable.just(qrcodePath)
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String s) throws Exception {
                        // This runs on an IO thread. If the read fails, upLoadReceive is skipped
                        // and the error consumer below runs instead. Base64.DEFAULT breaks the
                        // text into lines, and the form field carries them as part of the value.
                        return Base64.encodeToString(Util.readStream(s), Base64.DEFAULT);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String file) throws Exception {
                        // This runs back on the main thread, and the spinner stays up until the
                        // post below finishes.
                        upLoadReceive(account, name, file);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        loading.hide();
                        UiUtils.toast("保存失败");
                    }
                });
    }

    private void upLoadReceive(String account, String name, String file) {
        // The token comes from the user read from preferences in onCreate.
        OkHttpUtils.post()
                .url(NetUtil.receiveInfo())
                .addParams("alipay", account)
                .addParams("name", name)
                .addParams("file", file)
                .addParams("token", userInfo.getData().getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Both outcomes hide the spinner that save showed.
                        loading.hide();
                        UiUtils.toast("保存失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loading.hide();
                        try {
                            if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response)) {
                                JSONObject json = new JSONObject(response);
                                // The server's msg is shown for any code. Only code 1 closes the
                                // screen; otherwise the form stays filled so the user can try
                                // again.
                                UiUtils.toast(json.optString("msg"));
                                if (json.optInt("code") == 1) {
                                    finish();
                                }
                            }
                        } catch (Exception e) {
                            // A reply that cannot be parsed is treated as a failed save.
                            UiUtils.toast("保存失败");
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 拍照 / 相册选择的请求码
        if (resultCode == RESULT_OK && (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA)) {
            // A cancelled pick or another request code changes nothing, so any earlier image stays
            // in place. The menu is dismissed here because it may still be open after the picker
            // returns.
            if (mBottomMenu != null) {
                mBottomMenu.dismiss();
            }
            // A new pick replaces the previous path, so the last image chosen is the one that gets
            // uploaded.
            qrcodePath = PictureSelector.obtainMultipleResult(data).get(0).getCompressPath();
            ImageLoader.load(qrcodePath, receiveInfoQrcode);
        }
    }
}
