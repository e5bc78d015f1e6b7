/*
 * Opens the URL passed as the "scanUrl" intent extra in an embedded WebView and shows the page's
 * title in the title bar. onCreate binds the view, configures the WebView in initView and then
 * starts the load in loadGetmessage. setTitleView keeps the title bar so that the page-finished
 * callback can write the page title into it.
 */
package com.example.yunlian.activity.shoppingcar;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.view.TitleView;

public class ScanResultActivity extends BaseActivity {
    @Bind(R.id.scan_webview)
    WebView scanWebview;
    private String getUrl;
    /**
     * Set by setTitleView; the final page-finished callback checks it for null before use.
     */
    private TitleView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_result);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        getUrl = intent.getStringExtra("scanUrl");
        initView();
        loadGetmessage(getUrl);

    }

    @Override
    public void setTitleView(View titleView) {
        super.setTitleView(titleView);
        TitleView title = (TitleView) titleView;
        this.titleView = title;
        // Starts empty; the page title replaces it once a page finishes loading.
        title.setTitle("");
        title.setLeftImage(R.mipmap.arrow);
    }

    /**
     * Configures the WebView before any load: JavaScript on, page fitted to the screen width, zoom
     * gestures without on-screen controls, and cached content preferred over the network even when
     * it has expired.
     */
    private void initView() {
        //获取webview的配置对象
        WebSettings webSettings = scanWebview.getSettings();
        //设置是否使用JavaScript脚本
        webSettings.setJavaScriptEnabled(true);
        //设置是否使用WideViewport（宽阔视窗的意思）属性
        webSettings.setUseWideViewPort(true);
        //缩小屏幕以适应页面的大小
        webSettings.setLoadWithOverviewMode(true);
        //若设置为true，则具备缩放页面的能力
        webSettings.setSupportZoom(true);
        //WebView中的缩放组件是否可用
        webSettings.setBuiltInZoomControls(true);
        //WebView中原生的缩放组件是否可以被显示
        webSettings.setDisplayZoomControls(false);
        //WebView缓存资源的配置选项
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        //设置是否可以访问文件权限
        webSettings.setAllowFileAccess(false);
        //是否允许js程序打开一个全新的窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //是否自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        //设置编码方式
        webSettings.setDefaultTextEncodingName("utf-8");
        scanWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                titleView.setTitle(view.getTitle());
            }
        });
    }

    /**
     * Starts loading the given URL, then attaches the clients that receive its navigation and page
     * events.
     */
    public void loadGetmessage(String url) {
        scanWebview.loadUrl(url);
        scanWebview.setWebViewClient(new WebViewClient() {
            //重写WebViewClient的shouldOverrideUrlLoading()方法，使点击链接后不使用其他的浏览器打开
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        scanWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {//newProgress为加载网页的进度，100为加载完成
            }
        });
        // Navigation requests are loaded in this same WebView and true is returned, so no other
        // app opens them; when a page finishes, its title goes into the title bar.
        scanWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {//网页开始加载时调用
            }

            //使点击链接后不使用其他的浏览器打开
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {//网页加载完成
                // Skipped when setTitleView has not stored a title bar.
                if (titleView != null) {
                    titleView.setTitle(view.getTitle());
                }
            }
        });
    }
}
