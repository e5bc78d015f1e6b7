/*
 * Shows the "mine" tab: a panel with the user's profile, balances and order shortcuts when logged
 * in, and login and register buttons when not. onResume reads the stored login flag. If the flag
 * is set, it posts the saved token to fetch the profile, and the response fills the shared fields
 * that isLogin() then renders. Every shortcut checks the cached isLogin flag at click time and
 * sends logged-out users to the login screen. Logout posts the token and then clears the stored
 * login. A background thread ticks once per second through a Handler to refresh a clock text view;
 * onPause interrupts it and onResume starts a new one.
 */
package com.example.yunlian.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.MainActivity;
import com.example.yunlian.activity.person.AddressActivity;
import com.example.yunlian.bean.GetUserInfo;
import com.example.yunlian.bean.MessageBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.common.CommonWebViewActivity;
import com.example.yunlian.dialog.DialogCancelLogin;
import com.example.yunlian.utils.ContextUtil;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.CircleImageView;
import com.example.yunlian.view.GradationScrollView;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.squareup.picasso.Picasso;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import okhttp3.Call;

/**
 * 主页我fragment界面
 */
public class MainMineFragment extends BaseFragment {

    @Bind(R.id.mine_setting_tv)//                      设置
    TextView mineSettingTv;
    @Bind(R.id.mine_my_heard)//                          头像
    CircleImageView mineMyHeard;
    @Bind(R.id.mine_my_user_name)//                    昵称
    TextView mineMyUserName;
    @Bind(R.id.mine_my_leave_image)//                   会员图标
    ImageView mineMyLeaveImage;
    @Bind(R.id.mine_my_leave_title)//                    会员头衔
    TextView mineMyLeaveTitle;
    @Bind(R.id.mine_my_order_linear)//                      全部订单
    LinearLayout mineMyOrderLinear;
    @Bind(R.id.mine_pay_number_tv)//                 未付款个数
    TextView minePayNumberTv;
    @Bind(R.id.mine_my_pay_linear)//                    未付款
    LinearLayout mineMyPayLinear;
    @Bind(R.id.mine_send_number_tv)//                待发货个数
    TextView mineSendNumberTv;
    @Bind(R.id.mine_my_send_linear) //                   待发货
    LinearLayout mineMySendLinear;
    @Bind(R.id.mine_daishouhuo_number_tv) //               待收货个数
    TextView mineDaishouhuoNumberTv;
    @Bind(R.id.mine_my_daishouhuo_linear)//             待收货
    LinearLayout mineMyDaishouhuoLinear;
    @Bind(R.id.mine_receive_number_tv)//                 待评价个数
    TextView mineReceiveNumberTv;
    @Bind(R.id.mine_my_receive_linear)//                 待评价
    LinearLayout mineMyReceiveLinear;
    @Bind(R.id.mine_my_red_tv)//                            我的红包
    TextView mineMyRedTv;
    @Bind(R.id.mine_my_return_linear)//                  退换货
    LinearLayout mineMyRetrunLinear;
    @Bind(R.id.mine_my_recharge_tv)//                   充值
    TextView mineMyRechargeTv;
    @Bind(R.id.mine_my_purse_tv)//                       我的钱包
    TextView mineMyPurseTv;
    @Bind(R.id.mine_my_oil_tv)//                                油卡
    TextView mineMyOilTv;
    @Bind(R.id.mine_my_appraise_linear)//                 我的评价
    LinearLayout mineMyAppraiseLinear;
    @Bind(R.id.mine_my_collect_linear)//                 我的收藏
    LinearLayout mineMyCollectLinear;
    @Bind(R.id.mine_my_address_linear)//                 收货地址
    LinearLayout mineMyAddressLinear;
    @Bind(R.id.mine_my_recommend_linear)//              我的推荐
    LinearLayout mineMyRecommendLinear;
    @Bind(R.id.mine_my_message_linear)//                 我的团队
    LinearLayout mineMyMessageLinear;
    @Bind(R.id.mine_my_logout_linear)//                  退出登录
    LinearLayout mineMyLogoutLinear;
    /**
     * After a successful logout this is scrolled to the top with fullScroll(View.FOCUS_UP).
     */
    @Bind(R.id.home_nsvb)//                               上下滚动空间
    GradationScrollView pullToRefreshScrollView;
    @Bind(R.id.mine_my_leave_message)//                 会员中心
    LinearLayout messageLinear;
    @Bind(R.id.mine_my_assets_linear)//                  我的资产
    LinearLayout mineMyAssetsLinear;
    @Bind(R.id.main_login_no_icon)//                     头像
    CircleImageView mainLoginNoIcon;
    @Bind(R.id.main_login_no_login_btn)//               去登录
    Button mainLoginNoLoginBtn;
    @Bind(R.id.main_login_no_register_btn)//            注册
    Button mainLoginNoRegisterBtn;
    @Bind(R.id.main_money_packet)//                      余额
    TextView mainMoneyPacket;
    @Bind(R.id.main_white_integral)//                    白积分
    TextView mainWhiteIntegral;
    @Bind(R.id.main_red_integral)//                        红积分
    TextView mainRedIntegral;
    /**
     * The two panels mainLoginLinear and mainLoginNoLinear are always switched together: one is
     * VISIBLE and the other GONE, depending on the login flag.
     */
    @Bind(R.id.main_login_linear)//                         登陆
    LinearLayout mainLoginLinear;
    @Bind(R.id.main_login_no_linear)//                      没登录
    LinearLayout mainLoginNoLinear;
    /**
     * loading is shown at the start of each request and hidden in each callback.
     */
    @Bind(R.id.loading)//                                    加载
    MyProgressBar loading;
    @Bind(R.id.mine_my_user_tuijian_ma)//                   推荐码
    TextView mineMyUserTuijianMa;
    /**
     * Receives the formatted current time once per second from getNetTime. It is the only view the
     * clock thread touches.
     */
    @Bind(R.id.mine_my_user_timer)//                    时间
    TextView mineMyUserTimer;

