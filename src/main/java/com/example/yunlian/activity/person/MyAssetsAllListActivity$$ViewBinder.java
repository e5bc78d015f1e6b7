/*
 * Connects MyAssetsAllListActivity's recycler view field to its layout view. bind looks the view
 * up by id and casts it to the field's type, and unbind clears the reference again.
 */
package com.example.yunlian.activity.person;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class MyAssetsAllListActivity$$ViewBinder<T extends MyAssetsAllListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.myAssetsRecyclerview = finder.castView(finder.findRequiredView(source, R.id.my_assets_recyclerview, "field 'myAssetsRecyclerview'"), R.id.my_assets_recyclerview, "field 'myAssetsRecyclerview'");
  }

  @Override public void unbind(T target) {
    target.myAssetsRecyclerview = null;
  }
}
