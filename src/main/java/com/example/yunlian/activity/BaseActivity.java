/*
 * Wraps each screen's content in a FrameLayout root built in code, with an optional Toolbar at the
 * top that leaves room under a translucent status bar. onCreate registers the activity in a static
 * list, styles the status bar, builds the toolbar when a title is wanted and installs the root.
 * The setContentView overloads then put in a default TitleView if no title was set yet and pass
 * the content to initContentView. initContentView offsets the content below the toolbar, can wrap
 * it in a ScrollView, and binds ButterKnife fields. Status bar and title heights are cached in
 * static fields shared by all instances.
 */
package com.example.yunlian.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.application.BaseApplication;
import com.example.yunlian.utils.ContextUtil;
import com.example.yunlian.utils.StatusBarUtil;
import com.example.yunlian.utils.ThrottleFirstClickListener;
import com.example.yunlian.view.TitleView;

import java.util.ArrayList;
import java.util.List;

public class BaseActivity extends AppCompatActivity {
    /**
     * Theme attribute read in initContentView; index 0 of the resulting TypedArray is
     * windowActionBarOverlay.
     */
    private static int[] ATTRS = {
            R.attr.windowActionBarOverlay
    };

    /**
     * Root of the whole window content: the toolbar is child index 0, and the current content, or
     * the ScrollView holding it, is added after it.
     */
    private FrameLayout mRoot;
    private View mContentView;
    private ScrollView mScrollView;
    /**
     * Static pixel caches where 0 means not yet resolved, so a lookup that yields 0 is repeated on
     * the next call.
     */
    private static int statusBarHeight = 0;
    private static int titleViewHeight = 0;

    protected OnActivityResultListener onActivityResultListener;

    private boolean isInitTitle = false;        // 是否已经初始化标题栏了
    public Toolbar mToolBar;
    private boolean isInitToolBar = false;

    public static float density;
    private boolean isContainTitle; // 是否包含标题栏

    /**
     * ActivityStackControlUtil
     * Activity栈操作工具类
     *
     */
    public static class ActivityStackControlUtil {
        /**
         * Shared by all activities in the process; BaseActivity adds an entry in onCreate and
         * removes it in onDestroy, so the order follows creation.
         */
        private static List<android.app.Activity> activityList = new ArrayList<android.app.Activity>();

        public static int getCounter() {
            return activityList.size();
        }

        public static void remove(android.app.Activity activity) {
            activityList.remove(activity);
        }

        public static void add(android.app.Activity activity) {
            activityList.add(activity);
        }

        /**
         * Calls finish on each tracked activity but does not clear the list; entries go as each
         * activity's onDestroy removes itself.
         */
        public static void finishProgram() {
            for (android.app.Activity activity : activityList) {
                if (null != activity) {
                    activity.finish();
                }
            }

            System.gc();
        }

