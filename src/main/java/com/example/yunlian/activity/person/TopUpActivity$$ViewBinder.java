/*
 * Connects TopUpActivity's five view fields to views in its layout by resource id and releases
 * them in unbind. bind must run after the layout is set, because every lookup searches the
 * source's view tree.
 */
package com.example.yunlian.activity.person;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class TopUpActivity$$ViewBinder<T extends TopUpActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required and then cast to the field's type. A missing id or a mismatched view
    // class fails here, and the message names the field.
    view = finder.findRequiredView(source, R.id.top_up_input_amount_edt, "field 'topUpInputAmountEdt'");
    target.topUpInputAmountEdt = finder.castView(view, R.id.top_up_input_amount_edt, "field 'topUpInputAmountEdt'");
    view = finder.findRequiredView(source, R.id.top_up_next_btn, "field 'topUpNextBtn'");
    target.topUpNextBtn = finder.castView(view, R.id.top_up_next_btn, "field 'topUpNextBtn'");
    view = finder.findRequiredView(source, R.id.top_up_amount_close, "field 'topUpAmountClose'");
    target.topUpAmountClose = finder.castView(view, R.id.top_up_amount_close, "field 'topUpAmountClose'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
    view = finder.findRequiredView(source, R.id.root_linear, "field 'rootLinear'");
    target.rootLinear = finder.castView(view, R.id.root_linear, "field 'rootLinear'");
  }

  /**
   * Nulls the same five fields that bind set, so the target no longer holds the views.
   */
  @Override public void unbind(T target) {
    target.topUpInputAmountEdt = null;
    target.topUpNextBtn = null;
    target.topUpAmountClose = null;
    target.loading = null;
    target.rootLinear = null;
  }
}
