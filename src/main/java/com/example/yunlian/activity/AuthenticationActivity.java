/*
 * Runs a real-name verification screen where the user enters a name and ID number, typed by hand
 * or filled by OCR from a photo of the ID card front, and then confirms with an SMS code. On
 * submit, loadBindPhoneCode asks for a code for the logged-in user's stored phone. A successful
 * reply opens DialogGetCode, and the code entered there passes through conversFileToByte to
 * loadBindCheckPhoneCode, which posts the name, ID number, login token and code and closes the
 * screen on success. OCR scanning is gated by hasGotToken, which an asynchronous token request
 * started in initView sets. Tapping a card image sets currentPosition before a bottom menu opens,
 * and onActivityResult uses that value to decide which image view shows the chosen picture.
 */
package com.example.yunlian.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.example.yunlian.R;
import com.example.yunlian.application.BaseApplication;
import com.example.yunlian.bean.BackCardBean;
import com.example.yunlian.bean.ShoppingErroeBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.dialog.DialogGetCode;
import com.example.yunlian.utils.ContextUtil;
import com.example.yunlian.utils.EditChangedListener;
import com.example.yunlian.utils.FileUtil;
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
import com.luck.picture.lib.entity.LocalMedia;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 实名认证activity
 */
public class AuthenticationActivity extends BaseActivity {

    @Bind(R.id.idcard_positive)
    ImageView idcardPositive;           //身份证正面
    @Bind(R.id.positive_pictures)
    ImageView positiveBtn;              //正面上传按钮
    @Bind(R.id.idcard_reverse)
    ImageView idcardReverse;            //身份证反面
    @Bind(R.id.reverse_pictures)
    ImageView reverseBtn;               //反面上传按钮
    @Bind(R.id.card_user_name)
    EditText cardName;                  //姓名
    @Bind(R.id.card_number)
    EditText cardNumber;                //身份证号
    @Bind(R.id.card_phone)
    TextView cardPhone;                 //电话号码
    @Bind(R.id.add_card_image)
    ImageView addCardImage;             //拍照识别身份证正面
    @Bind(R.id.authentication_next_btn)
    Button authenticationBtn;           //提交
    /**
     * Progress indicator shown for each network request and hidden in both of its callbacks.
     */
    @Bind(R.id.loading)
    MyProgressBar loading;
    private Intent intent;
    /**
     * getCardName and getCardNumber are captured when submit is pressed, while getCardPhone comes
     * from the saved user in onCreate.
     */
    private String getCardName, getCardNumber, getCardPhone, getImage, getImage1;
    private boolean isLogin = false;
    private UserInfo userInfo;
    /**
     * Becomes true only in an OCR token success callback and is read by checkTokenStatus.
     */
    private boolean hasGotToken = false;

    private BottomMenu mBottomMenu;
    private AlertDialog.Builder alertDialog;
    /**
     * Request code for the OCR camera screen, matched in onActivityResult.
     */
    private static final int REQUEST_CODE_CAMERA = 102;


    int aspect_ratio_x = 0, aspect_ratio_y = 0;


    private int maxSelectNum = 2;
    int themeId = R.style.picture_default_style;


    /**
     * Views are bound before anything touches them. When the stored "login" flag is set, the saved
     * user supplies the raw phone number kept for the SMS request and the text formatted by
     * Util.settingPhone for display. Later requests read getCardPhone and userInfo, so they depend
     * on this branch having run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authentication);
        ButterKnife.bind(this);
        alertDialog = new AlertDialog.Builder(this);
        isLogin = PreUtils.getBoolean(this, "login", false);
        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(this);
            getCardPhone = userInfo.getData().getUsers_info().getMobile_phone();
            cardPhone.setText(Util.settingPhone(getCardPhone));
            Log.e("New", "获取电话号码" + userInfo.getData().getUsers_info().getMobile_phone());
        }
        initView();


    }

    /**
     * Shows the shared title bar with the 实名认证 heading and the back arrow image.
     */
    @Override
    public void setTitleView(View view) {
        super.setTitleView(view);
        TitleView titleView = (TitleView) view;
        titleView.setVisibility(View.VISIBLE);
        titleView.setTitle("实名认证");
        titleView.setLeftImage(R.mipmap.arrow);
    }

