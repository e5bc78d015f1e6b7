/*
 * Binds the phone label, get-code button, code field and confirm button of the pay-password
 * recovery screen into a ForgetPasswordTwoActivity, and clears them again. bind finds each
 * required view by id in source, casts it to the field's type, and assigns it, naming the field in
 * case of failure. unbind sets all four fields back to null.
 */
package com.example.yunlian.activity.person;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class ForgetPasswordTwoActivity$$ViewBinder<T extends ForgetPasswordTwoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.forget_password_two_phone, "field 'forgetPasswordTwoPhone'");
    target.forgetPasswordTwoPhone = finder.castView(view, R.id.forget_password_two_phone, "field 'forgetPasswordTwoPhone'");
    view = finder.findRequiredView(source, R.id.forget_password_two_getcode, "field 'forgetPasswordTwoGetcode'");
    target.forgetPasswordTwoGetcode = finder.castView(view, R.id.forget_password_two_getcode, "field 'forgetPasswordTwoGetcode'");
    view = finder.findRequiredView(source, R.id.forget_password_two_input_ocde, "field 'forgetPasswordTwoInputOcde'");
    target.forgetPasswordTwoInputOcde = finder.castView(view, R.id.forget_password_two_input_ocde, "field 'forgetPasswordTwoInputOcde'");
    view = finder.findRequiredView(source, R.id.forget_password_two_makesure, "field 'forgetPasswordTwoMakesure'");
    target.forgetPasswordTwoMakesure = finder.castView(view, R.id.forget_password_two_makesure, "field 'forgetPasswordTwoMakesure'");
  }

  /**
   * Drops the four view references so the activity stops holding its layout's views.
   */
  @Override public void unbind(T target) {
    target.forgetPasswordTwoPhone = null;
    target.forgetPasswordTwoGetcode = null;
    target.forgetPasswordTwoInputOcde = null;
    target.forgetPasswordTwoMakesure = null;
  }
}
