/*
 * Connects the annotated view fields of AuthenticationActivity to views in its layout through
 * ButterKnife's Finder. bind fills ten fields by resource id and casts each found view to the
 * field's type. unbind clears the same ten fields, so the activity stops holding references to its
 * views.
 */
package com.example.yunlian.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class AuthenticationActivity$$ViewBinder<T extends AuthenticationActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field uses a required lookup whose description string names that field, so a missing id
   * is reported against the field. source is the object searched; here it is the activity passed
   * to ButterKnife.bind in onCreate.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.idcardPositive = finder.castView((View) finder.findRequiredView(source, R.id.idcard_positive, "field 'idcardPositive'"), R.id.idcard_positive, "field 'idcardPositive'");
    target.positiveBtn = finder.castView((View) finder.findRequiredView(source, R.id.positive_pictures, "field 'positiveBtn'"), R.id.positive_pictures, "field 'positiveBtn'");
    target.idcardReverse = finder.castView((View) finder.findRequiredView(source, R.id.idcard_reverse, "field 'idcardReverse'"), R.id.idcard_reverse, "field 'idcardReverse'");
    target.reverseBtn = finder.castView((View) finder.findRequiredView(source, R.id.reverse_pictures, "field 'reverseBtn'"), R.id.reverse_pictures, "field 'reverseBtn'");
    target.cardName = finder.castView((View) finder.findRequiredView(source, R.id.card_user_name, "field 'cardName'"), R.id.card_user_name, "field 'cardName'");
    target.cardNumber = finder.castView((View) finder.findRequiredView(source, R.id.card_number, "field 'cardNumber'"), R.id.card_number, "field 'cardNumber'");
    target.cardPhone = finder.castView((View) finder.findRequiredView(source, R.id.card_phone, "field 'cardPhone'"), R.id.card_phone, "field 'cardPhone'");
    target.addCardImage = finder.castView((View) finder.findRequiredView(source, R.id.add_card_image, "field 'addCardImage'"), R.id.add_card_image, "field 'addCardImage'");
    target.authenticationBtn = finder.castView((View) finder.findRequiredView(source, R.id.authentication_next_btn, "field 'authenticationBtn'"), R.id.authentication_next_btn, "field 'authenticationBtn'");
    target.loading = finder.castView((View) finder.findRequiredView(source, R.id.loading, "field 'loading'"), R.id.loading, "field 'loading'");
  }

  /**
   * This must mirror bind: a field added there should also be set to null here, in the same set of
   * ten.
   */
  @Override public void unbind(T target) {
    target.idcardPositive = null;
    target.positiveBtn = null;
    target.idcardReverse = null;
    target.reverseBtn = null;
    target.cardName = null;
    target.cardNumber = null;
    target.cardPhone = null;
    target.addCardImage = null;
    target.authenticationBtn = null;
    target.loading = null;
  }
}
