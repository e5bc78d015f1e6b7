/*
 * Collects a complaint made of a description, a contact name, a phone number and pictures, then
 * compresses and Base64-encodes the pictures and posts everything to the complaint endpoint.
 * onCreate seeds selectImgPaths with three placeholder slots before inViews wires the listeners.
 * Tapping one of the three image views or an add cell stores a slot in mCurrentSelectPosition and
 * opens a picker; onActivityResult adds the result to photos and writes its compressed path into
 * that slot. Submitting validates the fields, then runs luBanWithRx, toCommit and loadComPlaints
 * in that order, each stage passing its output to the next.
 */
package com.example.yunlian.activity.person;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.adapter.GridImageAdapter;
import com.example.yunlian.application.BaseApplication;
import com.example.yunlian.bean.MessageBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.dialog.DialogPhoto;
import com.example.yunlian.farmer.adapter.GridViewAdapter;
import com.example.yunlian.utils.ContextUtil;
import com.example.yunlian.utils.EditChangedListener;
import com.example.yunlian.utils.ImageLoader;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.utils.Util;
import com.example.yunlian.view.FullyGridLayoutManager;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.example.yunlian.widget.BottomMenu;
import com.example.yunlian.widget.PhotoGridView;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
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

/**
 * 投诉说明
 */

public class ComplaintsActivity extends BaseActivity {
    /**
     * The first three are filled on the submit tap and read again in toCommit's onComplete after
     * the asynchronous stages, so they carry the text as it was at the tap, not any later edit.
     */
    private String getConext, getPerson, getPhone, getImage, getImage1, getImage2;
    @Bind(R.id.ed_complaints_context)
    EditText comPlaintsContext;

    /**
     * Used only by textWatcher, as the counter's denominator and the length above which a toast
     * appears; the text itself is not cut.
     */
    private static final int MAX_NUM = 200;
    @Bind(R.id.complaints_num)
    TextView comPlaintsNum;
    @Bind(R.id.complaints_recyclerView)
    RecyclerView complaintsRecyclerView;
    @Bind(R.id.complaints_phone)
    EditText comPlaintsPhone;
    @Bind(R.id.complaints_name)
    EditText comPlaintsName;
    @Bind(R.id.complaints_btn)
    Button comPlanintsBtn;

