/*
 * Fills DialogCache's two Button fields from the content view and clears them again on unbind.
 * findRequiredView throws if an id is missing from the layout and puts the quoted field name in
 * that error. castView casts each view to the field's type.
 */
package com.example.yunlian.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class DialogCache$$ViewBinder<T extends com.example.yunlian.dialog.DialogCache>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dialog_cache_cancel, "field 'dialogCacheCancel'");
    target.dialogCacheCancel = finder.castView(view, R.id.dialog_cache_cancel, "field 'dialogCacheCancel'");
    view = finder.findRequiredView(source, R.id.dialog_cache_makesure, "field 'dialogCacheMakesure'");
    target.dialogCacheMakesure = finder.castView(view, R.id.dialog_cache_makesure, "field 'dialogCacheMakesure'");
  }

  @Override public void unbind(T target) {
    target.dialogCacheCancel = null;
    target.dialogCacheMakesure = null;
  }
}
