/*
 * Looks up each view the redeem screen needs by resource id in the given source and stores it,
 * cast to the field's type, in the activity's bound fields; unbind clears the same seven fields.
 * The binding has to run after the layout is set, because a required view that is absent makes the
 * lookup fail.
 */
package com.example.yunlian.activity.redeem;

import android.view.View;

import com.example.yunlian.R;

public class ActivityRedeem$$ViewBinder<T extends com.example.yunlian.activity.redeem.ActivityRedeem> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.banner_guide_content, "field 'mBGABanner'");
    target.mBGABanner = finder.castView(view, R.id.banner_guide_content, "field 'mBGABanner'");
    view = finder.findRequiredView(source, R.id.redeem_viewpager_tab, "field 'mSmartTabLayout'");
    target.mSmartTabLayout = finder.castView(view, R.id.redeem_viewpager_tab, "field 'mSmartTabLayout'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.viewpager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.cat_layout, "field 'mCatLayout'");
    // mCatLayout is declared as a plain View, so the found view is stored without a cast.
    target.mCatLayout = view;
    view = finder.findRequiredView(source, R.id.back_iv, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back_iv, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title_tv, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
  }

  /**
   * Drops the view references so the activity no longer holds them after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.mBGABanner = null;
    target.mSmartTabLayout = null;
    target.mViewPager = null;
    target.mCatLayout = null;
    target.mBack = null;
    target.mTitle = null;
    target.loading = null;
  }
}
