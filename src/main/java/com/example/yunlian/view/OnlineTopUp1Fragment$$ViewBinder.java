/*
 * Wires the views of the first online top-up layout into the fields of an OnlineTopUp1Fragment and
 * clears them again. bind looks up each of fifteen ids in source through the finder, casts the
 * view to the field's declared type and stores it on target. A missing id fails at
 * findRequiredView, and the quoted field text is what that failure names. unbind sets the same
 * fifteen fields back to null, so the target must be bound again before those fields are used.
 */
package com.example.yunlian.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class OnlineTopUp1Fragment$$ViewBinder<T extends OnlineTopUp1Fragment> implements ButterKnife.ViewBinder<T> {

  /**
   * Each lookup and cast share one field description, so a missing view and a view of the wrong
   * type are both reported against the same field. The pairs are independent, since each writes a
   * different field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.online_jine_500, "field 'onlineJine500'");
    target.onlineJine500 = finder.castView(view, R.id.online_jine_500, "field 'onlineJine500'");
    view = finder.findRequiredView(source, R.id.online_jine_1000, "field 'onlineJine1000'");
    target.onlineJine1000 = finder.castView(view, R.id.online_jine_1000, "field 'onlineJine1000'");
    view = finder.findRequiredView(source, R.id.online_jine_2000, "field 'onlineJine2000'");
    target.onlineJine2000 = finder.castView(view, R.id.online_jine_2000, "field 'onlineJine2000'");
    view = finder.findRequiredView(source, R.id.online_jine_3000, "field 'onlineJine3000'");
    target.onlineJine3000 = finder.castView(view, R.id.online_jine_3000, "field 'onlineJine3000'");
    view = finder.findRequiredView(source, R.id.online_jine_5000, "field 'onlineJine5000'");
    target.onlineJine5000 = finder.castView(view, R.id.online_jine_5000, "field 'onlineJine5000'");
    view = finder.findRequiredView(source, R.id.online_jine_other, "field 'onlineJineOther'");
    target.onlineJineOther = finder.castView(view, R.id.online_jine_other, "field 'onlineJineOther'");
    view = finder.findRequiredView(source, R.id.dialog_choose_pay_yuebao, "field 'dialogChoosePayYuebao'");
    target.dialogChoosePayYuebao = finder.castView(view, R.id.dialog_choose_pay_yuebao, "field 'dialogChoosePayYuebao'");
    view = finder.findRequiredView(source, R.id.dialog_choose_pay_wechat, "field 'dialogChoosePayWechat'");
    target.dialogChoosePayWechat = finder.castView(view, R.id.dialog_choose_pay_wechat, "field 'dialogChoosePayWechat'");
    view = finder.findRequiredView(source, R.id.dialog_choose_pay_alipay, "field 'dialogChoosePayAlipay'");
    target.dialogChoosePayAlipay = finder.castView(view, R.id.dialog_choose_pay_alipay, "field 'dialogChoosePayAlipay'");
    view = finder.findRequiredView(source, R.id.dialog_choose_pay_card, "field 'dialogChoosePayCard'");
    target.dialogChoosePayCard = finder.castView(view, R.id.dialog_choose_pay_card, "field 'dialogChoosePayCard'");
    view = finder.findRequiredView(source, R.id.dialog_choose_pay_rg, "field 'dialogChoosePayRg'");
    target.dialogChoosePayRg = finder.castView(view, R.id.dialog_choose_pay_rg, "field 'dialogChoosePayRg'");
    view = finder.findRequiredView(source, R.id.online_makesure_btn, "field 'onlineMakesureBtn'");
    target.onlineMakesureBtn = finder.castView(view, R.id.online_makesure_btn, "field 'onlineMakesureBtn'");
    view = finder.findRequiredView(source, R.id.root_linear, "field 'rootLinear'");
    target.rootLinear = finder.castView(view, R.id.root_linear, "field 'rootLinear'");
    // loading is cast to the fragment's MyProgressBar type, so the layout's view with this id must
    // be that class or a subclass.
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
    view = finder.findRequiredView(source, R.id.online_top_up_rule, "field 'onlineTopUpRule'");
    target.onlineTopUpRule = finder.castView(view, R.id.online_top_up_rule, "field 'onlineTopUpRule'");
  }

  /**
   * Nulls exactly the fields that bind sets. The views themselves are not touched, so listeners
   * already set on them stay in place.
   */
  @Override public void unbind(T target) {
    target.onlineJine500 = null;
    target.onlineJine1000 = null;
    target.onlineJine2000 = null;
    target.onlineJine3000 = null;
    target.onlineJine5000 = null;
    target.onlineJineOther = null;
    target.dialogChoosePayYuebao = null;
    target.dialogChoosePayWechat = null;
    target.dialogChoosePayAlipay = null;
    target.dialogChoosePayCard = null;
    target.dialogChoosePayRg = null;
    target.onlineMakesureBtn = null;
    target.rootLinear = null;
    target.loading = null;
    target.onlineTopUpRule = null;
  }
}