    private GridImageAdapter adapter;
    int themeId = R.style.picture_default_style;
    private int aspect_ratio_x = 0, aspect_ratio_y = 0;
    private List<LocalMedia> selectList = new ArrayList<>();
    private int maxSelectNum = 3;
    private ArrayList<String> dateImage = new ArrayList<>();
    private StringBuffer selectImges = new StringBuffer();
    private ArrayList<EditText> dateEditText = new ArrayList<EditText>();
    @Bind(R.id.loading)
    MyProgressBar loading;
    /**
     * Read from preferences under "login" with default false. userInfo is loaded only when it is
     * true and otherwise stays null, so loadComPlaints stops with a login toast after all the
     * image work is done.
     */
    private boolean isLogin;
    private UserInfo userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_complaints);
        //占位，保证能按位置设置三张图片的路径
        selectImgPaths.add(0, "add1");
        selectImgPaths.add(1, "add2");
        selectImgPaths.add(2, "add3");


        // Must follow setContentView so the IDs resolve, and precede inViews, which reads the
        // bound fields.
        ButterKnife.bind(this);
        isLogin = PreUtils.getBoolean(ComplaintsActivity.this, "login", false);
        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(ComplaintsActivity.this);
        }
        inViews();

    }

    private void inViews() {
        comPlanintsBtn.setEnabled(false);
        dateEditText.add(comPlaintsContext);
        dateEditText.add(comPlaintsPhone);
        dateEditText.add(comPlaintsName);
        initGridView();

        comPlaintsContext.addTextChangedListener(textWatcher);


        //GridView
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        complaintsRecyclerView.setLayoutManager(manager);
        // onAddPicClickListener is a field initialized when the activity is constructed, so it is
        // already set here although it is declared further down.
        adapter = new GridImageAdapter(this, onAddPicClickListener);

        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        complaintsRecyclerView.setAdapter(adapter);

        comPlanintsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UiUtils.hideKeyboard(v, ComplaintsActivity.this);
                getConext = comPlaintsContext.getText().toString();
                getPerson = comPlaintsName.getText().toString();
                getPhone = comPlaintsPhone.getText().toString();

                // The checks run in this order and stop at the first empty field, so only one
                // toast shows per tap.
                if (UiUtils.isStringEmpty(getConext)) {
                    UiUtils.toast("请填写描述问题");
                    return;
                }
                if (UiUtils.isStringEmpty(getPerson)) {
                    UiUtils.toast("请填写联系人");
                    return;
                }
                if (UiUtils.isStringEmpty(getPhone)) {
                    UiUtils.toast("请填写联系方式");
                    return;
                }

                // photos gains entries on every accepted picker result, however the picker was
                // opened, so any successful pick lets submission pass this check.
                if (photos.size() == 0) {
                    UiUtils.toast("请选择照片");
                    return;
                }


                Log.e("selectImgPaths", selectImgPaths.size() + "");
                Log.e("selectImgPaths", selectImgPaths.toString());

                // Works on a copy so selectImgPaths keeps its placeholders for later set calls.
                // remove(Object) drops the first equal entry, so only unfilled slots disappear,
                // e.g. [add1, /p/b.jpg, add3] becomes [/p/b.jpg], and the upload order follows
                // slot order.
                List<String> uploadPaths = new ArrayList<String>(selectImgPaths);
                uploadPaths.remove("add1");
                uploadPaths.remove("add2");
                uploadPaths.remove("add3");
                Log.e("selectImgPaths", uploadPaths.toString());


                //压缩  然后上传
                loading.showLoading();
                List<String> listImages = new ArrayList<String>();
                luBanWithRx(uploadPaths, listImages);
            }
        });

        //根据EditText的状态改变按钮状态
        comPlaintsContext.addTextChangedListener(new EditChangedListener(this, comPlanintsBtn, dateEditText));
        comPlaintsName.addTextChangedListener(new EditChangedListener(this, comPlanintsBtn, dateEditText));
        comPlaintsPhone.addTextChangedListener(new EditChangedListener(this, comPlanintsBtn, dateEditText));


        mTousuImg01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCurrentSelectPosition = 0;
                initBottom();
            }
        });

        mTousuImg02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCurrentSelectPosition = 1;
                initBottom();
            }
        });

        mTousuImg03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCurrentSelectPosition = 2;
                initBottom();

            }
        });

    }

    /**
     * Emits the path list once; observeOn moves it to an IO thread where Luban compresses every
     * path in one blocking get() call. A second observeOn brings the files back to the main
     * thread, where their absolute paths are appended to listImages and toCommit is called. If
     * compression throws, the handler hides the loading bar and toasts, and nothing is uploaded.
     */
    private void luBanWithRx(List<String> originImages, List<String> listImages) {
        final ComplaintsActivity activity = this;
        Flowable.just(originImages)
                .observeOn(Schedulers.io())
                .map(paths -> Luban.with(activity)
                        .load(paths)
                        .get())
                .doOnSubscribe(subscription -> activity.loading.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(files -> {
                    for (File f : files) {
                        listImages.add(f.getAbsolutePath());
                        //取出压缩后的图片
                    }
                    activity.toCommit(listImages);
                }, throwable -> {
                    activity.loading.hide();
                    UiUtils.toast("图片处理失败");
                });
    }

    /**
     * 提交
     */
    private void toCommit(List<String> selectList) {


        // Reads each compressed file fully via Util.readStream and encodes it with Base64.DEFAULT,
        // which wraps the output with line breaks. subscribeOn puts the reads on an IO thread
        // while observeOn delivers each string on the main thread, so fileConversFinal is appended
        // to from one thread only and keeps the input order.
        final ArrayList<String> fileConversFinal = new ArrayList<String>();
        Observable.fromIterable(selectList)
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String filePath) throws Exception {
                        //文件流转base64
                        String imagesBase64 = Base64.encodeToString(Util.readStream(filePath), Base64.DEFAULT);
                        Log.e("flatMap", "Thread.currentThread().getName()+" + Thread.currentThread().getName());
                        return imagesBase64;
                    }

                    ;
                })
                .subscribeOn(Schedulers.io()) //map方法在子线程中运行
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
                        //收集转换后的Base64字符串
                        fileConversFinal.add(s);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // One failing file ends the whole stream here; onComplete is not called
                        // and no request is sent.
                        loading.hide();  //处理错误的问题，关闭进度条
                        UiUtils.toast("图片处理失败");
                    }

                    @Override
                    public void onComplete() {
                        // Serializes the collected strings as a JSON array, e.g. two images give
                        // ["<b64 of 1>","<b64 of 2>"], which is passed as img_arr. With an empty
                        // input list the stream completes at once and "[]" is sent.
                        loading.hide();
                        // 关闭进度条，处理完成
                        Gson gson = new Gson();
                        String allImagePath = gson.toJson(fileConversFinal);
                        Log.e("allImagePath", allImagePath);
                        //上传图片给服务器
                        loadComPlaints(getConext, allImagePath, getPerson, getPhone);

                    }
                });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The bottom menu is dismissed first, so it is closed before the picked image is shown; a
        // cancelled pick leaves everything unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        //选择成功后关闭底部菜单
        if (resultCode == RESULT_OK){
            if (mBottomMenu != null && mBottomMenu.getDialog() != null &&
                    mBottomMenu.getDialog().isShowing()) {
                mBottomMenu.dismiss();
            }
        }

        if (resultCode == RESULT_OK) {

            List<LocalMedia> temps;
            // 图片选择
            temps = PictureSelector.obtainMultipleResult(data);

            // Both branches append every returned item to photos and refresh the grid. The
            // DialogPhoto gallery and camera buttons both request CHOOSE_REQUEST, so their results
            // take the first branch.
            if (requestCode == PictureConfig.CHOOSE_REQUEST && data != null) {
                photos.addAll(PictureSelector.obtainMultipleResult(data));

                mGridAdapter.notifyDataSetChanged();
            } else if (requestCode == PictureConfig.REQUEST_CAMERA && data != null) {
                photos.addAll(PictureSelector.obtainMultipleResult(data));

                mGridAdapter.notifyDataSetChanged();
            }

            // The first result's compressed path goes into the slot chosen before the picker
            // opened; compress(true) in the picker setup is what fills getCompressPath. E.g.
            // tapping mTousuImg02 sets position 1, and a pick of /p/b.jpg shows it there and turns
            // selectImgPaths into [add1, /p/b.jpg, add3]. A position outside 0–2 leaves the slots
            // unchanged.
            if (mCurrentSelectPosition == 0) {
                ImageLoader.load(temps.get(0).getCompressPath(), mTousuImg01);
                selectImgPaths.set(0, temps.get(0).getCompressPath());
            } else if (mCurrentSelectPosition == 1) {
                Glide.with(this).load(temps.get(0).getCompressPath()).into(mTousuImg02);
                selectImgPaths.set(1, temps.get(0).getCompressPath());
            } else if (mCurrentSelectPosition == 2) {
                Glide.with(this).load(temps.get(0).getCompressPath()).into(mTousuImg03);
                selectImgPaths.set(2, temps.get(0).getCompressPath());
            }

        }

    }

    /**
     * 提交投诉
     */
    private void loadComPlaints(String getConext, String getImage, String getPerson, String getPhone) {
        // Returns without a request when no user was loaded at onCreate; the token below comes
        // from that stored user.
        if (userInfo == null) {
            UiUtils.toast("请先登录");
            return;
        }
        loading.showLoading();
        // A form POST with five string fields; img_arr carries the JSON array of Base64 strings
        // built in toCommit, not file paths.
        OkHttpUtils
                .post()
                .url(NetUtil.getUpdateComplain())
                .addParams("token", userInfo.getData().getToken())
                .addParams("content", getConext)
                .addParams("img_arr", getImage)
                .addParams("username", getPerson)
                .addParams("mobile_phone", getPhone)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(final Call call, final Exception e, int id) {
                        loading.hide();
                        UiUtils.toast("请求网络数据失败");
                    }

                    @Override
                    public void onResponse(final String response, int id) {
                        loading.hide();
                        Log.e("New", response + "kkkkkkkkkkkkkkkkk");
                        try {
                            //判断返回的数据是否为空,是否为GOOD的json数据
                            if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response) && response.contains("\\u63d0\\u4ea4\\u6210\\u529f")) {
                                MessageBean mBean = JsonParse.getFromMessageJson(response, MessageBean.class);
                                UiUtils.toast(mBean.getMsg());
                                ComplaintsActivity.this.finish();
                            }
                        } catch (Exception e) {
                            e.fillInStackTrace();
                        }
                    }
                });
    }

    @Override
    public void setTitleView(View titleView) {
        super.setTitleView(titleView);
        TitleView mTitleView = (TitleView) titleView;
        mTitleView.setVisibility(View.VISIBLE);
        mTitleView.setTitle("投诉");
        mTitleView.setLeftImage(R.mipmap.arrow);
    }

    /**
     * 图片选择回调接口.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            dateImage.clear();
            mCurrentSelectPosition = photos.size();


            // 弹出选择照片对话框
            View contentView = ContextUtil.inflate(ComplaintsActivity.this, R.layout.dialog_photo, null);

            DialogPhoto dialogPhtoto = new DialogPhoto(contentView, ComplaintsActivity.this, (int) (BaseApplication.sScreenWidth * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
            dialogPhtoto.showPopAtLocation(complaintsRecyclerView, Gravity.CENTER);
            dialogPhtoto.setBtnClickListener(new DialogPhoto.OnBtnClickListener() {
                @Override
                public void btnPhoto() {
                    // SINGLE mode returns one image per trip, and onActivityResult reads its first
                    // entry.
                    PictureSelector.create(ComplaintsActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .theme(themeId)
                            .maxSelectNum(maxSelectNum)// 最大图片选择数量
                            .minSelectNum(1)// 最小选择数量
                            .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                            .previewImage(false)// 是否可预览图片
                            .previewVideo(false)// 是否可预览视频
                            .enablePreviewAudio(false) // 是否可播放音频
                            .isCamera(false)// 是否显示拍照按钮
                            .enableCrop(false)// 是否裁剪
                            .compress(true)// 是否压缩
                            .cropCompressQuality(20)//裁剪压缩质量
                            .minimumCompressSize(50)// 小于50kb的图片不压缩
                            .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                            .withAspectRatio(aspect_ratio_x, aspect_ratio_y) //裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                            .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                            .isGif(false)// 是否显示gif图片
                            .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                            .circleDimmedLayer(false)// 是否圆形裁剪
                            .showCropFrame(false)// 是否显示裁剪矩形边框
                            .showCropGrid(false)// 是否显示裁剪矩形网格
                            .openClickSound(false)// 是否开启点击声音
                            .selectionMedia(null)// 是否传入已选图片
                            .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code

                }

                @Override
                public void btnCamer() {
                    // Opens the camera but requests CHOOSE_REQUEST, like the gallery path, so
                    // onActivityResult handles both results alike.
                    PictureSelector.create(ComplaintsActivity.this)
                            .openCamera(PictureMimeType.ofImage())
                            .theme(themeId)
                            .maxSelectNum(maxSelectNum)// 最大图片选择数量
                            .minSelectNum(1)// 最小选择数量
                            .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                            .previewImage(false)// 是否可预览图片
                            .previewVideo(false)// 是否可预览视频
                            .enablePreviewAudio(false) // 是否可播放音频
                            .isCamera(false)// 是否显示拍照按钮
                            .enableCrop(false)// 是否裁剪
                            .compress(true)// 是否压缩
                            .minimumCompressSize(50)// 小于50kb的图片不压缩
                            .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                            .withAspectRatio(aspect_ratio_x, aspect_ratio_y)//裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                            .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                            .isGif(false)// 是否显示gif图片
                            .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                            .circleDimmedLayer(false)// 是否圆形裁剪
                            .showCropFrame(false)// 是否显示裁剪矩形边框
                            .showCropGrid(false)// 是否显示裁剪矩形网格
                            .openClickSound(false)// 是否开启点击声音
                            .selectionMedia(null)// 是否传入已选图片
                            .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                }
            });
        }
    };

    /**
     * 输入监听
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            int length = editable.length();
            if (length > MAX_NUM) {
                UiUtils.toast("最多可输入200字");
            }
            comPlaintsNum.setText(length + "/" + MAX_NUM);
        }
    };
    private int maxPhotoSize = 3;
    /**
     * Shared by reference with GridViewAdapter and the BottomMenu preview, so additions here
     * appear after notifyDataSetChanged.
     */
    private ArrayList<LocalMedia> photos = new ArrayList<>();
    private GridViewAdapter mGridAdapter;

    @Bind(R.id.photo_select)
    PhotoGridView mGridView;

    /**
     * Three positional slots, 0 to 2, each holding either a placeholder or a compressed image
     * path.
     */
    ArrayList<String> selectImgPaths = new ArrayList<>();

    /**
     * A tap on the last visible child (position equal to getChildCount() - 1) opens a preview when
     * photos already holds maxPhotoSize items, and otherwise picks the next slot and opens the
     * bottom menu; any other cell opens a preview. E.g. with 3 children and 2 photos, tapping
     * position 2 sets the slot to 2.
     */
    private void initGridView() {
        mGridAdapter = new GridViewAdapter(this, photos, maxPhotoSize);
        mGridView.setAdapter(mGridAdapter);
        mGridView.setOnItemClickListener((parent, view, position, id) -> {
            // Created on first use and shared with initBottom and with the dismiss in
            // onActivityResult.
            if (mBottomMenu == null) {
                mBottomMenu = new BottomMenu();
            }
            if (position == parent.getChildCount() - 1) {
                if (photos.size() == maxPhotoSize) {
                    mBottomMenu.priviewPhoto(this, position, photos);
                } else {
                    mCurrentSelectPosition = photos.size();
                    initBottom();
                }

            } else {
                mBottomMenu.priviewPhoto(this, position, photos);
            }
        });
    }

    /**
     * Set by the image view click handlers, and by the grid's and the list's add buttons to the
     * slot after the photos already picked. It starts at 0.
     */
    private int mCurrentSelectPosition;
    @Bind(R.id.tousu_img01)
    ImageView mTousuImg01;
    @Bind(R.id.tousu_img02)
    ImageView mTousuImg02;
    @Bind(R.id.tousu_img03)
    ImageView mTousuImg03;
    private BottomMenu mBottomMenu;

    /**
     * 初始化底部显示
     */
    private void initBottom() {
        if (mBottomMenu == null) {
            mBottomMenu = new BottomMenu();
        }
        mBottomMenu.isCompress = true;
        mBottomMenu.show(getFragmentManager(), "");

    }

}
