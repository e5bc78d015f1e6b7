/*
 * Screen where a logged-in user enters an offline transfer's amount, note and receiving card
 * details, attaches a photo of the transfer, and posts them to the server. onCreate reads the
 * saved login flag and, if it is set, loads the stored user and fetches the phone number and
 * red-packet count to show; initView then wires three click handlers. The card icon opens a card
 * list whose returned card fills the number and bank fields, and the image opens a gallery or
 * camera picker whose result is decoded into getImage as Base64. The submit handler checks the
 * fields and getImage, then loadPayUnderline sends everything with the user's token.
 */
package com.example.yunlian.activity.person;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.adapter.GridImageAdapter;
import com.example.yunlian.application.BaseApplication;
import com.example.yunlian.bean.BackCardBean;
import com.example.yunlian.bean.GetUserInfo;
import com.example.yunlian.bean.MessageBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.dialog.DialogPhoto;
import com.example.yunlian.utils.ContextUtil;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.utils.Util;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

//提交转账记录页面
public class SubmitTransferVoucherActivity extends BaseActivity {
    /**
     * Read once in onCreate; when false, userInfo stays null and submit ends in a login redirect
     * instead of a request.
     */
    private boolean isLogin;
    /**
     * Theme, crop ratio and selection limit are passed unchanged to both the gallery and camera
     * pickers; maxSelectNum of 1 keeps each result to one image.
     */
    int themeId = R.style.picture_default_style;
    private int aspect_ratio_x = 0, aspect_ratio_y = 0;
    private GridImageAdapter adapter;
    /**
     * Holds the last picker result; it is passed back through selectionMedia so a reopened picker
     * starts from the previous pick, and is replaced on each new result.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private int maxSelectNum = 1;
    /**
     * The text values are copied from the inputs on every submit tap, while getImage instead holds
     * the Base64 of the picked photo and stays set until another photo is picked.
     */
    private String getAmount, getRemark, getImage, getAccountName, getBarkNumber, getBarkName;
    @Bind(R.id.submit_transfer_account_tv)
    TextView submitTransferAccountTv;
    @Bind(R.id.submit_transfer_red_number_tv)
    TextView submitTransferRedNumberTv;
    @Bind(R.id.submit_transfer_amount)
    EditText submitTransferAmount;
    @Bind(R.id.submit_transfer_remake_tv)
    EditText submitTransferRemakeTv;
    @Bind(R.id.submit_transfer_card_user_name_tv)
    EditText submitTransferCardUserNameTv;
    @Bind(R.id.submit_transfer_card_number_tv)
    EditText submitTransferCardNumberTv;
    @Bind(R.id.submit_transfer_back_name_tv)
    EditText submitTransferBackNameTv;
    @Bind(R.id.submit_transfer_image)
    ImageView submitTransferImage;
    @Bind(R.id.submit_transfer_submit_btn)
    Button submitTransferSubmitBtn;
    @Bind(R.id.loading)
    MyProgressBar loading;
    @Bind(R.id.submit_transfer_card_list_image)
    ImageView submitTransferCardListImage;
    /**
     * Saved login record whose token authorizes both requests; it is null unless the login flag
     * was set.
     */
    private UserInfo userInfo;
    /**
     * Profile parsed from a successful profile response, used to fill the phone and red-packet
     * labels.
     */
    private GetUserInfo getUserInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_transfer_voucher);
        ButterKnife.bind(this);
        // The profile fetch needs userInfo's token, so it starts only after the stored user is
        // loaded, and only for a logged-in user.
        isLogin = PreUtils.getBoolean(this, "login", false);
        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(this);
            loadPersonMessage();//获取个人信息
        }
        // Runs after ButterKnife.bind so the bound views exist before listeners are attached;
        // without a login the form still appears and submit ends at the login redirect once the
        // checks pass.
        initView();
    }

    @Override
    public void setTitleView(View titleView) {
        super.setTitleView(titleView);
        TitleView tv = (TitleView) titleView;
        tv.setVisibility(View.VISIBLE);
        tv.setTitle("提交转账凭证");
        tv.setLeftImage(R.mipmap.arrow);
    }

    private void initView() {

        //跳转到银行卡列表选择银行卡
        submitTransferCardListImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chooseCard extra of 2 and request code 0 ask the card list for a card;
                // onActivityResult reads the returned backCard extra only when the result code is
                // not RESULT_OK.
                Intent intent = new Intent(SubmitTransferVoucherActivity.this, OilCardActivity.class);
                intent.putExtra("chooseCard", "2");
                startActivityForResult(intent, 0);
            }
        });

        //图片上传
        submitTransferImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                //弹出拍照和相册的窗口
                View view = ContextUtil.inflate(SubmitTransferVoucherActivity.this, R.layout.dialog_photo, null);
                // The dialog is 80% of the screen width, so on a 1080-pixel screen it is (int)(0.8
                // * 1080) = 864 pixels wide, and its height wraps its content.
                DialogPhoto dialogPhoto = new DialogPhoto(view, SubmitTransferVoucherActivity.this, (int) (0.8 * BaseApplication.sScreenWidth), ViewGroup.LayoutParams.WRAP_CONTENT);
                dialogPhoto.showPopAtLocation(v, Gravity.CENTER);
                dialogPhoto.setBtnClickListener(new DialogPhoto.OnBtnClickListener() {
                    @Override
                    public void btnPhoto() {
                        // Gallery and camera use the same options and the same request code 188,
                        // so onActivityResult handles both results by one path.
                        PictureSelector.create(SubmitTransferVoucherActivity.this)
                                .openGallery(1)
                                .theme(themeId)
                                .maxSelectNum(maxSelectNum)
                                .minSelectNum(1)
                                .selectionMode(1)
                                .previewImage(false)// 是否可预览图片
                                .previewVideo(false)// 是否可预览视频
                                .enablePreviewAudio(false) // 是否可播放音频
                                .isCamera(false)// 是否显示拍照按钮
                                .enableCrop(false)// 是否裁剪
                                .compress(false)// 是否压缩
                                .glideOverride(160, 160)// int glide加载宽高
                                .withAspectRatio(aspect_ratio_x, aspect_ratio_y)// int 裁剪比例
                                .hideBottomControls(false)// 是否隐藏uCrop工具栏
                                .isGif(false)// 是否显示gif图片
                                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                                .circleDimmedLayer(false)// 是否圆形裁剪
                                .showCropFrame(false)// 是否显示裁剪矩形边框
                                .showCropGrid(false)//  是否显示裁剪矩形网格
                                .openClickSound(false)// 是否开启点击声音
                                .selectionMedia(selectList)// 是否传入已选图片
                                .forResult(188);
                    }

                    @Override
                    public void btnCamer() {
                        PictureSelector.create(SubmitTransferVoucherActivity.this)
                                .openCamera(1)
                                .theme(themeId)
                                .maxSelectNum(maxSelectNum)
                                .minSelectNum(1)
                                .selectionMode(1)
                                .previewImage(false)// 是否可预览图片
                                .previewVideo(false)// 是否可预览视频
                                .enablePreviewAudio(false) // 是否可播放音频
                                .isCamera(false)// 是否显示拍照按钮
                                .enableCrop(false)// 是否裁剪
                                .compress(false)// 是否压缩
                                .glideOverride(160, 160)// int glide加载宽高
                                .withAspectRatio(aspect_ratio_x, aspect_ratio_y)// int 裁剪比例
                                .hideBottomControls(false)// 是否隐藏uCrop工具栏
                                .isGif(false)// 是否显示gif图片
                                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                                .circleDimmedLayer(false)// 是否圆形裁剪
                                .showCropFrame(false)// 是否显示裁剪矩形边框
                                .showCropGrid(false)//  是否显示裁剪矩形网格
                                .openClickSound(false)// 是否开启点击声音
                                .selectionMedia(selectList)// 是否传入已选图片
                                .forResult(188);
                    }
                });


            }
        });

        //提交
        submitTransferSubmitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values are read fresh on every tap, so edits made after a failed check are
                // picked up on the next attempt.
                getAmount = submitTransferAmount.getText().toString();
                getRemark = submitTransferRemakeTv.getText().toString();
                getAccountName = submitTransferCardUserNameTv.getText().toString();
                getBarkNumber = submitTransferCardNumberTv.getText().toString();
                getBarkName = submitTransferBackNameTv.getText().toString();

                // Checks run in order and stop at the first empty value with a toast; the remark
                // and card number may be left empty and are sent as typed.
                if (UiUtils.isStringEmpty(getAmount)) {
                    UiUtils.toast("请输入金额");
                    return;
                }

                if (UiUtils.isStringEmpty(getAccountName)) {
                    UiUtils.toast("请输入账户名");
                    return;
                }

                if (UiUtils.isStringEmpty(getBarkName)) {
                    UiUtils.toast("请输入银行名称");
                    return;
                }

                // getImage stays empty until a photo has been picked and decoded in
                // onActivityResult.
                if (UiUtils.isStringEmpty(getImage)) {
                    UiUtils.toast("选择上传的图片");
                    return;
                }

                if (UiUtils.isStringEmpty(getAccountName)) {
                    UiUtils.toast("请输入卡主名");
                    return;
                }

                //提交线下支付凭证
                loadPayUnderline(getAmount, getRemark, getImage, getBarkNumber, getBarkName, getAccountName);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that come back without data are ignored.
        if (data != null) {
            if (resultCode == RESULT_OK) {
                switch (requestCode) {
                    case 188:
                        // 图片选择
                        selectList = PictureSelector.obtainMultipleResult(data);
                        if (selectList.size() != 0) {
                            String imgUrl = "";
                            // Chooses the file to read: a cropped but uncompressed item gives its
                            // crop path, any compressed item gives its compress path, and
                            // otherwise the original path; with crop and compress both off in the
                            // picker options, the last case is the expected one.
                            if (selectList.get(0).isCut() && !selectList.get(0).isCompressed()) {
                                imgUrl = selectList.get(0).getCutPath();
                            } else if (selectList.get(0).isCompressed() || (selectList.get(0).isCut() && selectList.get(0).isCompressed())) {
                                imgUrl = selectList.get(0).getCompressPath();
                            } else {
                                imgUrl = selectList.get(0).getPath();
                            }
                            // The file is decoded twice, once for the preview and once for the
                            // Base64 text that submit later sends as record_img.
                            submitTransferImage.setImageBitmap(Util.getBitemapFromFile(imgUrl));
                            getImage = Util.Bitmap2StrByBase64(Util.getBitemapFromFile(imgUrl));//图片转换为Base64字符串
                        }
                        break;
                }
            } else {
                // Fills card number and bank name from the returned card; the account holder field
                // keeps what the user typed.
                BackCardBean.ListsBean backCardBean = (BackCardBean.ListsBean) data.getSerializableExtra("backCard");
                Log.e("New", backCardBean.getBank_name() + "===================地址");
                submitTransferCardNumberTv.setText(backCardBean.getBank_num());
                submitTransferBackNameTv.setText(backCardBean.getBank_name());

            }

        }
    }


    /**
     * 获取个人信息
     */
    public void loadPersonMessage() {
        // The progress bar stays up until either callback hides it.
        loading.showLoading();
        // Posts only the token; it relies on userInfo, which onCreate sets just before calling
        // this.
        OkHttpUtils.post().url(NetUtil.getPersonMessage()).addParams("token", userInfo.getData().getToken())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loading.hide();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    loading.hide();
                    // Empty or malformed responses are dropped without a message and the labels
                    // stay unset.
                    if (!UiUtils.isStringEmpty(response)) {
                        if (JsonParse.isGoodJson(response)) {
                            // Success is recognised by the raw response containing a fixed escaped
                            // text; any other well-formed JSON is treated as an expired login and
                            // sends the user to the login screen.
                            if (response.contains("\\u83b7\\u53d6\\u6210\\u529f")) {
                                getUserInfo = JsonParse.getFromMessageJson(response, GetUserInfo.class);
                                //设置值
                                submitTransferAccountTv.setText(getUserInfo.getData().getUsers_info().getMobile_phone());
                                submitTransferRedNumberTv.setText("红包:" + getUserInfo.getData().getAccount_info().getRed_int());

                            } else {
                                UiUtils.toast("请重新登录");
                                IntentClassChangeUtils.startLoginActivity(SubmitTransferVoucherActivity.this);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Parsing or missing-field errors end here without a message to the user.
                    e.fillInStackTrace();
                }
            }
        });
    }


    /**
     * 提交转账记录
     */
    public void loadPayUnderline(String amount, String remark, String img, String bark_num, String bark_name, String bark_user) {
        // Without a stored user there is no token to send, so the user is sent to login and no
        // request is made.
        if (userInfo == null) {
            UiUtils.toast("请重新登录");
            IntentClassChangeUtils.startLoginActivity(SubmitTransferVoucherActivity.this);
            return;
        }
        loading.showLoading();
        // Sends the token and the form values under the server's parameter names; the remark goes
        // as note and the Base64 photo as record_img.
        OkHttpUtils.post().url(NetUtil.payUnderline()).addParams("token", userInfo.getData().getToken())
                .addParams("amount", amount).addParams("note", remark).addParams("record_img", img)
                .addParams("bank_num", bark_num).addParams("bank_name", bark_name).addParams("bank_user", bark_user)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loading.hide();
                // Covers failed requests; the form keeps its values so the user can tap submit
                // again.
                UiUtils.toast("提交失败，请检查网络");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("New", response + "kkkkkkkkkkkkkkkkk");
                try {
                    loading.hide();
                    // Whatever message the server returns is shown as a toast for success and
                    // failure alike, and the screen stays open afterwards.
                    if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response)) {
                        MessageBean messageBean = JsonParse.getFromMessageJson(response, MessageBean.class);
                        UiUtils.toast(messageBean.getMsg());
                    }
                } catch (Exception e) {
                    // A response that parses but lacks the expected shape lands here and shows a
                    // generic failure toast.
                    e.fillInStackTrace();
                    UiUtils.toast("提交失败");
                }
            }
        });
    }
}
