/*
 * Backs a general settings screen with a location switch, a cache size label with a clear action,
 * and a version label that can start an in-app update. onCreate binds the views and reads the
 * local version name. It then starts an HTTP request whose reply fills versionBean and the version
 * label, syncs the location switch with the location providers, shows the cache size and wires the
 * listeners. Tapping the version label acts only after that reply is parsed. A confirmed update
 * downloads an APK on a worker thread, checks its signature against the installed app and hands it
 * to the system installer.
 */
package com.example.yunlian.activity.person;

import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.activity.MainActivity;
import com.example.yunlian.application.BaseApplication;
import com.example.yunlian.bean.VersionBean;
import com.example.yunlian.dialog.DialogCache;
import com.example.yunlian.dialog.DialogVersion;
import com.example.yunlian.utils.ContextUtil;
import com.example.yunlian.utils.DataCleanManager;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.utils.Util;
import com.example.yunlian.view.CheckTextView;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.Arrays;

import okhttp3.Call;

public class GeneralActivity extends BaseActivity {
    @Bind(R.id.general_location_swicth)
    CheckTextView generalLocationSwicth;
    @Bind(R.id.general_clear_cache_tv)
    TextView generalClearCacheTv;
    @Bind(R.id.general_clear_cache)
    LinearLayout generalClearCache;
    @Bind(R.id.general_news_message)
    LinearLayout generalNewsMessage;
    @Bind(R.id.general_new_swicth)
    CheckTextView generalNewSwicth;
    @Bind(R.id.general_news_vistion)
    LinearLayout generalNewsVistion;
    @Bind(R.id.loading)
    MyProgressBar loading;
    @Bind(R.id.general_version_number)
    TextView generalVersionNumber;
    /**
     * A new dialog is created on each tap of the clear cache row and kept here so its button
     * callbacks can dismiss it.
     */
    DialogCache dialogCache;
    /**
     * Stays null until loadVersion's reply is parsed; the version label's click handler returns
     * early while it or its data is null.
     */
    VersionBean versionBean;
    /**
     * Local version name, compared as a plain string with the server's version both in loadVersion
     * and in the version click handler.
     */
    String getVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_general);
        ButterKnife.bind(this);
        getVersion = Util.getLocalVersionName(GeneralActivity.this);
        // The request is asynchronous, so the setup below runs before versionBean is set.
        loadVersion(getVersion);
        // Runs before initContextView attaches the switch listener, so this first setChecked
        // happens with no listener registered.
        isGPSOPen(GeneralActivity.this);
        inCleanCache();
        initContextView();
    }

    /**
     * Shows the total cache size reported by DataCleanManager, or 无缓存 when that size reads 0K or
     * 0k. Any exception is printed and leaves the label as it was.
     */
    private void inCleanCache() {
        try {
            String DateOfCache = DataCleanManager.getTotalCacheSize(GeneralActivity.this);
            String ThereAreNoCaches = "无缓存";
            if (DateOfCache == ""||DateOfCache.equals("0K")||DateOfCache.equals("0k")) {
                DateOfCache = ThereAreNoCaches;
                generalClearCacheTv.setText(DateOfCache);
            } else {
                generalClearCacheTv.setText(DateOfCache);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void setTitleView(View view) {
        super.setTitleView(view);
        TitleView titleView = (TitleView) view;
        titleView.setVisibility(View.VISIBLE);
        titleView.setTitle("通用");
        titleView.setLeftImage(R.mipmap.arrow);
    }
    /**
     * Location counts as on when either the GPS or the network provider is enabled, so GPS off
     * with network on still checks the switch. The switch state and the return value always agree.
     */
    public boolean isGPSOPen(Context context) {
        boolean isOpen;
        LocationManager locationManager = (LocationManager) context.getSystemService(context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);// 获取GPS信息
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);


        if (gps || network) {
            isOpen = true;
            generalLocationSwicth.setChecked(true);
        } else {
            generalLocationSwicth.setChecked(false);
            isOpen = false;
        }
        return isOpen;
    }

    /**
     * Re-reads the providers each time the screen comes back, so a change made in the settings
     * opened by gotoSetGPS shows on the switch.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isGPSOPen(GeneralActivity.this);
    }

    /**
     * Sets the second switch from UiUtils.isGpsEnabled, then attaches listeners to the location
     * switch, the clear cache row, the message row and the version label.
     */
    private void initContextView() {
        if (UiUtils.isGpsEnabled(this)) {
            generalNewSwicth.setChecked(true);
        } else {
            generalNewSwicth.setChecked(false);
        }
        // Any change of the switch, on or off, opens the location settings; isGPSOPen later sets
        // the switch from the real provider state.
        generalLocationSwicth.setOnCheckedChangeListener(new CheckTextView.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CheckTextView view, boolean isChecked) {
                gotoSetGPS(GeneralActivity.this);
            }
        });
        generalClearCache.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                View viewDialog = ContextUtil.inflate(GeneralActivity.this, R.layout.dialog_cache, null);
                // Dialog width is 60% of the screen width stored in BaseApplication, truncated to
                // int: a 1080 px wide screen gives 648 px.
                int width = (int) (BaseApplication.sScreenWidth * 0.6);
                dialogCache = new DialogCache(viewDialog, GeneralActivity.this, width, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialogCache.showPopAtLocation(view, Gravity.CENTER);
                dialogCache.setBtnClickListener(new DialogCache.OnBtnClickListener() {
                    @Override
                    public void cancelBtn() {
                        dialogCache.dismiss();
                    }

                    @Override
                    public void makeSureBtn() {
                        // Shows 无缓存 at once, then recomputes the size so any cache left after
                        // clearing replaces it. An exception skips every step after the one that
                        // threw.
                        try {
                            DataCleanManager.clearAllCache(GeneralActivity.this);
                            dialogCache.dismiss();
                            generalClearCacheTv.setText("无缓存");
                            inCleanCache();
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }
                });

            }
        });

        generalNewsMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        generalVersionNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap is ignored before the version request has answered, or if it failed or its
                // reply had no data.
                if (versionBean == null || versionBean.getData() == null) {
                    return;
                }
                // Versions are compared as exact strings, so any difference counts as an update.
                // Local 1.0.2 against server 1.0.3 opens a dialog that is 75% of the screen wide;
                // equal strings only show a toast.
                if (!versionBean.getData().getVersion().equals(getVersion)){
                    View viewVs = ContextUtil.inflate(GeneralActivity.this, R.layout.dialog_version, null);
                    int widthVs = (int) (BaseApplication.sScreenWidth * 0.75);
                    final DialogVersion dialogVersion = new DialogVersion(viewVs, GeneralActivity.this, widthVs, ViewGroup.LayoutParams.WRAP_CONTENT);
                    dialogVersion.showPopAtLocation(view, Gravity.CENTER);
                    dialogVersion.setBtnClickListener(new DialogVersion.OnBtnClickListener() {
                        @Override
                        public void btnMkaeSure() {
                            dialogVersion.dismiss();
                            loadNewVersionProgress();
                        }
                    });
                }else {
                    UiUtils.toast("已经是最新版本");
                }

            }
        });


    }
    /**
     * Opens the system location source settings in a new task. It falls back to the general
     * settings screen when no activity handles that action, and refreshes the switch before
     * leaving.
     */
    public void gotoSetGPS(GeneralActivity activity) {
        Intent GPSIntent = new Intent();
        GPSIntent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        GPSIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        isGPSOPen(activity);

        try {
            activity.startActivity(GPSIntent);
        } catch (ActivityNotFoundException ex) {
            GPSIntent.setAction(Settings.ACTION_SETTINGS);
            activity.startActivity(GPSIntent);
        }
    }

    /**
     * Checks only the GPS provider and does nothing while it is on. When it is off, it shows a
     * toast and a dialog: confirm opens location settings with request code 0, and cancel closes
     * the dialog.
     */
    private void initGPS() {

        LocationManager locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!gps) {
            Toast.makeText(GeneralActivity.this, "请打开GPS", Toast.LENGTH_SHORT).show();
            AlertDialog.Builder builder = new AlertDialog.Builder(GeneralActivity.this);
            builder.setMessage("请打开GPS");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialogInterface, int i) {
                    //转到系统定位设置
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, 0);
                }
            });

            builder.setNeutralButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            builder.show();
        }
    }

    /**
     * Shows the loading bar, posts to NetUtil.applyVersion() and hides the bar on both success and
     * error. A non-empty reply is parsed into versionBean; a matching version shows 版本号： followed
     * by the version, and any other shows 更新. A parse failure or a null field lands in the catch,
     * which leaves the label unchanged.
     */
    public void loadVersion(final String version) {
        loading.showLoading();
        OkHttpUtils
                .post()
                .url(NetUtil.applyVersion())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loading.hide();
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        Log.e("New", response + "=======================商旅易购");
                        loading.hide();
                        try {
                            if (!UiUtils.isStringEmpty(response)) {
                                versionBean = JsonParse.getFromMessageJson(response, VersionBean.class);
                                if (versionBean.getData().getVersion().equals(version)){
                                    generalVersionNumber.setText("版本号："+versionBean.getData().getVersion());
                                }else {
                                    generalVersionNumber.setText("更新");
                                }

                            }
                        }catch (Exception e){
                            e.fillInStackTrace();
                        }

                    }
                });
    }

    /**
     * Sends an immediate broadcast to the settings app's widget provider through a PendingIntent
     * with request code 0 and no flags; a cancelled PendingIntent is only printed.
     */
    public static void openGPS(Context context) {

        Intent GPSIntent = new Intent();
        GPSIntent.setClassName("com.android.settings",
                "com.android.settings.widget.SettingsAppWidgetProvider");
        GPSIntent.addCategory("android.intent.category.ALTERNATIVE");
        GPSIntent.setData(Uri.parse("custom:3"));
        try {
            PendingIntent.getBroadcast(context, 0, GPSIntent, 0).send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a horizontal progress dialog, then downloads the APK from NetUtil.getApk() on a new
     * thread, passing the dialog to MainActivity.getFileFromServer.
     */
    private void loadNewVersionProgress() {

        final String sdPatch = NetUtil.getApk();
        final ProgressDialog pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pd.setMessage("正在下载更新");
        pd.show();
            new Thread() {
                @Override
                public void run() {
                    try {
                        File file = MainActivity.getFileFromServer(sdPatch, pd);
                        // A downloaded file whose signature does not match the installed app is
                        // deleted and turned into an exception, so it takes the failure path
                        // instead of being installed.
                        if (file != null && !hasMatchingSignature(file)) {
                            file.delete();
                            throw new Exception("APK signature mismatch");
                        }
                        sleep(3000);
                        installApk(file);
                        pd.dismiss(); //结束掉进度条对话框
                    } catch (Exception e) {
                        // Toasts must be shown on the main thread
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Every failure, including a signature mismatch, closes the dialog
                                // and shows 下载新版本失败 on the main thread.
                                pd.dismiss();
                                Toast.makeText(getApplicationContext(), "下载新版本失败", Toast.LENGTH_LONG).show();
                            }
                        });
                        e.printStackTrace();
                    }
                }}.start();
    }

    /**
     * Accepts the archive only if it parses, has at least one signature and declares this app's
     * own package name. Its signature array must also equal the installed package's element by
     * element, in the same order. Every other case returns false, including the installed package
     * not being found.
     */
    private boolean hasMatchingSignature(File file) {
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return Arrays.equals(installed.signatures, archive.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Passes the file as a file URI to whichever activity handles ACTION_VIEW for the APK mime
     * type.
     */
    protected void installApk(File file) {
        Intent intent = new Intent();
        //执行动作
        intent.setAction(Intent.ACTION_VIEW);
        //执行的数据类型
        intent.setDataAndType(Uri.fromFile(file),"application/vnd.android.package-archive");
        startActivity(intent);
    }


}
