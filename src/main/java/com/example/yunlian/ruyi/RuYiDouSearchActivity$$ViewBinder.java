/*
 * Copies ten views from the inflated layout into the activity's @Bind fields, and clears them
 * again later. bind looks up each view by its id through the Butter Knife Finder and casts it to
 * the field's type. unbind sets the same fields back to null so the activity stops holding those
 * views.
 */
package com.example.yunlian.ruyi;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class RuYiDouSearchActivity$$ViewBinder<T extends RuYiDouSearchActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field description when an id is missing, so every one
   * of these ids must exist in the layout the source was inflated from. castView reports a view of
   * the wrong type for its field in the same way.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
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
   * This must null exactly the fields that bind sets; a field added to bind but left out here
   * keeps its view after unbinding.
   */
  @Override public void unbind(T target) {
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
