/*
 * Binds the shipping-step screen's layout views to OrderTrueActivity's fields. bind looks up
 * fourteen views by resource id in the given source and casts each one into its field. unbind sets
 * the same fourteen fields back to null.
 */
package com.example.yunlian.activity.person;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

/**
 * Several ids here are also used by the refund detail screen. Each lookup searches only the source
 * passed in, so each id resolves to a view in this activity's own layout.
 */
public class OrderTrueActivity$$ViewBinder<T extends OrderTrueActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused across all fourteen lookups.
    View view;
    // The button id is cast into a field declared as TextView here, so the view in this layout
    // must be a TextView or a subclass of it.
    view = finder.findRequiredView(source, R.id.order_refund_btn, "field 'orderRefundBtn'");
    target.orderRefundBtn = finder.castView(view, R.id.order_refund_btn, "field 'orderRefundBtn'");
    view = finder.findRequiredView(source, R.id.order_refund_price, "field 'orderRefundPrice'");
    target.orderRefundPrice = finder.castView(view, R.id.order_refund_price, "field 'orderRefundPrice'");
    view = finder.findRequiredView(source, R.id.order_refund_reason, "field 'orderRefundReason'");
    target.orderRefundReason = finder.castView(view, R.id.order_refund_reason, "field 'orderRefundReason'");
    view = finder.findRequiredView(source, R.id.order_refund_time, "field 'orderRefundTime'");
    target.orderRefundTime = finder.castView(view, R.id.order_refund_time, "field 'orderRefundTime'");
    view = finder.findRequiredView(source, R.id.order_refund_linear, "field 'orderRefundLinear'");
    target.orderRefundLinear = finder.castView(view, R.id.order_refund_linear, "field 'orderRefundLinear'");
    // findRequiredView throws if this id is missing from the layout, naming orderRefundTuiTime in
    // the message.
    view = finder.findRequiredView(source, R.id.order_refund_tuitime, "field 'orderRefundTuiTime'");
    target.orderRefundTuiTime = finder.castView(view, R.id.order_refund_tuitime, "field 'orderRefundTuiTime'");
    view = finder.findRequiredView(source, R.id.order_refund_address, "field 'orderRefundAddress'");
    target.orderRefundAddress = finder.castView(view, R.id.order_refund_address, "field 'orderRefundAddress'");
    view = finder.findRequiredView(source, R.id.order_refund_address_name, "field 'orderRefundAddressName'");
    target.orderRefundAddressName = finder.castView(view, R.id.order_refund_address_name, "field 'orderRefundAddressName'");
    view = finder.findRequiredView(source, R.id.order_refund_address_phone, "field 'orderRefundAddressPhone'");
    target.orderRefundAddressPhone = finder.castView(view, R.id.order_refund_address_phone, "field 'orderRefundAddressPhone'");
    view = finder.findRequiredView(source, R.id.order_refund_buycontent, "field 'orderRefundBuyContent'");
    target.orderRefundBuyContent = finder.castView(view, R.id.order_refund_buycontent, "field 'orderRefundBuyContent'");
    // The last four lookups use order_true ids. Views specific to this screen are grouped under
    // that prefix in the layout.
    view = finder.findRequiredView(source, R.id.order_true_msg, "field 'orderTrueMsg'");
    target.orderTrueMsg = finder.castView(view, R.id.order_true_msg, "field 'orderTrueMsg'");
    view = finder.findRequiredView(source, R.id.order_true_title, "field 'orderTrueTitle'");
    target.orderTrueTitle = finder.castView(view, R.id.order_true_title, "field 'orderTrueTitle'");
    view = finder.findRequiredView(source, R.id.order_true_linear, "field 'orderTrueLinear'");
    target.orderTrueLinear = finder.castView(view, R.id.order_true_linear, "field 'orderTrueLinear'");
    view = finder.findRequiredView(source, R.id.order_true_reason, "field 'orderTrueReason'");
    target.orderTrueReason = finder.castView(view, R.id.order_true_reason, "field 'orderTrueReason'");
  }

  @Override
  public void unbind(T target) {
    // Nulls the fields in the same order they were bound. Code reading them after unbind gets
    // null.
    target.orderRefundBtn = null;
    target.orderRefundPrice = null;
    target.orderRefundReason = null;
    target.orderRefundTime = null;
    target.orderRefundLinear = null;
    target.orderRefundTuiTime = null;
    target.orderRefundAddress = null;
    target.orderRefundAddressName = null;
    target.orderRefundAddressPhone = null;
    target.orderRefundBuyContent = null;
    target.orderTrueMsg = null;
    target.orderTrueTitle = null;
    target.orderTrueLinear = null;
    target.orderTrueReason = null;
  }
}
