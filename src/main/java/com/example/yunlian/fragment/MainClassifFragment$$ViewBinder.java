/*
 * Attaches MainClassifFragment's four view fields, the category list, the child fragment
 * container, the progress view and the root layout, to views found by id in the source, casting
 * each to its field's type.
 */
package com.example.yunlian.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;

public class MainClassifFragment$$ViewBinder<T extends MainClassifFragment>
    implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a layout lacking any of these ids fails the bind before the later
   * fields are set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listview, "field 'listView'");
    target.listView = finder.castView(view, R.id.listview, "field 'listView'");
    view = finder.findRequiredView(source, R.id.fragment_container, "field 'fragmentContainer'");
    target.fragmentContainer = finder.castView(view, R.id.fragment_container, "field 'fragmentContainer'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
    view = finder.findRequiredView(source, R.id.classify_root_Linear, "field 'classifyRootLinear'");
    target.classifyRootLinear = finder.castView(view, R.id.classify_root_Linear, "field 'classifyRootLinear'");
  }

  /**
   * Clearing all four lets the fragment's callbacks see a null loading after the view is
   * destroyed.
   */
  @Override public void unbind(T target) {
    target.listView = null;
    target.fragmentContainer = null;
    target.loading = null;
    target.classifyRootLinear = null;
  }
}
