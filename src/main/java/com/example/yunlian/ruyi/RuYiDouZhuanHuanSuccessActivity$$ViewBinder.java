/*
 * Fills the single button field of RuYiDouZhuanHuanSuccessActivity from its layout and clears it
 * on unbind. bind fails if the id is absent from the layout, and the field is null after unbind.
 */
package com.example.yunlian.ruyi;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class RuYiDouZhuanHuanSuccessActivity$$ViewBinder<T extends RuYiDouZhuanHuanSuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ruyidou_bottom_duihuan_txt, "field 'mRuyidouBottomDuihuanTxt'");
    target.mRuyidouBottomDuihuanTxt = finder.castView(view, R.id.ruyidou_bottom_duihuan_txt, "field 'mRuyidouBottomDuihuanTxt'");
  }

  @Override public void unbind(T target) {
    target.mRuyidouBottomDuihuanTxt = null;
  }
}
