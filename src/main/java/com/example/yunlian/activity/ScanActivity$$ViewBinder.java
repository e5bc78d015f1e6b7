/*
 * Looks up the scanner view and the torch toggle in ScanActivity's layout by id, casts each to its
 * field type and stores it in the activity's fields; unbind clears both fields again.
 */
package com.example.yunlian.activity;

import android.view.View;

import butterknife.ButterKnife;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.example.yunlian.R;
import com.example.yunlian.view.CheckTextView;

public class ScanActivity$$ViewBinder<T extends ScanActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field when the layout has no view with this
    // id, so a renamed id shows up as soon as the activity is bound.
    view = finder.findRequiredView(source, R.id.zbarview, "field 'mQRCodeView'");
    target.mQRCodeView = (ZBarView) finder.castView(view, R.id.zbarview, "field 'mQRCodeView'");
    view = finder.findRequiredView(source, R.id.scan_open_off, "field 'scanOpenOff'");
    target.scanOpenOff = (CheckTextView) finder.castView(view, R.id.scan_open_off, "field 'scanOpenOff'");
  }

  @Override public void unbind(T target) {
    target.mQRCodeView = null;
    target.scanOpenOff = null;
  }
}
