/*
 * Adds a bank card for the cached user. Card number and bank name can be typed or filled by OCR
 * from a bank-card photo, the branch is typed, and the whole is confirmed with an SMS code.
 * onCreate reads the login flag and the cached user for the phone number. initView wires the
 * clicks and starts the OCR token request, and the two camera buttons open CameraActivity only
 * once that token has arrived. Photos come back through onActivityResult, which reads the shared
 * save file and fills the form. The next button validates and stores the form, loadBindPhoneCode
 * sends the code and opens a dialog, and loadDate posts the card with the entered code, closing
 * the screen on success.
 */
package com.example.yunlian.activity.person;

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
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.application.BaseApplication;
import com.example.yunlian.bean.SaoYiSaoBackBean;
import com.example.yunlian.bean.ShoppingErroeBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.dialog.DialogGetCode;
import com.example.yunlian.service.RecognizeService;
import com.example.yunlian.utils.ContextUtil;
import com.example.yunlian.utils.FileUtil;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;

import okhttp3.Call;

public class AddBackActivity extends BaseActivity {

    @Bind(R.id.back_number)
    EditText backNumber;
    @Bind(R.id.back_name)
    EditText backName;
    @Bind(R.id.add_card_two_back_photo_image)
    ImageView addCardTwoBackPhotoImage;
    @Bind(R.id.user_name)
    EditText userName;
    @Bind(R.id.id_card_type)
    TextView idCardType;
    @Bind(R.id.id_card_number)
    EditText idCardNumber;
    @Bind(R.id.add_card_two_verifter_image)
    ImageView addCardTwoVerifterImage;
    @Bind(R.id.id_card_phone)
    EditText idCardPhone;
    @Bind(R.id.back_tishi_message)
    ImageView backTishiMessage;
    @Bind(R.id.back_next_btn)
    Button backNextBtn;
    @Bind(R.id.back_adress)
    EditText backAdress;
    @Bind(R.id.loading)
    MyProgressBar loading;

    /**
     * Set true only by the two OCR token callbacks; checkTokenStatus reads it to gate both camera
     * buttons, so no photo can be taken before a token arrives.
     */
    private boolean hasGotToken = false;//token
    /**
     * The request codes tell onActivityResult which capture finished; both captures write to the
     * same save file, so only the code decides how that file is recognized.
     */
    private static final int REQUEST_CODE_BANKCARD = 111;//银行卡
    private static final int REQUEST_CODE_CAMERA = 102;//身份证正面
    /**
     * A single builder is kept and reused by alertText, which overwrites its title and message on
     * each call before showing a new dialog.
     */
    private android.app.AlertDialog.Builder alertDialog;
    private Intent intent;

    /**
     * Read once in onCreate; userInfo and getCardPhone are filled only when it is true, and both
     * the code request and the bind request read them.
     */
    private boolean isLogin;
    private UserInfo userInfo;
    private String getCardNumber;
    private String getCardType;
    private String getCardPhone;
    private String getUserAnme;
    private String getTiShiMessage;
    /**
     * Snapshots of the form taken when the next button is clicked; loadDate sends these stored
     * values, so edits made after the click count only once the button is pressed again.
     */
    private String getBackNumber;
    private String getBckaName;
    private String getBackAdress;

