/*
 * Collects a company merchant's bank, licence and tax details, two photos and optional
 * qualification images, then sends them in one form POST. The submit button checks the seven text
 * fields and the agreement box, then conversFileToByte starts an asynchronous chain. luBanWithRx
 * compresses the two photos and toCommit Base64-encodes them into headimg1 and headimg2. When
 * qualification images arrived over EventBus, getZiZhiImgs and luBanZiZhiImgsWithRx encode those
 * into replenish_info. loadTrue then posts everything. Shared fields carry the text snapshot,
 * photo paths and encodings between these steps, and each step reads what the one before wrote.
 */
package com.example.yunlian.activity.person;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.adapter.GridImageAdapter;
import com.example.yunlian.bean.ShoppingErroeBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.bean.event.EventRegistZiZHi;
import com.example.yunlian.utils.ActivityManager;
import com.example.yunlian.utils.ImageLoader;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.utils.Util;
import com.example.yunlian.view.CheckTextView;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.example.yunlian.widget.BottomMenu;
import com.google.gson.Gson;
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
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.reactivestreams.Subscription;

import top.zibin.luban.Luban;

/**
 * @包名 com.example.yunlian.activity.person
 * 公司加盟商家信息提交
 */
public class MerchantCompanyNextEntryActivity extends BaseActivity {


    /**
     * The seven EditTexts from here are read only when the submit button is clicked. Each must be
     * non-empty before any upload starts.
     */
    @Bind(R.id.merchants_company_kaihuhang)
    EditText merchantsCompanyKaiHuHangName;
    @Bind(R.id.merchants_company_bank)
    EditText merchantsCompanyBank;
    /**
     * Its text is stored in kaihuhangName and posted as bank_address.
     */
    @Bind(R.id.merchants_company_kaihuhang_address)
    EditText merchantsCompanyKaihuhangAddress;
    /**
     * Its text is stored in kaihuPerson and posted as bank_user.
     */
    @Bind(R.id.merchants_company_kaihuhang_name)
    EditText merchantsCompanyKaihuhangName;
    @Bind(R.id.merchants_company_yingyezhizhao)
    EditText merchantsCompanyYingyezhizhao;
    @Bind(R.id.merchants_company_yingyefanwei)
    EditText merchantsCompanyYingyefanwei;
    @Bind(R.id.merchants_companys_nashuiren)
    EditText merchantsCompanyNashuiren;
    /**
     * Submission goes ahead only while this is checked; otherwise a toast asks the user to agree.
     */
    @Bind(R.id.regidter_checked)
    CheckTextView checkTextView;
    /**
     * Tapping this view or mBusinessLincenseIv selects image slot 0. It is hidden once a licence
     * image has been picked.
     */
    @Bind(R.id.merchants_company_img)
    ImageView merchantsCompanyImg;
    /**
     * Tapping this view or mTaxesIv selects image slot 1. It is hidden once a taxpayer image has
     * been picked.
     */
    @Bind(R.id.merchants_company_nashuiren_img)
    ImageView merchantsConpanyNashuirenImg;
    @Bind(R.id.order_refund_btn)
    TextView orderRefundBtn;
    /**
     * Shown at the start of each asynchronous step. Hidden on failure or when the POST returns.
     */
    @Bind(R.id.loading)
    MyProgressBar loading;
    /**
     * Text snapshots taken on submit. luBanWithRx and luBanZiZhiImgsWithRx continue the chain by
     * reading these fields rather than method parameters.
     */
    String kaihuhang;
    String kaihuhangBank;
    String kaihuhangName;
    String kaihuPerson;
    String yingyezhizhao;
    String yingyefanwei;
    String nashuiren;

    /**
     * Set only when the stored login flag is true; loadTrue reads its token.
     */
    private UserInfo userInfo;
    private boolean isLogin;
    private File fileDir;
    /**
     * Base64 strings of the licence and taxpayer photos. toCommit sets them once it has at least
     * two encodings, and loadTrue posts them as zhizhao and general_taxpayer.
     */
    private String headimg1;
    private String headimg2;
    private String headimg3;

