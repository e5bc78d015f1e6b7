/*
 * Looks up the five views of one evaluation row (image, name, count, status button and outer
 * layout) by id, casts each to its OrderEvaluateListAdapter.MyViewHolder field type and assigns
 * it; unbind sets the same five fields back to null.
 */
package com.example.yunlian.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class OrderEvaluateListAdapter$MyViewHolder$$ViewBinder<T extends OrderEvaluateListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Lookups run in field order, and the first id missing from the row stops binding with an
    // error naming the quoted field, leaving the later fields unset.
    view = finder.findRequiredView(source, R.id.order_detail_img, "field 'orderDetailImg'");
    target.orderDetailImg = finder.castView(view, R.id.order_detail_img, "field 'orderDetailImg'");
    view = finder.findRequiredView(source, R.id.order_detail_name, "field 'orderDetailName'");
    target.orderDetailName = finder.castView(view, R.id.order_detail_name, "field 'orderDetailName'");
    view = finder.findRequiredView(source, R.id.order_detail_num, "field 'orderDetailNum'");
    target.orderDetailNum = finder.castView(view, R.id.order_detail_num, "field 'orderDetailNum'");
    view = finder.findRequiredView(source, R.id.order_detail, "field 'orderDetail'");
    target.orderDetail = finder.castView(view, R.id.order_detail, "field 'orderDetail'");
    view = finder.findRequiredView(source, R.id.iten_evaluate_out_lin, "field 'iten_evaluate_out_lin'");
    target.iten_evaluate_out_lin = finder.castView(view, R.id.iten_evaluate_out_lin, "field 'iten_evaluate_out_lin'");
  }

  /**
   * After unbind the holder holds no views, so any later use of its fields meets null.
   */
  @Override public void unbind(T target) {
    target.orderDetailImg = null;
    target.orderDetailName = null;
    target.orderDetailNum = null;
    target.orderDetail = null;
    target.iten_evaluate_out_lin = null;
  }
}
