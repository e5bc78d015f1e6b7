/*
 * Connects the shopping-cart fragment's seven view fields to the views of its layout, and clears
 * them again. bind looks up each id in source through the Finder, casts the view to the field's
 * type and stores it on target. unbind sets the same seven fields back to null, so the fragment
 * stops holding those views.
 */
package com.example.yunlian.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class MainShoppingCarFragment$$ViewBinder<T extends com.example.yunlian.fragment.MainShoppingCarFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field takes two calls. findRequiredView fails with an error naming the field when the
    // id is not in source, and castView converts the found View to the field's declared type.
    view = finder.findRequiredView(source, R.id.shopping_acount, "field 'acountTv'");
    target.acountTv = finder.castView(view, R.id.shopping_acount, "field 'acountTv'");
    view = finder.findRequiredView(source, R.id.shopping_price_total, "field 'totalPriceTv'");
    target.totalPriceTv = finder.castView(view, R.id.shopping_price_total, "field 'totalPriceTv'");
    view = finder.findRequiredView(source, R.id.shopping_price_tot_up, "field 'topUpTv'");
    target.topUpTv = finder.castView(view, R.id.shopping_price_tot_up, "field 'topUpTv'");
    view = finder.findRequiredView(source, R.id.expand_listview, "field 'expandableListView'");
    target.expandableListView = finder.castView(view, R.id.expand_listview, "field 'expandableListView'");
    view = finder.findRequiredView(source, R.id.iv_check_all, "field 'ivCheckAll'");
    target.ivCheckAll = finder.castView(view, R.id.iv_check_all, "field 'ivCheckAll'");
    view = finder.findRequiredView(source, R.id.shopping_delet, "field 'deletTv'");
    target.deletTv = finder.castView(view, R.id.shopping_delet, "field 'deletTv'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
  }

  @Override
  public void unbind(T target) {
    target.acountTv = null;
    target.totalPriceTv = null;
    target.topUpTv = null;
    target.expandableListView = null;
    target.ivCheckAll = null;
    target.deletTv = null;
    target.loading = null;
  }
}
