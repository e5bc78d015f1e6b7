/*
 * Wires ClassifyFragment's two view fields to the views with ids classify_list and
 * classify_root_linear in the given source, naming the field when a required view is missing or
 * has the wrong type. unbind sets both fields back to null.
 */
package com.example.yunlian.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class ClassifyFragment$$ViewBinder<T extends ClassifyFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.classify_list, "field 'pullToRefreshListView'");
    target.pullToRefreshListView = finder.castView(view, R.id.classify_list, "field 'pullToRefreshListView'");
    view = finder.findRequiredView(source, R.id.classify_root_linear, "field 'classifyRootLinear'");
    target.classifyRootLinear = finder.castView(view, R.id.classify_root_linear, "field 'classifyRootLinear'");
  }

  @Override public void unbind(T target) {
    target.pullToRefreshListView = null;
    target.classifyRootLinear = null;
  }
}
