/*
 * Fills the single image field of MakeSureProductView from the required view
 * item_make_sure_order_product, and unbind sets that field back to null.
 */
package com.example.yunlian.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class MakeSureProductView$$ViewBinder<T extends MakeSureProductView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing view, or one that cannot be cast to ImageView, fails here with the field name in
    // the message.
    view = finder.findRequiredView(source, R.id.item_make_sure_order_product, "field 'itemMakeSureOrderProduct'");
    target.itemMakeSureOrderProduct = finder.castView(view, R.id.item_make_sure_order_product, "field 'itemMakeSureOrderProduct'");
  }

  @Override public void unbind(T target) {
    target.itemMakeSureOrderProduct = null;
  }
}
