/*
 * Connects the list activity's three view fields to its layout. bind finds each required view in
 * source by resource id, casts it to the field's type and stores it on the target. unbind nulls
 * the same three fields, so it must follow bind for the same target.
 */
package com.example.yunlian.ruyi.loupan;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LouPanBusinessListActivity$$ViewBinder<T extends LouPanBusinessListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView stops binding with an error if the id is not in source; the quoted field
    // name is used in that error message.
    view = finder.findRequiredView(source, R.id.loupan_business_recy, "field 'mLoupanBusinessRecy'");
    target.mLoupanBusinessRecy = (RecyclerView) finder.castView(view, R.id.loupan_business_recy, "field 'mLoupanBusinessRecy'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = (SmartRefreshLayout) finder.castView(view, R.id.refreshLayout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.loading, "field 'mLoading'");
    target.mLoading = (MyProgressBar) finder.castView(view, R.id.loading, "field 'mLoading'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields lets the activity drop its references to the views once it is unbound.
    target.mLoupanBusinessRecy = null;
    target.mRefreshLayout = null;
    target.mLoading = null;
  }
}