    @Bind(R.id.mine_my_zaixianchognzhi_linear)
    LinearLayout mineMyZaixianchognzhiLinear;
    @Bind(R.id.mine_my_back_card_linear)
    LinearLayout mineMyBackCardLinear;
    @Bind(R.id.mine_my_shangjiashoukauan_linear)
    LinearLayout mineMyShangjiashoukauanLinear;
    @Bind(R.id.mine_shngpinchognzhi_linear)
    LinearLayout mineShngpinchognzhiLinear;
    @Bind(R.id.mine_baijifen_linear)
    LinearLayout mineBaijifenLinear;
    @Bind(R.id.mine_hongjifen_linear)
    LinearLayout mineHongjifenLinear;
    @Bind(R.id.mine_personal)
    LinearLayout minePersonal;

    /**
     * This is set in initTitle. Nothing below reads it except for hiding the activity's title bar.
     */
    private MainActivity mActivity = null;
    View view;
    private FragmentManager fmanager;
    private FragmentTransaction ftransaction;
    /**
     * Loaded from shared preferences in onResume only when the login flag is true. Both requests
     * read their token from it, so they rely on onResume having taken the logged-in branch first.
     */
    private UserInfo userInfo;
    /**
     * The parsed profile response. isLogin() reads it whenever the stored flag is true, so it must
     * already be filled by loadPersonMessage before that branch runs.
     */
    private GetUserInfo getUserInfo;
    /**
     * A cached copy of the stored "login" preference. It is refreshed in onResume and in
     * isLogin(), and every gated click handler reads it when clicked.
     */
    private boolean isLogin;

    /**
     * These status fields are filled only when the profile request succeeds, and stay null before
     * that. The null-safe checks in the oil-card and merchant handlers treat null the same as "not
     * verified".
     */
    private String isValidated;// 1：已验证  0：未验证
    private String storeValidated; //   "store_validated": "0",   商家验证   1:已验证   0：未验证
    private String userType;//"user_rank": "1",    等级  1:普通用户   2：铂钻会员
    private String userPhone;////手机号码


