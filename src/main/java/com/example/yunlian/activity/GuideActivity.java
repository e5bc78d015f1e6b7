/*
 * Shows a full-screen pager of three text pages built in code from TITLES, then a start button
 * that leads to the main screen. The adapter, the page-change listener and the button all key off
 * the last index of TITLES. Adding a title therefore adds a page and moves the button with it. The
 * start button records that the guide has been seen and replaces this screen with the main one.
 */
package com.example.yunlian.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.yunlian.R;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.PreUtils;

/**
 * 引导页. SplashActivity opens it on the first run and after a version change. The last page's
 * button clears "isFirst" and opens the main screen; MainActivity stores "VERSONCODE" itself.
 */
public class GuideActivity extends Activity {
    private static final String[] TITLES = {"品质好货 轻松购物", "积分兑换 如意豆交易", "商家入驻 线下消费"};

    private ViewPager guidePager;
    private Button guideStart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题栏
        //隐藏状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_guide);
        guidePager = (ViewPager) findViewById(R.id.guide_pager);
        guideStart = (Button) findViewById(R.id.guide_start);

        guidePager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as the key, so a check for the same
                // object is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                TextView page = new TextView(GuideActivity.this);
                page.setGravity(Gravity.CENTER);
                page.setTextSize(24);
                page.setText(TITLES[position]);
                // A tap on a page turns to the next one, as a swipe does.
                if (position < TITLES.length - 1) {
                    // The lambda keeps this page's own position, so a tap on page 0 selects page 1
                    // and a tap on page 1 selects page 2. The last page gets no tap handler.
                    page.setOnClickListener(v -> guidePager.setCurrentItem(position + 1));
                }
                container.addView(page, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // This balances the addView in instantiateItem when ViewPager drops a page that is
                // far from the current one.
                container.removeView((View) object);
            }
        });
        // The button shows only on the last page.
        guidePager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // ViewPager does not call onPageSelected for the first page shown. Until the first
                // page change, the button's visibility is whatever the layout sets.
                guideStart.setVisibility(position == TITLES.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
        guideStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is written before leaving, so the first-run flag is already off when
                // the main screen starts.
                PreUtils.putBoolean(getApplicationContext(), "isFirst", false);
                IntentClassChangeUtils.startMainActivity(GuideActivity.this, "", 10);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                // Finishing takes the guide off the back stack, so Back on the main screen does
                // not return here. The transition set just above applies to this switch.
                finish();
            }
        });
    }
}
