/*
 * Binds LouPanActivity's three image views from its layout by id and releases them on unbind.
 * ButterKnife.bind in the activity calls bind once the layout is set.
 */
package com.example.yunlian.ruyi.loupan;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class LouPanActivity$$ViewBinder<T extends LouPanActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with the quoted field name if the id is missing from the layout or the
    // view is not an ImageView.
    view = finder.findRequiredView(source, R.id.loupan_business_license_img, "field 'mLoupanBusinessLicenseImg'");
    target.mLoupanBusinessLicenseImg = (ImageView) finder.castView(view, R.id.loupan_business_license_img, "field 'mLoupanBusinessLicenseImg'");
    view = finder.findRequiredView(source, R.id.loupan_business_img, "field 'mLoupanBusinessImg'");
    target.mLoupanBusinessImg = (ImageView) finder.castView(view, R.id.loupan_business_img, "field 'mLoupanBusinessImg'");
    view = finder.findRequiredView(source, R.id.loupan_business_huixng, "field 'mLoupanBusinessHuixng'");
    target.mLoupanBusinessHuixng = (ImageView) finder.castView(view, R.id.loupan_business_huixng, "field 'mLoupanBusinessHuixng'");
  }

  /**
   * Clearing the fields stops the activity from keeping references to its views.
   */
  @Override public void unbind(T target) {
    target.mLoupanBusinessLicenseImg = null;
    target.mLoupanBusinessImg = null;
    target.mLoupanBusinessHuixng = null;
  }
}