    private String btn;
    private BottomMenu mBottomMenu;
    /**
     * 0 targets the business licence image and 1 the taxpayer image. onViewClick sets it before
     * the picker opens, and onActivityResult reads it when the result comes back.
     */
    private int mCurrentSelectPosition = 0;
    /**
     * Local paths of the picked images, null until a pick arrives. conversFileToByte hands both to
     * compression, licence first.
     */
    private String mBusinessLincePath;
    private String mTaxesPath;
    @Bind(R.id.business_license_iv)
    ImageView mBusinessLincenseIv;
    @Bind(R.id.taxes_iv)
    ImageView mTaxesIv;
    @Bind(R.id.merchant_perentry_zizhi_txt)
    TextView mMerchantPerentryZizhiTxt;
    private EventRegistZiZHi mEventRegistZiZHi;
    private int aspect_ratio_x = 0;
    private int aspect_ratio_y = 0;

    private List<LocalMedia> selectList = new ArrayList<>();
    private GridImageAdapter adapter;
    private int maxSelectNum = 2;
    /**
     * Qualification image paths copied from the latest event. When non-empty, toCommit routes
     * through getZiZhiImgs before posting.
     */
    private ArrayList<String> selecImgZiZhi = new ArrayList<>();
    /**
     * Qualification text from the event, posted as replenish_desc. It stays empty when no event
     * arrives.
     */
    private String ziZhi = "";
    /**
     * JSON array of Base64 qualification images, posted as replenish_info. It stays empty when
     * there are none.
     */
    String replenish_info = "";

