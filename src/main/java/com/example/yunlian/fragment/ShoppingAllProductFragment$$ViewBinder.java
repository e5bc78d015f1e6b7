/*
 * Binds the seven view fields of ShoppingAllProductFragment to views looked up by id in its
 * inflated layout, and clears those fields again on unbind. Each lookup uses findRequiredView, so
 * a missing id stops binding with an error. castView then checks that the found view fits the
 * field's type. The quoted field name in each call is what those errors report.
 */
package com.example.yunlian.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;
import com.jimi_wu.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;

public class ShoppingAllProductFragment$$ViewBinder<T extends ShoppingAllProductFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single View variable is reused for every lookup, and each found view is cast into its
    // matching field right away.
    View view;
    view = finder.findRequiredView(source, R.id.shipping_home_recyclerview, "field 'shippingHomeRecyclerview'");
    target.shippingHomeRecyclerview = (PullToLoadRecyclerView) finder.castView(view, R.id.shipping_home_recyclerview, "field 'shippingHomeRecyclerview'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = (MyProgressBar) finder.castView(view, R.id.loading, "field 'loading'");
    view = finder.findRequiredView(source, R.id.shopping_all_new_tv, "field 'shoppingAllNewTv'");
    target.shoppingAllNewTv = (TextView) finder.castView(view, R.id.shopping_all_new_tv, "field 'shoppingAllNewTv'");
    view = finder.findRequiredView(source, R.id.shopping_all_hot_tv, "field 'shoppingAllHotTv'");
    target.shoppingAllHotTv = (TextView) finder.castView(view, R.id.shopping_all_hot_tv, "field 'shoppingAllHotTv'");
    view = finder.findRequiredView(source, R.id.shopping_all_price_tv, "field 'shoppingAllPriceTv'");
    target.shoppingAllPriceTv = (TextView) finder.castView(view, R.id.shopping_all_price_tv, "field 'shoppingAllPriceTv'");
    view = finder.findRequiredView(source, R.id.shopping_all_layout_image, "field 'shoppingAllLayoutImage'");
    target.shoppingAllLayoutImage = (ImageView) finder.castView(view, R.id.shopping_all_layout_image, "field 'shoppingAllLayoutImage'");
    view = finder.findRequiredView(source, R.id.shopping_all_price_linear, "field 'shoppingAllPriceLinear'");
    target.shoppingAllPriceLinear = (LinearLayout) finder.castView(view, R.id.shopping_all_price_linear, "field 'shoppingAllPriceLinear'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops references to the destroyed view tree. The fragment's network
    // callbacks null-check these fields before they touch the list or the loading view.
    target.shippingHomeRecyclerview = null;
    target.loading = null;
    target.shoppingAllNewTv = null;
    target.shoppingAllHotTv = null;
    target.shoppingAllPriceTv = null;
    target.shoppingAllLayoutImage = null;
    target.shoppingAllPriceLinear = null;
  }
}
