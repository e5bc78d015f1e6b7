/*
 * Lets a logged-in user view and edit their profile. onCreate binds the views and wires the click
 * handlers; if the saved login flag is set, it then fetches the profile and fills in the avatar,
 * name, sex and region. Sex, region and avatar edits all end in loadUpDateUserInfo, which posts
 * the token with a key and a value. Sex is sent as a code, region as region ids looked up in the
 * bundled city asset, and avatar as a Base64 string built off the main thread. Name edits go
 * through UserNameActivity, and they and picture-selector results return in onActivityResult.
 */
package com.example.yunlian.activity.person;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.adapter.GridImageAdapter;
import com.example.yunlian.application.BaseApplication;
import com.example.yunlian.bean.GetUserInfo;
import com.example.yunlian.bean.LocationAddress;
import com.example.yunlian.bean.MessageBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.dialog.DialogSex;
import com.example.yunlian.popup.ChangeAddressPopwindow;
import com.example.yunlian.utils.ContextUtil;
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

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class PersonalCenterActivity extends BaseActivity {

    @Bind(R.id.person_center_head_portrait)
    ImageView personCenterHeadPortrait;
    @Bind(R.id.person_center_user_name_tv)
    TextView personCenterUserNameTv;
    @Bind(R.id.person_center_user_name_linear)
    LinearLayout personCenterUserNameLinear;
    @Bind(R.id.person_center_sex_tv)
    TextView personCenterSexTv;
    @Bind(R.id.person_center_sex_linear)
    LinearLayout personCenterSexLinear;
    @Bind(R.id.person_center_address_tv)
    TextView personCenterAddressTv;
    @Bind(R.id.person_center_address_linear)
    LinearLayout personCenterAddressLinear;
    @Bind(R.id.loading)
    MyProgressBar loading;

    /**
     * Created on the first avatar tap and reused after that; it is dismissed when a picture result
     * arrives.
     */
    private BottomMenu mBottomMenu;
    private boolean isLogin = false;
    private UserInfo userInfo;
    /**
     * Holds the last profile reply that contained the marker text.
     */
    private GetUserInfo getUserInfo;
    private String headimg;
    private String userName;
    private String sex;
    /**
     * Refilled by initJsonData on each region pick; its first entry is the root for the id lookup.
     */
    private ArrayList<LocationAddress> locationAddressList;
    /**
     * The three region ids keep their last matched values across picks.
     */
    private String provinceCode;
    private String cityCode;
    private String areaCode;
    private String address;
    /**
     * Set to "headimg" before the avatar upload and passed on as the update key.
     */
    private String key;
    /**
     * The Base64 avatar string sent as the update value.
     */
    private String photoByte;
    private int aspect_ratio_x = 0, aspect_ratio_y = 0;
    private List<LocalMedia> selectList = new ArrayList<>();
    private int maxSelectNum = 1;
    int themeId = R.style.picture_default_style;
    /**
     * File path of the chosen image; conversFileToByte reads it when it builds its Observable.
     */
    String path = "";
    private GridImageAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_center);
        // Binding must follow setContentView and precede initContextView, which sets listeners on
        // the bound fields.
        ButterKnife.bind(this);
        initView();
        initContextView();
        // loadPersonMessage reads userInfo's token, so userInfo is loaded first; without the login
        // flag nothing is fetched.
        isLogin = PreUtils.getBoolean(PersonalCenterActivity.this, "login", false);
        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(this);
            loadPersonMessage();
        }

    }

    @Override
    public void setTitleView(View view) {
        super.setTitleView(view);
        TitleView titleView = (TitleView) view;
        titleView.setVisibility(View.VISIBLE);
        titleView.setTitle("个人信息");
        titleView.setLeftImage(R.mipmap.arrow);
    }

    private void initView() {

    }

    private void initContextView() {
        personCenterHeadPortrait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBottomMenu == null) {
                    mBottomMenu = new BottomMenu();
                }
                // Cropping is turned on at each tap, the reused menu included.
                mBottomMenu.setCanCrop(true);
                mBottomMenu.show(getFragmentManager(), "");
            }
        });
        personCenterUserNameLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PersonalCenterActivity.this, UserNameActivity.class);
                // Request code 0 is the one onActivityResult checks for the name reply.
                startActivityForResult(intent, 0);
            }
        });
        personCenterSexLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogSex dialogSex;
                View dialogView = ContextUtil.inflate(PersonalCenterActivity.this, R.layout.dialog_sex, null);
                // The dialog is 80% of BaseApplication.sScreenWidth wide; a 1080 px screen gives
                // 864.
                dialogSex = new DialogSex(dialogView, PersonalCenterActivity.this, (int) (BaseApplication.sScreenWidth * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
                dialogSex.showPopAtLocation(personCenterHeadPortrait, Gravity.CENTER);
                dialogSex.setBtnClickListener(new DialogSex.OnBtnClickListener() {
                    @Override
                    public void btnSex(String s) {
                        personCenterSexTv.setText(s);
                        // The label shown is set first, then mapped to a server code: "男" to "1",
                        // "女" to "2". Any other label is sent unchanged.
                        if (s.equals("男")) {
                            s = "1";
                        } else if (s.equals("女")) {
                            s = "2";
                        }
                        loadUpDateUserInfo("sex", s);
                    }
                });
            }
        });
        personCenterAddressLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChangeAddressPopwindow mChangeAddressPopwindow = new ChangeAddressPopwindow(PersonalCenterActivity.this);
                // The picker opens at a fixed default province, city and district.
                mChangeAddressPopwindow.setAddress("北京", "北京", "东城区");

                mChangeAddressPopwindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                mChangeAddressPopwindow.setAddresskListener(new ChangeAddressPopwindow.OnAddressCListener() {
                    @Override
                    public void onClick(String province, String city, String area) {
                        //数据返回
                        personCenterAddressTv.setText(province + "  " + city + "  " + area);
                        // The asset is parsed again on every pick, so the list is loaded before
                        // the lookup below.
                        initJsonData();
                        // The lookup walks three levels under the first root entry by exact name.
                        // A level with no match leaves its id field at its earlier value.
                        LocationAddress bean = locationAddressList.get(0);
                        for (int i = 0; i < bean.getChilds().size(); i++) {//遍历省份
                            LocationAddress.ChildsBeanXX pCity = bean.getChilds().get(i);
                            if (pCity.getRegion_name().equals(province)) {
                                provinceCode = pCity.getRegion_id();
                                for (int c = 0; c < pCity.getChilds().size(); c++) {//遍历市
                                    LocationAddress.ChildsBeanXX.ChildsBeanX cCity = pCity.getChilds().get(c);//市区
                                    if (cCity.getRegion_name().equals(city)) {
                                        cityCode = cCity.getRegion_id();
                                        for (int d = 0; d < cCity.getChilds().size(); d++) {
                                            LocationAddress.ChildsBeanXX.ChildsBeanX.ChildsBean dCity = cCity.getChilds().get(d);//县
                                            if (dCity.getRegion_name().equals(area)) {
                                                areaCode = dCity.getRegion_id();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Example: root "1", province "2", city "52" and district "500" give
                        // "1_2_52_500", sent under key "c_p_c_d".
                        String address = bean.getRegion_id() + "_" + provinceCode + "_" + cityCode + "_" + areaCode;
                        loadUpDateUserInfo("c_p_c_d", address);
                    }
                });
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 从asserts文件夹中读取省市区的json文件，然后转化为json对象
     */
    private void initJsonData() {//解析数据

        InputStream inputStream = null;
        try {

            // The whole "city" asset goes into a buffer sized by available() with a single read
            // and is decoded as UTF-8.
            inputStream = getResources().getAssets().open("city");
            int length = inputStream.available();
            byte[] buffer = new byte[length];
            inputStream.read(buffer);
            String JsonData = new String(buffer, "utf-8");

            // On any exception the trace is printed and locationAddressList keeps its previous
            // value; finally closes the stream either way.
            locationAddressList = JsonParse.jsonToArrayList(JsonData, LocationAddress.class);


        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Lines are appended with no separator, so line breaks are dropped. On IOException the method
     * returns what was read so far, which is empty if the open failed.
     */
    public static String getJson(String fileName, Context context) {
        //将json数据变成字符串
        StringBuilder stringBuilder = new StringBuilder();
        BufferedReader bf = null;
        try {
            AssetManager assetManager = context.getAssets();
            bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bf != null) {
                try {
                    bf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return stringBuilder.toString();
    }

    /**
     * 接收回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picture results are handled only on RESULT_OK. The request-code-0 branch runs only for
        // other result codes, and copies the userName extra into the view when data is present.
        if (resultCode == RESULT_OK) {
            // 图片选择结果回调
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                // Gallery and camera results share one path.
                case PictureConfig.REQUEST_CAMERA:
                    if (mBottomMenu != null) {
                        mBottomMenu.dismiss();
                    }
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // An empty selection returns early, leaving the avatar and path unchanged.
                    if (selectList.size() == 0) {
                        return;
                    }
                    // A cut, uncompressed image uses its crop path. Any other uncompressed image
                    // uses its original path, since the second condition reduces to not
                    // compressed. A compressed image uses its compressed path.
                    if (selectList.get(0).isCut() && !selectList.get(0).isCompressed()) {
                        // 裁剪过
                        path = selectList.get(0).getCutPath();
                    } else if (!selectList.get(0).isCompressed() && (!selectList.get(0).isCut()
                            || !selectList.get(0).isCompressed())) {
                        // 未压缩
                        path = selectList.get(0).getPath();
                    } else {
                        // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                        path = selectList.get(0).getCompressPath();
                    }
                    // The new avatar shows locally before the upload finishes.
                    ImageLoader.loadAvatarWithCircle(path, personCenterHeadPortrait);
                    key = "headimg";
                    // path must be set before this call, because conversFileToByte reads it.
                    conversFileToByte(key);
                    break;

            }
        } else if (requestCode == 0) {
              //---------------这个是昵称的返回参数得在这里对他进行相关的操作
          if (data!=null){
              String userName = data.getStringExtra("userName");
              personCenterUserNameTv.setText(userName);
          }


        }
    }

    /**
     * 设置请求数据
     */
    public void loadPersonMessage() {
        // Both callbacks hide the progress view.
        loading.showLoading();
        OkHttpUtils.post().url(NetUtil.getPersonMessage()).addParams("token", userInfo.getData().getToken()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loading.hide();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    loading.hide();
                    if (!UiUtils.isStringEmpty(response)) {
                        if (JsonParse.isGoodJson(response)) {
                            // The marker is matched in raw escaped form. A valid JSON reply
                            // without it is treated as an ended session: a toast, then the login
                            // screen.
                            if (response.contains("\\u83b7\\u53d6\\u6210\\u529f")) {
                                getUserInfo = JsonParse.getFromMessageJson(response, GetUserInfo.class);
                                if (!UiUtils.isStringEmpty(getUserInfo.getData().getUsers_info().getPhoto())) {
                                    ImageLoader.loadAvatarWithCircle(getUserInfo.getData().getUsers_info().getPhoto(), personCenterHeadPortrait);
                                }
                                personCenterUserNameTv.setText(getUserInfo.getData().getUsers_info().getUsername());
                                // Codes "0", "1" and "2" map to the three sex labels; any other
                                // code leaves the text as it was.
                                if (getUserInfo.getData().getUsers_info().getSex().equals("0")) {
                                    personCenterSexTv.setText("保密");
                                } else if (getUserInfo.getData().getUsers_info().getSex().equals("1")) {
                                    personCenterSexTv.setText("男");
                                } else if (getUserInfo.getData().getUsers_info().getSex().equals("2")) {
                                    personCenterSexTv.setText("女");
                                }
                                // The region is shown only when the province, city and district
                                // names are all non-null.
                                if (getUserInfo.getData().getUsers_info().getProvince_name() != null && getUserInfo.getData().getUsers_info().getCity_name() != null && getUserInfo.getData().getUsers_info().getDistrict_name() != null) {
                                    personCenterAddressTv.setText(getUserInfo.getData().getUsers_info().getProvince_name() + "  " + getUserInfo.getData().getUsers_info().getCity_name() + "  " + getUserInfo.getData().getUsers_info().getDistrict_name());
                                }
                            } else {
                                UiUtils.toast("请重新登录");
                                IntentClassChangeUtils.startLoginActivity(PersonalCenterActivity.this);
                            }

                        }
                    }

                } catch (Exception e) {
                    // Nothing is logged or shown, so an exception such as a missing nested object
                    // ends handling without a message.
                    e.fillInStackTrace();
                }

            }
        });
    }

    /**
     * 提交数据更新用户信息请求
     */
    public void loadUpDateUserInfo(String key, String value) {
        // Logs the key and value at error level, and for "headimg" the value is the whole Base64
        // avatar.
        Log.e("New", key + "============kkkkkkkkkkkkkkkkk====" + value);
        loading.showLoading();
        // In this class the key is "sex", "c_p_c_d" or "headimg"; the value is that field's new
        // content.
        OkHttpUtils.post().url(NetUtil.getUpdateUserInfo()).addParams("token", userInfo.getData().getToken()).addParams("key", key).addParams("value", value).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loading.hide();
                UiUtils.toast("请求网络数据失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("New", response + "kkkkkkkkkkkkkkkkk");
                try {
                    loading.hide();
                    if (!UiUtils.isStringEmpty(response)) {
                        // A reply that is empty or not JSON shows nothing.
                        if (JsonParse.isGoodJson(response)) {
                            MessageBean messageBean = JsonParse.getFromMessageJson(response, MessageBean.class);
                            // The server's own message is shown whether or not the update
                            // succeeded; without one, a general failure message.
                            UiUtils.toast(UiUtils.isStringEmpty(messageBean.getMsg()) ? "请求网络数据失败" : messageBean.getMsg());
                        }
                    }

                } catch (Exception e) {
                    // A parse failure is logged with its throwable and shown as the general
                    // failure toast.
                    Log.e("New", "update user info reply not handled", e);
                    UiUtils.toast("请求网络数据失败");
                }
            }
        });
    }

    public void conversFileToByte(String key) {
        // Collects the mapped strings for use in onComplete.
        List<String> fileConvers = new ArrayList<>();
        // fromArray captures the path field's value at call time as one item.
        Observable.fromArray(path).map(new Function<String, String>() {
            @Override
            public String apply(String path) throws Exception {
                // Because of subscribeOn, the bitmap load and Base64 encoding run on an io thread;
                // observeOn hands the results to the main thread for the UI.
                return Util.Bitmap2StrByBase64(Util.getimage(path));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                // This runs on the subscribing thread, which is the main thread when called from
                // onActivityResult, so the progress view shows before the work starts.
                loading.showLoading();
            }
        }).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                fileConvers.add(s);
            }

            @Override
            public void onError(Throwable e) {
                // On failure the progress view is hidden and no upload is made.
                loading.hide();
                UiUtils.toast("头像处理失败");
            }

            @Override
            public void onComplete() {
                // The source emits one item, and a failing map goes to onError instead, so one
                // entry is here.
                if (fileConvers.size() >= 1) {
                    photoByte = fileConvers.get(0);
                }
                // The progress view is not hidden here; the update request shows it again and
                // hides it in its own callbacks.
                loadUpDateUserInfo(key, photoByte);
            }
        });
    }

}
