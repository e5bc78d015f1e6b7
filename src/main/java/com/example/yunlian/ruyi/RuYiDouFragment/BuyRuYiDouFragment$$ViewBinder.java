/*
 * Binds BuyRuYiDouFragment's list, refresh layout and loading view from the fragment's inflated
 * view. Each id is found with findRequiredView, which fails with the quoted field text when the id
 * is missing, and is then cast to the field's type. unbind sets all three fields back to null.
 */
package com.example.yunlian.ruyi.RuYiDouFragment;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class BuyRuYiDouFragment$$ViewBinder<T extends com.example.yunlian.ruyi.RuYiDouFragment.BuyRuYiDouFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.buy_ruyidou_reclview, "field 'mBuyRuyidouReclview'");
    target.mBuyRuyidouReclview = finder.castView(view, R.id.buy_ruyidou_reclview, "field 'mBuyRuyidouReclview'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refreshLayout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.loading, "field 'mLoading'");
    target.mLoading = finder.castView(view, R.id.loading, "field 'mLoading'");
  }

  @Override
  public void unbind(T target) {
    target.mBuyRuyidouReclview = null;
    target.mRefreshLayout = null;
    target.mLoading = null;
  }
}
