/*
 * Connects CollectionProductFragment's two view fields to its layout: bind finds the recycler view
 * and the progress view by id, failing if either is absent, and casts each into the target's
 * field.
 */
package com.example.yunlian.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;
import com.jimi_wu.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;

public class CollectionProductFragment$$ViewBinder<T extends CollectionProductFragment>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.collection_product_recyclerview, "field 'collectionProductRecyclerview'");
    target.collectionProductRecyclerview = finder.castView(view, R.id.collection_product_recyclerview, "field 'collectionProductRecyclerview'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
  }

  /**
   * Nulling these is what lets the fragment's network callbacks detect a destroyed view and return
   * early.
   */
  @Override public void unbind(T target) {
    target.collectionProductRecyclerview = null;
    target.loading = null;
  }
}
