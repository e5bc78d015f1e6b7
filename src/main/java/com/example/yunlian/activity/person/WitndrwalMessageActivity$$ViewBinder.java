/*
 * Connects WitndrwalMessageActivity's five text views to their fields through Butter Knife. bind
 * resolves each layout ID from source and assigns the cast view, and unbind nulls the same five
 * fields.
 */
package com.example.yunlian.activity.person;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class WitndrwalMessageActivity$$ViewBinder<T extends WitndrwalMessageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // A missing ID, or a view of the wrong type, makes the finder throw with the quoted field
    // description, so every one of these IDs must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.withdraw_message_back_name, "field 'withdrawMessageBackName'");
    target.withdrawMessageBackName = finder.castView(view, R.id.withdraw_message_back_name, "field 'withdrawMessageBackName'");
    view = finder.findRequiredView(source, R.id.withdraw_message_back_userName, "field 'withdrawMessageBackUserName'");
    target.withdrawMessageBackUserName = finder.castView(view, R.id.withdraw_message_back_userName, "field 'withdrawMessageBackUserName'");
    view = finder.findRequiredView(source, R.id.withdraw_message_poundage, "field 'withdrawMessagePoundage'");
    target.withdrawMessagePoundage = finder.castView(view, R.id.withdraw_message_poundage, "field 'withdrawMessagePoundage'");
    view = finder.findRequiredView(source, R.id.winthdrwal_message_order_number, "field 'winthdrwalMessageOrderNumber'");
    target.winthdrwalMessageOrderNumber = finder.castView(view, R.id.winthdrwal_message_order_number, "field 'winthdrwalMessageOrderNumber'");
    view = finder.findRequiredView(source, R.id.winthdrwal_message_order_amount, "field 'winthdrwalMessageOrderAmount'");
    target.winthdrwalMessageOrderAmount = finder.castView(view, R.id.winthdrwal_message_order_amount, "field 'winthdrwalMessageOrderAmount'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields releases the target's hold on its views; this list must stay in step with
    // the assignments in bind.
    target.withdrawMessageBackName = null;
    target.withdrawMessageBackUserName = null;
    target.withdrawMessagePoundage = null;
    target.winthdrwalMessageOrderNumber = null;
    target.winthdrwalMessageOrderAmount = null;
  }
}
