/*
 * Looks up the WebView and the progress view in the source view by resource id, casts each to its
 * field's type and stores it on the fragment; unbind sets both fields back to null. The
 * description string names the field in the error raised when a required view is missing.
 */
package com.example.yunlian.fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;

public class ShoppingHomeFragment$$ViewBinder<T extends ShoppingHomeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.shopping_webView, "field 'shoppingWebView'");
    target.shoppingWebView = finder.castView(view, R.id.shopping_webView, "field 'shoppingWebView'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
  }

  @Override public void unbind(T target) {
    target.shoppingWebView = null;
    target.loading = null;
  }
}
