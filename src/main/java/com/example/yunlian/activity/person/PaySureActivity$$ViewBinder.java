/*
 * Connects PaySureActivity's price, sn and over TextViews by id. A missing view or a wrong view
 * type throws an error naming the field. unbind sets all three fields back to null, so the
 * activity stops holding the views.
 */
package com.example.yunlian.activity.person;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class PaySureActivity$$ViewBinder<T extends com.example.yunlian.activity.person.PaySureActivity>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.paySurePrice = finder.castView((View) finder.findRequiredView(source, R.id.pay_sure_price, "field 'paySurePrice'"), R.id.pay_sure_price, "field 'paySurePrice'");

        target.paySureSn = finder.castView((View) finder.findRequiredView(source, R.id.pay_sure_sn, "field 'paySureSn'"), R.id.pay_sure_sn, "field 'paySureSn'");

        target.paySureOver = finder.castView((View) finder.findRequiredView(source, R.id.pay_sure_over, "field 'paySureOver'"), R.id.pay_sure_over, "field 'paySureOver'");
    }

    @Override
    public void unbind(T target) {
        target.paySurePrice = null;

        target.paySureSn = null;

        target.paySureOver = null;

    }

}
