/*
 * Application subclass that sets up shared libraries once per process and keeps a periodic
 * login-token refresh. A static block installs default SmartRefreshLayout header and footer
 * factories, and the constructor registers share-platform credentials. onCreate builds the OkHttp
 * client used by every OkHttpUtils call, records the screen size, stores the singleton and starts
 * the push, speech and crash-reporting SDKs. The static context, isLogin and screen fields are
 * read elsewhere, so onCreate must run before they are used. loadGetToken and Timer share a static
 * Handler and Runnable that repeat the token refresh every two hours while the stored login flag
 * is true.
 */
package com.example.yunlian.application;

import android.content.Context;
import android.os.Handler;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import androidx.multidex.MultiDexApplication;

import cn.jpush.android.api.JPushInterface;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.example.yunlian.R;
import com.example.yunlian.bean.TokenBean;
import com.example.yunlian.bean.TokenErrorBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.db.HxEaseuiHelper;
import com.example.yunlian.farmer.CRefreshHeader;
import com.example.yunlian.network.NetWorkManager;
import com.example.yunlian.network.TokenInterceptor;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.iflytek.cloud.SpeechUtility;
import com.readystatesoftware.chuck.ChuckInterceptor;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.socialize.PlatformConfig;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class BaseApplication extends MultiDexApplication  {
    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            // The static block runs once when the class loads, so each SmartRefreshLayout created
            // later in the process gets this header and the ClassicsFooter below unless it sets
            // its own.
            layout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.white);//全局设置主题颜色
            return new CRefreshHeader(context);
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context).setDrawableSize(20));
    }

    /**
     * Cached copy of the "login" preference; only loadGetToken refreshes it.
     */
    public static  boolean isLogin;
    public static int sScreenWidth;
    public static int sScreenHeight;
    private static  final String OUTPUT = "JSON";
    private static  final String KEY = "YOUR_AMAP_KEY";
    private static  final String GET_LNG_LAT_URL = "http://restapi.amap.com/v3/geocode/geo";
    private static BaseApplication instance;
    public static Context context;
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = new AMapLocationClientOption();
    private volatile boolean isInit = false;
    /**
     * Runs before onCreate, so the share SDK holds these platform credentials before any activity
     * starts.
     */
    public  BaseApplication(){
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        //微信 appid appsecret
        PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET", "http://a.app.qq.com");
        //新浪微博 appid appsecret
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
    }
    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY); //显示请求数据log
        // Application interceptors run in the order added, so the logging and inspection
        // interceptors see each request after TokenInterceptor has handled it; Level.BODY logs
        // full request and response bodies.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new TokenInterceptor())
                .addInterceptor(loggingInterceptor)
                .addInterceptor(new ChuckInterceptor(context))
                .build();

        // Installing the client globally means loadGetToken and every other OkHttpUtils request
        // pass through these interceptors.
        OkHttpUtils.initClient(okHttpClient);
        //先获取WindowManager,再获取getDefaultDisplay(), 调用getMetrics(dm))将获取到的参数设置到dm中
        //可以获取DisplayMetrics，将宽和高赋值保存使用dm.widthPixels、dm.heightPixels
        WindowManager wm =(WindowManager)getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        // Read once at startup; nothing here updates them after a rotation.
        sScreenWidth = dm.widthPixels;
        sScreenHeight = dm.heightPixels;

        // Sets the instance that getInstance returns, which is null before this point.
        init();
        NetWorkManager.getmInstance().init();
        // 极光推送注册
        initJPush();
        //讯飞
        //应用程序入口处调用,避免手机内存过小，杀死后台进程后通过历史intent进入Activity造成SpeechUtility对象为null
        SpeechUtility.createUtility(this, "appid=" + "YOUR_IFLYTEK_APP_ID");
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }
    public   boolean isInit() {
        return isInit;
    }
    private void init() {
        instance = this;
    }

    private void initHuanXin() {
        //初始化环信
        HxEaseuiHelper.getInstance().init(getApplicationContext());
    }

    private void initJPush() {
        JPushInterface.init(getApplicationContext());
        JPushInterface.getRegistrationID(this);
    }

    private void startStrictMode() {
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectCustomSlowCalls().detectDiskReads().detectDiskWrites().detectNetwork().penaltyLog().build());
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectLeakedSqlLiteObjects().detectLeakedClosableObjects().penaltyLog().build());
    }



    public static BaseApplication getInstance() {
        return instance;
    }

    static Handler handler = new Handler();
    static Runnable runnable = new Runnable() {

        @Override
        public void run() {
            // loadGetToken is asynchronous, so the repost below happens at once; when a "1001"
            // response later calls Timer, removeCallbacks drops that repost and schedules a fresh
            // two-hour delay from the response time.
            loadGetToken();
            handler.postDelayed(this, 7200000);

        }
    };

    public static void Timer() {
        // Removing first keeps at most one pending run however often Timer is called; 7200 * 1000
        // = 7,200,000 ms, which is two hours.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 7200 * 1000);//每2小时执行一次runnable.
    }

    public static void loadGetToken() {

        // Re-reads the flag on every call, so a logout stored in preferences stops the request;
        // the runnable still reposts itself.
        isLogin = PreUtils.getBoolean(BaseApplication.context, "login", false);
        if (isLogin) {
            // The stored user must have non-null data, since its token is sent as the "token"
            // parameter.
            final UserInfo userInfo = (UserInfo) PreUtils.getUserFromShare(context);
            OkHttpUtils.post().url(NetUtil.getToke())
                    .addParams("token", userInfo.getData().getToken())
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Log.e("New", "网络请求失败" + e);
                        }

                        @Override
                        public void onResponse(String response, int id) {

                            Log.e("New", "=========BaseApplication===============");

                            try {
                                if (!UiUtils.isStringEmpty(response)) {
                                    if (JsonParse.isGoodJson(response)) {
                                        // Matches the code anywhere in the raw body text, not a
                                        // parsed field; "1001" is tested first, so a body
                                        // containing both takes the success path.
                                        if (response.contains("1001")) {
                                            TokenBean tokenBean = JsonParse.getFromMessageJson(response, TokenBean.class);
                                            userInfo.getData().setToken(tokenBean.getData().getToken());
                                            // Saves the user with the new token so later reads of
                                            // the stored user send it; Timer then restarts the
                                            // two-hour countdown.
                                            PreUtils.setUserToShare(context, userInfo);
                                            Timer();
                                            Log.e("New", "=========1001===============");
                                        } else if (response.contains("1000")) {
                                            TokenErrorBean tokenBean = JsonParse.getFromMessageJson(response, TokenErrorBean.class);
                                            // Clears the login flag and stores an empty UserInfo,
                                            // so the next loadGetToken call sends nothing.
                                            PreUtils.putBoolean(context, "login", false);
                                            PreUtils.setUserToShare(context, new UserInfo());
                                            Log.e("yunlian", response + "=========1000===============");
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                // Any parsing or null failure is only logged; steps already done
                                // before it stay done and Timer is not called.
                                e.fillInStackTrace();
                                Log.e("New", "数据错误");
                            }
                        }
                    });

        }


    }
}
