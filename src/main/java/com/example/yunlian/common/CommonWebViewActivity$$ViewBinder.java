/*
 * ButterKnife binder for CommonWebViewActivity: bind finds the common_webview view, casts it to
 * WebView and stores it in mWebView, and unbind clears that field.
 */
package com.example.yunlian.common;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class CommonWebViewActivity$$ViewBinder<T extends com.example.yunlian.common.CommonWebViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the field, if the layout lacks this id.
    view = finder.findRequiredView(source, R.id.common_webview, "field 'mWebView'");
    target.mWebView = (WebView) finder.castView(view, R.id.common_webview, "field 'mWebView'");
  }

  @Override public void unbind(T target) {
    target.mWebView = null;
  }
}
