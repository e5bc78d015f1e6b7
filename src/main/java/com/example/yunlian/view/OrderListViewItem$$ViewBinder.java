/*
 * Binds seven fields of OrderListViewItem to its inflated product-item layout and nulls them on
 * unbind. It looks up the same ids as the goods-list row binder. Here the target declares
 * orderDetailGoods as a TextView, so castView accepts any TextView under that id, a Button
 * included.
 */
package com.example.yunlian.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class OrderListViewItem$$ViewBinder<T extends OrderListViewItem> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in field order. The first absent id or mismatched type throws and leaves the
   * remaining fields unset.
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
    view = finder.findRequiredView(source, R.id.order_detail_goods, "field 'orderDetailGoods'");
    target.orderDetailGoods = finder.castView(view, R.id.order_detail_goods, "field 'orderDetailGoods'");
    // The divider is bound last. displayViews hides it when size equals pstion, so it must exist
    // in every layout this binder serves.
    view = finder.findRequiredView(source, R.id.order_detail_product_item_line, "field 'orderDetailProductItemLine'");
    target.orderDetailProductItemLine = finder.castView(view, R.id.order_detail_product_item_line, "field 'orderDetailProductItemLine'");
  }

  /**
   * Every field set in bind is cleared here. Keep the two lists in step when adding a binding.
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
