/*
 * Connects the search screen's ten view fields to views in a layout. bind finds each view by
 * resource id and casts it to the field's declared type, and unbind sets the same fields back to
 * null. bind must run before the activity reads any of these fields.
 */
package com.example.yunlian.activity.merchment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.FlowTagView;
import com.example.yunlian.view.MyProgressBar;
import com.jimi_wu.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;

/**
 * The type parameter lets the same binder fill fields on SearchActivity or on a subclass, because
 * every assignment writes through target.
 */
public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is resolved with findRequiredView, so binding fails if the layout lacks one of these
   * ids, and the quoted field description identifies the view in that failure. castView then
   * converts the found View to the field's type, for example search_listView to ListView and
   * search_recyclerview to PullToLoadRecyclerView.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.search_listView, "field 'searchListView'");
    target.searchListView = finder.castView(view, R.id.search_listView, "field 'searchListView'");
    view = finder.findRequiredView(source, R.id.container, "field 'container'");
    target.container = finder.castView(view, R.id.container, "field 'container'");
    view = finder.findRequiredView(source, R.id.container_history, "field 'containerHistory'");
    target.containerHistory = finder.castView(view, R.id.container_history, "field 'containerHistory'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
    view = finder.findRequiredView(source, R.id.seach_delet, "field 'seachDelet'");
    target.seachDelet = finder.castView(view, R.id.seach_delet, "field 'seachDelet'");
    view = finder.findRequiredView(source, R.id.search_layout, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.search_layout, "field 'relativeLayout'");
    view = finder.findRequiredView(source, R.id.search_ll, "field 'linearLayout'");
    target.linearLayout = finder.castView(view, R.id.search_ll, "field 'linearLayout'");
    view = finder.findRequiredView(source, R.id.search_recyclerview, "field 'searchRecyclerView'");
    target.searchRecyclerView = finder.castView(view, R.id.search_recyclerview, "field 'searchRecyclerView'");
    view = finder.findRequiredView(source, R.id.search_cprecyclerview, "field 'searchCP'");
    target.searchCP = finder.castView(view, R.id.search_cprecyclerview, "field 'searchCP'");
    view = finder.findRequiredView(source, R.id.search_cplayout, "field 'relativeCp'");
    target.relativeCp = finder.castView(view, R.id.search_cplayout, "field 'relativeCp'");
  }

  /**
   * Clears every field that bind set, in the same order, so the activity no longer holds
   * references to the layout's views after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.searchListView = null;
    target.container = null;
    target.containerHistory = null;
    target.loading = null;
    target.seachDelet = null;
    target.relativeLayout = null;
    target.linearLayout = null;
    target.searchRecyclerView = null;
    target.searchCP = null;
    target.relativeCp = null;
  }
}
