/*
 * Binds the single LinearLayout field of OrderDetailProductView from its inflated layout, and
 * clears it again on unbind.
 */
package com.example.yunlian.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class OrderDetailProductView$$ViewBinder<T extends OrderDetailProductView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent, and castView throws if the view found is not a
    // LinearLayout.
    view = finder.findRequiredView(source, R.id.order_detail_product_view_linear, "field 'orderDetailProductViewLinear'");
    target.orderDetailProductViewLinear = finder.castView(view, R.id.order_detail_product_view_linear, "field 'orderDetailProductViewLinear'");
  }

  @Override public void unbind(T target) {
    target.orderDetailProductViewLinear = null;
  }
}
