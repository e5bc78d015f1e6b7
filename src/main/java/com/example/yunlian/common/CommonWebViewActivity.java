/*
 * Shows a web page with a title bar. start packs a title and a URL into the launching Intent, and
 * onCreate reads them back after inflating the layout, binding the WebView and enabling
 * JavaScript. setTitleView sets a fixed default title, which the Intent title replaces only when
 * it is non-empty and setTitleView has already run.
 */
package com.example.yunlian.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.view.TitleView;

public class CommonWebViewActivity extends BaseActivity {

    private String title;
    private String url;

    private static final String TITLE = "title";
    private static final String URL = "url";
    @Bind(R.id.common_webview)
    WebView mWebView;
    TitleView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_webview);
        // Binding must follow setContentView so the WebView exists, and must precede
        // initWebSettings and initData, which both use mWebView.
        ButterKnife.bind(this);
        initWebSettings();
        initData();
    }

    private void initWebSettings() {
        mWebView.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public void setTitleView(View titleView) {
        super.setTitleView(titleView);
        this.titleView = (TitleView) titleView;
        this.titleView.setVisibility(View.VISIBLE);
        this.titleView.setLeftImage(R.mipmap.arrow);
        this.titleView.setTitle("商旅易购");
    }

    private void initData() {
        title = getIntent().getStringExtra(TITLE);
        url = getIntent().getStringExtra(URL);

        // If titleView is still null here, the Intent title is dropped, and a later setTitleView
        // call shows the default.
        if (!TextUtils.isEmpty(title) && this.titleView != null) {
            this.titleView.setTitle(title);
        }

        // A null or empty url loads nothing and leaves the page blank.
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }

    }

    /**
     * For example, start(ctx, null, url) loads url under the default title.
     */
    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(URL, url);
        context.startActivity(intent);
    }
}
