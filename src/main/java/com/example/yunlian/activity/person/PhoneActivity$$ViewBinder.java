/*
 * Connects the layout views of PhoneActivity to its fields and clears them again. bind looks up
 * each of seven ids in the source, requiring each to exist, casts it to the field's declared type
 * and assigns it to the target; unbind sets the same seven fields back to null.
 */
package com.example.yunlian.activity.person;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class PhoneActivity$$ViewBinder<T extends com.example.yunlian.activity.person.PhoneActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the source, and the quoted text names the
    // field in that error; castView then converts the view to the field's type.
    view = finder.findRequiredView(source, R.id.phone_country, "field 'phoneCountry'");
    target.phoneCountry = finder.castView(view, R.id.phone_country, "field 'phoneCountry'");
    view = finder.findRequiredView(source, R.id.phone_country_code, "field 'phoneCountryCode'");
    target.phoneCountryCode = finder.castView(view, R.id.phone_country_code, "field 'phoneCountryCode'");
    view = finder.findRequiredView(source, R.id.phone_tv, "field 'phoneTv'");
    target.phoneTv = finder.castView(view, R.id.phone_tv, "field 'phoneTv'");
    view = finder.findRequiredView(source, R.id.phone_clear_image, "field 'getCode'");
    target.getCode = finder.castView(view, R.id.phone_clear_image, "field 'getCode'");
    view = finder.findRequiredView(source, R.id.phone_get_code, "field 'updatePhoneNumber'");
    target.updatePhoneNumber = finder.castView(view, R.id.phone_get_code, "field 'updatePhoneNumber'");
    view = finder.findRequiredView(source, R.id.phone_code_et, "field 'codeEt'");
    target.codeEt = finder.castView(view, R.id.phone_code_et, "field 'codeEt'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field drops the activity's references to its views once unbinding
    // happens.
    target.phoneCountry = null;
    target.phoneCountryCode = null;
    target.phoneTv = null;
    target.getCode = null;
    target.updatePhoneNumber = null;
    target.codeEt = null;
    target.loading = null;
  }
}