    /**
     * setContentView must run before ButterKnife.bind, and bind before inViews, because inViews
     * uses the bound views. The EventBus registration here is undone in onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchants_company_next_entry);
        ActivityManager.addActivity(this);
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        //判断是否登陆
        isLogin = PreUtils.getBoolean(this, "login", false);
        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(this);
        }
        inViews();

    }

    /**
     * Runs on the main thread for each EventRegistZiZHi posted while registered. The event's
     * images replace any earlier ones, so only the latest event counts. A null event empties the
     * list but keeps the earlier ziZhi text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getZiZhi(EventRegistZiZHi mEventRegistZiZHi) {
        this.mEventRegistZiZHi = mEventRegistZiZHi;
        if (selecImgZiZhi != null && selecImgZiZhi.size() > 0) {
            selecImgZiZhi.clear();
        }
        if (mEventRegistZiZHi != null) {
            selecImgZiZhi.addAll(mEventRegistZiZHi.getSelectImg());
            ziZhi = mEventRegistZiZHi.getInFo();
        }
    }

    /**
     * Passes the four image views to setClickViews; those are the views onViewClick compares
     * against. Also opens MerchantEntryZiZhiActivity from the qualification text and wires up the
     * submit button.
     */
    private void inViews() {
        setClickViews(merchantsCompanyImg, merchantsConpanyNashuirenImg, mBusinessLincenseIv, mTaxesIv);

        mMerchantPerentryZizhiTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MerchantCompanyNextEntryActivity.this, MerchantEntryZiZhiActivity.class);
                startActivity(intent);
            }
        });
        orderRefundBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values are copied into fields so the later asynchronous steps can read them
                // after this handler returns.
                kaihuhang = merchantsCompanyKaiHuHangName.getText().toString();
                kaihuhangBank = merchantsCompanyBank.getText().toString();
                kaihuhangName = merchantsCompanyKaihuhangAddress.getText().toString();
                kaihuPerson = merchantsCompanyKaihuhangName.getText().toString();
                yingyezhizhao = merchantsCompanyYingyezhizhao.getText().toString();
                yingyefanwei = merchantsCompanyYingyefanwei.getText().toString();
                nashuiren = merchantsCompanyNashuiren.getText().toString();
                // Fields are checked in order, and the first empty one stops submission with its
                // own toast. For example, an empty bank field with an empty address field shows
                // only the bank prompt.
                if (UiUtils.isStringEmpty(kaihuhang)) {
                    UiUtils.toast("请输入开户行名称");
                    return;
                }
                if (UiUtils.isStringEmpty(kaihuhangBank)) {
                    UiUtils.toast("请输入公司银行名称");
                    return;
                }
                if (UiUtils.isStringEmpty(kaihuhangName)) {
                    UiUtils.toast("请输入开户行支行地址/分行");
                    return;
                }
                if (UiUtils.isStringEmpty(kaihuPerson)) {
                    UiUtils.toast("请输入公户开户人");
                    return;
                }
                if (UiUtils.isStringEmpty(yingyezhizhao)) {
                    UiUtils.toast("请输入营业执照");
                    return;
                }
                if (UiUtils.isStringEmpty(yingyefanwei)) {
                    UiUtils.toast("请输入经营范围");
                    return;
                }
                if (UiUtils.isStringEmpty(nashuiren)) {
                    UiUtils.toast("请输入纳税人识别号");
                    return;
                }
                // The upload starts only with the agreement box checked. The parameters passed
                // here are not forwarded; later steps use the fields set above.
                if (checkTextView.isChecked()) {
                    //上传图片及需要上的总数据
                    conversFileToByte(kaihuhang, kaihuhangBank, kaihuhangName, kaihuPerson, yingyezhizhao, yingyefanwei, nashuiren);
                } else {
                    UiUtils.toast("请阅读并同意以上协议");
                }
            }
        });
    }

    @Override
    public void onViewClick(View v) {
        super.onViewClick(v);
        // A slot's placeholder and its preview both choose that slot. The index must be set before
        // inImage, because onActivityResult reads it after the picker returns.
        if (v == mBusinessLincenseIv || v == merchantsCompanyImg) {
            mCurrentSelectPosition = 0;
            inImage();

        } else if (v == mTaxesIv || v == merchantsConpanyNashuirenImg) {
            mCurrentSelectPosition = 1;
            inImage();
        }
    }

    /**
     * 公司商家入驻最终网络请求
     */
    final void loadTrue(String kaihuhang, String kaihuhangBank, String kaihuhangName, String kaihuPerson, String yingyezhizhao, String yingyefanwei, String nashuiren) {
        // Maps each value to a form key, for example kaihuhang to bank_name and nashuiren to
        // taxpayer_id. It also adds the two photo encodings, the login token and the two
        // qualification fields.
        loading.showLoading();
        OkHttpUtils.post()
                .url(NetUtil.merchantsCompany())
                .addParams("bank_name", kaihuhang)
                .addParams("bank_number", kaihuhangBank)
                .addParams("bank_address", kaihuhangName)
                .addParams("bank_user", kaihuPerson)
                .addParams("business_licence_number", yingyezhizhao)
                .addParams("business_sphere", yingyefanwei)
                .addParams("zhizhao", headimg1)
                .addParams("general_taxpayer", headimg2)
                .addParams("taxpayer_id", nashuiren)
                .addParams("token", userInfo.getData().getToken())
                .addParams("replenish_info", replenish_info)
                .addParams("replenish_desc", ziZhi)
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
                        Log.e("New", "公司商家入驻" + response);

                        // A null, empty or malformed response only hides the loader. Code 1 opens
                        // the completion screen; any other code shows the server's message.
                        if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response)) {
                            ShoppingErroeBean shoppingErroeBean = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                            if (shoppingErroeBean.getCode() == 1) {
                                IntentClassChangeUtils.startMerchantsOverEntry(MerchantCompanyNextEntryActivity.this);
                            } else {
                                UiUtils.toast(shoppingErroeBean.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * 商家入驻弹出图片选择框
     */
    private void inImage() {

        // Hides the soft keyboard, if it is showing, before the picker menu appears.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            //如果开启
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
        // The menu is created once and reused, with compression enabled on every show. The chosen
        // image comes back through onActivityResult, which also dismisses the menu.
        if (mBottomMenu == null) {
            mBottomMenu = new BottomMenu();
        }
        mBottomMenu.isCompress = true;
        mBottomMenu.show(getFragmentManager(), "");

    }


    /**
     * 同意的图片回调方法
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data, or not RESULT_OK, are ignored. Only the picker and camera request
        // codes are handled, and only the first selected item is used.
        if (data != null) {
            if (resultCode == RESULT_OK) {
                // 图片选择结果回调
                Log.e("resultCode", "" + requestCode);
                switch (requestCode) {
                    case PictureConfig.CHOOSE_REQUEST:
                    case PictureConfig.REQUEST_CAMERA:
                        if (mBottomMenu != null) {
                            mBottomMenu.dismiss();
                        }
                        selectList = PictureSelector.obtainMultipleResult(data);
                        if (selectList == null || selectList.isEmpty()) {
                            break;
                        }
                        // 例如 LocalMedia 里面返回三种path
                        // 1.media.getPath(); 为原图path
                        // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                        // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                        // 如果裁剪并压缩了，已取压缩路径为准，因为是先裁剪后压缩的
                        LocalMedia media = selectList.get(0);
                        // Slot 0 stores the path and previews it in mBusinessLincenseIv, then
                        // hides the licence placeholder. Slot 1 below does the same with
                        // mTaxesPath and mTaxesIv.
                        if (mCurrentSelectPosition == 0) {
                            if (media.isCut() && !media.isCompressed()) {
                                // 裁剪过
                                mBusinessLincePath = media.getCutPath();
                            } else if (media.isCompressed()) {
                                // 压缩过,此处如果压缩并且裁剪同时开启取压缩路径为准因为是先裁剪后压缩
                                mBusinessLincePath = media.getCompressPath();
                            } else {
                                // 原图地址
                                mBusinessLincePath = media.getPath();
                            }
                            ImageLoader.load(mBusinessLincePath, mBusinessLincenseIv);
                            merchantsCompanyImg.setVisibility(View.GONE);
                        } else if (mCurrentSelectPosition == 1) {
                            if (media.isCut() && !media.isCompressed()) {
                                // 裁剪过
                                mTaxesPath = media.getCutPath();
                            } else if (media.isCompressed()) {
                                // 压缩过,此处如果压缩并且裁剪同时开启取压缩路径为准因为是先裁剪后压缩
                                mTaxesPath = media.getCompressPath();
                            } else {
                                // 原图地址
                                mTaxesPath = media.getPath();
                            }
                            ImageLoader.load(mTaxesPath, mTaxesIv);
                            merchantsConpanyNashuirenImg.setVisibility(View.GONE);
                        }
                        break;
                }
            }
        }
    }


    @Override
    public void setTitleView(View view) {
        super.setTitleView(view);
        TitleView mTitleView = (TitleView) view;
        mTitleView.setVisibility(View.VISIBLE);
        mTitleView.setTitle("商家入驻");
        mTitleView.setLeftImage(R.mipmap.arrow);

    }


    /**
     * 图片压缩及多张图片请求
     */
    private void luBanWithRx(List<String> list, List<String> list_file) {
        // Emits both photo paths as one list. observeOn(io) moves the Luban compression in map off
        // the main thread, and files of 30 KB or less are left as they are. The results return on
        // the main thread, where their absolute paths are appended to list_file before toCommit
        // runs. A failure hides the loader and shows a toast.
        Flowable.just(list)
                .observeOn(Schedulers.io())
                .map(new io.reactivex.functions.Function<List<String>, List<File>>() {
                    @Override
                    public List<File> apply(@io.reactivex.annotations.NonNull List<String> strings) throws Exception {
                        return Luban.with(MerchantCompanyNextEntryActivity.this)
                                .load(strings)
                                .ignoreBy(30)
                                .get();
                    }
                })
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        loading.showLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<File>>() {
                    @Override
                    public void accept(List<File> files) throws Exception {
                        for (File file : files) {
                            list_file.add(file.getAbsolutePath());
                        }
                        toCommit(kaihuhang, kaihuhangBank, kaihuhangName, kaihuPerson, yingyezhizhao, yingyefanwei, nashuiren, list_file);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        loading.hide();
                        UiUtils.toast("商家入驻失败");
                    }
                });


    }

    /**
     * Puts the licence path first and the taxpayer path second; toCommit relies on that order when
     * it fills headimg1 and headimg2.
     */
    public void conversFileToByte(final String kaihuhang, final String kaihuhangBank, final String kaihuhangName,
                                  final String kaihuPerson, final String yingyezhizhao, final String yingyefanwei,
                                  final String nashuiren) {
        final List<String> list = new ArrayList<>();
        final ArrayList<String> list2 = new ArrayList<>();
        list.add(mBusinessLincePath);
        list.add(mTaxesPath);
        luBanWithRx(list, list2);

    }


    /**
     * Base64-encodes each compressed image on an io thread, one item per path in list order, and
     * collects the strings on the main thread.
     */
    private void toCommit(String kaihuhang, String kaihuhangBank, String kaihuhangName, final String kaihuPerson,
                          final String yingyezhizhao, final String yingyefanwei,
                          final String nashuiren, List<String> list_file) {

        final ArrayList<String> list = new ArrayList<>();
        Observable.fromIterable(list_file)
                .map(new io.reactivex.functions.Function<String, String>() {
                    @Override
                    public String apply(@io.reactivex.annotations.NonNull String s) throws Exception {
                        return Util.Bitmap2StrByBase64(Util.getimage(s));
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
                        list.add(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        loading.hide();
                        UiUtils.toast("商家入驻失败");
                    }

                    @Override
                    public void onComplete() {
                        // With fewer than two encodings, headimg1 and headimg2 keep whatever
                        // values they held before.
                        if (list.size() >= 2) {
                            headimg1 = list.get(0);
                            headimg2 = list.get(1);
                        }
                        // When qualification images exist, posting is left to
                        // luBanZiZhiImgsWithRx. Otherwise the form is posted now with
                        // replenish_info as it stands.
                        if (selecImgZiZhi != null && selecImgZiZhi.size() > 0) {
                            getZiZhiImgs();
                        } else {
                            loadTrue(kaihuhang, kaihuhangBank, kaihuhangName, kaihuPerson, yingyezhizhao, yingyefanwei, nashuiren);
                        }

                    }
                });

    }

    private void luBanZiZhiImgsWithRx(List<String> list, List<String> list_file) {
        // imgs is local to each call, so every submit builds the qualification JSON from an empty
        // list.
        final ArrayList<String> imgs = new ArrayList<>();
        // Uses the same compression as luBanWithRx, then a nested Base64 pass like toCommit's. On
        // completion it stores the JSON and calls loadTrue with the snapshot fields.
        Flowable.just(list)
                .observeOn(Schedulers.io())
                .map(new io.reactivex.functions.Function<List<String>, List<File>>() {
                    @Override
                    public List<File> apply(@io.reactivex.annotations.NonNull List<String> strings) throws Exception {
                        return Luban.with(MerchantCompanyNextEntryActivity.this)
                                .load(strings)
                                .ignoreBy(30)
                                .get();
                    }
                })
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        loading.showLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<File>>() {
                    @Override
                    public void accept(List<File> files) throws Exception {
                        for (File file : files) {
                            list_file.add(file.getAbsolutePath());
                        }
                        Observable.fromIterable(list_file)
                                .map(new io.reactivex.functions.Function<String, String>() {
                                    @Override
                                    public String apply(@io.reactivex.annotations.NonNull String s) throws Exception {
                                        return Util.Bitmap2StrByBase64(Util.getimage(s));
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
                                        imgs.add(s);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        loading.hide();
                                    }

                                    @Override
                                    public void onComplete() {
                                        Gson gson = new Gson();
                                        // Serializes the encodings as a JSON string array; two
                                        // images become an array of two Base64 strings.
                                        replenish_info = gson.toJson(imgs);
                                        loadTrue(kaihuhang, kaihuhangBank, kaihuhangName, kaihuPerson, yingyezhizhao, yingyefanwei, nashuiren);

                                    }
                                });
                    }
                });
    }

    /**
     * A fresh list per call keeps compressed paths from earlier attempts out of this upload.
     */
    private void getZiZhiImgs() {
        final ArrayList<String> list_file = new ArrayList<>();
        luBanZiZhiImgsWithRx(selecImgZiZhi, list_file);
    }


    /**
     * Matches the registration in onCreate, so no further qualification events reach this
     * destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
