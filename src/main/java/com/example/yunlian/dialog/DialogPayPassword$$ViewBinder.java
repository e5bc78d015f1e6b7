/*
 * Binds the password input and the amount label of the pay-password layout into
 * DialogPayPassword's fields, and nulls them on unbind.
 */
package com.example.yunlian.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

import lsp.com.lib.PasswordInputEdt;

// Generated code from Butter Knife. Do not modify!
public class DialogPayPassword$$ViewBinder<T extends com.example.yunlian.dialog.DialogPayPassword> implements ButterKnife.ViewBinder<T> {
  /**
   * Either id missing, or a view of another type, aborts binding with an exception that names the
   * field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dialog_pay_password_edt, "field 'dialogPayPasswordEdt'");
    target.dialogPayPasswordEdt = (PasswordInputEdt) finder.castView(view, R.id.dialog_pay_password_edt, "field 'dialogPayPasswordEdt'");
    view = finder.findRequiredView(source, R.id.dialog_pay_passwword, "field 'dialogPayPasswword'");
    target.dialogPayPasswword = (TextView) finder.castView(view, R.id.dialog_pay_passwword, "field 'dialogPayPasswword'");
  }

  @Override public void unbind(T target) {
    target.dialogPayPasswordEdt = null;
    target.dialogPayPasswword = null;
  }
}
