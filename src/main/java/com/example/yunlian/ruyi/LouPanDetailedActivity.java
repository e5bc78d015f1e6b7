/*
 * Shows one building listing, picked by the bid string from the starting intent, and lets the user
 * follow or unfollow it. onCreate binds the views and wires the click handlers. initView then
 * reads the login state, sets up the banner and the room-type list, and starts getData. When the
 * detail request succeeds, it fills the text views, banner images, room list, phone number,
 * coordinates and follow state. The click handlers read these fields later, so they see initial
 * values until a response arrives. The follow toggle keeps its state in is_collect: toCollect
 * sends the opposite action, and setGuanZhuView stores the confirmed result.
 */
package com.example.yunlian.ruyi;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.activity.EmployShowAddLocationActivity;
import com.example.yunlian.adapter.LouPanHuXingAdapter;
import com.example.yunlian.bean.LouPanDetailedBean;
import com.example.yunlian.bean.RoomsBean;
import com.example.yunlian.bean.ShoppingErroeBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.farmer.dialog.PhoneCallDialog;
import com.example.yunlian.ruyi.PublishLouPan.MoreHuXingListActivity;
import com.example.yunlian.ruyi.home.MainRuYiHomeFragment;
import com.example.yunlian.utils.ImageLoader;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.TimeUtil;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.MyGridLayoutManagerHome;
import com.example.yunlian.view.TitleView;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

//楼盘详细页面
public class LouPanDetailedActivity extends BaseActivity {

    @Bind(R.id.iv_banner)
    RollPagerView ivBanner;
    @Bind(R.id.louapn_detailed_time)
    TextView mLouapnDetailedTime;
    @Bind(R.id.loupan_detailed_jianmian)
    TextView mLoupanDetailedJianmian;
    @Bind(R.id.loupan_detailed_name)
    TextView mLoupanDetailedName;
    @Bind(R.id.loupan_detailed_price)
    TextView mLoupanDetailedPrice;
    @Bind(R.id.loupan_detailed_add)
    TextView mLoupanDetailedAdd;
    @Bind(R.id.loupan_detailed_shell_stats)
    TextView mLoupanDetailedShellStats;
    @Bind(R.id.loupan_detailed_bottom_address)
    TextView mLoupanDetailedBottomAddress;
    @Bind(R.id.loupan_detailed_bottom_lin)
    LinearLayout mLoupanDetailedBottomLin;
    @Bind(R.id.loupan_detailed_recy)
    RecyclerView mLoupanDetailedRecy;
    @Bind(R.id.loupan_more_txt)
    TextView mLoupanMoreTxt;
    @Bind(R.id.loupan_publish_info_rel)
    LinearLayout mLoupanPublishInfoRel;
    @Bind(R.id.loupan_detailed_tel)
    TextView mLoupanDetailedTel;

    @Bind(R.id.more_huxing)
    TextView mMoreHuxing;
    public static final String ROOMSBEAN = "roomsBean";
    public static final String INFO = "infoBean";


    @Bind(R.id.loupan_detailed_guanzhu)
    TextView mLoupanDetailedGuanzhu;
    private LouPanHuXingAdapter huXingAdapter;
    TitleView titleView;


