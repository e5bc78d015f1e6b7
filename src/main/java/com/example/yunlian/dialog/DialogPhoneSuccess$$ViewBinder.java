/*
 * Looks up the phone-success dialog's two TextViews in the source view by resource id and stores
 * them in the target's package-visible fields. unbind sets both fields back to null.
 */
package com.example.yunlian.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class DialogPhoneSuccess$$ViewBinder<T extends DialogPhoneSuccess> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView reports the quoted field name when the id is absent, so both views must
    // exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.dialog_phone_new_telephone, "field 'dialogPhoneNewTelephone'");
    target.dialogPhoneNewTelephone = finder.castView(view, R.id.dialog_phone_new_telephone, "field 'dialogPhoneNewTelephone'");
    view = finder.findRequiredView(source, R.id.dialog_phone_new_finish, "field 'dialogPhoneNewFinish'");
    target.dialogPhoneNewFinish = finder.castView(view, R.id.dialog_phone_new_finish, "field 'dialogPhoneNewFinish'");
  }

  @Override public void unbind(T target) {
    target.dialogPhoneNewTelephone = null;
    target.dialogPhoneNewFinish = null;
  }
}