    /**
     * Inflates the layout without a parent, binds the fields, and starts the first clock thread.
     * onResume starts a thread only when timeThread is null, so this one is not duplicated on the
     * first resume.
     */
    @Override
    public View onCreateCachedView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_main_my, null);
        ButterKnife.bind(this, view);
        timeThread = new TimeThread();
        timeThread.start();
        return view;
    }

    /**
     * The view passed in must be a TitleView, or the cast throws. Both the fragment's own title
     * and the hosting MainActivity's title are hidden for this tab.
     */
    @Override
    public void initTitle(View view) {
        mActivity = (MainActivity) getActivity();
        TitleView v = (TitleView) view;
        v.setVisibility(View.GONE);
        mActivity.setTitleVisibility(View.GONE);
    }

    @Override
    public void initContent(View view) {
        // Registers all listeners once, when the content is set up. The handlers read isLogin when
        // clicked, not at registration, so a later change of login state takes effect without
        // registering them again.
        onMyClick();
    }

    public void onMyClick() {
        mainLoginNoIcon.setOnClickListener(new View.OnClickListener() {//头像点击

            @Override
            public void onClick(View v) {

            }
        });

        mainLoginNoLoginBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) //去登陆
            {
                IntentClassChangeUtils.startLoginActivity(getActivity());
            }
        });

        mainLoginNoRegisterBtn.setOnClickListener(new View.OnClickListener() {//没有账号免费注册

            @Override
            public void onClick(View v) {
                IntentClassChangeUtils.startRegistered(getActivity());
            }
        });

        mineMyHeard.setOnClickListener(new View.OnClickListener() {//         头像

            @Override
            public void onClick(View v) {

            }
        });


        messageLinear.setOnClickListener(new View.OnClickListener() {//会员中心

            @Override
            public void onClick(View v) {
                IntentClassChangeUtils.startMyMemberActivity(getActivity());
            }
        });


        // Most handlers below follow this gate: if logged in, open the target screen; otherwise
        // show a "log in first" toast and open the login screen.
        mineSettingTv.setOnClickListener(new View.OnClickListener() { //        设置

            @Override
            public void onClick(View v) {
                if (isLogin) {
                    IntentClassChangeUtils.startSettingActivity(getActivity());
                } else {
                    UiUtils.toast("您还未登录，请先登录");
                    IntentClassChangeUtils.startLoginActivity(getActivity());

                }
            }
        });
        mineShngpinchognzhiLinear.setOnClickListener(new View.OnClickListener() {// 进入到商品充值码页面，登录的时候执行操作，未登录的时候跳转登录页面

            @Override
            public void onClick(View v) {
                if (isLogin) {
                    IntentClassChangeUtils.startValueCardActivity(getActivity());
                } else {
                    UiUtils.toast("您还未登录，请先登录");
                    IntentClassChangeUtils.startLoginActivity(getActivity());

                }
            }
        });

        mineBaijifenLinear.setOnClickListener(new View.OnClickListener() { //进入白积分页面 登录的时候执行操作，未登录的时候跳转登录页面

            @Override
            public void onClick(View v) {
                if (isLogin) {
                    IntentClassChangeUtils.startWhiteIntegralActivity(getActivity());
                } else {
                    UiUtils.toast("您还未登录，请先登录");
                    IntentClassChangeUtils.startLoginActivity(getActivity());

                }
            }
        });

        mineHongjifenLinear.setOnClickListener(new View.OnClickListener() {//进入红积分页面  登录的时候执行操作，未登录的时候跳转登录页面

            @Override
            public void onClick(View v) {
                if (isLogin) {
                    IntentClassChangeUtils.startRedIntegralActivity(getActivity());
                } else {
                    UiUtils.toast("您还未登录，请先登录");
                    IntentClassChangeUtils.startLoginActivity(getActivity());

                }
            }
        });


        // The order shortcuts differ only in the string passed to startOrder. It is "0" for all
        // orders, then "1" to "4" for the unpaid, to-ship, to-receive and to-review tabs, in that
        // order.
        mineMyOrderLinear.setOnClickListener(new View.OnClickListener() { //                      全部订单  进入到我的订单  参数为0

            @Override
            public void onClick(View v) {
                if (isLogin) {
                    IntentClassChangeUtils.startOrder(getActivity(), "0");
                } else {
                    UiUtils.toast("您还未登录，请先登录");
                    IntentClassChangeUtils.startLoginActivity(getActivity());

                }
            }
        });
        mineMyPayLinear.setOnClickListener(new View.OnClickListener() { //                    未付款  参数为1

            @Override
            public void onClick(View v) {
                if (isLogin) {
                    IntentClassChangeUtils.startOrder(getActivity(), "1");
                } else {
                    UiUtils.toast("您还未登录，请先登录");
                    IntentClassChangeUtils.startLoginActivity(getActivity());

                }

            }
        });
        mineMySendLinear.setOnClickListener(new View.OnClickListener() { //                   待发货  参数为2

            @Override
            public void onClick(View v) {
                if (isLogin) {
                    IntentClassChangeUtils.startOrder(getActivity(), "2");
                } else {
                    UiUtils.toast("您还未登录，请先登录");
                    IntentClassChangeUtils.startLoginActivity(getActivity());

                }
            }
        });
        mineMyDaishouhuoLinear.setOnClickListener(new View.OnClickListener() {//                待收货  参数为3

            @Override
            public void onClick(View v) {
                if (isLogin) {
                    IntentClassChangeUtils.startOrder(getActivity(), "3");
                } else {
                    UiUtils.toast("您还未登录，请先登录");
                    IntentClassChangeUtils.startLoginActivity(getActivity());

                }
            }
        });
        mineMyReceiveLinear.setOnClickListener(new View.OnClickListener() { //                 待评价  参数为4

            @Override
            public void onClick(View v) {
                if (isLogin) {
                    IntentClassChangeUtils.startOrder(getActivity(), "4");
                } else {
                    UiUtils.toast("您还未登录，请先登录");
                    IntentClassChangeUtils.startLoginActivity(getActivity());

                }
            }
        });
        mineMyRetrunLinear.setOnClickListener(new View.OnClickListener() {//                  退换货

            @Override
            public void onClick(View v) {
                if (isLogin) {
                    IntentClassChangeUtils.startReturnOrder(getActivity());
                } else {
                    UiUtils.toast("您还未登录，请先登录");
                    IntentClassChangeUtils.startLoginActivity(getActivity());

                }
            }
        });
        mineMyAssetsLinear.setOnClickListener(new View.OnClickListener() {//                  我的资产

            @Override
            public void onClick(View v) {
                if (isLogin) {
                    IntentClassChangeUtils.startMyAssetsActivity(getActivity());
                } else {
                    UiUtils.toast("您还未登录，请先登录");
                    IntentClassChangeUtils.startLoginActivity(getActivity());

                }
            }
        });

        mineMyZaixianchognzhiLinear.setOnClickListener(new View.OnClickListener() {//线上充值

            @Override
            public void onClick(View v) {
                if (isLogin) {
                    IntentClassChangeUtils.startTopUpActivity(getActivity());
                } else {
                    UiUtils.toast("您还未登录，请先登录");
                    IntentClassChangeUtils.startLoginActivity(getActivity());

                }
            }
        });
        // Needs a login and isValidated exactly equal to "1". For example, a logged-in user with
        // isValidated "0", or with null because the profile never loaded, gets the toast and the
        // real-name authentication screen instead of the oil card screen.
        mineMyBackCardLinear.setOnClickListener(new View.OnClickListener() {//已实名认证则进入到油卡页面，未认证去认证，未登录的时候跳转登录页面

            @Override
            public void onClick(View v) {

                if (isLogin) {

                    if (!UiUtils.isStringEmpty(isValidated) && isValidated.equals("1")) {
                        IntentClassChangeUtils.startOilCard(getActivity(), "0");
                    } else {
                        UiUtils.toast("您未实名认证，请先实名认证");
                        IntentClassChangeUtils.starAuthentication(getActivity());
                    }

                } else {
                    UiUtils.toast("您还未登录，请先登录");
                    IntentClassChangeUtils.startLoginActivity(getActivity());

                }

            }
        });

        // Passes through three checks in order: member rank, then real-name verification, then
        // merchant verification. For example, userType "1" only shows the upgrade toast and opens
        // no screen. userType "2" with isValidated "1" and storeValidated "0" opens the merchant
        // verification screen.
        mineMyShangjiashoukauanLinear.setOnClickListener(new View.OnClickListener() {//      商家收款  可以进入到商家收款页面  登录的时候执行操作，未登录的时候跳转登录页面 ；未认证的用户，不是铂钻会员，不能进入到商家收款页面；已完成商家认证的用户，可以进入收款页面

            @Override
            public void onClick(View v) {
                if (isLogin) {
                    // Calling equals on the literal keeps this check from throwing when userType
                    // is still null.
                    if ("2".equals(userType)) {//铂钻会员
                        if (!UiUtils.isStringEmpty(isValidated) && isValidated.equals("1")) {//已验证
                            if (!UiUtils.isStringEmpty(storeValidated) && storeValidated.equals("1")) {//已验证
                                IntentClassChangeUtils.startMerchantsGatheringActivity(getActivity());
                            } else {
                                UiUtils.toast("您不是商家，请先商家认证");
                                IntentClassChangeUtils.startOfflineInformationActivity(getActivity());
                            }
                        } else {
                            UiUtils.toast("您未实名认证，请先实名认证");
                            IntentClassChangeUtils.starAuthentication(getActivity());

                        }
                    } else {

                        UiUtils.toast("您不是铂钻会员，请先升级");
                    }
                } else {
                    UiUtils.toast("您还未登录，请先登录");
                    IntentClassChangeUtils.startLoginActivity(getActivity());

                }
            }
        });

        mineMyRechargeTv.setOnClickListener(new View.OnClickListener() { //                充值  进入到充值页面   登陆则进入，未登录的时候则等待跳转到登录页面

            @Override
            public void onClick(View v) {
                if (isLogin) {
                    IntentClassChangeUtils.startTopUpActivity(getActivity());
                } else {
                    UiUtils.toast("您还未登录，请先登录");
                    IntentClassChangeUtils.startLoginActivity(getActivity());

                }
            }
        });
        mineMyPurseTv.setOnClickListener(new View.OnClickListener() {//                     我的钱包

            @Override
            public void onClick(View v) {
            }
        });
        mineMyOilTv.setOnClickListener(new View.OnClickListener() {//         油卡充值  未登录去登录

            @Override
            public void onClick(View v) {
                if (isLogin) {
                    IntentClassChangeUtils.startOilCard(getActivity(), "0");
                } else {
                    UiUtils.toast("您还未登录，请先登录");
                    IntentClassChangeUtils.startLoginActivity(getActivity());

                }
            }
        });


        mineMyAppraiseLinear.setOnClickListener(new View.OnClickListener() {//         我的评价 未登陆去登陆，登陆之后进入到我的评价界面

            @Override
            public void onClick(View v) {
                if (isLogin) {
                    IntentClassChangeUtils.startMyEvaluation(getActivity());
                } else {
                    UiUtils.toast("您还未登录，请先登录");
                    IntentClassChangeUtils.startLoginActivity(getActivity());

                }
            }
        });
        mineMyCollectLinear.setOnClickListener(new View.OnClickListener() {//         我的收藏  登陆的时候执行操作，未登录的时候就去登录

            @Override
            public void onClick(View v) {
                if (isLogin) {
                    IntentClassChangeUtils.startCollectionActivity(getActivity());
                } else {
                    UiUtils.toast("您还未登录，请先登录");
                    IntentClassChangeUtils.startLoginActivity(getActivity());

                }
            }
        });
        // The "addressType" extra with value "MainMine" is the only thing that tells
        // AddressActivity which screen opened it.
        mineMyAddressLinear.setOnClickListener(new View.OnClickListener() {//         收货地址

            @Override
            public void onClick(View v) {
                if (isLogin) {
                    Intent intent = new Intent(getActivity(), AddressActivity.class);
                    intent.putExtra("addressType", "MainMine");
                    startActivity(intent);
                } else {
                    UiUtils.toast("您还未登录，请先登录");
                    IntentClassChangeUtils.startLoginActivity(getActivity());

                }

            }
        });
        mineMyRecommendLinear.setOnClickListener(new View.OnClickListener() {//         我的推荐 登陆的时候执行操作，未登录的时候跳转登录页面

            @Override
            public void onClick(View v) {
                if (isLogin) {
                    IntentClassChangeUtils.startRecommendActivity(getActivity());
                } else {
                    UiUtils.toast("您还未登录，请先登录");
                    IntentClassChangeUtils.startLoginActivity(getActivity());
                }
            }
        });
        mineMyMessageLinear.setOnClickListener(new View.OnClickListener() {//         我的团队 登陆的时候执行操作，未登录的时候跳转登录页面

            @Override
            public void onClick(View v) {
                if (isLogin) {
                    IntentClassChangeUtils.startMyTeamActivity(getActivity());
                } else {

                    UiUtils.toast("您还未登录，请先登录");
                    IntentClassChangeUtils.startLoginActivity(getActivity());

                }
            }
        });

        // This is the only handler with no login gate. It opens the bundled personal.html asset in
        // the shared web view screen.
        minePersonal.setOnClickListener(new View.OnClickListener() {//         个人隐私政策
            @Override
            public void onClick(View v) {
                CommonWebViewActivity.start(getActivity(), "隐私政策", "file:///android_asset/personal.html");
            }
        });

        // Logout asks for confirmation first, in a popup shown at the bottom of the screen. Only
        // the confirm callback calls loadOutLogin, so closing the popup another way leaves the
        // session unchanged.
        mineMyLogoutLinear.setOnClickListener(new View.OnClickListener() {//                  退出登录  ，去向服务器传递退出的链接，注销用户的登录状态。

            @Override
            public void onClick(View v) {

                if (isLogin) {
                    View aView = ContextUtil.inflate(getActivity(), R.layout.layout_choose_photo, null);      //    确定是否取消登录的Dialog
                    final DialogCancelLogin popupWindow = new DialogCancelLogin(aView, getActivity(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // 设置动画
                    popupWindow.setPopAnim(R.style.MyPopupWindow_anim_style);
                    popupWindow.showPopAtLocation(v, Gravity.BOTTOM);
                    popupWindow.setBtnClickListener(new DialogCancelLogin.OnBtnClickListener() {

                        @Override
                        public void btnMakeSUre() {
                            //退出登录
                            loadOutLogin();
                        }
                    });
                } else {

                    UiUtils.toast("您还未登录，请先登录");
                    IntentClassChangeUtils.startLoginActivity(getActivity());

                }
            }
        });


    }

    /**
     * Binds the fields again, this time against the view returned by the base class's
     * onCreateView. They are released together in onDestroyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Calls the base class first, then nulls every bound field. Callbacks that arrive later must
     * check those fields for null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    /**
     * While logged in, the panels are not switched here. That happens only once
     * loadPersonMessage's response calls isLogin(). Logged out, the no-login panel is shown at
     * once and the four order count badges are hidden.
     */
    @Override
    public void onResume() {

        isLogin = PreUtils.getBoolean(getActivity(), "login", false);
        Log.e("New", isLogin + "登录状态");
        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(getActivity());
            Log.e("New", userInfo + "登录状态userInfo");
            loadPersonMessage();//加载个人信息
        } else {
            mainLoginLinear.setVisibility(View.GONE);//显示没有登录按钮
            mainLoginNoLinear.setVisibility(View.VISIBLE);
            mineDaishouhuoNumberTv.setVisibility(View.GONE);
            minePayNumberTv.setVisibility(View.GONE);
            mineSendNumberTv.setVisibility(View.GONE);
            mineReceiveNumberTv.setVisibility(View.GONE);

        }

        // onPause interrupts the thread and sets it to null. This check starts a new one on each
        // resume after a pause.
        if (timeThread == null) {
            timeThread = new TimeThread();
            timeThread.start();
        }

        super.onResume();
    }


    /**
     * Reads the flag again instead of trusting the cached field. When it is true, this method
     * expects getUserInfo to hold a parsed profile, because it goes through getData() and its
     * nested objects without checks.
     */
    public void isLogin() {//是否已经登录

        isLogin = PreUtils.getBoolean(getActivity(), "login", false);


        if (isLogin) {
            mainLoginLinear.setVisibility(View.VISIBLE);//显示已经登录
            mainLoginNoLinear.setVisibility(View.GONE);


            mineMyUserName.setText(getUserInfo.getData().getUsers_info().getUsername());
            mineMyUserTuijianMa.setText("推荐码：" + getUserInfo.getData().getUsers_info().getInvit_code());//推荐码
            if (!UiUtils.isStringEmpty(getUserInfo.getData().getUsers_info().getPhoto())) {
                Picasso.with(getActivity())
                        .load(getUserInfo.getData().getUsers_info().getPhoto())
                        .placeholder(R.mipmap.icon_defult)
                        .into(mineMyHeard);
            }
            Log.e("New", getUserInfo.getData().getUsers_info().getUser_rank() + "等级");
            // The rank "2" shows the 铂钻会员 title. Any other value shows the ordinary member title.
            if (getUserInfo.getData().getUsers_info().getUser_rank().equals("2"))
            {//铂钻会员
                mineMyLeaveTitle.setText("铂钻会员");//铂钻会员
            } else {
                mineMyLeaveTitle.setText("普通会员");//普通会员

            }
            mainMoneyPacket.setText(UiUtils.StringTodouble(getUserInfo.getData().getAccount_info().getBalance()));
            mainWhiteIntegral.setText(getUserInfo.getData().getAccount_info().getWhite_int());
            mainRedIntegral.setText(getUserInfo.getData().getAccount_info().getRed_int());

        } else {
            // Logged out, the balance is reset to "0.00" and both point counts to "0", so values
            // from the previous user are not left on screen.
            mainLoginLinear.setVisibility(View.GONE);//显示没有登录按钮
            mainLoginNoLinear.setVisibility(View.VISIBLE);
            mineDaishouhuoNumberTv.setVisibility(View.GONE);
            minePayNumberTv.setVisibility(View.GONE);
            mineSendNumberTv.setVisibility(View.GONE);
            mineReceiveNumberTv.setVisibility(View.GONE);
            mainMoneyPacket.setText("0.00");
            mainWhiteIntegral.setText("0");
            mainRedIntegral.setText("0");

        }
    }

    /**
     * Posts the current token to the logout endpoint. Any non-empty, well-formed JSON reply is
     * treated as a completed logout, whatever message it carries. That message is shown as a
     * toast, and then the local session is cleared.
     */
    public void loadOutLogin() {

        loading.showLoading();
        OkHttpUtils.post()
                .url(NetUtil.userOutLogin())
                .addParams("token", userInfo.getData().getToken())
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {

                        // loading may already be null if the view was destroyed while the request
                        // was in flight.
                        if (loading != null) {
                            loading.hide();
                        }
                        UiUtils.toast("网络请求失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        if (loading != null) {
                            loading.hide();
                        }
                        try {

                            if (!UiUtils.isStringEmpty(response)) {
                                if (JsonParse.isGoodJson(response)) {
                                    MessageBean messageBean = JsonParse.getFromMessageJson(response, MessageBean.class);
                                    UiUtils.toast(messageBean.getMsg());
                                    // The flag must be false before isLogin() runs. That way
                                    // isLogin() takes the logged-out branch and never reads
                                    // getUserInfo.
                                    PreUtils.putBoolean(getActivity(), "login", false);
                                    UserInfo userInfo = new UserInfo();
                                    // An empty UserInfo replaces the stored one, so a later read
                                    // of the shared user does not return the old token.
                                    PreUtils.setUserToShare(getActivity(), userInfo);
                                    isLogin();
                                    IntentClassChangeUtils.startLoginActivity(getActivity());
                                    // The login screen is opened before this scroll. The scroll
                                    // only resets this tab's position for when the user comes
                                    // back.
                                    pullToRefreshScrollView.fullScroll(View.FOCUS_UP);
                                }
                            }

                        } catch (Exception e) {
                            e.fillInStackTrace();
                            UiUtils.toast("数据格式错误");
                        }
                    }
                });
    }


    //显示个人信息
    public void loadPersonMessage() {
        loading.showLoading();
        OkHttpUtils.post()
                .url(NetUtil.getPersonMessage())
                .addParams("token", userInfo.getData().getToken())
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure only hides the progress view. The panels stay as they
                        // were.
                        if (loading != null) {
                            loading.hide();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        Log.e("New", response + "==========================ggggggggggggg");
                        try {
                            loading.hide();
                            if (!UiUtils.isStringEmpty(response)) {
                                if (JsonParse.isGoodJson(response)) {
                                    getUserInfo = JsonParse.getFromMessageJson(response, GetUserInfo.class);
                                    // When code equals 1000, the login screen is opened.
                                    // Processing does not stop: the text check below still runs on
                                    // the same response.
                                    if (getUserInfo.getCode() == 1000) {//需要重新登录

                                        IntentClassChangeUtils.startLoginActivity(getActivity());
                                    }
                                    // Success is decided by searching the raw response text for
                                    // this fixed escaped sequence, not by reading a parsed field.
                                    // If it is missing, the else branch logs the user out locally.
                                    if (response.contains("\\u83b7\\u53d6\\u6210\\u529f")) {//获取成功
                                        isValidated = getUserInfo.getData().getUsers_info().getIs_validated();// 1：已验证  0：未验证
                                        storeValidated = getUserInfo.getData().getUsers_info().getStore_validated(); //   "store_validated": "0",   商家验证   1:已验证   0：未验证
                                        userType = getUserInfo.getData().getUsers_info().getUser_rank();//"user_rank": "1",    等级  1:普通用户   2：铂钻会员
                                        userPhone = getUserInfo.getData().getUsers_info().getMobile_phone();////手机号码

                                        Log.e("New", isValidated + "实名认证" + storeValidated + "商家认证");

                                        Log.e("New", getUserInfo.getData().getCart_num() + "==========================ggggggggggggg");
                                        // Called only after the four status fields are set. At
                                        // this point getUserInfo is known to hold the parsed
                                        // profile that isLogin() renders.
                                        isLogin();
                                    } else {
                                        // Clears the stored flag and user before calling
                                        // isLogin(), so the logged-out branch runs and fills the
                                        // zero defaults.
                                        PreUtils.putBoolean(getActivity(), "login", false);
                                        UserInfo userInfo = new UserInfo();
                                        PreUtils.setUserToShare(getActivity(), userInfo);
                                        isLogin();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // A parse or render failure is silently swallowed. The progress view
                            // was already hidden at the top of the try block.
                            e.fillInStackTrace();
                        }
                    }
                });
    }


    /**
     * Created and started in onCreateCachedView, interrupted in onPause and started again in onResume.
     */
    TimeThread timeThread;

    //时间刷新的死循环
    public class TimeThread extends Thread {
        /**
         * Loops until interrupted, sending MSG_ONE once per second. An interrupt is logged and
         * ends the loop.
         */
        @Override
        public void run() {
            // This Thread is created without a Runnable, so super.run() does nothing. The loop
            // below does all the work.
            super.run();
            do {
                try {
                    // Interrupting the thread while it sleeps throws InterruptedException, which
                    // returns and ends the thread. With a one-second sleep, the UI gets about one
                    // tick per second until onPause.
                    sleep(1000);
                    // Sends a new message with what set to MSG_ONE, which is the only case the
                    // handler acts on.
                    Message msg = new Message();
                    msg.what = MSG_ONE;
                    handler.sendMessage(msg);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }
            } while (true);
        }
    }

    public static final int MSG_ONE = 0x01;

    /**
     * A Handler built with no arguments is tied to the Looper of the thread that creates it; here
     * that is the thread that constructs the fragment. Each MSG_ONE starts a fresh short-lived
     * thread to run getNetTime, so every one-second tick creates one new thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_ONE:
                    new Thread(new Runnable() {
                        public void run() {
                            getNetTime();
                        }
                    }).start();
                    break;
            }
        }
    };

    /**
     * Formats the current device time and posts it to the UI thread. If the fragment is detached
     * and getActivity() returns null, the exception is caught and printed, and that tick is
     * skipped.
     */
    private void getNetTime() {
        try {
            Calendar cal = Calendar.getInstance();
            // The pattern ends with a trailing space, so the displayed text also ends with one
            // space after the seconds.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss ");
            Date date = new Date(System.currentTimeMillis());//获取当前时间
            cal.setTimeInMillis(date.getTime());
            final String str = formatter.format(cal.getTime());
            getActivity().runOnUiThread(new Runnable() {
                public void run() {
                    // The text view is null after onDestroyView, and a tick can still arrive then.
                    // This check skips the update in that case.
                    if (mineMyUserTimer != null) {
                        mineMyUserTimer.setText(str);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Interrupting ends the clock loop, and setting the field to null lets onResume start a new
     * thread. If timeThread is already null, the exception from the interrupt call is caught, and
     * super.onPause still runs.
     */
    @Override
    public void onPause() {

        try {
            timeThread.interrupt();
            timeThread = null;
        } catch (Exception e) {
            e.fillInStackTrace();
        }
        super.onPause();
    }
}
