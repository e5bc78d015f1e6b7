/*
 * Binds the five widget fields of a ListItemOrderList to views found by id under a source object,
 * and clears them again. bind looks up each id as a required view and then casts it to the field's
 * type. The quoted field name goes into the error raised when a view is missing or has the wrong
 * type.
 */
package com.example.yunlian.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class ListItemOrderList$$ViewBinder<T extends ListItemOrderList> implements ButterKnife.ViewBinder<T> {
  /**
   * One local holds each found view in turn; each pair of calls fills a separate field, so the
   * pairs do not depend on one another's order.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.order_detail_product_item_icon, "field 'orderDetailProductItemIcon'");
    target.orderDetailProductItemIcon = finder.castView(view, R.id.order_detail_product_item_icon, "field 'orderDetailProductItemIcon'");
    view = finder.findRequiredView(source, R.id.order_detail_product_item_name, "field 'orderDetailProductItemName'");
    target.orderDetailProductItemName = finder.castView(view, R.id.order_detail_product_item_name, "field 'orderDetailProductItemName'");
    view = finder.findRequiredView(source, R.id.order_detail_product_item_price, "field 'orderDetailProductItemPrice'");
    target.orderDetailProductItemPrice = finder.castView(view, R.id.order_detail_product_item_price, "field 'orderDetailProductItemPrice'");
    view = finder.findRequiredView(source, R.id.order_detail_product_item_linear, "field 'orderDetailProductItemLinear'");
    target.orderDetailProductItemLinear = finder.castView(view, R.id.order_detail_product_item_linear, "field 'orderDetailProductItemLinear'");
    view = finder.findRequiredView(source, R.id.order_detail_product_item_line, "field 'orderDetailProductItemLine'");
    target.orderDetailProductItemLine = finder.castView(view, R.id.order_detail_product_item_line, "field 'orderDetailProductItemLine'");
  }

  /**
   * Only the five fields set in bind are reset, which drops the target's references to the
   * inflated views.
   */
  @Override public void unbind(T target) {
    target.orderDetailProductItemIcon = null;
    target.orderDetailProductItemName = null;
    target.orderDetailProductItemPrice = null;
    target.orderDetailProductItemLinear = null;
    target.orderDetailProductItemLine = null;
  }
}
