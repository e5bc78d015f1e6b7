/*
 * Connects four views from the payment success layout to PaySuccessActivity's fields by id. A
 * missing view or a wrong view type throws an error that names the field. unbind sets all four
 * fields back to null, so the activity stops holding the views.
 */
package com.example.yunlian.activity.person;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class PaySuccessActivity$$ViewBinder<T extends com.example.yunlian.activity.person.PaySuccessActivity>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup casts to the field's declared type, so the layout's view classes must match
        // the field declarations.
        target.paySuccessFinish = finder.castView((View) finder.findRequiredView(source, R.id.pay_success_finish, "field 'paySuccessFinish'"), R.id.pay_success_finish, "field 'paySuccessFinish'");

        target.paySuccessAmount = finder.castView((View) finder.findRequiredView(source, R.id.pay_success_amount, "field 'paySuccessAmount'"), R.id.pay_success_amount, "field 'paySuccessAmount'");

        target.paySuccessWay = finder.castView((View) finder.findRequiredView(source, R.id.pay_success_way, "field 'paySuccessWay'"), R.id.pay_success_way, "field 'paySuccessWay'");

        target.paySuccessLinear = finder.castView((View) finder.findRequiredView(source, R.id.pay_success_linear, "field 'paySuccessLinear'"), R.id.pay_success_linear, "field 'paySuccessLinear'");

    }

    @Override
    public void unbind(T target) {
        target.paySuccessFinish = null;

        target.paySuccessAmount = null;

        target.paySuccessWay = null;

        target.paySuccessLinear = null;

    }

}
