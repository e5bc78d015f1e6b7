/*
 * Binds the list screen's view fields to the views of its layout, and clears them again later.
 * bind looks up nine views by resource id through the Finder and casts each one into the matching
 * field of the target. ButterKnife's findRequiredView throws if a view is missing, and the quoted
 * field description goes into that error. unbind sets the same nine fields back to null. The
 * target's fields are written directly, so they must stay visible to this class within the
 * package.
 */
package com.example.yunlian.activity.classifyActivity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.example.yunlian.R;

public class ClassifyListActivity$$ViewBinder<T extends ClassifyListActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each pair of lines works the same way: look up the view under the id, then cast it to the
    // declared type of the field being assigned.
    view = finder.findRequiredView(source, R.id.classify_list_new_tv, "field 'newTv'");
    target.newTv = finder.castView(view, R.id.classify_list_new_tv, "field 'newTv'");
    view = finder.findRequiredView(source, R.id.classify_list_sales_tv, "field 'salesTv'");
    target.salesTv = finder.castView(view, R.id.classify_list_sales_tv, "field 'salesTv'");
    view = finder.findRequiredView(source, R.id.classify_list_update_tv, "field 'updateTV'");
    target.updateTV = finder.castView(view, R.id.classify_list_update_tv, "field 'updateTV'");
    view = finder.findRequiredView(source, R.id.classify_list_layout_image, "field 'layoutImage'");
    target.layoutImage = finder.castView(view, R.id.classify_list_layout_image, "field 'layoutImage'");
    view = finder.findRequiredView(source, R.id.classify_list_recyclerview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.classify_list_recyclerview, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
    view = finder.findRequiredView(source, R.id.classify_list_price_tv, "field 'classifyListPriceTv'");
    target.classifyListPriceTv = finder.castView(view, R.id.classify_list_price_tv, "field 'classifyListPriceTv'");
    view = finder.findRequiredView(source, R.id.classify_list_price_linear, "field 'classifyListPriceLinear'");
    target.classifyListPriceLinear = finder.castView(view, R.id.classify_list_price_linear, "field 'classifyListPriceLinear'");
    // The field name and the id differ here: the view with id classify_linearLayout is the sort
    // bar container, and the activity hides it in search mode.
    view = finder.findRequiredView(source, R.id.classify_linearLayout, "field 'getClassifyListPriceLinear'");
    target.getClassifyListPriceLinear = finder.castView(view, R.id.classify_linearLayout, "field 'getClassifyListPriceLinear'");
  }

  @Override
  public void unbind(T target) {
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
