/*
 * Binds the nine view fields of SearChClassifyListActivity to views found by resource id, and
 * clears them again. bind looks up each required view, casts it to the field's type and stores it
 * on the target. unbind sets the same nine fields back to null. The activity must call bind before
 * it touches any of these fields.
 */
package com.example.yunlian.activity.classifyActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;
import com.jimi_wu.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;

public class SearChClassifyListActivity$$ViewBinder<T extends SearChClassifyListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup carries a description naming the field, so ButterKnife reports a missing id or a
   * wrong view type by that field name. The last lookup maps classify_linearLayout to
   * getClassifyListPriceLinear, which is a different id from classifyListPriceLinear.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.newTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.classify_list_new_tv, "field 'newTv'"), R.id.classify_list_new_tv, "field 'newTv'");
    target.salesTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.classify_list_sales_tv, "field 'salesTv'"), R.id.classify_list_sales_tv, "field 'salesTv'");
    target.updateTV = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.classify_list_update_tv, "field 'updateTV'"), R.id.classify_list_update_tv, "field 'updateTV'");
    target.layoutImage = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.classify_list_layout_image, "field 'layoutImage'"), R.id.classify_list_layout_image, "field 'layoutImage'");
    target.recyclerView = (PullToLoadRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.classify_list_recyclerview, "field 'recyclerView'"), R.id.classify_list_recyclerview, "field 'recyclerView'");
    target.loading = (MyProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.loading, "field 'loading'"), R.id.loading, "field 'loading'");
    target.classifyListPriceTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.classify_list_price_tv, "field 'classifyListPriceTv'"), R.id.classify_list_price_tv, "field 'classifyListPriceTv'");
    target.classifyListPriceLinear = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.classify_list_price_linear, "field 'classifyListPriceLinear'"), R.id.classify_list_price_linear, "field 'classifyListPriceLinear'");
    target.getClassifyListPriceLinear = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.classify_linearLayout, "field 'getClassifyListPriceLinear'"), R.id.classify_linearLayout, "field 'getClassifyListPriceLinear'");
  }

  /**
   * Clears exactly the fields that bind set, so the target holds no view references afterwards,
   * and each of them reads as null.
   */
  @Override public void unbind(T target) {
    target.newTv = null;
    target.salesTv = null;
    target.updateTV = null;
    target.layoutImage = null;
    target.recyclerView = null;
    target.loading = null;
    target.classifyListPriceTv = null;
    target.classifyListPriceLinear = null;
    target.getClassifyListPriceLinear = null;
  }
}
