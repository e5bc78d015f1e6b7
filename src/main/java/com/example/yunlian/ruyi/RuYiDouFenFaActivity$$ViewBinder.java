/*
 * Fills the five view fields of RuYiDouFenFaActivity in bind (two labels, the tappable
 * mYbPubSellLine, and the price and count inputs), and sets the same five to null in unbind. Each
 * lookup is required, so a layout lacking one of these ids stops binding with an error that names
 * the field.
 */
package com.example.yunlian.ruyi;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class RuYiDouFenFaActivity$$ViewBinder<T extends com.example.yunlian.ruyi.RuYiDouFenFaActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ruyidou_fabu_price_left_txt, "field 'mRuyidouFabuPriceLeftTxt'");
    target.mRuyidouFabuPriceLeftTxt = finder.castView(view, R.id.ruyidou_fabu_price_left_txt, "field 'mRuyidouFabuPriceLeftTxt'");
    view = finder.findRequiredView(source, R.id.ruyidou_fabu_num_left_txt, "field 'mRuyidouFabuNumLeftTxt'");
    target.mRuyidouFabuNumLeftTxt = finder.castView(view, R.id.ruyidou_fabu_num_left_txt, "field 'mRuyidouFabuNumLeftTxt'");
    view = finder.findRequiredView(source, R.id.yb_pub_sell_line, "field 'mYbPubSellLine'");
    target.mYbPubSellLine = finder.castView(view, R.id.yb_pub_sell_line, "field 'mYbPubSellLine'");
    view = finder.findRequiredView(source, R.id.yb_pub_price_edt, "field 'mYbPubPriceEdt'");
    target.mYbPubPriceEdt = finder.castView(view, R.id.yb_pub_price_edt, "field 'mYbPubPriceEdt'");
    view = finder.findRequiredView(source, R.id.yb_pub_num_edt, "field 'mYbPubNumEdt'");
    target.mYbPubNumEdt = finder.castView(view, R.id.yb_pub_num_edt, "field 'mYbPubNumEdt'");
  }

  @Override
  public void unbind(T target) {
    // Nulling each field lets the views be released after unbind. Any field added to bind needs a
    // matching line here.
    target.mRuyidouFabuPriceLeftTxt = null;
    target.mRuyidouFabuNumLeftTxt = null;
    target.mYbPubSellLine = null;
    target.mYbPubPriceEdt = null;
    target.mYbPubNumEdt = null;
  }
}
