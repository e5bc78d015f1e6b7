/*
 * Binds the six views of the order confirmation screen to the activity's fields. The QR image and
 * the submit text also get click listeners that forward to the activity's onViewClicked, which
 * tells them apart by view id. unbind nulls the fields afterwards.
 */
package com.example.yunlian.ruyi;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;

public class SellManConfirmActivity$$ViewBinder<T extends com.example.yunlian.ruyi.SellManConfirmActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvOrderId = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_order_id, "field 'tvOrderId'"), R.id.tv_order_id, "field 'tvOrderId'");
    target.tvNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'"), R.id.tv_num, "field 'tvNum'");
    target.tvPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'"), R.id.tv_price, "field 'tvPrice'");
    // The looked-up view is held in one variable, so the same instance is both cast into the field
    // and given the click listener.
    View view;
    view = (View) finder.findRequiredView(source, R.id.iv_qrcode, "field 'ivQrcode' and method 'onViewClicked'");
    target.ivQrcode = (ImageView) finder.castView(view, R.id.iv_qrcode, "field 'ivQrcode'");
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so one tap
    // does not start two actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.loading = (MyProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.loading, "field 'loading'"), R.id.loading, "field 'loading'");
    // The submit view is looked up with a description that names both the field and the method, so
    // a missing view reports both bindings.
    view = (View) finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = (TextView) finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvOrderId = null;
    target.tvNum = null;
    target.tvPrice = null;
    target.ivQrcode = null;
    target.loading = null;
    target.tvSubmit = null;
  }
}
