/*
 * Generated ButterKnife binder that fills MyTeamActivity's two view fields from the inflated
 * layout and later clears them; ButterKnife.bind triggers bind, and unbind drops both references.
 */
package com.example.yunlian.activity.person;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;
import com.jimi_wu.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;

public class MyTeamActivity$$ViewBinder<T extends MyTeamActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up as required by its id, then cast to its field's type; the quoted field
   * text names the field in the error raised when the lookup or cast fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_team_list_listview, "field 'myTeamListListview'");
    target.myTeamListListview = (PullToLoadRecyclerView) finder.castView(view, R.id.my_team_list_listview, "field 'myTeamListListview'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = (MyProgressBar) finder.castView(view, R.id.loading, "field 'loading'");
  }

  @Override public void unbind(T target) {
    target.myTeamListListview = null;
    target.loading = null;
  }
}
