/*
 * Binds each view field of a MyOrderEvaluateListAdapter row holder to the view with the matching
 * id inside the row, and clears those fields again. bind looks up all twelve ids in source through
 * the finder and casts each result to the field's declared type. unbind sets the same twelve
 * fields back to null, so the holder stops referring to the row's views.
 */
package com.example.yunlian.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.CircleImageView;
import com.example.yunlian.view.NineGridLayout;

/**
 * T is bounded to MyOrderEvaluateListAdapter.MyViewHolder so that bind and unbind can write that
 * holder's package-private fields directly.
 */
public class MyOrderEvaluateListAdapter$MyViewHolder$$ViewBinder<T extends MyOrderEvaluateListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    target.itemEvaluateImage = (CircleImageView) finder.castView((View) finder.findRequiredView(source, R.id.item_evaluate_image, "field 'itemEvaluateImage'"), R.id.item_evaluate_image, "field 'itemEvaluateImage'");
    target.itemEvaluateName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.item_evaluate_name, "field 'itemEvaluateName'"), R.id.item_evaluate_name, "field 'itemEvaluateName'");
    target.itemEvaluateDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.item_evaluate_date, "field 'itemEvaluateDate'"), R.id.item_evaluate_date, "field 'itemEvaluateDate'");
    target.itemEvaluateType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.item_evaluate_type, "field 'itemEvaluateType'"), R.id.item_evaluate_type, "field 'itemEvaluateType'");
    target.itemEvaluatePackage = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.item_evaluate_package, "field 'itemEvaluatePackage'"), R.id.item_evaluate_package, "field 'itemEvaluatePackage'");
    target.itemEvaluateDescribe = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.item_evaluate_describe, "field 'itemEvaluateDescribe'"), R.id.item_evaluate_describe, "field 'itemEvaluateDescribe'");
    // The grid is a project view class, so the cast only succeeds when the layout declares this id
    // with that class or a subclass.
    target.nineGridLayout = (NineGridLayout) finder.castView((View) finder.findRequiredView(source, R.id.nine_grid_layout, "field 'nineGridLayout'"), R.id.nine_grid_layout, "field 'nineGridLayout'");
    target.orderDetailProductItemIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.order_detail_product_item_icon, "field 'orderDetailProductItemIcon'"), R.id.order_detail_product_item_icon, "field 'orderDetailProductItemIcon'");
    target.itemEvaluateProductName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.item_evaluate_product_name, "field 'itemEvaluateProductName'"), R.id.item_evaluate_product_name, "field 'itemEvaluateProductName'");
    target.itemEvaluateProductName2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.item_evaluate_product_name2, "field 'itemEvaluateProductName2'"), R.id.item_evaluate_product_name2, "field 'itemEvaluateProductName2'");
    target.itemEvaluateProductPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.item_evaluate_product_price, "field 'itemEvaluateProductPrice'"), R.id.item_evaluate_product_price, "field 'itemEvaluateProductPrice'");
    target.itemEvaluateProductLinear = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.item_evaluate_product_linear, "field 'itemEvaluateProductLinear'"), R.id.item_evaluate_product_linear, "field 'itemEvaluateProductLinear'");
  }

  /**
   * Covers the same fields as bind; a field added to one method and not the other would either be
   * left unset or keep its view after unbinding.
   */
  @Override public void unbind(T target) {
    target.itemEvaluateImage = null;
    target.itemEvaluateName = null;
    target.itemEvaluateDate = null;
    target.itemEvaluateType = null;
    target.itemEvaluatePackage = null;
    target.itemEvaluateDescribe = null;
    target.nineGridLayout = null;
    target.orderDetailProductItemIcon = null;
    target.itemEvaluateProductName = null;
    target.itemEvaluateProductName2 = null;
    target.itemEvaluateProductPrice = null;
    target.itemEvaluateProductLinear = null;
  }
}
