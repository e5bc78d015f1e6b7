/*
 * Binds the eight views UnderLineOrderActivity reads through its fields, and sends clicks on the
 * QR code image, the upload image and the submit text to its onViewClicked. bind finds each id in
 * the source and casts it into its field, and unbind nulls the same eight fields.
 */
package com.example.yunlian.ruyi;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;

public class UnderLineOrderActivity$$ViewBinder<T extends UnderLineOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_sell_name, "field 'tvSellName'");
    target.tvSellName = finder.castView(view, R.id.tv_sell_name, "field 'tvSellName'");
    // The description names both the field and the method, so a missing id reports both in the
    // failure message.
    view = finder.findRequiredView(source, R.id.iv_qrcode, "field 'ivQrcode' and method 'onViewClicked'");
    target.ivQrcode = finder.castView(view, R.id.iv_qrcode, "field 'ivQrcode'");
    // All three click listeners call the same target method, which tells the views apart by id.
    // DebouncingOnClickListener ignores a click that comes too soon after the one before, so a
    // double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_upload, "field 'ivUpload' and method 'onViewClicked'");
    target.ivUpload = finder.castView(view, R.id.iv_upload, "field 'ivUpload'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sell_phone, "field 'tvSellPhone'");
    target.tvSellPhone = finder.castView(view, R.id.tv_sell_phone, "field 'tvSellPhone'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here. The click listeners set in bind stay on the views.
    target.tvNum = null;
    target.tvPrice = null;
    target.tvSellName = null;
    target.ivQrcode = null;
    target.ivUpload = null;
    target.loading = null;
    target.tvSubmit = null;
    target.tvSellPhone = null;
  }
}
