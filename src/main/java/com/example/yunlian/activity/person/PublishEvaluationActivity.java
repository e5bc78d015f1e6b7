/*
 * Screen for posting a review of a purchased item. onCreate reads the item's id, name and image
 * from the launching intent, fills the header and sets up a grid of picked photos. Tapping the
 * title bar's right button collects the text, the three star ratings and the anonymity flag. With
 * no photos, it posts them straight away through loadEvluation. With photos, conversFileToByte
 * first reads and Base64-encodes each file off the main thread and then posts with the encoded
 * images as a JSON array. A server message containing the success phrase opens the success screen
 * and closes this one.
 */
package com.example.yunlian.activity.person;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.adapter.GridImageAdapter;
import com.example.yunlian.bean.ShoppingErroeBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.utils.Define;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.utils.Util;
import com.example.yunlian.view.CheckTextView;
import com.example.yunlian.view.FullyGridLayoutManager;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.example.yunlian.widget.BottomMenu;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.squareup.picasso.Picasso;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class PublishEvaluationActivity extends BaseActivity {
    @Bind(R.id.publish_evalution_image)
    ImageView publishEvalutionImage;
    @Bind(R.id.publish_evalution_describe)
    TextView publishEvalutionDescribe;
    @Bind(R.id.publish_evalution_product_rating)
    RatingBar publishEvalutionProductRating;
    @Bind(R.id.publish_evalution_product_state)
    TextView getPublishEvalutionState;
    @Bind(R.id.publish_evalution_recyclerView)
    RecyclerView publishEvalutionRecyclerView;
    @Bind(R.id.publish_evalution_anonymous)
    CheckTextView publishEvalutionAnonymous;
    @Bind(R.id.publish_evalution_logistics_rating)
    RatingBar publishEvalutionLogisticsRating;
    @Bind(R.id.publish_evalution_service_rating)
    RatingBar publishEvalutionServiceRating;
    @Bind(R.id.loading)
    MyProgressBar loading;
    @Bind(R.id.publish_evalution_content)
    EditText publishEvalutionContent;
    private String name, image;
    /**
     * Filled from the goods_id extra and sent as the id parameter of the review request.
     */
    private String id;
    private boolean isLogin;
    private UserInfo userInfo;
    /**
     * getCount and the fields on the next line are refreshed from the form on each publish tap.
     */
    private String getCount;
    private String getPublic, getProductNumber, getWuLiuNumber, getServeNumber;
    // 图片相关的东西
    private GridImageAdapter adapter;
    private int aspect_ratio_x = 0, aspect_ratio_y = 0;
    /**
     * Photos picked so far. The same list object is handed to the adapter, and new results are
     * appended to it.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Passed to the adapter as its selection cap.
     */
    private int maxSelectNum = 9;
    int themeId = R.style.picture_default_style;
    private BottomMenu mBottomMenu;
    /**
     * Sent as the hide parameter: "1" while the anonymity box is checked, "0" otherwise.
     */
    private String isName = "0";
    private byte[] imageBytes;
    private String imgs;
    private ArrayList<String> dateImage = new ArrayList<>();
    private String order_id;
    private String rec_id;
    /**
     * Stays empty, so a review without photos posts an empty images value.
     */
    private String citiesString = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_evaluation);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        id = intent.getStringExtra("goods_id");
        name = intent.getStringExtra(Define.IntentParams.goods_name);
        image = intent.getStringExtra(Define.IntentParams.goods_img);
        // userInfo is loaded only when the stored login flag is true, and loadEvluation reads the
        // request token from it.
        isLogin = PreUtils.getBoolean(this, "login", false);
        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(this);
        }
        // initView needs the bound views and the name and image read above, so it has to follow
        // ButterKnife.bind and the intent reads.
        initView();
        adapter.setList(selectList);
    }

    @Override
    public void setTitleView(View view) {
        super.setTitleView(view);
        TitleView titleView = (TitleView) view;
        titleView.setVisibility(View.VISIBLE);
        titleView.setTitle("发表评论");
        titleView.setLeftImage(R.mipmap.arrow);
        titleView.setRightTextColor(getResources().getColor(R.color.word_f02b2b));
        titleView.setRightText("发布");
        // Runs the whole submit path each time the right title text is tapped.
        titleView.setOnRightClickListener(new TitleView.OnRightClickListener() {
            @Override
            public void onTitleRightClick(View v) {
                getCount = publishEvalutionContent.getText().toString();
                // The cast drops the fraction, so a rating of 3.5 is sent as "3".
                getPublic = (int) publishEvalutionProductRating.getRating() + "";
                getProductNumber = (int) publishEvalutionLogisticsRating.getRating() + "";
                getServeNumber = (int) publishEvalutionServiceRating.getRating() + "";
                getWuLiuNumber = (int) publishEvalutionLogisticsRating.getRating() + "";
                // Empty review text stops here with a toast, before any request or file reading.
                boolean stringEmpty = UiUtils.isStringEmpty(getCount);
                if (stringEmpty) {
                    UiUtils.toast("请输入评级内容");
                    return;
                }
                // The adapter's image paths choose the route: none means a direct post, and any
                // paths trigger encoding first.
                if ((adapter.getAllImagePath() == null) || (adapter.getAllImagePath().isEmpty()))
                    loadEvluation(id, getPublic, getCount, getServeNumber, getWuLiuNumber, isName, citiesString);
                else {
                    conversFileToByte(id, getPublic, getCount, getServeNumber, getWuLiuNumber, isName, citiesString);

                }
            }
        });
    }

    private void initView() {
        publishEvalutionDescribe.setText(name);
        if (!UiUtils.isStringEmpty(image))
            Picasso.with(this).load(NetUtil.imgUrl() + image).placeholder(R.mipmap.icon_defult).into(publishEvalutionImage);
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this,
                4, 1, false);
        publishEvalutionRecyclerView.setLayoutManager(manager);
        // The adapter receives the add-picture listener below, so its add cell opens the bottom
        // menu.
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        publishEvalutionRecyclerView.setAdapter(adapter);
        publishEvalutionAnonymous.setOnCheckedChangeListener(new CheckTextView.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CheckTextView checkText, boolean isChecked) {
                // Keeps isName in step with the checkbox, so the value sent is the state at the
                // moment of publishing.
                if (isChecked)
                    isName = "1";
                else isName = "0";

            }
        });
    }


    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // The menu is created on first use and then reused. isCompress is set only at
            // creation.
            if (mBottomMenu == null) {
                mBottomMenu = new BottomMenu();
                mBottomMenu.isCompress = true;
            }
            mBottomMenu.show(getFragmentManager(), "");
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored. Gallery and camera results are handled the same
        // way.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                case PictureConfig.REQUEST_CAMERA:
                    if (mBottomMenu != null) {
                        mBottomMenu.dismiss();
                    }
                    // Results are appended rather than replacing the list, so picking 2 photos and
                    // then 3 leaves 5 in the grid.
                    selectList.addAll(PictureSelector.obtainMultipleResult(data));
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();

                    break;
            }

        }
    }

    /**
     * Posts the review form and shows the loading view until the server answers.
     */
    public void loadEvluation(String orderNumber, String getPublic, String getCount, String getServeNumber, String getWuLiuNumber, String isName, String citiesString) {
        loading.showLoading();
        // shipping is the only value taken from a field rather than a parameter, so it carries
        // getProductNumber as last set by the click handler.
        OkHttpUtils
                .post()
                .url(NetUtil.orderJudge())
                .addParams("id", orderNumber)
                .addParams("type", getPublic)
                .addParams("desc", getCount)
                .addParams("server", getServeNumber)
                .addParams("send", getWuLiuNumber)
                .addParams("shipping", getProductNumber)
                .addParams("hide", isName)
                .addParams("images", citiesString)
                .addParams("token", userInfo.getData().getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network failure the screen stays open, and the entered text and
                        // photos are kept for another try.
                        loading.hide();
                        UiUtils.toast("网络请求失败");

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("New", response + "提交评价");
                        loading.hide();
                        try {
                            // A response is acted on only if it is non-empty and valid JSON.
                            // Otherwise the loading view is simply hidden.
                            boolean stringEmpty = UiUtils.isStringEmpty(response);
                            if (!stringEmpty) {
                                boolean goodJson = JsonParse.isGoodJson(response);
                                if (goodJson) {
                                    ShoppingErroeBean shoppingErroeBean = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                                    UiUtils.toast(shoppingErroeBean.getMsg());
                                    // Every message is shown as a toast, but only one containing
                                    // the success phrase moves to the success screen and finishes
                                    // this activity.
                                    if (shoppingErroeBean.getMsg().contains("订单详情评价成功")) {
                                        IntentClassChangeUtils.startEvaluationSuccessActivity(PublishEvaluationActivity.this);
                                        finish();
                                    }
                                }
                            }
                        } catch (Exception exception) {
                            // Any exception while parsing or reading the message ends here with a
                            // generic format-error toast.
                            exception.fillInStackTrace();
                            UiUtils.toast("数据格式错误");
                        }
                    }
                });
    }

    /**
     * Reads every picked file, Base64-encodes it and, once all succeed, posts the review with the
     * list as a JSON array.
     */
    @SuppressLint("CheckResult")
    public void conversFileToByte(String id, String getPublic, String getCount, String getServeNumber, String getWuLiuNumber, String isName, String images) {
        // Filled on the main thread in the order the paths were emitted, so the encoded images
        // keep the grid's order.
        final List<String> fileConvers = new ArrayList<>();
        // Each path is read fully into memory and encoded on an io thread because of subscribeOn.
        Observable.fromIterable(adapter.getAllImagePath())
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String imagepath) throws Exception {
                        imageBytes = Util.readStream(imagepath);
                        // 在这里进行 Base64 编码
                        return Base64.encodeToString(imageBytes, Base64.DEFAULT);

                    }
                })                  //对事件进行处理 最好在io线程中
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {   //订阅时显示加载框
                                   // doOnSubscribe runs on the thread that calls subscribe, which
                                   // is the main thread in the click handler, so the loading view
                                   // is shown before reading starts.
                                   @Override
                                   public void accept(@NonNull Disposable disposable) throws Exception {
                                       loading.showLoading();
                                   }
                               }
                ).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull String s) {
                // Each encoded string arrives on the main thread because of observeOn.
                fileConvers.add(s);
            }                    //遍历图片文件的转化异常

            // If any file fails, the stream stops, nothing is posted, the loading view is hidden
            // and a toast is shown.
            @Override
            public void onError(@NonNull Throwable e) {
                loading.hide();
                UiUtils.toast("图片读取失败");
            }                    //图片转化完成的处理

            @Override
            public void onComplete() {
                // Gson turns the list into a JSON array string. For two photos that is an array
                // holding their two encoded strings, and loadEvluation shows the loading view
                // again for the post.
                loading.hide();
                Log.e("fileConvers", fileConvers.size() + "");
                Gson gson = new Gson();
                String s = gson.toJson(fileConvers);
                loadEvluation(id, getPublic, getCount, getServeNumber, getWuLiuNumber, isName, s);
            }
        });
    }
}
