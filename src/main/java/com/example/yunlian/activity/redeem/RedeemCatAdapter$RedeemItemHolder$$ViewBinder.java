/*
 * Finds each view of one redeem list item by id in the given item view and stores it, cast to the
 * holder's field type, in the holder; unbind nulls the same five fields. RedeemItemHolder's
 * constructor runs this, so every inflated item layout must contain all five ids.
 */
package com.example.yunlian.activity.redeem;

import android.view.View;

import com.example.yunlian.R;

public class RedeemCatAdapter$RedeemItemHolder$$ViewBinder<T extends com.example.yunlian.activity.redeem.RedeemCatAdapter.RedeemItemHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cat_item_img, "field 'mCatImg'");
    target.mCatImg = finder.castView(view, R.id.cat_item_img, "field 'mCatImg'");
    view = finder.findRequiredView(source, R.id.redeem_cat_item_name, "field 'mCatName'");
    target.mCatName = finder.castView(view, R.id.redeem_cat_item_name, "field 'mCatName'");
    view = finder.findRequiredView(source, R.id.redeem_item_price, "field 'mPrice'");
    target.mPrice = finder.castView(view, R.id.redeem_item_price, "field 'mPrice'");
    view = finder.findRequiredView(source, R.id.discount_price, "field 'mDiscountPrice'");
    target.mDiscountPrice = finder.castView(view, R.id.discount_price, "field 'mDiscountPrice'");
    view = finder.findRequiredView(source, R.id.redeem_item_rl, "field 'mItemView'");
    // mItemView is the RelativeLayout whose layout params onBindViewHolder edits to set the left
    // and right margins for each column.
    target.mItemView = finder.castView(view, R.id.redeem_item_rl, "field 'mItemView'");
  }

  @Override
  public void unbind(T target) {
    target.mCatImg = null;
    target.mCatName = null;
    target.mPrice = null;
    target.mDiscountPrice = null;
    target.mItemView = null;
  }
}
