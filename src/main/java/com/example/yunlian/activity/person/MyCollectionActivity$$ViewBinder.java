/*
 * Wires MyCollectionActivity's tab host, tab widget and content frames, plus two header layouts
 * and four text views, to the layout. The three android.R ids are the ones a FragmentTabHost
 * layout uses for its host, tab strip and tab content. realtabcontent and the header views come
 * from the app's own R. unbind nulls all ten fields in the order they were bound.
 */
package com.example.yunlian.activity.person;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class MyCollectionActivity$$ViewBinder<T extends MyCollectionActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    // If any of these ids is missing from the view, bind fails at once instead of leaving the
    // field null.
    target.tabcontent = finder.castView(finder.findRequiredView(source, android.R.id.tabcontent, "field 'tabcontent'"), android.R.id.tabcontent, "field 'tabcontent'");
    target.realtabcontent = finder.castView(finder.findRequiredView(source, R.id.realtabcontent, "field 'realtabcontent'"), R.id.realtabcontent, "field 'realtabcontent'");
    target.tabs = finder.castView(finder.findRequiredView(source, android.R.id.tabs, "field 'tabs'"), android.R.id.tabs, "field 'tabs'");
    // The same id is passed twice: once to find the view, and once to name it if the cast to
    // FragmentTabHost fails.
    target.tabhost = finder.castView(finder.findRequiredView(source, android.R.id.tabhost, "field 'tabhost'"), android.R.id.tabhost, "field 'tabhost'");
    target.collectionMerchantTv = finder.castView(finder.findRequiredView(source, R.id.collection_merchant_tv, "field 'collectionMerchantTv'"), R.id.collection_merchant_tv, "field 'collectionMerchantTv'");
    target.collectionProductTv = finder.castView(finder.findRequiredView(source, R.id.collection_product_tv, "field 'collectionProductTv'"), R.id.collection_product_tv, "field 'collectionProductTv'");
    target.collectionMerchantLinear = finder.castView(finder.findRequiredView(source, R.id.collection_merchant_linear, "field 'collectionMerchantLinear'"), R.id.collection_merchant_linear, "field 'collectionMerchantLinear'");
    target.collectionProductLinear = finder.castView(finder.findRequiredView(source, R.id.collection_product_linear, "field 'collectionProductLinear'"), R.id.collection_product_linear, "field 'collectionProductLinear'");
    target.collectionMerchant = finder.castView(finder.findRequiredView(source, R.id.collection_merchant, "field 'collectionMerchant'"), R.id.collection_merchant, "field 'collectionMerchant'");
    target.collectionProduct = finder.castView(finder.findRequiredView(source, R.id.collection_product, "field 'collectionProduct'"), R.id.collection_product, "field 'collectionProduct'");
  }

  /**
   * Clearing the fields drops the activity's references to its tab host and header views.
   */
  @Override public void unbind(T target) {
    target.tabcontent = null;
    target.realtabcontent = null;
    target.tabs = null;
    target.tabhost = null;
    target.collectionMerchantTv = null;
    target.collectionProductTv = null;
    target.collectionMerchantLinear = null;
    target.collectionProductLinear = null;
    target.collectionMerchant = null;
    target.collectionProduct = null;
  }
}
