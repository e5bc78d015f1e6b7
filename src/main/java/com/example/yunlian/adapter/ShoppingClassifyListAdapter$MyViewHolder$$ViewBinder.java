/*
 * Butter Knife view binder for ShoppingClassifyListAdapter.MyViewHolder. bind looks up the
 * required view item_shopping_name in the source and casts it to a TextView into itemShoppingName,
 * with the quoted field name used for error messages. unbind clears that field again.
 */
package com.example.yunlian.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class ShoppingClassifyListAdapter$MyViewHolder$$ViewBinder<T extends ShoppingClassifyListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_shopping_name, "field 'itemShoppingName'");
    target.itemShoppingName = (TextView) finder.castView(view, R.id.item_shopping_name, "field 'itemShoppingName'");
  }

  @Override
  public void unbind(T target) {
    // Drops the reference so the holder no longer keeps the view after unbinding.
    target.itemShoppingName = null;
  }
}
