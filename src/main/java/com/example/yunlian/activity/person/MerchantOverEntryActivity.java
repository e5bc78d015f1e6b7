/*
 * Shows the status of a merchant application to a logged-in user. onCreate reads the login flag;
 * when it is set, it loads the stored user and asks an ApplayPresenter for the application info
 * using the user's token. showData, the ApplayContract.View callback, fills in the status title,
 * shop name and formatted times. The done button and the title's back arrow both clear the
 * ActivityManager's activities and finish this one. onDestroy disposes the presenter.
 */
package com.example.yunlian.activity.person;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.activity.applay.ApplayContract;
import com.example.yunlian.activity.applay.ApplayPresenter;
import com.example.yunlian.activity.applay.ApplayRepo;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.bean.applay.ApplayInfo;
import com.example.yunlian.utils.ActivityManager;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.view.TitleView;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class MerchantOverEntryActivity extends BaseActivity implements ApplayContract.View {

    @Bind(R.id.title_in)
    TextView mTitleIn;
    @Bind(R.id.shop_name)
    TextView mShopName;
    @Bind(R.id.shop_time)
    TextView mTime;
    @Bind(R.id.merchants_btn)
    Button mComplite;
    @Bind(R.id.shop_in_time)
    TextView mIntime;
    @Bind(R.id.shop_in_url)
    TextView mInUrl;
    @Bind(R.id.shop_url_rl)
    View mShopUrlView;
    @Bind(R.id.shop_in_ll)
    View mShopInTimeView;
    TitleView titleView;

    private static final String TYPE = "type"; //状态类型
    private static final String SHOP_NAME = "shopName";
    private static final String TITLE = "title";
    private static final String TIME = "time";
    private static final String IN_TIME = "inTime";

    private String shopName;
    private String title;
    private long time;
    private long inTime;
    private int type;

    private boolean isLogin;
    private UserInfo userInfo;
    /**
     * Created only when the user is logged in, which is why onDestroy checks it for null.
     */
    private ApplayPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchants_entry_over);
        ButterKnife.bind(this);
        // Read from the "login" preference, defaulting to false; when it is false no request is
        // made and the views keep their layout content.
        isLogin = PreUtils.getBoolean(this, "login", false);
        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(this);
            userInfo = (UserInfo) PreUtils.getUserFromShare(this);
            mPresenter = new ApplayPresenter(this, new ApplayRepo());
            // The stored user's token is sent with the request.
            mPresenter.getApplayInfo(userInfo.getData().getToken());
        }
        initData();
        initView();
    }

    public static void start(Context context, int type, String shopName, String title, long time, long inTime) {
        Intent intent = new Intent(context, MerchantOverEntryActivity.class);
        context.startActivity(intent);
    }

    private void initView() {
        // Registers mComplite for clicks, which onViewClick below handles by comparing the view
        // against it.
        setClickViews(mComplite);

    }

    @Override
    public void setTitleView(View view) {
        super.setTitleView(view);
        titleView = (TitleView) view;
        titleView.setVisibility(View.VISIBLE);
        titleView.setTitle("商家入驻");
        titleView.setLeftImage(R.mipmap.arrow);
        titleView.setOnLeftClickListener(new TitleView.OnLeftClickListener() {
            @Override
            public void onTitleLeftClick(View v) {
                // Clears the activities tracked by ActivityManager before finishing, so back
                // closes them as well as this screen.
                ActivityManager.clearActivitys();
                finish();

            }
        });
    }

    @Override
    public void onViewClick(View view) {
        super.onViewClick(view);
        if (view == mComplite) {
            ActivityManager.clearActivitys();
            finish();
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showData(ApplayInfo data) {
        // Only an application whose applynum is 4 is displayed; a null response, null info or any
        // other applynum leaves the views unchanged.
        if (data != null && data.info != null && data.info.applynum == 4) {
            type = data.info.status;
            shopName = data.info.store_name;
            // The timestamps are scaled from seconds to the epoch milliseconds the Joda formatter
            // expects, so a stored value of 100 becomes 100000.
            time = data.info.create_at * 1000L;
            inTime = data.info.update_at * 1000L;
            // Statuses 0, 1 and 2 map to the in-progress, success and failure titles; any other
            // status leaves title as it was, which is null on the first call.
            switch (data.info.status) {
                case 0:
                    title = "入驻中";
                    break;
                case 1:
                    title = "入驻成功";
                    break;
                case 2:
                    title = "入驻失败";
                    break;
            }
            // The pattern shows minutes, and print uses the default time zone.
            DateTimeFormatter timeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm");
            String timeText = timeFormatter.print(time);
            String inTimeText = timeFormatter.print(inTime);
            mTitleIn.setText(title);
            // The URL row is shown first, then hidden again unless the status is 1, so only a
            // successful entry shows the entry time and URL rows; INVISIBLE keeps their space in
            // the layout.
            mShopUrlView.setVisibility(View.VISIBLE);
            if (type == 1) {
                mIntime.setText(inTimeText);
                mShopInTimeView.setVisibility(View.VISIBLE);
            } else {
                mShopInTimeView.setVisibility(View.INVISIBLE);
                mShopUrlView.setVisibility(View.INVISIBLE);
            }
            // The creation time and shop name are set for every status.
            mTime.setText(timeText);
            mShopName.setText(shopName);
        }

    }

    private void initData() {

    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            // Only present when the user was logged in at creation, so it is disposed only in that
            // case.
            mPresenter.dispose();
        }
        super.onDestroy();
    }
}
