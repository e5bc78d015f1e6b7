/*
 * Collects a merchant sign-up, made of a store type, an ID number, bank details and three photos,
 * and submits it as one form post. Tapping one of the three photo slots records which slot is
 * active and opens a picker menu. onActivityResult then stores the chosen image path for that slot
 * and shows a preview. Tapping next validates the inputs, then luBanWithRx compresses the three
 * images off the main thread, toCommit Base64-encodes them into headimg1 to headimg3, and loadClub
 * posts everything with the user's token. On success loadClub opens a follow-up screen by store
 * type; the loading spinner is shown during the asynchronous steps and hidden on each failure and
 * on any server reply.
 */
package com.example.yunlian.activity.person;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.adapter.GridImageAdapter;
import com.example.yunlian.bean.ShoppingErroeBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.utils.ActivityManager;
import com.example.yunlian.utils.ImageLoader;
import com.example.yunlian.utils.IntentClassChangeUtils;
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

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import top.zibin.luban.Luban;

public class MerchantEntryActivity extends BaseActivity {
    @Bind(R.id.merchants_next)
    TextView merchantsNext;
    @Bind(R.id.merchants_personbtn)
    RadioButton merchantsPersonBtn;
    @Bind(R.id.merchants_companybtn)
    RadioButton merchantsCompanyBtn;
    @Bind(R.id.merchants_identity_number)
    EditText merchantsIdentityNumber;
    @Bind(R.id.merchants_hand_idcard)
    ImageView merchantsHandIdcard;
    @Bind(R.id.peron_card_img)
    ImageView personAndCardImg;
    @Bind(R.id.merchants_idcard_img)
    ImageView merchantsIdcardImg;
    @Bind(R.id.merchants_idcard_add)
    ImageView merchantsIdcardImgAdd;
    @Bind(R.id.ll_del)
    LinearLayout liDel;
    @Bind(R.id.merchants_reverse_idcard)
    ImageView merchantsReverseIdcard;
    @Bind(R.id.merchants_reverse_idcard_add)
    ImageView merchantsReverseIdcardAdd;
    @Bind(R.id.ll_reverse_del)
    LinearLayout liReverseDel;
    @Bind(R.id.merchants_holder_name)
    EditText merchantsHolderName;
    @Bind(R.id.merchants_company_bank_account)
    EditText merchantsCompanyBankAccount;
    @Bind(R.id.merchants_branch_bank_name)
    EditText merchantsBranchBankName;
    @Bind(R.id.merchants_settlement_name)
    EditText merchantsSettlementName;
    @Bind(R.id.loading)
    MyProgressBar loading;
    /**
     * Read once from preferences in onCreate; userInfo is loaded only when it is true.
     */
    private boolean isLogin;

