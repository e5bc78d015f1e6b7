/*
 * Fills the ButterKnife-annotated fields of SearClassifyListAdapter.MyViewHolder. bind looks up
 * each id in the source view, casts the view to the field's type and assigns it, and unbind sets
 * the same seven fields back to null. ButterKnife.bind in the holder's constructor runs bind, so
 * all seven ids must exist in the row layout that holder is inflated from.
 */
package com.example.yunlian.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class SearClassifyListAdapter$MyViewHolder$$ViewBinder<T extends SearClassifyListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error quoting the description string when an id is missing, so
   * a layout mismatch shows up when the row is created rather than as a null later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_product_image, "field 'itemProductImage'");
    target.itemProductImage = finder.castView(view, R.id.item_product_image, "field 'itemProductImage'");
    view = finder.findRequiredView(source, R.id.item_classify_list_title, "field 'itemClassifyListTitle'");
    target.itemClassifyListTitle = finder.castView(view, R.id.item_classify_list_title, "field 'itemClassifyListTitle'");
    view = finder.findRequiredView(source, R.id.item_product_price, "field 'itemProductPrice'");
    target.itemProductPrice = finder.castView(view, R.id.item_product_price, "field 'itemProductPrice'");
    view = finder.findRequiredView(source, R.id.item_product_old_price, "field 'itemProductOldPrice'");
    target.itemProductOldPrice = finder.castView(view, R.id.item_product_old_price, "field 'itemProductOldPrice'");
    view = finder.findRequiredView(source, R.id.item_product_sales, "field 'itemProductSales'");
    target.itemProductSales = finder.castView(view, R.id.item_product_sales, "field 'itemProductSales'");
    view = finder.findRequiredView(source, R.id.item_product_high_praise, "field 'itemProductHighPraise'");
    target.itemProductHighPraise = finder.castView(view, R.id.item_product_high_praise, "field 'itemProductHighPraise'");
    // The itemLinear id fills the field named linearLayout; the quoted string only labels errors.
    view = finder.findRequiredView(source, R.id.itemLinear, "field 'linearLayout'");
    target.linearLayout = finder.castView(view, R.id.itemLinear, "field 'linearLayout'");
  }

  /**
   * Clears every reference set in bind so the holder stops holding the views.
   */
  @Override public void unbind(T target) {
    target.itemProductImage = null;
    target.itemClassifyListTitle = null;
    target.itemProductPrice = null;
    target.itemProductOldPrice = null;
    target.itemProductSales = null;
    target.itemProductHighPraise = null;
    target.linearLayout = null;
  }
}
