/*
 * Connects MoreHuXingListActivity's three @Bind fields to views by id. bind looks up each id in
 * the source with findRequiredView, which fails with the quoted field text if the layout lacks
 * that id, then casts the view to the field's declared type.
 */
package com.example.yunlian.ruyi.PublishLouPan;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class MoreHuXingListActivity$$ViewBinder<T extends com.example.yunlian.ruyi.PublishLouPan.MoreHuXingListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.loupan_business_recy, "field 'mLoupanBusinessRecy'");
    target.mLoupanBusinessRecy = finder.castView(view, R.id.loupan_business_recy, "field 'mLoupanBusinessRecy'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refreshLayout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.loading, "field 'mLoading'");
    target.mLoading = finder.castView(view, R.id.loading, "field 'mLoading'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the references lets the views be released after teardown, and the fields stay null
    // until the next bind.
    target.mLoupanBusinessRecy = null;
    target.mRefreshLayout = null;
    target.mLoading = null;
  }
}
