/*
 * Binds seven fields of OrderGoodsListViewItem: the row container, the icon, the name, quantity
 * and price text views, a Button for the goods action, and the divider line. unbind sets all seven
 * back to null.
 */
package com.example.yunlian.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class OrderGoodsListViewItem$$ViewBinder<T extends OrderGoodsListViewItem> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair finds the view by id in source, failing with the quoted field description if it is
    // absent, and then casts it to the field's declared type.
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
    // orderDetailGoods is cast to Button here, so the view under this id in the inflated layout
    // must be a Button or a subclass, or castView throws.
    view = finder.findRequiredView(source, R.id.order_detail_goods, "field 'orderDetailGoods'");
    target.orderDetailGoods = finder.castView(view, R.id.order_detail_goods, "field 'orderDetailGoods'");
    view = finder.findRequiredView(source, R.id.order_detail_product_item_line, "field 'orderDetailProductItemLine'");
    target.orderDetailProductItemLine = finder.castView(view, R.id.order_detail_product_item_line, "field 'orderDetailProductItemLine'");
  }

  /**
   * Drops the item's references to its child views. The fields match bind exactly, so a field
   * added in bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.orderDetailProductItemLinear = null;
    target.orderDetailProductItemIcon = null;
    target.orderDetailProductItemName = null;
    target.orderDetailProductItemNumber = null;
    target.orderDetailProductItemPrice = null;
    target.orderDetailGoods = null;
    target.orderDetailProductItemLine = null;
  }
}
