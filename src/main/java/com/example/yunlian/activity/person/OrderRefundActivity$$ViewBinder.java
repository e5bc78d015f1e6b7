/*
 * Binds the refund detail screen's layout views to the activity's fields. bind looks up each of
 * nine views by resource id inside the given source and casts it into the matching field. unbind
 * clears the same nine fields to null.
 */
package com.example.yunlian.activity.person;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

/**
 * ButterKnife's bind(this) in the activity reaches this class. The type bound to
 * OrderRefundActivity lets it write the package-private fields directly.
 */
public class OrderRefundActivity$$ViewBinder<T extends OrderRefundActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup. Each view is only needed long enough to be cast
    // into its field.
    View view;
    // findRequiredView fails with an exception if the id is absent from the source. The quoted
    // field text is only used in that error message.
    view = finder.findRequiredView(source, R.id.order_refund_btn, "field 'orderRefundBtn'");
    target.orderRefundBtn = finder.castView(view, R.id.order_refund_btn, "field 'orderRefundBtn'");
    view = finder.findRequiredView(source, R.id.order_refund_title, "field 'orderRefundTitle'");
    target.orderRefundTitle = finder.castView(view, R.id.order_refund_title, "field 'orderRefundTitle'");
    view = finder.findRequiredView(source, R.id.order_refund_title_img, "field 'orderRefundTitleImg'");
    target.orderRefundTitleImg = finder.castView(view, R.id.order_refund_title_img, "field 'orderRefundTitleImg'");
    view = finder.findRequiredView(source, R.id.order_refund_price, "field 'orderRefundPrice'");
    target.orderRefundPrice = finder.castView(view, R.id.order_refund_price, "field 'orderRefundPrice'");
    view = finder.findRequiredView(source, R.id.order_refund_reason, "field 'orderRefundReason'");
    target.orderRefundReason = finder.castView(view, R.id.order_refund_reason, "field 'orderRefundReason'");
    view = finder.findRequiredView(source, R.id.order_refund_time, "field 'orderRefundTime'");
    target.orderRefundTime = finder.castView(view, R.id.order_refund_time, "field 'orderRefundTime'");
    view = finder.findRequiredView(source, R.id.order_refund_linear, "field 'orderRefundLinear'");
    target.orderRefundLinear = finder.castView(view, R.id.order_refund_linear, "field 'orderRefundLinear'");
    // The resource id and the field are spelled differently. Each must match its own declaration,
    // so renaming either one means editing its reference here.
    view = finder.findRequiredView(source, R.id.order_return_shuoming, "field 'orderReturnShouming'");
    target.orderReturnShouming = finder.castView(view, R.id.order_return_shuoming, "field 'orderReturnShouming'");
    view = finder.findRequiredView(source, R.id.order_return_msg, "field 'orderReturnMsg'");
    target.orderReturnMsg = finder.castView(view, R.id.order_return_msg, "field 'orderReturnMsg'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields set in bind. After this, any code that touches them sees null.
    target.orderRefundBtn = null;
    target.orderRefundTitle = null;
    target.orderRefundTitleImg = null;
    target.orderRefundPrice = null;
    target.orderRefundReason = null;
    target.orderRefundTime = null;
    target.orderRefundLinear = null;
    target.orderReturnShouming = null;
    target.orderReturnMsg = null;
  }
}
