/*
 * Connects the activity's views: bind looks up the pull-to-load list and the progress bar in the
 * given source by resource id and stores them in the target's fields, and unbind sets both fields
 * back to null so the target stops holding the views.
 */
package com.example.yunlian.activity.person;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;
import com.jimi_wu.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;

public class ReturnOrderActivity$$ViewBinder<T extends ReturnOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.order_return_listview, "field 'listView'");
    target.listView = finder.castView(view, R.id.order_return_listview, "field 'listView'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
  }

  @Override
  public void unbind(T target) {
    target.listView = null;
    target.loading = null;
  }
}
