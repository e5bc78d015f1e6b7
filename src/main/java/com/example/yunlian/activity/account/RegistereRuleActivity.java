/*
 * Shows the registration agreement screen. It fetches the agreement HTML with a POST to
 * NetUtil.registerArticle() and renders the returned text in a WebView. The layout and the
 * ButterKnife binding come first, then the WebView settings, then the request. The loading bar is
 * shown before the request and hidden in both callbacks.
 */
package com.example.yunlian.activity.account;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 注册协议页面
 */
public class RegistereRuleActivity extends BaseActivity {
    @Bind(R.id.loading)
    MyProgressBar loading;
    @Bind(R.id.agreement_webview)
    WebView agreementWebview;
    private TitleView titleView;
    private WebSettings mWebSettings;

    private String getUrl ="https://www.mall.example/tpapi/index.php/Home/Article/detail?id=6";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registere_rule);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout; initView and loadDate both use the bound fields.
        ButterKnife.bind(this);
        getIntent();
        initView();
        loadDate();
    }

    private void initView() {
        // Settings are applied before loadDate runs, so the HTML loaded later gets JavaScript,
        // zoom and the cache mode.
        mWebSettings = agreementWebview.getSettings();
        //如果访问的页面中有Javascript，则webview必须设置支持Javascript
        mWebSettings.setJavaScriptEnabled(true);
        //设置自适应屏幕，两者合用
        mWebSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小 true
        mWebSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        mWebSettings.setSupportZoom(true); //支持缩放，默认为true。是下面那个的前提
        mWebSettings.setBuiltInZoomControls(true); //设置内置的缩放控件。若为false，则该WebView不可缩放
        mWebSettings.setDisplayZoomControls(false); //隐藏原生的缩放控件
        mWebSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);// 启动缓存
        mWebSettings.setAllowFileAccess(true); //设置允许访问文件数据
        //让 WebView 支持 “window.open()” 打开新窗口
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //图片加载
        mWebSettings.setLoadsImagesAutomatically(true);
        //设置编码格式
        mWebSettings.setDefaultTextEncodingName("utf-8");
    }

    /**
     * Makes the shared title bar visible with the agreement title and the arrow image on the left.
     */
    @Override
    public void setTitleView(View titleView) {
        super.setTitleView(titleView);
        TitleView view = (TitleView) titleView;
        view.setVisibility(View.VISIBLE);
        view.setTitle("商旅易购注册协议");
        view.setLeftImage(R.mipmap.arrow);

    }

    public void loadDate(){
        // The bar is hidden in both onError and onResponse, so every outcome of the request clears
        // it.
        loading.showLoading();
        OkHttpUtils.post()
                .url(NetUtil.registerArticle())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure only the bar is hidden; no message is shown and the WebView
                        // stays empty.
                        loading.hide();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loading.hide();
                        Log.e("New", "注册协议" + response);
                        try {
                            // The response body is rendered directly as an HTML string with UTF-8,
                            // not loaded from a URL, so content is whatever the server returned.
                            agreementWebview.loadDataWithBaseURL(null, response, "text/html", "UTF-8", null);
                        } catch (Exception e) {
                            e.fillInStackTrace();
                        }

                    }
                });
    }
}
