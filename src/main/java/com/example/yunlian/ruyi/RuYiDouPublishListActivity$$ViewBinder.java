/*
 * Binds three views from a layout source into fields of RuYiDouPublishListActivity and clears them
 * again. bind finds each id with findRequiredView, which fails with the given field description if
 * the id is absent, then casts the view to the field's type. unbind nulls the same three fields.
 */
package com.example.yunlian.ruyi;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RuYiDouPublishListActivity$$ViewBinder<T extends RuYiDouPublishListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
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
    // Every field that bind sets is nulled here, so the views are not held after unbinding.
    target.mLoupanBusinessRecy = null;
    target.mRefreshLayout = null;
    target.mLoading = null;
  }
}
