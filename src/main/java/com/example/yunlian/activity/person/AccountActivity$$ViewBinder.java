/*
 * Looks up four views in the given source by resource id, casts each one and stores it in the
 * matching field of the target AccountActivity. unbind sets those same four fields back to null.
 */
package com.example.yunlian.activity.person;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;
import com.jimi_wu.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;

public class AccountActivity$$ViewBinder<T extends AccountActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent, with the quoted field description in the
    // message, so a layout without any of these ids fails at bind time.
    view = finder.findRequiredView(source, R.id.account_listview, "field 'listView'");
    target.listView = finder.castView(view, R.id.account_listview, "field 'listView'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
    view = finder.findRequiredView(source, R.id.account_time_textvie, "field 'accountTimeTextvie'");
    target.accountTimeTextvie = finder.castView(view, R.id.account_time_textvie, "field 'accountTimeTextvie'");
    view = finder.findRequiredView(source, R.id.account_total_textvie, "field 'accountTotalTextvie'");
    target.accountTotalTextvie = finder.castView(view, R.id.account_total_textvie, "field 'accountTotalTextvie'");
  }

  @Override
  public void unbind(T target) {
    // Only the view references are cleared; the activity's other state is left as it is.
    target.listView = null;
    target.loading = null;
    target.accountTimeTextvie = null;
    target.accountTotalTextvie = null;
  }
}
