/*
 * On bind, finds four required TextViews of an assets row by id (name, amount, date and state) and
 * stores each, cast, in its holder field; on unbind, sets all four to null. A row layout lacking
 * any of these ids fails during bind, and fields read after unbind are null.
 */
package com.example.yunlian.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.example.yunlian.R;

public class MyAssetsAdapter$MyViewHolder$$ViewBinder<T extends MyAssetsAdapter.MyViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The field description is passed with each lookup so a missing or wrongly typed view can be
    // named in the error.
    view = finder.findRequiredView(source, R.id.item_my_assete_balance_name, "field 'itemMyAsseteBalanceName'");
    target.itemMyAsseteBalanceName = finder.castView(view, R.id.item_my_assete_balance_name, "field 'itemMyAsseteBalanceName'");
    view = finder.findRequiredView(source, R.id.item_my_assete_balance_money, "field 'itemMyAsseteBalanceMoney'");
    target.itemMyAsseteBalanceMoney = finder.castView(view, R.id.item_my_assete_balance_money, "field 'itemMyAsseteBalanceMoney'");
    view = finder.findRequiredView(source, R.id.item_my_assete_date, "field 'itemMyAsseteDate'");
    target.itemMyAsseteDate = finder.castView(view, R.id.item_my_assete_date, "field 'itemMyAsseteDate'");
    view = finder.findRequiredView(source, R.id.item_my_assete_state, "field 'itemMyAsseteState'");
    target.itemMyAsseteState = finder.castView(view, R.id.item_my_assete_state, "field 'itemMyAsseteState'");
  }

  @Override
  public void unbind(T target) {
    target.itemMyAsseteBalanceName = null;
    target.itemMyAsseteBalanceMoney = null;
    target.itemMyAsseteDate = null;
    target.itemMyAsseteState = null;
  }
}
