/*
 * Shows a full-screen splash that fades its root layout in over one second. Meanwhile a one-shot
 * AMap location request overwrites the shared Define.IntentParams city, latitude and longitude,
 * which start from defaults. When the fade ends, the stored version code and the isFirst flag
 * decide between the guide screen and the main screen, and the splash finishes. The location
 * client is torn down after its first callback or in onDestroy, whichever comes first. Because
 * destroyLocation nulls the client, the second teardown is skipped.
 */
package com.example.yunlian.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.example.yunlian.R;
import com.example.yunlian.utils.Define;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.utils.Util;

/**
 * 欢迎界面
 */
public class SplashActivity extends Activity {
    @Bind(R.id.rl_splash)
    RelativeLayout mRlSplash;
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = new AMapLocationClientOption();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, or the window feature request is rejected.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题栏
        //隐藏状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        // The defaults are set before the request starts, so readers see Beijing and its
        // coordinates until, or unless, a fix arrives.
        Define.IntentParams.Location = "北京";//首先给城市定义默认值，避免为空
        // The default city's position, held until a fix replaces it.
        Define.IntentParams.Latitude = "39.9042";
        Define.IntentParams.Longitude = "116.4074";
        // initLocation creates the client; startLocation on the next line would fail on a null
        // field if the order were swapped.
        initLocation();
        locationClient.startLocation();
        // Binding happens after setContentView so that mRlSplash can be found, and before the fade
        // uses it.
        ButterKnife.bind(this);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(1000);//动画时间1秒
        alphaAnimation.setFillAfter(true);//动画完成之后继续显示在屏幕上
        mRlSplash.startAnimation(alphaAnimation);

        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // A stored code that differs from the installed one, including the default 0 when
                // none is stored, forces isFirst to true, so the guide shows again after an
                // update.
                if (PreUtils.getInt(SplashActivity.this,"VERSONCODE",0)!= Util.getLocalVersionCode(SplashActivity.this)){
                    //如果之前保存的版本号不等于当前版本，把是否第一次使用设置为true
                    PreUtils.putBoolean(getApplicationContext(),"isFirst",true);
                }
                // The default of true sends a fresh install to the guide.
                boolean isFirst = PreUtils.getBoolean(getApplicationContext(), "isFirst", true);
                if(isFirst){
                    //跳转到引导页
                    Intent intent = new Intent(SplashActivity.this, GuideActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                    finish();
                }else {
                    IntentClassChangeUtils.startMainActivity(SplashActivity.this, "", 10);
                    overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                    finish();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }
    //    定位
    private void initLocation() {
        if (locationClient == null) {
            locationClient = new AMapLocationClient(this.getApplicationContext());
        }
        //初始化定位参数
        initLocationOption();
        //设置定位参数
        locationClient.setLocationOption(locationOption);
        //设置定位回调监听
        locationClient.setLocationListener(locationListener);
    }

    private void initLocationOption() {
        // Recreates the option object if destroyLocation has already cleared it.
        if (locationOption == null) {
            locationOption = new AMapLocationClientOption();
        }
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //关闭定位缓存
        locationOption.setLocationCacheEnable(false);
        locationOption.setGpsFirst(false);
        //设置获取地址信息
        locationOption.setNeedAddress(true);
        //单次定位
        locationOption.setOnceLocation(true);
        locationOption.setOnceLocationLatest(true);
        // Of the two calls, the later one decides, so the once-latest option ends up false.
        locationOption.setOnceLocationLatest(false);
    }

    //    监听类
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                Log.e("New", "定位成功");
                Log.e("New", "定位的经度位置是：" + amapLocation.getLatitude());
                Log.e("New", "定位的维度位置是：" + amapLocation.getLongitude());
                // A non-null result overwrites all three shared values; an empty city then falls
                // back to Xi'an, not to the Beijing default set in onCreate.
                Define.IntentParams.Location = amapLocation.getCity();
                Define.IntentParams.Latitude = Double.toString(amapLocation.getLatitude());
                Define.IntentParams.Longitude = Double.toString(amapLocation.getLongitude());
                Log.e("New", amapLocation.getCity() + "===========城市");
                  if (UiUtils.isStringEmpty(Define.IntentParams.Location)){
                      Define.IntentParams.Location = "西安";//城市为空时设置默认城市为西安
                  }
            } else {
                Log.e("New", "定位失败");
            }

            locationClient.stopLocation();
            // One callback ends location for good, since the client is destroyed and nulled.
            destroyLocation();
        }
    };

    /**
     * 销毁定位
     */
    private void destroyLocation() {
        if (null != locationClient) {
            /**
             * 如果AMapLocationClient是在当前Activity实例化的，
             * 在Activity的onDestroy中一定要执行AMapLocationClient的onDestroy
             */
            locationClient.onDestroy();
            // Nulling both fields lets onDestroy's null check skip a second teardown.
            locationClient = null;
            locationOption = null;
        }
    }

    @Override
    protected void onDestroy() {

        // Covers leaving the splash before any location callback arrives.
        if (null != locationClient) {
            locationClient.stopLocation();
            destroyLocation();
        }
        super.onDestroy();
    }
}
