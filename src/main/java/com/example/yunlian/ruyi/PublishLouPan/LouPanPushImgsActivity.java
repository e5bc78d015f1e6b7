/*
 * Lets the user edit a building's cover image and photo album and save both to the server.
 * onCreate binds the views and builds a presenter. When a nonzero biId extra is given, onCreate
 * also loads the existing cover and album URLs through getData. Picking a cover or album photos
 * goes through BottomMenu dialogs, and their results arrive in onActivityResult, which updates
 * pathImg or the grid's string list. Pressing the title's save button runs commitData, which sends
 * grid entries that are server URLs as text and local paths as file parts.
 */
package com.example.yunlian.ruyi.PublishLouPan;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.bean.BuildInfo1;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.farmer.adapter.GridViewAdapter2;
import com.example.yunlian.farmer.bean.ProductAttr;
import com.example.yunlian.farmer.file.MultipartBuilder;
import com.example.yunlian.farmer.home.publish.PubListProductPresenter;
import com.example.yunlian.farmer.home.publish.PublishProductView;
import com.example.yunlian.utils.ImageLoader;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.TitleView;
import com.example.yunlian.widget.BottomMenu;
import com.example.yunlian.widget.PhotoGridView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.jetbrains.annotations.NotNull;

public class LouPanPushImgsActivity extends BaseActivity {
    private UserInfo userInfo;
    private BottomMenu mBottomMenu;
    /**
     * Last picker result for the cover; only its first entry is used.
     */
    private ArrayList<LocalMedia> path;
    /**
     * Local file path of a newly picked cover. It stays empty until setImgView runs and is passed
     * to the multipart body as the coverImg file.
     */
    private String pathImg = "";
    private PubListProductPresenter pubListProductPresenter;
    /**
     * Text parameters of the save request. This field is never cleared, so keys put by an earlier
     * commitData, such as albumImg, remain in a later one unless they are overwritten.
     */
    private HashMap<String, String> parm = new HashMap<String, String>();
    @Bind(R.id.loupan_publish_info_rel)
    RelativeLayout mLoupanPublishInfoRel;
    /**
     * Request code the album menu uses for gallery picks; onActivityResult matches it to send
     * results into the grid.
     */
    private int mDetailPhotoRequstCode = 10001;
    /**
     * Camera counterpart of mDetailPhotoRequstCode, handled in its own branch of onActivityResult.
     */
    private int mDetailCameraRequestCode = 10002;
    private List<LocalMedia> mDetailPhotos;
    private GridViewAdapter2 mDetailGridAdapter;
    /**
     * Backing list of the album grid. It mixes server URLs added by getData with local compressed
     * paths added from the picker, and commitData tells them apart by the "http:" substring.
     */
    private List<String> mDetailPhotosString;
    private BottomMenu mDetailBottomMenu;
    @Bind(R.id.photo_detail)
    PhotoGridView mPhotoDetail;
    /**
     * Building id sent as bId when saving.
     */
    private String bId;
    /**
     * Id used to load existing images; 0, the default when the extra is missing, skips loading.
     */
    private int biId;
    @Bind(R.id.loupan_push_coverImg)//封面图
            ImageView mLoupanPushCoverImg;
    /**
     * Cover URL from the server, set by getData; commitData resends it only when it contains
     * "http:".
     */
    private String coverImg;
    /**
     * Album URLs from the server, copied into mDetailPhotosString when not null.
     */
    private List<String> imgUrls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loupan_push_imgs);
        // Binding must come before the listener and grid setup below, since mLoupanPushCoverImg
        // and mPhotoDetail are null until then.
        ButterKnife.bind(this);
        bId = getIntent().getStringExtra("bId");
        biId = getIntent().getIntExtra("biId", 0);
        userInfo = (UserInfo) PreUtils.getUserFromShare(this);
        // Both lists are created before initDetailGridView, which hands mDetailPhotosString to the
        // adapter.
        mDetailPhotosString = new ArrayList<String>();
        mDetailPhotos = new ArrayList<LocalMedia>();
        // Of these view callbacks only publishProductSuccess does anything: it toasts and closes
        // the screen after a successful save.
        PublishProductView productView = new PublishProductView() {
            @Override
            public void updateOptions(@NotNull ProductAttr productAttr) {

            }

            @Override
            public void updateData() {

            }

            @Override
            public void showLoading() {

            }

            @Override
            public void showEmpty() {

            }

            @Override
            public void showError() {

            }

            @Override
            public void hideLoading() {

            }

            @Override
            public void publishProductSuccess() {
                Log.e("publishProductSuccess", "publishProductSuccess");
                UiUtils.toast("保存成功");
                finish();
            }
        };
        pubListProductPresenter = new PubListProductPresenter(productView);
        mLoupanPushCoverImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cover menu is created once and reused. No request codes are set on it, and
                // onActivityResult handles its results under PictureConfig.CHOOSE_REQUEST and
                // REQUEST_CAMERA.
                if (mBottomMenu == null) {
                    mBottomMenu = new BottomMenu();
                }
                mBottomMenu.isCompress = true;
                mBottomMenu.show(getFragmentManager(), "");

            }
        });
        initDetailGridView();
        if (biId != 0) {
            getData(biId);
        }
    }

    /**
     * Fetches the saved image info for the building with infoType 5 and fills the cover view and
     * grid when the code is 1. A different code toasts the server message, and a response that
     * fails isGoodJson is ignored.
     */
    private void getData(int id) {
        OkHttpUtils
                .post()
                .url(NetUtil.getbuildInfoUrl())
                .addParams("token", userInfo.getData().getToken())
                .addParams("id", id + "")
                .addParams("infoType", "5")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        UiUtils.toast("获取数据失败，请检查网络");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            if (!UiUtils.isStringEmpty(response)) {
                                if (JsonParse.isGoodJson(response)) {
                                    BuildInfo1 buildInfo = JsonParse.getFromMessageJson(response, BuildInfo1.class);
                                    if (buildInfo != null && buildInfo.getCode() == 1) {

                                        coverImg = buildInfo.getData().getInfo().coverImg;
                                        imgUrls = buildInfo.getData().getInfo().albumImg;
                                        ImageLoader.load(coverImg, mLoupanPushCoverImg);
                                        if (imgUrls != null) {
                                            // Server URLs are appended to whatever the grid list
                                            // already holds, so they sit alongside any local paths
                                            // already picked.
                                            mDetailPhotosString.addAll(imgUrls);
                                        }
                                        mDetailGridAdapter.setDatas(mDetailPhotosString, false);
                                    } else {
                                        UiUtils.toast(buildInfo.getMsg());
                                    }
                                }
                            }
                        } catch (Exception e) {
                            UiUtils.toast("请重新登录");
                        }

                    }
                });
    }

    @Override
    public void setTitleView(View titleView) {
        super.setTitleView(titleView);
        TitleView mTitleview2 = (TitleView) titleView;
        /*titleView的公共属性*/
        mTitleview2.setTitle("楼盘图片");
        mTitleview2.setLeftImage(R.mipmap.arrow);
        mTitleview2.setBlod(true);
        mTitleview2.setRightText("保存");
        mTitleview2.setOnRightClickListener(new TitleView.OnRightClickListener() {
            @Override
            public void onTitleRightClick(View view) {
                commitData();
            }
        });
    }

    @Override
    public void onViewClick(View v) {
        super.onViewClick(v);

    }

    private void commitData() {
        parm.put("bId", bId);
        parm.put("token", userInfo.getData().getToken());
        if (!TextUtils.isEmpty(coverImg)) {
            // Only a cover value containing "http:" is sent as text; a newly picked cover travels
            // separately as a file from pathImg.
            if (coverImg.contains("http:")) {
                parm.put("coverImg", coverImg);
            }
        }
        ArrayList<String> newImagePaths = new ArrayList<>();
        StringBuffer stringBuffer = new StringBuffer();
        if (mDetailGridAdapter.getDatas() != null && mDetailGridAdapter.getDatas().size() > 0) {
            // The cast assumes the adapter returns an ArrayList; any other List type would throw
            // ClassCastException here.
            ArrayList<String> gridPaths = (ArrayList<String>) mDetailGridAdapter.getDatas();
            for (int i = 0; i < gridPaths.size(); i++) {
                String imgurl = gridPaths.get(i);
                // A plain substring test: entries containing "http:" are treated as already
                // uploaded, and every other entry as a local file to upload.
                if (imgurl.contains("http:")) {
                    stringBuffer.append(imgurl + ",");
                } else {
                    newImagePaths.add(imgurl);
                }
            }
        }
        if (!TextUtils.isEmpty(stringBuffer)) {
            // Drops the trailing comma left by the loop; the isEmpty check guarantees there is at
            // least one character to cut.
            parm.put("albumImg", stringBuffer.substring(0, stringBuffer.length() - 1));
        }
        MultipartBuilder builder = new MultipartBuilder();
        // The multipart body gets the cover file under coverImg, the new local album files under
        // albumImg[], and parm as text fields. On success, the presenter's callback closes the
        // screen.
        pubListProductPresenter.publishProduct(builder.productMultipartBody("coverImg", pathImg, "albumImg[]", newImagePaths, parm));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled picker, change nothing.
        if (resultCode == RESULT_OK) {
            // Cover picks from the gallery or the camera both update pathImg and the cover image,
            // then close the cover menu.
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                Log.e("111", "123123");
                setImgView(data);
                if (mBottomMenu != null) {
                    mBottomMenu.dismiss();
                }
            } else if (requestCode == PictureConfig.REQUEST_CAMERA) {
                Log.e("111", "123123");
                setImgView(data);
                if (mBottomMenu != null) {
                    mBottomMenu.dismiss();
                }
            }
            // Album gallery result: mDetailPhotos is replaced by the new selection, while its
            // compressed paths are appended to the grid list, so earlier images stay.
            if (requestCode == mDetailPhotoRequstCode) {
                if (mDetailBottomMenu != null) {
                    mDetailBottomMenu.dismiss();
                }
                mDetailPhotos.clear();
                mDetailPhotos.addAll(PictureSelector.obtainMultipleResult(data));
                ArrayList<LocalMedia> obtainMultipleResult = (ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(data);

                // Only indexes 0 to 9 are taken, so each result adds at most 10 paths; with 12
                // results, indexes 10 and 11 are dropped.
                for (int i = 0; i < obtainMultipleResult.size(); i++) {
                    //只能选10张图片
                    if (i <= 9) {
                        mDetailPhotosString.add(obtainMultipleResult.get(i).getCompressPath());
                    }
                }
                mDetailGridAdapter.setDatas(mDetailPhotosString, false);
                mDetailGridAdapter.notifyDataSetChanged();
            }
            // mDetailPhotos is cleared here, so the loop walks only the new shot.
            if (requestCode == mDetailCameraRequestCode) {
                if (mDetailBottomMenu != null) {
                    mDetailBottomMenu.dismiss();
                }
                mDetailPhotos.clear();
                mDetailPhotos.addAll(PictureSelector.obtainMultipleResult(data));
                for (int i = 0; i < mDetailPhotos.size(); i++) {
                    if (i <= 9) {
                        //只能选10张图片
                        mDetailPhotosString.add(mDetailPhotos.get(i).getCompressPath());
                    }
                }
                // Unlike the gallery branch, this branch does not call setDatas and only notifies
                // the adapter.
                mDetailGridAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Requires a non-empty result, since the first entry is read without a check. The second half
     * of the condition implies the first, so the compressed path is used whenever isCompressed is
     * true and the original path otherwise.
     */
    private void setImgView(Intent data) {
        path = (ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(data);
        if (path.get(0).isCompressed() || (path.get(0).isCut() && path.get(0).isCompressed())) {
            pathImg = path.get(0).getCompressPath();
        } else {
            pathImg = path.get(0).getPath();
        }
        ImageLoader.load(pathImg, mLoupanPushCoverImg);
        Log.e("123", pathImg);

    }

    /**
     * The adapter gets the grid list and a limit of 9. A tap on position 0 opens the album menu,
     * and taps elsewhere do nothing here.
     */
    private void initDetailGridView() {
        mDetailGridAdapter = new GridViewAdapter2(LouPanPushImgsActivity.this, mDetailPhotosString, 9);
        mPhotoDetail.setAdapter(mDetailGridAdapter);
        mPhotoDetail.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    initDetailBottom();
                }
            }
        });
    }

    /**
     * Configures the album menu on each open: multiple choice, compression, up to 9 in total, and
     * the two custom request codes that send its results to the album branches of
     * onActivityResult.
     */
    private void initDetailBottom() {
        if (mDetailBottomMenu == null) {
            mDetailBottomMenu = new BottomMenu();
        }
        mDetailBottomMenu.isChooseMuti = true;
        mDetailBottomMenu.isCompress = true;
        mDetailBottomMenu.maxTotal = 9;
        mDetailBottomMenu.chooseRequestCode = mDetailPhotoRequstCode;
        mDetailBottomMenu.cameraRequstCode = mDetailCameraRequestCode;
        mDetailBottomMenu.show(getFragmentManager(), "");
    }
}