    /**
     * Null when the user is not logged in. In that case the next-button handler stops with a login
     * prompt; otherwise loadClub reads the token from it.
     */
    private UserInfo userInfo;
    private GridImageAdapter adapter;
    private Bitmap miniBitmap = null;
    private int aspect_ratio_x = 0;
    private int aspect_ratio_y = 0;
    private List<LocalMedia> selectList = new ArrayList<>();
    private int maxSelectNum = 3;
    int themeId = R.style.picture_default_style;
    private List<LocalMedia> personImage = new ArrayList<LocalMedia>();
    private List<LocalMedia> frontCardImg = new ArrayList<LocalMedia>();
    private List<LocalMedia> backGroundImg = new ArrayList<LocalMedia>();
    private File fileDir;
    private String identityNum;
    private String holderName;
    private String companyBankAccount;
    private String branchBankName;
    private String settlementName;
    private String btn;
    /**
     * Base64 text of the handheld, front and reverse photos, in that order. toCommit fills them
     * and loadClub sends them as handheld_idcard, idcard_front and idcard_reverse.
     */
    private String headimg1;
    private String headimg2;
    private String headimg3;
    /**
     * Local file paths of the three chosen photos, null until a picture is returned for that slot.
     * Submitting requires all three.
     */
    private String personPath;
    private String frontCardPath;
    private String backgroundCardPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchants_entry);
        ActivityManager.addActivity(this);
        // Must follow setContentView, since the binder requires every bound view to exist in the
        // inflated layout.
        ButterKnife.bind(this);
        isLogin = PreUtils.getBoolean(this, "login", false);
        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(this);
        }
        inViews();
        // These six image views are the ones onViewClick compares against to decide which photo
        // slot a tap belongs to.
        setClickViews(personAndCardImg, merchantsHandIdcard, merchantsIdcardImg, merchantsIdcardImgAdd,
                merchantsReverseIdcard, merchantsReverseIdcardAdd);
    }

    /**
     * Registers the submit handler on the next button. Its checks run in a fixed order and stop at
     * the first failure with a toast.
     */
    private void inViews() {
        merchantsNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inputs are copied into activity fields because luBanWithRx later reads them from
                // there to pass on to toCommit.
                identityNum = merchantsIdentityNumber.getText().toString();
                holderName = merchantsHolderName.getText().toString();
                companyBankAccount = merchantsCompanyBankAccount.getText().toString();
                branchBankName = merchantsBranchBankName.getText().toString();
                settlementName = merchantsSettlementName.getText().toString();
                // Store type is sent as "1" for person and "2" for company. If neither button is
                // checked, the following test returns before btn is used.
                if (merchantsPersonBtn.isChecked()) {
                    btn = "1";
                } else if (merchantsCompanyBtn.isChecked()) {
                    btn = "2";
                }
                if (!merchantsCompanyBtn.isChecked() && !merchantsPersonBtn.isChecked()) {
                    UiUtils.toast("请选择你的开店身份");
                    return;
                }
                if (UiUtils.isStringEmpty(identityNum)) {
                    UiUtils.toast("请输入身份证号码");
                    return;
                }
                if (UiUtils.isStringEmpty(holderName)) {
                    UiUtils.toast("请输入开户人姓名");
                    return;
                }
                if (UiUtils.isStringEmpty(companyBankAccount)) {
                    UiUtils.toast("请输入公式银行账户");
                    return;
                }
                if (UiUtils.isStringEmpty(branchBankName)) {
                    UiUtils.toast("请输入开户行支行名称");
                    return;
                }
                if (UiUtils.isStringEmpty(settlementName)) {
                    UiUtils.toast("请输入结算开户人姓名");
                    return;
                }
                // The single | evaluates all three tests, so any missing photo path aborts with
                // one upload prompt.
                if (UiUtils.isStringEmpty(personPath) | UiUtils.isStringEmpty(frontCardPath) | UiUtils.isStringEmpty(backgroundCardPath)) {
                    UiUtils.toast("请上传图片");
                    return;
                }
                if (userInfo == null) {
                    UiUtils.toast("请先登录");
                    return;
                }
                // Starts the compress, encode and post chain. loadClub takes its token from
                // userInfo at the end of that chain.
                conversFileToByte(btn, identityNum, holderName, companyBankAccount, branchBankName, settlementName, userInfo.getData().getToken());
            }
        });
    }

    @Override
    public void setTitleView(View v) {
        super.setTitleView(v);
        TitleView view = (TitleView) v;
        view.setVisibility(View.VISIBLE);
        view.setTitle("商家入驻");
        view.setLeftImage(R.mipmap.arrow);
    }

    /**
     * Sends the form to NetUtil.merchantsPerson() with the three encoded images from headimg1 to
     * headimg3, so toCommit must have filled them first. On a reply it hides the spinner. If the
     * body is non-empty valid JSON with code 1, it opens the person or company follow-up screen,
     * depending on the checked radio button; any other code shows the server's msg. A reply that
     * is empty or not valid JSON only hides the spinner.
     */
    private void loadClub(String btn, String identityNum, String holderName, String companyBankAccount, String branchBankName, String settlementName, String token) {
        OkHttpUtils.post().url(NetUtil.merchantsPerson())
                .addParams("store_type", btn)
                .addParams("id_card_no", identityNum)
                .addParams("handheld_idcard", headimg1)
                .addParams("idcard_front", headimg2)
                .addParams("idcard_reverse", headimg3)
                .addParams("bank_user", holderName)
                .addParams("bank_number", companyBankAccount)
                .addParams("bank_address", branchBankName)
                .addParams("settlement_bank_user", settlementName)
                .addParams("token", token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Network failure hides the spinner and tells the user.
                        loading.hide();
                        UiUtils.toast("商家入驻失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loading.hide();
                        Log.e("New", "个人信息" + response);
                        if (!UiUtils.isStringEmpty(response)) {
                            if (JsonParse.isGoodJson(response)) {
                                ShoppingErroeBean shoppingErroeBean = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                                if (shoppingErroeBean.getCode() == 1) {
                                    if (merchantsPersonBtn.isChecked()) {
                                        IntentClassChangeUtils.startMerchantsPersonEntry(MerchantEntryActivity.this);
                                    }
                                    if (merchantsCompanyBtn.isChecked()) {
                                        IntentClassChangeUtils.startMerchantsCompanyEntry(MerchantEntryActivity.this);
                                    }
                                } else {
                                    UiUtils.toast(shoppingErroeBean.getMsg());
                                }
                            }
                        }
                    }
                });
    }

    private BottomMenu mBottomMenu;

    @Override
    public void onViewClick(View view) {
        super.onViewClick(view);
        // Slot 0 is the handheld photo, 1 the ID front and 2 the ID reverse. Both a slot's preview
        // view and its placeholder map to the same slot.
        if (view==merchantsHandIdcard||view==personAndCardImg){
            mCurrentSelectPosition=0;
            choosePhoto();
        }else
        if (view==merchantsIdcardImg||view==merchantsIdcardImgAdd){
            mCurrentSelectPosition=1;
            choosePhoto();
        }else if (view==merchantsReverseIdcard||view==merchantsReverseIdcardAdd){
            mCurrentSelectPosition=2;
            choosePhoto();
        }
    }

    /**
     * The menu is created once and reused, and isCompress is set before every show.
     */
    private void choosePhoto(){
        if (mBottomMenu == null) {
            mBottomMenu = new BottomMenu();

        }
        mBottomMenu.isCompress=true;
        mBottomMenu.show(getFragmentManager(), "");
    }

    /**
     * Slot chosen by the last tap, read by onActivityResult to route the picked image. It stays 0
     * until a slot is tapped.
     */
    private int mCurrentSelectPosition;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful camera or gallery results that carry data are handled. A cancelled pick
        // leaves the slot's earlier path and preview unchanged.
        if (data != null && resultCode == RESULT_OK &&(requestCode==PictureConfig.REQUEST_CAMERA
                ||requestCode == PictureConfig.CHOOSE_REQUEST)
){
            if (mBottomMenu != null) {
                mBottomMenu.dismiss();
            }
            // Each slot replaces its list with the new picks and uses only the first. The path
            // prefers the compressed file, then the cropped one, then the original: an image that
            // is both cropped and compressed gives getCompressPath, and an image that is only
            // cropped gives getCutPath.
            if (mCurrentSelectPosition==0){
                personImage.clear();
                personImage.addAll(PictureSelector.obtainMultipleResult(data));
                if (personImage != null && personImage.size() > 0) {
                    LocalMedia localMedia = personImage.get(0);

                    if (localMedia.isCut() && !localMedia.isCompressed()) {
                        personPath = localMedia.getCutPath();
                    } else if (localMedia.isCompressed()) {
                        personPath = localMedia.getCompressPath();
                    } else {
                        personPath = localMedia.getPath();
                    }
                    // Shows the picked image in the slot's preview and hides its placeholder, so a
                    // later pick for the same slot simply reloads the preview.
                    ImageLoader.load(personPath,personAndCardImg);
                    merchantsHandIdcard.setVisibility(View.GONE);
                }
            }else if (mCurrentSelectPosition==1){
                frontCardImg.clear();
                frontCardImg.addAll(PictureSelector.obtainMultipleResult(data));
                if (frontCardImg != null && frontCardImg.size() > 0) {
                    LocalMedia localMedia = frontCardImg.get(0);

                    if (localMedia.isCut() && !localMedia.isCompressed()) {
                        frontCardPath = localMedia.getCutPath();
                    } else if (localMedia.isCompressed()) {
                        frontCardPath = localMedia.getCompressPath();
                    } else {
                        frontCardPath = localMedia.getPath();
                    }
                    ImageLoader.load(frontCardPath,merchantsIdcardImg);
                    merchantsIdcardImgAdd.setVisibility(View.GONE);
                }
            }else if (mCurrentSelectPosition==2){
                backGroundImg.clear();
                backGroundImg.addAll(PictureSelector.obtainMultipleResult(data));
                if (backGroundImg != null && backGroundImg.size() > 0) {
                    LocalMedia localMedia = backGroundImg.get(0);

                    if (localMedia.isCut() && !localMedia.isCompressed()) {
                        backgroundCardPath = localMedia.getCutPath();
                    } else if (localMedia.isCompressed()) {
                        backgroundCardPath = localMedia.getCompressPath();
                    } else {
                        backgroundCardPath = localMedia.getPath();
                    }
                    ImageLoader.load(backgroundCardPath,merchantsReverseIdcard);
                    merchantsReverseIdcardAdd.setVisibility(View.GONE);
                }
            }

        }
    }

    /**
     * observeOn(Schedulers.io()) comes before map, so Luban's blocking get() runs on an IO thread.
     * The spinner is shown on subscribe, and results return on the main thread. filePathList
     * receives the compressed files' absolute paths in the order Luban returns them, and toCommit
     * assigns them by index as handheld, front and reverse.
     */
    private void luBanWithRx(List<String> listPath, List<String> filePathList) {
        Flowable.just(listPath).observeOn(Schedulers.io()).map(list -> Luban
                .with(MerchantEntryActivity.this)
                .load(list)
                .get()).doOnSubscribe(subscription -> loading.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    for (File file : list) {
                        filePathList.add(file.getAbsolutePath());
                    }
                    //压缩完成后，提交图片
                    toCommit(filePathList, btn, identityNum, holderName, companyBankAccount, branchBankName, settlementName);
                }, throwable -> {
                    // A compression failure ends the chain here: the spinner is hidden and nothing
                    // is encoded or posted.
                    loading.hide();
                    UiUtils.toast("商家入驻失败");
                });
    }
    /**
     * Builds the three paths in the fixed order handheld, front, reverse, which is the order the
     * encoded images are later indexed in.
     */
    public void conversFileToByte(String btn, String identityNum, String holderName, String companyBankAccount, String branchBankName, String settlementName, String token) {
        List<String> list=new ArrayList<>();
        list.add(personPath);
        list.add(frontCardPath);
        list.add(backgroundCardPath);
        List<String> filePathList = new ArrayList<>();
        luBanWithRx(list, filePathList);

    }

    /**
     * Reads each compressed file and encodes it with Base64.DEFAULT, which wraps lines, on an IO
     * thread via subscribeOn. Results are collected on the main thread in list order. A read or
     * encoding error hides the spinner, shows a failure toast and posts nothing.
     */
    private void toCommit(List<String> list, String btn, String identityNum, String holderName, String companyBankAccount, String branchBankName, String settlementName) {
        final List<String> fileConversFinal = new ArrayList<>();
        Observable.fromIterable(list).map(new Function<String, String>() {
            @Override
            public String apply(String s) throws Exception {
                return Base64.encodeToString(Util.readStream(s), Base64.DEFAULT);
            }

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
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
                    public void onNext(String s) {
                        fileConversFinal.add(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        loading.hide();
                        UiUtils.toast("商家入驻失败");
                    }

                    @Override
                    public void onComplete() {
                        // Three encoded images are expected. With fewer, headimg1 to headimg3 keep
                        // whatever they held before, and loadClub still runs.
                        if (fileConversFinal.size() >= 3) {
                            headimg1 = fileConversFinal.get(0);
                            headimg2 = fileConversFinal.get(1);
                            headimg3 = fileConversFinal.get(2);
                        }
                        loadClub(btn, identityNum, holderName, companyBankAccount, branchBankName, settlementName, userInfo.getData().getToken());
                    }
                });
    }
}
