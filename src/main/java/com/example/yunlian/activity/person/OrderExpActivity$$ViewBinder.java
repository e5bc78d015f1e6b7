/*
 * Attaches the four widgets of the return-shipping layout to the fields of an OrderExpActivity and
 * clears them again. bind looks up each id in the source and casts it to the field's type, naming
 * the field in any failure message. unbind nulls the same four fields.
 */
package com.example.yunlian.activity.person;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class OrderExpActivity$$ViewBinder<T extends OrderExpActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.order_exp_linear, "field 'orderExpLinear'");
    target.orderExpLinear = finder.castView(view, R.id.order_exp_linear, "field 'orderExpLinear'");
    view = finder.findRequiredView(source, R.id.order_exp_btn, "field 'orderExpBtn'");
    target.orderExpBtn = finder.castView(view, R.id.order_exp_btn, "field 'orderExpBtn'");
    view = finder.findRequiredView(source, R.id.order_exp_choice, "field 'orderExpChoice'");
    target.orderExpChoice = finder.castView(view, R.id.order_exp_choice, "field 'orderExpChoice'");
    view = finder.findRequiredView(source, R.id.order_exp_context, "field 'orderExpContext'");
    target.orderExpContext = finder.castView(view, R.id.order_exp_context, "field 'orderExpContext'");
  }

  @Override
  public void unbind(T target) {
    target.orderExpLinear = null;
    target.orderExpBtn = null;
    target.orderExpChoice = null;
    target.orderExpContext = null;
  }
}
