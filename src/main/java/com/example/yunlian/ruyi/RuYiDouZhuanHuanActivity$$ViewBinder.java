/*
 * Fills the seven view fields of RuYiDouZhuanHuanActivity from its layout and clears them again.
 * bind looks up each id with findRequiredView and then has castView assign it to the matching
 * field. unbind sets the same seven fields to null, so the activity must not read them after
 * unbinding. The order of fields follows the order of the @Bind declarations in the activity.
 */
package com.example.yunlian.ruyi;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class RuYiDouZhuanHuanActivity$$ViewBinder<T extends RuYiDouZhuanHuanActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The text passed with each id names the target field, so ButterKnife can report which field
    // failed when the view is missing or has the wrong type.
    view = finder.findRequiredView(source, R.id.ruyidou_buy_jian_lin, "field 'mRuyidouBuyJianLin'");
    target.mRuyidouBuyJianLin = finder.castView(view, R.id.ruyidou_buy_jian_lin, "field 'mRuyidouBuyJianLin'");
    view = finder.findRequiredView(source, R.id.ruyidou_buy_edit_nums, "field 'mRuyidouBuyEditNums'");
    target.mRuyidouBuyEditNums = finder.castView(view, R.id.ruyidou_buy_edit_nums, "field 'mRuyidouBuyEditNums'");
    view = finder.findRequiredView(source, R.id.ruyidou_buy_jia_lin, "field 'mRuyidouBuyJiaLin'");
    target.mRuyidouBuyJiaLin = finder.castView(view, R.id.ruyidou_buy_jia_lin, "field 'mRuyidouBuyJiaLin'");
    view = finder.findRequiredView(source, R.id.ruyidou_bottom_duihuan_txt, "field 'mRuyidouBottomDuihuanTxt'");
    target.mRuyidouBottomDuihuanTxt = finder.castView(view, R.id.ruyidou_bottom_duihuan_txt, "field 'mRuyidouBottomDuihuanTxt'");
    view = finder.findRequiredView(source, R.id.yb_change_whiteInt, "field 'mYbChangeWhiteInt'");
    target.mYbChangeWhiteInt = finder.castView(view, R.id.yb_change_whiteInt, "field 'mYbChangeWhiteInt'");
    view = finder.findRequiredView(source, R.id.yb_change_price, "field 'mYbChangePrice'");
    target.mYbChangePrice = finder.castView(view, R.id.yb_change_price, "field 'mYbChangePrice'");
    view = finder.findRequiredView(source, R.id.yb_change_enoughNum, "field 'mYbChangeEnoughNum'");
    target.mYbChangeEnoughNum = finder.castView(view, R.id.yb_change_enoughNum, "field 'mYbChangeEnoughNum'");
  }

  /**
   * Only the references held by the activity are cleared; each field removed from the activity
   * must also be removed here, or this stops compiling.
   */
  @Override public void unbind(T target) {
    target.mRuyidouBuyJianLin = null;
    target.mRuyidouBuyEditNums = null;
    target.mRuyidouBuyJiaLin = null;
    target.mRuyidouBottomDuihuanTxt = null;
    target.mYbChangeWhiteInt = null;
    target.mYbChangePrice = null;
    target.mYbChangeEnoughNum = null;
  }
}
