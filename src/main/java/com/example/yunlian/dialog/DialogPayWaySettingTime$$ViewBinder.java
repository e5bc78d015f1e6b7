/*
 * Binds the close icon, the seven date labels and the time label of the dialog's layout into
 * DialogPayWaySettingTime's fields, and nulls all nine on unbind. Butter Knife finds this class
 * through the target name plus the $$ViewBinder suffix, so ids, field names and view types here
 * must keep matching the @Bind annotations.
 */
package com.example.yunlian.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

// Generated code from Butter Knife. Do not modify!
public class DialogPayWaySettingTime$$ViewBinder<T extends com.example.yunlian.dialog.DialogPayWaySettingTime> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in order, and each one throws an exception naming the field when the id is missing
   * or the view has another type; all seven date ids must exist because the dialog adds every date
   * view to a list by index.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dialog_payway_close, "field 'dialogPaywayClose'");
    target.dialogPaywayClose = (ImageView) finder.castView(view, R.id.dialog_payway_close, "field 'dialogPaywayClose'");
    view = finder.findRequiredView(source, R.id.dialog_payway_date1, "field 'dialogPaywayDate1'");
    target.dialogPaywayDate1 = (TextView) finder.castView(view, R.id.dialog_payway_date1, "field 'dialogPaywayDate1'");
    view = finder.findRequiredView(source, R.id.dialog_payway_date2, "field 'dialogPaywayDate2'");
    target.dialogPaywayDate2 = (TextView) finder.castView(view, R.id.dialog_payway_date2, "field 'dialogPaywayDate2'");
    view = finder.findRequiredView(source, R.id.dialog_payway_date3, "field 'dialogPaywayDate3'");
    target.dialogPaywayDate3 = (TextView) finder.castView(view, R.id.dialog_payway_date3, "field 'dialogPaywayDate3'");
    view = finder.findRequiredView(source, R.id.dialog_payway_date4, "field 'dialogPaywayDate4'");
    target.dialogPaywayDate4 = (TextView) finder.castView(view, R.id.dialog_payway_date4, "field 'dialogPaywayDate4'");
    view = finder.findRequiredView(source, R.id.dialog_payway_date5, "field 'dialogPaywayDate5'");
    target.dialogPaywayDate5 = (TextView) finder.castView(view, R.id.dialog_payway_date5, "field 'dialogPaywayDate5'");
    view = finder.findRequiredView(source, R.id.dialog_payway_date6, "field 'dialogPaywayDate6'");
    target.dialogPaywayDate6 = (TextView) finder.castView(view, R.id.dialog_payway_date6, "field 'dialogPaywayDate6'");
    view = finder.findRequiredView(source, R.id.dialog_payway_date7, "field 'dialogPaywayDate7'");
    target.dialogPaywayDate7 = (TextView) finder.castView(view, R.id.dialog_payway_date7, "field 'dialogPaywayDate7'");
    view = finder.findRequiredView(source, R.id.dialog_payway_time, "field 'dialogPaywayTime'");
    target.dialogPaywayTime = (TextView) finder.castView(view, R.id.dialog_payway_time, "field 'dialogPaywayTime'");
  }

  /**
   * Only the fields are cleared; the dialog's listTextView still holds its own references to the
   * seven date views.
   */
  @Override public void unbind(T target) {
    target.dialogPaywayClose = null;
    target.dialogPaywayDate1 = null;
    target.dialogPaywayDate2 = null;
    target.dialogPaywayDate3 = null;
    target.dialogPaywayDate4 = null;
    target.dialogPaywayDate5 = null;
    target.dialogPaywayDate6 = null;
    target.dialogPaywayDate7 = null;
    target.dialogPaywayTime = null;
  }
}
