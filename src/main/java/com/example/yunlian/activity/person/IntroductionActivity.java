/*
 * Shows a fixed web page in a WebView under a 功能介绍 title. onCreate binds the views, then initView
 * configures the WebView settings, and then loadGetmessage starts the load and installs the
 * clients. Only the WebViewClient set last stays in effect.
 */
package com.example.yunlian.activity.person;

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
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;

public class IntroductionActivity extends BaseActivity {
    @Bind(R.id.loading)
    MyProgressBar loading;
    @Bind(R.id.agreement_webview)
    WebView agreementWebview;
    private TitleView titleView;
    private WebSettings mWebSettings;
    /**
     * Address of the page that onCreate passes to loadGetmessage.
     */
    private String getUrl = "https://www.shop.example/tpapi/index.php/Home/Article/detail?id=137";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registere_rule);
        ButterKnife.bind(this);
        getIntent();
        initView();
        loadGetmessage(getUrl);
    }
    @Override
    public void setTitleView(View view) {
        super.setTitleView(view);
        TitleView titleView = (TitleView) view;
        titleView.setVisibility(View.VISIBLE);
        titleView.setTitle("功能介绍");
        titleView.setLeftImage(R.mipmap.arrow);
    }
    /**
     * Enables JavaScript, zoom gestures without on-screen controls, cache-first loading, file
     * access and automatic image loading, with UTF-8 as the default text encoding.
     */
    private void initView() {
        WebSettings webSettings = agreementWebview.getSettings();
        webSettings.setJavaScriptEnabled(true);                         //设置JS
        webSettings.setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(false);
        webSettings.setSupportZoom(true);                //支持缩放，默认为true。是下面那个的前提。
        webSettings.setBuiltInZoomControls(true);       //设置内置的缩放控件。
        webSettings.setDisplayZoomControls(false);//隐藏原生的缩放控件

        //关于缓存，做如下设置
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//优先使用缓存
        webSettings.setAllowFileAccess(true);                            //设置可以访问文件
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);     //允许JS自动打开窗口
        webSettings.setLoadsImagesAutomatically(true);                            //支持自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
        agreementWebview.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                titleView.setTitle(view.getTitle());
            }
        });

    }

    /**
     * Loading starts before the clients are set. A WebView holds one WebViewClient at a time, so
     * each setWebViewClient call replaces the one before it, including the one set in initView.
     * The last client, whose page callbacks are empty, is the one that stays.
     */
    public void loadGetmessage(String url) {
        agreementWebview.loadUrl(url);
        agreementWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        // Both chrome callbacks are empty, so load progress and received titles are not shown
        // anywhere.
        agreementWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
            }
            @Override
            public void onReceivedTitle(WebView webView, String s) {
            }
        });
        agreementWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap icon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }
        });
    }
}
