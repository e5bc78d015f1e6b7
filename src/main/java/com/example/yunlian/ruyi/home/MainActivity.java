/*
 * Hosts four fragments in a FragmentTabHost and switches between them from a RadioGroup. onCreate
 * builds the tabs and maps each radio id to a tab tag. The back key returns to the home tab first
 * and finishes the activity only when home is already checked. setTitleVisibility moves the tab
 * content below the status bar or back to the top. Each onStart requests camera and storage
 * permissions if they are missing.
 */
package com.example.yunlian.ruyi.home;

import android.Manifest;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TabWidget;

import androidx.fragment.app.FragmentTabHost;

import butterknife.Bind;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class MainActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    @Bind(R.id.home)
    RadioButton rbtnHome;
    @Bind(android.R.id.tabs)
    TabWidget tabs;
    @Bind(R.id.realtabcontent)
    FrameLayout realtabcontent;
    @Bind(android.R.id.tabcontent)
    FrameLayout tabcontent;
    @Bind(R.id.merchant)
    RadioButton merchant;
    @Bind(R.id.classify)
    RadioButton classify;
    @Bind(R.id.my)
    RadioButton my;
    @Bind(R.id.main_rg)
    RadioGroup mainRg;
    @Bind(android.R.id.tabhost)
    FragmentTabHost tabhost;

    /**
     * Each tag serves as both the tab's key and its indicator text. onCheckedChanged maps radio
     * ids to these tags.
     */
    public static final String HOME_TAB = "HOME_TAB";//首页TAB
    public static final String My_TAB = "My_TAB";//我的TAB
    public static final String Merchant_TAB = "Merchant_TAB";//商户TAB
    public static final String Classif_TAB = "Classif_TAB";//楼盘TAB

    /**
     * Static, and reassigned in every onCreate, so they point at the views of the latest created
     * instance, and cleared when that instance is destroyed. They are the same views as the
     * tabhost and mainRg fields.
     */
    public static FragmentTabHost mTabHost;
    public static RadioGroup radiogroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ruyi_activity_main);
        // Found by id and stored in the statics, then used directly for the rest of setup.
        mTabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
        radiogroup = (RadioGroup) findViewById(R.id.main_rg);
        // setup must run before addTab. Tab fragments are placed into the realtabcontent frame.
        mTabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        // Tabs are added in order: home, merchant, classify (LouPanFragment) and my. Each gets
        // null arguments.
        mTabHost.addTab(mTabHost.newTabSpec(HOME_TAB)
                        .setIndicator(HOME_TAB),
                MainRuYiHomeFragment.class, null);
        mTabHost.addTab(mTabHost.newTabSpec(Merchant_TAB)
                        .setIndicator(Merchant_TAB),
                RuYiDouFragment.class, null);
        mTabHost.addTab(mTabHost.newTabSpec(Classif_TAB)
                        .setIndicator(Classif_TAB),
                LouPanFragment.class, null);
        mTabHost.addTab(mTabHost.newTabSpec(My_TAB)
                        .setIndicator(My_TAB),
                RuYiDouMineFragment.class, null);
        // The home button is checked before the listener exists, so this check does not switch
        // tabs. The next line selects the home tab directly.
        radiogroup.check(R.id.home);
        mTabHost.setCurrentTabByTag(HOME_TAB);
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Ids not listed here leave the current tab unchanged.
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
                    case R.id.my:
                        mTabHost.setCurrentTabByTag(My_TAB);
                        break;
                }
            }
        });
    }

    @Override
    public void setTitleVisibility(int titleVisibility) {
        super.setTitleVisibility(titleVisibility);
        if (titleVisibility == View.VISIBLE) {
            // The cast needs the frame's parent to supply margin layout params. VISIBLE pushes the
            // content down by the status bar height, GONE sets the margin to 0, and any other
            // value leaves it unchanged.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) realtabcontent.getLayoutParams();
            layoutParams.topMargin = getStatusBarHeight();
            realtabcontent.setLayoutParams(layoutParams);
        } else if (titleVisibility == View.GONE) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) realtabcontent.getLayoutParams();
            layoutParams.topMargin = 0;
            realtabcontent.setLayoutParams(layoutParams);
        }

    }

    /**
     * 监听回退键
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the key-up of back is consumed. Other keys and the back key-down go to the default
        // dispatch.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                // Example: on the my tab, the first back checks home and the listener switches to
                // the home tab. A second back, with home now checked, finishes the activity.
                if (rbtnHome.isChecked()) {
                    finish();
                }
                rbtnHome.setChecked(true);
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, but it asks only when a permission is still missing.
        requestCodeQRCodePermissions();
    }

    @Override
    protected void onDestroy() {
        // The statics are cleared only if they still point at this instance's views, so a newer
        // instance that has already replaced them keeps its own.
        if (mTabHost == findViewById(android.R.id.tabhost)) {
            mTabHost = null;
        }
        if (radiogroup == findViewById(R.id.main_rg)) {
            radiogroup = null;
        }
        super.onDestroy();
    }

    private static final int REQUEST_CODE_QRCODE_PERMISSIONS = 1;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passes the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied and reruns the annotated method once all the permissions in the
        // request are granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * @AfterPermissionGranted 是一个检查权限的注册
     */
    @AfterPermissionGranted(REQUEST_CODE_QRCODE_PERMISSIONS)
    private void requestCodeQRCodePermissions() {
        // Both permissions are requested together, so the annotated method reruns only when both
        // are granted.
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};

        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, "扫描二维码需要打开相机和散光灯的权限", REQUEST_CODE_QRCODE_PERMISSIONS, perms);
        }
    }

    /**
     * Both callbacks do nothing; a denial causes no further handling here.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }
}
