/*
 * Links PaymentCodeActivity's image_payment and loading fields to the views with ids payment_code
 * and loading when ButterKnife binds the screen, and clears both fields on unbind.
 */
package com.example.yunlian.activity.person;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;

public class PaymentCodeActivity$$ViewBinder<T extends com.example.yunlian.activity.person.PaymentCodeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails the bind if a view is missing, and the quoted field text names the
   * field in that error.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.payment_code, "field 'image_payment'");
    target.image_payment = (ImageView) finder.castView(view, R.id.payment_code, "field 'image_payment'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = (MyProgressBar) finder.castView(view, R.id.loading, "field 'loading'");
  }

  /**
   * Nulling the fields drops the screen's hold on its views.
   */
  @Override
  public void unbind(T target) {
    target.image_payment = null;
    target.loading = null;
  }
}
