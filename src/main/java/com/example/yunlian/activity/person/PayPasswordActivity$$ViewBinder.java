/*
 * Connects five views from the pay password layout to PayPasswordActivity's fields. bind looks up
 * each view by its id in source and casts it to the field's declared type. unbind clears the same
 * five fields.
 */
package com.example.yunlian.activity.person;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class PayPasswordActivity$$ViewBinder<T extends com.example.yunlian.activity.person.PayPasswordActivity>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws if the layout has no view with this id, and castView throws if
        // the view's class does not match the field. The quoted field name appears in either error
        // message.
        target.payOriginalPasswordEdt = finder.castView((View) finder.findRequiredView(source, R.id.pay_original_password_edt, "field 'payOriginalPasswordEdt'"), R.id.pay_original_password_edt, "field 'payOriginalPasswordEdt'");

        target.payNewPasswordEdt = finder.castView((View) finder.findRequiredView(source, R.id.pay_new_password_edt, "field 'payNewPasswordEdt'"), R.id.pay_new_password_edt, "field 'payNewPasswordEdt'");

        target.payAginePasswordEdt = finder.castView((View) finder.findRequiredView(source, R.id.pay_agine_password_edt, "field 'payAginePasswordEdt'"), R.id.pay_agine_password_edt, "field 'payAginePasswordEdt'");

        target.payPayPasswordTitle = finder.castView((View) finder.findRequiredView(source, R.id.pay_pay_password_title, "field 'payPayPasswordTitle'"), R.id.pay_pay_password_title, "field 'payPayPasswordTitle'");

        target.loading = finder.castView((View) finder.findRequiredView(source, R.id.loading, "field 'loading'"), R.id.loading, "field 'loading'");
    }

    @Override
    public void unbind(T target) {
        // Setting each field to null drops the target's references to the views, so the activity
        // no longer holds them after unbind.
        target.payOriginalPasswordEdt = null;

        target.payNewPasswordEdt = null;

        target.payAginePasswordEdt = null;

        target.payPayPasswordTitle = null;

        target.loading = null;

    }

}
