/*
 * On bind, finds the required title TextView of an agreement row and stores it in the holder, and
 * on unbind sets it back to null; a layout without that id fails during bind.
 */
package com.example.yunlian.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.example.yunlian.R;

public class MoreAgreementAdapter$MyViewHolder$$ViewBinder<T extends MoreAgreementAdapter.MyViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_more_title_tv, "field 'itemMoreTitleTv'");
    target.itemMoreTitleTv = finder.castView(view, R.id.item_more_title_tv, "field 'itemMoreTitleTv'");
  }

  @Override
  public void unbind(T target) {
    target.itemMoreTitleTv = null;
  }
}