        /**
         * Finishes and removes every tracked activity except the given one. Walking from the end
         * lets remove(i) run without shifting the indices still to visit: with [A, B, C] and B
         * kept, C goes at index 2 and then A at index 0.
         */
        public static void finishAllActivityWithout(android.app.Activity activity) {
            // 倒着循环, 按栈顺序finish, 这样顺序出来比较自然
            for (int i = activityList.size() - 1; i >= 0; i--) {
                if (activity != activityList.get(i)) {
                    activityList.get(i).finish();
                    activityList.remove(i);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so this runs before
        // super.onCreate and before the later setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // Passes isContainTitle as true, so the default creation path always builds the toolbar.
        onCreate(savedInstanceState, true);
    }

    protected void onCreate(Bundle savedInstanceState, boolean isContainTitle) {
        // Registered first so ActivityStackControlUtil tracks the activity for its whole life;
        // onDestroy removes it again.
        ActivityStackControlUtil.add(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN); // 键盘始终不会自动弹出
        mRoot = new FrameLayout(this);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mRoot.setLayoutParams(params);
        mRoot.setBackgroundColor(getResources().getColor(R.color.white));

        // The status bar is made translucent, so the toolbar's top padding of getStatusBarHeight()
        // fills the area behind it.
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            // 如果不支持设置深色风格 为了兼容总不能让状态栏白白的看不清, 于是设置一个状态栏颜色为半透明,
            // 这样半透明+白=灰, 状态栏的文字能看得清
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        this.isContainTitle = isContainTitle;
        // The toolbar is created before the root is installed, so it takes child index 0 ahead of
        // any content.
        if (isContainTitle) initToolBar();

        // Calls the superclass version directly because this class's own setContentView overloads
        // treat their argument as page content to place inside mRoot.
        super.setContentView(mRoot);
    }

    /**
     * 设置标题是否可见
     *
     * @param visibility
     */
    public void setTitleVisibility(int visibility) {
        // Needs the toolbar, so it only applies to activities created with a title. GONE moves the
        // content, or its ScrollView, up to the top. Any other value sets a top margin equal to
        // the title height alone, without the status bar height that initContentView adds.
        mToolBar.setVisibility(visibility);
        if (View.GONE == visibility) {
            if (null != mScrollView) {
                FrameLayout.LayoutParams tempLayoutParams = (FrameLayout.LayoutParams) mScrollView.getLayoutParams();
                tempLayoutParams.topMargin = 0;
                mScrollView.setLayoutParams(tempLayoutParams);
            } else {
                FrameLayout.LayoutParams tempLayoutParams = (FrameLayout.LayoutParams) mContentView.getLayoutParams();
                tempLayoutParams.topMargin = 0;
                mContentView.setLayoutParams(tempLayoutParams);
            }
        } else {
            int titleHeight = getTitleViewHeight();
            if (null != mScrollView) {
                ViewGroup.MarginLayoutParams tempLayoutParams = (ViewGroup.MarginLayoutParams) mScrollView.getLayoutParams();
                tempLayoutParams.topMargin = titleHeight;
                mScrollView.setLayoutParams(tempLayoutParams);
            } else {
                ViewGroup.MarginLayoutParams tempLayoutParams = (ViewGroup.MarginLayoutParams) mContentView.getLayoutParams();
                tempLayoutParams.topMargin = titleHeight;
                mContentView.setLayoutParams(tempLayoutParams);
            }
        }
    }

    /**
     * 设置标题栏
     *
     * @param layoutId
     */
    public void setTitleView(int layoutId) {
        mToolBar.removeAllViews();

        // Inflated with a null parent, so the layout root's own layout params are dropped and
        // replaced by MATCH_PARENT on both axes below.
        View toolBarContentView = LayoutInflater.from(this).inflate(layoutId, null);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mToolBar.addView(toolBarContentView, layoutParams);

        // Marks the title as set, so a later setContentView does not replace it with the default
        // TitleView.
        isInitTitle = true;
    }

    /**
     * 设置标题栏
     *
     * @param titleView
     */
    public void setTitleView(View titleView) {
        mToolBar.removeAllViews();

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mToolBar.addView(titleView, layoutParams);

        isInitTitle = true;
    }

    public View getTitleView() {
        // Child 0 of the toolbar, which after setTitleView is the view it added.
        return mToolBar.getChildAt(0);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Clears the previous content before new content is added. Content wrapped in a ScrollView
        // is not a direct child of mRoot; initContentView removes that ScrollView instead.
        mRoot.removeView(mContentView);

        if (isContainTitle && !isInitTitle) { // 如果包含标题栏, 并且标题栏未被初始化
            setTitleView(new TitleView(this));  // 初始化默认的标题栏
        }

        // Inflated without a parent, so initContentView supplies the layout params.
        View mContentView = LayoutInflater.from(this).inflate(layoutResID, null);
        initContentView(mContentView, null, false);
    }

    /**
     * Same as setContentView(int), except that with isScroll true the content is wrapped in a
     * ScrollView that fills the viewport.
     */
    public void setContentView(int layoutResID, boolean isScroll) {
        mRoot.removeView(mContentView);

        if (isContainTitle && !isInitTitle) { // 如果包含标题栏, 并且标题栏未被初始化
            setTitleView(new TitleView(this));  // 初始化默认的标题栏
        }

        View mContentView = LayoutInflater.from(this).inflate(layoutResID, null);
        initContentView(mContentView, null, isScroll);
    }

    @Override
    public void setContentView(View view) {
        mRoot.removeView(mContentView);

        if (isContainTitle && !isInitTitle) { // 如果包含标题栏, 并且标题栏未被初始化
            setTitleView(new TitleView(this));  // 初始化默认的标题栏
        }

        initContentView(view, null, false);
    }

    public void setContentView(View view, boolean isScroll) {
        mRoot.removeView(mContentView);

        if (isContainTitle && !isInitTitle) { // 如果包含标题栏, 并且标题栏未被初始化
            setTitleView(new TitleView(this));  // 初始化默认的标题栏
        }

        initContentView(view, null, isScroll);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        mRoot.removeView(mContentView);

        if (isContainTitle && !isInitTitle) { // 如果包含标题栏, 并且标题栏未被初始化
            setTitleView(new TitleView(this));  // 初始化默认的标题栏
        }

        // params must be a FrameLayout.LayoutParams or the cast throws ClassCastException; its
        // width and height are kept while initContentView overwrites topMargin.
        initContentView(view, (FrameLayout.LayoutParams) params, false);
    }

    /**
     * @param view
     * @param params
     * @param isScroll 是否需要滚动的View
     */
    private void initContentView(final View view, FrameLayout.LayoutParams params, boolean isScroll) {
        // Any ScrollView left from an earlier call is emptied and detached, so at most one content
        // container is attached at a time.
        if (null != mScrollView) {
            mScrollView.removeAllViews();
            mRoot.removeView(mScrollView);
            mScrollView = null;
        }
        mContentView = view;
        if (null == params) {
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        TypedArray a = getTheme().obtainStyledAttributes(ATTRS);
        boolean windowActionBarOverlay = a.getBoolean(0, false);    // 是否 清空toolbar预留的高度
        int topMargin = 0;
        if (isContainTitle) {  // 如果包含标题栏
            // Matches the toolbar height set in initToolBar, so content starts just below it. For
            // example, if actionBarSize resolves to 168 px and the status bar is 72 px, topMargin
            // is 240 px.
            topMargin = getTitleViewHeight() + getStatusBarHeight();
        }
        a.recycle();
        // When the theme sets windowActionBarOverlay, the content starts at the top and, being
        // added after the toolbar, draws over it.
        params.topMargin = windowActionBarOverlay ? 0 : topMargin;

        if (isScroll) {
            mScrollView = new ScrollView(this);
            mRoot.addView(mScrollView, params);
            mScrollView.setVerticalFadingEdgeEnabled(false);
            // setFillViewport stretches short content to the ScrollView's height, so MATCH_PARENT
            // content still fills the screen.
            mScrollView.setFillViewport(true);
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mScrollView.addView(mContentView, layoutParams);
        } else {
            mRoot.addView(mContentView, params);
        }
        // Binding runs after the content is attached, so @Bind fields in subclasses such as
        // CitySeachActivity resolve against the new views; each setContentView call binds again.
        ButterKnife.bind(this);
    }

    /**
     * 获取状态栏高度
     *
     * @return
     */
    public static int getStatusBarHeight() {
        // Below KITKAT no translucent status bar is used, so 0 is returned and no space is
        // reserved.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (statusBarHeight != 0) {
                return statusBarHeight;
            }

            Resources resources = BaseApplication.getInstance().getResources();
            // Looks up the platform's status_bar_height dimension by name; if it is absent the id
            // is 0 and the cached value stays 0.
            int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                statusBarHeight = resources.getDimensionPixelSize(resourceId);
            }
            return statusBarHeight;
        } else {
            return 0;
        }
    }

