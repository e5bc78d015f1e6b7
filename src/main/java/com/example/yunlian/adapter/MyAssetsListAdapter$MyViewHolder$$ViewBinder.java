/*
 * On bind, looks up the five required views of an asset list row, four TextViews and a
 * LinearLayout container, and stores each, cast to its field's type, in the holder. On unbind, it
 * sets all five back to null. Bind fails if the row layout lacks any of these ids.
 */
package com.example.yunlian.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.example.yunlian.R;

public class MyAssetsListAdapter$MyViewHolder$$ViewBinder<T extends MyAssetsListAdapter.MyViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_list_my_assete_balance_name, "field 'itemListMyAsseteBalanceName'");
    target.itemListMyAsseteBalanceName = finder.castView(view, R.id.item_list_my_assete_balance_name, "field 'itemListMyAsseteBalanceName'");
    view = finder.findRequiredView(source, R.id.item_list_my_assete_date, "field 'itemListMyAsseteDate'");
    target.itemListMyAsseteDate = finder.castView(view, R.id.item_list_my_assete_date, "field 'itemListMyAsseteDate'");
    view = finder.findRequiredView(source, R.id.item_list_my_assete_balance_value, "field 'itemListMyAsseteBalanceValue'");
    target.itemListMyAsseteBalanceValue = finder.castView(view, R.id.item_list_my_assete_balance_value, "field 'itemListMyAsseteBalanceValue'");
    view = finder.findRequiredView(source, R.id.item_list_my_assete_balance_money, "field 'itemListMyAsseteBalanceMoney'");
    target.itemListMyAsseteBalanceMoney = finder.castView(view, R.id.item_list_my_assete_balance_money, "field 'itemListMyAsseteBalanceMoney'");
    // The container is the view the adapter attaches its click handler to, so it must be bound
    // before onBindViewHolder runs.
    view = finder.findRequiredView(source, R.id.item_list_my_assete_linear, "field 'itemListMyAsseteLinear'");
    target.itemListMyAsseteLinear = finder.castView(view, R.id.item_list_my_assete_linear, "field 'itemListMyAsseteLinear'");
  }

  @Override
  public void unbind(T target) {
    // Clearing drops the holder's references to its row views; they stay null until bind runs
    // again.
    target.itemListMyAsseteBalanceName = null;
    target.itemListMyAsseteDate = null;
    target.itemListMyAsseteBalanceValue = null;
    target.itemListMyAsseteBalanceMoney = null;
    target.itemListMyAsseteLinear = null;
  }
}
