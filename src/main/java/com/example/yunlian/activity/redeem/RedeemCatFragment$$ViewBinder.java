/*
 * Finds the fragment's pull-to-load list and progress view by id in the given source and stores
 * them, cast to the field types; unbind nulls both. A layout that lacks either id makes the
 * required lookup fail.
 */
package com.example.yunlian.activity.redeem;

import android.view.View;

import com.example.yunlian.R;

public class RedeemCatFragment$$ViewBinder<T extends com.example.yunlian.activity.redeem.RedeemCatFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.redeem_cat_rv, "field 'mRedeemRv'");
    target.mRedeemRv = finder.castView(view, R.id.redeem_cat_rv, "field 'mRedeemRv'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
  }

  @Override
  public void unbind(T target) {
    target.mRedeemRv = null;
    target.loading = null;
  }
}
