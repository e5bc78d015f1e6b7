/*
 * Shows the full details of one building project handed over by the caller, and lets the user call
 * its contact number or follow and unfollow it. onCreate binds the views and reads the serialized
 * InfoBean from the intent and the login flag from preferences. It then fills every text view,
 * turning numeric codes into Chinese labels and appending units, and seeds the follow state
 * through setGuanZhuView. A tap on the follow view calls toCollect, which posts the opposite state
 * with the stored token; only a reply with code 1 calls setGuanZhuView again. The field is_collect
 * is the shared follow state, written only by setGuanZhuView and read on each tap.
 */
package com.example.yunlian.ruyi;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.bean.LouPanDetailedBean;
import com.example.yunlian.bean.ShoppingErroeBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.farmer.dialog.PhoneCallDialog;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.TimeUtil;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.TitleView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class LouPanDetailedMoreActivity extends BaseActivity {

    @Bind(R.id.loupan_more_info_guanzhu)
    TextView mLoupanMoreInfoGuanzhu;
    @Bind(R.id.loupan_more_info_tel)
    TextView mLoupanMoreInfoTel;
    @Bind(R.id.loupan_detailed_bottom_lin)
    LinearLayout mLoupanDetailedBottomLin;
    @Bind(R.id.loupan_more_info_name)
    TextView mLoupanMoreInfoName;
    @Bind(R.id.loupan_publish_info_rel)
    LinearLayout mLoupanPublishInfoRel;
    @Bind(R.id.loupan_more_info_zizhi)
    TextView mLoupanMoreInfoZizhi;
    @Bind(R.id.loupan_more_info_sellStatus)
    TextView mLoupanMoreInfoSellStatus;
    @Bind(R.id.loupan_more_info_opentime)
    TextView mLoupanMoreInfoOpentime;
    @Bind(R.id.loupan_more_info_handtime)
    TextView mLoupanMoreInfoHandtime;
    @Bind(R.id.loupan_more_info_loopLine)
    TextView mLoupanMoreInfoLoopLine;
    @Bind(R.id.loupan_more_info_address)
    TextView mLoupanMoreInfoAddress;
    @Bind(R.id.loupan_publish_shellinfo_rel)
    RelativeLayout mLoupanPublishShellinfoRel;
    @Bind(R.id.loupan_more_info_areaprice)
    TextView mLoupanMoreInfoAreaprice;
    @Bind(R.id.loupan_more_info_totalprice)
    TextView mLoupanMoreInfoTotalprice;
    @Bind(R.id.loupan_publish_property_rel)
    RelativeLayout mLoupanPublishPropertyRel;
    @Bind(R.id.loupan_more_info_developName)
    TextView mLoupanMoreInfoDevelopName;
    @Bind(R.id.loupan_more_info_authTime)
    TextView mLoupanMoreInfoAuthTime;
    @Bind(R.id.loupan_more_info_groundArea)
    TextView mLoupanMoreInfoGroundArea;
    @Bind(R.id.loupan_more_info_buildArea)
    TextView mLoupanMoreInfoBuildArea;
    @Bind(R.id.loupan_more_info_greenRate)
    TextView mLoupanMoreInfoGreenRate;
    @Bind(R.id.loupan_more_info_storeyState)
    TextView mLoupanMoreInfoStoreyState;
    @Bind(R.id.loupan_more_info_buildType)
    TextView mLoupanMoreInfoBuildType;
    @Bind(R.id.loupan_more_info_trimType)
    TextView mLoupanMoreInfoTrimType;
    @Bind(R.id.loupan_more_info_finishState)
    TextView mLoupanMoreInfoFinishState;
    @Bind(R.id.loupan_more_info_wuyeCompany)
    TextView mLoupanMoreInfoWuyeCompany;
    @Bind(R.id.loupan_more_info_wuyePrice)
    TextView mLoupanMoreInfoWuyePrice;
    @Bind(R.id.loupan_more_info_parkNum)
    TextView mLoupanMoreInfoParkNum;
    @Bind(R.id.loupan_more_info_partRate)
    TextView mLoupanMoreInfoPartRate;
    @Bind(R.id.loupan_more_info_upParkNum)
    TextView mLoupanMoreInfoUpParkNum;
    @Bind(R.id.loupan_more_info_downParkNum)
    TextView mLoupanMoreInfoDownParkNum;
    /**
     * Null when the intent carries no extra under LouPanDetailedActivity.INFO; then no view is
     * filled and linkTel and bid keep their defaults.
     */
    private LouPanDetailedBean.DataBean.InfoBean infoBean;
    private boolean isLogin;
    /**
     * Loaded only when the stored login flag is true; it stays null otherwise, and toCollect then
     * does nothing.
     */
    private UserInfo userInfo;
    private String linkTel;
    /**
     * Starts false, which is also the value that remains when infoBean is null.
     */
    private Boolean is_collect = false;
    /**
     * Sent as bId in toCollect; stays empty when no InfoBean arrived.
     */
    String bid = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loupan_detailed_more);
        // Must follow setContentView, because the binder looks up the views in the layout just
        // set; in the other order the required lookups throw.
        ButterKnife.bind(this);
        infoBean = (LouPanDetailedBean.DataBean.InfoBean) getIntent().getSerializableExtra(LouPanDetailedActivity.INFO);
        isLogin = PreUtils.getBoolean(this, "login", false);
        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(this);
        }
        if (infoBean != null) {
            linkTel = infoBean.getLinkTel();
            bid = infoBean.getBId();
            mLoupanMoreInfoName.setText(infoBean.getBuildName());
            // Any aptId above zero counts as bound; zero or a negative value shows unbound.
            if (infoBean.getAptId() > 0) {
                mLoupanMoreInfoZizhi.setText("已绑定");
            } else {
                mLoupanMoreInfoZizhi.setText("未绑定");
            }
            // Codes 0 to 3 map to not for sale, on sale, presale and sold out. Any other code
            // leaves the view's layout text, since no branch matches.
            if (infoBean.getSellStatus() == 0) {
                mLoupanMoreInfoSellStatus.setText("不可销售");
            }
            if (infoBean.getSellStatus() == 1) {
                mLoupanMoreInfoSellStatus.setText("在售");
            }
            if (infoBean.getSellStatus() == 2) {
                mLoupanMoreInfoSellStatus.setText("预售");
            }
            if (infoBean.getSellStatus() == 3) {
                mLoupanMoreInfoSellStatus.setText("售罄");
            }
            mLoupanMoreInfoOpentime.setText((TimeUtil.yearMonthDaty(infoBean.getOpenTime())));
            mLoupanMoreInfoHandtime.setText((TimeUtil.yearMonthDaty(infoBean.getHandTime())));
            mLoupanMoreInfoLoopLine.setText(infoBean.getLoopLine());
            mLoupanMoreInfoAddress.setText(infoBean.getAddress());
            mLoupanMoreInfoAreaprice.setText(infoBean.getAreaPrice());
            mLoupanMoreInfoTotalprice.setText(infoBean.getTotalPrice());

            mLoupanMoreInfoDevelopName.setText(infoBean.getDevelopName());
            mLoupanMoreInfoAuthTime.setText(TimeUtil.yearMonthDaty(infoBean.getAuthTime()));

            // Units are appended by string concatenation, so a ground area of 12000 shows as
            // 12000㎡ and a green rate of 35 as 35%.
            mLoupanMoreInfoGroundArea.setText(infoBean.getGroundArea() + "㎡");
            mLoupanMoreInfoBuildArea.setText(infoBean.getBuildArea() + "㎡");
            mLoupanMoreInfoGreenRate.setText(infoBean.getGreenRate() + "%");
            mLoupanMoreInfoStoreyState.setText(infoBean.getStoreyState());
            mLoupanMoreInfoBuildType.setText(infoBean.getBuildType());
            // Trim codes 0, 1 and 2 mean bare shell, simple and full decoration. Finish codes
            // below work the same way, and any unlisted code in either leaves the layout text.
            if (infoBean.getTrimType() == 0) {
                mLoupanMoreInfoTrimType.setText("毛坯");
            }
            if (infoBean.getTrimType() == 1) {
                mLoupanMoreInfoTrimType.setText("简装");
            }
            if (infoBean.getTrimType() == 2) {
                mLoupanMoreInfoTrimType.setText("精装");
            }
            if (infoBean.getFinishState() == 0) {
                mLoupanMoreInfoFinishState.setText("未开始");
            }
            if (infoBean.getFinishState() == 1) {
                mLoupanMoreInfoFinishState.setText("在建中");
            }
            if (infoBean.getFinishState() == 2) {
                mLoupanMoreInfoFinishState.setText("已完成");
            }
            mLoupanMoreInfoWuyeCompany.setText(infoBean.getWuyeCompany());
            // A property fee of 2.5 reads 2.5元/月/㎡, yuan per month per square metre.
            mLoupanMoreInfoWuyePrice.setText(infoBean.getWuyePrice()+"元/月/㎡");

            mLoupanMoreInfoParkNum.setText(infoBean.getParkNum()+"位");
            mLoupanMoreInfoPartRate.setText(infoBean.getPartRate()+"%");
            mLoupanMoreInfoUpParkNum.setText(infoBean.getUpParkNum()+"位");
            mLoupanMoreInfoDownParkNum.setText(infoBean.getDownParkNum()+"位");
            // Seeds is_collect and the icon from the server's flag, so the first tap asks for the
            // opposite of the state shown.
            setGuanZhuView(infoBean.getIs_collect());
        }
        mLoupanMoreInfoTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhoneCallDialog dialog = new PhoneCallDialog();
                // linkTel is read when the tap happens rather than at setup, and it is still null
                // here if no InfoBean arrived.
                dialog.setPhoneData("", linkTel);
                dialog.show(getSupportFragmentManager(), "");
            }
        });
        //关注和取消关注
        mLoupanMoreInfoGuanzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the state at the moment of the tap; toCollect captures it, so the reply
                // is judged against that value even if is_collect changes before the reply
                // arrives.
                toCollect(is_collect);
            }
        });
    }

    /**
     * Calls the base version first, then treats the given view as a TitleView; a view of any other
     * type would fail the cast.
     */
    @Override
    public void setTitleView(View titleView) {
        super.setTitleView(titleView);
        TitleView view = (TitleView) titleView;
        view.setTitle("楼盘详情");
        view.setLeftImage(R.mipmap.arrow);
        view.setBlod(true);
    }

    /**
     * A flag of 1 means followed and picks the guanzhu icon; any other value means not followed
     * and picks noguanzhu. Both branches also set is_collect, keeping the icon and the state that
     * taps read in step.
     */
    private void setGuanZhuView(int iscollect) {
        if (iscollect == 1) {
            is_collect = true;
            //取消关注
            Drawable noGuanzhu = getResources().getDrawable(R.drawable.guanzhu);
            // A drawable's bounds start empty and setCompoundDrawables uses them as they are, so
            // they are set to the drawable's minimum size first or nothing would be drawn.
            noGuanzhu.setBounds(0, 0, noGuanzhu.getMinimumWidth(), noGuanzhu.getMinimumHeight());
            mLoupanMoreInfoGuanzhu.setCompoundDrawables(noGuanzhu, null, null, null);
            // The gap between icon and text is 5 pixels, since this call takes pixels, not dp.
            mLoupanMoreInfoGuanzhu.setCompoundDrawablePadding(5);
        } else {
            is_collect = false;
            //加入关注
            Drawable noGuanzhu = getResources().getDrawable(R.drawable.noguanzhu);
            noGuanzhu.setBounds(0, 0, noGuanzhu.getMinimumWidth(), noGuanzhu.getMinimumHeight());
            mLoupanMoreInfoGuanzhu.setCompoundDrawables(noGuanzhu, null, null, null);
            mLoupanMoreInfoGuanzhu.setCompoundDrawablePadding(5);
        }
    }
    /*关注或取消关注*/
    private void toCollect(final boolean is_collect) {
        // 未登录时没有 token
        if (userInfo == null) {
            // Nothing is sent and no message is shown; the tap is simply ignored.
            return;
        }
        String cType;
        // The request asks for the opposite of the current state: followed (true) sends cType 0,
        // not followed sends 1.
        if (is_collect) {
            cType = "0";
        } else {
            cType = "1";
        }
        // Posts token, cType and bId to the follow endpoint. The token comes from the stored
        // UserInfo, whose getData must be non-null here.
        OkHttpUtils
                .post()
                .url(NetUtil.getBuildCollectUrl())
                .addParams("token", userInfo.getData().getToken())
                .addParams("cType", cType)
                .addParams("bId", bid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // A network failure only shows a retry message; is_collect and the icon
                        // stay as they were.
                        UiUtils.toast("网络异常，请稍后重试");
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        // A reply without code 1 shows the server's message and keeps the state;
                        // code 1 flips it from the captured value.
                        ShoppingErroeBean result = JsonParse.getFromMessageJson(s, ShoppingErroeBean.class);
                        if (result == null || result.getCode() != 1) {
                            // Falls back to a generic failure text when the reply parsed to
                            // nothing or carries no message.
                            UiUtils.toast(result != null && result.getMsg() != null ? result.getMsg() : "操作失败");
                            return;
                        }
                        int iscollect;
                        // Trace: a tap while followed captured true and sent cType 0; on success
                        // this sets 0, switching to the noguanzhu icon with is_collect false.
                        if (is_collect) {
                            iscollect = 0;
                            UiUtils.toast("取关成功");
                        } else {
                            iscollect = 1;
                            UiUtils.toast("关注成功");
                        }
                        // Going through setGuanZhuView flips is_collect as well, so the next tap
                        // sends the opposite cType.
                        setGuanZhuView(iscollect);
                    }
                });
    }
}