    /**
     * 获取标题栏高度 不包括状态栏
     *
     * @return
     */
    public static int getTitleViewHeight() {
        if (titleViewHeight != 0) {
            return titleViewHeight;
        }
        // Reads the app's actionBarSize dimension in pixels, truncated to int, through the
        // application context so this static method needs no activity.
        titleViewHeight = (int) BaseApplication.getInstance().getResources().getDimension(R.dimen.actionBarSize);
        return titleViewHeight;
    }

    /**
     * initToolBar
     * 初始化ToolBar
     *
     */
    private void initToolBar() {
        if (isInitToolBar) return;  // 被初始化过的不必再初始化

        mToolBar = new Toolbar(this);
        mToolBar.setContentInsetsRelative(0, 0);
        mToolBar.setContentInsetsAbsolute(0, 0);
        // The toolbar is as tall as the title plus the status bar, and its top padding pushes its
        // children below the translucent status bar.
        ViewGroup.LayoutParams toolBarParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getTitleViewHeight() + getStatusBarHeight());
        mToolBar.setPadding(0, getStatusBarHeight(), 0, 0);
        mToolBar.setLayoutParams(toolBarParams);
        mToolBar.setBackgroundColor(getResources().getColor(R.color.white));
        mRoot.addView(mToolBar, 0);

