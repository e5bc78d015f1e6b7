/*
 * Hosts a two-page top-up screen, with page 0 for online top-up and page 1 for 代充. The tab rows,
 * pager clicks and swipes are kept in sync: the selected tab gets red text and a visible
 * underline, and the other gets grey text and a hidden underline. Login is checked in onCreate and
 * again in each onResume, and the login screen opens at most once until a logged-in state is seen.
 * The title row is also exposed through a public static field, and destroying the screen clears
 * Define.payPurpose.
 */
package com.example.yunlian.activity.person;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.adapter.MyViewPagerAdapter;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.dialog.DialogCaseInstruction;
import com.example.yunlian.utils.ContextUtil;
import com.example.yunlian.utils.Define;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.view.OnlineTopUp1Fragment;
import com.example.yunlian.view.OnlineTopUp2Fragment;

import java.util.ArrayList;
import java.util.List;

public class OnlineTopUpActivity extends BaseActivity {

    @Bind(R.id.online_viewPager)
    ViewPager onlineViewPager;
    @Bind(R.id.online_top_up_right)
    ImageView onlineTopUpRight;//标题栏右边 点击关闭当前界面
    @Bind(R.id.online_dae_linear)
    LinearLayout onlineDaeLinear;//代充
    @Bind(R.id.onlinea_dea_textview)
    TextView onlineaDeaTextview;
    @Bind(R.id.onlinea_dea_line)
    TextView onlineaDeaLine;

    @Bind(R.id.online_zaixian_linear)
    LinearLayout onlineZaixianLinear;//在线充值
    @Bind(R.id.onlinea_zaixian_textview)
    TextView onlineaZaixianTextview;
    @Bind(R.id.onlinea_zaixian_line)
    TextView onlineaZaixianLine;
    @Bind(R.id.online_top_up_title)
    LinearLayout onlineTopUpTitle;
    private UserInfo userInfo;
    private boolean isLogin;
    /**
     * True from the moment the login screen is opened until a resume sees the login flag set.
     */
    private boolean loginRequested;
    /**
     * Static copy of the bound title bar. The instance created last overwrites it, and that
     * instance clears it when destroyed.
     */
    public static LinearLayout onlineTopUpLinear;//在线充值标题栏

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_top_up);
        ButterKnife.bind(this);
        isLogin = PreUtils.getBoolean(OnlineTopUpActivity.this, "login", false);
        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(OnlineTopUpActivity.this);
        }
        else
        {
            // Setting loginRequested here stops the onResume that follows onCreate from opening
            // the login screen a second time.
            IntentClassChangeUtils.startLoginActivity(this);
            loginRequested = true;
        }
        onlineTopUpLinear=onlineTopUpTitle;
        // The base title bar is hidden; the close icon and the tab row come from this activity's
        // layout.
        setTitleVisibility(View.GONE);
        initView();
    }

    private void initView() {
        // The pager spans the parent's width and wraps its content in height; these params replace
        // whatever the layout set.
        onlineViewPager.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        //初始化Viewpager的页面列表
        List<View> view = new ArrayList<>();
        // Both pages are Views built with this activity and added to the list in order, so index 0
        // is the online page and index 1 the 代充 page; tab clicks and onPageSelected rely on that
        // order.
        OnlineTopUp1Fragment onlineTopUp1Fragment = new OnlineTopUp1Fragment(OnlineTopUpActivity.this);
        OnlineTopUp2Fragment onlineTopUp2Fragment = new OnlineTopUp2Fragment(OnlineTopUpActivity.this);
        // Item clicks on the second page open the case-instruction dialog at full width and
        // height, placed at the bottom relative to the title row.
        onlineTopUp2Fragment.setmOnItemClickListener(new OnlineTopUp2Fragment.OnItemClickListener() {
            @Override
            public void onItemClick() {
                View contentView = ContextUtil.inflate(OnlineTopUpActivity.this, R.layout.dialog_case_instruction, null);
                DialogCaseInstruction dialog = new DialogCaseInstruction(contentView, OnlineTopUpActivity.this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                dialog.showPopAtLocationWeizhi(onlineTopUpTitle, Gravity.BOTTOM);

            }
        });
        view.add(onlineTopUp1Fragment);
        view.add(onlineTopUp2Fragment);
        //设置Viewpager的适配器
        MyViewPagerAdapter myViewPagerAdapter = new MyViewPagerAdapter(view);
        onlineViewPager.setAdapter(myViewPagerAdapter);

        // The initial tab state matches page 0, which setCurrentItem below selects.
        onlineaZaixianTextview.setTextColor(getResources().getColor(R.color.word_f02b2b));
        onlineaZaixianLine.setVisibility(View.VISIBLE);
        onlineaDeaTextview.setTextColor(getResources().getColor(R.color.color_333333));
        onlineaDeaLine.setVisibility(View.INVISIBLE);

        // The page listener is added after this call, so the initial highlight is set by hand
        // above.
        onlineViewPager.setCurrentItem(0);

        //点击关闭当前界面
        onlineTopUpRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //点击在线充值linear
        onlineZaixianLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onlineaZaixianTextview.setTextColor(getResources().getColor(R.color.word_f02b2b));
                onlineaZaixianLine.setVisibility(View.VISIBLE);
                onlineaDeaTextview.setTextColor(getResources().getColor(R.color.color_333333));
                onlineaDeaLine.setVisibility(View.INVISIBLE);
                onlineViewPager.setCurrentItem(0);
            }
        });

        //点击代充linear
        onlineDaeLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onlineaZaixianTextview.setTextColor(getResources().getColor(R.color.color_333333));
                onlineaZaixianLine.setVisibility(View.INVISIBLE);
                onlineaDeaTextview.setTextColor(getResources().getColor(R.color.word_f02b2b));
                onlineaDeaLine.setVisibility(View.VISIBLE);

                // Changing the page from code also triggers onPageSelected, which applies the same
                // colours again.
                onlineViewPager.setCurrentItem(1);
            }
        });

        //viewPager 滑动监听方法
        onlineViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Swipes reach only this listener, so it repeats the tab colouring for each page;
                // positions other than 0 and 1 change nothing, and the pager holds only those two.
                if (position == 0) {
                    onlineaZaixianTextview.setTextColor(getResources().getColor(R.color.word_f02b2b));
                    onlineaZaixianLine.setVisibility(View.VISIBLE);
                    onlineaDeaTextview.setTextColor(getResources().getColor(R.color.color_333333));
                    onlineaDeaLine.setVisibility(View.INVISIBLE);

                } else if (position == 1) {
                    onlineaZaixianTextview.setTextColor(getResources().getColor(R.color.color_333333));
                    onlineaZaixianLine.setVisibility(View.INVISIBLE);
                    onlineaDeaTextview.setTextColor(getResources().getColor(R.color.word_f02b2b));
                    onlineaDeaLine.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    @Override
    protected void onResume() {
        // Login is checked again on each resume. The login screen opens only if it has not
        // already been opened since the user was last seen logged in.
        isLogin = PreUtils.getBoolean(OnlineTopUpActivity.this, "login", false);
        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(OnlineTopUpActivity.this);
            loginRequested = false;
        }
        else if (!loginRequested)
        {
            IntentClassChangeUtils.startLoginActivity(this);
            loginRequested = true;
        }

        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the shared Define.payPurpose to an empty string whenever this screen is
        // destroyed.
        Define.payPurpose="";
        // The reference check leaves the static field alone when a newer instance has already
        // replaced it with its own title row.
        if (onlineTopUpLinear == onlineTopUpTitle) {
            onlineTopUpLinear = null;
        }
    }
}
