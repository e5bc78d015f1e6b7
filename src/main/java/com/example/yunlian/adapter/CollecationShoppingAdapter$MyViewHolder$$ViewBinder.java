/*
 * Binds and releases the eight view fields of a CollecationShoppingAdapter.MyViewHolder. bind
 * finds each id under the source view with findRequiredView, which fails with the quoted field
 * name when the id is absent, then casts the view onto the matching holder field. unbind nulls the
 * same eight fields.
 */
package com.example.yunlian.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class CollecationShoppingAdapter$MyViewHolder$$ViewBinder<T extends com.example.yunlian.adapter.CollecationShoppingAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
    // The delete button field is bound like the rest even though the adapter hides it on every
    // bind.
    view = finder.findRequiredView(source, R.id.item_merchemnt_btn, "field 'deletBtn'");
    target.deletBtn = finder.castView(view, R.id.item_merchemnt_btn, "field 'deletBtn'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field releases the holder's references to the row's views.
    target.linearLayout = null;
    target.itemProductTitle = null;
    target.itemMerchmentNumber = null;
    target.itemMerchmentDescribe = null;
    target.itemMerchmentMeter = null;
    target.itemMerchmentArea = null;
    target.shoppingIcon = null;
    target.deletBtn = null;
  }
}
