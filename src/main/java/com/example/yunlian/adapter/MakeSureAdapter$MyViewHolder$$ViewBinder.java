/*
 * Connects the nine @Bind fields of a MakeSureAdapter.MyViewHolder to the views in its row.
 * ButterKnife.bind, called from the holder's constructor, runs bind with the row view as source,
 * and unbind clears the same fields. Each field is found by its resource id and then cast to the
 * field's declared type. The quoted field name is used in the error raised when a view is absent
 * or has the wrong type.
 */
package com.example.yunlian.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class MakeSureAdapter$MyViewHolder$$ViewBinder<T extends MakeSureAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each result is stored in the target before the next
    // lookup overwrites it.
    View view;
    // findRequiredView fails instead of returning null when the id is absent, so each of these ids
    // must exist in the row layout.
    view = finder.findRequiredView(source, R.id.make_order_product_url, "field 'makeOrderProductUrl'");
    target.makeOrderProductUrl = finder.castView(view, R.id.make_order_product_url, "field 'makeOrderProductUrl'");
    view = finder.findRequiredView(source, R.id.make_order_product_name, "field 'makeOrderProductName'");
    target.makeOrderProductName = finder.castView(view, R.id.make_order_product_name, "field 'makeOrderProductName'");
    view = finder.findRequiredView(source, R.id.make_order_product_type, "field 'makeOrderProductType'");
    target.makeOrderProductType = finder.castView(view, R.id.make_order_product_type, "field 'makeOrderProductType'");
    view = finder.findRequiredView(source, R.id.make_order_product_price, "field 'makeOrderProductPrice'");
    target.makeOrderProductPrice = finder.castView(view, R.id.make_order_product_price, "field 'makeOrderProductPrice'");
    view = finder.findRequiredView(source, R.id.make_order_product_number, "field 'makeOrderProductNumber'");
    target.makeOrderProductNumber = finder.castView(view, R.id.make_order_product_number, "field 'makeOrderProductNumber'");
    view = finder.findRequiredView(source, R.id.item_child_line_linear, "field 'itemChildLineLinear'");
    target.itemChildLineLinear = finder.castView(view, R.id.item_child_line_linear, "field 'itemChildLineLinear'");
    view = finder.findRequiredView(source, R.id.child_root_linear, "field 'childRootLinear'");
    target.childRootLinear = finder.castView(view, R.id.child_root_linear, "field 'childRootLinear'");
    view = finder.findRequiredView(source, R.id.make_sure_item, "field 'makeSureItem'");
    target.makeSureItem = finder.castView(view, R.id.make_sure_item, "field 'makeSureItem'");
    view = finder.findRequiredView(source, R.id.make_sure_line, "field 'makeSureLine'");
    // makeSureLine is declared as a plain View, so it is stored without a cast.
    target.makeSureLine = view;
  }

  @Override
  public void unbind(T target) {
    // Clearing the references lets the row's views be collected while the holder lives on; the
    // fields stay null until bind runs again.
    target.makeOrderProductUrl = null;
    target.makeOrderProductName = null;
    target.makeOrderProductType = null;
    target.makeOrderProductPrice = null;
    target.makeOrderProductNumber = null;
    target.itemChildLineLinear = null;
    target.childRootLinear = null;
    target.makeSureItem = null;
    target.makeSureLine = null;
  }
}
