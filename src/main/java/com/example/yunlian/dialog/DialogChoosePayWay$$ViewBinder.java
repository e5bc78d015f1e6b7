/*
 * Fills DialogChoosePayWay's seven view fields from the content view and nulls all seven on
 * unbind: a close ImageView, four RadioButtons, their RadioGroup and the payment Button. Each pair
 * of calls first finds the view by id, throwing with the quoted field description if the layout
 * lacks it. It then casts the view to the type of the field it is stored in.
 */
package com.example.yunlian.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class DialogChoosePayWay$$ViewBinder<T extends com.example.yunlian.dialog.DialogChoosePayWay> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dialog_choose_pay_cloose, "field 'dialogChoosePayCloose'");
    target.dialogChoosePayCloose = finder.castView(view, R.id.dialog_choose_pay_cloose, "field 'dialogChoosePayCloose'");
    view = finder.findRequiredView(source, R.id.dialog_choose_pay_yuebao, "field 'dialogChoosePayYuebao'");
    target.dialogChoosePayYuebao = finder.castView(view, R.id.dialog_choose_pay_yuebao, "field 'dialogChoosePayYuebao'");
    view = finder.findRequiredView(source, R.id.dialog_choose_pay_wechat, "field 'dialogChoosePayWechat'");
    target.dialogChoosePayWechat = finder.castView(view, R.id.dialog_choose_pay_wechat, "field 'dialogChoosePayWechat'");
    view = finder.findRequiredView(source, R.id.dialog_choose_pay_alipay, "field 'dialogChoosePayAlipay'");
    target.dialogChoosePayAlipay = finder.castView(view, R.id.dialog_choose_pay_alipay, "field 'dialogChoosePayAlipay'");
    view = finder.findRequiredView(source, R.id.dialog_choose_pay_card, "field 'dialogChoosePayCard'");
    target.dialogChoosePayCard = finder.castView(view, R.id.dialog_choose_pay_card, "field 'dialogChoosePayCard'");
    // The group is bound separately from its buttons. DialogChoosePayWay reads the selection only
    // through this group's checked-change callback, matching checkedId against the four button ids
    // bound above.
    view = finder.findRequiredView(source, R.id.dialog_choose_pay_rg, "field 'dialogChoosePayRg'");
    target.dialogChoosePayRg = finder.castView(view, R.id.dialog_choose_pay_rg, "field 'dialogChoosePayRg'");
    view = finder.findRequiredView(source, R.id.dialog_choose_pay_payment_btn, "field 'dialogChoosePayPaymentBtn'");
    target.dialogChoosePayPaymentBtn = finder.castView(view, R.id.dialog_choose_pay_payment_btn, "field 'dialogChoosePayPaymentBtn'");
  }

  /**
   * Unbinding clears every bound field, so the dialog no longer holds its views. The fields stay
   * null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.dialogChoosePayCloose = null;
    target.dialogChoosePayYuebao = null;
    target.dialogChoosePayWechat = null;
    target.dialogChoosePayAlipay = null;
    target.dialogChoosePayCard = null;
    target.dialogChoosePayRg = null;
    target.dialogChoosePayPaymentBtn = null;
  }
}
