/*
 * Attaches the seven widget fields of a RedeemItemHolder to views inside the given source, and
 * detaches them again. bind must run before the holder's fields are read. It looks up each view by
 * id and casts it to the field's type, in the same order for every field. unbind sets every one of
 * those fields back to null, so the holder no longer points at the views.
 */
package com.example.yunlian.activity.redeem.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class RedeemRecommondAdapter$RedeemItemHolder$$ViewBinder<T extends RedeemRecommondAdapter.RedeemItemHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is not in the source; the quoted field name only labels
    // that error message.
    view = finder.findRequiredView(source, R.id.cat_item_img, "field 'mCatImg'");
    // castView converts the found view to the field's declared type.
    target.mCatImg = finder.castView(view, R.id.cat_item_img, "field 'mCatImg'");
    view = finder.findRequiredView(source, R.id.redeem_cat_item_name, "field 'mCatName'");
    target.mCatName = finder.castView(view, R.id.redeem_cat_item_name, "field 'mCatName'");
    view = finder.findRequiredView(source, R.id.redeem_item_price, "field 'mPrice'");
    target.mPrice = finder.castView(view, R.id.redeem_item_price, "field 'mPrice'");
    view = finder.findRequiredView(source, R.id.discount_price, "field 'hasSale'");
    target.hasSale = finder.castView(view, R.id.discount_price, "field 'hasSale'");
    view = finder.findRequiredView(source, R.id.redeem_item_rl, "field 'mItemView'");
    target.mItemView = finder.castView(view, R.id.redeem_item_rl, "field 'mItemView'");
    view = finder.findRequiredView(source, R.id.redeem_item_right, "field 'mShopPrice'");
    target.mShopPrice = finder.castView(view, R.id.redeem_item_right, "field 'mShopPrice'");
    view = finder.findRequiredView(source, R.id.favorable_tv, "field 'mFavorale'");
    target.mFavorale = finder.castView(view, R.id.favorable_tv, "field 'mFavorale'");
  }

  @Override
  public void unbind(T target) {
    // unbind clears exactly the fields that bind assigned.
    target.mCatImg = null;
    target.mCatName = null;
    target.mPrice = null;
    target.hasSale = null;
    target.mItemView = null;
    target.mShopPrice = null;
    target.mFavorale = null;
  }
}
