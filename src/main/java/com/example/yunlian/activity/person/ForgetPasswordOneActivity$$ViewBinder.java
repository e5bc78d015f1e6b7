/*
 * Binds the six views of the pay-password screen into fields of a ForgetPasswordOneActivity, and
 * clears them again. bind looks up each view by id in source through the finder, which requires
 * the view to be present. It then casts the view to the field's declared type and assigns it. The
 * quoted field name goes with each call, so a missing or mismatched view is reported by name.
 */
package com.example.yunlian.activity.person;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;

public class ForgetPasswordOneActivity$$ViewBinder<T extends ForgetPasswordOneActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is handled as a lookup followed by a cast of that same view. The reused local view
   * only carries the result from one step to the next.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.forget_password_code_edittext, "field 'forgetPasswordCodeEdittext'");
    target.forgetPasswordCodeEdittext = finder.castView(view, R.id.forget_password_code_edittext, "field 'forgetPasswordCodeEdittext'");
    view = finder.findRequiredView(source, R.id.forget_password_getcode_btn, "field 'forgetPasswordGetcodeBtn'");
    target.forgetPasswordGetcodeBtn = finder.castView(view, R.id.forget_password_getcode_btn, "field 'forgetPasswordGetcodeBtn'");
    view = finder.findRequiredView(source, R.id.forget_password_pay_password_edittext, "field 'forgetPasswordPayPasswordEdittext'");
    target.forgetPasswordPayPasswordEdittext = finder.castView(view, R.id.forget_password_pay_password_edittext, "field 'forgetPasswordPayPasswordEdittext'");
    view = finder.findRequiredView(source, R.id.forget_password_makesure_password_edittext, "field 'forgetPasswordMakesurePasswordEdittext'");
    target.forgetPasswordMakesurePasswordEdittext = finder.castView(view, R.id.forget_password_makesure_password_edittext, "field 'forgetPasswordMakesurePasswordEdittext'");
    view = finder.findRequiredView(source, R.id.forget_password_one_verify, "field 'forgetPasswordOneVerify'");
    target.forgetPasswordOneVerify = finder.castView(view, R.id.forget_password_one_verify, "field 'forgetPasswordOneVerify'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
  }

  /**
   * Sets the same six fields back to null, so the activity no longer holds references to views
   * from the layout.
   */
  @Override public void unbind(T target) {
    target.forgetPasswordCodeEdittext = null;
    target.forgetPasswordGetcodeBtn = null;
    target.forgetPasswordPayPasswordEdittext = null;
    target.forgetPasswordMakesurePasswordEdittext = null;
    target.forgetPasswordOneVerify = null;
    target.loading = null;
  }
}
