/*
 * Connects the pay screen's views to its fields and clears them again. bind finds each view by id
 * in the source through the finder, which requires the view to exist, then casts it to the field's
 * type and assigns it. unbind sets the same seven fields to null so the activity no longer holds
 * the views. The text passed with each id names the field in any error the finder reports.
 */
package com.example.yunlian.activity.redeem.detail.makesure.commitorder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;

public class ActivityRedeemPay$$ViewBinder<T extends ActivityRedeemPay>
        implements butterknife.ButterKnife.ViewBinder<T> {

    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.payAdress = finder.castView((android.view.View) finder.findRequiredView

                (source, R.id.pay_adress, "field 'payAdress'"), R.id.pay_adress, "field 'payAdress'");


        target.payMoney = finder.castView((android.view.View) finder.findRequiredView

                (source, R.id.pay_money, "field 'payMoney'"), R.id.pay_money, "field 'payMoney'");


        target.payName = finder.castView((android.view.View) finder.findRequiredView

                (source, R.id.pay_name, "field 'payName'"), R.id.pay_name, "field 'payName'");


        target.payPhone = finder.castView((android.view.View) finder.findRequiredView

                (source, R.id.pay_phone, "field 'payPhone'"), R.id.pay_phone, "field 'payPhone'");

        target.payExp = finder.castView((android.view.View) finder.findRequiredView

                (source, R.id.pay_exp, "field 'payExp'"), R.id.pay_exp, "field 'payExp'");

        target.payTrue = finder.castView((android.view.View) finder.findRequiredView

                (source, R.id.pay_true, "field 'payTrue'"), R.id.pay_true, "field 'payTrue'");


        // The loading field is a progress bar rather than a text view, so castView returns
        // whatever type the field declares.
        target.loading = finder.castView((View) finder.findRequiredView(source, R.id.loading, "field 'loading'"), R.id.loading, "field 'loading'");
    }


    public void unbind(T target) {
        target.payAdress = null;
        target.payMoney = null;
        target.payName = null;
        target.payPhone = null;
        target.payExp = null;
        target.payTrue = null;
        target.loading = null;
    }
}
