/*
 * Wires the seven TextView fields of MyAssetsDetailActivity to their layout views. bind resolves
 * each id through the finder, which fails when a required view is missing, and casts the result to
 * the field's type. unbind sets each field back to null so the activity no longer holds its views.
 */
package com.example.yunlian.activity.person;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class MyAssetsDetailActivity$$ViewBinder<T extends MyAssetsDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    // The string argument names the field in the error raised when the id is absent from the
    // layout. castView repeats the id and the name so that a failed cast can report them too.
    target.myAsseteDetailNumber = finder.castView(finder.findRequiredView(source, R.id.my_assete_detail_number, "field 'myAsseteDetailNumber'"), R.id.my_assete_detail_number, "field 'myAsseteDetailNumber'");
    target.myAsseteDetailType = finder.castView(finder.findRequiredView(source, R.id.my_assete_detail_type, "field 'myAsseteDetailType'"), R.id.my_assete_detail_type, "field 'myAsseteDetailType'");
    target.myAsseteDetailPayOutMoney = finder.castView(finder.findRequiredView(source, R.id.my_assete_detail_pay_out_money, "field 'myAsseteDetailPayOutMoney'"), R.id.my_assete_detail_pay_out_money, "field 'myAsseteDetailPayOutMoney'");
    target.myAsseteDetailPayWay = finder.castView(finder.findRequiredView(source, R.id.my_assete_detail_pay_way, "field 'myAsseteDetailPayWay'"), R.id.my_assete_detail_pay_way, "field 'myAsseteDetailPayWay'");
    target.myAsseteDetailDate = finder.castView(finder.findRequiredView(source, R.id.my_assete_detail_date, "field 'myAsseteDetailDate'"), R.id.my_assete_detail_date, "field 'myAsseteDetailDate'");
    target.myAsseteDetailYue = finder.castView(finder.findRequiredView(source, R.id.my_assete_detail_yue, "field 'myAsseteDetailYue'"), R.id.my_assete_detail_yue, "field 'myAsseteDetailYue'");
    target.myAsseteDetailRemake = finder.castView(finder.findRequiredView(source, R.id.my_assete_detail_remake, "field 'myAsseteDetailRemake'"), R.id.my_assete_detail_remake, "field 'myAsseteDetailRemake'");
  }

  /**
   * Fields are cleared in the same order they were bound. Any access to these TextViews after
   * unbind sees null.
   */
  @Override public void unbind(T target) {
    target.myAsseteDetailNumber = null;
    target.myAsseteDetailType = null;
    target.myAsseteDetailPayOutMoney = null;
    target.myAsseteDetailPayWay = null;
    target.myAsseteDetailDate = null;
    target.myAsseteDetailYue = null;
    target.myAsseteDetailRemake = null;
  }
}
