/*
 * Connects the confirmation screen's seventeen annotated fields to views in its layout, and later
 * disconnects them. bind runs with the activity as target. For each field it finds the required
 * view by id and casts it to the field's declared type. So every id must exist in the source, and
 * each view must match its field's type, or binding fails. unbind sets the same seventeen fields
 * to null, so the activity stops holding those views after teardown.
 */
package com.example.yunlian.activity.redeem.detail.makesure;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;

public class ActivityRedeemMakeSure$$ViewBinder<T extends ActivityRedeemMakeSure> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair of calls finds the view for one id and then stores it, cast, in the matching
    // field.
    view = finder.findRequiredView(source, R.id.make_sure_have_address, "field 'makeSureHaveAddress'");
    target.makeSureHaveAddress = finder.castView(view, R.id.make_sure_have_address, "field 'makeSureHaveAddress'");
    view = finder.findRequiredView(source, R.id.make_sure_order_name, "field 'makeSureOrderName'");
    target.makeSureOrderName = finder.castView(view, R.id.make_sure_order_name, "field 'makeSureOrderName'");
    view = finder.findRequiredView(source, R.id.make_sure_order_phone, "field 'makeSureOrderPhone'");
    target.makeSureOrderPhone = finder.castView(view, R.id.make_sure_order_phone, "field 'makeSureOrderPhone'");
    view = finder.findRequiredView(source, R.id.make_sure_order_defult, "field 'makeSureOrderDefult'");
    target.makeSureOrderDefult = finder.castView(view, R.id.make_sure_order_defult, "field 'makeSureOrderDefult'");
    view = finder.findRequiredView(source, R.id.make_sure_order_address, "field 'makeSureOrderAddress'");
    target.makeSureOrderAddress = finder.castView(view, R.id.make_sure_order_address, "field 'makeSureOrderAddress'");
    view = finder.findRequiredView(source, R.id.make_sure_add_address, "field 'makeSureAddAddress'");
    target.makeSureAddAddress = finder.castView(view, R.id.make_sure_add_address, "field 'makeSureAddAddress'");
    view = finder.findRequiredView(source, R.id.make_sure_no_address, "field 'makeSureNoAddress'");
    target.makeSureNoAddress = finder.castView(view, R.id.make_sure_no_address, "field 'makeSureNoAddress'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
    view = finder.findRequiredView(source, R.id.make_sure_order_payway_linear, "field 'makeSureOrderPaywayLinear'");
    target.makeSureOrderPaywayLinear = finder.castView(view, R.id.make_sure_order_payway_linear, "field 'makeSureOrderPaywayLinear'");
    // The nake_sure_order_knock_price id fills mEmsPrice, the freight text that the pay-way result
    // later updates.
    view = finder.findRequiredView(source, R.id.nake_sure_order_knock_price, "field 'mEmsPrice'");
    target.mEmsPrice = finder.castView(view, R.id.nake_sure_order_knock_price, "field 'mEmsPrice'");
    view = finder.findRequiredView(source, R.id.goods_img, "field 'mProductImg'");
    target.mProductImg = finder.castView(view, R.id.goods_img, "field 'mProductImg'");
    view = finder.findRequiredView(source, R.id.goods_des, "field 'mProductDes'");
    target.mProductDes = finder.castView(view, R.id.goods_des, "field 'mProductDes'");
    view = finder.findRequiredView(source, R.id.goods_account, "field 'ProductAccounttv'");
    target.ProductAccounttv = finder.castView(view, R.id.goods_account, "field 'ProductAccounttv'");
    // The nake_sure_order_price id fills mRedeemAllTv, which shows the price-plus-points total.
    view = finder.findRequiredView(source, R.id.nake_sure_order_price, "field 'mRedeemAllTv'");
    target.mRedeemAllTv = finder.castView(view, R.id.nake_sure_order_price, "field 'mRedeemAllTv'");
    // allPricePay is the real-pay line that both setProductDatas and the pay-way result rewrite.
    view = finder.findRequiredView(source, R.id.make_sure_order_real_pay, "field 'allPricePay'");
    target.allPricePay = finder.castView(view, R.id.make_sure_order_real_pay, "field 'allPricePay'");
    // mSubmmitTv is the submit button that the activity registers as clickable.
    view = finder.findRequiredView(source, R.id.make_sure_order_submit, "field 'mSubmmitTv'");
    target.mSubmmitTv = finder.castView(view, R.id.make_sure_order_submit, "field 'mSubmmitTv'");
    // mRemarkEt supplies the remark text read when the order is submitted.
    view = finder.findRequiredView(source, R.id.remark_et, "field 'mRemarkEt'");
    target.mRemarkEt = finder.castView(view, R.id.remark_et, "field 'mRemarkEt'");
  }

  @Override
  public void unbind(T target) {
    // unbind clears all seventeen fields assigned in bind and nothing else.
    target.makeSureHaveAddress = null;
    target.makeSureOrderName = null;
    target.makeSureOrderPhone = null;
    target.makeSureOrderDefult = null;
    target.makeSureOrderAddress = null;
    target.makeSureAddAddress = null;
    target.makeSureNoAddress = null;
    target.loading = null;
    target.makeSureOrderPaywayLinear = null;
    target.mEmsPrice = null;
    target.mProductImg = null;
    target.mProductDes = null;
    target.ProductAccounttv = null;
    target.mRedeemAllTv = null;
    target.allPricePay = null;
    target.mSubmmitTv = null;
    target.mRemarkEt = null;
  }
}
