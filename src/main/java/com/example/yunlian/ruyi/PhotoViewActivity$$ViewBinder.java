/*
 * Connects PhotoViewActivity's photoView field to the layout view with id photo_view when bind
 * runs, and clears it again in unbind so the activity stops holding the view.
 */
package com.example.yunlian.ruyi;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class PhotoViewActivity$$ViewBinder<T extends com.example.yunlian.ruyi.PhotoViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.photo_view, "field 'photoView'");
    target.photoView = finder.castView(view, R.id.photo_view, "field 'photoView'");
  }

  @Override
  public void unbind(T target) {
    target.photoView = null;
  }
}
