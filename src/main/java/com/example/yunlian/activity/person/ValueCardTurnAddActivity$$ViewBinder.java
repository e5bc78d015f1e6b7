/*
 * Connects the transfer screen's fields to views from its layout, then clears them again. bind
 * looks up each of seven ids in source through the finder, requires each one to exist, and casts
 * it to the field's declared type. unbind sets the same seven fields back to null. The activity's
 * fields are usable only between these two calls.
 */
package com.example.yunlian.activity.person;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class ValueCardTurnAddActivity$$ViewBinder<T extends ValueCardTurnAddActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup passes a description naming the field, and the finder uses it in its error when a
   * required view is absent or has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.value_card_phone_et, "field 'valueCardPhoneEt'");
    target.valueCardPhoneEt = finder.castView(view, R.id.value_card_phone_et, "field 'valueCardPhoneEt'");
    view = finder.findRequiredView(source, R.id.value_card_address_book_image, "field 'valueCardAddressBookImage'");
    target.valueCardAddressBookImage = finder.castView(view, R.id.value_card_address_book_image, "field 'valueCardAddressBookImage'");
    view = finder.findRequiredView(source, R.id.value_card_next_btn, "field 'valueCardNextBtn'");
    target.valueCardNextBtn = finder.castView(view, R.id.value_card_next_btn, "field 'valueCardNextBtn'");
    view = finder.findRequiredView(source, R.id.value_card_close, "field 'valueCardClose'");
    target.valueCardClose = finder.castView(view, R.id.value_card_close, "field 'valueCardClose'");
    view = finder.findRequiredView(source, R.id.value_card_input, "field 'valueCardInput'");
    target.valueCardInput = finder.castView(view, R.id.value_card_input, "field 'valueCardInput'");
    view = finder.findRequiredView(source, R.id.value_card_remak, "field 'valueCardRemak'");
    target.valueCardRemak = finder.castView(view, R.id.value_card_remak, "field 'valueCardRemak'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
  }

  /**
   * Dropping the references lets the views be collected once the activity's view hierarchy is
   * gone.
   */
  @Override public void unbind(T target) {
    target.valueCardPhoneEt = null;
    target.valueCardAddressBookImage = null;
    target.valueCardNextBtn = null;
    target.valueCardClose = null;
    target.valueCardInput = null;
    target.valueCardRemak = null;
    target.loading = null;
  }
}
