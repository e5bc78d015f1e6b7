/*
 * Binds a DialogAddCardUserMessage: it finds the required dialog_add_user_message view in the
 * source, casts it to TextView and stores it in dialogAddUserMessage. unbind clears that field
 * back to null.
 */
package com.example.yunlian.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class DialogAddCardUserMessage$$ViewBinder<T extends DialogAddCardUserMessage> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dialog_add_user_message, "field 'dialogAddUserMessage'");
    target.dialogAddUserMessage = (TextView) finder.castView(view, R.id.dialog_add_user_message, "field 'dialogAddUserMessage'");
  }

  @Override public void unbind(T target) {
    target.dialogAddUserMessage = null;
  }
}