    /**
     * The front image or its button sets currentPosition to 0, and the back image or its button
     * sets it to 1. setIDcardView later reads this value to pick the target view, so the
     * assignment must come before inImage.
     */
    @Override
    public void onViewClick(View v) {
        super.onViewClick(v);
        if (v == idcardPositive || v == positiveBtn) {                         //选择身份证正面
            currentPosition = 0;
            inImage(v);
        } else if (v == idcardReverse || v == reverseBtn) {                   //选择身份证反面
            currentPosition = 1;
            inImage(v);
        }
    }

    private void initView() {
        // Starts disabled, and the text watchers attached at the end of this method are given this
        // button.
        authenticationBtn.setEnabled(false);
        // dateEditText is an instance field initialised at construction, so it is ready here even
        // though it is declared further down.
        dateEditText.add(cardName);
        dateEditText.add(cardNumber);
        addCardImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scanning needs the OCR token; until a token request succeeds, this shows a toast
                // and does nothing.
                if (!checkTokenStatus()) {
                    return;
                }
                intent = new Intent(AuthenticationActivity.this, CameraActivity.class);
                // The same save-file path is read back in onActivityResult, so the camera screen
                // and recIDCard use the same photo location.
                intent.putExtra("outputFilePath",
                        FileUtil.getSaveFile(getApplication()).getAbsolutePath());
                intent.putExtra("contentType",
                        "IDCardFront");
                startActivityForResult(intent, REQUEST_CODE_CAMERA);
            }
        });
        // The token request is asynchronous, and hasGotToken becomes true only in its success
        // callback.
        initAccessTokenWithAkSk();
        //注册点击事件
        setClickViews(idcardPositive, idcardReverse, positiveBtn, reverseBtn);
        authenticationBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCardName = cardName.getText().toString();
                getCardNumber = cardNumber.getText().toString();
                // The name is trimmed before the empty check, so spaces alone are refused, but the
                // ID number is checked as typed. Example: a name of "  " shows 请输入姓名 and no SMS is
                // requested.
                if (UiUtils.isStringEmpty(getCardName.trim())) {
                    UiUtils.toast("请输入姓名");
                    return;
                }
                if (UiUtils.isStringEmpty(getCardNumber)) {
                    UiUtils.toast("请输入身份证号");
                    return;
                }
                // Pressing submit does not post the form yet. It first requests an SMS code, and
                // the verification is sent only after the code dialog returns a value.
                loadBindPhoneCode();
            }
        });
        // Both fields get a watcher that holds the same button and the shared field list, so an
        // edit in either field reaches a watcher that can see both fields.
        cardName.addTextChangedListener(new EditChangedListener(this, authenticationBtn, dateEditText));
        cardNumber.addTextChangedListener(new EditChangedListener(this, authenticationBtn, dateEditText));
    }

    /*
     * 获取短信验证码
     * */
    private String msg_type = "4";

    /**
     * Requests an SMS code for getCardPhone with msg_type "4" and shows the progress bar until
     * either callback hides it. The dialog's resend button calls this again, and each successful
     * reply opens a new dialog.
     */
    private void loadBindPhoneCode() {
        loading.showLoading();
        OkHttpUtils
                .post()
                .url(NetUtil.sendCode())
                .addParams("mobile", getCardPhone)
                .addParams("msg_type", msg_type)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loading.hide();
                        UiUtils.toast("网络请求失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("New", response + "");
                        loading.hide();
                        try {
                            // An empty or non-JSON reply ends silently after the progress bar has
                            // been hidden.
                            if (UiUtils.isStringEmpty(response)) {
                                return;
                            }
                            if (!JsonParse.isGoodJson(response)) {
                                return;
                            }
                            ShoppingErroeBean shoppingError = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                            // The server message is shown for every parsed reply, success or not,
                            // and only code 1 goes on to the dialog.
                            UiUtils.toast(shoppingError.getMsg());
                            if (shoppingError.getCode() != 1) {
                                return;
                            }
                            View view = ContextUtil.inflate(AuthenticationActivity.this, R.layout.dialog_get_code, null);
                            // The dialog is 80% of the screen width; for example, 1080 px gives
                            // 864.
                            int width = (int) (BaseApplication.sScreenWidth * 0.8);
                            try {
                                DialogGetCode popWindow = new DialogGetCode(view, AuthenticationActivity.this, getCardPhone, width, ViewGroup.LayoutParams.WRAP_CONTENT);
                                popWindow.showPopAtLocation(authenticationBtn, Gravity.CENTER);
                                // btnGetCode carries the code the user typed into the verification
                                // request, and btnResend repeats this whole request.
                                popWindow.setBtnClickListener(new DialogGetCode.OnBtnClickListener() {
                                    @Override
                                    public void btnGetCode(String s) {
                                        conversFileToByte(s);
                                    }

                                    @Override
                                    public void btnResend() {
                                        loadBindPhoneCode();
                                    }
                                });
                            } catch (Exception e) {
                                e.fillInStackTrace();
                                UiUtils.toast("数据错误");
                            }
                        } catch (Exception e) {
                            e.fillInStackTrace();
                            UiUtils.toast("数据错误");
                        }

                    }
                });
    }

    /*
     * 实名认证
     * */
    private void loadBindCheckPhoneCode(String code) {
        // Sends realname, idcard, the login token from userInfo and the SMS code. getCardName and
        // getCardNumber hold the values captured when submit was pressed, not the current field
        // text.
        loading.showLoading();
        OkHttpUtils
                .post()
                .url(NetUtil.Authentication())
                .addParams("realname", getCardName)
                .addParams("idcard", getCardNumber)
                .addParams("token", userInfo.getData().getToken())
                .addParams("code", code)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loading.hide();
                        Log.e("New", e + "实名认证失败");
                        UiUtils.toast("网络请求失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("实名", response + "");
                        loading.hide();
                        try {
                            if (UiUtils.isStringEmpty(response)) {
                                return;
                            }
                            if (!JsonParse.isGoodJson(response)) {
                                return;
                            }
                            ShoppingErroeBean shoppingError = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                            // Only code 1 counts as verified and closes the screen. Any other code
                            // shows the server message and leaves the form open for another try.
                            if (shoppingError.getCode() == 1) {
                                UiUtils.toast("实名认证成功");
                                finish();
                            } else {
                                UiUtils.toast(shoppingError.getMsg());
                            }
                        } catch (Exception e) {
                            e.fillInStackTrace();
                            UiUtils.toast("数据错误");
                        }
                    }
                });
    }

    /**
     * Only forwards the code to loadBindCheckPhoneCode; no file is read here.
     */
    public void conversFileToByte(String code) {
        loadBindCheckPhoneCode(code);
    }

    private void inImage(View v) {
        // One BottomMenu is created lazily and reused for every later tap, and onActivityResult
        // dismisses it after a picture result.
        if (mBottomMenu == null) {
            mBottomMenu = new BottomMenu();
        }
        mBottomMenu.show(getFragmentManager(), "");
    }


    /**
     * 0 means the card front and 1 the back; onViewClick sets it and setIDcardView reads it.
     */
    private int currentPosition = 0;

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {
        super.onActivityResult(i, i1, intent);
        // For an OCR camera result, the photo is read from the same save file passed as
        // outputFilePath, and only the IDCardFront content type is recognised.
        if (i == REQUEST_CODE_CAMERA && i1 == Activity.RESULT_OK && intent != null) {
            String type = intent.getStringExtra("contentType");
            String filePath = FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath();
            if (!TextUtils.isEmpty(type)) {
                if ("IDCardFront".equals(type)) {
                    recIDCard("front", filePath);
                }
            }
        }

        // Both result branches below need the intent, so a result without data stops here.
        if (intent == null) {
            return;
        }
        if (i1 == Activity.RESULT_OK) {
            switch (i) {
                // Picker and picker-camera results share one handler, which fills the image for
                // currentPosition and then closes the menu.
                case PictureConfig.CHOOSE_REQUEST:      //图片选择返回
                case PictureConfig.REQUEST_CAMERA:
                    setIDcardView(intent);
                    if (mBottomMenu != null) {
                        mBottomMenu.dismiss();
                    }

                    break;
            }
        } else {
            BackCardBean.DataBean picId = (BackCardBean.DataBean) intent.getSerializableExtra("backCard");
        }
    }

    /**
     * Returns hasGotToken and shows a toast when it is false, so callers only need to return on
     * false.
     */
    private boolean checkTokenStatus() {
        if (!hasGotToken) {
            Toast.makeText(getApplicationContext(), "token还未成功获取", Toast.LENGTH_LONG).show();
        }
        return hasGotToken;
    }

    /**
     * License-based token request, started when the permission result below is granted. Its
     * success sets the same hasGotToken flag as the key-based request.
     */
    private void initAccessToken() {
        OCR.getInstance().initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                String token = accessToken.getAccessToken();
                hasGotToken = true;
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
                alertText("licence方式获取token失败", error.getMessage());
            }
        }, getApplicationContext());
    }


    /**
     * Key-based token request started from initView. On failure it shows a dialog and leaves
     * hasGotToken false, so scanning stays blocked.
     */
    private void initAccessTokenWithAkSk() {
        OCR.getInstance().initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                String token = result.getAccessToken();
                hasGotToken = true;
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
                alertText("AK，SK方式获取token失败", error.getMessage());
            }
        }, getApplicationContext(), "YOUR_API_KEY", "YOUR_SECRET_KEY");
    }

    /**
     * Posts to the UI thread so OCR callbacks can call it. The single Builder created in onCreate
     * is reused, and each call overwrites the title and message before show().
     */
    private void alertText(final String title, final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                alertDialog.setTitle(title)
                        .setMessage(message)
                        .setPositiveButton("确定", null)
                        .show();
            }
        });

    }

    /**
     * Sends the photo at filePath for recognition of the given side, with direction detection and
     * an image quality of 20. A result fills the name and ID fields, which also runs their text
     * watchers.
     */
    private void recIDCard(String idCardSide, String filePath) {
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像压缩质量
        param.setImageQuality(20);

        OCR.getInstance().recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                if (result != null) {
                    // Recognised values are trimmed before they fill the fields.
                    cardName.setText(result.getName().toString().trim() + "");
                    cardNumber.setText(result.getIdNumber().toString().trim() + "");
                }
            }

            @Override
            public void onError(OCRError error) {
                alertText("", error.getMessage());
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked. A grant starts the license token request, and
        // anything else, including an empty result array, shows the toast.
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            initAccessToken();
        } else {
            Toast.makeText(getApplicationContext(), "需要android.permission.READ_PHONE_STATE",
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Releases the OCR instance when the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 释放内存资源
        OCR.getInstance().release();
    }

    /**
     * Hold the latest selection for each side; each list is cleared before it is refilled, so only
     * the newest pick remains.
     */
    private List<LocalMedia> frontCard = new ArrayList<>();
    private List<LocalMedia> backgroundCard = new ArrayList<>();


    /**
     * Holds the name and ID fields and is shared by both text watchers in initView.
     */
    private ArrayList<EditText> dateEditText = new ArrayList<>();

    private void setPictureDatas(List<LocalMedia> data, String tn) {
        data.isEmpty();
    }

    private String frontPath, backgroundPath;

    /**
     * Precondition: the intent must hold at least one selected media item, because only get(0) is
     * read and an empty list would throw.
     */
    private void setIDcardView(Intent intent) {
        if (currentPosition == 0) {
            frontCard.clear();

            frontCard.addAll(PictureSelector.obtainMultipleResult(intent));

            // Path choice: cut but not compressed gives the cut path, cut and compressed gives the
            // compressed path, and every other case gives the original path. Example: isCut true
            // and isCompressed false leads to getCutPath.
            if (frontCard.get(0).isCut() && !frontCard.get(0).isCompressed()) {
                // 裁剪过
                frontPath = frontCard.get(0).getCutPath();
            } else if (frontCard.get(0).isCut() && frontCard.get(0).isCompressed()) {
                // 裁剪过,也压缩过,取压缩路径
                frontPath = frontCard.get(0).getCompressPath();
            } else {
                // 压缩过,或者没有压缩,一律上传原图
                frontPath = frontCard.get(0).getPath();
            }
            // The front image loads only when the chosen path is not empty.
            if (!frontPath.isEmpty()) {
                ImageLoader.load(frontPath, idcardPositive);
            }
        } else if (currentPosition == 1) {
            backgroundCard.clear();
            backgroundCard.addAll(PictureSelector.obtainMultipleResult(intent));
            // LocalMedia 里面返回三种path
            // 1.media.getPath(); 为原图path
            // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
            // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
            // 如果裁剪并压缩了，以压缩路径为准
            if (backgroundCard.get(0).isCut() && !backgroundCard.get(0).isCompressed()) {
                // 裁剪过
                backgroundPath = backgroundCard.get(0).getCutPath();
            } else if (backgroundCard.get(0).isCut() && backgroundCard.get(0).isCompressed()) {
                // 裁剪过,也压缩过,取压缩路径
                backgroundPath = backgroundCard.get(0).getCompressPath();
            } else {
                // 压缩过,或者没有压缩,一律上传原图
                backgroundPath = backgroundCard.get(0).getPath();
            }
            // The back side checks the list rather than the path, so loading goes ahead with
            // whichever path was chosen above.
            if (!backgroundCard.isEmpty()) {
                ImageLoader.load(backgroundPath, idcardReverse);
            }
        }
    }


}
