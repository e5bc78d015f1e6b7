/*
 * Connects each view field of OrderGoodsAdapter.MyViewHolder to its view in an inflated
 * return-list row, and releases them again. bind resolves every id through the ButterKnife finder,
 * which requires the view to exist, and casts it to the field's widget type. unbind nulls the same
 * seven fields so the holder stops referencing those views.
 */
package com.example.yunlian.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

/**
 * The type bound lets the same binder fill MyViewHolder or any subclass of it.
 */
public class OrderGoodsAdapter$MyViewHolder$$ViewBinder<T extends OrderGoodsAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair of calls looks up one id and casts it. The description string names the field for
    // the finder's error when the view is missing or of the wrong type.
    view = finder.findRequiredView(source, R.id.item_order_name, "field 'itemOrderName'");
    target.itemOrderName = (TextView) finder.castView(view, R.id.item_order_name, "field 'itemOrderName'");
    view = finder.findRequiredView(source, R.id.item_order_state_btn, "field 'itemOrderStateBtn'");
    target.itemOrderStateBtn = (Button) finder.castView(view, R.id.item_order_state_btn, "field 'itemOrderStateBtn'");
    view = finder.findRequiredView(source, R.id.order_icon, "field 'orderIcon'");
    target.orderIcon = (ImageView) finder.castView(view, R.id.order_icon, "field 'orderIcon'");
    view = finder.findRequiredView(source, R.id.order_state, "field 'orderState'");
    target.orderState = (TextView) finder.castView(view, R.id.order_state, "field 'orderState'");
    view = finder.findRequiredView(source, R.id.order_price, "field 'orderPrice'");
    target.orderPrice = (TextView) finder.castView(view, R.id.order_price, "field 'orderPrice'");
    view = finder.findRequiredView(source, R.id.item_order_linear, "field 'itemOrderLinear'");
    target.itemOrderLinear = (LinearLayout) finder.castView(view, R.id.item_order_linear, "field 'itemOrderLinear'");
    view = finder.findRequiredView(source, R.id.order_detail_product_item_linear, "field 'orderDetailProductLinear'");
    target.orderDetailProductLinear = (LinearLayout) finder.castView(view, R.id.order_detail_product_item_linear, "field 'orderDetailProductLinear'");
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is cleared here, in the same order.
    target.itemOrderName = null;
    target.itemOrderStateBtn = null;
    target.orderIcon = null;
    target.orderState = null;
    target.orderPrice = null;
    target.itemOrderLinear = null;
    target.orderDetailProductLinear = null;
  }
}
