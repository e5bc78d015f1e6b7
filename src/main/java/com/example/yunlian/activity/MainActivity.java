/*
 * Hosts the app's five main screens as fragments in a FragmentTabHost, switched by a row of radio
 * buttons. It also handles start-up work: an optional version check, a privacy consent dialog, a
 * runtime permission request and a double back press to exit. onCreate reads the "seach" intent
 * extra to choose the first tab (1 merchant, 2 mine, anything else home), and the value 10 also
 * asks the server for the latest version. A newer version opens an update dialog whose confirm
 * button downloads the APK on a worker thread. The download is installed only if its package name
 * and signatures match the installed app's. The login and privacy flags are read from and written
 * to PreUtils preferences.
 */
package com.example.yunlian.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TabWidget;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTabHost;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.application.BaseApplication;
import com.example.yunlian.bean.VersionBean;
import com.example.yunlian.dialog.DialogVersion;
import com.example.yunlian.dialog.PersonalDialog;
import com.example.yunlian.fragment.MainClassifFragment;
import com.example.yunlian.fragment.MainMerchantFragment;
import com.example.yunlian.fragment.MainMineFragment;
import com.example.yunlian.fragment.MainShoppingCarFragment;
import com.example.yunlian.fragment.home.MainHomeFragment;
import com.example.yunlian.utils.ContextUtil;
import com.example.yunlian.utils.ConvertUtils;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.utils.Util;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 主界面
 */
