/*
 * Finds the fragment's pull-to-load list and its progress view in the source by resource id, casts
 * each one and stores it in the target's field. unbind sets both fields back to null.
 */
package com.example.yunlian.activity.turnvaluecard;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;
import com.jimi_wu.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;

public class TurnValueCardFragment$$ViewBinder<T extends TurnValueCardFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name if the inflated layout has no view with
    // this id.
    view = finder.findRequiredView(source, R.id.turn_value_rv, "field 'mRedeemRv'");
    target.mRedeemRv = (PullToLoadRecyclerView) finder.castView(view, R.id.turn_value_rv, "field 'mRedeemRv'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = (MyProgressBar) finder.castView(view, R.id.loading, "field 'loading'");
  }

  @Override
  public void unbind(T target) {
    target.mRedeemRv = null;
    target.loading = null;
  }
}
