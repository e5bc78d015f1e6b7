/*
 * Looks up each view of a merchant list row by its resource id inside the source view and stores
 * it, cast to the field's type, in the matching holder field; unbind clears those fields again.
 * Every lookup is required, so a row layout missing any of the seven ids fails during bind instead
 * of later at a field access, and bind must run before the holder's fields are read.
 */
package com.example.yunlian.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.example.yunlian.R;

public class MerchentAdapter$MyViewHolder$$ViewBinder<T extends MerchentAdapter.MyViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field in the error raised when the id is absent, and castView
    // reuses it when the found view does not match the field's declared type.
    view = finder.findRequiredView(source, R.id.item_shopping_linear, "field 'linearLayout'");
    target.linearLayout = finder.castView(view, R.id.item_shopping_linear, "field 'linearLayout'");
    view = finder.findRequiredView(source, R.id.item_product_title, "field 'itemProductTitle'");
    target.itemProductTitle = finder.castView(view, R.id.item_product_title, "field 'itemProductTitle'");
    view = finder.findRequiredView(source, R.id.item_merchment_number, "field 'itemMerchmentNumber'");
    target.itemMerchmentNumber = finder.castView(view, R.id.item_merchment_number, "field 'itemMerchmentNumber'");
    view = finder.findRequiredView(source, R.id.item_merchment_describe, "field 'itemMerchmentDescribe'");
    target.itemMerchmentDescribe = finder.castView(view, R.id.item_merchment_describe, "field 'itemMerchmentDescribe'");
    view = finder.findRequiredView(source, R.id.item_merchment_meter, "field 'itemMerchmentMeter'");
    target.itemMerchmentMeter = finder.castView(view, R.id.item_merchment_meter, "field 'itemMerchmentMeter'");
    view = finder.findRequiredView(source, R.id.item_merchment_area, "field 'itemMerchmentArea'");
    target.itemMerchmentArea = finder.castView(view, R.id.item_merchment_area, "field 'itemMerchmentArea'");
    view = finder.findRequiredView(source, R.id.item_shopping_icon, "field 'shoppingIcon'");
    target.shoppingIcon = finder.castView(view, R.id.item_shopping_icon, "field 'shoppingIcon'");
  }

  @Override
  public void unbind(T target) {
    // Setting each field to null drops the holder's references to the row views; any field read
    // after unbind is null until bind runs again.
    target.linearLayout = null;
    target.itemProductTitle = null;
    target.itemMerchmentNumber = null;
    target.itemMerchmentDescribe = null;
    target.itemMerchmentMeter = null;
    target.itemMerchmentArea = null;
    target.shoppingIcon = null;
  }
}
