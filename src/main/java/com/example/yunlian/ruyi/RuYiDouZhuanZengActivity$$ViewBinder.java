/*
 * Binds the eleven views of the transfer screen to the activity's fields by resource id, and
 * clears them again. bind looks up each view in source through the finder, casts it to the field's
 * type and assigns it. The description string passed with each id names the field in the error
 * ButterKnife raises when the view is missing or has the wrong type. unbind nulls the same fields
 * so the activity no longer holds its views.
 */
package com.example.yunlian.ruyi;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.CircleImageView;

/**
 * T is bounded to the activity so the fields can be written directly. That requires them to be
 * visible from this class in the same package, so they cannot be private.
 */
public class RuYiDouZhuanZengActivity$$ViewBinder<T extends com.example.yunlian.ruyi.RuYiDouZhuanZengActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Lookups run in field order, and the first failed lookup stops binding, leaving any later
    // fields unset.
    target.mRuyidouZhuanzengSelectTxt = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.ruyidou_zhuanzeng_select_txt, "field 'mRuyidouZhuanzengSelectTxt'"), R.id.ruyidou_zhuanzeng_select_txt, "field 'mRuyidouZhuanzengSelectTxt'");
    target.mActivityZhuanzengLeftTxt = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.activity_zhuanzeng_left_txt, "field 'mActivityZhuanzengLeftTxt'"), R.id.activity_zhuanzeng_left_txt, "field 'mActivityZhuanzengLeftTxt'");
    target.mRuyidouZhuanzengExt = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.ruyidou_zhuanzeng_ext, "field 'mRuyidouZhuanzengExt'"), R.id.ruyidou_zhuanzeng_ext, "field 'mRuyidouZhuanzengExt'");
    target.mRuyidouRuanzengFram = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.ruyidou_ruanzeng_fram, "field 'mRuyidouRuanzengFram'"), R.id.ruyidou_ruanzeng_fram, "field 'mRuyidouRuanzengFram'");
    target.mRuyidouBusinessName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.ruyidou_business_name, "field 'mRuyidouBusinessName'"), R.id.ruyidou_business_name, "field 'mRuyidouBusinessName'");
    target.mRuyidouBusinessNums = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.ruyidou_business_nums, "field 'mRuyidouBusinessNums'"), R.id.ruyidou_business_nums, "field 'mRuyidouBusinessNums'");
    target.mRuyidouBuyJianLin = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ruyidou_buy_jian_lin, "field 'mRuyidouBuyJianLin'"), R.id.ruyidou_buy_jian_lin, "field 'mRuyidouBuyJianLin'");
    target.mRuyidouBuyEditNums = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.ruyidou_buy_edit_nums, "field 'mRuyidouBuyEditNums'"), R.id.ruyidou_buy_edit_nums, "field 'mRuyidouBuyEditNums'");
    target.mRuyidouBuyJiaLin = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ruyidou_buy_jia_lin, "field 'mRuyidouBuyJiaLin'"), R.id.ruyidou_buy_jia_lin, "field 'mRuyidouBuyJiaLin'");
    // The avatar view is cast to the custom CircleImageView, so the layout element with this id
    // must be that class or a subclass.
    target.mRuyidouBusinessBuyIconImg = (CircleImageView) finder.castView((View) finder.findRequiredView(source, R.id.ruyidou_business_buy_icon_img, "field 'mRuyidouBusinessBuyIconImg'"), R.id.ruyidou_business_buy_icon_img, "field 'mRuyidouBusinessBuyIconImg'");
    target.mYbZhuanzengBottomTxt = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.yb_zhuanzeng_bottom_txt, "field 'mYbZhuanzengBottomTxt'"), R.id.yb_zhuanzeng_bottom_txt, "field 'mYbZhuanzengBottomTxt'");
  }

  @Override
  public void unbind(T target) {
    // Nulls exactly the fields set in bind. The views themselves are not touched.
    target.mRuyidouZhuanzengSelectTxt = null;
    target.mActivityZhuanzengLeftTxt = null;
    target.mRuyidouZhuanzengExt = null;
    target.mRuyidouRuanzengFram = null;
    target.mRuyidouBusinessName = null;
    target.mRuyidouBusinessNums = null;
    target.mRuyidouBuyJianLin = null;
    target.mRuyidouBuyEditNums = null;
    target.mRuyidouBuyJiaLin = null;
    target.mRuyidouBusinessBuyIconImg = null;
    target.mYbZhuanzengBottomTxt = null;
  }
}
