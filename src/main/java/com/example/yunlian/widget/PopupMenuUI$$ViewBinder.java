/*
 * Fills and clears the two optional menu views of a PopupMenuUI, looking each one up by its layout
 * id in the source view.
 */
package com.example.yunlian.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class PopupMenuUI$$ViewBinder<T extends PopupMenuUI> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.btnScan = (View) finder.findOptionalView(source, R.id.tv_pop_scan, null);
    target.btnAdd = (View) finder.findOptionalView(source, R.id.tv_pop_add, null);
  }

  /**
   * Nulls both fields so the target keeps no views after unbinding.
   */
  @Override public void unbind(T target) {
    target.btnScan = null;
    target.btnAdd = null;
  }
}
