/*
 * Connects the eight view fields of OrderListAdapter.MyViewHolder to their views in an order-list
 * row, and releases them again. bind finds each required id through the ButterKnife finder and
 * casts it to the field's widget type. unbind sets those same fields to null so the holder drops
 * its view references.
 */
package com.example.yunlian.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

/**
 * T may be MyViewHolder or any subclass of it.
 */
public class OrderListAdapter$MyViewHolder$$ViewBinder<T extends OrderListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_order_name, "field 'itemOrderName'");
    target.itemOrderName = (TextView) finder.castView(view, R.id.item_order_name, "field 'itemOrderName'");
    view = finder.findRequiredView(source, R.id.item_order_state, "field 'itemOrderState'");
    target.itemOrderState = (TextView) finder.castView(view, R.id.item_order_state, "field 'itemOrderState'");
    view = finder.findRequiredView(source, R.id.item_order_total, "field 'itemOrderTotal'");
    target.itemOrderTotal = (TextView) finder.castView(view, R.id.item_order_total, "field 'itemOrderTotal'");
    view = finder.findRequiredView(source, R.id.item_order_price_total, "field 'itemOrderPriceTotal'");
    target.itemOrderPriceTotal = (TextView) finder.castView(view, R.id.item_order_price_total, "field 'itemOrderPriceTotal'");
    view = finder.findRequiredView(source, R.id.item_order_state_btn, "field 'itemOrderStateBtn'");
    target.itemOrderStateBtn = (Button) finder.castView(view, R.id.item_order_state_btn, "field 'itemOrderStateBtn'");
    // The name here must match the holder's field exactly.
    view = finder.findRequiredView(source, R.id.item_order_again_btn, "field 'itemOrderAgainBtn'");
    target.itemOrderAgainBtn = (Button) finder.castView(view, R.id.item_order_again_btn, "field 'itemOrderAgainBtn'");
    view = finder.findRequiredView(source, R.id.item_order_linear, "field 'itemOrderLinear'");
    target.itemOrderLinear = (LinearLayout) finder.castView(view, R.id.item_order_linear, "field 'itemOrderLinear'");
    // The adapter clears this container and refills it with one row per goods item on every bind.
    view = finder.findRequiredView(source, R.id.order_detail_product_item_linear, "field 'orderDetailProductLinear'");
    target.orderDetailProductLinear = (LinearLayout) finder.castView(view, R.id.order_detail_product_item_linear, "field 'orderDetailProductLinear'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field bound above. After this, the holder must be bound again before its views
    // are used.
    target.itemOrderName = null;
    target.itemOrderState = null;
    target.itemOrderTotal = null;
    target.itemOrderPriceTotal = null;
    target.itemOrderStateBtn = null;
    target.itemOrderAgainBtn = null;
    target.itemOrderLinear = null;
    target.orderDetailProductLinear = null;
  }
}
