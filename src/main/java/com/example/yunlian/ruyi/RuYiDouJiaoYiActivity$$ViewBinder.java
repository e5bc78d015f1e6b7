/*
 * Fills the tab strip and pager fields of RuYiDouJiaoYiActivity in bind and clears both in unbind.
 * Each lookup is required, so a missing id stops binding with an error that names the field.
 */
package com.example.yunlian.ruyi;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class RuYiDouJiaoYiActivity$$ViewBinder<T extends com.example.yunlian.ruyi.RuYiDouJiaoYiActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewpagertab, "field 'mViewpagertab'");
    target.mViewpagertab = finder.castView(view, R.id.viewpagertab, "field 'mViewpagertab'");
    view = finder.findRequiredView(source, R.id.ruyidou_jiaoyi_pager, "field 'mRuyidouJiaoyiPager'");
    target.mRuyidouJiaoyiPager = finder.castView(view, R.id.ruyidou_jiaoyi_pager, "field 'mRuyidouJiaoyiPager'");
  }

  @Override
  public void unbind(T target) {
    // Clearing both fields releases the views once the activity unbinds.
    target.mViewpagertab = null;
    target.mRuyidouJiaoyiPager = null;
  }
}
