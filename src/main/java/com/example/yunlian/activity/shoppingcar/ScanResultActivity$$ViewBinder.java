/*
 * Binds the screen's single WebView field from the layout by id, failing when the id is absent,
 * and clears it again on unbind.
 */
package com.example.yunlian.activity.shoppingcar;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class ScanResultActivity$$ViewBinder<T extends ScanResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.scan_webview, "field 'scanWebview'");
    target.scanWebview = finder.castView(view, R.id.scan_webview, "field 'scanWebview'");
  }

  @Override
  public void unbind(T target) {
    // Leaves the field null after unbind.
    target.scanWebview = null;
  }
}
