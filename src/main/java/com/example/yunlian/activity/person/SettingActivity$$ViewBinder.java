/*
 * Wires the settings screen's views into the fields of a SettingActivity, or a subclass of it, and
 * releases them again. bind looks up each view by its layout id in the given source through the
 * finder, which throws when no view has that id. It then casts the view to the field's declared
 * type and stores it on the target. unbind sets the same fourteen fields back to null. bind has to
 * run before any code reads these fields, and after unbind they stay null until bound again.
 */
package com.example.yunlian.activity.person;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;

public class SettingActivity$$ViewBinder<T extends com.example.yunlian.activity.person.SettingActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The quoted text passed with each id only names the field in the error raised when a lookup or
   * cast fails. The shared local view holds each found view just long enough to cast it. Because
   * the cast targets the declared field type, a layout element of another class makes bind fail at
   * once rather than at first use.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.setting_person_message, "field 'settingPersonMessage'");
    target.settingPersonMessage = finder.castView(view, R.id.setting_person_message, "field 'settingPersonMessage'");
    view = finder.findRequiredView(source, R.id.setting_authentication, "field 'settingAuthentication'");
    target.settingAuthentication = finder.castView(view, R.id.setting_authentication, "field 'settingAuthentication'");
    view = finder.findRequiredView(source, R.id.setting_phone, "field 'settingPhone'");
    target.settingPhone = finder.castView(view, R.id.setting_phone, "field 'settingPhone'");
    view = finder.findRequiredView(source, R.id.setting_login_password_tv, "field 'settingLoginPasswordTv'");
    target.settingLoginPasswordTv = finder.castView(view, R.id.setting_login_password_tv, "field 'settingLoginPasswordTv'");
    view = finder.findRequiredView(source, R.id.setting_login_password_linear, "field 'settingLoginPasswordLinear'");
    target.settingLoginPasswordLinear = finder.castView(view, R.id.setting_login_password_linear, "field 'settingLoginPasswordLinear'");
    view = finder.findRequiredView(source, R.id.setting_pay, "field 'settingPay'");
    target.settingPay = finder.castView(view, R.id.setting_pay, "field 'settingPay'");
    view = finder.findRequiredView(source, R.id.setting_general, "field 'settingGeneral'");
    target.settingGeneral = finder.castView(view, R.id.setting_general, "field 'settingGeneral'");
    view = finder.findRequiredView(source, R.id.setting_my_trip, "field 'settingMyTrip'");
    target.settingMyTrip = finder.castView(view, R.id.setting_my_trip, "field 'settingMyTrip'");
    view = finder.findRequiredView(source, R.id.setting_about, "field 'settingAbout'");
    target.settingAbout = finder.castView(view, R.id.setting_about, "field 'settingAbout'");
    // loading is the progress view that the activity's network calls show and hide, so it must be
    // bound before onCreate starts the first request.
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
    view = finder.findRequiredView(source, R.id.setting_phone_tv, "field 'settingPhonrTv'");
    target.settingPhonrTv = finder.castView(view, R.id.setting_phone_tv, "field 'settingPhonrTv'");
    view = finder.findRequiredView(source, R.id.setting_authentication_text, "field 'authenticatioTv'");
    target.authenticatioTv = finder.castView(view, R.id.setting_authentication_text, "field 'authenticatioTv'");
    view = finder.findRequiredView(source, R.id.loginout_btn, "field 'mLoginoutBtn'");
    target.mLoginoutBtn = finder.castView(view, R.id.loginout_btn, "field 'mLoginoutBtn'");
    view = finder.findRequiredView(source, R.id.setting_pay_info, "field 'llSettingPayInfo'");
    target.llSettingPayInfo = finder.castView(view, R.id.setting_pay_info, "field 'llSettingPayInfo'");
  }

  /**
   * Clearing every reference drops the target's hold on the view tree. The activity's click
   * handlers and network callbacks read these fields, so any of them running after unbind would
   * meet null.
   */
  @Override public void unbind(T target) {
    target.settingPersonMessage = null;
    target.settingAuthentication = null;
    target.settingPhone = null;
    target.settingLoginPasswordTv = null;
    target.settingLoginPasswordLinear = null;
    target.settingPay = null;
    target.settingGeneral = null;
    target.settingMyTrip = null;
    target.settingAbout = null;
    target.loading = null;
    target.settingPhonrTv = null;
    target.authenticatioTv = null;
    target.mLoginoutBtn = null;
    target.llSettingPayInfo = null;
  }
}
