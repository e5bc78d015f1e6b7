/*
 * A form screen that collects a building, room class, direction, layout text, area, price,
 * first-payment ratio, one cover image and up to nine detail images, then posts them as one
 * multipart request. onCreate binds the views, registers with EventBus, builds the two fixed
 * option lists and wires the click handlers. The option dialogs report their choice through
 * selectCat, while the building picker and image pickers report through onActivityResult, which
 * stores bId, pathImg and mDetailPhotosString. Publishing runs checkEmpty first: it validates the
 * form and also copies the text fields into the String fields that commitData then sends through
 * PubListProductPresenter.
 */
package com.example.yunlian.ruyi.PublishLouPan;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.farmer.adapter.GridViewAdapter2;
import com.example.yunlian.farmer.bean.ArticleCatEvent;
import com.example.yunlian.farmer.bean.FoundCatInfo;
import com.example.yunlian.farmer.bean.ProductAttr;
import com.example.yunlian.farmer.dialog.ArticleCatDialog;
import com.example.yunlian.farmer.file.MultipartBuilder;
import com.example.yunlian.farmer.home.publish.PubListProductPresenter;
import com.example.yunlian.farmer.home.publish.PublishProductView;
import com.example.yunlian.ruyi.loupan.LouPanListActivity;
import com.example.yunlian.utils.ImageLoader;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.TitleView;
import com.example.yunlian.widget.BottomMenu;
import com.example.yunlian.widget.PhotoGridView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class LouPanHuXingActivity extends BaseActivity {

    @Bind(R.id.huxing_bId)
    TextView mHuxingBId;
    @Bind(R.id.huxing_bId_rel)
    RelativeLayout mHuxingBIdRel;
    @Bind(R.id.huxing_roomClass)
    TextView mHuxingRoomClass;
    @Bind(R.id.huxing_roomClass_rel)
    RelativeLayout mHuxingRoomClassRel;
    @Bind(R.id.huxing_roomType)
    EditText mHuxingRoomType;
    @Bind(R.id.huxing_roomType_rel)
    RelativeLayout mHuxingRoomTypeRel;
    @Bind(R.id.huxing_rDirection)
    TextView mHuxingRDirection;
    @Bind(R.id.huxing_rDirection_rel)
    RelativeLayout mHuxingRDirectionRel;
    @Bind(R.id.planning_unit2)
    TextView mPlanningUnit2;
    @Bind(R.id.huxing_rArea)
    EditText mHuxingRArea;
    @Bind(R.id.huxing_rArea_rel)
    RelativeLayout mHuxingRAreaRel;
    @Bind(R.id.planning_unit3)
    TextView mPlanningUnit3;
    @Bind(R.id.huxing_rPrice)
    EditText mHuxingRPrice;
    @Bind(R.id.huxing_rPrice_rel)
    RelativeLayout mHuxingRPriceRel;
    @Bind(R.id.planning_unit4)
    TextView mPlanningUnit4;
    @Bind(R.id.huxing_firstRate)
    EditText mHuxingFirstRate;
    @Bind(R.id.huxing_firstRate_rel)
    RelativeLayout mHuxingFirstRateRel;
    @Bind(R.id.huxing_first_img)
    ImageView mHuxingFirstImg;
    @Bind(R.id.photo_detail)
    PhotoGridView mPhotoDetail;
    @Bind(R.id.publish_huxing)
    TextView mPublishHuxing;

    /**
     * Form parameters for the request; the map is reused across publish attempts, so keys from an
     * earlier attempt stay unless they are overwritten.
     */
    private HashMap<String, String> parm = new HashMap<>();
    private ArrayList<FoundCatInfo> roomClassOptions;
    private ArticleCatDialog roomClassDialog;
    private ArticleCatDialog directionDialog;
    /**
     * Local file paths of the detail images shown in the grid; the adapter is built on this list,
     * and checkEmpty requires it to be non-empty.
     */
    private List<String> mDetailPhotosString;
    /**
     * File path of the chosen cover image; the empty default means no cover yet, which checkEmpty
     * rejects.
     */
    private String pathImg = "";
    /**
     * The two request codes are handed to the detail BottomMenu, so onActivityResult can tell a
     * gallery result (10001) from a camera result (10002).
     */
    private int mDetailPhotoRequstCode = 10001;
    private int mDetailCameraRequestCode = 10002;
    private List<LocalMedia> mDetailPhotos;
    private GridViewAdapter2 mDetailGridAdapter;
    private BottomMenu mDetailBottomMenu;
    private BottomMenu mBottomMenu;
    private PubListProductPresenter pubListProductPresenter;
    private UserInfo userInfo;
    private String bId;
    private String RoomClass;
    private String Direction;
    private String rArea;
    private String RPrice;
    private String firstRate;
    private List<String> imgUrls;
    private ArrayList<FoundCatInfo> directionOptions;
    private String roomCover;
    private String roomType;
    private String name;
    private ArrayList<LocalMedia> path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loupan_huxing);
        ButterKnife.bind(this);
        // Registration is needed for selectCat to receive ArticleCatEvent; onDestroy undoes it.
        EventBus.getDefault().register(this);
        userInfo = (UserInfo) PreUtils.getUserFromShare(this);
        mDetailPhotosString = new ArrayList<>();
        mDetailPhotos = new ArrayList<>();

        // Only the display name of each option is used, because selectCat copies just
        // getCat_name() into the TextView, so the shared id "0" here has no effect on what is
        // sent.
        roomClassOptions = new ArrayList<>();
        roomClassOptions.add(new FoundCatInfo("0", "普通住宅"));
        roomClassOptions.add(new FoundCatInfo("0", "高档住宅"));
        roomClassOptions.add(new FoundCatInfo("0", "公寓式住宅"));
        roomClassOptions.add(new FoundCatInfo("0", "花园洋房"));
        roomClassOptions.add(new FoundCatInfo("0", "别墅"));

        directionOptions = new ArrayList<>();
        directionOptions.add(new FoundCatInfo("0", "朝东"));
        directionOptions.add(new FoundCatInfo("1", "朝南"));
        directionOptions.add(new FoundCatInfo("2", "朝北"));
        directionOptions.add(new FoundCatInfo("3", "朝东南"));
        directionOptions.add(new FoundCatInfo("4", "朝东北"));
        directionOptions.add(new FoundCatInfo("5", "朝西南"));
        directionOptions.add(new FoundCatInfo("6", "朝西北"));
        directionOptions.add(new FoundCatInfo("7", "南北朝向"));
        directionOptions.add(new FoundCatInfo("8", "东西朝向"));

        // The building picker is started with request code 11, and onActivityResult accepts its
        // reply only when the result code is also 11.
        mHuxingBIdRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LouPanHuXingActivity.this, LouPanListActivity.class);
                intent.putExtra("from","1");
                startActivityForResult(intent, 11);
            }
        });
        // The dialog is created lazily and reused, and the option list is reset on every show;
        // selectCat closes it when a choice arrives.
        mHuxingRoomClassRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (roomClassDialog != null) {
                    roomClassDialog.setDatas(roomClassOptions);
                    roomClassDialog.show(getSupportFragmentManager(), "");
                } else {
                    roomClassDialog = new ArticleCatDialog();
                    roomClassDialog.setDatas(roomClassOptions);
                    roomClassDialog.show(getSupportFragmentManager(), "");
                }
            }
        });
        mHuxingRoomTypeRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        mHuxingRDirectionRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (directionDialog != null) {
                    directionDialog.setDatas(directionOptions);
                    directionDialog.show(getSupportFragmentManager(), "");
                } else {
                    directionDialog = new ArticleCatDialog();
                    directionDialog.setDatas(directionOptions);
                    directionDialog.show(getSupportFragmentManager(), "");
                }
            }
        });
        //楼盘首图
        mHuxingFirstImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cover picker menu keeps its default settings; onActivityResult treats
                // CHOOSE_REQUEST and REQUEST_CAMERA results as the cover image.
                if (mBottomMenu == null) {
                    mBottomMenu = new BottomMenu();
                }
                mBottomMenu.show(getFragmentManager(), "");
            }
        });

        // Nothing is sent unless checkEmpty passes, and checkEmpty must run first because it fills
        // the fields that commitData reads.
        mPublishHuxing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkEmpty()) {
                    commitData();
                }
            }
        });

        PublishProductView publishProductView = new PublishProductView() {

            @Override
            public void showLoading() {

            }

            @Override
            public void hideLoading() {

            }

            @Override
            public void showError() {

            }

            @Override
            public void showEmpty() {

            }

            @Override
            public void publishProductSuccess() {
                Log.e("publishProductSuccess","publishProductSuccess");
                UiUtils.toast("保存成功");
                finish();
            }

            @Override
            public void updateData() {

            }

            @Override
            public void updateOptions(@NotNull ProductAttr results) {

            }
        };
        pubListProductPresenter = new PubListProductPresenter(publishProductView);
        initDetailGridView();
    }

    @Override
    public void setTitleView(View view) {
        super.setTitleView(view);
        TitleView titleView = (TitleView) view;
        titleView.setTitle("发布户型");
        titleView.setLeftImage(R.mipmap.arrow);
        titleView.setBlod(true);
    }

    private void initDetailGridView() {
        // The adapter shares mDetailPhotosString, with a capacity of 9, so appending to that list
        // and notifying the adapter updates the grid.
        mDetailGridAdapter = new GridViewAdapter2(this, mDetailPhotosString, 9);
        mPhotoDetail.setAdapter(mDetailGridAdapter);
        mPhotoDetail.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only position 0 opens the detail picker menu; taps on other cells do nothing.
                if (position == 0) {
                    initDetailBottom();
                }
            }
        });

    }

    private void commitData() {
        // Every value comes from the fields that checkEmpty just filled; bId is the id returned by
        // the building picker, not the name shown on screen.
        parm.put("bId", bId);
        parm.put("token", userInfo.getData().getToken());
        parm.put("bId", bId);
        parm.put("roomType", roomType);
        parm.put("roomClass", RoomClass);
        parm.put("rDirection", Direction);
        parm.put("rArea", rArea);
        parm.put("rPrice", RPrice);
        parm.put("firstRate", firstRate);
        // The cover key is added only for a non-empty value, so the map does not carry an empty
        // roomCover entry.
        if(!TextUtils.isEmpty(roomCover)){
            parm.put("roomCover", roomCover);
        }
        // The list is sent as its toString() text, for example "[a, b]", and only when it has at
        // least one entry.
        if(imgUrls!=null&&imgUrls.size()>0){
            parm.put("roomImgs[]", imgUrls.toString());
        }
        MultipartBuilder multipartBuilder = new MultipartBuilder();
        Log.e("MultipartBuilder",pathImg);
        // The cover file at pathImg is sent under "roomCover" and the adapter's current paths
        // under "roomImgs[]", together with the text parameters in parm.
        MultipartBody multipartBody = multipartBuilder.productMultipartBody("roomCover", pathImg, "roomImgs[]", mDetailGridAdapter.getDatas(),  parm);
        pubListProductPresenter.publishRoom(multipartBody);
    }

    /**
     * Wraps each file as a form part named "file" with type image/png. With an empty list OkHttp's
     * build() throws IllegalStateException, because a multipart body needs at least one part.
     */
    public static MultipartBody filesToMultipartBody(List<File> files) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        for (File file : files) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
            builder.addFormDataPart("file", file.getName(), requestBody);
        }
        builder.setType(MultipartBody.FORM);
        return builder.build();
    }


    @Override
    public void onViewClick(View paramView) {
        super.onViewClick(paramView);

    }

    /**
     * Checks the fields in a fixed order and stops at the first failure with a toast. Fields after
     * the failing one are not read, so their String fields keep values from an earlier call. For
     * example, with building and class chosen but direction still "请选择", it returns false before
     * reading roomType.
     */
    public boolean checkEmpty() {

        // The three picker fields count as unset while they still show the placeholder "请选择"; the
        // typed fields count as unset only when they are empty after trimming.
        name = mHuxingBId.getText().toString().trim();
        if(name.equals("请选择")){
            UiUtils.toast("请选择所属楼盘");
            return false;
        }
        RoomClass = mHuxingRoomClass.getText().toString().trim();
        if(RoomClass.equals("请选择")){
            UiUtils.toast("请选择类型");
            return false;
        }
        Direction = mHuxingRDirection.getText().toString().trim();
        if(Direction.equals("请选择")){
            UiUtils.toast("请选择朝向");
            return false;
        }
        roomType = mHuxingRoomType.getText().toString().trim();
        if(TextUtils.isEmpty(roomType)){
            UiUtils.toast("请输入户型结构");
            return false;
        }
        rArea = mHuxingRArea.getText().toString().trim();
        if(TextUtils.isEmpty(rArea)){
            UiUtils.toast("请输入面积");
            return false;
        }
        RPrice = mHuxingRPrice.getText().toString().trim();
        if(TextUtils.isEmpty(RPrice)){
            UiUtils.toast("请输入价格");
            return false;
        }
        firstRate = mHuxingFirstRate.getText().toString().trim();
        if(TextUtils.isEmpty(firstRate)){
            UiUtils.toast("请输入首付占比");
            return false;
        }
        // The two image checks come last and read state set in onActivityResult rather than any
        // view.
        if (TextUtils.isEmpty(pathImg)){
            UiUtils.toast("请选择楼盘首图");
            return false;
        }
        if (mDetailPhotosString.size() == 0) {
            UiUtils.toast("请选择楼盘详情图");
            return false;
        }

        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectCat(ArticleCatEvent event) {
        // One event type serves both dialogs, so the choice goes to whichever dialog is currently
        // showing. That dialog is dismissed and the chosen name is written into its TextView.
        if (roomClassDialog != null && roomClassDialog.getDialog() != null && roomClassDialog.getDialog().isShowing()) {
            roomClassDialog.dismiss();
            FoundCatInfo foundCatInfo = event.getInfo();
            mHuxingRoomClass.setText(foundCatInfo.getCat_name());
        }
        if (directionDialog != null && directionDialog.getDialog() != null && directionDialog.getDialog().isShowing()) {
            directionDialog.dismiss();
            FoundCatInfo foundCatInfo = event.getInfo();
            mHuxingRDirection.setText(foundCatInfo.getCat_name());
        }

    }


    /**
     * Only the first selected item becomes the cover. Its compressed path is used whenever it is
     * compressed, and its original path otherwise; the result is then shown in the cover
     * ImageView.
     */
    private void setImgView(Intent imageFile) {
        ArrayList<LocalMedia> result = (ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(imageFile);
        path = result;
        if (result.get(0).isCompressed() || (result.get(0).isCut() && result.get(0).isCompressed())) {
            pathImg = path.get(0).getCompressPath();
        } else {
            pathImg = path.get(0).getPath();
        }
        ImageLoader.load(pathImg, mHuxingFirstImg);
        Log.e("123",pathImg);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The building picker's reply carries the display name for the TextView and the bId that
        // commitData sends.
        if (requestCode == 11 && resultCode == 11){
            String buildName = data.getStringExtra("buildName");
            bId = data.getStringExtra("bId");
            mHuxingBId.setText(buildName);
        }
        //首图
        if (resultCode == RESULT_OK) {
            // Both the gallery and camera codes from the cover menu lead to setImgView; the menu
            // is dismissed afterwards.
            if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {
                Log.e("111","123123");
                setImgView(data);
                if (mBottomMenu != null) {
                    mBottomMenu.dismiss();
                }
            }

            if (requestCode == mDetailPhotoRequstCode) {
                if (mDetailBottomMenu != null) {
                    mDetailBottomMenu.dismiss();
                }
                // mDetailPhotos holds only the latest selection, while the paths are appended.
                // Choosing 3 images and then 2 more leaves 5 entries in mDetailPhotosString.
                mDetailPhotos.clear();
                mDetailPhotos.addAll(PictureSelector.obtainMultipleResult(data));
                ArrayList<LocalMedia> obtainMultipleResult = (ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(data);

                // Every index of a selection of up to 10 passes i <= 9; the menu's maxTotal of 9
                // is applied per selection.
                for (int i = 0; i < obtainMultipleResult.size(); i++) {
                    if (i <= 9) {
                        mDetailPhotosString.add(obtainMultipleResult.get(i).getCompressPath());
                    }
                }
               // The shared list is handed back to the adapter before notifying, so the grid
               // redraws from the updated paths.
               mDetailGridAdapter.setDatas(mDetailPhotosString,false);
                mDetailGridAdapter.notifyDataSetChanged();
            }

            // A camera result replaces mDetailPhotos and is appended to mDetailPhotosString.
            if (requestCode == mDetailCameraRequestCode) {
                if (mDetailBottomMenu != null) {
                    mDetailBottomMenu.dismiss();
                }
                mDetailPhotos.clear();
                mDetailPhotos.addAll(PictureSelector.obtainMultipleResult(data));
                for (int i = 0; i < mDetailPhotos.size(); i++) {
                    if (i <= 9) {
                        mDetailPhotosString.add(mDetailPhotos.get(i).getCompressPath());
                    }
                }

                mDetailGridAdapter.notifyDataSetChanged();
            }
        }
    }

    private void initDetailBottom() {
        // The menu is reused, but its settings are reapplied on every open: multi-select,
        // compression, a limit of 9, and the two detail request codes.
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

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops EventBus from delivering selectCat to a
        // destroyed activity and from keeping a reference to it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