    String bid ="";
    private UserInfo userInfo;
    private boolean isLogin;
    private LouPanDetailedBean.DataBean.InfoBean infoBean;
    private List<String> image = new ArrayList<>();
    private List<RoomsBean> mRoomsBeanList = new ArrayList<>();
    private String lat;
    private String lng;
    private String Address;
    private Boolean is_collect = false;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loupan_detailed);
        // This must run before any use of the @Bind fields below; until then they are null.
        ButterKnife.bind(this);

        // bid keeps its "" default only until here. getStringExtra yields null when the caller
        // supplied no extra under that key.
        bid = getIntent().getStringExtra(MainRuYiHomeFragment.BID);

        mLoupanMoreTxt.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // infoBean stays null until getData's response is parsed successfully, so an early
                // tap passes a null extra.
                Intent i =new Intent(LouPanDetailedActivity.this,LouPanDetailedMoreActivity.class);
                i.putExtra(INFO,infoBean);
                startActivity(i);
            }
        });

        initView();

        mLoupanDetailedGuanzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                 // is_collect tells toCollect whether the next request should unfollow (true) or
                 // follow (false).
                 toCollect(is_collect);
            }
        });



        mMoreHuxing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i =new Intent(LouPanDetailedActivity.this,MoreHuXingListActivity.class);
                // The bid is passed under the literal key "bid", not MainRuYiHomeFragment.BID.
                i.putExtra("bid",bid);
                startActivity(i);
            }
        });

        mLoupanDetailedTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        mLoupanDetailedTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // linkTel is "" until the detail response sets it from the listing.
                PhoneCallDialog phoneCallDialog = new PhoneCallDialog();
                phoneCallDialog.setPhoneData("",linkTel);
                phoneCallDialog.show(LouPanDetailedActivity.this.getSupportFragmentManager(), "");
            }
        });


    }

    //关注 取关
    private void toCollect(final boolean isCollected) {

        // The action code is the inverse of the current state. For example, isCollected true sends
        // cType "0" (unfollow), and false sends "1" (follow).
        String type = "1";
        if (isCollected) {
            type = "0";
        }
        // The token comes from userInfo, which initView loads only when the stored login flag is
        // true.
        OkHttpUtils.post().url(NetUtil.getBuildCollectUrl())
                .addParams("token", userInfo.getData().getToken())
                .addParams("cType", type)//1表示为关注，0表示取消关注
                .addParams("bId", bid)//收藏对象id
                .build().execute(new StringCallback() {

                    @Override
                    public void onResponse(String response, int id) {
                        // A reply without code 1 shows the server's message and keeps the icon.
                        // Otherwise the new state comes from isCollected: true gives 0, false 1.
                        ShoppingErroeBean result = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                        if (result == null || result.getCode() != 1) {
                            // When the reply cannot be parsed or carries no message, a fixed
                            // failure text is shown instead.
                            UiUtils.toast(result != null && result.getMsg() != null ? result.getMsg() : "操作失败");
                            return;
                        }
                        int state = 1;
                        if (isCollected) {
                            state = 0;
                            UiUtils.toast("取关成功");
                        } else {
                            state = 1;
                            UiUtils.toast("关注成功");
                        }
                        // Updating is_collect here means the next tap sends the opposite cType.
                        setGuanZhuView(state);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network error, neither the icon nor is_collect changes, so a retry
                        // sends the same action.
                        UiUtils.toast("网络异常，请稍后重试");
                    }
                });
    }

    /**
     * The TitleView is kept so getData's response handler can set the building name as the page
     * title.
     */
    @Override
    public void setTitleView(View titleView) {
        super.setTitleView(titleView);
        this.titleView = (TitleView) titleView;
        this.titleView.setLeftImage(R.mipmap.arrow);
        this.titleView.setBlod(true);
    }


    public void initView() {
        // The login flag is read from preferences, and userInfo is filled only when it is set.
        // getData and toCollect both read the token from it.
        isLogin = PreUtils.getBoolean(this, "login", false);
        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(this);
        }


        ivBanner.setFocusable(true);
        ivBanner.setFocusableInTouchMode(true);
        ivBanner.requestFocus();

        //播放速度设置
        ivBanner.setPlayDelay(3000);
        // Pages advance every 3000 ms, with a 1000 ms transition animation.
        ivBanner.setAnimationDurtion(1000);
        //提示点设置
        ivBanner.setHintView(new ColorPointHintView(this, Color.RED, Color.WHITE));
        // This only starts the request. The response handler fills huXingAdapter, which is created
        // just below.
        getData();
        //户型列表的设置，单列且不可滚动
        MyGridLayoutManagerHome manager = new MyGridLayoutManagerHome(this, 1);
        manager.setScrollEnabled(false);
        LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(this);
        //      设置recycleview的manager
        mLoupanDetailedRecy.setLayoutManager(manager);
        huXingAdapter = new LouPanHuXingAdapter(this);
        //      设置recycleview的adapter
        mLoupanDetailedRecy.setAdapter(huXingAdapter);
        // Tapping a room type opens its detail page, with the tapped RoomsBean passed under
        // ROOMSBEAN.
        huXingAdapter.setmOnItemClickListener(new LouPanHuXingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RoomsBean roomsBean) {
                Intent i =new Intent(LouPanDetailedActivity.this,HuXingDetailedActivity.class);
                i.putExtra(ROOMSBEAN,roomsBean);
                startActivity(i);

            }
        });
        // lat, lng and Address are set only by a successful detail response, so before that the
        // map page receives nulls.
        mLoupanDetailedBottomAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LouPanDetailedActivity.this, EmployShowAddLocationActivity.class);
                intent.putExtra("lat", lat);
                intent.putExtra("lng", lng);
                intent.putExtra("title", Address);
                intent.putExtra("title2", "位置信息");
                startActivity(intent);
            }
        });

    }

    /**
     * The listing's contact number starts as "" and is replaced by getData. The phone dialog reads
     * it on each tap.
     */
    private String linkTel = "";
    /**
     * Posts the token and building id, then maps the parsed reply onto the views. A reply that
     * fails to parse, or whose code is not 1, is ignored without any message. Only transport
     * failures reach onError.
     */
    public void getData() {
        OkHttpUtils.post().url(NetUtil.getLouPanDetailUrl())
                .addParams("token", userInfo.getData().getToken())
                .addParams("bId",bid)//楼盘id
                .build().execute(new StringCallback() {
            @Override
            public void onResponse(String response, int id) {

                Log.e("",response);
                LouPanDetailedBean detailedBean = JsonParse.getFromMessageJson(response, LouPanDetailedBean.class);

               if (detailedBean!=null) {
                   if (detailedBean.getCode()==1){

                       infoBean = detailedBean.getData().getInfo();
                       // The banner gets an adapter only when the album has at least one URL.
                       // Otherwise image keeps its empty list and the banner has no pages.
                       if (infoBean.getAlbumImg() != null) {
                           if (infoBean.getAlbumImg().size()>0){
                                image = infoBean.getAlbumImg();
                                //为轮播图设置adapter
                                MyPagerAdapter myPagerAdapter = new MyPagerAdapter();
                                ivBanner.setAdapter(myPagerAdapter);

                           }

                       }
                       titleView.setTitle(infoBean.getBuildName());
                       mLoupanDetailedName.setText(infoBean.getBuildName());
                       String regionName = infoBean.getRegionName();

                       // Each hyphen in the region name becomes a space, so "A-B-C" is shown as "A
                       // B C".
                       mLoupanDetailedAdd.setText(regionName.replaceAll("-", " "));
                       // Appending "" turns the value into text, so setText uses its CharSequence
                       // form rather than treating a number as a resource id.
                       mLoupanDetailedPrice.setText(infoBean.getAreaPrice() + "");
                       mLouapnDetailedTime.setText(TimeUtil.yearMonthDaty(infoBean.getOpenTime()));
                       // Codes 0 to 3 each map to one label. Any other code leaves the text as the
                       // layout defines it.
                       if (infoBean.getSellStatus()==0){
                           mLoupanDetailedShellStats.setText("不可销售");
                       }
                       if (infoBean.getSellStatus()==1){
                           mLoupanDetailedShellStats.setText("在售");
                       }
                       if (infoBean.getSellStatus()==2){
                           mLoupanDetailedShellStats.setText("预售");
                       }
                       if (infoBean.getSellStatus()==3){
                           mLoupanDetailedShellStats.setText("售罄");
                       }

                       // The server's is_collect value drives both the icon and the local toggle
                       // state, with 1 meaning followed.
                       setGuanZhuView(infoBean.getIs_collect());

                       linkTel = infoBean.getLinkTel();
                       mLoupanDetailedJianmian.setText(infoBean.getBuildArea() + "");
                       mLoupanDetailedBottomAddress.setText(infoBean.getAddress());
                       // The rooms list replaces the adapter's data. The same list is kept in
                       // mRoomsBeanList.
                       mRoomsBeanList = detailedBean.getData().getRooms();
                       huXingAdapter.setDate(mRoomsBeanList);

                       // The coordinates and address are saved for the address click handler.
                       lat = detailedBean.getData().getInfo().getLat();
                       lng =detailedBean.getData().getInfo().getLng();
                       Address = infoBean.getAddress();
                   }
               }


            }

            @Override
            public void onError(Call call, Exception e, int id) {
                UiUtils.toast("网络请求失败，请稍后重试");
            }
        });


    }




    /**
     * 轮播图适配器，StaticPagerAdapter只需要实现两个方法就行了
     */
    class MyPagerAdapter extends StaticPagerAdapter {

        /**
         * Creates a fresh ImageView for each page and loads the URL at that position, with
         * icon_default as the placeholder. The image list is read when the page is built, so it
         * uses whatever getData last assigned.
         */
        @Override
        public View getView(ViewGroup container, int position) {
            ImageView view = new ImageView(container.getContext());
            ImageLoader.load(image.get(position),view,R.drawable.icon_default);
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);//getView必须设置setScaleType，否则显示效果不佳
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return view;
        }

        @Override
        public int getCount() {
            // The page count follows the image field, which holds the album list once the adapter
            // is set.
            return image.size();
        }


    }

    /**
     * A status of 1 shows the followed icon and sets is_collect to true. Any other value,
     * including 0, shows the not-followed icon and sets it to false. setCompoundDrawables draws
     * with the drawable's own bounds, so they are set to its minimum size first.
     */
    private void setGuanZhuView(int status) {
        if (status==1) {
            is_collect = true;
            Drawable drawable =getResources().getDrawable(R.drawable.guanzhu);
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            mLoupanDetailedGuanzhu.setCompoundDrawables(drawable,null,null,null);
            mLoupanDetailedGuanzhu.setCompoundDrawablePadding(5);
        } else {
            is_collect = false;
            Drawable drawable = getResources().getDrawable(R.drawable.noguanzhu);
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            mLoupanDetailedGuanzhu.setCompoundDrawables(drawable,null,null,null);
            mLoupanDetailedGuanzhu.setCompoundDrawablePadding(5);
        }
    }

}
