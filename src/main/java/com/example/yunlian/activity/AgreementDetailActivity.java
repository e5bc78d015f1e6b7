/*
 * Shows one article from the server as HTML in a WebView. onCreate reads the article id from the
 * intent and starts loadDate, whose callback either puts the returned content into the WebView or
 * shows a message. The progress bar covers the page from the request until a reply or an error
 * arrives.
 */
package com.example.yunlian.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import com.example.yunlian.R;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONObject;

import okhttp3.Call;

/**
 * 文章详情. Opened through IntentClassChangeUtils.startAgreementDetailActivity with the article id
 * ("MoreAgreementId") and its title ("title"); loads api/Article/detail and shows the article's
 * HTML content.
 */
public class AgreementDetailActivity extends BaseActivity {
    private WebView agreementDetailWebview;
    private MyProgressBar loading;
    private String moreAgreementId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement_detail);
        agreementDetailWebview = (WebView) findViewById(R.id.agreement_detail_webview);
        loading = (MyProgressBar) findViewById(R.id.loading);
        moreAgreementId = getIntent().getStringExtra("MoreAgreementId");
        // The id has to be read before this call, because the request sends it as the "id" form
        // field.
        loadDate();
    }

    @Override
    public void setTitleView(View title) {
        super.setTitleView(title);
        TitleView mTitleView = (TitleView) title;
        // The title comes from the same intent as the id, so the caller has to set both.
        mTitleView.setTitle(getIntent().getStringExtra("title"));
        mTitleView.setLeftImage(R.mipmap.arrow);
    }

    public void loadDate() {
        loading.showLoading();
        OkHttpUtils
                .post()
                .url(NetUtil.articleDetail())
                .addParams("id", moreAgreementId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // When the request fails, the progress bar shows this text and image in
                        // place of the spinner, and the WebView stays blank.
                        loading.setLoadError("网络请求数据失败", R.mipmap.loding_no_date);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("New", "文章详情" + response);
                        try {
                            // The spinner is hidden first, so it goes away on every reply,
                            // including empty, malformed or rejected ones.
                            loading.hide();
                            if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response)) {
                                // {"code":1,"msg":…,"data":{"title":…,"content":"<html…>"}}
                                JSONObject json = new JSONObject(response);
                                // Any code other than 1 shows the server's msg and leaves the page
                                // empty. A code-1 reply with no data object throws and ends in the
                                // format-error toast below.
                                if (json.optInt("code") == 1) {
                                    String content = json.getJSONObject("data").optString("content");
                                    // With a null base URL the HTML is shown as given, and
                                    // relative links or image paths in it have nothing to resolve
                                    // against.
                                    agreementDetailWebview.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
                                } else {
                                    UiUtils.toast(json.optString("msg"));
                                }
                            }
                        } catch (Exception e) {
                            e.fillInStackTrace();
                            UiUtils.toast("数据格式错误");
                        }
                    }
                });
    }
}
