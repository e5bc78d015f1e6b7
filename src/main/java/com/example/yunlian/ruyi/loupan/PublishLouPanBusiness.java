/*
 * Collects a licence name and one photo and uploads them in a single multipart request. Tapping
 * the image opens a BottomMenu limited to one compressed pick. Its result arrives in
 * onActivityResult, which stores the path and shows a preview. submit checks both inputs, shows
 * the loading view and posts through NetWorkManager on the io scheduler, handling the reply on the
 * main thread. The Disposable saved in onSubscribe lets onDestroy cancel an upload that is still
 * running.
 */
package com.example.yunlian.ruyi.loupan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.bean.ZhuanZengResult;
import com.example.yunlian.network.NetWorkManager;
import com.example.yunlian.utils.ImageLoader;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.example.yunlian.widget.BottomMenu;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * 发布楼盘营业执照: a licence name and its photo, sent as multipart to api/YbBuild/createApt
 * (Api.createApt). Opened from LouPanBusinessListActivity's "发布" and from PublishLouPanActivity
 * when checkAptAuth answers 3000 (no licence yet); the new licence is then reviewed and listed
 * there.
 */
public class PublishLouPanBusiness extends BaseActivity implements View.OnClickListener {
    private EditText nameEdit;
    private ImageView licenceImg;
    /**
     * Shown in submit and hidden again in both onNext and onError.
     */
    private MyProgressBar mLoading;
    /**
     * Created on the first tap and reused after that; dismissed in onActivityResult once a photo
     * comes back.
     */
    private BottomMenu mBottomMenu;
    private UserInfo userInfo;
    /**
     * Path of the picked photo; null until one is picked.
     */
    private String pathImg;
    /**
     * Set in onSubscribe and stays null until the first submit starts a request.
     */
    private Disposable mDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_loupan_business);
        nameEdit = (EditText) findViewById(R.id.publish_loupan_business_name);
        licenceImg = (ImageView) findViewById(R.id.publish_loupan_business_img);
        mLoading = (MyProgressBar) findViewById(R.id.loading);
        licenceImg.setOnClickListener(this);
        findViewById(R.id.publish_loupan_business_submit).setOnClickListener(this);
        // Its token is sent as a form part on submit.
        userInfo = (UserInfo) PreUtils.getUserFromShare(this);
    }

    @Override
    public void setTitleView(View view) {
        super.setTitleView(view);
        TitleView titleView = (TitleView) view;
        titleView.setTitle("发布营业执照");
        titleView.setLeftImage(R.mipmap.arrow);
        titleView.setBlod(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.publish_loupan_business_img:
                if (mBottomMenu == null) {
                    mBottomMenu = new BottomMenu();
                    // At most one photo can be picked, so the returned list holds a single item.
                    mBottomMenu.maxTotal = 1;
                }
                // Set on every tap so the picker returns a compressed copy when it can.
                mBottomMenu.isCompress = true;
                mBottomMenu.show(getFragmentManager(), "");
                break;
            case R.id.publish_loupan_business_submit:
                submit();
                break;
            default:
                break;
        }
    }

    private void submit() {
        String aName = nameEdit.getText().toString().trim();
        if (UiUtils.isStringEmpty(aName)) {
            UiUtils.toast("请输入营业执照名称");
            return;
        }
        // pathImg stays null until onActivityResult receives a photo, so this check stops a submit
        // without one.
        if (pathImg == null) {
            UiUtils.toast("请上传营业执照照片");
            return;
        }
        mLoading.showLoading();
        File file = new File(pathImg);
        // The image part is named "img", keeps the file's own name and is declared image/png.
        MultipartBody.Part img = MultipartBody.Part.createFormData("img", file.getName(),
                RequestBody.create(MediaType.parse("image/png"), file));
        // Name and token are sent as text/plain parts; the upload runs on the io scheduler and
        // observeOn brings results back to the main thread, so views can be updated there.
        NetWorkManager.getRequest().createApt(RequestBody.create(MediaType.parse("text/plain"), aName),
                RequestBody.create(MediaType.parse("text/plain"), userInfo.getData().getToken()), img)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        mLoading.hide();
                        try {
                            // value.string() reads the body once. Code 1 means success: the
                            // message is shown and the screen closes. Code 1000 asks the user to
                            // log in again; any other code shows the server's message.
                            ZhuanZengResult result = JsonParse.getFromMessageJson(value.string(), ZhuanZengResult.class);
                            if (result.getCode() == 1) {
                                UiUtils.toast(result.getMsg());
                                finish();
                            } else if (result.getCode() == 1000) {
                                UiUtils.toast("请重新登录");
                            } else {
                                UiUtils.toast(result.getMsg());
                            }
                        } catch (Exception e) {
                            // Errors while reading the body or parsing the JSON are caught;
                            // loading is already hidden and the user still gets a message.
                            e.printStackTrace();
                            UiUtils.toast("提交结果解析失败，请稍后查看营业执照列表");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mLoading.hide();
                        UiUtils.toast("网络请求失败");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 拍照 / 相册选择的请求码
        if (resultCode == RESULT_OK && (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA)) {
            if (mBottomMenu != null) {
                mBottomMenu.dismiss();
            }
            // Only the first item is used, in line with maxTotal = 1.
            LocalMedia media = PictureSelector.obtainMultipleResult(data).get(0);
            // The compressed path is preferred when compression ran, so the smaller file is
            // uploaded; otherwise the original path is used.
            pathImg = media.isCompressed() ? media.getCompressPath() : media.getPath();
            ImageLoader.load(pathImg, licenceImg);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a pending upload so its callback does not reach views after destruction.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }
}