    /**
     * Sent unchanged as msg_type with every code request, including resends.
     */
    private String msg_type = "8";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_back);

        // Binding must follow setContentView so the views exist, and must precede initView, which
        // sets listeners on the bound fields.
        ButterKnife.bind(this);

        isLogin = PreUtils.getBoolean(this, "login", false);


        if (isLogin) {
            // The cached user supplies the phone the SMS code is sent to and, in loadDate, the
            // token sent with the card.
            userInfo = (UserInfo) PreUtils.getUserFromShare(this);
            getCardPhone = userInfo.getData().getUsers_info().getMobile_phone();
        }

        initView();
    }

    @Override
    public void setTitleView(View titleView) {
        super.setTitleView(titleView);

        // titleView is cast without a check, so any view other than a TitleView passed here throws
        // ClassCastException.
        TitleView mTitleView = (TitleView) titleView;
        mTitleView.setTitle("添加银行卡");
        mTitleView.setLeftImage(R.mipmap.arrow);
    }

    private void initView() {
        // Created with this activity as context, so the dialogs alertText shows belong to this
        // screen.
        alertDialog = new android.app.AlertDialog.Builder(this);

        backTishiMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                UiUtils.toast("务必保证填写信息的真实性");
            }
        });


        addCardTwoBackPhotoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Without an OCR token the camera is not opened; checkTokenStatus has already
                // shown a toast in that case.
                if (!checkTokenStatus()) {
                    return;
                }
                intent = new Intent(AddBackActivity.this, CameraActivity.class);
                // CameraActivity writes the photo to this path and onActivityResult reads the same
                // path back, so both sides must take it from FileUtil.getSaveFile.
                intent.putExtra("outputFilePath", FileUtil.getSaveFile(getApplication()).getAbsolutePath());
                // bankCard together with REQUEST_CODE_BANKCARD routes the photo to the bank-card
                // branch of onActivityResult.
                intent.putExtra("contentType", "bankCard");
                startActivityForResult(intent, REQUEST_CODE_BANKCARD);
            }
        });

        addCardTwoVerifterImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkTokenStatus()) {
                    return;
                }
                intent = new Intent(AddBackActivity.this, CameraActivity.class);
                intent.putExtra("outputFilePath", FileUtil.getSaveFile(getApplication()).getAbsolutePath());
                // onActivityResult also reads contentType from the returned intent and runs
                // front-side ID recognition only when it comes back as IDCardFront.
                intent.putExtra("contentType", "IDCardFront");
                startActivityForResult(intent, REQUEST_CODE_CAMERA);
            }
        });
        // Requested once per opening of the screen; the reply arrives asynchronously and either
        // sets hasGotToken or shows an alert.
        initAccessTokenWithAkSk();
        backNextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                getBackNumber = backNumber.getText().toString();
                getBckaName = backName.getText().toString();
                getBackAdress = backAdress.getText().toString();
                // Trimming and then stripping inner spaces turns " 6222 0000 1111 " into
                // "622200001111", so numbers typed or recognized in groups are sent as one run of
                // digits. A value made only of spaces ends up empty and is refused below.
                getBackNumber = getBackNumber.trim();
                if (getBackNumber.indexOf(" ") != -1)
                    getBackNumber = getBackNumber.replace(" ", "");
                if (UiUtils.isStringEmpty(getBackNumber.trim())) {
                    UiUtils.toast("请输入银行卡号");
                    return;
                }
                // Bank name and branch are stored untrimmed, and each failed check returns before
                // any request is sent.
                if (UiUtils.isStringEmpty(getBckaName)) {
                    UiUtils.toast("请输入银行类型");
                    return;
                }

                if (UiUtils.isStringEmpty(getBackAdress)) {
                    UiUtils.toast("请输入银行开户行");
                    return;
                }
                // Only the code request is sent here; the card itself is posted by loadDate after
                // the user enters the code.
                loadBindPhoneCode(getCardPhone);
            }
        });

    }

    /**
     * Posts the phone and msg_type to the send-code endpoint, showing the loading bar until either
     * callback hides it. An empty or non-JSON reply returns quietly. Otherwise the server message
     * is toasted, and only when code is 1 a code dialog opens: its confirm button calls loadDate
     * and its resend button calls this method again.
     */
    private void loadBindPhoneCode(final String getCardPhone) {
        loading.showLoading();
        OkHttpUtils.post()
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
                        Log.e("New", "" + response);
                        loading.hide();
                        try {
                            if (UiUtils.isStringEmpty(response)) {
                                return;
                            }
                            if (!JsonParse.isGoodJson(response)) {
                                return;
                            }
                            ShoppingErroeBean shoppingErroeBean = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                            UiUtils.toast(shoppingErroeBean.getMsg());
                            if (shoppingErroeBean.getCode() != 1) return;

                            View contentView = ContextUtil.inflate(AddBackActivity.this, R.layout.dialog_get_code, null);
                            // The dialog width is 80% of the stored screen width, truncated by the
                            // int cast, so 1080 gives 864; the height wraps its content.
                            int width = (int) (BaseApplication.sScreenWidth * 0.8);
                            try {
                                DialogGetCode dialogGetCode = new DialogGetCode(contentView, AddBackActivity.this, getCardPhone, width, ViewGroup.LayoutParams.WRAP_CONTENT);
                                dialogGetCode.showPopAtLocation(backNextBtn, Gravity.CENTER);

                                dialogGetCode.setBtnClickListener(new DialogGetCode.OnBtnClickListener() {
                                    @Override
                                    public void btnGetCode(String str) {
                                        loadDate(str);
                                    }

                                    @Override
                                    public void btnResend() {
                                        loadBindPhoneCode(getCardPhone);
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

    /**
     * Posts the snapshot card fields, the entered code and the cached user's token to the bind
     * endpoint. Code 1 toasts the message, and the screen closes only when that message also
     * contains the success phrase checked below. Any other code just toasts the message and leaves
     * the form open.
     */
    public void loadDate(String str) {
        loading.showLoading();
        OkHttpUtils.post().url(NetUtil.bindCard())
                .addParams("bank_num", getBackNumber)
                .addParams("bank_name", getBckaName)
                .addParams("code", str)
                .addParams("token", userInfo.getData().getToken())
                .addParams("bank_addr", getBackAdress)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loading.hide();
                        UiUtils.toast("网络请求失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("New", "绑定银行卡" + response);
                        loading.hide();
                        try {
                            if (UiUtils.isStringEmpty(response)) {
                                return;
                            }
                            if (!JsonParse.isGoodJson(response)) {
                                return;
                            } else {
                                ShoppingErroeBean shoppingErroeBean = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                                if (shoppingErroeBean.getCode() == 1) {
                                    UiUtils.toast(shoppingErroeBean.getMsg());
                                    if (shoppingErroeBean.getMsg().contains("绑定成功")) {
                                        finish();
                                    }

                                } else {
                                    UiUtils.toast(shoppingErroeBean.getMsg());
                                }
                            }
                        } catch (Exception e) {
                            // Exceptions thrown while parsing or reading the reply end in a
                            // format-error toast instead of escaping the callback.
                            e.fillInStackTrace();
                            UiUtils.toast("数据格式错误");
                        }

                    }
                });
    }

    /**
     * 用明文ak，sk初始化
     */
    private void initAccessTokenWithAkSk() {
        // Requests the OCR token with a key pair. Success only sets hasGotToken; errors go through
        // alertText, which moves the dialog onto the UI thread.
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
     * Returns the token flag and, when it is false, also toasts that the token is not ready, so
     * callers only need to return on false.
     */
    private boolean checkTokenStatus() {
        if (!hasGotToken) {
            Toast.makeText(getApplicationContext(), "token还未成功获取", Toast.LENGTH_LONG).show();
        }
        return hasGotToken;
    }


    /**
     * Licence-based token request, run from onRequestPermissionsResult; success sets the same
     * hasGotToken flag as the key-pair request.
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
     * runOnUiThread lets the OCR listeners call this from whatever thread they run on. The shared
     * builder takes the new title and message and shows a fresh dialog with a single confirm
     * button.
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
     * Fills the form from a bank-card OCR result. The number, with spaces removed, is written only
     * when the result has one, so an empty number keeps earlier input. The bank name is always
     * overwritten, trimmed. A null bean changes nothing.
     */
    private void infoPopText(SaoYiSaoBackBean saoYiSaoBackBean) {
        if (saoYiSaoBackBean != null) {
            if (!saoYiSaoBackBean.getBankCardNumber().isEmpty()) {
                String bankCardNumber = saoYiSaoBackBean.getBankCardNumber().replace(" ", "");
                backNumber.setText(bankCardNumber.trim());
            }
            backName.setText(saoYiSaoBackBean.getBankName().trim());

        }
    }

    /**
     * 识别身份证的正反面
     *
     * @param idCardSide 表示身份证的正面front 反面back
     * @param filePath   图片路径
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

        // On success the recognized name and ID number overwrite the form fields. A null result
        // leaves them as they are, and errors are shown through alertText with an empty title.
        OCR.getInstance().recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                if (result != null) {
                    userName.setText("" + result.getName().toString().trim());
                    idCardNumber.setText("" + result.getIdNumber().toString().trim());
                }

            }

            @Override
            public void onError(OCRError error) {
                alertText("", error.getMessage());
            }
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);


        // requestCode is not checked, so a first grant from any permission request on this screen
        // starts the licence token request; a denial or an empty result only shows a toast.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            initAccessToken();
        } else {
            Toast.makeText(getApplicationContext(), "需要android.permission.READ_PHONE_STATE", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The bank-card photo is read back from the shared save file and recognized by
        // RecognizeService, whose result goes to infoPopText; this branch does not use data.
        if (requestCode == REQUEST_CODE_BANKCARD && resultCode == RESULT_OK) {
            RecognizeService.recBankCard(FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath(),
                    new RecognizeService.ServiceListener() {
                        @Override
                        public void onResult(SaoYiSaoBackBean saoYiSaoBackBean) {
                            infoPopText(saoYiSaoBackBean);
                        }
                    });
        }
        // The ID branch needs the returned intent and its contentType. Only IDCardFront triggers
        // recognition, with side front, from the same save file.
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == RESULT_OK) {
            if (data != null) {
                String contentType = data.getStringExtra("contentType");
                String filePath = FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath();
                if (!TextUtils.isEmpty(contentType)) {
                    if ("IDCardFront".equals(contentType)) {
                        recIDCard("front", filePath);
                    }
                }


            }
        }
    }

    @Override
    protected void onDestroy() {
        // After the release, reopening the screen requests a fresh token in initView before the
        // camera buttons work again.
        super.onDestroy();
        // 释放内存资源
        OCR.getInstance().release();
    }

}