        // 将Toolbar显示到界面
        setSupportActionBar(mToolBar);
        // Default title, logo and home display are switched off, so only the view added by
        // setTitleView shows.
        ActionBar actionBar = getSupportActionBar();
        // 去除默认Title显示
        actionBar.setDisplayShowTitleEnabled(false);
        // 去除LOGO
        actionBar.setDisplayUseLogoEnabled(false);
        // 去除返回键
        actionBar.setDisplayShowHomeEnabled(false);

        // Subclass hook that runs after the default setup and before the flag is set, so overrides
        // can change insets or add views.
        onCreateCustomToolBar(mToolBar);
        isInitToolBar = true;
    }

    /**
     * 创建自定义ToolBar, 如果需要在默认ToolBar基础上进行修改/添加就重写这个方法
     *
     * @param toolbar
     */
    public void onCreateCustomToolBar(Toolbar toolbar) {
        toolbar.setContentInsetsRelative(0, 0);
    }

    /**
     * Single callback slot: setOnActivityResultListener replaces any earlier listener, and
     * onActivityResult forwards every result to it after the superclass has handled it.
     */
    public interface OnActivityResultListener {
        public void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    public void setOnActivityResultListener(OnActivityResultListener onActivityResultListener) {
        this.onActivityResultListener = onActivityResultListener;
    }

    /**
     * onActivityResult
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null != onActivityResultListener) {
            onActivityResultListener.onActivityResult(requestCode, resultCode, data);
        }
    }

    /***********************************************************************************************************
     * override
     **********************************************************************************************************/
    @Override
    protected void onRestart() {
        super.onRestart();

        // Sets the window animation resource to 0, so no window animation is used after the
        // activity restarts.
        getWindow().setWindowAnimations(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the activity from the shared list; this does nothing if finishAllActivityWithout
        // already removed it.
        ActivityStackControlUtil.remove(this);
    }

    /**
     * displayToast
     * 展示 toast
     *
     * @param message
     */
    public void displayToast(String message) {
        // Null messages are ignored; anything else is shown through ContextUtil for
        // Toast.LENGTH_SHORT.
        if (null == message) {
            return;
        }
        ContextUtil.displayByselfToast(this, message, Toast.LENGTH_SHORT);
    }

    public void displayDebugToast(String message) {
    }

    public static int getDensity_int(int value) {
        // Scales by the static density field and truncates; for example, value 10 with density 2.5
        // gives 25.
        return (int) (value * density);
    }

    protected void setClickViews(View ...views) {
        for (int i = 0; i < views.length; i++) {
            // Each view gets its own ThrottleFirstClickListener, whose onViewClick forwards to
            // this activity's onViewClick, which subclasses override to handle the clicks.
            views[i].setOnClickListener(new ThrottleFirstClickListener() {
                @Override
                public void onViewClick(View view) {
                    BaseActivity.this.onViewClick(view);
                }
            });
        }
    }

    public void onViewClick(View view) {

    }
}
