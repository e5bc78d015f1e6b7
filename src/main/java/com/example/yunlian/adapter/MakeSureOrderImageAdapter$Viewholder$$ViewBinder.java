/*
 * Connects MakeSureOrderImageAdapter.Viewholder to its layout. bind finds the required image view
 * by id and stores it in the holder's field, and unbind clears that field again.
 */
package com.example.yunlian.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class MakeSureOrderImageAdapter$Viewholder$$ViewBinder<T extends MakeSureOrderImageAdapter.Viewholder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_make_sure_order_product, "field 'itemMakeSureOrderProduct'");
    target.itemMakeSureOrderProduct = finder.castView(view, R.id.item_make_sure_order_product, "field 'itemMakeSureOrderProduct'");
  }

  @Override public void unbind(T target) {
    // Clearing the field means the holder no longer refers to the old view.
    target.itemMakeSureOrderProduct = null;
  }
}
