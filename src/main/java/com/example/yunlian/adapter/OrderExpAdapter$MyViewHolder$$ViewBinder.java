/*
 * Binds the three views of one delivery company row to OrderExpAdapter.MyViewHolder: each id is
 * found in the row, cast to its field's type (CheckTextView, TextView, RelativeLayout) and
 * assigned, and unbind nulls them again.
 */
package com.example.yunlian.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.CheckTextView;

public class OrderExpAdapter$MyViewHolder$$ViewBinder<T extends OrderExpAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id or a view of the wrong type stops binding with an error that names the quoted
    // field.
    view = finder.findRequiredView(source, R.id.order_exp_choice, "field 'orderExpChoice'");
    target.orderExpChoice = finder.castView(view, R.id.order_exp_choice, "field 'orderExpChoice'");
    view = finder.findRequiredView(source, R.id.order_exp_name, "field 'orderExpName'");
    target.orderExpName = finder.castView(view, R.id.order_exp_name, "field 'orderExpName'");
    view = finder.findRequiredView(source, R.id.order_exp_relayout, "field 'orderExpRelayout'");
    target.orderExpRelayout = finder.castView(view, R.id.order_exp_relayout, "field 'orderExpRelayout'");
  }

  @Override public void unbind(T target) {
    target.orderExpChoice = null;
    target.orderExpName = null;
    target.orderExpRelayout = null;
  }
}
