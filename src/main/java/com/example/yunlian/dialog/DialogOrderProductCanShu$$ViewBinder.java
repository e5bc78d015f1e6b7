/*
 * Binds the four views of the order dialog's layout into the DialogOrderProductCanShu fields of
 * the same names, and nulls them on unbind; Butter Knife locates it by the $$ViewBinder name
 * suffix.
 */
package com.example.yunlian.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.example.yunlian.R;

// Generated code from Butter Knife. Do not modify!
public class DialogOrderProductCanShu$$ViewBinder<T extends com.example.yunlian.dialog.DialogOrderProductCanShu> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id, or a view of another type, stops binding with an exception that names the field,
   * so the layout must contain all four ids with these types.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.order_goods, "field 'orderGoods'");
    target.orderGoods = (RelativeLayout) finder.castView(view, R.id.order_goods, "field 'orderGoods'");
    view = finder.findRequiredView(source, R.id.order_changes, "field 'orderChanges'");
    target.orderChanges = (RelativeLayout) finder.castView(view, R.id.order_changes, "field 'orderChanges'");
    view = finder.findRequiredView(source, R.id.dialog_order_btn, "field 'dialogOrderBtn'");
    target.dialogOrderBtn = (Button) finder.castView(view, R.id.dialog_order_btn, "field 'dialogOrderBtn'");
    view = finder.findRequiredView(source, R.id.dialog_order_close, "field 'dialogOrderClose'");
    target.dialogOrderClose = (ImageView) finder.castView(view, R.id.dialog_order_close, "field 'dialogOrderClose'");
  }

  @Override public void unbind(T target) {
    target.orderGoods = null;
    target.orderChanges = null;
    target.dialogOrderBtn = null;
    target.dialogOrderClose = null;
  }
}
