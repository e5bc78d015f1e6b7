/*
 * Fills the forgot-password activity's three view fields from the inflated layout, then clears
 * them on unbind. In bind, each id goes through findRequiredView and then castView to the field's
 * type; the quoted field name is used only in the error message when a view is absent or of the
 * wrong type.
 */
package com.example.yunlian.activity.account;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class ForgetUserPasswordActivity$$ViewBinder<T extends com.example.yunlian.activity.account.ForgetUserPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.forget_user_password, "field 'forgetUserPassword'");
    target.forgetUserPassword = finder.castView(view, R.id.forget_user_password, "field 'forgetUserPassword'");
    view = finder.findRequiredView(source, R.id.forget_password_next_btn, "field 'forgetPasswordNextBtn'");
    target.forgetPasswordNextBtn = finder.castView(view, R.id.forget_password_next_btn, "field 'forgetPasswordNextBtn'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
  }

  /**
   * Releases the references to the views so the activity no longer holds them once unbound.
   */
  @Override public void unbind(T target) {
    target.forgetUserPassword = null;
    target.forgetPasswordNextBtn = null;
    target.loading = null;
  }
}
