/*
 * Shows the details of one room type that was picked on the building screen. onCreate reads a
 * RoomsBean from the launching Intent, binds the views and sets up the image carousel. getData
 * then posts the token and room ID to the server and fills the text views, title and carousel from
 * the parsed reply. The carousel adapter reads the shared image list, which the reply replaces
 * before the adapter is attached.
 */
package com.example.yunlian.ruyi;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.bean.HuXingBean;
import com.example.yunlian.bean.RoomsBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.utils.ImageLoader;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.TitleView;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class HuXingDetailedActivity extends BaseActivity {

    /**
     * Passed in through the Intent under LouPanDetailedActivity.ROOMSBEAN; only its brId is used
     * here.
     */
    private RoomsBean mRoomsBean;

    private int brId;
    private UserInfo userInfo;
    @Bind(R.id.huxing_roomType)
    TextView mHuxingRoomType;
    @Bind(R.id.huxing_buildName)
    TextView mHuxingBuildName;
    @Bind(R.id.huxing_rPrice)
    TextView mHuxingRPrice;
    @Bind(R.id.huxing_rArea)
    TextView mHuxingRArea;
    @Bind(R.id.huxing_roomClass)
    TextView mHuxingRoomClass;
    @Bind(R.id.huxing_rDirection)
    TextView mHuxingRDirection;
    @Bind(R.id.huxing_firstRate)
    TextView mHuxingFirstRate;
    /**
     * Not bound by Butter Knife. It is assigned in setTitleView and written to when the reply
     * arrives.
     */
    TitleView titleView;
    @Bind(R.id.iv_banner)
    RollPagerView ivBanner;
    /**
     * Image URLs for the carousel. The list starts empty and is replaced with the reply's room
     * images.
     */
    private List<String> image=new ArrayList<>();
    @Bind(R.id.loupan_detailed_bottom_lin)
    LinearLayout mLoupanDetailedBottomLin;
    @Bind(R.id.loupan_publish_info_rel)
    LinearLayout mLoupanPublishInfoRel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huxing_detailed);
        // The extra is required here, since its brId is read on the next line.
        mRoomsBean = (RoomsBean) getIntent().getSerializableExtra(LouPanDetailedActivity.ROOMSBEAN);
        brId = mRoomsBean.getBrId();
        // Binding comes after setContentView so the annotated IDs can be found in the inflated
        // layout. The ivBanner calls below depend on it.
        ButterKnife.bind(this);

        ivBanner.setFocusable(true);
        ivBanner.setFocusableInTouchMode(true);
        ivBanner.requestFocus();

        // Pages advance every 3000 ms, with a 1000 ms slide animation.
        ivBanner.setPlayDelay(3000);
        ivBanner.setAnimationDurtion(1000);
        //设置圆点指示器颜色
        ivBanner.setHintView(new ColorPointHintView(this, Color.RED, Color.WHITE));
        initView();
        getData();
    }

    private void getData() {
        // The saved user supplies the token that is sent with the request.
        userInfo = (UserInfo) PreUtils.getUserFromShare(this);
        OkHttpUtils
                .post()
                .url(NetUtil.getBuildRoomDetailUrl())
                .addParams("token", userInfo.getData().getToken())
                .addParams("brId", brId + "")
                .build()
                .execute(new StringCallback() {
                    // On a failed request only a toast is shown, and the views keep their layout
                    // defaults.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        UiUtils.toast("网络请求失败，请稍后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("", response);
                        HuXingBean fromMessageJson = JsonParse.getFromMessageJson(response, HuXingBean.class);
                        // A code of 1 marks success; any other code shows the server's msg
                        // instead.
                        if (fromMessageJson.getCode() == 1) {
                            mHuxingRoomType.setText(fromMessageJson.getData().getInfo().getRoomType());
                            mHuxingBuildName.setText(fromMessageJson.getData().getInfo().getBuildName());
                            mHuxingRPrice.setText(fromMessageJson.getData().getInfo().getRPrice());

                            titleView.setTitle(fromMessageJson.getData().getInfo().getBuildName());
                            // Area and down-payment rate get units appended. For example, an area
                            // of 89 shows as 89㎡ and a rate of 30 shows as 30％.
                            mHuxingRArea.setText(fromMessageJson.getData().getInfo().getRArea() + "㎡");
                            mHuxingRoomClass.setText(fromMessageJson.getData().getInfo().getRoomClass());
                            mHuxingRDirection.setText(fromMessageJson.getData().getInfo().getRDirection());
                            mHuxingFirstRate.setText(fromMessageJson.getData().getInfo().getFirstRate() + "％");

                            // The carousel gets an adapter only when the reply lists at least one
                            // image. With none, it is left without an adapter.
                            if (fromMessageJson.getData().getInfo().getRoomImgs()!=null&&fromMessageJson.getData().getInfo().getRoomImgs().size()>0){
                                MyPagerAdapter myPagerAdapter = new MyPagerAdapter();
                                // image is replaced before setAdapter so that the adapter's
                                // getCount and getView read the new list.
                                image=fromMessageJson.getData().getInfo().getRoomImgs();
                                ivBanner.setAdapter(myPagerAdapter);

                            }
                        } else {
                            UiUtils.toast(fromMessageJson.getMsg());
                        }

                    }
                });
    }

    @Override
    public void setTitleView(View view) {
        super.setTitleView(view);
        titleView = (TitleView) view;
        // The title bar gets the arrow icon on its left and bold text. Its title is set later from
        // the reply's building name.
        titleView.setLeftImage(R.mipmap.arrow);
        titleView.setBlod(true);
    }

    public void initView() {
    }

    /**
     * Pages are built from the activity's image field, one page per URL.
     */
    class MyPagerAdapter extends StaticPagerAdapter {

        @Override
        public View getView(ViewGroup container, int position) {
            // Each page is a fresh full-size ImageView that crops its image to fill the carousel.
            ImageView view = new ImageView(container.getContext());
            ImageLoader.load(image.get(position), view, R.drawable.icon_default);
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return view;
        }


        @Override
        public int getCount() {
            return image.size();
        }

    }
}
