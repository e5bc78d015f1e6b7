/*
 * Binds the ten views of the registration form to RegisteredActivity's fields and nulls them again
 * on unbind. Each lookup follows the same pattern: find the view by id, then cast it to the
 * field's declared type.
 */
package com.example.yunlian.activity.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.CheckTextView;
import com.example.yunlian.view.MyProgressBar;

public class RegisteredActivity$$ViewBinder<T extends com.example.yunlian.activity.account.RegisteredActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is found and cast in turn. The first missing id or wrong type stops the binding with
   * an error naming that field, so the ids here must match activity_registered.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string, such as "field 'registerPhone'", appears only in error messages and
    // must name the field being assigned.
    view = finder.findRequiredView(source, R.id.register_phone, "field 'registerPhone'");
    target.registerPhone = (EditText) finder.castView(view, R.id.register_phone, "field 'registerPhone'");
    view = finder.findRequiredView(source, R.id.register_code, "field 'registerCode'");
    target.registerCode = (EditText) finder.castView(view, R.id.register_code, "field 'registerCode'");
    view = finder.findRequiredView(source, R.id.register_code_btn, "field 'registerCodeBtn'");
    target.registerCodeBtn = (Button) finder.castView(view, R.id.register_code_btn, "field 'registerCodeBtn'");
    view = finder.findRequiredView(source, R.id.regoster_password, "field 'regosterPassword'");
    target.regosterPassword = (EditText) finder.castView(view, R.id.regoster_password, "field 'regosterPassword'");
    view = finder.findRequiredView(source, R.id.register_password_again, "field 'registerPasswordAgain'");
    target.registerPasswordAgain = (EditText) finder.castView(view, R.id.register_password_again, "field 'registerPasswordAgain'");
    view = finder.findRequiredView(source, R.id.register_user, "field 'registerUser'");
    target.registerUser = (EditText) finder.castView(view, R.id.register_user, "field 'registerUser'");
    // The checkbox is the project's CheckTextView. RegisteredActivity reads it through isChecked
    // before it allows registration.
    view = finder.findRequiredView(source, R.id.regidter_checked, "field 'regidterChecked'");
    target.regidterChecked = (CheckTextView) finder.castView(view, R.id.regidter_checked, "field 'regidterChecked'");
    view = finder.findRequiredView(source, R.id.register_agreement, "field 'registerAgreement'");
    target.registerAgreement = (TextView) finder.castView(view, R.id.register_agreement, "field 'registerAgreement'");
    view = finder.findRequiredView(source, R.id.register_finish_btn, "field 'registerFinishBtn'");
    target.registerFinishBtn = (Button) finder.castView(view, R.id.register_finish_btn, "field 'registerFinishBtn'");
    // The same loading id is bound on both screens, so each layout must define its own progress
    // bar with that id.
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = (MyProgressBar) finder.castView(view, R.id.loading, "field 'loading'");
  }

  /**
   * All ten fields are cleared. After this the activity must not touch any of them, which includes
   * callbacks that arrive late.
   */
  @Override public void unbind(T target) {
    target.registerPhone = null;
    target.registerCode = null;
    target.registerCodeBtn = null;
    target.regosterPassword = null;
    target.registerPasswordAgain = null;
    target.registerUser = null;
    target.regidterChecked = null;
    target.registerAgreement = null;
    target.registerFinishBtn = null;
    target.loading = null;
  }
}
