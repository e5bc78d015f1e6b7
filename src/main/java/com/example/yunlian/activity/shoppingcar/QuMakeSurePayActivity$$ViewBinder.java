/*
 * Binds the seven view fields of QuMakeSurePayActivity from its layout and releases them again;
 * bind must run before any of those fields is read, and unbind leaves them all null.
 */
package com.example.yunlian.activity.shoppingcar;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;

public class QuMakeSurePayActivity$$ViewBinder<T extends QuMakeSurePayActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is looked up in the source as a required view, then cast to the field's declared type;
   * the quoted field text only labels the failure raised when an id is absent or the cast fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pay_adress, "field 'payAdress'");
    target.payAdress = finder.castView(view, R.id.pay_adress, "field 'payAdress'");
    view = finder.findRequiredView(source, R.id.pay_money, "field 'payMoney'");
    target.payMoney = finder.castView(view, R.id.pay_money, "field 'payMoney'");
    view = finder.findRequiredView(source, R.id.pay_name, "field 'payName'");
    target.payName = finder.castView(view, R.id.pay_name, "field 'payName'");
    view = finder.findRequiredView(source, R.id.pay_phone, "field 'payPhone'");
    target.payPhone = finder.castView(view, R.id.pay_phone, "field 'payPhone'");
    view = finder.findRequiredView(source, R.id.pay_exp, "field 'payExp'");
    target.payExp = finder.castView(view, R.id.pay_exp, "field 'payExp'");
    view = finder.findRequiredView(source, R.id.pay_true, "field 'payTrue'");
    target.payTrue = finder.castView(view, R.id.pay_true, "field 'payTrue'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
  }

  /**
   * Clearing the fields drops the target's references to the views.
   */
  @Override public void unbind(T target) {
    target.payAdress = null;
    target.payMoney = null;
    target.payName = null;
    target.payPhone = null;
    target.payExp = null;
    target.payTrue = null;
    target.loading = null;
  }
}
