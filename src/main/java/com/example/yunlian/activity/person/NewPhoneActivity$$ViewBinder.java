/*
 * Generated ButterKnife binder for NewPhoneActivity: bind resolves the seven annotated views by id
 * and casts each one to its field type, and unbind sets the same seven fields back to null.
 */
package com.example.yunlian.activity.person;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;

public class NewPhoneActivity$$ViewBinder<T extends NewPhoneActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a layout missing any of these ids fails here, with the quoted
   * field name in the message, rather than leaving a field null; a view whose type does not match
   * its field fails the cast the same way.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.new_phone_country, "field 'newPhoneCountry'");
    target.newPhoneCountry = (TextView) finder.castView(view, R.id.new_phone_country, "field 'newPhoneCountry'");
    view = finder.findRequiredView(source, R.id.new_phone_country_code, "field 'newPhoneCountryCode'");
    target.newPhoneCountryCode = (TextView) finder.castView(view, R.id.new_phone_country_code, "field 'newPhoneCountryCode'");
    view = finder.findRequiredView(source, R.id.phone_tv, "field 'phoneTv'");
    target.phoneTv = (EditText) finder.castView(view, R.id.phone_tv, "field 'phoneTv'");
    view = finder.findRequiredView(source, R.id.new_phone_clear_image, "field 'newPhoneClearImage'");
    target.newPhoneClearImage = (ImageView) finder.castView(view, R.id.new_phone_clear_image, "field 'newPhoneClearImage'");
    view = finder.findRequiredView(source, R.id.new_phone_get_code, "field 'newPhoneGetCode'");
    target.newPhoneGetCode = (Button) finder.castView(view, R.id.new_phone_get_code, "field 'newPhoneGetCode'");
    view = finder.findRequiredView(source, R.id.new_phone_bg, "field 'newPhoneBg'");
    target.newPhoneBg = (LinearLayout) finder.castView(view, R.id.new_phone_bg, "field 'newPhoneBg'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = (MyProgressBar) finder.castView(view, R.id.loading, "field 'loading'");
  }

  /**
   * ButterKnife.unbind calls this; afterwards all seven of the activity's view fields are null, so
   * code that touches them must not run after unbinding.
   */
  @Override public void unbind(T target) {
    target.newPhoneCountry = null;
    target.newPhoneCountryCode = null;
    target.phoneTv = null;
    target.newPhoneClearImage = null;
    target.newPhoneGetCode = null;
    target.newPhoneBg = null;
    target.loading = null;
  }
}
