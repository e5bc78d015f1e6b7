/*
 * Binds the list and loading views of the redemption-detail screen by id, casting each one to its
 * field type. Unbind then nulls both fields so the activity drops its references to the layout.
 */
package com.example.yunlian.activity.person;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;
import com.jimi_wu.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;

//   兑出明细
public class ValueDetailActivity$$ViewBinder<T extends ValueDetailActivity> implements ButterKnife.ViewBinder<T> {


  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {



    View view;
    view = finder.findRequiredView(source, R.id.account_listview, "field 'listView'");
    target.listView = finder.castView(view, R.id.account_listview, "field 'listView'");

    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");


  }


  @Override
  public void unbind(T target) {

    target.listView = null;

    target.loading = null;

  }
}
