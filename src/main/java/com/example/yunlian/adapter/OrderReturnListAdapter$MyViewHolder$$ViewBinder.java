/*
 * Connects a holder to its row layout and disconnects it again. bind looks up each of eight ids in
 * the source view, casts it to the type of the matching holder field and stores it, and unbind
 * sets the same eight fields back to null. bind must run before the holder's fields are read, and
 * after unbind they are null again.
 */
package com.example.yunlian.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class OrderReturnListAdapter$MyViewHolder$$ViewBinder<T extends OrderReturnListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws when the id is missing from the source, and castView throws when the
    // view is not of the field's type; both messages name the field, so a layout mismatch points
    // at the holder member.
    target.itemOrderName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.item_order_name, "field 'itemOrderName'"), R.id.item_order_name, "field 'itemOrderName'");
    target.itemOrderState = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.item_order_state, "field 'itemOrderState'"), R.id.item_order_state, "field 'itemOrderState'");
    target.itemOrderTotal = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.item_order_total, "field 'itemOrderTotal'"), R.id.item_order_total, "field 'itemOrderTotal'");
    target.itemOrderPriceTotal = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.item_order_price_total, "field 'itemOrderPriceTotal'"), R.id.item_order_price_total, "field 'itemOrderPriceTotal'");
    target.itemOrderStateBtn = (Button) finder.castView((View) finder.findRequiredView(source, R.id.item_order_state_btn, "field 'itemOrderStateBtn'"), R.id.item_order_state_btn, "field 'itemOrderStateBtn'");
    // The field itemOrderAgainBtn is bound to item_order_again_btn; its field name, not the id,
    // goes into the message.
    target.itemOrderAgainBtn = (Button) finder.castView((View) finder.findRequiredView(source, R.id.item_order_again_btn, "field 'itemOrderAgainBtn'"), R.id.item_order_again_btn, "field 'itemOrderAgainBtn'");
    target.itemOrderLinear = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.item_order_linear, "field 'itemOrderLinear'"), R.id.item_order_linear, "field 'itemOrderLinear'");
    // The field orderDetailProductLinear is filled from order_detail_product_item_linear, so
    // renaming either side means changing this pair together.
    target.orderDetailProductLinear = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.order_detail_product_item_linear, "field 'orderDetailProductLinear'"), R.id.order_detail_product_item_linear, "field 'orderDetailProductLinear'");
  }

  @Override
  public void unbind(T target) {
    // Nulling each field drops the holder's references to the views bound above.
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
