/*
 * Binds six fields of OrderDetailProductViewItem to views of its inflated layout: the item
 * container, the icon image, three text views for name, quantity and price, and the divider line.
 * bind looks up each id in the source and casts the view to the field's type. unbind nulls the
 * same six fields, so the item no longer holds those views.
 */
package com.example.yunlian.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class OrderDetailProductViewItem$$ViewBinder<T extends OrderDetailProductViewItem> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object ButterKnife searches, and each lookup reuses the local view. A missing id
   * or a view of the wrong type makes bind throw before the later fields are set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.order_detail_product_item_linear, "field 'orderDetailProductItemLinear'");
    target.orderDetailProductItemLinear = finder.castView(view, R.id.order_detail_product_item_linear, "field 'orderDetailProductItemLinear'");
    view = finder.findRequiredView(source, R.id.order_detail_product_item_icon, "field 'orderDetailProductItemIcon'");
    target.orderDetailProductItemIcon = finder.castView(view, R.id.order_detail_product_item_icon, "field 'orderDetailProductItemIcon'");
    view = finder.findRequiredView(source, R.id.order_detail_product_item_name, "field 'orderDetailProductItemName'");
    target.orderDetailProductItemName = finder.castView(view, R.id.order_detail_product_item_name, "field 'orderDetailProductItemName'");
    view = finder.findRequiredView(source, R.id.order_detail_product_item_number, "field 'orderDetailProductItemNumber'");
    target.orderDetailProductItemNumber = finder.castView(view, R.id.order_detail_product_item_number, "field 'orderDetailProductItemNumber'");
    view = finder.findRequiredView(source, R.id.order_detail_product_item_price, "field 'orderDetailProductItemPrice'");
    target.orderDetailProductItemPrice = finder.castView(view, R.id.order_detail_product_item_price, "field 'orderDetailProductItemPrice'");
    view = finder.findRequiredView(source, R.id.order_detail_product_item_line, "field 'orderDetailProductItemLine'");
    target.orderDetailProductItemLine = finder.castView(view, R.id.order_detail_product_item_line, "field 'orderDetailProductItemLine'");
  }

  /**
   * Clears the fields in the order they were bound. After this, the item's view fields must not be
   * used until they are bound again.
   */
  @Override public void unbind(T target) {
    target.orderDetailProductItemLinear = null;
    target.orderDetailProductItemIcon = null;
    target.orderDetailProductItemName = null;
    target.orderDetailProductItemNumber = null;
    target.orderDetailProductItemPrice = null;
    target.orderDetailProductItemLine = null;
  }
}