public class MainActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    @Bind(R.id.realtabcontent)
    FrameLayout realtabcontent;
    @Bind(R.id.home)
    RadioButton rbtnHome;
    @Bind(android.R.id.tabcontent)
    FrameLayout tabcontent;
    @Bind(android.R.id.tabs)
    TabWidget tabs;
    @Bind(R.id.merchant)
    RadioButton merchant;
    @Bind(R.id.classify)
    RadioButton classify;
    @Bind(R.id.shopcart)
    RadioButton shopcart;
    @Bind(R.id.my)
    RadioButton my;
    @Bind(R.id.main_rg)
    RadioGroup mainRg;
    @Bind(android.R.id.tabhost)
    FragmentTabHost tabhost;
    /**
     * Set in onCreate from the same view ids as the bound tabhost and mainRg fields; public
     * static, so they can be reached without an instance.
     */
    public static FragmentTabHost mTabHost;
    public static RadioGroup radiogroup;
    /**
     * Value of the "seach" extra, 0 when absent; onCreate gives 1, 2 and 10 a meaning.
     */
    public static int getSeach;
    /**
     * The "seachTiaojian" extra, null when absent; this class stores it and never reads it.
     */
    public static String getSeachTiaoJian;
    // tab常量
    public final static String HOME_TAB = "HOME_TAB";// 首页
    /**
     * These tags name the tab specs added in onCreate and are passed to setCurrentTabByTag, so
     * both places must use the same strings.
     */
    public final static String Merchant_TAB = "Merchant_TAB";// 商户
    public final static String Classif_TAB = "Classif_TAB";// 分类
    public final static String Shopping_TAB = "Shopping_TAB";// 购物车
    public final static String My_TAB = "My_TAB";// 我的
    /**
     * Refreshed from the "login" preference whenever the cart or mine button is checked; only the
     * cart branch acts on it.
     */
    private boolean isLogin;
    /**
     * Local version code, filled only when the "seach" extra is 10.
     */
    int getVersion;
    /**
     * Kept in a field so the update dialog's button callback can read the parsed reply after
     * onResponse has returned.
     */
    VersionBean versionBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the bound views up in it.
        setContentView(R.layout.activity_main);
        // ButterKnife绑定
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // A missing extra yields 0, which falls through to the home tab below.
        getSeach = intent.getIntExtra("seach", 0);
        getSeachTiaoJian = intent.getStringExtra("seachTiaojian");
        // 10 is the only value that starts the version check; because it is neither 1 nor 2, the
        // home tab is selected as well.
        if (getSeach == 10) {
            // 更新

            getVersion = Util.getLocalVersionCode(MainActivity.this);
            loadVersion(getVersion);
        }

        mTabHost = findViewById(android.R.id.tabhost);
        radiogroup = findViewById(R.id.main_rg);
        // setup must run before addTab. Fragments go into realtabcontent, not into the tab host's
        // own tabcontent frame.
        mTabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        // The tab host creates each tab's fragment from its class, with no argument bundle.
        mTabHost.addTab(mTabHost.newTabSpec(HOME_TAB).setIndicator(HOME_TAB),
                MainHomeFragment.class, null);// 首页
        mTabHost.addTab(mTabHost.newTabSpec(Merchant_TAB).setIndicator(Merchant_TAB),
                MainMerchantFragment.class, null);// 商家
        mTabHost.addTab(mTabHost.newTabSpec(Classif_TAB).setIndicator(Classif_TAB),
                MainClassifFragment.class, null);// 分类
        mTabHost.addTab(mTabHost.newTabSpec(Shopping_TAB).setIndicator(Shopping_TAB),
                MainShoppingCarFragment.class, null);// 购物
        mTabHost.addTab(mTabHost.newTabSpec(My_TAB).setIndicator(My_TAB),
                MainMineFragment.class, null);// 个人
        // The first button is checked before the listener is attached, so this initial choice
        // skips the login test. Both the button and the tab are therefore set explicitly.
        if (getSeach == 1) {
            radiogroup.check(R.id.merchant);
            mTabHost.setCurrentTabByTag(Merchant_TAB);

        } else if (getSeach == 2) {
            radiogroup.check(R.id.my);
            mTabHost.setCurrentTabByTag(My_TAB);
        } else {
            radiogroup.check(R.id.home);
            mTabHost.setCurrentTabByTag(HOME_TAB);
        }
        // 监听
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each checked id maps to one tab tag; any other id leaves the current tab
                // unchanged.
                switch (checkedId) {
                    case R.id.home:
                        mTabHost.setCurrentTabByTag(HOME_TAB);
                        break;
                    case R.id.merchant:
                        mTabHost.setCurrentTabByTag(Merchant_TAB);
                        break;
                    case R.id.classify:
                        mTabHost.setCurrentTabByTag(Classif_TAB);
                        break;
                    case R.id.shopcart:
                        // Login is read fresh on each press, so logging in on the login screen
                        // takes effect the next time the cart is chosen.
                        isLogin = PreUtils.getBoolean(MainActivity.this, "login", false);
                        if (isLogin) {
                            mTabHost.setCurrentTabByTag(Shopping_TAB);
                        } else {
                            // When not logged in, the login screen opens and the choice falls back
                            // to home. radiogroup.check(R.id.home) fires this listener again with
                            // the home id.
                            UiUtils.toast("您还没有登录，请先登录");
                            IntentClassChangeUtils.startLoginActivity(MainActivity.this);
                            shopcart.setChecked(false);
                            radiogroup.check(R.id.home);
                            mTabHost.setCurrentTabByTag(HOME_TAB);
                        }
                        break;
                    case R.id.my:
                        // The mine tab is shown whether or not the user is logged in.
                        isLogin = PreUtils.getBoolean(MainActivity.this, "login", false);
                        mTabHost.setCurrentTabByTag(My_TAB);
                        break;
                }
            }
        });

        // Stores the current local version code under "VERSONCODE" on every creation.
        PreUtils.putInt(this,"VERSONCODE",Util.getLocalVersionCode(this));
        // post defers the privacy check until tabcontent, the dialog's anchor, has been laid out.
        // The inner runOnUiThread runs at once, because post already runs on the main thread.
        tabcontent.post(()-> runOnUiThread(() -> {
            boolean isPrivate = PreUtils.getBoolean(this,"AGREE_PRIVACY",false);
            // The dialog appears on each creation until the user accepts once, which stores
            // AGREE_PRIVACY as true.
            if (!isPrivate){
                showPersonalDialog();
            }
        }));
    }

    /**
     * Pushes the fragment container below the status bar while the title is visible and removes
     * that margin when the title is GONE; INVISIBLE leaves the margin as it is.
     */
    @Override
    public void setTitleVisibility(int visibility) {
        super.setTitleVisibility(visibility);
        if (visibility == View.VISIBLE) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) realtabcontent.getLayoutParams();
            params.topMargin = getStatusBarHeight();
            realtabcontent.setLayoutParams(params);
        } else if (visibility == View.GONE) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) realtabcontent.getLayoutParams();
            params.topMargin = 0;
            realtabcontent.setLayoutParams(params);
        }
    }

    /**
     * Time of the last back press that showed the exit hint. Starting at 0 makes the first press
     * always show the hint.
     */
    long lastExitTime = 0L;

    // 点击两次退出
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the key-up of BACK is consumed; every other event goes to the normal dispatch.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            // Away from home, back returns to the home tab, because checking rbtnHome fires the
            // radio group listener.
            if (rbtnHome.isChecked()) {
                // Example: presses at 10000 and 11500 ms are 1500 apart, not above 2000, so the
                // second press exits. A press at 12500 instead would show the hint again and
                // restart the window.
                if ((System.currentTimeMillis() - lastExitTime) > 2000) {
                    UiUtils.toast("再按一次退出程序");
                    lastExitTime = System.currentTimeMillis();
                } else {
                    // Finishes the program's stacked activities, then this one, then ends the
                    // process.
                    destory();
                    finish();
                    System.exit(0);
                }
            } else {
                rbtnHome.setChecked(true);
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private void destory() {
        ActivityStackControlUtil.finishProgram();
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so a missing permission is asked for again each time the activity
        // returns to the foreground.
        requestCodeQRCodePermissions();
    }

    private static final int REQUEST_CODE_QRCODE_PERMISSIONS = 1;

    /**
     * 请求扫描二维码权限
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Hands the results to EasyPermissions, which calls the callbacks below and the annotated
        // method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @AfterPermissionGranted(REQUEST_CODE_QRCODE_PERMISSIONS)
    private void requestCodeQRCodePermissions() {
        String[] perms = {Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION};
        // Requests all four permissions together whenever any one of them is missing.
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, "扫描二维码需要打开相机和散光灯的权限", REQUEST_CODE_QRCODE_PERMISSIONS, perms);
        }
    }

    /**
     * Granted and denied results need no further handling here; both callbacks are empty.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
    
    }

    /**
     * 版本更新
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void loadVersion(int versionCode) {
        // Posts to the version endpoint with no parameters. Network errors are only logged, and an
        // empty reply ends quietly.
        OkHttpUtils.post().url(NetUtil.applyVersion())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Log.e("New", "网络请求失败");
            }

            @Override
            public void onResponse(String response, int i) {
                try {
                    if (UiUtils.isStringEmpty(response)) {
                        return;
                    } else {

                        versionBean = JsonParse.getFromMessageJson(response, VersionBean.class);
                        // Example: with local code 5, a server code of 5 returns here, while 6
                        // goes on to show the dialog.
                        if (versionBean.getData().getVersion_code() <= versionCode) {
                            return;
                        }
                        View mupdateRootView = ContextUtil.inflate(MainActivity.this, R.layout.dialog_version, null);
                        // The dialog takes three quarters of the screen width, e.g. 1080 px gives
                        // 810.
                        int dialogWidth = (int) (BaseApplication.sScreenWidth * 0.75);
                        DialogVersion dialogCache = new DialogVersion(mupdateRootView, MainActivity.this,
                                dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                        dialogCache.showPopAtLocation(mTabHost, Gravity.CENTER);
                        dialogCache.setBtnClickListener(new DialogVersion.OnBtnClickListener() {
                            @Override
                            public void btnMkaeSure() {
                                dialogCache.dismiss();
                                // The download starts only when the server's version string
                                // differs, as text, from the local code, e.g. "6" against 5.
                                if (!versionBean.getData().getVersion().equals(String.valueOf(versionCode))) {
                                    loadNewVersionProgress();
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    e.fillInStackTrace();
                }

            }
        });

    }

    /**
     * Shows a horizontal progress dialog, then downloads, verifies and installs on a new thread so
     * the network work stays off the main thread.
     */
    private void loadNewVersionProgress() {
        String apkUrl = NetUtil.getApk();
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage("正在下载更新");
        progressDialog.show();
        new Thread() {
            @Override
            public void run() {
                try {
                    // The download advances the dialog's progress as bytes arrive; a null result
                    // means external storage is not mounted.
                    File file = getFileFromServer(apkUrl, progressDialog);
                    sleep(3000);
                    // An APK whose package or signatures differ from this app's is deleted. The
                    // thrown exception leads to the failure toast below.
                    if (file != null && !isSignedLikeThisApp(file)) {
                        file.delete();
                        throw new SecurityException("apk signature mismatch");
                    }
                    installApk(file);
                    progressDialog.dismiss(); //结束掉进度条对话框
                } catch (Exception e) {
                    // Toast 只能在主线程显示
                    runOnUiThread(() -> {
                        // Dismissal and the toast are posted to the main thread because this code
                        // runs on the worker thread.
                        progressDialog.dismiss();
                        Toast.makeText(getApplicationContext(), "下载新版本失败", Toast.LENGTH_LONG).show();
                    });
                    e.printStackTrace();
                }
            }
        }.start();

    }

    /**
     * Apk 下载
     */
    public static File getFileFromServer(String path, ProgressDialog pd) throws Exception {
        //如果相等的话表示当前的sdcard挂载在手机上并且是可用的
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            URL url = new URL(path);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            // Limits only the connection setup to five seconds.
            conn.setConnectTimeout(5000);
            // The content length sets the progress maximum; it is -1 when the server sends no
            // length.
            try {
                //获取到文件的大小
                pd.setMax(conn.getContentLength());
                //目录
                long t = System.currentTimeMillis();
                // The millisecond prefix gives each download a new name in the storage root, e.g.
                // t = 123 gives 123yunlianshanglv.apk.
                File file = new File(Environment.getExternalStorageDirectory(), t + "yunlianshanglv.apk");
                // try-with-resources closes the streams even when reading fails, and the finally
                // below disconnects afterwards.
                try (InputStream is = conn.getInputStream();
                     FileOutputStream fos = new FileOutputStream(file);
                     BufferedInputStream bis = new BufferedInputStream(is)) {
                    // Copies in 1 KB chunks and adds each chunk to the running total. For example,
                    // reads of 1024, 1024 and 500 bytes give progress 2548.
                    byte[] buffer = new byte[1024];
                    int len;
                    int total = 0;
                    while ((len = bis.read(buffer)) != -1) {
                        fos.write(buffer, 0, len);
                        total += len;
                        //获取当前下载量
                        pd.setProgress(total);
                    }
                }
                return file;
            } finally {
                conn.disconnect();
            }
        } else {
            // No download is attempted when external storage is not mounted.
            return null;
        }

    }

    /**
     * Reads the archive's package info with signatures. It accepts the file only when the package
     * name equals this app's and the signature arrays are equal element by element; any missing
     * info gives false.
     */
    @SuppressWarnings("deprecation")
    private boolean isSignedLikeThisApp(File file) {
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(file.getPath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || !getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return installed.signatures != null && Arrays.equals(installed.signatures, archive.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 安装
     */
    protected void installApk(File file) {
        // Opens the system viewer for APK files on the downloaded file.
        try {
            Intent intent = new Intent();
            //执行动作
            intent.setAction(Intent.ACTION_VIEW);
            //执行的数据类型
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            // Errors starting the installer are logged and reported to the user with a toast.
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // This method is called from the download thread, so the toast is posted to the main
            // thread.
            runOnUiThread(() -> Toast.makeText(getApplicationContext(), "安装新版本失败", Toast.LENGTH_LONG).show());
        }

    }

    // 个人信息以及隐私设置
    protected void showPersonalDialog() {
        // The dialog is 300 dp wide, cannot be closed by touching outside it, and is centered on
        // tabcontent. Its two buttons decide whether the app keeps running.
        View inflate = View.inflate(this, R.layout.dialog_personal, null);
        PersonalDialog  dialogShare = new PersonalDialog(inflate, this,ConvertUtils.dp2px(this,300),ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogShare.setPopAnim(R.style.Dialog_Audio_StyleAnim);
        dialogShare.setPopOutsideTouchable(false);
        dialogShare.showPopAtLocation(tabcontent, Gravity.CENTER);
        dialogShare.setBtnClickListener(new PersonalDialog.OnPersonalBtnClickListener() {
            @Override
            public void btnMakeSUre() {
                // 同意并继续
                dialogShare.dismiss();
                // The stored flag stops onCreate from showing this dialog again.
                PreUtils.putBoolean(MainActivity.this,"AGREE_PRIVACY",true);
            }

            @Override
            public void btnCancel() {
                // 设置不同意 直接退出
                dialogShare.dismiss();
                // Refusing ends the program the same way a confirmed double back press does.
                destory();
                finish();
                System.exit(0);
            }
        });
    }
}
