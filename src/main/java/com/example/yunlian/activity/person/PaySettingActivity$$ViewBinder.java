/*
 * Connects five views from the pay settings layout to PaySettingActivity's fields. bind looks up
 * each view by its id in source and casts it to the field's declared type. unbind clears the same
 * five fields.
 */
package com.example.yunlian.activity.person;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class PaySettingActivity$$ViewBinder<T extends com.example.yunlian.activity.person.PaySettingActivity>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws if the layout has no view with this id, and castView throws if
        // the view's class does not match the field. The quoted field name appears in either error
        // message.
        target.paySettingUpdate = finder.castView((View) finder.findRequiredView(source, R.id.pay_setting_update, "field 'paySettingUpdate'"), R.id.pay_setting_update, "field 'paySettingUpdate'");

        target.paySettingForget = finder.castView((View) finder.findRequiredView(source, R.id.pay_setting_forget, "field 'paySettingForget'"), R.id.pay_setting_forget, "field 'paySettingForget'");

        target.paySettingFingerprintCheck = finder.castView((View) finder.findRequiredView(source, R.id.pay_setting_fingerprint_check, "field 'paySettingFingerprintCheck'"), R.id.pay_setting_fingerprint_check, "field 'paySettingFingerprintCheck'");

        target.paySettingFingerprint = finder.castView((View) finder.findRequiredView(source, R.id.pay_setting_fingerprint, "field 'paySettingFingerprint'"), R.id.pay_setting_fingerprint, "field 'paySettingFingerprint'");

        target.loading = finder.castView((View) finder.findRequiredView(source, R.id.loading, "field 'loading'"), R.id.loading, "field 'loading'");
    }

    @Override
    public void unbind(T target) {
        // Setting each field to null drops the target's references to the views, so the activity
        // no longer holds them after unbind.
        target.paySettingUpdate = null;

        target.paySettingForget = null;

        target.paySettingFingerprintCheck = null;

        target.paySettingFingerprint = null;

        target.loading = null;

    }

}
