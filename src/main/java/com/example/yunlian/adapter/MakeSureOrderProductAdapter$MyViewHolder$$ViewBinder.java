/*
 * Fills the @Bind fields of MakeSureOrderProductAdapter.MyViewHolder from its row when
 * ButterKnife.bind runs in that holder's constructor, and clears them again in unbind. bind looks
 * up each view by id in source, casts it to the field's type and stores it. The quoted field names
 * serve only as labels in the error thrown for a missing or mismatched view. The ids are the same
 * ones bound for MakeSureAdapter, since both holders inflate item_make_sure_order_product.
 */
package com.example.yunlian.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class MakeSureOrderProductAdapter$MyViewHolder$$ViewBinder<T extends MakeSureOrderProductAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local carries each lookup result until it is stored in its field.
    View view;
    // A missing id makes findRequiredView throw rather than return null, so the row layout must
    // contain each of these ids.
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
    // The field's type is View, so the found view is assigned without calling castView.
    target.makeSureLine = view;
  }

  @Override
  public void unbind(T target) {
    // Each of the nine bound fields is set back to null, releasing the row's views; the holder
    // must not touch them until bind runs again.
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
