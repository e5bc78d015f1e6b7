/*
 * Shows the signed-in user's bean balance screen. It inflates and binds the layout, and reads the
 * stored user once when the view is created. Each onVisible call runs loadData, which requests the
 * user info with the stored token and, on success, fills in the avatar, name and balance.
 * initContent wires seven clickable areas to start other activities, and initTitle sets up the
 * host's title bar. loadData uses userInfo and mLoading, so it must only run after
 * onCreateCachedView has set both.
 */
package com.example.yunlian.ruyi.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.bean.YibiUserInfoBean;
import com.example.yunlian.fragment.BaseFragment;
import com.example.yunlian.ruyi.RuYiDouJiaoYiActivity;
import com.example.yunlian.ruyi.RuYiDouPublishListActivity;
import com.example.yunlian.ruyi.RuYiDouZhuanHuanActivity;
import com.example.yunlian.ruyi.RuYiDouZhuanZengActivity;
import com.example.yunlian.ruyi.loupan.GuanZhuLouPanListActivity;
import com.example.yunlian.ruyi.loupan.LouPanActivity;
import com.example.yunlian.utils.ImageLoader;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.CircleImageView;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 我的-如意豆
 */
public class RuYiDouMineFragment extends BaseFragment {
    View view;
    @Bind(R.id.ruyidou_mine_fragment_icon_img)
    CircleImageView mRuyidouMineFragmentIconImg;
    @Bind(R.id.ruyidou_mine_fragment_name)
    TextView mRuyidouMineFragmentName;
    @Bind(R.id.ruyidou_mine_fragment_nums)
    TextView mRuyidouMineFragmentNums;
    @Bind(R.id.ruyidou_mine_fragment_zhuanhuan_lin)
    LinearLayout mRuyidouMineFragmentZhuanhuanLin;
    @Bind(R.id.ruyidou_mine_fragment_zhuanzeng_lin)
    LinearLayout mRuyidouMineFragmentZhuanzengLin;
    @Bind(R.id.ruyidou_mine_fragment_fenfa_lin)
    LinearLayout mRuyidouMineFragmentFenfaLin;
    @Bind(R.id.ruyidou_mine_fragment_jiaoyi_lin)
    LinearLayout mRuyidouMineFragmentJiaoyiLin;
    @Bind(R.id.ruyi_fragment_main_home_banner_img)
    ImageView mRuyiFragmentMainHomeBannerImg;
    @Bind(R.id.home_nsvb_linear)
    LinearLayout mHomeNsvbLinear;
    @Bind(R.id.loading)
    MyProgressBar mLoading;
    @Bind(R.id.ruyidou_mine_loupan_rel)
    RelativeLayout mRuyidouMineLoupanRel;
    @Bind(R.id.guanzhu)
    RelativeLayout mGuanzhu;

    private TitleView titleView;
    /**
     * User read once from preferences when the view is created. Its token is sent with every
     * loadData request, so a change of login is not picked up until the view is created again.
     */
    private UserInfo userInfo;


    @Override
    public View onCreateCachedView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with a null parent, so the root's XML layout params are not
        // resolved against container. Binding must follow inflation so that the fields point into
        // this tree.
        view = inflater.inflate(R.layout.ruyidou_mine_fragment, null);
        ButterKnife.bind(this, view);
        userInfo = (UserInfo) PreUtils.getUserFromShare(getActivity());
        return view;
    }

    @Override
    public void onVisible() {
        // A fresh request is issued every time this runs, so the balance is fetched again on each
        // visibility change, not only once.
        super.onVisible();
        loadData();
    }

    @Override
    public void initContent(View view) {
        // Every listener in this method starts an activity with an Intent that carries no extras.
        mRuyidouMineFragmentZhuanhuanLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), RuYiDouZhuanHuanActivity.class);
                startActivity(intent);
            }
        });
        mRuyidouMineFragmentFenfaLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), RuYiDouPublishListActivity.class);
                startActivity(intent);
            }
        });
        mGuanzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), GuanZhuLouPanListActivity.class);
                startActivity(intent);
            }
        });
        mRuyidouMineFragmentZhuanzengLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //赠送如意豆
                Intent intent = new Intent(getActivity(), RuYiDouZhuanZengActivity.class);
                startActivity(intent);
            }
        });
        mRuyidouMineFragmentJiaoyiLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), RuYiDouJiaoYiActivity.class);
                startActivity(intent);
            }
        });
        //进入楼盘主页
        mRuyidouMineLoupanRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), LouPanActivity.class);
                startActivity(intent);
            }
        });

        // The banner image and the loupan row both open LouPanActivity, giving two entry points to
        // the same screen.
        mRuyiFragmentMainHomeBannerImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), LouPanActivity.class);
                startActivity(intent);
            }
        });


    }

    /**
     * The host activity must be a BaseActivity and the passed view must be a TitleView; otherwise
     * the casts here throw ClassCastException.
     */
    @Override
    public void initTitle(View view) {
        ((BaseActivity) getActivity()).setTitleVisibility(View.VISIBLE);
        titleView = ((TitleView) view);
        titleView.setTitle("我的");
        titleView.setBlod(true);
    }

    public void loadData() {
        // The spinner is shown before the request and hidden in both onError and onResponse, so
        // every finished call clears it, whatever the result.
        mLoading.showLoading();
        // Sends a GET to the user-info URL with the stored token as the token parameter. The
        // callbacks run later, after this method has already returned.
        OkHttpUtils
                .get()
                .url(NetUtil.getuserInfo())
                .addParams("token", userInfo.getData().getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mLoading.hide();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        mLoading.hide();
                        // An empty or malformed body is ignored once the spinner is hidden, so the
                        // values shown before stay in place.
                        if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response)) {
                            YibiUserInfoBean yibiUserInfoBean = JsonParse.getFromMessageJson(response, YibiUserInfoBean.class);
                            // Code 1 means success, but the views are filled only when data.info
                            // is present. For example, code 1 with a null info leaves the header
                            // unchanged.
                            if (yibiUserInfoBean != null && yibiUserInfoBean.getCode() == 1) {
                                if (yibiUserInfoBean.getData().getInfo() != null) {
                                    YibiUserInfoBean.DataBean.InfoBean info = yibiUserInfoBean.getData().getInfo();
                                    ImageLoader.load(info.getHeadimg(), mRuyidouMineFragmentIconImg, R.drawable.icon_default);
                                    mRuyidouMineFragmentName.setText(info.getUsername());
                                    // The balance text is the label, a space and yb_int; for
                                    // example, a yb_int of 250 shows as 如意豆 250.
                                    mRuyidouMineFragmentNums.setText("如意豆 " + info.getYb_int());
                                }
                            }
                            // Code 1000 is checked separately and only shows a toast asking the
                            // user to log in again. Any code other than 1 or 1000 gives no
                            // feedback at all.
                            if (yibiUserInfoBean!=null&&yibiUserInfoBean.getCode() == 1000) {
                                UiUtils.toast("请重新登录");
                            }
                        }
                    }
                });

    }
}
