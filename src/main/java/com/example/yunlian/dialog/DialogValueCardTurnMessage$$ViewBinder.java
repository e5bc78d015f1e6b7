/*
 * Binds the input field and the two action texts of a DialogValueCardTurnMessage layout to its
 * fields and clears them again. bind looks up each id with findRequiredView, so a missing view
 * fails with a message naming the field. It then casts the view to EditText or TextView as the
 * field declares. unbind nulls all three fields.
 */
package com.example.yunlian.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class DialogValueCardTurnMessage$$ViewBinder<T extends DialogValueCardTurnMessage> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.dialog_value_card_turn_input, "field 'dialogValueCardTurnInput'");
    target.dialogValueCardTurnInput = finder.castView(view, R.id.dialog_value_card_turn_input, "field 'dialogValueCardTurnInput'");

    view = finder.findRequiredView(source, R.id.dialog_value_card_turn_cancel, "field 'dialogValueCardTurnCancel'");
    target.dialogValueCardTurnCancel = finder.castView(view, R.id.dialog_value_card_turn_cancel, "field 'dialogValueCardTurnCancel'");

    view = finder.findRequiredView(source, R.id.dialog_value_card_turn_makesure, "field 'dialogValueCardTurnMakesure'");
    target.dialogValueCardTurnMakesure = finder.castView(view, R.id.dialog_value_card_turn_makesure, "field 'dialogValueCardTurnMakesure'");
  }

  @Override public void unbind(T target) {

    target.dialogValueCardTurnInput = null;
    target.dialogValueCardTurnCancel = null;
    target.dialogValueCardTurnMakesure = null;
  }
}
