/*
 * Wires the withdrawal screen's views into the fields of a WithdrawalActivity, using ButterKnife's
 * generated-binder pattern. bind fills all thirteen view fields from the inflated layout, and
 * unbind clears them. bind has to run before the activity touches any of those fields, and unbind
 * only after it stops using them.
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

public class WithdrawalActivity$$ViewBinder<T extends WithdrawalActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up in the same two steps. findRequiredView takes the view from source by
   * its ID, and the quoted text names the field in the error raised when the ID is absent.
   * castView then turns the view into the field's declared type, such as ImageView, EditText or
   * MyProgressBar. Every lookup is required, so a layout without one of these IDs fails here and
   * not later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.withdraw_back_icon, "field 'withdrawBackIcon'");
    target.withdrawBackIcon = finder.castView(view, R.id.withdraw_back_icon, "field 'withdrawBackIcon'");
    view = finder.findRequiredView(source, R.id.withdraw_back_name, "field 'withdrawBackName'");
    target.withdrawBackName = finder.castView(view, R.id.withdraw_back_name, "field 'withdrawBackName'");
    view = finder.findRequiredView(source, R.id.withdraw_back_tail_number, "field 'withdrawBackTailNumber'");
    target.withdrawBackTailNumber = finder.castView(view, R.id.withdraw_back_tail_number, "field 'withdrawBackTailNumber'");
    view = finder.findRequiredView(source, R.id.withdraw_bank_linear, "field 'withdrawBankLinear'");
    target.withdrawBankLinear = finder.castView(view, R.id.withdraw_bank_linear, "field 'withdrawBankLinear'");
    view = finder.findRequiredView(source, R.id.withdraw_amount_input, "field 'withdrawAmountInput'");
    target.withdrawAmountInput = finder.castView(view, R.id.withdraw_amount_input, "field 'withdrawAmountInput'");
    view = finder.findRequiredView(source, R.id.withdraw_amount_close, "field 'withdrawAmountClose'");
    target.withdrawAmountClose = finder.castView(view, R.id.withdraw_amount_close, "field 'withdrawAmountClose'");
    view = finder.findRequiredView(source, R.id.withdraw_amount_remark, "field 'withdrawAmountRemark'");
    target.withdrawAmountRemark = finder.castView(view, R.id.withdraw_amount_remark, "field 'withdrawAmountRemark'");
    view = finder.findRequiredView(source, R.id.withdraw_makesuew_btn, "field 'withdrawMakesuewBtn'");
    target.withdrawMakesuewBtn = finder.castView(view, R.id.withdraw_makesuew_btn, "field 'withdrawMakesuewBtn'");
    view = finder.findRequiredView(source, R.id.withdraw_no_bank_linear, "field 'withdrawNoBankLinear'");
    target.withdrawNoBankLinear = finder.castView(view, R.id.withdraw_no_bank_linear, "field 'withdrawNoBankLinear'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
    view = finder.findRequiredView(source, R.id.all_tixian, "field 'allTixian'");
    target.allTixian = finder.castView(view, R.id.all_tixian, "field 'allTixian'");
    view = finder.findRequiredView(source, R.id.withdraw_no_amount, "field 'withdrawNoAmount'");
    target.withdrawNoAmount = finder.castView(view, R.id.withdraw_no_amount, "field 'withdrawNoAmount'");
    // The field is named mOnlineOutRule while its ID is online_out_rule. The description text
    // matches the field name, not the ID.
    view = finder.findRequiredView(source, R.id.online_out_rule, "field 'mOnlineOutRule'");
    target.mOnlineOutRule = finder.castView(view, R.id.online_out_rule, "field 'mOnlineOutRule'");
  }

  /**
   * Sets every field that bind assigned back to null, so the activity keeps no reference to its
   * views after unbinding.
   */
  @Override public void unbind(T target) {
    target.withdrawBackIcon = null;
    target.withdrawBackName = null;
    target.withdrawBackTailNumber = null;
    target.withdrawBankLinear = null;
    target.withdrawAmountInput = null;
    target.withdrawAmountClose = null;
    target.withdrawAmountRemark = null;
    target.withdrawMakesuewBtn = null;
    target.withdrawNoBankLinear = null;
    target.loading = null;
    target.allTixian = null;
    target.withdrawNoAmount = null;
    target.mOnlineOutRule = null;
  }
}
