/*
 * Binds CollectionMerchantFragment's loading bar and pull-to-load list to the views loading and
 * collection_merchant_recyclerview in the given source, requiring both to exist with matching
 * types. unbind sets both fields back to null so the fragment stops holding the views.
 */
package com.example.yunlian.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;
import com.jimi_wu.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;

public class CollectionMerchantFragment$$ViewBinder<T extends CollectionMerchantFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
    view = finder.findRequiredView(source, R.id.collection_merchant_recyclerview, "field 'collectionMerchantRecyclerview'");
    target.collectionMerchantRecyclerview = finder.castView(view, R.id.collection_merchant_recyclerview, "field 'collectionMerchantRecyclerview'");
  }

  @Override public void unbind(T target) {
    target.loading = null;
    target.collectionMerchantRecyclerview = null;
  }
}
