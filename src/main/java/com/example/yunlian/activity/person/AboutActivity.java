/*
 * Shows the about screen: on creation it reads the installed version code, asks the server for the
 * latest version, and labels the version row either as an update or with the installed version
 * name. Click handlers open the privacy and service web pages, the complaints screen, a dialer
 * prompt and a project page. The server response, stored in versionBean, decides what a tap on the
 * version row does: when the server code is higher, a confirmation dialog leads to an APK download
 * on a background thread with a progress dialog, then to the system installer.
 */
package com.example.yunlian.activity.person;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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
import com.example.yunlian.common.CommonWebViewActivity;
import com.example.yunlian.dialog.DialogVersion;
import com.example.yunlian.utils.Config;
import com.example.yunlian.utils.ContextUtil;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.utils.Util;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;

import okhttp3.Call;

public class AboutActivity extends BaseActivity {
    @Bind(R.id.about_number)
    TextView                                        aboutNumber;
    @Bind(R.id.about_number_linear)
    LinearLayout                                    aboutNumberLinear;
    @Bind(R.id.about_complaints)
    TextView aboutComplaints;
    @Bind(R.id.about_version_number)
    TextView aboutVersionNumber;
    @Bind(R.id.about_version_linear)
    LinearLayout                                    aboutVersionLinear;
    @Bind(R.id.about_phone)
    LinearLayout                                    aboutPhone;
    @Bind(R.id.about_project)
    TextView                                        mAboutProject;
    @Bind(R.id.loading)
    MyProgressBar loading;
    @Bind(R.id.tv_personal)
    TextView tvPersonal;
    @Bind(R.id.tv_service)
    TextView                                        tvService;
    /**
     * Stays null until a non-empty version response is parsed, and may then hold null data; the
     * version-row click handler checks both before comparing codes.
     */
    VersionBean                                     versionBean;
    /**
     * Installed version code, set in onCreate before loadVersion so the click handler compares
     * against it.
     */
    int                                             getVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Binding must follow setContentView, since fields are looked up in that layout, and must
        // precede loadVersion, which uses the loading view at once.
        ButterKnife.bind(this);
        getVersion = Util.getLocalVersionCode(this);
        loadVersion(getVersion);
        initContextView();
    }

    @Override
    public void setTitleView(View titleView) {
        super.setTitleView(titleView);
        TitleView titleView1 = (TitleView) titleView;
        titleView1.setVisibility(View.VISIBLE);
        titleView1.setLeftImage(R.mipmap.arrow);
        titleView1.setTitle("关于商旅易购");
    }

    private void initContextView(){
        final AboutActivity mContext = this;
        tvPersonal.setOnClickListener(v -> CommonWebViewActivity.start(mContext, "隐私政策", "file:///android_asset/personal.html"));
        // The service agreement address is an article path appended to the result of
        // Config.server.
        tvService.setOnClickListener(v -> CommonWebViewActivity.start(mContext, "软件许可协议及服务协议", Config.server("https://www.shop-service.example/") + "api/Article/detail?id=76"));
        aboutComplaints.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentClassChangeUtils.startComplaintsActivity(AboutActivity.this);
            }
        });

        aboutVersionLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An update is offered only when the server code is strictly higher: with a local
                // code of 11, a server code of 12 opens the dialog while 11 shows the
                // already-latest toast, as does a tap before the response has arrived.
                if (versionBean != null && versionBean.getData() != null && versionBean.getData().getVersion_code() > getVersion) {
                    View contentView = ContextUtil.inflate(AboutActivity.this, R.layout.dialog_version,null);
                    final DialogVersion dialogCache = new
                    DialogVersion(contentView,AboutActivity.this, (int)(BaseApplication.sScreenWidth*0.75),ViewGroup.LayoutParams.WRAP_CONTENT);
                    dialogCache.showPopAtLocation(v, Gravity.CENTER);
                    dialogCache.setBtnClickListener(new DialogVersion.OnBtnClickListener() {
                        @Override
                        public void btnMkaeSure() {
                            dialogCache.dismiss();
                            // Dismisses the confirmation before the progress dialog appears.
                            loadNewVersionProgress();
                        }
                    });
                } else {
                    UiUtils.toast("已经是最新版本");
                }
            }
        });
        aboutPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(AboutActivity.this);
                builder.setTitle("提示");
                builder.setMessage("0123-4567890");
                // The dial action is on the negative button and cancel on the positive one;
                // ACTION_DIAL only opens the dialer with the number filled in and places no call.
                builder.setNegativeButton("拨号", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Uri uri = Uri.parse("tel:" + "0123-4567890");
                        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                        startActivity(intent);
                    }
                });
                builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }
        });
        mAboutProject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonWebViewActivity.start(AboutActivity.this, "商旅易购", Config.server("https://www.shop-service.example/") + "api/Article/detail?id=69");
            }
        });
    }



    /**
     * The parameter shadows the field of the same name; onCreate passes the field's value. A
     * failed request only hides the spinner, leaving the version label as laid out and versionBean
     * unchanged.
     */
    public void loadVersion(final int getVersion) {
        loading.showLoading();
        OkHttpUtils.post().url(NetUtil.applyVersion()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                loading.hide();
            }

            @Override
            public void onResponse(String result, int i) {
                Log.e("New", result + "=======================商旅易购");
                loading.hide();
                try {
                    if (!UiUtils.isStringEmpty(result)) {
                        versionBean = JsonParse.getFromMessageJson(result, VersionBean.class);
                        // If the parsed bean has no data this throws, the catch below swallows it
                        // and the label keeps its layout text.
                        if (getVersion < versionBean.getData().getVersion_code()) {
                            aboutVersionNumber.setText("更新");
                        } else {
                            aboutVersionNumber.setText("V" + Util.getLocalVersionName(AboutActivity.this));
                        }
                    }
                } catch (Exception e) {
                    e.fillInStackTrace();
                }
            }
        });
    }

    /**
     * Runs the download on a new thread so the UI stays responsive; the progress dialog is handed
     * to the download call, and the same dialog is dismissed on success or failure.
     */
    private void loadNewVersionProgress() {
        final String uri = NetUtil.getApk();
        final ProgressDialog pd;
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pd.setMessage("正在下载更新");
        pd.show();

        new Thread() {
            @Override
            public void run() {
                try {
                    File file = MainActivity.getFileFromServer(uri, pd);
                    // Waits three seconds between finishing the download and launching the
                    // installer.
                    sleep(3000);
                    installApk(file);
                    pd.dismiss(); // 结束掉进度条对话框
                } catch (Exception e) {
                    // Toasts must be shown on the main thread
                    pd.dismiss();
                    runOnUiThread(() -> Toast.makeText(getApplicationContext(), "下载新版本失败", Toast.LENGTH_LONG).show());
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Asks the system to open the file with the APK MIME type, which routes it to the package
     * installer; this is reached from the download thread.
     */
    protected void installApk(File file) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        startActivity(intent);
    }
}
