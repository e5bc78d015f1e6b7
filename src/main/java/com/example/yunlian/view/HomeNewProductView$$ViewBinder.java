/*
 * Binds a HomeNewProductView's four view fields through ButterKnife: bind looks up each required
 * view in the source by resource id and casts it into the matching field of the target, and unbind
 * sets the same four fields back to null. If an id is missing, findRequiredView fails, and the
 * quoted field description identifies the field in the error.
 */
package com.example.yunlian.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class HomeNewProductView$$ViewBinder<T extends HomeNewProductView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field uses a findRequiredView then castView pair, and the one local view variable is
    // reused between pairs.
    view = finder.findRequiredView(source, R.id.home_new_item_prduct_image, "field 'homeNewItemPrductImage'");
    target.homeNewItemPrductImage = finder.castView(view, R.id.home_new_item_prduct_image, "field 'homeNewItemPrductImage'");
    view = finder.findRequiredView(source, R.id.home_new_item_prduct_price, "field 'homeNewItemPrductPrice'");
    target.homeNewItemPrductPrice = finder.castView(view, R.id.home_new_item_prduct_price, "field 'homeNewItemPrductPrice'");
    view = finder.findRequiredView(source, R.id.home_new_item_prduct_original_price, "field 'homeNewItemPrductOriginalPrice'");
    target.homeNewItemPrductOriginalPrice = finder.castView(view, R.id.home_new_item_prduct_original_price, "field 'homeNewItemPrductOriginalPrice'");
    view = finder.findRequiredView(source, R.id.home_new_item_linear, "field 'homeNewItemLinear'");
    target.homeNewItemLinear = finder.castView(view, R.id.home_new_item_linear, "field 'homeNewItemLinear'");
  }

  /**
   * Clears only the fields that bind assigned; the views themselves stay in the layout.
   */
  @Override public void unbind(T target) {
    target.homeNewItemPrductImage = null;
    target.homeNewItemPrductPrice = null;
    target.homeNewItemPrductOriginalPrice = null;
    target.homeNewItemLinear = null;
  }
}
