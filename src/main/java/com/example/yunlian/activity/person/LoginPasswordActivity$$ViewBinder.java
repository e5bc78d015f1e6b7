/*
 * Connects the views of the password-change layout to the matching fields of a
 * LoginPasswordActivity, in the form of ButterKnife's generated binder. bind looks each view up by
 * id in the given source, casts it to the field's declared type and assigns it. unbind later sets
 * the same eight fields back to null. ButterKnife.bind in the activity drives bind, so the fields
 * can only be used after that call.
 */
package com.example.yunlian.activity.person;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.CheckTextView;
import com.example.yunlian.view.MyProgressBar;

public class LoginPasswordActivity$$ViewBinder<T extends LoginPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the layout lacks this id.
    // castView fails the same way when the view is not of the field's type, so a layout mismatch
    // shows up at bind time instead of as a null field later.
    view = finder.findRequiredView(source, R.id.login_passwoed_original, "field 'loginPasswoedOriginal'");
    target.loginPasswoedOriginal = (EditText) finder.castView(view, R.id.login_passwoed_original, "field 'loginPasswoedOriginal'");
    view = finder.findRequiredView(source, R.id.login_passwoed_new, "field 'loginPasswoedNew'");
    target.loginPasswoedNew = (EditText) finder.castView(view, R.id.login_passwoed_new, "field 'loginPasswoedNew'");
    view = finder.findRequiredView(source, R.id.login_passwoed_again, "field 'loginPasswoedAgain'");
    target.loginPasswoedAgain = (EditText) finder.castView(view, R.id.login_passwoed_again, "field 'loginPasswoedAgain'");
    view = finder.findRequiredView(source, R.id.login_password_makesure, "field 'loginPasswordMakesure'");
    target.loginPasswordMakesure = (Button) finder.castView(view, R.id.login_password_makesure, "field 'loginPasswordMakesure'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = (MyProgressBar) finder.castView(view, R.id.loading, "field 'loading'");
    view = finder.findRequiredView(source, R.id.login_password_see, "field 'mLoginPasswordSee'");
    target.mLoginPasswordSee = (CheckTextView) finder.castView(view, R.id.login_password_see, "field 'mLoginPasswordSee'");
    view = finder.findRequiredView(source, R.id.login_password_see2, "field 'mLoginPasswordSee2'");
    target.mLoginPasswordSee2 = (CheckTextView) finder.castView(view, R.id.login_password_see2, "field 'mLoginPasswordSee2'");
    view = finder.findRequiredView(source, R.id.login_password_see3, "field 'mLoginPasswordSee3'");
    target.mLoginPasswordSee3 = (CheckTextView) finder.castView(view, R.id.login_password_see3, "field 'mLoginPasswordSee3'");
  }

  @Override
  public void unbind(T target) {
    // Clears each reference assigned in bind so the activity no longer holds its views; any field
    // added to bind needs a matching line here.
    target.loginPasswoedOriginal = null;
    target.loginPasswoedNew = null;
    target.loginPasswoedAgain = null;
    target.loginPasswordMakesure = null;
    target.loading = null;
    target.mLoginPasswordSee = null;
    target.mLoginPasswordSee2 = null;
    target.mLoginPasswordSee3 = null;
  }
}
