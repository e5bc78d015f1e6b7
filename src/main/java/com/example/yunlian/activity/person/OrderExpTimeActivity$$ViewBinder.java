/*
 * Connects each annotated view field of the refund or exchange detail activity to its view in the
 * layout, and later releases those views again. bind looks up twelve ids in the given source with
 * findRequiredView, casts each found view to the type of its field, and stores it on the target.
 * unbind sets the same twelve fields back to null. bind has to run before the activity reads any
 * of these fields, and a layout that lacks one of the ids fails while binding instead of leaving a
 * null field behind.
 */
package com.example.yunlian.activity.person;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.jimi_wu.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;

/**
 * T is bounded to the activity so the binder can assign the activity's package-private fields
 * directly.
 */
public class OrderExpTimeActivity$$ViewBinder<T extends com.example.yunlian.activity.person.OrderExpTimeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The same local is reused for every lookup: each pair of lines first finds a view and then
    // casts it into one field.
    View view;
    // The last argument names the field only for the failure message, so renaming a field also
    // means changing that text.
    view = finder.findRequiredView(source, R.id.order_refund_price, "field 'orderRefundPrice'");
    target.orderRefundPrice = finder.castView(view, R.id.order_refund_price, "field 'orderRefundPrice'");
    view = finder.findRequiredView(source, R.id.order_refund_reason, "field 'orderRefundReason'");
    target.orderRefundReason = finder.castView(view, R.id.order_refund_reason, "field 'orderRefundReason'");
    view = finder.findRequiredView(source, R.id.order_refund_time, "field 'orderRefundTime'");
    target.orderRefundTime = finder.castView(view, R.id.order_refund_time, "field 'orderRefundTime'");
    view = finder.findRequiredView(source, R.id.order_refund_tuitime, "field 'orderRefundTuiTime'");
    target.orderRefundTuiTime = finder.castView(view, R.id.order_refund_tuitime, "field 'orderRefundTuiTime'");
    view = finder.findRequiredView(source, R.id.order_refund_linear, "field 'orderRefundLinear'");
    target.orderRefundLinear = finder.castView(view, R.id.order_refund_linear, "field 'orderRefundLinear'");
    view = finder.findRequiredView(source, R.id.order_exp_time_recyclerview, "field 'orderExpTimeRecyclerView'");
    target.orderExpTimeRecyclerView = finder.castView(view, R.id.order_exp_time_recyclerview, "field 'orderExpTimeRecyclerView'");
    view = finder.findRequiredView(source, R.id.order_exptime_ing, "field 'orderExptimeIng'");
    target.orderExptimeIng = finder.castView(view, R.id.order_exptime_ing, "field 'orderExptimeIng'");
    view = finder.findRequiredView(source, R.id.order_exptime_linear, "field 'orderExptimeLinear'");
    target.orderExptimeLinear = finder.castView(view, R.id.order_exptime_linear, "field 'orderExptimeLinear'");
    view = finder.findRequiredView(source, R.id.order_exptime_title, "field 'orderExptimeTitle'");
    target.orderExptimeTitle = finder.castView(view, R.id.order_exptime_title, "field 'orderExptimeTitle'");
    view = finder.findRequiredView(source, R.id.order_exptime_msg, "field 'orderExptimeMsg'");
    target.orderExptimeMsg = finder.castView(view, R.id.order_exptime_msg, "field 'orderExptimeMsg'");
    view = finder.findRequiredView(source, R.id.order_exptime_reason, "field 'orderExptimeReason'");
    target.orderExptimeReason = finder.castView(view, R.id.order_exptime_reason, "field 'orderExptimeReason'");
    // This id feeds orderExptimePrice, a label the activity fills with a caption rather than with
    // the amount itself.
    view = finder.findRequiredView(source, R.id.order_exp_time_price, "field 'orderExptimePrice'");
    target.orderExptimePrice = finder.castView(view, R.id.order_exp_time_price, "field 'orderExptimePrice'");
  }

  /**
   * This clears exactly the fields that bind sets, so any field added to bind needs a matching
   * null assignment here.
   */
  @Override
  public void unbind(T target) {
    target.orderRefundPrice = null;
    target.orderRefundReason = null;
    target.orderRefundTime = null;
    target.orderRefundTuiTime = null;
    target.orderRefundLinear = null;
    target.orderExpTimeRecyclerView = null;
    target.orderExptimeIng = null;
    target.orderExptimeLinear = null;
    target.orderExptimeTitle = null;
    target.orderExptimeMsg = null;
    target.orderExptimeReason = null;
    target.orderExptimePrice = null;
  }
}
