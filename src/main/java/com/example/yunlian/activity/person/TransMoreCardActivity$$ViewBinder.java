/*
 * Connects TransMoreCardActivity's eight view fields to their views by resource id and clears them
 * in unbind. The lookups run in field order, and each one is required. The first absent id stops
 * binding, and the error names that field.
 */
package com.example.yunlian.activity.person;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class TransMoreCardActivity$$ViewBinder<T extends TransMoreCardActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Field names do not always follow the ids: turn_card_value fills mTurnDetail and
    // value_card_next_user_icon fills mImageView. Match by id when editing the layout.
    view = finder.findRequiredView(source, R.id.trans_erweima, "field 'transErWeiMa'");
    target.transErWeiMa = finder.castView(view, R.id.trans_erweima, "field 'transErWeiMa'");
    view = finder.findRequiredView(source, R.id.trans_friends, "field 'transFriends'");
    target.transFriends = finder.castView(view, R.id.trans_friends, "field 'transFriends'");
    // Each view is cast to the field's declared type, so the layout must supply a WebView for
    // ypay_barcode and an ImageView for qr_code.
    view = finder.findRequiredView(source, R.id.ypay_barcode, "field 'ypay_barcode'");
    target.ypay_barcode = finder.castView(view, R.id.ypay_barcode, "field 'ypay_barcode'");
    view = finder.findRequiredView(source, R.id.qr_code, "field 'qr_code'");
    target.qr_code = finder.castView(view, R.id.qr_code, "field 'qr_code'");
    view = finder.findRequiredView(source, R.id.collect_num, "field 'collectNum'");
    target.collectNum = finder.castView(view, R.id.collect_num, "field 'collectNum'");
    view = finder.findRequiredView(source, R.id.trans_card_back, "field 'transCardBack'");
    target.transCardBack = finder.castView(view, R.id.trans_card_back, "field 'transCardBack'");
    view = finder.findRequiredView(source, R.id.turn_card_value, "field 'mTurnDetail'");
    target.mTurnDetail = finder.castView(view, R.id.turn_card_value, "field 'mTurnDetail'");
    view = finder.findRequiredView(source, R.id.value_card_next_user_icon, "field 'mImageView'");
    target.mImageView = finder.castView(view, R.id.value_card_next_user_icon, "field 'mImageView'");
  }

  /**
   * Nulls all eight fields that bind filled, so the activity stops holding views from the tree.
   */
  @Override public void unbind(T target) {
    target.transErWeiMa = null;
    target.transFriends = null;
    target.ypay_barcode = null;
    target.qr_code = null;
    target.collectNum = null;
    target.transCardBack = null;
    target.mTurnDetail = null;
    target.mImageView = null;
  }
}
