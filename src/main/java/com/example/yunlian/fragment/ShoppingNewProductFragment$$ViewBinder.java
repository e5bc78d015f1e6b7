/*
 * Binds the pull-to-load list and the progress view from the source view onto the fragment by
 * resource id, casting each to its field's type. unbind sets both fields to null, which is what
 * the fragment's error callback checks before it touches its views once the view is destroyed.
 */
package com.example.yunlian.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;
import com.jimi_wu.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;

public class ShoppingNewProductFragment$$ViewBinder<T extends ShoppingNewProductFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.shipping_new_recyclerview, "field 'shippingNewRecyclerview'");
    target.shippingNewRecyclerview = finder.castView(view, R.id.shipping_new_recyclerview, "field 'shippingNewRecyclerview'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
  }

  @Override public void unbind(T target) {
    target.shippingNewRecyclerview = null;
    target.loading = null;
  }
}
